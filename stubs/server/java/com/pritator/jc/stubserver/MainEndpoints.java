package com.pritator.jc.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

/**
 * Part of the stub server, a stand-in for the app's backend. Home screen: the carousel list (a GET)
 * and the carousel pictures, from the data file's "carousel" items. Position "1" items feed the
 * hot-info ticker, position "2" items are pictures.
 */
final class MainEndpoints {

    private MainEndpoints() {
    }

    static void register(StubServer server) {
        JSONArray carousel = server.data.getJSONArray("carousel");
        for (int i = 0; i < carousel.size(); i++) {
            JSONObject item = carousel.getJSONObject(i);
            String picture = item.getString("picture");
            if (picture != null) {
                server.pictures.put(item.getString("carouselPicUrl"), Base64.getDecoder().decode(picture));
            }
        }
        server.endpoints.put("/sisp/iface/cssp/getCarouselList", p -> {
            JSONArray list = new JSONArray();
            for (int i = 0; i < carousel.size(); i++) {
                JSONObject item = (JSONObject) carousel.getJSONObject(i).clone();
                item.remove("picture");
                list.add(item);
            }
            return StubServer.answer(true, "查询成功", list);
        });
    }
}
