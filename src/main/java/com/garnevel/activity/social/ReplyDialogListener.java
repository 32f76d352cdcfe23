/*
 * Receives the result of the reply prompt and, when it is confirmed, posts the text as a reply to
 * a given comment and user on the current topic. It uses the same endpoint as a top-level comment,
 * with to_user_id and reply_id added.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.garnevel.dialog.PromptCallback;
import com.torravik.api.ApiConfig;

@SuppressWarnings("CanBeFinal")
class ReplyDialogListener implements PromptCallback {

    final SocialPostsDetailActivity activity;
    /**
     * The target's name is kept so the new reply can show it locally and the dialog can be
     * reopened with the same target after a failure.
     */
    final String toUserName;
    final String toUserId;
    final String replyId;

    ReplyDialogListener(SocialPostsDetailActivity activity, String toUserId, String replyId, String toUserName) {
        super();
        this.activity = activity;
        this.toUserId = toUserId;
        this.replyId = replyId;
        this.toUserName = toUserName;
    }

    @Override
    public void onResult(Boolean result, String resultText) {
        if (result) {
            RequestParams params = new RequestParams();
            params.put("access_token", ApiConfig.getAccessToken(activity.context));
            params.put("topic_id", activity.topicId);
            params.put("content", resultText);
            params.put("to_user_id", toUserId);
            params.put("reply_id", replyId);
            BaseActivity.asyncClient.post(ApiConfig.buyersCallSendOpenUrl, params, new ReplySubmitHandler(this, resultText));
        }
    }
}
