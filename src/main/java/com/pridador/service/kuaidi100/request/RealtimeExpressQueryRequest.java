/*
 * Posts a real-time tracking query as a URL-encoded form to the configured endpoint and returns
 * whatever string HttpClientUtil.sendFormPost produces.
 */
package com.pridador.service.kuaidi100.request;

import com.pridador.service.kuaidi100.constant.ApiInfoConstant;
import com.pridador.service.utils.HttpClientUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.apache.http.client.config.RequestConfig;

/**
 * 实时快递查询API
 *
 */
public class RealtimeExpressQueryRequest {


    /**
     * Passes a null RequestConfig to the three-argument overload; HttpClientUtil decides how null
     * is treated.
     */
    public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, String> formParamsMap)throws IOException, URISyntaxException {
        return execute(urlParamsMap, formParamsMap, null);
    }

	public String execute(TreeMap<String, String> urlParamsMap, LinkedHashMap<String, String> formParamsMap, RequestConfig definedRequestConfig) throws IOException, URISyntaxException {
		String url = ApiInfoConstant.REALTIME_EXPRESS_QUERY_URL;
		// A new header map on each call declares the body as application/x-www-form-urlencoded.
		// IOException and URISyntaxException from the send pass straight to the caller.
		TreeMap<String, String> headersMap = new TreeMap<>();
		headersMap.put("Content-Type", "application/x-www-form-urlencoded");
		return HttpClientUtil.sendFormPost(url, urlParamsMap, headersMap, formParamsMap,definedRequestConfig);
	}
}
