package com.pridador.service.kuaidi100;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pridador.service.kuaidi100.constant.ApiInfoConstant;
import com.pridador.service.kuaidi100.request.RealtimeExpressQueryRequest;
import com.pridador.service.kuaidi100.utils.SignUtil;
import com.pridador.stubs.Kuaidi100Stub;
import com.sun.net.httpserver.HttpServer;
import org.apache.http.client.config.RequestConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.util.LinkedHashMap;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 实时快递查询 against the Kuaidi100 stand-in, on the port of the URL set in pom.xml
 */
class RealtimeExpressQueryRequestTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static HttpServer server;

    @BeforeAll
    static void startStub() throws Exception {
        // The port comes from the configured query URL, so that URL must name a port. Otherwise
        // getPort() returns -1 and the server cannot bind.
        server = Kuaidi100Stub.start(URI.create(ApiInfoConstant.REALTIME_EXPRESS_QUERY_URL).getPort());
    }

    @AfterAll
    static void stopStub() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** the caller's part: param JSON, sign, form fields */
    private static JsonNode query(String param, RequestConfig requestConfig) throws Exception {
        String customer = System.getProperty("kuaidi100.customer");
        LinkedHashMap<String, String> formParamsMap = new LinkedHashMap<>();
        formParamsMap.put("customer", customer);
        formParamsMap.put("sign", SignUtil.getSignature(param, System.getProperty("kuaidi100.key"), customer));
        formParamsMap.put("param", param);
        RealtimeExpressQueryRequest request = new RealtimeExpressQueryRequest();
        // A null config takes the two-argument overload, so both execute variants are tested.
        String result = requestConfig == null ? request.execute(null, formParamsMap) : request.execute(null, formParamsMap, requestConfig);
        return MAPPER.readTree(result);
    }

    @Test
    void queriesEventsNewestFirstOrOldestFirst() throws Exception {
        JsonNode answer = query("{\"com\":\"yuantong\",\"num\":\"YT0000000001\"}", null);
        assertEquals("200", answer.get("status").asText());
        assertEquals("3", answer.get("state").asText());
        assertEquals(4, answer.get("data").size());
        assertEquals("【杭州市】 您的快件已签收，签收人：本人", answer.get("data").get(0).get("context").asText());

        RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(5000).build();
        answer = query("{\"com\":\"yuantong\",\"num\":\"YT0000000001\",\"order\":\"asc\"}", requestConfig);
        // With order=asc the same four events come reversed: the oldest at data[0] and the newest
        // at data[3].
        assertEquals("2026-12-01 18:02:55", answer.get("data").get(0).get("time").asText());
        assertEquals("2026-12-03 15:20:11", answer.get("data").get(3).get("time").asText());
    }
}
