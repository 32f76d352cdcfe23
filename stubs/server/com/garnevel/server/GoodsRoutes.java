// Stand-in backend (NOT the real server): flash-sale goods (list, search, detail, seller block,
// similar goods), goods follow, and the checkout replies (deposit amount, WeChat prepay).
// Blanked-key choices (the app reads/sends "" there):
//   /Open/Goods/getSearch: page parameter "p" (1-based, page size 10); result item id "id".
// Other choices: lists are ordered by id; getSearch order=price sorts by price, cheapest first;
// "state" 10 = on sale, 20 = sold out; "discount" is price / old_price in 折 ("6.5"), "10" when
// old_price is 0; "lat"/"lng" are JSON null for goods without a point; goods_images_list items
// carry both "o_file" and "file" (the two parsers read one each); otherItem's data is an object
// keyed "0", "1", ... holding the other goods of the same shop; getOrder/getWeixin create (or
// reuse) the user's unpaid order (state 10) for the goods; getOrder's amount is the deposit in
// yuan (goods "deposit", else a tenth of the price, rounded), getWeixin's amount is it in fen.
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

final class GoodsRoutes {
    static final int PAGE_SIZE = 10;

    private GoodsRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // GET p -> data[]{id, price, old_price, goods_name, goods_thumb}; code 0 past the end
        s.route("/Open/Goods/index", r -> {
            List<JSONObject> rows = page(db.filter("goods", GoodsRoutes::onSale), r.num("p", 1), PAGE_SIZE);
            if (rows.isEmpty()) return empty("没有更多商品了");
            return ok(briefs(rows));
        });

        // POST keyword, order ("price" or ""), p
        s.route("/Open/Goods/getSearch", r -> {
            String keyword = r.str("keyword");
            List<JSONObject> found = db.filter("goods", g -> onSale(g) && (keyword.isEmpty() || g.optString("goods_name").contains(keyword)
                    || g.optString("brand").contains(keyword) || g.optString("style").contains(keyword)
                    || g.optString("material").contains(keyword)));
            if ("price".equals(r.str("order"))) found.sort((a, b) -> Double.compare(a.optDouble("price"), b.optDouble("price")));
            List<JSONObject> rows = page(found, r.num("p", 1), PAGE_SIZE);
            if (rows.isEmpty()) return empty("没有找到相关商品");
            return ok(briefs(rows));
        });

        // GET goods_id [, access_token] -> the full detail (both detail parsers read it); address and
        // saller only for goods of a known shop
        s.route("/Open/Goods/look", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            return ok(detail(db, g, r.userOrNull()));
        });

        // GET goods_id -> the seller block
        s.route("/Open/Goods/showInfo", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            JSONObject shop = shop(db, g), owner = db.byId("users", shop.optInt("id"));
            JSONArray size = size(g);
            return ok(new JSONObject().put("photo", owner == null ? shop.optString("logo") : owner.optString("photo"))
                    .put("nick_name", owner == null ? JSONObject.NULL : owner.opt("nick_name"))
                    .put("store_name", shop.optString("store_name")).put("style", g.opt("style"))
                    .put("material", g.optString("material")).put("brand", g.optString("brand"))
                    .put("size_l", size.opt(0)).put("size_w", size.opt(1)).put("size_h", size.opt(2)));
        });

        // GET goods_id, p -> data{"0":{id, goods_name, goods_thumb}, ...}
        s.route("/Open/Goods/otherItem", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            List<JSONObject> others = page(db.filter("goods", o -> o.optInt("bus_id") == g.optInt("bus_id")
                    && o.optInt("id") != g.optInt("id")), r.num("p", 1), PAGE_SIZE);
            if (others.isEmpty()) return empty("没有相似商品");
            JSONObject data = new JSONObject();
            for (int i = 0; i < others.size(); i++) {
                JSONObject o = others.get(i);
                data.put(String.valueOf(i), new JSONObject().put("id", o.getInt("id"))
                        .put("goods_name", o.getString("goods_name")).put("goods_thumb", o.getString("goods_thumb")));
            }
            return ok(data);
        });

        // POST ?access_token, to_id
        s.route("/Open/Goods/follow", r -> {
            JSONObject u = r.user();
            JSONObject g = db.byId("goods", r.num("to_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            db.follow(u.getInt("id"), "goods", g.getInt("id"));
            return ok("关注成功", null);
        });

        // GET access_token, id
        s.route("/User/Follow/cancelGoods", r -> {
            db.unfollow(r.user().getInt("id"), "goods", r.num("id", 0));
            return ok("已取消关注", null);
        });

        // POST access_token, goods_id -> data{amount (deposit, yuan), order_id, bn}
        s.route("/User/UserOrder/getOrder", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            if (g.optInt("state", 10) == 20) return msg(3002, "商品已售罄");
            JSONObject order = unpaidOrder(db, r.user(), g);
            return ok(new JSONObject().put("amount", order.getDouble("amount")).put("order_id", order.getString("order_id"))
                    .put("bn", order.getString("bn")));
        });

        // POST goods_id, access_token -> the WeChat prepay fields; amount in fen
        s.route("/User/UserOrder/getWeixin", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            if (g.optInt("state", 10) == 20) return msg(3002, "商品已售罄");
            JSONObject order = unpaidOrder(db, r.user(), g);
            return ok(new JSONObject().put("goods_name", g.getString("goods_name"))
                    .put("amount", Math.round(order.getDouble("amount") * 100)).put("appid", "wx0000standin0000")
                    .put("partnerid", "1900000000").put("prepayid", "wx" + order.getString("bn"))
                    .put("package", "Sign=WXPay").put("noncestr", Long.toHexString(System.nanoTime()))
                    .put("timestamp", String.valueOf(StandInServer.now())).put("sign", "STANDIN"));
        });
    }

    /** Whether the goods is in the flash sale (the shops' goods without "snapup": false). */
    static boolean onSale(JSONObject g) {
        return g.optBoolean("snapup", true);
    }

    static JSONObject shop(Store db, JSONObject g) {
        JSONObject shop = db.byId("shops", g.optInt("bus_id"));
        return shop == null ? new JSONObject() : shop;
    }

    static JSONArray size(JSONObject g) {
        JSONArray size = g.optJSONArray("size");
        return size == null ? new JSONArray() : size;
    }

    static JSONObject brief(JSONObject g) throws JSONException {
        return new JSONObject().put("id", g.getInt("id")).put("goods_name", g.getString("goods_name"))
                .put("goods_thumb", g.getString("goods_thumb")).put("price", g.get("price")).put("old_price", g.get("old_price"));
    }

    static JSONArray briefs(List<JSONObject> goods) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods) out.add(brief(g));
        return array(out);
    }

    static String discount(JSONObject g) {
        double old = g.optDouble("old_price", 0);
        if (old <= 0) return "10";
        double d = Math.round(g.optDouble("price") / old * 100) / 10.0;
        return d == Math.floor(d) ? String.valueOf((int) d) : String.valueOf(d);
    }

    static JSONObject detail(Store db, JSONObject g, JSONObject user) throws JSONException {
        JSONObject shop = shop(db, g);
        JSONArray pics = new JSONArray(), images = g.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            pics.put(new JSONObject().put("o_file", images.getString(i)).put("file", images.getString(i)));
        }
        JSONArray size = size(g);
        int id = g.getInt("id");
        return brief(g).put("bus_id", g.optInt("bus_id")).put("add_time", g.optLong("add_time"))
                .put("stock", g.optInt("stock")).put("brand", g.optString("brand")).put("material", g.optString("material"))
                .put("style", g.opt("style")).put("size_l", size.opt(0)).put("size_w", size.opt(1)).put("size_h", size.opt(2))
                .put("province_id", "310000").put("city_id", "310100").put("area_id", "310104")
                .put("sales_num", g.optInt("sales_num")).put("state", g.optInt("state", 10))
                .put("address", shop.opt("location")).put("saller", shop.opt("store_name"))
                .put("tel", shop.has("tel") ? shop.get("tel") : JSONObject.NULL)
                .put("lat", g.has("lat") ? g.get("lat") : JSONObject.NULL).put("lng", g.has("lng") ? g.get("lng") : JSONObject.NULL)
                .put("discount", discount(g)).put("goods_images_list", pics)
                .put("follow", user != null && db.follows(user.getInt("id"), "goods", id));
    }

    /** The user's unpaid (state 10) order for these goods, made on first use. */
    static JSONObject unpaidOrder(Store db, JSONObject user, JSONObject g) throws JSONException {
        for (JSONObject o : db.where("goods_orders", "user_id", user.getInt("id"))) {
            if (o.optInt("goods_id") == g.getInt("id") && o.optInt("state") == 10) return o;
        }
        double deposit = g.has("deposit") ? g.getDouble("deposit") : Math.max(1, Math.round(g.getDouble("price") / 10));
        long now = StandInServer.now();
        String bn = "GN" + now + g.getInt("id");
        return db.add("goods_orders", new JSONObject().put("order_id", bn).put("bn", bn).put("user_id", user.getInt("id"))
                .put("goods_id", g.getInt("id")).put("goods_num", 1).put("state", 10).put("amount", deposit)
                .put("price", g.get("price")).put("goods_size", JSONObject.NULL).put("goods_color", JSONObject.NULL)
                .put("add_time", now));
    }
}
