/*
 * Looks up a member's userid from a phone number by posting a JSON body to the URL in
 * WorkWechatConfig. The caller builds both the URL parameters and the JSON map, so which fields
 * are sent, such as the phone number, is up to them. This class only adds the JSON Content-Type
 * header and picks the endpoint.
 */
package com.pridador.service.request;

import com.pridador.service.config.WorkWechatConfig;
import com.pridador.service.utils.HttpClientUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.apache.http.client.config.RequestConfig;

/**
 * 通过手机号获取userid
 */
public class WorkWechatGetUserIdByPhoneNumberRequest {
    /**
     * @MethodName: execute
     * @Description: 通过手机号获取userid
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap) throws IOException, URISyntaxException{
        // Passes null as the RequestConfig, leaving timeouts and other settings to HttpClientUtil.
        return execute(urlParamsMap, jsonParamsMap, null);
    }

    /**
     * @MethodName: execute
     * @Description: 通过手机号获取userid,使用自定义RequestConfig
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException{
        // 基础URL
        String baseUrl = WorkWechatConfig.GET_USER_ID_BY_PHONE_NUMBER_URL;

        TreeMap<String, String> headerParamsMap = new TreeMap<>();
        // 设置请求头
        headerParamsMap.put("Content-Type", "application/json");
        // 发送请求
        // The raw response text is returned unparsed, so the caller must extract the userid.
        return HttpClientUtil.sendJsonPost(baseUrl, urlParamsMap, headerParamsMap, jsonParamsMap, definedRequestConfig);
    }


}
