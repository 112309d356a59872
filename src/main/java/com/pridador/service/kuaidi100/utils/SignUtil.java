package com.pridador.service.kuaidi100.utils;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * @FileName: SignUtil.java
 * @Description: 签名生成类库
 */

public class SignUtil {


	/**
	 * 生成签名
	 *
	 * @param param    请求实体参数
	 * @param key      配置文件内容
	 * @param customer 配置文件内容
	 */
	public static String getSignature(String param, String key, String customer) {
		// Concatenated in the order param, key, customer with no separator; any other order yields
		// a different signature.
		String signSource = param + key + customer;
		// The result is always 32 uppercase hexadecimal characters.
		return DigestUtils.md5Hex(signSource).toUpperCase();

	}
}
