/*
 * Describes a POST call with a JSON body that updates an organization's callback URL and tag. The
 * constructor fixes the endpoint, method and content type, and setting an access token also adds
 * it to the query parameters. The body object is serialized to JSON by getRequestJsonParam or
 * handed over as an object by getRequestBody, and getResponseClass names the type the reply maps
 * to.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.UpdateOrgCallbackResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import lombok.Getter;
import lombok.Setter;
import org.apache.http.entity.ContentType;

@Setter
@Getter
public class UpdateOrgCallbackRequest extends AbstractOpenApiRequest<UpdateOrgCallbackResponse> {

    public UpdateOrgCallbackRequest() {
        super(UrlConstants.UPDATE_ORG_CALLBACK_URL);
        setMethod(MethodType.POST);
        setHttpContentType(ContentType.APPLICATION_JSON);
    }

    private String accessToken;

    private UpdateOrgCallbackRequestBody body;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // A null token is only stored: nothing is added to or removed from the query parameters.
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

    @Override
    public Class<UpdateOrgCallbackResponse> getResponseClass() {
        return UpdateOrgCallbackResponse.class;
    }

    @Override
    public String getRequestJsonParam() {
        return JacksonUtil.toJson(getBody());
    }

    @Override
    public Object getRequestBody() {
        return getBody();
    }

    @Getter
    @Setter
    public static class UpdateOrgCallbackRequestBody {

        private String callbackUrl;

        private String callbackTag;
    }
}
