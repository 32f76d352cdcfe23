/*
 * Fills the waiting-pay screen from a design-apply detail JSON object. It then posts the order_id
 * to the activity's handler, where OrderIdHandler stores it and requests payment. The loading
 * dialog passed in is dismissed after both a full fill and a JSON error.
 */
package com.torravik.me;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.OnJsonDataListener;
import com.torravik.unitl.TimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

class WaittingPayDetailCallback implements OnJsonDataListener {

	final MeIndentWaittingPayActivity activity;
	final ProgressDialog dialog;

	WaittingPayDetailCallback(MeIndentWaittingPayActivity activity,
			ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onData(JSONObject data) {

		Log.v("link", "object=" + data);

		try {
			// A missing or mistyped field throws and skips every later step, including the order
			// id message, so no payment is requested.
			activity.titleText.setText(data.getString("name"));

			activity.priceText.setText(data.getString("design_fee") + "/米");
			// Only state 40 sets the total text to the waiting-for-payment label; any other state
			// leaves that text as it was.
			if(data.getInt("state") == 40)
				activity.totalText.setText("等待付款");
			activity.quantityText.setText(data.getString("address"));
			// For example, an area of "85" displays as "85平米".
			activity.addressText.setText(data.getString("area") + "平米");

			activity.phoneText.setText(TimeFormatter.formatTime(data.getString("go_time")));
			activity.remarkText.setText(data.getString("remark"));

			BaseActivity.getImageLoader()
					.displayImage(data.getString("photo"), activity.productImage);

			int orderId = data.getInt("order_id");

			Log.v("link", "order_id=" + orderId);

			// The id goes through the handler as a what-ORDER_ID message under the "order_id" key,
			// the key OrderIdHandler reads.
			Message msgObj = new Message();
			Bundle b = new Bundle();
			b.putInt("order_id", orderId);

			msgObj.setData(b);
			msgObj.what = OrderIdHandler.ORDER_ID;
			activity.handler.sendMessage(msgObj);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Placed after the try, so the dialog closes whether the fields parsed or a JSONException
		// was caught.
		dialog.dismiss();
	}
}
