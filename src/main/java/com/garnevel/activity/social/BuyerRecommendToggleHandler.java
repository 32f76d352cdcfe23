/*
 * Handles the change-time response from BuyerRecommendActivity.requestBuyerData. On code 2000 it
 * queues a task on the activity's handler that clears hasRecommend and rebuilds the menu. Parse
 * errors are logged, and network failures are ignored.
 */
package com.garnevel.activity.social;

import com.garnevel.util.AppUtils;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class BuyerRecommendToggleHandler extends AsyncHttpResponseHandler {
    final BuyerRecommendActivity activity;

    BuyerRecommendToggleHandler(BuyerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  byte[] responseBody) {
        try {
            String result = new String(responseBody, "UTF-8");
            activity.logMessage("" + result);
            JSONObject resultObj = new JSONObject(result);
            if (resultObj.getInt("code") == 2000) {
                // The clear goes through activity.handler instead of running here, so the flag and
                // the menu are changed on the thread that created the handler in onCreate.
                activity.handler.post(new ToggleBuyerRecommendRunnable(this));
            }
        } catch (Exception ex) {
            AppUtils.logException("", ex);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  byte[] errorResponse, Throwable error) {

    }
}
