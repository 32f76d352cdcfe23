// Stand-in backend (NOT the real server): the buyers' community: posts, categories, post detail
// with comments and replies, tips (replies to my posts) and their unread state.
// Blanked-key choices (the app reads/sends "" there):
//   /Open/Buyers/index params: "attr_id" = category id (0 or missing = all), "p" = page (1-based,
//     page size 5); post item id: "id".
//   /Open/Buyers/indexAttr vals[] item id: "id".
//   /User/Buyers/getInfo and /Open/Buyers/callSend post id param: "topic_id".
//   comment items (comments_list.list[] and callSend's data): "id" = the comment's id
//     (DiscussBean docId), "reply_id" = the id of the comment answered, "0" for a comment on the
//     post itself (DiscussBean disId).
//   /User/Buyers/getTipList items: "id" = the comment's id, "topic_id" = its post's id (the row opens
//     that post), "img" = the post's first picture or "" (the row's picture).
// Other choices: /Open/Buyers/index answers 2000 with an empty data_list past the end or for an
// empty category (PostListHandler reads an empty list as "no more"); images[] are the thumbnails
// and images1[] the large pictures (same placeholders here); callSend needs a token; a reply
// sends reply_id (the comment answered) and to_user_id (defaults to that comment's author);
// tips are other users' comments on my posts plus replies to me, newest first; getTip's state is
// 0 while a tip is newer than the user's last chgTime (the bell shows), else 1.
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

final class BuyersRoutes {
    static final int PAGE_SIZE = 5;
    static final int TIP_TYPE = 1001;

    private BuyersRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // POST attr_id, p -> data{data_list[]}
        s.route("/Open/Buyers/index", r -> {
            int cid = r.num("attr_id", 0);
            List<JSONObject> posts = db.filter("posts", p -> cid == 0 || p.optInt("cid") == cid);
            posts.sort(Comparator.comparingLong((JSONObject p) -> p.optLong("add_time")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : page(posts, r.num("p", 1), PAGE_SIZE)) out.add(post(db, p));
            return ok(new JSONObject().put("data_list", array(out)).put("count", posts.size()));
        });

        // POST (no params) -> data{vals[]{id, val[, img]}}
        s.route("/Open/Buyers/indexAttr", r -> ok(new JSONObject().put("vals", array(db.all("categories")))));

        // POST access_token, topic_id -> data{data_list[post]}
        s.route("/User/Buyers/getInfo", r -> {
            JSONObject p = db.byId("posts", r.num("topic_id", 0));
            if (p == null) return msg(3001, "帖子不存在");
            return ok(new JSONObject().put("data_list", new JSONArray().put(post(db, p))));
        });

        // POST access_token, topic_id, content [, to_user_id, reply_id] -> data{the new comment}
        s.route("/Open/Buyers/callSend", r -> {
            JSONObject u = r.user();
            JSONObject p = db.byId("posts", r.num("topic_id", 0));
            if (p == null) return msg(3001, "帖子不存在");
            if (r.str("content").isEmpty()) return msg(1001, "请输入评论内容");
            int replyId = r.num("reply_id", 0), toUser = r.num("to_user_id", 0);
            if (replyId > 0) {
                JSONObject answered = db.byId("comments", replyId);
                if (answered == null) return msg(3001, "评论不存在");
                if (toUser == 0) toUser = answered.getInt("user_id");
            }
            JSONObject c = db.add("comments", new JSONObject().put("topic_id", p.getInt("id")).put("reply_id", replyId)
                    .put("user_id", u.getInt("id")).put("to_user_id", toUser).put("content", r.str("content"))
                    .put("add_time", StandInServer.now()));
            return ok(replyId > 0 ? "回复成功" : "评论成功", comment(db, c));
        });

        // POST access_token -> data[]{id, photo, nick_name, content, time, topic_id, img}
        s.route("/User/Buyers/getTipList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : tips(db, r.user())) {
                JSONObject from = db.byId("users", c.optInt("user_id"));
                JSONObject p = db.byId("posts", c.optInt("topic_id"));
                JSONArray images = p == null ? null : p.optJSONArray("images");
                out.add(new JSONObject().put("id", c.getInt("id")).put("topic_id", c.getInt("topic_id"))
                        .put("photo", from == null ? "" : from.optString("photo"))
                        .put("nick_name", from == null ? "" : from.optString("nick_name"))
                        .put("content", c.getString("content")).put("time", c.optLong("add_time"))
                        .put("img", images == null || images.length() == 0 ? "" : images.getString(0)));
            }
            if (out.isEmpty()) return empty("暂无消息");
            return ok(array(out));
        });

        // POST access_token, type=1001 -> data{type, state}
        s.route("/User/UserTip/getTip", r -> {
            JSONObject u = r.user();
            boolean unread = false;
            for (JSONObject c : tips(db, u)) unread |= c.optLong("add_time") > u.optLong("tip_time");
            return ok(new JSONObject().put("type", r.num("type", TIP_TYPE)).put("state", unread ? 0 : 1));
        });

        // POST access_token, type=1001: marks the tips read
        s.route("/User/UserTip/chgTime", r -> {
            r.user().put("tip_time", StandInServer.now());
            return ok("已读", null);
        });
    }

    static JSONObject post(Store db, JSONObject p) throws JSONException {
        JSONObject author = db.byId("users", p.optInt("uid"));
        JSONArray images = p.optJSONArray("images");
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject c : db.where("comments", "topic_id", p.getInt("id"))) comments.add(comment(db, c));
        return new JSONObject().put("id", p.getInt("id")).put("uid", p.optInt("uid")).put("cid", p.optInt("cid"))
                .put("nick_name", author == null ? "" : author.optString("nick_name"))
                .put("photo", author == null ? "" : author.optString("photo"))
                .put("add_time", p.optLong("add_time")).put("content", p.optString("content"))
                .put("images", images == null ? new JSONArray() : images).put("images1", images == null ? new JSONArray() : images)
                .put("comments_list", new JSONObject().put("count", comments.size()).put("list", array(comments)));
    }

    static JSONObject comment(Store db, JSONObject c) throws JSONException {
        JSONObject from = db.byId("users", c.optInt("user_id")), to = db.byId("users", c.optInt("to_user_id"));
        return new JSONObject().put("id", c.getInt("id")).put("topic_id", c.getInt("topic_id"))
                .put("reply_id", c.optInt("reply_id")).put("user_id", c.optInt("user_id")).put("to_user_id", c.optInt("to_user_id"))
                .put("user_name", from == null ? "" : from.optString("nick_name"))
                .put("to_user_name", to == null ? "" : to.optString("nick_name"))
                .put("content", c.optString("content")).put("add_time", c.optLong("add_time"));
    }

    /** Other users' comments on the user's posts and replies to the user, newest first. */
    static List<JSONObject> tips(Store db, JSONObject u) {
        int me = u.optInt("id");
        List<JSONObject> tips = db.filter("comments", c -> {
            JSONObject p = db.byId("posts", c.optInt("topic_id"));
            return c.optInt("user_id") != me && (c.optInt("to_user_id") == me || (p != null && p.optInt("uid") == me));
        });
        tips.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("add_time")).reversed());
        return tips;
    }
}
