/*
 * Each per-holder endpoint goes through put, which refuses an unknown holder and hands a holder
 * with no insurance entry an empty object, for which every query refuses; the outlet and district
 * lists need no holder.
 */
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
        put(server, "/sisp/iface/birth/paymentQuery", (p, person) -> page(p, person.getJSONArray("birthPayments"), "未查询到生育缴费记录"));
        put(server, "/sisp/iface/birth/medicalAccountsQuery", (p, person) -> page(p, person.getJSONArray("birthMedicalAccounts"), "未查询到生育医疗费记录"));
        put(server, "/sisp/iface/birth/providesSalaryQuery", (p, person) -> page(p, person.getJSONArray("birthSalaries"), "未查询到生育津贴记录"));
        put(server, "/sisp/iface/medical/paymentDetailQuery", (p, person) -> page(p, person.getJSONArray("medicalPayments"), "未查询到医保缴费记录"));
        put(server, "/sisp/iface/medical/expendReimbursementQuery", (p, person) -> page(p, person.getJSONArray("medicalReimbursements"), "未查询到费用报销记录"));
        put(server, "/sisp/iface/injure/injuryAffirmQuery", InsuranceEndpoints::injuryAffirm);
        // Public lists: the top-grade hospitals, and the service outlets by district
        JSONObject common = server.data.getJSONObject("insurance");
        server.endpoints.put("/sisp/iface/medical/threeHospitalQuery", p -> page(p, common.getJSONArray("hospitals"), "未查询到医院"));
        server.endpoints.put("/sisp/iface/social/districtQuery", p -> StubServer.answer(true, "查询成功", common.getJSONArray("districts")));
        server.endpoints.put("/sisp/iface/social/serviceBankQuery", p -> {
            JSONArray outlets = new JSONArray();
            for (Object o : common.getJSONArray("outlets")) {
                if (((JSONObject) o).getString("qxdm").equals(p.getString("qxdm"))) {
                    outlets.add(o);
                }
            }
            return outlets.isEmpty() ? StubServer.answer(false, "该区县没有服务网点", null) : StubServer.answer(true, "查询成功", outlets);
        });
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
        // A missing num becomes the text "null", so it matches only a page coded "null"; with
        // "6,7", pages coded 6 or 7 are kept, each with its num and url.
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
        return page(param, rows, "未查询到缴费记录");
    }

    /** One page (pageno from 1, pagesize rows) of the rows, with the total count; no rows is refused. */
    private static JSONObject page(JSONObject param, JSONArray rows, String refusal) {
        if (rows == null || rows.isEmpty()) {
            return StubServer.answer(false, refusal, null);
        }
        return StubServer.answer(true, "查询成功", StubServer.page(param, rows));
    }

    /** The holder's injury affirmations whose affirmation day (rdsj) lies from kssj to jssj (yyyy-MM-dd). */
    private static JSONObject injuryAffirm(JSONObject param, JSONObject person) {
        String from = param.getString("kssj");
        String to = param.getString("jssj");
        // Dates compare as strings, which orders fixed-width yyyy-MM-dd; from 2020-01-05 to
        // 2020-03-01 keeps an rdsj of 2020-02-10, and both ends count.
        if (from == null || to == null || from.compareTo(to) > 0) {
            return StubServer.answer(false, "查询时间段有误", null);
        }
        JSONArray rows = new JSONArray();
        JSONArray all = person.containsKey("injuries") ? person.getJSONArray("injuries") : new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            String day = all.getJSONObject(i).getString("rdsj");
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                rows.add(all.get(i));
            }
        }
        return rows.isEmpty() ? StubServer.answer(false, "未查询到工伤认定记录", null) : StubServer.answer(true, "查询成功", rows);
    }
}
