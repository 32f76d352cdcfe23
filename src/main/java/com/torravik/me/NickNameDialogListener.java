/*
 * Receives the nickname dialog's result. For a confirmed, non-empty name it shows a loading
 * indicator, posts the name with the access token to the profile URL, and hands the reply to
 * NickNameUpdateResponse.
 */
package com.torravik.me;

import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.garnevel.dialog.ClearInputCallback;
import com.torravik.api.ApiConfig;

/**
 * 昵称更改确认按钮回调事件
 *
 */
class NickNameDialogListener implements ClearInputCallback {

	final SettingActivity activity;

	NickNameDialogListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(Boolean confirmed, String nickName) {
		// confirmed is unboxed, so a null Boolean throws; only a confirmed, non-empty name is sent.
		if (confirmed && nickName.length() != 0) {
			activity.showLoading(activity.context);
			RequestParams params = new RequestParams();
			params.put("nick_name", nickName);
			params.put("access_token", ApiConfig.getAccessToken(activity.context));
			// The listener passes itself and the name so that the response can reach the activity
			// and later display the new name.
			BaseActivity.asyncClient.post(ApiConfig.profileUrl, params, new NickNameUpdateResponse(this, nickName));
		}
	}

}
