/*
 * Lists shipment progress states, each as a numeric string code with a short Chinese name and a
 * longer description, and looks up either text from a code. Both lookups scan the constants in
 * declaration order with exact String equality and return null when nothing matches.
 */
package com.pridador.service.kuaidi100.constant;

/**
 * 快递进度的枚举类
 *
 */
public enum ExpressProgressEnum {
    /**
     * Codes run from "0" to "7" and then from "10" to "14", so "8" or "9" match no constant;
     * because codes are strings, "03" does not match "3".
     */
    UNDER_WAY("0", "在途", "快件处于运输过程中"),
    COLLECT("1", "揽收", "快件已由快递公司揽收"),
    DIFFICULT("2", "疑难", "快递100无法解析的状态，或者是需要人工介入的状态，比方说收件人电话错误。"),
    SIGN_FOR("3", "签收", "正常签收"),
    WITHDRAWAL("4", "退签", "货物退回发货人并签收"),
    DISPATCH("5", "派件", "货物正在进行派件"),
    BACK("6", "退回", "货物正处于返回发货人的途中"),
    TRANSFER("7", "转单", "货物转给其他快递公司邮寄"),
    WAIT_CLEARED("10", "待清关", "货物等待清关"),
    IN_CLEAR("11", "清关中", "货物正在清关流程中"),
    CLEARED("12", "已清关", "货物已完成清关流程"),
    CLEAR_EXCEPTION("13", "清关异常", "货物在清关过程中出现异常"),
    CONSIGNEE_REFUSED("14", "收件人拒签", "收件人明确拒收");

    private String code;
    private String name;
    private String description;

    private ExpressProgressEnum(String code, String name, String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    /**
     * 根据code获取name
     * @param code
     */
    public static String getNameByCode(String code) {
        // For example, getNameByCode("5") stops at DISPATCH and returns "派件".
        for (ExpressProgressEnum codeEnum : ExpressProgressEnum.values()) {
            if (codeEnum.getCode().equals(code)) {
                return codeEnum.getName();
            }
        }
        return null;
    }



    /**
     * 根据code获取description
     * @param code
     */
    public static String getDescriptionByCode(String code) {
        // Works like getNameByCode but returns the description: "14" gives the CONSIGNEE_REFUSED
        // text, and a null argument gives null because equals is called on the stored code.
        for (ExpressProgressEnum codeEnum : ExpressProgressEnum.values()) {
            if (codeEnum.getCode().equals(code)) {
                return codeEnum.getDescription();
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

    public String getDescription() {
        return description;
    }
}
