package com.torravik.home.mapdepot;

/**
 * Sets the not-followed icon and toast. The attention flag is already cleared by
 * CancelFollowResponseHandler.
 */
class CancelFollowSuccessRunnable implements Runnable {
    final CancelFollowResponseHandler handler;

    CancelFollowSuccessRunnable(CancelFollowResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.attentionButton.setImageResource(2130837592);
        this.handler.activity.showToast("取消关注");
    }
}
