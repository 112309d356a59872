package com.pridador.service.kuaidi100.constant;

/**
 * API常量类
 */
public class ApiInfoConstant {
	/**
	 * Endpoint that every realtime query request is posted to: the system property
	 * kuaidi100.realtimeExpressQueryUrl, read once, else the public endpoint.
	 */
	public static final String REALTIME_EXPRESS_QUERY_URL = System.getProperty("kuaidi100.realtimeExpressQueryUrl", "https://poll.kuaidi100.com/poll/query.do");	// 实时物流查询地址

    
    
}
