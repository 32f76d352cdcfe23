package com.torravik.home.mapdepot;

import android.widget.Toast;

/**
 * Runs the UI side of a successful unfollow on the activity held by the handler; it clears the
 * flag and swaps the icon.
 */
class CancelFollowRunnable implements Runnable {
    final CancelShopFollowResponseHandler holder;

    CancelFollowRunnable(CancelShopFollowResponseHandler handler) {
        this.holder = handler;
    }

    @Override
    public void run() {
        this.holder.activity.attention = false;
        this.holder.activity.attentionButton.setImageResource(2130837592);
        // The last argument 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.holder.activity, "取消关注", 1).show();
    }
}
