/*
 * Handles the response for the first page of orders. The body is read as UTF-8 JSON, and on code
 * 2000 one DesignIndent is built from each element of "data". The list is posted as message 1
 * under the key "list", and the handler then replaces dataList and the adapter. Any other code, a
 * JSON error or a failed request sends message 0, which only ends the pull-to-refresh.
 */
package com.torravik.me;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.torravik.bean.DesignIndent;
import com.torravik.unitl.TimeFormatter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class IndentFirstPageCallback extends AsyncHttpResponseHandler {
    final MeIndentActivity activity;

    IndentFirstPageCallback(MeIndentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // A body that fails to parse is logged and, like a failed request, ends the pull with
            // message 0.
            String body = new String(responseBody, "UTF-8");
            JSONObject jsonObject = new JSONObject(body);
            Log.v("link", "getData=" + jsonObject);
            int code = jsonObject.getInt("code");
            switch (code) {
                case 2000:
                    ArrayList designList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Every element must have id, order_id, name, design_fee, photo, order_fee,
                    // state and add_time. One bad element throws and drops the whole page, because
                    // nothing is sent until the loop ends.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        DesignIndent designIndent = new DesignIndent();
                        designIndent.setDesignId(object.getInt("id"));
                        designIndent.setOrder_id(object.getInt("order_id"));
                        designIndent.setName(object.getString("name"));
                        designIndent.setDesign_fee(object.getString("design_fee"));
                        designIndent.setPhoto(object.getString("photo"));
                        designIndent.setAmount(object.getString("order_fee"));
                        designIndent.setState(object.getInt("state"));
                        // add_time is stored already formatted by TimeFormatter.formatAddTime, not
                        // as the raw server value.
                        String time = TimeFormatter.formatAddTime(object.getString("add_time"));
                        designIndent.setTime(time);
                        designList.add(designIndent);
                    }
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", designList);
                    msg.setData(bundle);
                    msg.what = 1;
                    activity.handler.sendMessage(msg);
                    return;
                default:
                    activity.handler.sendEmptyMessage(0);
                    return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Unlike the next-page callback, a failure here leaves the page counter alone.
        activity.handler.sendEmptyMessage(0);
    }
}
