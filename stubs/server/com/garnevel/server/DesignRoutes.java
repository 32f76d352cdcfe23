// Stand-in backend (NOT the real server): design activities (list, detail, sign-up) and
// designer reviews.
// No blanked keys here. Choices: activities newest first; times are Unix seconds; a user signs up
// for an activity once (again -> code 3003 "您已报名"); /Open/Design/comment lists the reviews of
// designer user_id, each with "total" = the three scores added up (a review with total 0 is one
// the app leaves out), code 0 when the designer has none. Reviews written through
// /User/Apply/commentDesign (DesignOrderRoutes) appear here too.
package com.garnevel.server;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.garnevel.server.StandInServer.array;
import static com.garnevel.server.StandInServer.empty;
import static com.garnevel.server.StandInServer.msg;
import static com.garnevel.server.StandInServer.ok;

final class DesignRoutes {
    private DesignRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // GET -> data[]{id, title, thumb, add_time}
        s.route("/Open/Activity/index", r -> {
            List<JSONObject> acts = new ArrayList<>(db.all("activities"));
            acts.sort(Comparator.comparingLong((JSONObject a) -> a.optLong("add_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : acts) {
                out.add(new JSONObject().put("id", a.getInt("id")).put("title", a.optString("title"))
                        .put("thumb", a.optString("thumb")).put("add_time", String.valueOf(a.optLong("add_time"))));
            }
            if (out.isEmpty()) return empty("暂无活动");
            return ok(array(out));
        });

        // GET ?id= -> data{title, activ_time, thumb, content}
        s.route("/Open/Activity/look", r -> {
            JSONObject a = db.byId("activities", r.num("id", 0));
            if (a == null) return msg(3001, "活动不存在");
            return ok(new JSONObject().put("id", a.getInt("id")).put("title", a.optString("title"))
                    .put("activ_time", String.valueOf(a.optLong("activ_time"))).put("thumb", a.optString("thumb"))
                    .put("content", a.optString("content")).put("add_time", String.valueOf(a.optLong("add_time"))));
        });

        // POST ?access_token, acti_id
        s.route("/Open/Apply/apply", r -> {
            JSONObject u = r.user();
            JSONObject a = db.byId("activities", r.num("acti_id", 0));
            if (a == null) return msg(3001, "活动不存在");
            int uid = u.getInt("id"), aid = a.getInt("id");
            if (!db.filter("signups", x -> x.optInt("user_id") == uid && x.optInt("acti_id") == aid).isEmpty()) {
                return msg(3003, "您已报名");
            }
            db.add("signups", new JSONObject().put("user_id", uid).put("acti_id", aid).put("add_time", StandInServer.now()));
            return ok("报名成功", null);
        });

        // GET user_id (designer) -> data[]{total, photo, nick_name, content, voca_num, service_num, punc_num}
        s.route("/Open/Design/comment", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("reviews", "designer_id", r.num("user_id", 0))) {
                JSONObject from = db.byId("users", c.optInt("user_id"));
                double v = c.optDouble("voca_num", 0), sv = c.optDouble("service_num", 0), p = c.optDouble("punc_num", 0);
                out.add(new JSONObject().put("id", c.getInt("id")).put("total", Math.round(v + sv + p))
                        .put("photo", from == null ? "" : from.optString("photo"))
                        .put("nick_name", from == null ? "" : from.optString("nick_name"))
                        .put("content", c.optString("content")).put("voca_num", v).put("service_num", sv).put("punc_num", p)
                        .put("add_time", c.optLong("add_time")));
            }
            if (out.isEmpty()) return empty("暂无评价");
            return ok(array(out));
        });
    }
}
