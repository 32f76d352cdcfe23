/*
 * Resets the follow state and icon after an unfollow for a CancelShopFollowResponseHandler, and
 * shows a long Toast directly instead of through showToast.
 */
package com.torravik.home.mapdepot;

import android.widget.Toast;

import com.torravik.R;

class CancelFollowRunnable implements Runnable {
    final CancelShopFollowResponseHandler handler;

    CancelFollowRunnable(CancelShopFollowResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Sets attention itself, unlike CancelFollowSuccessRunnable, which relies on its handler.
        this.handler.activity.attention = false;
        this.handler.activity.attentionButton.setImageResource(R.drawable.goods_unfollowed);
        Toast.makeText(this.handler.activity, "取消关注", Toast.LENGTH_LONG).show();
    }
}
