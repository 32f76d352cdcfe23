/*
 * Handles the response to the request made by DesignActionDetailsActivity.loadDetail. The body is
 * decoded as UTF-8 JSON. Only when its code is 2000 does it copy the title, formatted activ_time,
 * thumb image and content from the data object into the activity's views. A parse error or a
 * missing key is caught and printed, and views after the failing step are left as they were.
 */
package com.torravik.home.stylist;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.activity.BaseActivity;
import com.torravik.unitl.TimeFormatter;

import org.apache.http.Header;
import org.json.JSONObject;

class DesignActionDetailHandler extends AsyncHttpResponseHandler {
    final DesignActionDetailsActivity activity;

    DesignActionDetailHandler(DesignActionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        try {
            String result = new String(binaryData, "UTF-8");
            Log.v("link", result + "");
            JSONObject resultJSONObject = new JSONObject(result);
            int resultCode = resultJSONObject.getInt("code");
            // Codes other than 2000 fall through the switch with no effect on the screen.
            switch (resultCode) {
                case 2000:
                    JSONObject data = resultJSONObject.getJSONObject("data");
                    activity.titleView.setText(data.getString("title"));
                    // The raw activ_time string goes through TimeFormatter before it is shown.
                    String date = TimeFormatter.formatTime(data.getString("activ_time"));
                    activity.dateView.setText(date);
                    BaseActivity.getImageLoader().displayImage(data.getString("thumb"), activity.thumbView);
                    activity.contentView.setText(data.getString("content"));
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
