/*
 * Opens the post detail screen for the tapped reply, passing that item's id in the extras under
 * the key topicID.
 */
package com.garnevel.activity.social;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.social.TipReplyItemListener;

@SuppressWarnings("CanBeFinal")
class TipReplyClickListener implements TipReplyItemListener {
    final TipReplyAdapterUpdater updater;

    TipReplyClickListener(TipReplyAdapterUpdater updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes replyList directly, so it must match the adapter's item order.
        bundle.putString("topicID", updater.activity.replyList.get(position).getId());
        Intent intent = new Intent(updater.activity.context, SocialPostsDetailActivity.class);
        intent.putExtras(bundle);
        updater.activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
