/*
 * Handles the server reply to a new top-level comment. On success it appends the returned comment
 * to the detail activity's list and refreshes it; on failure it reopens the comment dialog with
 * the unsent text.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.pojo.DiscussBean;
import com.garnevel.util.AppUtils;

import org.apache.http.Header;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
class CommentSubmitHandler extends AsyncHttpResponseHandler {
    final CommentDialogListener parent;
    final String content;

    CommentSubmitHandler(CommentDialogListener parent, String content) {
        super();
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            parent.activity.logMessage("" + response);
            JSONObject json = new JSONObject(response);
            // Only a body with code 2000 counts as success; any other code leaves the list
            // unchanged and shows no message.
            if (json.getInt("code") == 2000) {
                JSONObject jsonObject = json.getJSONObject("data");
                // Unlike a reply, the target user name is passed as an empty string; every other
                // field comes from the returned data object.
                parent.activity.discussList.add(new DiscussBean(jsonObject.getString("id"), jsonObject.getString("reply_id"), jsonObject.getString("user_id"), jsonObject.getString("to_user_id"), jsonObject.getString("user_name"), "", jsonObject.getString("content")));
                parent.activity.refreshCommentList();
                parent.activity.showToast("评论成功");
            }
        } catch (Exception e) {
            AppUtils.logException("", e);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        parent.activity.showToast("评论失败");
        parent.activity.showCommentDialog(content);
    }
}
