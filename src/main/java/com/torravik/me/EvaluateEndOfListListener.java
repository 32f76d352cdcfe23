package com.torravik.me;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.m;

/**
 * Only shows a short "End of List!" toast. No further page is loaded.
 */
class EvaluateEndOfListListener implements m {

	final MeIndententEvaluateItemActivity activity;

	EvaluateEndOfListListener(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
	}
}
