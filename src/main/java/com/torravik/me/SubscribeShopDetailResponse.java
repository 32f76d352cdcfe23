/*
 * Fills the subscribed-shop detail screen from a JSON reply. On code 2000 it copies the data
 * object's fields into the views, formats the go and add times, and loads the photo; other codes
 * change nothing.
 */
package com.torravik.me;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.garnevel.activity.BaseActivity;
import com.torravik.unitl.TimeFormatter;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SubscribeShopDetailResponse extends JsonHttpResponseHandler {

	final MeSubscribeShopDetailActivity activity;

	SubscribeShopDetailResponse(MeSubscribeShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			switch (response.getInt("code")) {
			case 2000:
				JSONObject obj = response.getJSONObject("data");
				// Views are filled from differently named keys, such as the favour count in the
				// type view and the formatted go time in the phone view.
				activity.shopNameView.setText(obj.getString("name"));
				activity.shopTypeView.setText(obj.getString("favor_num"));
				activity.shopAddressView.setText(obj.getString("address"));
				activity.shopPhoneView.setText(TimeFormatter.formatTime(obj.getString("go_time")));
				activity.shopIntroView.setText(obj.getString("remark"));
				activity.addTimeView.setText(TimeFormatter.formatTime(obj.getString("add_time")));
				// The photo URL is kept on the activity as well as displayed.
				activity.avatar = obj.getString("photo");
				BaseActivity.getImageLoader().displayImage(activity.avatar, activity.shopImage);
				break;

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
