/*
 * Handles the unfollow reply for BeautyHouseTagSingleDetaileActivity: a network failure shows a
 * toast, and a code-2000 reply clears attention and posts CancelFollowSuccessRunnable to update
 * the icon.
 */
package com.torravik.home.mapdepot;

import android.util.Log;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class CancelFollowResponseHandler extends AsyncHttpResponseHandler {
    final BeautyHouseTagSingleDetaileActivity activity;

    CancelFollowResponseHandler(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        this.activity.showToast("请检查网络");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            Log.v("link", "getNetCancelAttentionShop" + response);
            // Other codes and parse errors leave attention and the icon unchanged.
            switch((new JSONObject(response)).getInt("code")) {
                case 2000:
                    // The flag changes here on the callback's thread, before the posted icon
                    // update runs.
                    this.activity.attention = false;
                    // Posting through handler runs the view update on handler's thread.
                    this.activity.handler.post(new CancelFollowSuccessRunnable(this));
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
