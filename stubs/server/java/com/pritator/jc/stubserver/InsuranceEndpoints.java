package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Insurance queries of the stub server. Each answers for the card holder named by the param's
 * sfzh/xm, from that holder's entry under "insurance" in the data file.
 */
final class InsuranceEndpoints {

    private InsuranceEndpoints() {
    }

    static void register(StubServer server) {
        put(server, "/sisp/iface/elecard/getEleCardInfo", InsuranceEndpoints::eleCardInfo);
        put(server, "/sisp/iface/elecard/getSignNo", (p, person) -> person.containsKey("signNo")
                ? StubServer.answer(true, "查询成功", new JSONObject().fluentPut("signNo", person.get("signNo")))
                : StubServer.answer(false, "未申领电子社保卡", null));
        put(server, "/sisp/iface/medical/personalAccountBalanceQuery", (p, person) -> person.containsKey("medicalBalance")
                ? StubServer.answer(true, "查询成功", new JSONObject().fluentPut("grybzhye", person.get("medicalBalance")))
                : StubServer.answer(false, "未查询到医保账户", null));
        put(server, "/sisp/iface/social/personalBasicInfoQuery", InsuranceEndpoints::basicInfo);
        put(server, "/sisp/iface/social/personalPayedDetailQuery", InsuranceEndpoints::payedDetails);
    }

    /** Registers an endpoint that first finds the holder and the holder's insurance entry. */
    private static void put(StubServer server, String path, BiFunction<JSONObject, JSONObject, JSONObject> query) {
        server.endpoints.put(path, param -> {
            JSONObject holder = server.findCardHolder(param);
            if (holder == null) {
                return StubServer.answer(false, "未查询到该参保人", null);
            }
            JSONObject person = server.data.getJSONObject("insurance").getJSONObject(holder.getString("sfzh"));
            return query.apply(param, person == null ? new JSONObject() : person);
        });
    }

    /** The page addresses whose code is among the asked ones ("6,7"), each with its own num. */
    private static JSONObject eleCardInfo(JSONObject param, JSONObject person) {
        List<String> codes = Arrays.asList(String.valueOf(param.getString("num")).split(","));
        JSONArray pages = new JSONArray();
        JSONArray all = person.containsKey("pages") ? person.getJSONArray("pages") : new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject page = all.getJSONObject(i);
            if (codes.contains(page.getString("code"))) {
                pages.add(new JSONObject().fluentPut("num", page.get("num")).fluentPut("url", page.get("url")));
            }
        }
        return pages.isEmpty() ? StubServer.answer(false, "未查询到相关业务", null) : StubServer.answer(true, "查询成功", pages);
    }

    private static JSONObject basicInfo(JSONObject param, JSONObject person) {
        if (!person.containsKey("basicInfo")) {
            return StubServer.answer(false, "未查询到养老保险参保信息", null);
        }
        JSONObject info = (JSONObject) person.getJSONObject("basicInfo").clone();
        info.put("aac002", param.getString("sfzh"));
        info.put("aac003", param.getString("xm"));
        return StubServer.answer(true, "查询成功", info);
    }

    /** One page (pageno from 1, pagesize rows) of the holder's payments of the asked insureType. */
    private static JSONObject payedDetails(JSONObject param, JSONObject person) {
        JSONArray rows = new JSONArray();
        JSONArray all = person.containsKey("payments") ? person.getJSONArray("payments") : new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("insureType").equals(param.getString("insureType"))) {
                rows.add(all.get(i));
            }
        }
        if (rows.isEmpty()) {
            return StubServer.answer(false, "未查询到缴费记录", null);
        }
        int size = Math.max(1, param.getIntValue("pagesize"));
        int from = Math.min(rows.size(), (Math.max(1, param.getIntValue("pageno")) - 1) * size);
        JSONObject page = new JSONObject();
        page.put("count", rows.size());
        page.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        return StubServer.answer(true, "查询成功", page);
    }
}
