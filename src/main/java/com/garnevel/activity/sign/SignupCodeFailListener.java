/*
 * Toasts the failure text of a sign-up code request. No loading is dismissed, since SignupActivtiy
 * shows none for this request.
 */
package com.garnevel.activity.sign;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeFailListener;

class SignupCodeFailListener implements SmsCodeFailListener {

    final SignupActivtiy activity;

    SignupCodeFailListener(SignupActivtiy activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(IdNameBean info) {
        activity.showToast(info.getTxt());
    }
}
