/*
 * Checks SignUtil's digest and the code-to-name lookups of four kuaidi100 constant enums,
 * including that unknown and null codes give null rather than throwing.
 */
package com.pridador.service.kuaidi100;

import com.pridador.service.kuaidi100.constant.ExpressCompanyEnum;
import com.pridador.service.kuaidi100.constant.ExpressProgressEnum;
import com.pridador.service.kuaidi100.constant.KuaiDi100ResultCodeEnum;
import com.pridador.service.kuaidi100.constant.RequestParamEnum;
import com.pridador.service.kuaidi100.utils.SignUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * 签名与代码查询
 */
class CodeLookupTest {

    /**
     * The expected digest is in upper-case hex, so a lower-case result would fail.
     */
    @Test
    void signatureIsUpperCaseMd5OfParamKeyCustomer() {
        // md5("abc"): the order param, key, customer matters
        assertEquals("900150983CD24FB0D6963F7D28E17F72", SignUtil.getSignature("a", "b", "c"));
    }

    @Test
    void namesForKnownUnknownAndNullCodes() {
        assertEquals("圆通速递", ExpressCompanyEnum.getNameByCode("yuantong"));
        assertNull(ExpressCompanyEnum.getNameByCode("nobody"));
        assertNull(ExpressCompanyEnum.getNameByCode(null));

        assertEquals("待清关", ExpressProgressEnum.getNameByCode("10"));
        // ExpressProgressEnum has two lookups on the same code, name and description, and both
        // give null for null.
        assertEquals("正常签收", ExpressProgressEnum.getDescriptionByCode("3"));
        assertNull(ExpressProgressEnum.getNameByCode("07"));
        assertNull(ExpressProgressEnum.getDescriptionByCode(null));
        assertNull(ExpressProgressEnum.getNameByCode(null));

        assertEquals("验证签名失败", KuaiDi100ResultCodeEnum.getNameByCode("503"));
        assertNull(KuaiDi100ResultCodeEnum.getNameByCode("404"));
        assertNull(KuaiDi100ResultCodeEnum.getNameByCode(null));

        // "0" stands in three groups: the first declared wins
        assertEquals("关闭(默认)", RequestParamEnum.getNameByCode("0"));
        assertEquals("升序", RequestParamEnum.getNameByCode("asc"));
        assertNull(RequestParamEnum.getNameByCode("9"));
        assertNull(RequestParamEnum.getNameByCode(null));
    }
}
