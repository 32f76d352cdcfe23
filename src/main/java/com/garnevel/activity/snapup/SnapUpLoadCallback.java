/*
 * Forwards the list loader's empty result to SnapUpHandler as message 300, which ends the refresh
 * and notifies the user.
 */
package com.garnevel.activity.snapup;

import com.torravik.api.GoodsListEmptyListener;

/**
 * 商品列表为空的回调
 */
class SnapUpLoadCallback implements GoodsListEmptyListener {

    final SnapUpActivity activity;

    SnapUpLoadCallback(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.handler.sendEmptyMessage(300);
    }
}
