/*
 * Relative API paths, each passed by a request class to its superclass constructor. They are
 * grouped by resource: app and organization tokens, organizations, members and their images,
 * member groups, devices and device groups, and organization callbacks. A request class picks one
 * of these paths, while the HTTP method and content type are set separately in that class's
 * constructor. Adding an endpoint therefore means adding a path here and a request class that
 * passes it to its superclass.
 */
package com.syletro.oapi.sdk.constants;

/**
 * 接入请求URL
 */
public interface UrlConstants {
    /**
     * Every path starts with a slash and carries no host, so each must be joined to a base URL,
     * such as the profile's, before a request can be sent.
     */
    String GET_APP_TOKEN_URL = "/app/getAppToken";

    /** 创建企业接口*/
    String CREATE_ORG_URL = "/app/createOrg";
    /**
     * 更新企业接口
     */
    String UPDATE_ORG_URL = "/org/update";

    /**
     * 获取企业的access_token
     * */
    String GET_ORG_ACCESS_TOKEN_URL = "/app/getOrgAccessToken";
    /**
     * 创建人员信息
     */
    String CREATE_MEMBER_URL = "/member/create";
    /**
     * 更新人员信息
     */
    String UPDATE_MEMBER_URL = "/member/update";
    /**
     * 给人员绑定分组
     */
    String MEMBER_BIND_GROUP_URL = "/member/bindGroup";
    /**
     * 给人员取消绑定分组
     */
    String MEMBER_UNBIND_GROUP_URL = "/member/unbindGroup";
    /**
     * 删除人员
     */
    String DELETE_MEMBER_URL = "/member/delete";
    /**
     * 更新底册图
     */
    String MEMBER_UPDATE_VERIFY_IMG_URL = "/member/updateVerifyImg";
    /**
     * 更新展示图
     */
    String MEMBER_UPDATE_SHOW_IMG_URL = "/member/updateShowImg";
    /**
     * 创建人员分组
     */
    String CREATE_GROUP_URL = "/group/create";
    /**
     * 修改人员分组
     */
    String UPDATE_GROUP_URL = "/group/update";
    /**
     * 激活设备
     */
    String DEVICE_ACTIVATION_URL = "/device/activation";
    /**
     * 根据设备序列号查询设备ID
     */
    String QUERY_DEVICE_ID_URL = "/device/deviceId";
    /**
     * 修改设备控制参数
     */
    String UPDATE_DEVICE_CONTROLLER_INFO_URL = "/device/updateControlInfo";
    /**
     * 设备组绑定
     */
    String DEVICE_GROUP_BINDING_URL = "/device/group/binding";
    /**
     * 设备组配置
     */
    String DEVICE_GROUP_CONFIGURATION_URL = "/device/group/configuration";
    /**
     * 设备解绑
     */
    String DEVICE_UNBIND_URL = "/device/unbind";
    /**
     * 查询设备动态口令
     */
    String QUERY_DEVICE_DYNAMIC_PWD_URL = "/device/getDynamicPwd";
    /**
     * 新增企业回调
     */
    String ADD_ORG_CALLBACK_URL = "/callback/addOrgCallback";
    /**
     * 修改企业回调
     */
    String UPDATE_ORG_CALLBACK_URL = "/callback/updateOrgCallback";
    /**
     * 删除企业回调
     */
    String DELETE_ORG_CALLBACK_URL = "/callback/deleteOrgCallback";

}
