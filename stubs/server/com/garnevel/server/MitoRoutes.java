// Stand-in backend (NOT the real server): pictures ("mito") with goods tags, their follow state,
// and the shop page (shop header, shop goods, the shop's pictures).
// No blanked keys here. Choices:
//   /Open/Mito/index (no parser in the app yet): GET [p] -> data[]{id, mito_name, mito_thumb,
//     mito_big_img, user_id}, page size 10, code 0 past the end.
//   A picture's "user_id" is its shop's id (shops share ids with their owners' user accounts);
//     the app passes it on as the shop id ("bid").
//   links[]: pos_x/pos_y are percentages of the picture; "link" is a goods id; goods_type 1 opens
//     the shop goods detail, 2 the flash-sale detail.
//   /Open/Mito/goods id = a picture id -> the goods of that picture's shop (code 0 when none).
//   /Open/Mito/look "follow" is true when the token's user follows the picture (false without one).
package com.garnevel.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.garnevel.server.StandInServer.array;
import static com.garnevel.server.StandInServer.empty;
import static com.garnevel.server.StandInServer.msg;
import static com.garnevel.server.StandInServer.ok;
import static com.garnevel.server.StandInServer.page;

final class MitoRoutes {
    static final int PAGE_SIZE = 10;

    private MitoRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        s.route("/Open/Mito/index", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : page(db.all("mitos"), r.num("p", 1), PAGE_SIZE)) out.add(brief(m).put("user_id", m.optInt("user_id")));
            if (out.isEmpty()) return empty("没有更多图片了");
            return ok(array(out));
        });

        // GET id [, access_token] -> data{links[], id, user_id, mito_name, mito_big_img, follow}
        s.route("/Open/Mito/look", r -> {
            JSONObject m = db.byId("mitos", r.num("id", 0));
            if (m == null) return msg(3001, "图片不存在");
            JSONObject u = r.userOrNull();
            return ok(brief(m).put("user_id", m.optInt("user_id")).put("links", m.has("links") ? m.getJSONArray("links") : new JSONArray())
                    .put("follow", u != null && db.follows(u.getInt("id"), "mito", m.getInt("id"))));
        });

        // POST ?access_token, to_id
        s.route("/Open/Mito/follow", r -> {
            JSONObject u = r.user();
            JSONObject m = db.byId("mitos", r.num("to_id", 0));
            if (m == null) return msg(3001, "图片不存在");
            db.follow(u.getInt("id"), "mito", m.getInt("id"));
            return ok("关注成功", null);
        });

        // GET ?access_token, id
        s.route("/User/Follow/cancelMito", r -> {
            db.unfollow(r.user().getInt("id"), "mito", r.num("id", 0));
            return ok("已取消关注", null);
        });

        // GET bid -> data{logo, store_name, location}
        s.route("/Open/Mito/busInfo", r -> {
            JSONObject shop = db.byId("shops", r.num("bid", 0));
            if (shop == null) return msg(3001, "商家不存在");
            return ok(new JSONObject().put("id", shop.getInt("id")).put("logo", shop.optString("logo"))
                    .put("store_name", shop.optString("store_name")).put("location", shop.optString("location"))
                    .put("tel", shop.optString("tel")));
        });

        // GET id (a picture id) -> data[]{id, goods_thumb, goods_name}
        s.route("/Open/Mito/goods", r -> {
            JSONObject m = db.byId("mitos", r.num("id", 0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : m == null ? new ArrayList<JSONObject>() : db.where("goods", "bus_id", m.optInt("user_id"))) {
                out.add(new JSONObject().put("id", g.getInt("id")).put("goods_thumb", g.getString("goods_thumb"))
                        .put("goods_name", g.getString("goods_name")));
            }
            if (out.isEmpty()) return empty("商家暂无商品");
            return ok(array(out));
        });

        // GET bid -> data[]{id, mito_name, mito_thumb, mito_big_img}
        s.route("/Open/Mito/allMito", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : db.where("mitos", "user_id", r.num("bid", 0))) out.add(brief(m));
            if (out.isEmpty()) return empty("商家暂无图片");
            return ok(array(out));
        });
    }

    static JSONObject brief(JSONObject m) throws JSONException {
        return new JSONObject().put("id", m.getInt("id")).put("mito_name", m.optString("mito_name"))
                .put("mito_thumb", m.optString("mito_thumb")).put("mito_big_img", m.optString("mito_big_img"));
    }
}
