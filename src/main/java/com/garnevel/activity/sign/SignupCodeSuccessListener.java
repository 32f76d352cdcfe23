/*
 * Handles a sent sign-up code: it toasts the text, posts the resend countdown, focuses the code
 * field and increments sendCount, which changes the empty-code hint.
 */
package com.garnevel.activity.sign;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeSuccessListener;

class SignupCodeSuccessListener implements SmsCodeSuccessListener {
    final SignupActivtiy activity;

    SignupCodeSuccessListener(SignupActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IdNameBean info) {
        activity.showToast(info.getTxt());
        activity.startCountdown();
        activity.codeEdit.requestFocus();
        activity.sendCount++;
    }
}
