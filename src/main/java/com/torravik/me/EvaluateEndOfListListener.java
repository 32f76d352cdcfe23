/*
 * Shows a short "End of List!" toast when the evaluate list scrolls its last item into view; no
 * further page is requested.
 */
package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class EvaluateEndOfListListener implements OnLastItemVisibleListener {

	final MeIndententEvaluateItemActivity activity;

	EvaluateEndOfListListener(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
	}
}
