package com.pridador.service.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pridador.stubs.WorkWechatStub;
import com.sun.net.httpserver.HttpServer;
import org.apache.http.client.config.RequestConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 企业微信 against the Work WeChat stand-in, on the port of the URL set in pom.xml
 */
class WorkWechatRequestTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static HttpServer server;

    @BeforeAll
    static void startStub() throws Exception {
        // The property must be set and must carry an explicit port. URI.create(null) throws, and a
        // missing port gives -1.
        server = WorkWechatStub.start(URI.create(System.getProperty("workwechat.apiBaseUrl")).getPort());
    }

    @AfterAll
    static void stopStub() {
        server.stop(0);
    }

    @Test
    void tokenThenContactWayThenUserid() throws Exception {
        JsonNode token = MAPPER.readTree(new WorkWechatGetAccessTokenRequest().execute());
        assertEquals(0, token.get("errcode").asInt());
        token = MAPPER.readTree(new WorkWechatGetAccessTokenRequest().execute(RequestConfig.custom().setSocketTimeout(5000).build()));
        TreeMap<String, String> urlParamsMap = new TreeMap<>();
        urlParamsMap.put("access_token", token.get("access_token").asText());

        LinkedHashMap<String, Object> contactWay = new LinkedHashMap<>();
        contactWay.put("type", 1);
        contactWay.put("scene", 2);
        contactWay.put("remark", "渠道A");
        contactWay.put("user", Arrays.asList("zhangsan"));
        JsonNode configured = MAPPER.readTree(new WorkWechatConfigContactWayRequest().execute(urlParamsMap, contactWay));
        assertEquals(0, configured.get("errcode").asInt());

        LinkedHashMap<String, Object> configId = new LinkedHashMap<>();
        configId.put("config_id", configured.get("config_id").asText());
        JsonNode readBack = MAPPER.readTree(new WorkWechatGetContactWayRequest().execute(urlParamsMap, configId)).get("contact_way");
        assertEquals(configured.get("config_id"), readBack.get("config_id"));
        assertEquals("渠道A", readBack.get("remark").asText());
        assertEquals("zhangsan", readBack.get("user").get(0).asText());

        LinkedHashMap<String, Object> mobile = new LinkedHashMap<>();
        mobile.put("mobile", "13800000002");
        assertEquals("lisi", MAPPER.readTree(new WorkWechatGetUserIdByPhoneNumberRequest().execute(urlParamsMap, mobile)).get("userid").asText());
    }
}
