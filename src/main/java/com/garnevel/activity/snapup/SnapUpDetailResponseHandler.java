/*
 * Handles the goods attribute reply. On code 2000 it fills nickname, style, material, brand and
 * the three dimensions, and takes the seller photo URL. Any reply that parses then posts message 1
 * with that photo, possibly null, to the detail handler. Parse errors are printed, and failed
 * requests are ignored.
 */
package com.garnevel.activity.snapup;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.garnevel.R;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class SnapUpDetailResponseHandler extends AsyncHttpResponseHandler {

    final SnapUpDetailActivity activity;

    SnapUpDetailResponseHandler(SnapUpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int httpStatus, Header[] headers, byte[] body) {
        try {
            String response = new String(body, "UTF-8");
            Log.v("link", "" + response);
            String photo = null;
            JSONObject json = new JSONObject(response);

            switch (json.getInt("code")) {
                case 2000:
                    JSONObject data = json.getJSONObject("data");
                    photo = data.getString("photo");
                    // org.json's getString returns the text "null" for a JSON null, so the
                    // comparison is with that literal string.
                    if (data.getString("nick_name").equals("null")) {
                        activity.nicknameText.setText("");
                    } else {
                        activity.nicknameText.setText(data.getString("nick_name"));
                    }
                    if (data.getString("style").equals("null")) {
                        // A missing style hides the whole style row, not just its value.
                        activity.findViewById(R.id.style_layout).setVisibility(View.GONE);
                        activity.styleText.setText("");
                    } else {
                        activity.styleText.setText(data.getString("style"));
                    }
                    activity.materialText.setText(data.getString("material"));
                    activity.brandNameText.setText(data.getString("brand"));
                    activity.sizeLengthText.setText(data.getString("size_l"));
                    activity.sizeWidthText.setText(data.getString("size_w"));
                    activity.sizeHeightText.setText(data.getString("size_h"));
                    break;
                // Other codes leave photo null, but message 1 is still sent below.
                default:
                    break;
            }

            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("photo", photo);
            msg.setData(bundle);
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } catch (Exception e) {
            // An exception skips message 1, so the avatar is never loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int httpStatus, Header[] headers, byte[] body, Throwable error) {

    }
}
