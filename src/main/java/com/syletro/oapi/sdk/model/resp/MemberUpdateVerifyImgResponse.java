/*
 * Carries a data object holding a similar member id, with accessors and string forms written by
 * hand instead of generated by Lombok.
 */
package com.syletro.oapi.sdk.model.resp;

public class MemberUpdateVerifyImgResponse extends AbstractOpenApiResponse {

    private MemberUpdateVerifyImgDTO data;

    public MemberUpdateVerifyImgDTO getData() {
        return data;
    }

    public void setData(MemberUpdateVerifyImgDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints as MemberUpdateVerifyImgResponse(super=<base>,data=<dto>), with no space after
        // the comma; a null data prints as the text null.
        return "MemberUpdateVerifyImgResponse" +
                "(super=" + super.toString() + "," +
                "data=" + data +
                ')';
    }

    public static class MemberUpdateVerifyImgDTO {
        private Long similarMemberId;

        public Long getSimilarMemberId() {
            return similarMemberId;
        }

        public void setSimilarMemberId(Long similarMemberId) {
            this.similarMemberId = similarMemberId;
        }

        @Override
        public String toString() {
            // For id 42 this gives MemberUpdateVerifyImgDTO{similarMemberId=42}, and
            // similarMemberId=null when the id is unset.
            return "MemberUpdateVerifyImgDTO{" +
                    "similarMemberId=" + similarMemberId +
                    '}';
        }
    }
}
