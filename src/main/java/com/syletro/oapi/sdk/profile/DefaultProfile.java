/*
 * Keeps one shared holder for the gateway base URL in a static field, with both static accessors
 * synchronized on the class. getProfile(String) replaces the shared instance on every call, while
 * getProfile() creates an empty one only if none exists yet. The public constructor and setBaseUrl
 * still allow URLs to be set outside this shared instance.
 */
package com.syletro.oapi.sdk.profile;

public class DefaultProfile {

    private static DefaultProfile profile = null;

    private String baseUrl = null;

    public DefaultProfile() {
    }

    private DefaultProfile(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 设置MoreSDK oapi的base url，此网关host用于oapi所有功能接口的网关地址。
     * <p>
     * 备注：全局唯一，进系统后重新设置base url，将只针对最后一次有效。
     * 不同环境的base url请查阅MoreSDK文档
     *
     * @param baseUrl 不同环境请设置不同的base Url
     * @return Profile
     */
    public static synchronized DefaultProfile getProfile(String baseUrl) {
        profile = new DefaultProfile(baseUrl);
        return profile;
    }

    /**
     * 获取系统中唯一的Profile实例，注意：此接口获取到一个对象后，可以修改回调基础配置。
     * 返回系统中唯一的Profile实例
     *
     * @return Profile
     */
    public static synchronized DefaultProfile getProfile() {
        // If called before getProfile(String), this returns an instance whose base URL is null
        // until setBaseUrl is called.
        if (null == profile) {
            profile = new DefaultProfile();
        }
        return profile;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
