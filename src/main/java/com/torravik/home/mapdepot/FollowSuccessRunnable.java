package com.torravik.home.mapdepot;

/**
 * Marks the shop followed and sets the followed icon, which is the same image ProductDetailHandler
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
        this.handler.activity.attentionButton.setImageResource(2130837591);
        this.handler.activity.showToast("添加关注");
    }
}
