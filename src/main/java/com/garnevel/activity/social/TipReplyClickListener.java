package com.garnevel.activity.social;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.social.TipReplyItemListener;

@SuppressWarnings("CanBeFinal")
class TipReplyClickListener implements TipReplyItemListener {
    final TipReplyAdapterUpdater listener;

    TipReplyClickListener(TipReplyAdapterUpdater listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("topicID", listener.activity.replyList.get(position).getId());
        Intent intent = new Intent(listener.activity.context, SocialPostsDetailActivity.class);
        intent.putExtras(bundle);
        listener.activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
