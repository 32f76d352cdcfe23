/*
 * Turns the server's reply to a basic-profile update into a toast on SettingActivity. Code 2000
 * reports success, while any other code, an unreadable body or a failed request asks the user to
 * retry or check the network.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 此类用于处理基本数据更新时所处理的数据
 * 
 * 
 */
class BasicInfoUpdateResponse extends AsyncHttpResponseHandler {

	final SettingActivity activity;

	BasicInfoUpdateResponse(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			JSONObject json = new JSONObject(jsonString);
			// A missing or non-integer code field throws into the catch, so it also ends in the
			// retry toast.
			switch (json.getInt("code")) {
			case 2000:// 成功
				activity.showToast("基本资料修改成功");
				break;
			default:
				activity.showToast("请重试");
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showToast("请重试");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.showToast("请检查网络");
	}

}
