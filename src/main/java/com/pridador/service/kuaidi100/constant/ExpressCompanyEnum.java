/*
 * Pairs each courier code string with its Chinese display name, and resolves a code to that name
 * by scanning the constants in declaration order. The scan uses exact, case-sensitive String
 * equality, so "YUNDA" or " yunda" finds nothing.
 */
package com.pridador.service.kuaidi100.constant;

/**
 * 快递公司的枚举类
 */
public enum ExpressCompanyEnum {
		YUNDA("yunda", "韵达快递"),
		YUANTONG("yuantong", "圆通速递"),
		ZHONGTONG("zhongtong", "中通快递"),
		SHUNFENG("shunfeng", "顺丰速运"),
		YOUZHENGGUONEI("youzhengguonei", "邮政快递包裹"),
		HUITONGKUAIDI("huitongkuaidi", "百世快递"),
		SHENTONG("shentong", "申通快递"),
		TIANTIAN("tiantian", "天天快递"),
		JD("jd", "京东物流"),
		EMS("ems", "EMS"),
		JTEXPRESS("jtexpress", "极兔速递"),
		
		YOUZHENGBK("youzhengbk", "邮政标准快递"),
		ZHONGYOUEX("zhongyouex", "众邮快递"),
		DEBANGWULIU("debangwuliu", "德邦"),
		ZHAIJISONG("zhaijisong", "宅急送"),
		DEBANGKUAIDI("debangkuaidi", "德邦快递"),
		YOUSHUWULIU("youshuwuliu", "优速快递"),
		YUNDAKUAIYUN("yundakuaiyun", "韵达快运"),
		BAISHIWULIU("baishiwuliu", "百世快运"),
		SUNING("suning", "苏宁物流"),
		ZHONGTONGKUAIYUN("zhongtongkuaiyun", "中通快运"),
		YUANTONGKUAIYUN("yuantongkuaiyun", "圆通快运"),
		YOUZHENGGUOJI("youzhengguoji", "国际包裹"),
		ZHONGTONGGUOJI("zhongtongguoji", "中通国际"),
		EMSGUOJI("emsguoji", "EMS-国际件"),
		EMSBG("emsbg", "EMS包裹"),
		YUANTONGGUOJI("yuantongguoji", "圆通国际"),
		SHUNFENGKUAIYUN("shunfengkuaiyun", "顺丰快运"),
		NSF("nsf", "新顺丰（NSF）"),
		STOSOLUTION("stosolution", "申通国际"),
		EMSWULIU("emswuliu", "EMS物流"),

		;
		
		private String code;
		private String name;
		
		private ExpressCompanyEnum(String code, String name) {
			this.code = code;
			this.name = name;
		}
		
		/**
		 * 根据code获取name
		 * @param code
		 */
		public static String getNameByCode(String code) {
			// values() returns a new array on each call, so every lookup may walk all 31
			// constants; the first constant whose code equals the argument wins.
			for (ExpressCompanyEnum codeEnum : ExpressCompanyEnum.values()) {
				// equals is called on the stored code, not on the argument, so a null argument
				// fails every match instead of throwing.
				if (codeEnum.getCode().equals(code)) {
					return codeEnum.getName();
				}
			}
			// Reached for null or unknown codes, e.g. getNameByCode("sf") returns null, so callers
			// must handle a null name.
			return null;
		}
		
		
		
		
		public String getCode() {
			return code;
		}



		public String getName() {
			return name;
		}




		

		
		
		
}
