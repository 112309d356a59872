/*
 * Holds the allowed values of three form options, grouped by name prefix, each with a Chinese
 * note.
 */
package com.pridador.service.kuaidi100.constant;

/**
 * 实时查询表单参数常量类
 *
 */
public enum RequestParamEnum {
		/**
		 * The groups reuse the codes "0", "1" and "2", so a code alone does not identify an
		 * option.
		 */
		RESULTV2_0("0","关闭(默认)"),
		RESULTV2_1("1","开通行政区域解析功能以及物流轨迹增加物流状态值"),
		RESULTV2_2("2","开通行政解析功能以及物流轨迹增加物流状态值并且返回出发、目的及当前城市信息"),
		
		SHOW_FORMAT_JSON("0","json格式(默认)"),
		SHOW_FORMAT_XML("1","xml格式"),
		SHOW_FORMAT_HTML("2","html格式"),
		SHOW_FORMAT_TEXT("3","text格式"),
		
		ORDER_DESC("desc","降序(默认)"),
		ORDER_ASC("asc","升序"),
		;

		
		private String code;
		private String name;
		
		private RequestParamEnum(String code, String name) {
			this.code = code;
			this.name = name;
		}
		
		/**
		 * 根据code获取name
		 * @param code
		 */
		public static String getNameByCode(String code) {
			// The first declared match wins: getNameByCode("0") returns RESULTV2_0's name, never
			// SHOW_FORMAT_JSON's.
			for (RequestParamEnum codeEnum : RequestParamEnum.values()) {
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
