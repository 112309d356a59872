/*
 * Stand-in for the Kuaidi100 realtime query server, for tests and the example on loopback; not the
 * real service. It serves POST /poll/query.do, checks customer and sign against the system properties
 * kuaidi100.customer and kuaidi100.key, and answers from the shipments in kuaidi100-shipments.json.
 */
package com.pridador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request body, whatever its method, is read as UTF-8 and split into url-encoded fields, then
 * checked in order: a missing or unparsable param, or one without com or num, gives code 400; a
 * wrong customer, or a sign other than the uppercase MD5 of param, key and customer, gives 503; no
 * shipment matching both com and num gives 500. Every reply, errors included, goes out as JSON
 * with HTTP status 200.
 */
public class Kuaidi100Stub {
    static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Kuaidi100 stand-in on http://localhost:" + args[0] + "/poll/query.do");
    }

    public static HttpServer start(int port) throws IOException {
        JsonNode shipments = MAPPER.readTree(Kuaidi100Stub.class.getResource("kuaidi100-shipments.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/poll/query.do", exchange -> reply(exchange, answer(parseForm(read(exchange.getRequestBody())), shipments)));
        server.start();
        return server;
    }

    static ObjectNode answer(Map<String, String> form, JsonNode shipments) {
        String customer = form.get("customer"), sign = form.get("sign"), param = form.get("param");
        JsonNode query;
        try {
            query = param == null ? null : MAPPER.readTree(param);
        } catch (IOException e) {
            query = null;
        }
        if (customer == null || sign == null || query == null || !query.hasNonNull("com") || !query.hasNonNull("num")) {
            return error("400", "提交的数据不完整");
        }
        String expected = DigestUtils.md5Hex(param + System.getProperty("kuaidi100.key") + customer).toUpperCase();
        if (!customer.equals(System.getProperty("kuaidi100.customer")) || !sign.equals(expected)) {
            return error("503", "验证签名失败");
        }
        for (JsonNode shipment : shipments) {
            if (shipment.get("com").asText().equals(query.get("com").asText()) && shipment.get("num").asText().equals(query.get("num").asText())) {
                ObjectNode answer = MAPPER.createObjectNode().put("message", "ok").put("status", "200")
                        .put("state", shipment.get("state").asText()).put("ischeck", shipment.get("ischeck").asText())
                        .put("com", shipment.get("com").asText()).put("nu", shipment.get("num").asText());
                // 文件里新的在前; order=asc 时旧的在前
                List<JsonNode> events = new ArrayList<>();
                shipment.get("data").forEach(events::add);
                if ("asc".equals(query.path("order").asText())) {
                    Collections.reverse(events);
                }
                answer.putArray("data").addAll(events);
                return answer;
            }
        }
        return error("500", "查询无结果");
    }

    static ObjectNode error(String returnCode, String message) {
        return MAPPER.createObjectNode().put("result", false).put("returnCode", returnCode).put("message", message);
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** url-encoded fields (a form body or a query string) */
    static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            }
        }
        return fields;
    }

    static void reply(HttpExchange exchange, JsonNode answer) throws IOException {
        byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
