/*
 * Fills the designing screen from one order's JSON object: text fields, then the photo through the
 * shared image loader. It then sends the order's apply_id to the screen's handler as message 1,
 * with the Bundle key "apply_id". Nothing is sent until every field before it has been read.
 */
package com.torravik.me;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.OnJsonDataListener;
import com.torravik.unitl.TimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

class DesigningInfoLoader implements OnJsonDataListener {
    final MeIndentDesigningActivity activity;

    DesigningInfoLoader(MeIndentDesigningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(JSONObject object) {
        Log.v("link", "" + object);
        try {
            // Fields and keys do not match by name. totalText gets address, addressText gets area
            // plus 平米, phoneText gets the formatted go_time, and timeText gets order_fee.
            activity.titleText.setText(object.getString("name"));
            activity.priceText.setText(object.getString("design_fee") + "元/平");
            // quantityText is written only for state 50, so for any other state it keeps whatever
            // text it had.
            if (object.getInt("state") == 50) {
                activity.quantityText.setText("设计中");
            }
            activity.totalText.setText(object.getString("address"));
            activity.addressText.setText(object.getString("area") + "平米");
            String time = TimeFormatter.formatGoTime(object.getString("go_time"));
            activity.phoneText.setText(time);
            activity.remarkText.setText(object.getString("remark"));
            activity.timeText.setText(object.getString("order_fee"));
            BaseActivity.getImageLoader().displayImage(object.getString("photo"), activity.productImage);
            int applyId = object.getInt("apply_id");
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("apply_id", applyId);
            msg.setData(b);
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
