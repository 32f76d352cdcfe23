package com.torravik.home.mapdepot;

import com.torravik.R;

/**
 * Marks the goods followed and sets the followed icon, which is the same image ProductDetailHandler
 * uses when attention is true.
 */
class FollowSuccessRunnable implements Runnable {
    final FollowResponseHandler handler;

    FollowSuccessRunnable(FollowResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.attention = true;
        this.handler.activity.attentionButton.setImageResource(R.drawable.goods_followed);
        this.handler.activity.showToast("添加关注");
    }
}
