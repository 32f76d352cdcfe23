package com.torravik.me;

import com.a.a.a.g;

import org.apache.http.Header;

/**
 * For calls whose reply does not matter; success and failure both do nothing.
 */
class SettingEmptyResponse extends g {

	final SettingActivity activity;

	SettingEmptyResponse(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(int arg0, Header[] arg1, byte[] arg2) {
		// 什么都不需要做
	}

	@Override
	public void a(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {

	}

}
