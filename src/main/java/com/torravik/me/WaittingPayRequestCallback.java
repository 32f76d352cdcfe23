package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Only holds the activity. It adds no methods of its own.
 */
class WaittingPayRequestCallback implements DesignApplyDetailListener {

	final MeIndentWaittingPayActivity activity;

	WaittingPayRequestCallback(MeIndentWaittingPayActivity activity) {
		this.activity = activity;
	}
}
