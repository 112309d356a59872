/*
 * Stand-in for the Work WeChat server API, for tests and the example on loopback; not the real service.
 * It serves only gettoken (checked against workwechat.corpid and workwechat.customerManageCorpsecret),
 * add_contact_way, get_contact_way and user/getuserid, with the members in workwechat-members.json.
 */
package com.pridador.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.pridador.stubs.Kuaidi100Stub.MAPPER;

public class WorkWechatStub {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Map<String, ObjectNode> CONTACT_WAYS = new ConcurrentHashMap<>();
    private static final Map<String, String> USERIDS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Work WeChat stand-in on http://localhost:" + args[0]);
    }

    public static HttpServer start(int port) throws IOException {
        for (JsonNode member : MAPPER.readTree(WorkWechatStub.class.getResource("workwechat-members.json"))) {
            USERIDS.put(member.get("mobile").asText(), member.get("userid").asText());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cgi-bin/", exchange -> {
            Map<String, String> query = Kuaidi100Stub.parseForm(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            JsonNode body = "POST".equals(exchange.getRequestMethod()) ? MAPPER.readTree(Kuaidi100Stub.read(exchange.getRequestBody())) : null;
            Kuaidi100Stub.reply(exchange, answer(path, query, body == null ? MAPPER.createObjectNode() : body));
        });
        server.start();
        return server;
    }

    static ObjectNode answer(String path, Map<String, String> query, JsonNode body) {
        if ("/cgi-bin/gettoken".equals(path)) {
            if (query.get("corpid") == null || !query.get("corpid").equals(System.getProperty("workwechat.corpid"))) {
                return error(40013, "invalid corpid");
            }
            if (query.get("corpsecret") == null || !query.get("corpsecret").equals(System.getProperty("workwechat.customerManageCorpsecret"))) {
                return error(40001, "invalid credential");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            // Tokens are kept for the life of the process and their age is never checked, unlike
            // Work WeChat, where an access_token stops working after the expires_in seconds it was
            // issued with.
            TOKENS.add(token);
            return ok().put("access_token", token).put("expires_in", 7200);
        }
        if (!TOKENS.contains(String.valueOf(query.get("access_token")))) {
            return error(40014, "invalid access_token");
        }
        if ("/cgi-bin/externalcontact/add_contact_way".equals(path)) {
            if (!body.hasNonNull("type") || !body.hasNonNull("scene")) {
                return error(41001, "missing type or scene");
            }
            for (JsonNode userid : body.path("user")) {
                if (!USERIDS.containsValue(userid.asText())) {
                    return error(60111, "userid not found: " + userid.asText());
                }
            }
            String configId = UUID.randomUUID().toString().replace("-", "");
            ObjectNode contactWay = body.deepCopy();
            contactWay.put("config_id", configId);
            if (body.get("scene").asInt() == 2) {
                // Work WeChat returns a link to a QR code image here; this stub returns a plain
                // text value built from the config_id.
                contactWay.put("qr_code", "stub-qr-code:" + configId);
            }
            CONTACT_WAYS.put(configId, contactWay);
            return contactWay.has("qr_code") ? ok().put("config_id", configId).put("qr_code", contactWay.get("qr_code").asText()) : ok().put("config_id", configId);
        }
        if ("/cgi-bin/externalcontact/get_contact_way".equals(path)) {
            ObjectNode contactWay = CONTACT_WAYS.get(body.path("config_id").asText());
            if (contactWay == null) {
                return error(41044, "invalid config_id");
            }
            ObjectNode answer = ok();
            answer.set("contact_way", contactWay);
            return answer;
        }
        if ("/cgi-bin/user/getuserid".equals(path)) {
            String userid = USERIDS.get(body.path("mobile").asText());
            return userid == null ? error(46004, "mobile not found") : ok().put("userid", userid);
        }
        return error(404, "not served by the stand-in: " + path);
    }

    private static ObjectNode ok() {
        return MAPPER.createObjectNode().put("errcode", 0).put("errmsg", "ok");
    }

    private static ObjectNode error(int errcode, String errmsg) {
        return MAPPER.createObjectNode().put("errcode", errcode).put("errmsg", errmsg);
    }
}
