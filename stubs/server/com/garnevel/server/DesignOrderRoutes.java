// Stand-in backend (NOT the real server): the signed-in user's design orders and the actions
// that move them: 40 等待付款 -> (cancel) 0, 50 设计中, 60 请验收 -> (designCheck) 70 or
// (designCancel, refund request) 61 纠纷订单, 70 待评价 -> (commentDesign) 80 已完成.
// Blanked-key choices: list item id "id" (IndentSettingResponseHandler and
// IndentWritePayResponseHandler read it as ""); the extras the app puts under "" are the app's.
// Ids: "id" is the design order (= its "apply_id"; lookDesign's id, designCheck's id,
// designCancel's apply_id and commentDesign's con_id); "order_id" is its payment order number
// (OrderDesign/order and OrderDesign/cancel take it).
// Other choices: lists newest first, page size 10, code 0 for an empty page; cancelled orders
// (state 0) are left out of lists and counts; order_fee = design_fee x area, to the cent;
// OrderDesign/order's amount is order_fee; designCheck answers code 0 (the app's "出错了") when
// the order is not awaiting acceptance; other wrong-state actions answer 3002; stateNum counts
// "40".."80".
package com.garnevel.server;

import org.json.JSONArray;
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

final class DesignOrderRoutes {
    static final int PAGE_SIZE = 10;

    private DesignOrderRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        s.route("/User/OrderDesign/stateNum", r -> {
            JSONObject counts = new JSONObject();
            for (int state : new int[]{40, 50, 60, 70, 80}) counts.put(String.valueOf(state), mine(db, r.user(), state).size());
            return ok(counts);
        });

        // GET access_token, p -> data[]{id, order_id, name, design_fee, photo, order_fee, state, add_time}
        listRoute(s, "/User/OrderDesign/index", 0);
        listRoute(s, "/User/OrderDesign/indexWaitAjax", 40);
        listRoute(s, "/User/OrderDesign/indexIngAjax", 50);
        listRoute(s, "/User/OrderDesign/indexAccepAjax", 60);
        listRoute(s, "/User/OrderDesign/indexEvaluateAjax", 70);

        // GET access_token, id -> the order's detail
        s.route("/User/Apply/lookDesign", r -> {
            JSONObject o = byId(db, r, "id");
            if (o == null) return msg(3001, "订单不存在");
            return ok(detail(db, o));
        });

        // POST ?access_token, order_id -> data{amount}
        s.route("/User/OrderDesign/order", r -> {
            JSONObject o = byOrderId(db, r);
            if (o == null) return msg(3001, "订单不存在");
            if (o.optInt("state") != 40) return msg(3002, "该订单无需付款");
            return ok(new JSONObject().put("amount", orderFee(o)).put("order_id", o.getInt("order_id")));
        });

        // POST reason, access_token, order_id
        s.route("/User/OrderDesign/cancel", r -> {
            JSONObject o = byOrderId(db, r);
            if (o == null) return msg(3001, "订单不存在");
            if (o.optInt("state") != 40) return msg(3002, "该订单不能取消");
            o.put("state", 0).put("cancel_reason", r.str("reason"));
            return ok("订单已取消", null);
        });

        // GET access_token, id: accept the design (60 -> 70)
        s.route("/User/Apply/designCheck", r -> {
            JSONObject o = byId(db, r, "id");
            if (o == null) return msg(3001, "订单不存在");
            if (o.optInt("state") != 60) return msg(0, "订单不在待验收状态");
            o.put("state", 70).put("accep_time", StandInServer.now());
            return ok("验收成功", null);
        });

        // POST access_token, apply_id, reason: refund request (60 -> 61)
        s.route("/User/Apply/designCancel", r -> {
            JSONObject o = byId(db, r, "apply_id");
            if (o == null) return msg(3001, "订单不存在");
            if (o.optInt("state") != 60) return msg(3002, "该订单不能申请退款");
            o.put("state", 61).put("refund_reason", r.str("reason"));
            return ok("退款申请已提交", null);
        });

        // POST ?access_token, con_id, voca_num, service_num, punc_num, content (70 -> 80)
        s.route("/User/Apply/commentDesign", r -> {
            JSONObject u = r.user();
            JSONObject o = byId(db, r, "con_id");
            if (o == null) return msg(3001, "订单不存在");
            if (o.optInt("state") != 70) return msg(3002, "该订单不能评价");
            long now = StandInServer.now();
            JSONObject comment = new JSONObject().put("voca_num", r.dbl("voca_num", 0)).put("service_num", r.dbl("service_num", 0))
                    .put("punc_num", r.dbl("punc_num", 0)).put("content", r.str("content")).put("add_time", now);
            o.put("state", 80).put("comment", comment);
            db.add("reviews", new JSONObject(comment.toString()).put("designer_id", o.optInt("designer_id")).put("user_id", u.getInt("id")));
            return ok("评价成功", null);
        });
    }

    static void listRoute(StandInServer s, String path, int state) {
        s.route(path, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : page(mine(s.store, r.user(), state), r.num("p", 1), PAGE_SIZE)) out.add(item(o));
            if (out.isEmpty()) return empty("暂无订单");
            return ok(array(out));
        });
    }

    /** The user's orders in one state (0 = all but cancelled), newest first. */
    static List<JSONObject> mine(Store db, JSONObject u, int state) {
        List<JSONObject> rows = db.filter("design_orders", o -> o.optInt("user_id") == u.optInt("id")
                && o.optInt("state") != 0 && (state == 0 || o.optInt("state") == state));
        rows.sort(Comparator.comparingLong((JSONObject o) -> o.optLong("add_time")).reversed());
        return rows;
    }

    static JSONObject byId(Store db, StandInServer.Req r, String param) {
        JSONObject o = db.byId("design_orders", r.num(param, 0));
        return o != null && o.optInt("user_id") == r.user().optInt("id") ? o : null;
    }

    static JSONObject byOrderId(Store db, StandInServer.Req r) {
        JSONObject o = db.first("design_orders", "order_id", r.num("order_id", 0));
        return o != null && o.optInt("user_id") == r.user().optInt("id") ? o : null;
    }

    static double orderFee(JSONObject o) {
        return Math.round(o.optDouble("design_fee", 0) * o.optDouble("area", 0) * 100) / 100.0;
    }

    static JSONObject item(JSONObject o) throws JSONException {
        return new JSONObject().put("id", o.getInt("id")).put("order_id", o.getInt("order_id")).put("name", o.optString("name"))
                .put("design_fee", o.opt("design_fee")).put("photo", o.optString("photo")).put("order_fee", orderFee(o))
                .put("state", o.optInt("state")).put("add_time", String.valueOf(o.optLong("add_time")));
    }

    static JSONObject detail(Store db, JSONObject o) throws JSONException {
        JSONObject designer = db.byId("users", o.optInt("designer_id"));
        JSONArray comments = new JSONArray();
        if (o.has("comment")) comments.put(o.getJSONObject("comment"));
        return item(o).put("apply_id", o.getInt("id")).put("address", o.optString("address")).put("area", o.opt("area"))
                .put("go_time", String.valueOf(o.optLong("go_time"))).put("remark", o.optString("remark"))
                .put("pay_time", String.valueOf(o.optLong("pay_time"))).put("accep_time", String.valueOf(o.optLong("accep_time")))
                .put("designer_id", o.optInt("designer_id"))
                .put("designer_name", designer == null ? "" : designer.optString("nick_name"))
                .put("comment", new JSONObject().put("list", comments));
    }
}
