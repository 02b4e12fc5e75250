/*
 * Holds the access token under data, which the example and the tests pass to every later request;
 * toString with callSuper prints code and msg too.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryOrgAccessTokenResponse extends AbstractOpenApiResponse {

    private QueryOrgAccessTokenDTO data;

    @Getter
    @Setter
    @ToString
    public static class QueryOrgAccessTokenDTO {

        /**
         * 企业access_token
         */
        private String accessToken;
    }
}
