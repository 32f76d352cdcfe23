/*
 * Handles a successful login: it ends the loading state, stores the session values in ApiConfig,
 * announces the sign-in, uploads the push id and closes SigninActivity.
 */
package com.garnevel.activity.sign;

import com.garnevel.image.AppConfig;
import com.garnevel.pojo.TokenInfo;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;
import com.torravik.api.OnLoginSuccessListener;

import java.util.Calendar;
import com.umeng.analytics.MobclickAgent;

class LoginSuccessHandler implements OnLoginSuccessListener {
    final SigninActivity activity;
    final String phone;

    LoginSuccessHandler(SigninActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onLoginSuccess(TokenInfo info) {
        activity.dismissLoading();
        activity.loggingIn = false;
        ApiConfig.setUserId(activity.context, String.valueOf(info.getUserId()));
        ApiConfig.setAccessToken(activity.context, info.getToken());
        ApiConfig.setMobile(activity.context, phone);
        ApiConfig.setExpiresIn(activity.context, info.getExpires_in());
        ApiConfig.setRefreshToken(activity.context, info.getRefresh());
        ApiConfig.setHostname(activity.context, AppConfig.apiBaseUrl);
        // Stores an absolute expiry in epoch seconds, computed as current millis / 1000 plus
        // expires_in. At 1,000,000 s with expires_in 7200, this gives 1,007,200.
        ApiConfig.setExpTime(activity.context, (Calendar.getInstance().getTimeInMillis() / 1000 + info.getExpires_in()));

        // The broadcast and the analytics sign-in both use the phone and the user id joined by an
        // underscore, so phone 555 with id 42 gives 555_42.
        AppUtils.sendLoginBroadcast(activity.context, phone + "_" + String.valueOf(info.getUserId()));
        MobclickAgent.onProfileSignIn(phone + "_" + String.valueOf(info.getUserId()));

        AppUtils.logInfo("登录成功，即将关闭页面");
        activity.uploadPushId(activity.context);
        activity.finish();
    }
}
