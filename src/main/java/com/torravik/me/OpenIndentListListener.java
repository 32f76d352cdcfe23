/*
 * Opens MeIndentActivity from the waiting-pay screen; the current screen is not finished, so it
 * stays on the back stack.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;

class OpenIndentListListener implements View.OnClickListener {

	final MeIndentWaittingPayActivity activity;

	OpenIndentListListener(MeIndentWaittingPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MeIndentActivity.class);
		activity.startActivity(intent);

	}
}
