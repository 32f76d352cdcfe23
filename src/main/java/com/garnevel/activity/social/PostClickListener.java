/*
 * Opens SocialPostsDetailActivity for a tapped post, taking the topic id from the updater
 * activity's topicList; long presses return false.
 */
package com.garnevel.activity.social;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.social.SocialItemListener;

@SuppressWarnings("CanBeFinal")
class PostClickListener implements SocialItemListener {
    final PostListUpdater updater;

    PostClickListener(PostListUpdater updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position must index topicList as it is now; a stale position from an older list opens
        // another topic or throws.
        bundle.putString("topicID", updater.activity.topicList.get(position).getId());
        Intent intent = new Intent(updater.activity.context, SocialPostsDetailActivity.class);
        intent.putExtras(bundle);
        updater.activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
