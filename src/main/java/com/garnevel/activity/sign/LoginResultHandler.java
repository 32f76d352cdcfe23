/*
 * Handles a failed login for SigninActivity. It dismisses loading and clears loggingIn so that
 * another login can start. When the error id equals 2001 it opens SignupActivtiy with the typed
 * phone in a "phone" extra; otherwise it toasts the error text.
 */
package com.garnevel.activity.sign;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.OnLoginErrorListener;

class LoginResultHandler implements OnLoginErrorListener {

    final SigninActivity activity;
    final String phone;

    LoginResultHandler(SigninActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onLoginError(IdNameBean info) {
        activity.dismissLoading();
        activity.loggingIn = false;
        if (info.getId().equals("2001")) {
            Intent intent = new Intent(activity.context, SignupActivtiy.class);
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            activity.showToast(info.getTxt());
        }
    }
}
