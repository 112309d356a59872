/*
 * Requests an access token with a GET to the token URL and returns the raw response text. It
 * always sends the corpid and customer-manage corpsecret from WorkWechatConfig as query
 * parameters. Both execute overloads build the same parameters; they differ only in which
 * HttpClientUtil.sendGet overload they call.
 */
package com.pridador.service.request;

import com.pridador.service.config.WorkWechatConfig;
import com.pridador.service.utils.HttpClientUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.TreeMap;

import org.apache.http.client.config.RequestConfig;

/**
 * 获取token
 */
public class WorkWechatGetAccessTokenRequest implements BaseGetRequest{

    @Override
    public String execute() throws IOException, URISyntaxException {
        // 基础URL
        String baseUrl = WorkWechatConfig.GET_WX_ACCESS_TOKEN_URL;
        // 声明url参数map
        TreeMap<String, String> urlParamsMap = new TreeMap<>();
        // 设置请求参数
        urlParamsMap.put("corpid", WorkWechatConfig.CORPID);
        urlParamsMap.put("corpsecret", WorkWechatConfig.CUSTOMER_MANAGE_CORPSECRET);
        // 发送请求
        return HttpClientUtil.sendGet(baseUrl, urlParamsMap);
    }



    /**
     * Duplicates the parameter setup above, so a change to the token parameters must be made in
     * both overloads.
     */
    @Override
    public String execute(RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        // 基础URL
        String baseUrl = WorkWechatConfig.GET_WX_ACCESS_TOKEN_URL;
        // 声明url参数map
        TreeMap<String, String> urlParamsMap = new TreeMap<>();
        // 设置请求参数
        urlParamsMap.put("corpid", WorkWechatConfig.CORPID);
        urlParamsMap.put("corpsecret", WorkWechatConfig.CUSTOMER_MANAGE_CORPSECRET);
        // 发送请求
        return HttpClientUtil.sendGet(baseUrl, urlParamsMap, null, definedRequestConfig);
    }
}
