/*
 * Handles a failed registration request: it dismisses the loading shown in doSignup and toasts the
 * returned text, leaving the form open.
 */
package com.garnevel.activity.sign;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsLoginFailListener;

class RegisterFailHandler implements SmsLoginFailListener {
    final SignupActivtiy activity;

    RegisterFailHandler(SignupActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(IdNameBean info) {
        activity.dismissLoading();
        activity.showToast(info.getTxt());
    }
}
