/*
 * Posted by CancelFollowResponseHandler after a successful unfollow; it swaps in the unfollowed
 * icon and shows a toast, the attention flag having already been cleared.
 */
package com.torravik.home.mapdepot;

import com.torravik.R;

class CancelFollowSuccessRunnable implements Runnable {
    final CancelFollowResponseHandler handler;

    CancelFollowSuccessRunnable(CancelFollowResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.attentionButton.setImageResource(R.drawable.goods_unfollowed);
        this.handler.activity.showToast("取消关注");
    }
}
