/*
 * Holds a data object with the new organization's id and authorization key, printed by toString
 * together with the base response's fields.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class CreateOrgResponse extends AbstractOpenApiResponse {

    private CreateOrgDTO data;

    @Getter
    @Setter
    @ToString
    public static class CreateOrgDTO {
        /**
         * 组织id
         */
        private String orgId;

        /**
         * 组织授权秘钥
         */
        private String orgAuthKey;

    }
}
