package com.garnevel.activity.social;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.social.SocialItemListener;

@SuppressWarnings("CanBeFinal")
class PostClickListener implements SocialItemListener {
    final PostListUpdater listener;

    PostClickListener(PostListUpdater listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("topicID", listener.activity.topicList.get(position).getId());
        Intent intent = new Intent(listener.activity.context, SocialPostsDetailActivity.class);
        intent.putExtras(bundle);
        listener.activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
