/*
 * Fills the check-and-accept screen from an order-detail JSON object, then sends the order's
 * apply_id to the activity's handler as message 1, and CheckAcceptHandler stores it on the
 * activity. Labels are reused for other data, so the total label gets the address and the phone
 * label gets the formatted go time.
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

/**
 * 查看我的详细信息
 * 
 * 
 */
class CheckAcceptDetailCallback implements OnJsonDataListener {

	final MeCheckAndAcceptActivity activity;

	CheckAcceptDetailCallback(MeCheckAndAcceptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onData(JSONObject obj) {
		Log.v("link", ""+obj);
		// A missing key throws partway through, which leaves the fields set so far on screen and
		// sends no apply_id.
		try {
			activity.titleText.setText(obj.getString("name"));
			activity.priceText.setText(obj.getString("design_fee") + "元/平");
			// Only state 60 sets the prompt; for any other state the quantity label keeps whatever
			// it showed before.
			if (obj.getInt("state") == 60) {
				activity.quantityText.setText("请验收");
			}
			activity.totalText.setText(obj.getString("address"));
			activity.addressText.setText(obj.getString("area") + "平米");

			activity.phoneText.setText(TimeFormatter.formatTime(obj.getString("go_time")));
			activity.remarkText.setText(obj.getString("remark"));
			activity.timeText.setText(obj.getString("order_fee"));

			String url = obj.getString("photo");
			BaseActivity.getImageLoader().displayImage(url, activity.productImage);

			int applyId = obj.getInt("apply_id");
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("apply_id", applyId);
			msg.setData(bundle);
			msg.what = 1;
			activity.handler.sendMessage(msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
