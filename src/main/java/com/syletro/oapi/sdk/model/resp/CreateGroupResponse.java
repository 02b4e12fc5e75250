/*
 * Holds the new group's id under data; toString with callSuper prints code and msg before data.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class CreateGroupResponse extends AbstractOpenApiResponse {

    private CreateGroupDTO data;

    @Getter
    @Setter
    @ToString
    public static class CreateGroupDTO {

        /**
         * 分组ID
         */
        private Long groupId;
    }
}
