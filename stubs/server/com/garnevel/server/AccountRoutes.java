// Stand-in backend (NOT the real server): sign in, token refresh, SMS codes, sign up, password
// reset, push client id, share info.
// No blanked keys here: the app names every parameter and field of these endpoints.
// Codes: login 2000 (token fields at the top level) / 2001 unknown phone / 2002 "密码错误";
// smsCode 1000200 sent / 1000201 bad phone; register and findPwd 2000 / 1002001 phone taken /
// 1002002 wrong SMS code / 1002003 password not 6-12 characters / 2001 unknown phone (findPwd);
// RefreshToken 4002 when the refresh_token is unknown or expired (no access_token in the reply).
package com.garnevel.server;

import org.json.JSONObject;

import static com.garnevel.server.StandInServer.msg;
import static com.garnevel.server.StandInServer.ok;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // POST username, password, usertype
        s.route("/Access/Token", r -> {
            JSONObject u = db.first("users", "mobile", r.str("username"));
            if (u == null) return msg(2001, "该手机号未注册");
            if (!u.optString("pwd").equals(r.str("password"))) return msg(2002, "密码错误");
            return s.issueTokens(u.getInt("id"), "登录成功");
        });

        // GET refresh_token -> top-level access_token, expires_in, refresh_token
        s.route("/Access/RefreshToken", r -> s.refresh(r.str("refresh_token")));

        // POST mobile -> 1000200; the code goes to the stand-in SMS gateway (printed, lastSmsCode)
        s.route("/Open/Index/smsCode", r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches("1\\d{10}")) return msg(1000201, "手机号格式不正确");
            s.sendSms(mobile);
            return msg(1000200, "验证码已发送");
        });

        // POST mobile, pwd, sms_code
        s.route("/User/Public/register", r -> {
            String mobile = r.str("mobile"), pwd = r.str("pwd");
            if (!mobile.matches("1\\d{10}")) return msg(1000201, "手机号格式不正确");
            if (db.first("users", "mobile", mobile) != null) return msg(1002001, "该手机号已注册");
            if (pwd.length() < 6 || pwd.length() > 12) return msg(1002003, "密码长度应为6-12位");
            if (!s.useSmsCode(mobile, r.str("sms_code"))) return msg(1002002, "验证码错误");
            db.add("users", new JSONObject().put("mobile", mobile).put("pwd", pwd)
                    .put("nick_name", "用户" + mobile.substring(7)).put("sex", "").put("photo", "~/img/grey.png")
                    .put("tip_time", StandInServer.now()));
            return ok("注册成功", null);
        });

        // POST mobile, sms_code, pwd
        s.route("/User/Public/findPwd", r -> {
            String mobile = r.str("mobile"), pwd = r.str("pwd");
            JSONObject u = db.first("users", "mobile", mobile);
            if (u == null) return msg(2001, "该手机号未注册");
            if (pwd.length() < 6 || pwd.length() > 12) return msg(1002003, "密码长度应为6-12位");
            if (!s.useSmsCode(mobile, r.str("sms_code"))) return msg(1002002, "验证码错误");
            u.put("pwd", pwd);
            return ok("密码重置成功，请重新登录", null);
        });

        // POST access_token, cid (push client id), ty, mark
        s.route("/User/Moblie/editInfo", r -> {
            r.user().put("cid", r.str("cid"));
            return ok("修改成功", null);
        });

        // GET goods_id -> data{title, goods_name, url, goods_thumb}
        s.route("/Open/Share/shareInfo", r -> {
            JSONObject g = db.byId("goods", r.num("goods_id", 0));
            if (g == null) return msg(3001, "商品不存在");
            return ok(new JSONObject().put("title", "加尼维尔家居 · 好货分享").put("goods_name", g.getString("goods_name"))
                    .put("url", "~/page/share?goods_id=" + g.getInt("id")).put("goods_thumb", g.getString("goods_thumb")));
        });
    }
}
