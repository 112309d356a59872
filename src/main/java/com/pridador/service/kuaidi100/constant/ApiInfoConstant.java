package com.pridador.service.kuaidi100.constant;

/**
 * API常量类
 */
public class ApiInfoConstant {
	/**
	 * Fixed endpoint that every realtime query request is posted to.
	 */
	public static final String REALTIME_EXPRESS_QUERY_URL = "https://poll.kuaidi100.com/poll/query.do";	// 实时物流查询地址

    
    
}
