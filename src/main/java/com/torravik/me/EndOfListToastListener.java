/*
 * Shows a short "End of List!" toast when the accept list scrolls its last item into view; no
 * further page is requested.
 */
package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class EndOfListToastListener implements OnLastItemVisibleListener {

	final MeIndententAcceptItemActivity activity;

	EndOfListToastListener(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {

		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();

	}
}
