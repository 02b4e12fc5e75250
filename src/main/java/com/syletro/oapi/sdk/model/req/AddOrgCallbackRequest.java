/*
 * Builds a POST request that registers an organization callback. The callback URL and tag travel
 * in a JSON body, and the access token goes into the query string. Because the constructor sets
 * JSON content type, the client serializes the body through getRequestJsonParam.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.AddOrgCallbackResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.http.entity.ContentType;

/**
类描述：新增企业回调请求参数
 */
public class AddOrgCallbackRequest extends AbstractOpenApiRequest<AddOrgCallbackResponse> {

    private String accessToken;

	private AddOrgCallbackRequestBody body;

	public AddOrgCallbackRequest(){
		super(UrlConstants.ADD_ORG_CALLBACK_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.APPLICATION_JSON);
	}


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A null token clears the field, but putQueryParameter is not called, so any earlier query
     * value stays as it was.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

	public AddOrgCallbackRequestBody getBody() {
		return body;
	}

	public void setBody(AddOrgCallbackRequestBody body) {
		this.body = body;
	}

	/**
	 * Lombok generates the getters that Jackson reads to turn callbackUrl and callbackTag into
	 * JSON fields.
	 */
	@Getter
	@Setter
	@ToString
	public static class AddOrgCallbackRequestBody{

		/**
		 * 回调通知接收地址
		 */
		private String callbackUrl;

        /**
         * 新增企业返回的tag内容
         */
        private String callbackTag;

	}

	@Override
	public Class<AddOrgCallbackResponse> getResponseClass() {
		return AddOrgCallbackResponse.class;
	}

	@Override
	public String getRequestJsonParam() {
		return JacksonUtil.toJson(this.getBody());
	}

	@Override
	public Object getRequestBody() {
		return this.getBody();
	}
}
