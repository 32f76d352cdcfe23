package com.torravik.home.mapdepot;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Handles the follow request and shows the result through handler.
 */
class FollowResponseHandler extends AsyncHttpResponseHandler {
    final BeautyHouseTagSingleDetaileActivity activity;

    FollowResponseHandler(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        try {
            // Logs the raw response body, if any, before asking the user to check the network.
            if (responseBody != null)
                Log.v("link", new String(responseBody, "UTF-8"));
            this.activity.showToast("请检查网络");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            Log.v("link", response);
            // Only code 2000 changes the follow state. Other codes and parse errors leave it
            // unchanged.
            switch((new JSONObject(response)).getInt("code")) {
                case 2000:
                    // Posting runs the button and toast update on handler's thread.
                    this.activity.handler.post(new FollowSuccessRunnable(this));
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
