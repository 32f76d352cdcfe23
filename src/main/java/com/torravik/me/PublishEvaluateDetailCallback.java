/*
 * Fills the evaluation screen from the order detail JSON, then posts the apply_id to the
 * activity's handler as message 1, where it is stored as conId.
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

class PublishEvaluateDetailCallback implements OnJsonDataListener {

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateDetailCallback (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onData(JSONObject data) {
		Log.v("link", "" + data);
		try {
			activity.nameView.setText(data.getString("name"));
			activity.priceView.setText(data.getString("design_fee"));
			// Only state 70 writes the pending-evaluation label. Other states leave that view as
			// it was.
			if (data.getInt("state") == 70) {
				activity.quantityView.setText("待评价");
			}
			// Mapping: address goes to typeView, area to dateView, the formatted go_time to
			// statusView, remark to orderNoView and order_fee to shopAddressView.
			activity.typeView.setText(data.getString("address"));
			activity.dateView.setText(data.getString("area"));
			String dataTime = TimeFormatter.formatTime(data.getString("go_time"));
			activity.statusView.setText(dataTime);
			activity.orderNoView.setText(data.getString("remark"));
			activity.shopAddressView.setText(data.getString("order_fee"));
			BaseActivity.getImageLoader().displayImage(data.getString("photo"), activity.productImage);
			int applyId = data.getInt("apply_id");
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
