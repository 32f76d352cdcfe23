/*
 * Handles a successful registration: it toasts a fixed message, returns RESULT_OK with the phone
 * in the "id" extra, and closes SignupActivtiy.
 */
package com.garnevel.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsLoginSuccessListener;

class RegisterSuccessHandler implements SmsLoginSuccessListener {
    final SignupActivtiy activity;
    final String phone;

    RegisterSuccessHandler(SignupActivtiy activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(IdNameBean info) {
        activity.dismissLoading();
        activity.showToast("注册成功，请登录");
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        // SigninActivity.onActivityResult reads this "id" key to prefill its phone field, so the
        // key names must match.
        bundle.putString("id", phone);
        it.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, it);
        activity.finish();
    }
}
