/*
 * Handles a failed code request on the password-reset screen: it dismisses the loading shown
 * before the request and toasts the server's text.
 */
package com.garnevel.activity.sign;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeFailListener;

class GetPasswordCodeFailListener implements SmsCodeFailListener {

    final GetPasswordActivity activity;

    GetPasswordCodeFailListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(IdNameBean info) {
        activity.dismissLoading();
        activity.showToast(info.getTxt());
    }
}
