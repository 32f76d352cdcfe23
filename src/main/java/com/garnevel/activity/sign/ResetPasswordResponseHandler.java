/*
 * Handles the HTTP reply to the password-reset post. On HTTP success it parses the body as UTF-8
 * JSON into code and message, then toasts the message. Only when code is 2000 does it open
 * SigninActivity and close the reset screen. On HTTP failure it toasts a fixed retry text.
 */
package com.garnevel.activity.sign;

import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.pojo.IdNameBean;

import org.apache.http.Header;
import org.json.JSONObject;

class ResetPasswordResponseHandler extends AsyncHttpResponseHandler {

    final GetPasswordActivity activity;

    ResetPasswordResponseHandler(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.dismissLoading();
        // A body that is not JSON, or that lacks code or message, lands in the catch, so no toast
        // is shown and the screen stays open.
        try {
            String result = new String(responseBody, "UTF-8");
            final JSONObject obj = new JSONObject(result);
            IdNameBean info = new IdNameBean(obj.getString("code"), obj.getString("message"));
            activity.showToast(info.getTxt());
            if (info.getId().equals("2000")) {
                activity.startActivity(new Intent(activity, SigninActivity.class));
                activity.finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.dismissLoading();
        activity.showToast("操作失败，请重试");
    }
}
