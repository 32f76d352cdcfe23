package com.torravik.me;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.g;
import com.handmark.pulltorefresh.library.o;

class EvaluateRefreshListener implements o {

	final MeIndententEvaluateItemActivity activity;

	
	EvaluateRefreshListener(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}
	/**
	 * Stamps the last-updated label, then reloads page 1 with the activity's access token.
	 */
	@Override
	public void a(g refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		activity.loadPage(1, activity.accessToken);
	}
}
