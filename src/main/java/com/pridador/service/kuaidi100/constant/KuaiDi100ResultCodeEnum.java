/*
 * Maps the query service's result codes, "200", "400" and "500" through "503", to Chinese
 * explanations, with a lookup by code string.
 */
package com.pridador.service.kuaidi100.constant;

/**
 * 快递100返回的结果代码的枚举类
 */
public enum KuaiDi100ResultCodeEnum {
	QUERY_SUCCESS("200","查询成功"),
	INCOMPLETE_SUBMITTED_DATA_OR_NO_AUTHORIZATION("400","提交的数据不完整，或者贵公司没授权"),
	QUERY_FAILED("500","表示查询失败，或没有POST提交"),
	SERVER_ERROR("501","服务器错误，快递100服务器压力过大或需要升级，暂停服务"),
	SERVER_BUSY("502","服务器繁忙"),
	VERIFY_SIGNATURE_FAILED("503","验证签名失败")
	;
	
	private String code;
	private String name;
	
	private KuaiDi100ResultCodeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}
	
	/**
	 * 根据code获取name
	 * @param code
	 */
	public static String getNameByCode(String code) {
		// Uses an exact String match in declaration order, so getNameByCode("404") or
		// getNameByCode(null) returns null.
		for (KuaiDi100ResultCodeEnum codeEnum : KuaiDi100ResultCodeEnum.values()) {
			if (codeEnum.getCode().equals(code)) {
				return codeEnum.getName();
			}
		}
		return null;
	}
	
	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
