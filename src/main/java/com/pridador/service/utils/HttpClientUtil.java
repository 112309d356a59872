/*
 * Sends GET, form POST and JSON POST requests with Apache HttpClient and returns the response body
 * as text. Every public method builds its URI through buildUri, attaches a body if one is given,
 * then passes the request to execute, which applies the headers and a RequestConfig and runs it.
 * The only shared state is the static default config and ObjectMapper, and each call opens and
 * closes its own client. Any map argument may be null, which skips that part of the request.
 */
package com.pridador.service.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP请求工具类, 返回响应体文本(UTF-8)
 */
public class HttpClientUtil {

    /**
     * 默认请求配置, 调用方未传RequestConfig时使用
     */
    private static final RequestConfig DEFAULT_REQUEST_CONFIG = RequestConfig.custom()
            .setConnectTimeout(10000)
            .setSocketTimeout(30000)
            .build();

    /**
     * Reused by every sendJsonPost call and never reconfigured after creation, which lets Jackson
     * share one mapper across threads.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * @MethodName: sendGet
     * @Description: 发送GET请求, 使用默认配置
     */
    public static String sendGet(String url, TreeMap<String, String> urlParamsMap) throws IOException, URISyntaxException {
        // The nulls mean no extra headers, and the default timeouts of 10 s to connect and 30 s
        // per socket read.
        return sendGet(url, urlParamsMap, null, null);
    }

    /**
     * @MethodName: sendGet
     * @Description: 发送GET请求
     */
    public static String sendGet(String url, TreeMap<String, String> urlParamsMap, TreeMap<String, String> headerParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        // The parameters come as a TreeMap, so the query string is in key order: {corpsecret=s,
        // corpid=c} becomes ?corpid=c&corpsecret=s.
        HttpGet httpGet = new HttpGet(buildUri(url, urlParamsMap));
        return execute(httpGet, headerParamsMap, definedRequestConfig);
    }

    /**
     * @MethodName: sendFormPost
     * @Description: 发送表单POST请求, 表单以UTF-8编码
     */
    public static String sendFormPost(String url, TreeMap<String, String> urlParamsMap, TreeMap<String, String> headerParamsMap, LinkedHashMap<String, String> formParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        HttpPost httpPost = new HttpPost(buildUri(url, urlParamsMap));
        if (formParamsMap != null) {
            List<NameValuePair> formParams = new ArrayList<>();
            for (Map.Entry<String, String> entry : formParamsMap.entrySet()) {
                formParams.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            // The LinkedHashMap keeps the caller's field order in the body, e.g. customer, sign,
            // param. With a null map the POST is sent with no body.
            httpPost.setEntity(new UrlEncodedFormEntity(formParams, StandardCharsets.UTF_8));
        }
        return execute(httpPost, headerParamsMap, definedRequestConfig);
    }

    /**
     * @MethodName: sendJsonPost
     * @Description: 发送JSON POST请求, 请求体为map转成的JSON
     */
    public static String sendJsonPost(String url, TreeMap<String, String> urlParamsMap, TreeMap<String, String> headerParamsMap, LinkedHashMap<String, Object> jsonParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
        HttpPost httpPost = new HttpPost(buildUri(url, urlParamsMap));
        if (jsonParamsMap != null) {
            // Values may be nested, so a list becomes a JSON array: user=[zhangsan] gives
            // "user":["zhangsan"]. The content type is application/json with UTF-8.
            httpPost.setEntity(new StringEntity(OBJECT_MAPPER.writeValueAsString(jsonParamsMap), ContentType.APPLICATION_JSON));
        }
        return execute(httpPost, headerParamsMap, definedRequestConfig);
    }

    /**
     * @MethodName: buildUri
     * @Description: url参数拼到查询串
     */
    private static URI buildUri(String url, TreeMap<String, String> urlParamsMap) throws URISyntaxException {
        URIBuilder uriBuilder = new URIBuilder(url);
        if (urlParamsMap != null) {
            for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
                // addParameter appends rather than replaces, so a key already in the url's own
                // query string is sent twice.
                uriBuilder.addParameter(entry.getKey(), entry.getValue());
            }
        }
        return uriBuilder.build();
    }

    /**
     * @MethodName: execute
     * @Description: 设置请求头和配置, 执行请求并返回响应体
     */
    private static String execute(HttpRequestBase request, TreeMap<String, String> headerParamsMap, RequestConfig definedRequestConfig) throws IOException {
        if (headerParamsMap != null) {
            for (Map.Entry<String, String> entry : headerParamsMap.entrySet()) {
                request.setHeader(entry.getKey(), entry.getValue());
            }
        }
        // A supplied config replaces the default as a whole, not field by field. One built with
        // only setSocketTimeout(5000), as the tests do, leaves the connect timeout unset rather
        // than 10000 ms.
        request.setConfig(definedRequestConfig != null ? definedRequestConfig : DEFAULT_REQUEST_CONFIG);
        // Opens a new client for each call and closes it with the response, so no connections are
        // pooled between calls. The HTTP status is not checked: an error body is returned like a
        // success body, and callers read errcode or returnCode from it.
        try (CloseableHttpClient httpClient = HttpClients.createDefault();
             CloseableHttpResponse response = httpClient.execute(request)) {
            // UTF-8 is only the fallback; a charset named in the response's Content-Type is used
            // instead.
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }
}
