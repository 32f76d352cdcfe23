// Stand-in backend (NOT the real server): "my account": profile, avatar upload, password change,
// feedback, goods orders and refunds, about-us page, update check, bookings.
// No blanked keys here. Choices:
//   /User/My/profile: GET -> data{nick_name, photo, sex ("先生" | "女士" | ""), mobile}; POST
//     changes the nick_name and/or sex that are sent (an empty nick_name is refused).
//   /User/My/uploadAvatar: multipart "imgFile" -> the user's new photo, data{photo}.
//   /User/My/pwd: mobile must be the signed-in user's; wrong SMS code -> code 1002002.
//   /User/OrderGoods/index: newest first, [p] page size 10, code 0 when empty; state 10 待支付,
//     20 已付款, 21 退款申请中, 22 退款处理中, 23 退款成功, 25 退款失败, 30 已完成, 100 已退款;
//     goods_size / goods_color may be null.
//   /User/PayRefund/refundAsk: bn (matched against the order's bn, else its order_id); only
//     state 20 -> 21, other states 3002.
//   /Open/SinglePage/aboutUs -> data{url, title}; /Open/SinglePage/renew/ [ty] -> data{url,
//     version, vcode, force ("" = not forced), descript (lines split by "\n")}.
//   /User/Apply/indexBuy -> data[]{id, shop_id, name, photo, address, go_time, add_time,
//     username (the shop owner's chat account, "mobile_userId"), nick_name}; code 0 when none;
//     /User/Apply/lookBuy id -> data{name, favor_num, address, go_time, remark, add_time, photo,
//     shop_id, username, nick_name}.
package com.garnevel.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.garnevel.server.StandInServer.array;
import static com.garnevel.server.StandInServer.empty;
import static com.garnevel.server.StandInServer.msg;
import static com.garnevel.server.StandInServer.ok;
import static com.garnevel.server.StandInServer.page;

final class MeRoutes {
    static final int PAGE_SIZE = 10;

    private MeRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        s.route("/User/My/profile", r -> {
            JSONObject u = r.user();
            if ("POST".equalsIgnoreCase(r.method)) {
                if (r.params.containsKey("nick_name")) {
                    if (r.str("nick_name").isEmpty()) return msg(1001, "昵称不能为空");
                    u.put("nick_name", r.str("nick_name"));
                }
                if (r.params.containsKey("sex")) u.put("sex", r.str("sex"));
                return ok("修改成功", null);
            }
            return ok(new JSONObject().put("nick_name", u.optString("nick_name")).put("photo", u.optString("photo"))
                    .put("sex", u.optString("sex")).put("mobile", u.optString("mobile")));
        });

        s.route("/User/My/uploadAvatar", r -> {
            JSONObject u = r.user();
            byte[] img = r.file("imgFile");
            if (img == null || img.length == 0) return msg(1001, "请选择图片");
            String name = "avatar_" + u.getInt("id") + "_" + System.currentTimeMillis() + (img[0] == (byte) 0x89 ? ".png" : ".jpg");
            u.put("photo", s.saveImage(name, img));
            return ok("上传成功", new JSONObject().put("photo", u.getString("photo")));
        });

        // POST ?access_token, mobile, sms_code, pwd
        s.route("/User/My/pwd", r -> {
            JSONObject u = r.user();
            String mobile = r.str("mobile"), pwd = r.str("pwd");
            if (!mobile.equals(u.optString("mobile"))) return msg(1002004, "手机号与当前账号不符");
            if (pwd.length() < 6 || pwd.length() > 12) return msg(1002003, "密码长度应为6-12位");
            if (!s.useSmsCode(mobile, r.str("sms_code"))) return msg(1002002, "验证码错误");
            u.put("pwd", pwd);
            return ok("密码修改成功", null);
        });

        // POST ?access_token, content
        s.route("/User/My/feedback", r -> {
            JSONObject u = r.user();
            if (r.str("content").isEmpty()) return msg(1001, "反馈内容不能为空");
            db.add("feedback", new JSONObject().put("user_id", u.getInt("id")).put("content", r.str("content"))
                    .put("add_time", StandInServer.now()));
            return ok("反馈成功", null);
        });

        // GET access_token [, p]
        s.route("/User/OrderGoods/index", r -> {
            List<JSONObject> orders = db.where("goods_orders", "user_id", r.user().getInt("id"));
            orders.sort(Comparator.comparingLong((JSONObject o) -> o.optLong("add_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : page(orders, r.num("p", 1), PAGE_SIZE)) {
                JSONObject g = db.byId("goods", o.optInt("goods_id"));
                out.add(new JSONObject().put("id", o.getInt("id")).put("order_id", o.optString("order_id"))
                        .put("bn", o.optString("bn")).put("goods_num", o.optInt("goods_num", 1)).put("goods_id", o.optInt("goods_id"))
                        .put("state", o.optInt("state")).put("goods_thumb", g == null ? "" : g.optString("goods_thumb"))
                        .put("goods_name", g == null ? "" : g.optString("goods_name")).put("amount", o.optDouble("amount"))
                        .put("add_time", String.valueOf(o.optLong("add_time"))).put("price", o.optDouble("price"))
                        .put("goods_size", o.opt("goods_size") == null ? JSONObject.NULL : o.opt("goods_size"))
                        .put("goods_color", o.opt("goods_color") == null ? JSONObject.NULL : o.opt("goods_color")));
            }
            if (out.isEmpty()) return empty("暂无订单");
            return ok(array(out));
        });

        // POST bn, access_token
        s.route("/User/PayRefund/refundAsk", r -> {
            int uid = r.user().getInt("id");
            String bn = r.str("bn");
            List<JSONObject> found = db.filter("goods_orders", o -> o.optInt("user_id") == uid
                    && (bn.equals(o.optString("bn")) || bn.equals(o.optString("order_id"))));
            if (found.isEmpty()) return msg(3001, "订单不存在");
            JSONObject o = found.get(0);
            if (o.optInt("state") != 20) return msg(3002, "该订单不能申请退款");
            o.put("state", 21);
            return ok("退款申请已提交", null);
        });

        s.route("/Open/SinglePage/aboutUs", r -> ok(new JSONObject().put("title", "关于我们").put("url", "~/page/about")));

        s.route("/Open/SinglePage/renew", r -> {
            JSONObject v = db.single("renew");
            return ok(new JSONObject().put("url", v.optString("url")).put("version", v.optString("version"))
                    .put("vcode", v.optInt("vcode")).put("force", v.optString("force")).put("descript", v.optString("descript")));
        });

        // GET access_token -> the user's bookings
        s.route("/User/Apply/indexBuy", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : db.where("bookings", "user_id", r.user().getInt("id"))) out.add(booking(db, b));
            if (out.isEmpty()) return empty("暂无预约");
            return ok(array(out));
        });

        // GET access_token, id
        s.route("/User/Apply/lookBuy", r -> {
            JSONObject b = db.byId("bookings", r.num("id", 0));
            if (b == null || b.optInt("user_id") != r.user().optInt("id")) return msg(3001, "预约不存在");
            JSONObject shop = db.byId("shops", b.optInt("shop_id"));
            return ok(booking(db, b).put("remark", b.optString("remark")).put("favor_num", shop == null ? 0 : shop.optInt("favor_num")));
        });
    }

    static JSONObject booking(Store db, JSONObject b) throws JSONException {
        JSONObject shop = db.byId("shops", b.optInt("shop_id")), owner = db.byId("users", b.optInt("shop_id"));
        return new JSONObject().put("id", b.getInt("id")).put("shop_id", b.optInt("shop_id"))
                .put("name", shop == null ? "" : shop.optString("store_name")).put("photo", shop == null ? "" : shop.optString("logo"))
                .put("address", b.optString("address")).put("go_time", String.valueOf(b.optLong("go_time")))
                .put("add_time", String.valueOf(b.optLong("add_time")))
                .put("username", owner == null ? "" : owner.optString("mobile") + "_" + owner.getInt("id"))
                .put("nick_name", owner == null ? "" : owner.optString("nick_name"));
    }
}
