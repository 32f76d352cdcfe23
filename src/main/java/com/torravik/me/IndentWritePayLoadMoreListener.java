/*
 * Called when the list's last row comes into view. It only shows a short End of List toast and
 * does not load further pages.
 */
package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class IndentWritePayLoadMoreListener implements OnLastItemVisibleListener {

	final MeIndententWritePayItemActivity activity;

	IndentWritePayLoadMoreListener(MeIndententWritePayItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
	}

}
