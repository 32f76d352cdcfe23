/*
 * Receives the order id posted by WaittingPayDetailCallback, stores it on the activity and
 * straight away calls requestPayment with the activity's access token and that id.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class OrderIdHandler extends Handler {

	final MeIndentWaittingPayActivity activity;
	
	OrderIdHandler(MeIndentWaittingPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ORDER_ID:
			activity.orderId = msg.getData().getInt("order_id");
			Log.v("link", "orderId=" + activity.orderId);
			activity.requestPayment(activity.accessToken, activity.orderId);
			break;
		}
	}

	/**
	 * Code 1 is the what value WaittingPayDetailCallback sets.
	 */
	public final static int ORDER_ID = 1;
}
