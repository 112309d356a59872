/*
 * Sends a JSON POST to the customer contact-way configuration URL from WorkWechatConfig and
 * returns the response body as a string. The two-argument execute delegates to the three-argument
 * one with a null RequestConfig. The three-argument one adds a Content-Type: application/json
 * header and hands the URL params, the header and the JSON body to HttpClientUtil.sendJsonPost.
 */
package com.pridador.service.request;

import com.pridador.service.config.WorkWechatConfig;
import com.pridador.service.utils.HttpClientUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.apache.http.client.config.RequestConfig;

public class WorkWechatConfigContactWayRequest {

    /**
     * @MethodName: execute
     * @Description: 配置客户联系方式
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap) throws IOException, URISyntaxException {
        // Null means no custom RequestConfig; which config is then used is decided inside
        // HttpClientUtil.
        return execute(urlParamsMap, jsonParamsMap, null);
    }

    /**
     * @MethodName: execute
     * @Description: 配置客户联系方式,使用自定义RequestConfig
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        // 基础URL
        String baseUrl = WorkWechatConfig.CONFIG_CUSTOMER_CONTACT_WAY_URL;

        TreeMap<String, String> headerParamsMap = new TreeMap<>();
        // 设置请求头
        headerParamsMap.put("Content-Type", "application/json");
        // 发送请求
        return HttpClientUtil.sendJsonPost(baseUrl, urlParamsMap, headerParamsMap, jsonParamsMap, definedRequestConfig);
    }

}
