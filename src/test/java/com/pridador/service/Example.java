package com.pridador.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pridador.service.kuaidi100.constant.ExpressProgressEnum;
import com.pridador.service.kuaidi100.constant.KuaiDi100ResultCodeEnum;
import com.pridador.service.kuaidi100.request.RealtimeExpressQueryRequest;
import com.pridador.service.kuaidi100.utils.SignUtil;

import java.util.LinkedHashMap;

/**
 * 示例: a caller's part. Arguments: com num
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();

        // 快递100实时查询
        String customer = System.getProperty("kuaidi100.customer");
        LinkedHashMap<String, String> queryParam = new LinkedHashMap<>();
        queryParam.put("com", args[0]);
        queryParam.put("num", args[1]);
        String param = mapper.writeValueAsString(queryParam);
        LinkedHashMap<String, String> formParamsMap = new LinkedHashMap<>();
        formParamsMap.put("customer", customer);
        formParamsMap.put("sign", SignUtil.getSignature(param, System.getProperty("kuaidi100.key"), customer));
        formParamsMap.put("param", param);
        String result = new RealtimeExpressQueryRequest().execute(null, formParamsMap);
        JsonNode answer = mapper.readTree(result);
        System.out.println(result);
        System.out.println(answer.has("state") ? "state: " + ExpressProgressEnum.getNameByCode(answer.get("state").asText())
                : "returnCode: " + KuaiDi100ResultCodeEnum.getNameByCode(answer.path("returnCode").asText()));
    }
}
