/*
 * On a pull-to-refresh, puts the current abbreviated date and time into the refresh header's
 * last-updated label, then reloads from page 1 with the activity's access token.
 */
package com.torravik.me;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class IndentSettingRefreshListener implements OnRefreshListener {

	final MeIndententSettingItemActivity activity;
	
	IndentSettingRefreshListener(MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		String label = DateUtils.formatDateTime(
				activity.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// Always asks for page 1, never a later page.
		activity.loadPage (1, activity.accessToken);
	}

}
