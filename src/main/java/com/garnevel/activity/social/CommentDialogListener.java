package com.garnevel.activity.social;

import com.a.a.a.af;
import com.garnevel.activity.BaseActivity;
import com.garnevel.dialog.PromptCallback;
import com.torravik.api.ApiConfig;

@SuppressWarnings("CanBeFinal")
class CommentDialogListener implements PromptCallback {

    final SocialPostsDetailActivity activity;

    CommentDialogListener(SocialPostsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean result, String resultText) {
        if (result) {
            af params = new af();
            params.a("access_token", ApiConfig.getAccessToken(activity.context));
            params.a("topic_id", activity.topicId);
            params.a("content", resultText);
            BaseActivity.asyncClient.b(ApiConfig.buyersCallSendOpenUrl, params, new CommentSubmitHandler(this, resultText));
        }
    }
}
