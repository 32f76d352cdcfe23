package com.torravik.me;

import android.app.ProgressDialog;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Closes the loading dialog when the detail cannot be loaded.
 */
class WaittingPayRequestCallback implements DesignApplyDetailListener {

	final MeIndentWaittingPayActivity activity;
	final ProgressDialog dialog;

	WaittingPayRequestCallback(MeIndentWaittingPayActivity activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onError() {
		dialog.dismiss();
	}
}
