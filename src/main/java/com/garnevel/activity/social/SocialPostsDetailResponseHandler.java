/*
 * Parses the topic detail response. On code 2000 it takes the first entry of data.data_list and
 * queues PostBindTask with it on the activity's handler. It then turns each entry of
 * comments_list.list into a DiscussBean appended to discussList, and asks the activity to refresh
 * the comment list. Any exception is printed and stops the rest of the parsing.
 */
package com.garnevel.activity.social;

import com.garnevel.pojo.DiscussBean;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class SocialPostsDetailResponseHandler extends AsyncHttpResponseHandler {
    final SocialPostsDetailActivity activity;

    SocialPostsDetailResponseHandler(SocialPostsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  byte[] responseBody) {
        try {
            String result = new String(responseBody, "utf-8");
            activity.logMessage("" + result);
            JSONObject resultObj = new JSONObject(result);
            if (resultObj.getInt("code") == 2000) {
                // detailList is only made non-null here. This method adds nothing to it.
                if (activity.detailList == null) {
                    activity.detailList = new ArrayList();
                }
                // getJSONObject(0) throws when data_list is empty. The catch then skips both the
                // bind task and the comments.
                JSONObject data = resultObj.getJSONObject("data")
                        .getJSONArray("data_list").getJSONObject(0);
                JSONArray commentsArray = data.getJSONObject("comments_list").getJSONArray("list");
                // The bind task is queued before the comments are parsed, so the topic header is
                // still bound even if a later comment fails to parse.
                activity.handler.post(new PostBindTask(this, data));
                // Comments are appended and never cleared here, so each successful response adds
                // its comments after any the list already holds.
                if (activity.discussList == null) {
                    activity.discussList = new ArrayList();
                }
                for (int i = 0; i < commentsArray.length(); i++) {
                    JSONObject comment = commentsArray.getJSONObject(i);
                    // Every field is read with getString, which throws if a key is missing. For
                    // example, with three comments where the second lacks "to_user_name", the
                    // first is added, the loop stops, and refreshCommentList is not called.
                    DiscussBean discuss = new DiscussBean(
                            comment.getString("id"),
                            comment.getString("reply_id"),
                            comment.getString("user_id"),
                            comment.getString("to_user_id"),
                            comment.getString("user_name"),
                            comment.getString("to_user_name"),
                            comment.getString("content"));
                    activity.discussList.add(discuss);
                }
                activity.refreshCommentList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  byte[] errorResponse, Throwable error) {

    }
}
