package com.torravik.me;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * Stamps the refresh view's last-updated label with the current date and time in abbreviated form,
 * then reloads page 1.
 */
class PullRefreshTimeListener implements OnRefreshListener {

	final MeIndententAcceptItemActivity activity;

	PullRefreshTimeListener(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		activity.loadItems(1, activity.accessToken);
	}
}
