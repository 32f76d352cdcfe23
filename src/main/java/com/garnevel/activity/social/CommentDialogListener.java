/*
 * Receives the result of the comment prompt and, when it is confirmed, posts the typed text as a
 * new comment on the detail screen's topic; CommentSubmitHandler handles the server reply.
 */
package com.garnevel.activity.social;

import com.loopj.android.http.RequestParams;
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
            RequestParams params = new RequestParams();
            params.put("access_token", ApiConfig.getAccessToken(activity.context));
            params.put("topic_id", activity.topicId);
            params.put("content", resultText);
            // The text also goes to the handler so that a failed post can reopen the dialog with
            // it.
            BaseActivity.asyncClient.post(ApiConfig.buyersCallSendOpenUrl, params, new CommentSubmitHandler(this, resultText));
        }
    }
}
