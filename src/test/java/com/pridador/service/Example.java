/*
 * Runs both integrations once from the command line. First it makes a Kuaidi100 realtime query for
 * company args[0] and number args[1]. Then it runs a Work WeChat chain: get a token, configure a
 * contact way for userid args[2], read it back by its config_id, and look up the userid of mobile
 * args[3]. Each Work WeChat step reuses the access_token taken from the first answer. Every answer
 * is printed as returned.
 */
package com.pridador.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pridador.service.kuaidi100.constant.ExpressProgressEnum;
import com.pridador.service.kuaidi100.constant.KuaiDi100ResultCodeEnum;
import com.pridador.service.kuaidi100.request.RealtimeExpressQueryRequest;
import com.pridador.service.kuaidi100.utils.SignUtil;
import com.pridador.service.request.WorkWechatConfigContactWayRequest;
import com.pridador.service.request.WorkWechatGetAccessTokenRequest;
import com.pridador.service.request.WorkWechatGetContactWayRequest;
import com.pridador.service.request.WorkWechatGetUserIdByPhoneNumberRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.TreeMap;

/**
 * 示例: a caller's part. Arguments: com num userid mobile
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();

        // 快递100实时查询
        String customer = System.getProperty("kuaidi100.customer");
        LinkedHashMap<String, String> queryParam = new LinkedHashMap<>();
        queryParam.put("com", args[0]);
        queryParam.put("num", args[1]);
        // Serialized once and used both for the signature and as the form value, so the signed
        // text is exactly the sent text, e.g. {"com":"yuantong","num":"YT0000000001"}, with com
        // first because of the LinkedHashMap.
        String param = mapper.writeValueAsString(queryParam);
        LinkedHashMap<String, String> formParamsMap = new LinkedHashMap<>();
        formParamsMap.put("customer", customer);
        formParamsMap.put("sign", SignUtil.getSignature(param, System.getProperty("kuaidi100.key"), customer));
        formParamsMap.put("param", param);
        // The null means no url parameters.
        String result = new RealtimeExpressQueryRequest().execute(null, formParamsMap);
        JsonNode answer = mapper.readTree(result);
        System.out.println(result);
        // path() is used rather than get(), so an answer with neither state nor returnCode does
        // not throw here.
        System.out.println(answer.has("state") ? "state: " + ExpressProgressEnum.getNameByCode(answer.get("state").asText())
                : "returnCode: " + KuaiDi100ResultCodeEnum.getNameByCode(answer.path("returnCode").asText()));

        // 企业微信: token, 配置联系我, 读回, 手机号获取userid
        String token = new WorkWechatGetAccessTokenRequest().execute();
        System.out.println(token);
        TreeMap<String, String> urlParamsMap = new TreeMap<>();
        // asText() on path() gives an empty string when the token answer has no access_token, so
        // the later calls are still sent, with an empty token.
        urlParamsMap.put("access_token", mapper.readTree(token).path("access_token").asText());
        LinkedHashMap<String, Object> contactWay = new LinkedHashMap<>();
        contactWay.put("type", 1);
        contactWay.put("scene", 2);
        // user is sent as a JSON array even for a single userid.
        contactWay.put("user", Collections.singletonList(args[2]));
        String configured = new WorkWechatConfigContactWayRequest().execute(urlParamsMap, contactWay);
        System.out.println(configured);
        LinkedHashMap<String, Object> configId = new LinkedHashMap<>();
        // The config_id from the configure answer is what the read-back call looks up.
        configId.put("config_id", mapper.readTree(configured).path("config_id").asText());
        System.out.println(new WorkWechatGetContactWayRequest().execute(urlParamsMap, configId));
        LinkedHashMap<String, Object> mobile = new LinkedHashMap<>();
        mobile.put("mobile", args[3]);
        System.out.println(new WorkWechatGetUserIdByPhoneNumberRequest().execute(urlParamsMap, mobile));
    }
}
