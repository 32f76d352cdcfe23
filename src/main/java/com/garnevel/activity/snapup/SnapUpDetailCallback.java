/*
 * Receives the loaded goods detail and fills the detail activity's name, prices, discount, stock,
 * brand, address, title and product image directly. It then packs the coordinates, image URLs,
 * price and server id into message 100 for SnapUpDetailHandler, which starts the second, attribute
 * request.
 */
package com.garnevel.activity.snapup;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.garnevel.util.AppUtils;
import com.torravik.api.OnGoodsLoadedListener;
import com.torravik.bean.GoodsDatails;

import java.util.ArrayList;

class SnapUpDetailCallback implements OnGoodsLoadedListener {

    final SnapUpDetailActivity detailActivity;

    SnapUpDetailCallback(SnapUpDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onLoaded(GoodsDatails goodsDatails, ArrayList goodsImages) {
        AppUtils.logInfo("" + goodsDatails.toString());
        detailActivity.nameText.setText(goodsDatails.name);
        detailActivity.priceText.setText("" + goodsDatails.price);
        detailActivity.oldPriceText.setText("" + goodsDatails.old_price);
        // OR-ing the strike-through flag onto the existing paint flags crosses out the old price
        // without dropping other flags.
        detailActivity.oldPriceText.getPaint().setFlags(detailActivity.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 添加中横线
        // A non-numeric old price throws here. The fields below are then never set and no message
        // is posted.
        float oldPrice = Float.parseFloat(goodsDatails.getOld_price());
        Log.v("link", "" + oldPrice);
        // The discount is filled only when there is an old price. An old price of "0" leaves
        // discountText as the layout defined it.
        if (oldPrice != 0) {
            detailActivity.discountText.setText(goodsDatails.discount + "");
        }
        detailActivity.stockText.setText(goodsDatails.getStock());
        detailActivity.brandText.setText(goodsDatails.getBrand_id());
        detailActivity.addressText.setText(goodsDatails.getAddress());
        detailActivity.titleText.setText(goodsDatails.name);
        BaseActivity.getImageLoader().displayImage(goodsDatails.thumb, detailActivity.productImage, ImageLoaders.getRoundedDisplayOptions());
        // State "20" only changes the buy button's label.
        if ("20".equals(goodsDatails.getState())) {
            detailActivity.buyButton.setText("已售罄");
        }
        // Coordinates arrive as strings and are parsed here. A malformed value throws before
        // message 100 is sent.
        double lat = Double.parseDouble(goodsDatails.getLat());
        double lng = Double.parseDouble(goodsDatails.getLng());

        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putDouble("LAT", lat);
        bundle.putDouble("LNG", lng);
        bundle.putStringArrayList("GOODS_LIST", goodsImages);
        // The price travels as a string, and the handler converts it with Double.valueOf.
        bundle.putString("PRICE", goodsDatails.price);
        bundle.putInt("GOODSID", goodsDatails.getId());
        msg.setData(bundle);
        msg.what = 100;
        detailActivity.handler.sendMessage(msg);
    }
}
