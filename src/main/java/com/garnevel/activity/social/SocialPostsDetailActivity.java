/*
 * Shows one topic: its author row, a three-column image grid and a comment list. onCreate binds
 * views, reads the "topicID" extra and posts a detail request. SocialPostsDetailResponseHandler
 * fills detailList and discussList and queues the view updates through handler with
 * refreshTopicView and refreshCommentList. The reply button opens a plain comment dialog.
 * showReplyDialog opens one addressed to "@" plus a user name and passes that user's ids to its
 * listener.
 */
package com.garnevel.activity.social;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.dialog.PromptDialog;
import com.garnevel.pojo.ImageBean;
import com.garnevel.social.CommentsAdapter;
import com.garnevel.social.ImageGridAdapter;
import com.garnevel.util.AppUtils;
import com.torravik.custom.view.CustomImageView;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

import java.util.List;

@SuppressWarnings("unchecked")
public class SocialPostsDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String empty = "";

    /**
     * Created in onCreate. Network callbacks post their UI work through it, so that work runs on
     * the thread that created it.
     */
    Handler handler;
    Context context;

    CustomImageView avatarView;
    TextView nameView;
    TextView timeView;
    TextView contentView;
    RecyclerView topicRecyclerView;
    ImageView replyButton;
    RecyclerView commentRecyclerView;

    /**
     * Set by readTopicId. getString gives null when extras exist but lack "topicID", and that null
     * is sent as topic_id.
     */
    String topicId;
    /**
     * Neither list is created here. The response handler creates each one the first time a
     * successful response arrives, so both stay null until then.
     */
    List<ImageBean> detailList;
    /**
     * A raw list that the response handler fills with DiscussBean objects.
     */
    List discussList;

    ImageGridAdapter detailAdapter;
    CommentsAdapter commentAdapter;

    private void initViews() {
        avatarView = (CustomImageView) findViewById(R.id.social_list_item_img);
        nameView = (TextView) findViewById(R.id.social_list_item_name);
        timeView = (TextView) findViewById(R.id.social_list_item_time);
        contentView = (TextView) findViewById(R.id.social_list_item_desc);
        topicRecyclerView = (RecyclerView) findViewById(R.id.topic_detail_imgList);
        commentRecyclerView = (RecyclerView) findViewById(R.id.topic_detail_commentList);
        replyButton = (ImageView) findViewById(R.id.btn_reply);
        replyButton.setOnClickListener(this);

        topicRecyclerView.setHasFixedSize(true);
        // Topic images are laid out three per row.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        commentRecyclerView.setHasFixedSize(true);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void readTopicId() {
        try {
            // With no extras at all, getExtras() returns null and the call throws. The catch logs
            // it and calls finish(), which only schedules closing, so onCreate still goes on to
            // requestTopicDetail.
            topicId = getIntent().getExtras().getString("topicID");
        } catch (Exception ex) {
            AppUtils.logException(empty, ex);
            finish();
        }
    }

    /**
     * Pass null for a fresh, empty dialog. Pass the earlier text to fill the input field again.
     */
    final void showCommentDialog(String text) {
        PromptDialog replyDialog = new PromptDialog(context,
                true, empty, "发送");
        // a failed comment reopens the dialog with the text the user typed
        if (text != null) {
            ((EditText) replyDialog.findViewById(R.id.inputView)).setText(text);
        }
        replyDialog.setCallback(new CommentDialogListener(this));
        replyDialog.show();
    }

    private void requestTopicDetail() {
        RequestParams params = new RequestParams();
        params.put("access_token", ApiConfig.getAccessToken(context));
        // topicId must already be read, which is why readTopicId runs before this in onCreate.
        params.put("topic_id", topicId);
        asyncClient.post(ApiConfig.buyersInfoUrl, params, new SocialPostsDetailResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_post);
        context = this;
        handler = new Handler();
        // Registers this activity with the shared ActivityStack right after the layout is set.
        ActivityStack.getInstance().addActivity(this);
        setupToolbar(empty);
        initViews();
        readTopicId();
        requestTopicDetail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reply:
                // null means the comment dialog opens with an empty input.
                showCommentDialog(null);
                break;
        }
    }

    /**
     * Posting instead of updating directly lets the response handler call this from its callback
     * while the view work runs on the handler's thread.
     */
    final void refreshTopicView() {
        handler.post(new ImageGridUpdater(this));
    }

    final void refreshCommentList() {
        handler.post(new CommentsListUpdater(this));
    }

    final void showReplyDialog(final String text,
                               final String userName,
                               final String userId,
                               final String replyId) {
        // The dialog is created with "@" plus userName. userId, replyId and userName go to
        // ReplyDialogListener so the reply can be addressed to that comment.
        PromptDialog replyDialog = new PromptDialog(context,
                true, "@" + userName, "发送");
        // a failed reply reopens the dialog with the text the user typed
        if (text != null) {
            ((EditText) replyDialog.findViewById(R.id.inputView)).setText(text);
        }
        replyDialog.setCallback(new ReplyDialogListener(this, userId, replyId, userName));
        replyDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseStatistics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeStatistics(this);
    }
}
