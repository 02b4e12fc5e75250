/*
 * Checks that composeUrl keeps parameter order, encodes values, and gives the same string again
 * after setUrl, since it never reads the stored url.
 */
package com.syletro.oapi.sdk.model.req;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AbstractOpenApiRequestTest {

    @Test
    void composeUrlKeepsOrderEncodesValuesAndComposesTheSameUrlTwice() throws Exception {
        QueryOrgAccessTokenRequest request = new QueryOrgAccessTokenRequest();
        request.setOrgId("企业 1");
        request.setAppToken("a&b=c?");
        request.setOrgAuthKey("key");
        // The space becomes +, and the token's & = ? become %26 %3D %3F; the keys stay as set.
        String expected = "http://host/app/getOrgAccessToken?orgId=%E4%BC%81%E4%B8%9A+1&appToken=a%26b%3Dc%3F&orgAuthKey=key";

        request.setUrl(request.composeUrl("http://host", request.getQueryParameters()));
        assertEquals(expected, request.getUrl());
        assertEquals(expected, request.composeUrl("http://host", request.getQueryParameters()));
    }
}
