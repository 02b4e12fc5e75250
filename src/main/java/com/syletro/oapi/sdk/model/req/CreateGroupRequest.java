/*
 * Builds a POST request that creates a member group. tpGroupId and groupName are sent as a JSON
 * body, and the access token as a query parameter. Because the constructor chooses JSON content
 * type, the client posts the string from getRequestJsonParam rather than the body object.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.CreateGroupResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.http.entity.ContentType;

/**
 * 类描述：创建人员分组请求参数
 */
public class CreateGroupRequest extends AbstractOpenApiRequest<CreateGroupResponse> {

    private String accessToken;

	private CreateGroupRequestBody body;

	public CreateGroupRequest(){
		super(UrlConstants.CREATE_GROUP_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.APPLICATION_JSON);
	}

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Only a non-null token reaches the query parameters; passing null clears the field but leaves
     * any earlier query value unchanged.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

	public CreateGroupRequestBody getBody() {
		return body;
	}

	public void setBody(CreateGroupRequestBody body) {
		this.body = body;
	}

	/**
	 * Its fields become the JSON object's keys through the Lombok getters.
	 */
	@Getter
	@Setter
	@ToString
	public static class CreateGroupRequestBody{

        /**
         * 开发者第三方分组ID
         */
        private String tpGroupId;
		/**
		 * 分组名称。
		 */
		private String groupName;

	}

	@Override
	public Class<CreateGroupResponse> getResponseClass() {
		return CreateGroupResponse.class;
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
