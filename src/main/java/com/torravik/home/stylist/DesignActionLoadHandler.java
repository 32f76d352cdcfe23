/*
 * Parses the action list response and hands it to the activity's message handler. The body is
 * decoded as UTF-8 JSON. With code 2000, each element of data becomes a DesignAction with an id,
 * title, thumb and formatted add_time. The finished list is put in a bundle under actionlist and
 * sent as message 1 to messageHandler. Other codes and parse errors send no message.
 */
package com.torravik.home.stylist;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.bean.DesignAction;
import com.torravik.unitl.TimeFormatter;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class DesignActionLoadHandler extends AsyncHttpResponseHandler {
    final DesignActionActivity activity;

    DesignActionLoadHandler(DesignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        try {
            String result = new String(binaryData, "UTF-8");
            Log.v("link", result + "");
            JSONObject resultJSONObject = new JSONObject(result);
            int resultCode = resultJSONObject.getInt("code");
            switch (resultCode) {
                case 2000:
                    JSONArray actionDataArray = resultJSONObject.getJSONArray("data");
                    // A new list is built on each response rather than appended to actions, so a
                    // refresh replaces the old entries.
                    ArrayList actionList = new ArrayList();
                    // An empty data array still produces message 1 with an empty list, which
                    // clears the rows.
                    for (int i = 0; i < actionDataArray.length(); i++) {
                        DesignAction action = new DesignAction();
                        JSONObject actionJSONObject = actionDataArray.getJSONObject(i);
                        action.setId(actionJSONObject.getInt("id"));
                        action.setTitle(actionJSONObject.getString("title"));
                        action.setThumb(actionJSONObject.getString("thumb"));
                        String addTime = TimeFormatter.formatTime(actionJSONObject.getString("add_time"));
                        action.setAdd_time(addTime);
                        actionList.add(action);
                    }
                    Message message = new Message();
                    Bundle data = new Bundle();
                    data.putParcelableArrayList("actionlist", actionList);
                    message.setData(data);
                    // 1 is the only what value DesignActionHandler acts on.
                    message.what = 1;
                    // Posting through the handler moves the list update to the handler's thread
                    // instead of touching views from this callback.
                    activity.messageHandler.sendMessage(message);
                    break;
            }
        } catch (Exception e) {
            // One malformed element aborts the whole list, because the exception leaves the loop
            // before any message is sent.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

    }

}
