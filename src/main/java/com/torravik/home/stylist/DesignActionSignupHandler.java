/*
 * Handles the reply to the sign-up POST from DesignActionDetailsActivity.signUp. It decodes the
 * body as UTF-8 JSON and shows a long toast only when the code is 2000. Other codes show nothing,
 * and parse errors only print a stack trace.
 */
package com.torravik.home.stylist;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class DesignActionSignupHandler extends AsyncHttpResponseHandler {
    final DesignActionDetailsActivity activity;

    DesignActionSignupHandler(DesignActionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        try {
            String result = new String(binaryData, "UTF-8");
            JSONObject resultJSONObject = new JSONObject(result);
            int resultCode = resultJSONObject.getInt("code");
            switch (resultCode) {
                case 2000:
                    Toast.makeText(activity, "报名成功",Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
    }

}
