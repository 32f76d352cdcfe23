/*
 * Lists the user's tip replies. onCreate sets up the recycler and posts the access token.
 * TipReplyListHandler gets the response, and refreshReplies queues TipReplyAdapterUpdater on
 * handler to update the list. Leaving by back or by the home button always returns RESULT_OK,
 * which BuyerRecommendActivity treats as a signal to refresh for request code 1127.
 */
package com.garnevel.activity.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.pojo.SocialTipReplyBean;
import com.garnevel.social.TipReplyAdapter;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

import java.util.List;

// 买手推荐消息回复页面
public class SocialTipReplyActivity extends BaseActivity {
    private final String empty = "";

    private Handler handler;
    Context context;

    List<SocialTipReplyBean> replyList;

    RecyclerView replyRecyclerView;

    TipReplyAdapter replyAdapter;

    boolean needRefresh = false;

    private void requestReplies() {
        RequestParams params = new RequestParams();
        params.put("access_token", ApiConfig.getAccessToken(context));
        asyncClient.post(ApiConfig.buyersTipListUrl, params,
                new TipReplyListHandler(this));
    }

    /**
     * Posted so that the adapter work runs on the thread that created handler in onCreate, even
     * when this is called from a network callback.
     */
    final void refreshReplies() {
        handler.post(new TipReplyAdapterUpdater(this));
    }

    /**
     * Always returns OK with an empty intent, whether or not anything changed on this screen, then
     * finishes.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_reply);
        context = this;
        handler = new Handler();
        ActivityStack.getInstance().addActivity(this);
        setupToolbar(empty);
        replyRecyclerView = (RecyclerView) findViewById(R.id.social_list);
        replyRecyclerView.setHasFixedSize(true);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        requestReplies();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch assigns handled. Home reports it as consumed after finishing with the OK
        // result.
        boolean handled;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finishWithResult();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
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
