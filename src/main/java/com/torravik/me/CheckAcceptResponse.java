/*
 * Handles the accept request's reply. Code 2000 sends message 2 to the activity's handler, which
 * opens the confirmation dialog, and code 0 shows an error toast; other codes, parse errors and
 * network failures show nothing.
 */
package com.torravik.me;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class CheckAcceptResponse extends AsyncHttpResponseHandler {
	final MeCheckAndAcceptActivity activity;

	CheckAcceptResponse(MeCheckAndAcceptActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			Log.v("link", "result" +jsonString);
			JSONObject json = new JSONObject(jsonString);
			switch (json.getInt("code")) {
			case 2000:
				// Routing through the handler keeps the dialog creation in CheckAcceptHandler
				// instead of here.
				activity.handler.sendEmptyMessage(2);
				break;
			case 0:
				Toast.makeText(activity, "出错了。。。", Toast.LENGTH_LONG).show();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
