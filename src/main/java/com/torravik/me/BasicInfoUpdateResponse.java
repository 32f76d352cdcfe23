package com.torravik.me;

import com.a.a.a.g;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 此类用于处理基本数据更新时所处理的数据
 * 
 * 
 */
class BasicInfoUpdateResponse extends g {

	final SettingActivity activity;

	BasicInfoUpdateResponse(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int arg0, Header[] arg1, byte[] result) {
		try {
			String jsonString = new String(result, "UTF-8");
			JSONObject json = new JSONObject(jsonString);
			switch (json.getInt("code")) {
			case 2000:// 成功
				// Only code 2000 reaches the user; other codes, parse errors and network failures
				// show nothing.
				activity.showToast("基本资料修改成功");
				break;
			default:
				// 不做任何事情
				break;
			}
		} catch (Exception e) {
			// 不管出现什么错误都不处理
			e.printStackTrace();
		}
	}

	@Override
	public void a(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		// 不对错误进行操作，直接忽略
	}

}
