/*
 * Reacts to the cancel-order request's reply. On code 2000 it shows a long toast and posts message
 * 1000 to the cancel activity's handler, while any other code, a parse error or a network failure
 * passes silently.
 */
package com.torravik.me;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class CancelOrderResponse extends AsyncHttpResponseHandler {

    final CancelIndententActivity activity;

    CancelOrderResponse(CancelIndententActivity activity) {
        this.activity = activity;
    }

    /**
     * 取消订单接口，返回 code = 2000
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String jsonString = new String(responseBody, "UTF-8");
            Log.v("link", ""+jsonString);
            JSONObject json = new JSONObject(jsonString);
            switch(json.getInt("code")){
                case 2000:
                    Toast.makeText(activity,"成功取消订单",Toast.LENGTH_LONG).show();
                    // Message 1000 hands the follow-up work to the activity's handler after the
                    // toast has been shown.
                    activity.handler.sendEmptyMessage(1000);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

}
