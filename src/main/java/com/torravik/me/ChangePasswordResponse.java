/*
 * Handles the reply to a password change request. Only the code 1002002 produces feedback, a long
 * toast saying the verification code is wrong, and a failed request tells the user to check the
 * network.
 */
package com.torravik.me;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 修改密码回调
 *
 */
class ChangePasswordResponse extends AsyncHttpResponseHandler {

	final ChangePasswordActivity activity;

	ChangePasswordResponse(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			JSONObject json = new JSONObject(jsonString);
			// getString also accepts a numeric code and returns it as text, so the equals check
			// works either way.
			String code = json.getString("code");
			if (code.equals("1002002")) {
				Toast.makeText(activity, "验证码错误", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Toast.makeText(activity, "请检查网络", Toast.LENGTH_LONG).show();
	}

}
