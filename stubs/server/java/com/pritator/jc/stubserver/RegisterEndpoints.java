package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stub server, a stand-in for the app's backend. Card application (register) endpoints:
 * picture upload, ID card OCR, dictionaries, the cascading district / bank / outlet lists and the
 * application itself. Data under the "register" key of the data file; uploads and applications are
 * kept there in memory.
 *
 * OCR is a plain stand-in: it answers the identity record that the data file binds to the MD5 of the
 * uploaded picture's Base64 text ("ocr"); any other picture is refused.
 */
public final class RegisterEndpoints {

    /** Application fields that must not be empty. */
    static final String[] REQUIRED = {"sfzh", "xm", "sex", "nation", "birthday", "certValidity", "domicile", "mobile",
            "picupId", "picdownId", "photoBuzId", "distinctCode", "cardType", "bankCode", "addrOrgCode"};

    private RegisterEndpoints() {
    }

    static void register(StubServer server) {
        JSONObject reg = state(server);
        reg.put("uploads", new JSONObject());
        server.endpoints.put("/sisp/iface/comm/uploadPic", p -> upload(reg, p));
        server.endpoints.put("/sisp/iface/comm/ocrIdCard", p -> ocr(reg, p));
        server.endpoints.put("/sisp/iface/comm/getAllDictionary", p -> {
            JSONArray list = reg.getJSONObject("dictionary").getJSONArray(p.getString("groupId"));
            return list == null ? StubServer.answer(false, "未找到该字典", null) : StubServer.answer(true, "查询成功", list);
        });
        server.endpoints.put("/sisp/iface/cssp/getComboboxInfo", p -> combobox(reg, p));
        server.endpoints.put("/sisp/iface/cssp/applyCardDirect", p -> apply(reg, p));
    }

    /** The register data: dictionaries, lists, OCR bindings, and the uploads and applications received. */
    public static JSONObject state(StubServer server) {
        return server.data.getJSONObject("register");
    }

    private static JSONObject upload(JSONObject reg, JSONObject p) {
        String picture = p.getString("picBase64");
        if (picture == null || picture.isEmpty()) {
            return StubServer.answer(false, "图片为空，请重新拍摄", null);
        }
        JSONObject uploads = reg.getJSONObject("uploads");
        String picId = "P" + (uploads.size() + 1);
        JSONObject upload = new JSONObject();
        upload.put("picType", p.getString("picType"));
        upload.put("hash", StubServer.md5(picture));
        uploads.put(picId, upload);
        JSONObject data = new JSONObject();
        data.put("picId", picId);
        return StubServer.answer(true, "上传成功", data);
    }

    private static JSONObject ocr(JSONObject reg, JSONObject p) {
        JSONObject upload = reg.getJSONObject("uploads").getJSONObject(p.getString("picId"));
        if (upload == null) {
            return StubServer.answer(false, "图片不存在，请重新上传", null);
        }
        JSONObject identity = reg.getJSONObject("ocr").getJSONObject(upload.getString("hash"));
        if (identity == null) {
            return StubServer.answer(false, "未能识别身份证信息，请重新拍摄", null);
        }
        return StubServer.answer(true, "识别成功", identity);
    }

    /** dicType -1: districts; 1: banks serving district comboBoxCode; 2: outlets of bank comboBoxCode in district regionCode. */
    private static JSONObject combobox(JSONObject reg, JSONObject p) {
        String type = p.getString("dicType");
        String code = p.getString("comboBoxCode");
        JSONArray list = new JSONArray();
        if ("-1".equals(type)) {
            list = reg.getJSONArray("districts");
        } else if ("1".equals(type)) {
            for (Object o : reg.getJSONArray("banks")) {
                JSONObject bank = (JSONObject) o;
                if (bank.getJSONArray("districts").contains(code)) {
                    list.add(item(bank));
                }
            }
        } else if ("2".equals(type)) {
            for (Object o : reg.getJSONArray("outlets")) {
                JSONObject outlet = (JSONObject) o;
                if (outlet.getString("bank").equals(code) && outlet.getString("district").equals(p.getString("regionCode"))) {
                    list.add(item(outlet));
                }
            }
        } else {
            return StubServer.answer(false, "未知的查询类型", null);
        }
        return StubServer.answer(true, "查询成功", list);
    }

    private static JSONObject item(JSONObject o) {
        JSONObject item = new JSONObject();
        item.put("code", o.get("code"));
        item.put("name", o.get("name"));
        return item;
    }

    private static JSONObject apply(JSONObject reg, JSONObject p) {
        for (String field : REQUIRED) {
            String value = p.getString(field);
            if (value == null || value.trim().isEmpty()) {
                return StubServer.answer(false, "申请信息不完整：缺少 " + field, null);
            }
        }
        JSONObject uploads = reg.getJSONObject("uploads");
        for (String field : new String[]{"picupId", "picdownId", "photoBuzId"}) {
            if (!uploads.containsKey(p.getString(field))) {
                return StubServer.answer(false, "照片未上传，请重新拍摄", null);
            }
        }
        JSONArray applications = reg.getJSONArray("applications");
        for (Object o : applications) {
            if (p.getString("sfzh").equals(((JSONObject) o).getString("sfzh"))) {
                return StubServer.answer(false, "该身份证号已提交过申请，请勿重复申请", null);
            }
        }
        applications.add(p);
        return StubServer.answer(true, "申请提交成功", null);
    }
}
