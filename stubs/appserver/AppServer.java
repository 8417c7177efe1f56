// Stand-in for the app's server (it can't be had): one user's state in memory, served on 127.0.0.1.
package appserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each path takes a form POST and answers {code, msg, data}, worked out from the state below;
 * code 200 is success. calls and lastParams record what each path was sent.
 */
public class AppServer {
    public final Map<String, Integer> calls = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> lastParams = new ConcurrentHashMap<>();
    private final HttpServer server;

    private int money = 10;
    private final Map<String, String> payinfo = new HashMap<>();
    private final String invitationCode = "A7K9Q2";
    private final String parentName = "李华";
    private final int direct = 3;
    private final int indirect = 5;
    private int today = 0;
    private int month = 40;
    private int all = 120;
    private final double rate = 2.75;
    private final List<Map<String, String>> links = new ArrayList<>();
    private int viewed = 2;
    private final int viewingFrequency = 10;
    private final int goldPerVideo = 5;
    private final Set<String> issued = new HashSet<>();

    public AppServer(int port) throws IOException {
        payinfo.put("nickname", "小明");
        payinfo.put("real_name", "王小明");
        payinfo.put("bank_name", "中国银行");
        payinfo.put("bank", "北京分行");
        payinfo.put("bank_card", "6217000010001234");
        payinfo.put("bank_card_holder", "王小明");
        payinfo.put("wechat_account", "wx_xiaoming");
        payinfo.put("wechat_name", "王小明");
        links.add(Map.of("title", "邀请好友", "url", "https://example.com/invite/" + invitationCode));
        links.add(Map.of("title", "联系客服", "url", "kefu"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            String path = ex.getRequestURI().getPath();
            calls.merge(path, 1, Integer::sum);
            lastParams.put(path, form);
            byte[] body = new Gson().toJson(answer(path, form)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> form) {
        switch (path) {
            case "/user/info":
                return reply(200, "ok", Map.of("nickname", payinfo.get("nickname"), "money", money));
            case "/user/payinfo":
                return reply(200, "ok", payinfo);
            case "/user/submitpayinfo":
                // Only the filled fields are stored, so each screen keeps the others' fields.
                form.forEach((k, v) -> {
                    if (!v.isEmpty()) {
                        payinfo.put(k, v);
                    }
                });
                return reply(200, "ok", "");
            case "/agent/info":
                return reply(200, "ok", Map.of("invitation_code", invitationCode, "parent_name", parentName,
                        "subordinate_num", Map.of("direct", direct, "indirect", indirect)));
            case "/agent/moneyinfo":
                return reply(200, "ok", Map.of("today", today, "month", month, "all", all, "rete_integral", rate));
            case "/agent/link":
                return reply(200, "ok", links);
            case "/agent/videoconfig":
                return reply(200, "ok", Map.of("today", viewed, "viewing_frequency", viewingFrequency));
            case "/agent/advsave":
                String transId = form.getOrDefault("trans_id", "");
                if (transId.isEmpty() || !issued.add(transId)) {
                    return reply(400, "该记录不存在或已派发", "");
                }
                money += goldPerVideo;
                today += goldPerVideo;
                month += goldPerVideo;
                all += goldPerVideo;
                viewed++;
                return reply(200, "ok", Map.of("gold", goldPerVideo));
            default:
                return reply(404, "not found", "");
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return Map.of("code", code, "msg", msg, "data", data);
    }
}
