/*
 * Handles settings requests whose replies are ignored; success and failure both do nothing, so
 * errors never reach the user.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class SettingEmptyResponse extends AsyncHttpResponseHandler {

	final SettingActivity activity;

	SettingEmptyResponse(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// 什么都不需要做
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}

}
