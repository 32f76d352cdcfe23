package com.garnevel.activity.snapup;

import android.os.Handler;
import android.os.Message;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;

/**
 * Applies results to the detail activity on the handler's thread. Message 1 shows the seller
 * avatar. Message 100 stores the first request's values and then fires the attribute request.
 */
class SnapUpDetailHandler extends Handler {

    final SnapUpDetailActivity activity;

    SnapUpDetailHandler(SnapUpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The photo is null when the attribute reply's code was not 2000.
                String photo = msg.getData().getString("photo");
                BaseActivity.getImageLoader().displayImage(photo, activity.avatarImage, ImageLoaders.getRoundedDisplayOptions());
                break;

            case 100:
                activity.latitude = msg.getData().getDouble("LAT");
                activity.longitude = msg.getData().getDouble("LNG");
                activity.imageUrls = msg.getData().getStringArrayList("GOODS_LIST");
                // Double.valueOf throws on a non-numeric price string, and the attribute request
                // below is then not made.
                activity.price = Double.valueOf(msg.getData().getString("PRICE"));
                activity.goodsId = msg.getData().getInt("GOODSID");
                // The second request uses the intent's id rather than the goodsId just stored.
                activity.loadGoodsDetail(activity.requestedGoodsId);
                break;
        }
    }
}
