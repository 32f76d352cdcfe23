// Stand-in backend (NOT the real server): the home ad banner.
// No blanked keys here. Choice: an ad without a link has "link": "" (the app shows "网址为空").
package com.garnevel.server;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.garnevel.server.StandInServer.array;
import static com.garnevel.server.StandInServer.empty;
import static com.garnevel.server.StandInServer.ok;

final class AdRoutes {
    private AdRoutes() {
    }

    static void register(StandInServer s) {
        // GET (no params) -> data[]{id, title, pic, link}
        s.route("/Open/Ad/indexAd", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject ad : s.store.all("ads")) {
                out.add(new JSONObject().put("id", String.valueOf(ad.getInt("id"))).put("title", ad.optString("title"))
                        .put("pic", ad.optString("pic")).put("link", ad.optString("link")));
            }
            if (out.isEmpty()) return empty("暂无广告");
            return ok(array(out));
        });
    }
}
