/*
 * Builds a POST request that sets when a device group is in effect. The group ID, a daily start
 * and end time and the weekdays form a JSON body, and the access token goes in the query string.
 * The constructor sets JSON content type, so the client serializes the nested body with Jackson
 * through getRequestJsonParam.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.DeviceGroupConfigurationResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import lombok.Getter;
import lombok.Setter;

import org.apache.http.entity.ContentType;

/**
类描述：设备组配置请求参数
 */
public class DeviceGroupConfigurationRequest extends AbstractOpenApiRequest<DeviceGroupConfigurationResponse> {

private String accessToken;

	private DeviceGroupConfigurationRequestBody body;

	public DeviceGroupConfigurationRequest(){
		super(UrlConstants.DEVICE_GROUP_CONFIGURATION_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.APPLICATION_JSON);
	}


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A null token is kept in the field only; no query parameter is written, so an earlier one is
     * not removed.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

	public DeviceGroupConfigurationRequestBody getBody() {
		return body;
	}

	public void setBody(DeviceGroupConfigurationRequestBody body) {
		this.body = body;
	}

	/**
	 * Times are plain strings in HH:MM form, and weekdays is a comma-separated string. Nothing
	 * here checks either format, so each value is serialized exactly as set and left for the
	 * server to judge.
	 */
	@Getter
	@Setter
	public static class DeviceGroupConfigurationRequestBody{
		/**
		 * 分组开始时间,格式：HH:MM
		 */
		private String dayBeginTime;
		/**
		 * 分组结束时间,格式：HH:MM
		 */
		private String dayEndTime;
		/**
		 * 分组ID
		 */
		private Long groupId;
		/**
		 * 星期几生效。英文逗号分隔。
		 */
		private String weekdays;
	}

	@Override
	public Class<DeviceGroupConfigurationResponse> getResponseClass() {
		return DeviceGroupConfigurationResponse.class;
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
