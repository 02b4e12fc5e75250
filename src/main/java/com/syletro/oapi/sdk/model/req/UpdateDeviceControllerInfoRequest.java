/*
 * Builds a POST request that changes a device's control settings. The device ID, whether several
 * people may pass at once and the door-open time form a JSON body, and the access token is a query
 * parameter. The JSON content type set in the constructor makes the client post the string from
 * getRequestJsonParam.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.UpdateDeviceControllerInfoResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import lombok.Getter;
import lombok.Setter;

import org.apache.http.entity.ContentType;

/**
 * 类描述：修改设备控制参数请求参数
 */
public class UpdateDeviceControllerInfoRequest extends AbstractOpenApiRequest<UpdateDeviceControllerInfoResponse> {

    private String accessToken;

	private UpdateDeviceControllerInfoRequestBody body;

	public UpdateDeviceControllerInfoRequest(){
		super(UrlConstants.UPDATE_DEVICE_CONTROLLER_INFO_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.APPLICATION_JSON);
	}


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Passing null clears the field only; the query parameter is neither added nor removed.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

	public UpdateDeviceControllerInfoRequestBody getBody() {
		return body;
	}

	public void setBody(UpdateDeviceControllerInfoRequestBody body) {
		this.body = body;
	}

	/**
	 * All fields are boxed, so unset ones stay null rather than defaulting to 0. multiPerson takes
	 * 0 for no and 1 for yes, and this class defines no unit for controlDoorTime.
	 */
	@Getter
	@Setter
	public static class UpdateDeviceControllerInfoRequestBody{

        /**
         * 设备ID
         */
        private Long deviceId;

        /**
         * 是否允许多人通行。0-否； 1- 是
         */
        private Integer multiPerson;

        /**
         * 开门通知时长。
         */
        private Integer controlDoorTime;

	}

	@Override
	public Class<UpdateDeviceControllerInfoResponse> getResponseClass() {
		return UpdateDeviceControllerInfoResponse.class;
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
