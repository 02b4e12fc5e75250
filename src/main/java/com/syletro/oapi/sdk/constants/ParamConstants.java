/*
 * Query parameter names under which request setters store values, such as the access token or
 * device serial.
 */
package com.syletro.oapi.sdk.constants;

public interface ParamConstants {
    String APP_ID = "appId";
    String APP_KEY = "appKey";
    String ORG_ID = "orgId";
    String ORG_AUTH_KEY = "orgAuthKey";
    String APP_TOKEN = "appToken";
    String ACCESS_TOKEN = "accessToken";
    String DEVICE_SN = "deviceSn";
}
