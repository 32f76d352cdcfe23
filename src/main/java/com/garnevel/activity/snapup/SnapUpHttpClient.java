/*
 * Forwards a loaded goods list to SnapUpActivity's handler as a message with what 100 and the list
 * under key list, so it is handled on the handler's thread.
 */
package com.garnevel.activity.snapup;

import android.os.Bundle;
import android.os.Message;

import com.torravik.api.GoodsListListener;

import java.util.ArrayList;

/**
 * 商品列表加载成功的回调
 */
class SnapUpHttpClient implements GoodsListListener {

    final SnapUpActivity activity;

    SnapUpHttpClient(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList list) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        msg.setData(bundle);
        msg.what = 100;
        activity.handler.sendMessage(msg);
    }
}
