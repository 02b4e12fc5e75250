/*
 * Holds a data object with one password string. Accessors sit on the field and on the nested
 * class, and toString includes the base response's fields.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryDeviceDynamicPwdResponse extends AbstractOpenApiResponse {

    @Getter
    @Setter
    private QueryDeviceDynamicPwdDTO data;

    @Getter
    @Setter
    @ToString
    public static class QueryDeviceDynamicPwdDTO {

        private String password;
    }
}
