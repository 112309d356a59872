/*
 * Fetches an existing customer contact way by posting caller-supplied JSON to the get-contact-way
 * URL and returns the response body unparsed. The two-argument execute forwards to the
 * three-argument one with a null RequestConfig. That one fixes the Content-Type header and passes
 * the caller's URL params and JSON map straight to HttpClientUtil.sendJsonPost.
 */
package com.pridador.service.request;

import com.pridador.service.config.WorkWechatConfig;
import com.pridador.service.utils.HttpClientUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.apache.http.client.config.RequestConfig;

public class WorkWechatGetContactWayRequest {

    /**
     * @MethodName: execute
     * @Description: 获取客户联系方式
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap) throws IOException, URISyntaxException {
        return execute(urlParamsMap, jsonParamsMap, null);
    }

    /**
     * @MethodName: execute
     * @Description: 获取客户联系方式,使用自定义RequestConfig
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, Object> jsonParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        // 基础URL
        String baseUrl = WorkWechatConfig.GET_CONTACT_WAY_URL;

        // The header map is built anew on each call, so callers cannot add or override headers.
        TreeMap<String, String> headerParamsMap = new TreeMap<>();
        // 设置请求头
        headerParamsMap.put("Content-Type", "application/json");
        // 发送请求
        return HttpClientUtil.sendJsonPost(baseUrl, urlParamsMap, headerParamsMap, jsonParamsMap, definedRequestConfig);
    }
}
