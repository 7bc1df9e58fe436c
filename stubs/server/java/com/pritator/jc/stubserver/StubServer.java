package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for the app's backend (not the real server): a small HTTP server on this machine.
 * Requests are POSTs whose body is the app's param object as JSON; every answer is
 * {"success":…,"message":…,"data":…}. Accounts and cards come from a JSON data file and their
 * state is kept in memory for as long as the server runs.
 *
 * Run alone: java -cp … com.pritator.jc.stubserver.StubServer [port] [data file]
 */
public class StubServer {

    static final String CARD_NORMAL = "正常";
    static final String CARD_LOST = "挂失";

    private final HttpServer server;
    final JSONObject data;
    final JSONArray accounts;
    final Map<String, Function<JSONObject, JSONObject>> endpoints = new HashMap<>();
    /** Pictures served as they are (PNG), by path. */
    final Map<String, byte[]> pictures = new HashMap<>();

    private StubServer(int port, Path dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        accounts = data.getJSONArray("accounts");
        endpoints.put("/sisp/iface/account/accountLogin", this::login);
        endpoints.put("/sisp/iface/card/cardGetMessage", this::cardMessage);
        endpoints.put("/sisp/iface/card/cardCheckPwd", this::checkCardPwd);
        endpoints.put("/sisp/iface/card/cardReportLoss", p -> setCardStatus(p, CARD_NORMAL, CARD_LOST, "挂失成功", "该卡已挂失，不能重复挂失"));
        endpoints.put("/sisp/iface/card/cardReleaseLoss", p -> setCardStatus(p, CARD_LOST, CARD_NORMAL, "解挂成功", "该卡未挂失，无需解挂"));
        MineEndpoints.register(this);
        InsuranceEndpoints.register(this);
        ElecardEndpoints.register(this);
        RegisterEndpoints.register(this);
        MainEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer stub = new StubServer(port, dataFile);
        stub.server.start();
        return stub;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("stub server at " + start(port, data).address());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // the raw text: getPath() reads a leading "//x" as an authority
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/{2,}", "/");
        Function<JSONObject, JSONObject> endpoint = endpoints.get(path);
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (pictures.containsKey(path)) {
            body = pictures.get(path);
            type = "image/png";
        } else if (endpoint == null) {
            status = 404;
            body = answer(false, "no such endpoint: " + path, null).toJSONString().getBytes(StandardCharsets.UTF_8);
        } else {
            byte[] request = exchange.getRequestBody().readAllBytes();
            JSONObject param = request.length == 0 ? new JSONObject() : JSON.parseObject(new String(request, StandardCharsets.UTF_8));
            body = endpoint.apply(param).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JSONObject answer(boolean success, String message, Object data) {
        JSONObject answer = new JSONObject();
        answer.put("success", success);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    /** One page of rows by the param's pageno/pagesize (10 a page when none is asked), with the total count. */
    static JSONObject page(JSONObject param, List<?> rows) {
        int size = param.getIntValue("pagesize") > 0 ? param.getIntValue("pagesize") : 10;
        int from = Math.min(rows.size(), (Math.max(1, param.getIntValue("pageno")) - 1) * size);
        JSONObject page = new JSONObject();
        page.put("count", rows.size());
        page.put("list", new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return page;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject findAccount(String key, String value) {
        for (int i = 0; i < accounts.size(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (value != null && value.equals(account.getString(key))) {
                return account;
            }
        }
        return null;
    }

    /** The card holder named by the param's sfzh, when xm matches that holder's name too. */
    JSONObject findCardHolder(JSONObject param) {
        JSONObject account = findAccount("sfzh", param.getString("sfzh"));
        return account != null && account.getString("accountName").equals(param.getString("xm")) ? account : null;
    }

    private JSONObject login(JSONObject param) {
        JSONObject account = findAccount("accountId", param.getString("accountId"));
        if (account == null || !md5(account.getString("password")).equalsIgnoreCase(param.getString("accountPwd"))) {
            return answer(false, "账号或密码错误", null);
        }
        JSONObject user = new JSONObject();
        for (String key : new String[]{"accountId", "accountName", "sfzh", "phone", "cardNo", "communication", "company"}) {
            user.put(key, account.get(key));
        }
        user.put("tokenid", UUID.randomUUID().toString());
        return answer(true, "登录成功", user);
    }

    private JSONObject cardMessage(JSONObject param) {
        JSONObject account = findCardHolder(param);
        if (account == null) {
            return answer(false, "未查询到该社保卡", null);
        }
        JSONObject card = new JSONObject();
        card.put("xm", account.get("accountName"));
        card.put("sfzh", account.get("sfzh"));
        card.put("cardNo", account.get("cardNo"));
        card.put("cardStatus", account.get("cardStatus"));
        card.put("cardPic", account.get("cardPic"));
        return answer(true, "查询成功", card);
    }

    private JSONObject checkCardPwd(JSONObject param) {
        JSONObject account = findCardHolder(param);
        if (account == null) {
            return answer(false, "未查询到该社保卡", null);
        }
        if (!md5(account.getString("cardPwd")).equalsIgnoreCase(param.getString("cardPwd"))) {
            return answer(false, "社保卡密码错误", null);
        }
        return answer(true, "密码校验通过", null);
    }

    /** Moves the card from one status to the other; a card not in the from status is refused. */
    private JSONObject setCardStatus(JSONObject param, String from, String to, String done, String refused) {
        JSONObject account = findCardHolder(param);
        if (account == null) {
            return answer(false, "未查询到该社保卡", null);
        }
        if (!from.equals(account.getString("cardStatus"))) {
            return answer(false, refused, null);
        }
        account.put("cardStatus", to);
        return answer(true, done, null);
    }
}
