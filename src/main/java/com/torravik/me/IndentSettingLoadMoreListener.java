/*
 * Called when the last row of the list comes into view. It only shows a short End of List toast
 * and loads nothing more.
 */
package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class IndentSettingLoadMoreListener implements OnLastItemVisibleListener {

	final MeIndententSettingItemActivity activity;

	IndentSettingLoadMoreListener(MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
	}

}
