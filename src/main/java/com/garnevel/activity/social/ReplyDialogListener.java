package com.garnevel.activity.social;

import com.a.a.a.af;
import com.garnevel.activity.BaseActivity;
import com.garnevel.dialog.PromptCallback;
import com.torravik.api.ApiConfig;

@SuppressWarnings("CanBeFinal")
class ReplyDialogListener implements PromptCallback {

    final SocialPostsDetailActivity activity;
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
            af params = new af();
            params.a("access_token", ApiConfig.getAccessToken(activity.context));
            params.a("topic_id", activity.topicId);
            params.a("content", resultText);
            params.a("to_user_id", toUserId);
            params.a("reply_id", replyId);
            BaseActivity.asyncClient.b(ApiConfig.buyersCallSendOpenUrl, params, new ReplySubmitHandler(this, resultText));
        }
    }
}
