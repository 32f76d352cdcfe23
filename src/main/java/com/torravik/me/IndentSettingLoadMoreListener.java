package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.m;

class IndentSettingLoadMoreListener implements m {

	final MeIndententSettingItemActivity activity;

	IndentSettingLoadMoreListener(MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
	}

}
