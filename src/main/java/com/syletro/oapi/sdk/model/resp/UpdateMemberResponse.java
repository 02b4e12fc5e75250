/*
 * Carries a data object holding a similar member id, with accessors and string forms written by
 * hand.
 */
package com.syletro.oapi.sdk.model.resp;

public class UpdateMemberResponse extends AbstractOpenApiResponse {

    private UpdateMemberDTO data;

    public UpdateMemberDTO getData() {
        return data;
    }

    public void setData(UpdateMemberDTO data) {
        this.data = data;
    }

    public static class UpdateMemberDTO {
        private Long similarMemberId;

        public Long getSimilarMemberId() {
            return similarMemberId;
        }

        public void setSimilarMemberId(Long similarMemberId) {
            this.similarMemberId = similarMemberId;
        }

        @Override
        public String toString() {
            return "UpdateMemberDTO{" +
                    "similarMemberId=" + similarMemberId +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Uses braces rather than parentheses, giving for example
        // UpdateMemberResponse{super=<base>,data=UpdateMemberDTO{similarMemberId=7}}.
        return "UpdateMemberResponse{" +
                "super=" + super.toString() + "," +
                "data=" + data +
                '}';
    }
}
