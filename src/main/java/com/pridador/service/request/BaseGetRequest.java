package com.pridador.service.request;

import org.apache.http.client.config.RequestConfig;

/**
 * Callers either keep the default request settings or supply their own RequestConfig.
 */
public interface BaseGetRequest {

    /**
     * @MethodName: execute
     * @Description: 使用默认配置发送请求
     */
    String execute() throws Exception;

    /**
     * @MethodName: execute
     * @param definedRequestConfig 自定义配置
     */
    String execute(RequestConfig definedRequestConfig) throws Exception;
}
