package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stub server, a stand-in for the app's backend. Electronic social-security card: signs
 * the card holder's identity fields for the card SDK's pages.
 */
final class ElecardEndpoints {

    private ElecardEndpoints() {
    }

    static void register(StubServer server) {
        server.endpoints.put("/sisp/iface/elecard/getEsscSign", p -> sign(server, p));
    }

    /**
     * Answers the query string for the SDK: the given fields (empty ones left out) and the channel number,
     * in key order, then sign = MD5 of that string followed by "&key=" and the channel's key (data "elecard").
     */
    private static JSONObject sign(StubServer server, JSONObject param) {
        String sfzh = param.getString("aac002");
        String name = param.getString("aac003");
        if (sfzh == null || sfzh.isEmpty() || name == null || name.isEmpty()) {
            return StubServer.answer(false, "请先登录", null);
        }
        JSONObject account = server.findAccount("sfzh", sfzh);
        if (account == null || !name.equals(account.getString("accountName"))) {
            return StubServer.answer(false, "未查询到该参保人", null);
        }
        JSONObject channel = server.data.getJSONObject("elecard");
        Map<String, String> fields = new TreeMap<>();
        for (String key : new String[]{"aac002", "aac003", "aac067", "signNo", "isIndep"}) {
            String value = param.getString(key);
            if (value != null && !value.trim().isEmpty()) {
                fields.put(key, value);
            }
        }
        fields.put("channelNo", channel.getString("channelNo"));
        StringBuilder plain = new StringBuilder();
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String sep = plain.length() == 0 ? "" : "&";
            plain.append(sep).append(field.getKey()).append('=').append(field.getValue());
            query.append(sep).append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        String sign = StubServer.md5(plain + "&key=" + channel.getString("signKey"));
        return StubServer.answer(true, "签名成功", query + "&sign=" + sign);
    }
}
