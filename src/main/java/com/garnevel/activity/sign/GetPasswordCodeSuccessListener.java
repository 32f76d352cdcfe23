/*
 * Handles a sent reset code: it dismisses loading, toasts the returned text, then asks the
 * activity to post the resend countdown onto its handler.
 */
package com.garnevel.activity.sign;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeSuccessListener;

class GetPasswordCodeSuccessListener implements SmsCodeSuccessListener {

    final GetPasswordActivity activity;

    GetPasswordCodeSuccessListener(GetPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(IdNameBean info) {
        activity.dismissLoading();
        activity.showToast(info.getTxt());
        activity.startCountdown();
    }
}
