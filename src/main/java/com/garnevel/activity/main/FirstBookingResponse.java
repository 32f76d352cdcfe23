/*
 * Handles the booking-list reply for home entry 23: it decodes the body as UTF-8 JSON and opens
 * MeSubscribeShopDetailActivity for the first element of data; otherwise it shows a toast.
 */
package com.garnevel.activity.main;

import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.me.MeSubscribeShopDetailActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Opens the detail of the user's first booking (shop appointment).
 */
class FirstBookingResponse extends AsyncHttpResponseHandler {

	final MainActivity activity;

	FirstBookingResponse(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject json = new JSONObject(new String(responseBody, "UTF-8"));
			// Both conditions are needed, so code 2000 with data [] still shows the no-booking
			// toast.
			if (json.getInt("code") == 2000 && json.getJSONArray("data").length() > 0) {
				JSONObject booking = json.getJSONArray("data").getJSONObject(0);
				Intent intent = new Intent(activity, MeSubscribeShopDetailActivity.class);
				intent.putExtra("ID", booking.getInt("id"));
				intent.putExtra("USERNAME", booking.getString("username"));
				intent.putExtra("NICKNAME", booking.getString("nick_name"));
				activity.startActivity(intent);
			} else {
				activity.showToast("暂无预约");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.showToast("请检查网络");
	}
}
