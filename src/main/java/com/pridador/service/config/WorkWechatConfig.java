/*
 * Holds the Work WeChat endpoint URLs and credentials as constants read from system properties
 * when the class is first initialised, so setting a workwechat.* property after that has no
 * effect. Each URL is the base address followed by a fixed path.
 */
package com.pridador.service.config;

/**
 * 企业微信配置类, 取自系统属性, 类加载时读取一次
 */
public class WorkWechatConfig {
    /**
     * 服务端API地址 (workwechat.apiBaseUrl)
     */
    private static final String API_BASE_URL = System.getProperty("workwechat.apiBaseUrl", "https://qyapi.weixin.qq.com");

    // 获取access_token
    public static final String GET_WX_ACCESS_TOKEN_URL = API_BASE_URL + "/cgi-bin/gettoken";
    // 配置客户联系「联系我」方式
    public static final String CONFIG_CUSTOMER_CONTACT_WAY_URL = API_BASE_URL + "/cgi-bin/externalcontact/add_contact_way";
    // 获取企业已配置的「联系我」方式
    public static final String GET_CONTACT_WAY_URL = API_BASE_URL + "/cgi-bin/externalcontact/get_contact_way";
    // 手机号获取userid
    public static final String GET_USER_ID_BY_PHONE_NUMBER_URL = API_BASE_URL + "/cgi-bin/user/getuserid";

    /**
     * 企业ID与客户联系secret, 无默认值
     */
    public static final String CORPID = System.getProperty("workwechat.corpid");
    public static final String CUSTOMER_MANAGE_CORPSECRET = System.getProperty("workwechat.customerManageCorpsecret");
}
