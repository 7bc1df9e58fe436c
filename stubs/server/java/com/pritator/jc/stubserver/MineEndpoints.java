package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The "mine" part of the stub server: saving the logged-in user's communication address and
 * company, and the notices (list by code or group, paged; detail by id). Data: the "mine" key of
 * the data file ("profiles" by accountId, merged into the accounts at start; "notices", where a
 * notice's "repeat" repeats its content that many times, standing for a large notice).
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer server) {
        JSONObject mine = server.data.getJSONObject("mine");
        JSONObject profiles = mine.getJSONObject("profiles");
        for (int i = 0; i < server.accounts.size(); i++) {
            JSONObject account = server.accounts.getJSONObject(i);
            JSONObject profile = profiles.getJSONObject(account.getString("accountId"));
            if (profile != null) {
                account.putAll(profile);
            }
        }
        JSONArray notices = mine.getJSONArray("notices");
        server.endpoints.put("/sisp/iface/account/saveAccountCommunication", p -> saveAccount(server, p, "communication"));
        server.endpoints.put("/sisp/iface/account/saveAccountCompany", p -> saveAccount(server, p, "company"));
        server.endpoints.put("/sisp/gov/notice/getNoticeList", p -> noticeList(notices, p));
        server.endpoints.put("/sisp/gov/notice/getGovernmentDetail", p -> noticeDetail(notices, p));
    }

    private static JSONObject saveAccount(StubServer server, JSONObject param, String key) {
        JSONObject account = server.findAccount("accountId", param.getString("accountId"));
        if (account == null) {
            return StubServer.answer(false, "未查询到该账号", null);
        }
        String value = param.getString(key);
        if (value == null || value.trim().isEmpty()) {
            return StubServer.answer(false, "修改内容不能为空", null);
        }
        account.put(key, value);
        return StubServer.answer(true, "修改成功", null);
    }

    /** Notices of the asked code, or of the asked group when no code is given; pageno counts from 1. */
    private static JSONObject noticeList(JSONArray notices, JSONObject param) {
        String code = param.getString("code");
        boolean byCode = code != null && !code.isEmpty();
        String wanted = byCode ? code : param.getString("groupId");
        JSONArray matching = new JSONArray();
        for (int i = 0; i < notices.size(); i++) {
            JSONObject notice = notices.getJSONObject(i);
            if (wanted != null && !wanted.isEmpty() && wanted.equals(notice.getString(byCode ? "code" : "groupId"))) {
                JSONObject row = new JSONObject();
                row.put("id", notice.get("id"));
                row.put("title", notice.get("title"));
                row.put("time", notice.get("time"));
                matching.add(row);
            }
        }
        return StubServer.answer(true, "查询成功", StubServer.page(param, matching));
    }

    private static JSONObject noticeDetail(JSONArray notices, JSONObject param) {
        for (int i = 0; i < notices.size(); i++) {
            JSONObject notice = notices.getJSONObject(i);
            if (notice.getString("id").equals(param.getString("id"))) {
                JSONObject data = new JSONObject();
                data.put("id", notice.get("id"));
                data.put("title", notice.get("title"));
                int repeat = Math.max(1, notice.getIntValue("repeat"));
                data.put("content", notice.getString("content").repeat(repeat));
                return StubServer.answer(true, "查询成功", data);
            }
        }
        return StubServer.answer(false, "该公告不存在", null);
    }
}
