/*
 * Parses the tip-reply list response into SocialTipReplyBean items appended to the activity's
 * replyList, then refreshes the list and sets needRefresh. A response without code 2000, or a
 * failed request, changes nothing. A parse error stops adding items and skips the refresh.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.pojo.SocialTipReplyBean;
import com.garnevel.util.TimeUtils;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
class TipReplyListHandler extends AsyncHttpResponseHandler {
    final SocialTipReplyActivity activity;

    TipReplyListHandler(SocialTipReplyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "utf-8");
            activity.logMessage("" + response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 2000) {
                // Items are appended and the list is not cleared here, so repeated calls add to
                // the existing list.
                if (activity.replyList == null) {
                    activity.replyList = new ArrayList<SocialTipReplyBean>();
                }
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String pic = object.getString("img");
                    // An img value of the string null or an empty string is stored as null, so the
                    // item has no picture.
                    if (pic != null && "null".equals(pic) || pic.length() == 0) {
                        pic = null;
                    }
                    // Time uses the detailed format here, while the post list uses relative time.
                    activity.replyList.add(new SocialTipReplyBean(object.getString("topic_id"), object.getString("photo"), object.getString("nick_name"), object.getString("content"), TimeUtils.formatDetailedTime(object.getLong("time")), pic));
                }
                activity.refreshReplies();
                activity.needRefresh = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
