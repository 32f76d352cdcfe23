/*
 * When a JSON reply carries code 2000, writes its data.amount into the waiting-pay screen's status
 * text with a ¥ prefix. Other codes and parse errors leave the text as it was.
 */
package com.torravik.me;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AmountResponseHandler extends JsonHttpResponseHandler {
	final MeIndentWaittingPayActivity activity;

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.v("link", "" + response);
		try {
			// JsonHttpResponseHandler has already parsed the body into response before this method
			// runs.
			int returnCode = response.getInt("code");

			switch (returnCode) {
			case 2000:

				JSONObject data = response.getJSONObject("data");

				String amount = data.getString("amount");

				// For example, an amount of "120.00" displays as "¥120.00".
				activity.statusText.setText("¥" + amount);

				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	AmountResponseHandler(MeIndentWaittingPayActivity activity) {
		this.activity = activity;
	}

}
