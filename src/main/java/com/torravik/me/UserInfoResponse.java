/*
 * Loads the user's basic profile into the settings screen. On code 2000 it shows the nickname and
 * avatar, stores the nickname through ApiConfig, keeps the original sex and nickname on the
 * activity, and checks the matching gender button. Any other code shows a hint and the default
 * icon.
 */
package com.torravik.me;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.api.ApiConfig;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 此类用于处理获取用户基本资料时返回的数据
 * 
 * 
 */
class UserInfoResponse extends AsyncHttpResponseHandler {

	final SettingActivity activity;

	UserInfoResponse(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			Log.v("link", ""+jsonString);
			JSONObject json = new JSONObject(jsonString);
			switch (json.getInt("code")) {
			case 2000:// 初始化数据
				JSONObject obj = json.getJSONObject("data");
				activity.nickNameView.setText(obj.getString("nick_name"));
				ApiConfig.setUserName(activity, obj.getString("nick_name"));
				BaseActivity.getImageLoader().displayImage(obj.getString("photo"), activity.avatarImage);
				activity.originalSex = obj.getString("sex");
				activity.originalNickName = obj.getString("nick_name");
				// Any value other than 先生 checks the female button.
				if (obj.getString("sex").equals("先生")) {
					activity.maleButton.setChecked(true);
				} else {
					activity.femaleButton.setChecked(true);
				}
				break;
			default:// 没有获取到数据
				// A parse exception skips both branches and leaves the views unchanged.
				activity.nickNameView.setHint("请修改昵称");
				activity.avatarImage.setImageResource(R.drawable.icon);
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
