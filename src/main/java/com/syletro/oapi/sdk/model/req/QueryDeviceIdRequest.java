/*
 * Builds a GET request that looks up a device ID by serial number. The access token and the device
 * serial are sent only as query parameters, so there is no body and no content type.
 * DefaultOpenApiClient takes its GET branch and parses the reply into QueryDeviceIdResponse.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.QueryDeviceIdResponse;

/**
 * 类描述：根据设备序列号查询设备ID请求参数
 */
public class QueryDeviceIdRequest extends AbstractOpenApiRequest<QueryDeviceIdResponse> {

    private String accessToken;

    private String deviceSn;

    /**
     * The GET method is set only here, so creating the request through the URL constructor skips
     * this setMethod call.
     */
    public QueryDeviceIdRequest(){
        this(UrlConstants.QUERY_DEVICE_ID_URL);
        setMethod(MethodType.GET);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

    /**
     * A null serial is not added to the query, so the URL then lacks deviceSn unless an earlier
     * call set one.
     */
    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        if (deviceSn != null) {
            putQueryParameter(ParamConstants.DEVICE_SN, deviceSn);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public QueryDeviceIdRequest(String url) {
        super(url);
    }

    @Override
    public Class<QueryDeviceIdResponse> getResponseClass() {
        return QueryDeviceIdResponse.class;
    }


}
