/*
 * When the prompt dialog's cancel action fires, this opens the evaluation screen for the same
 * order ID and closes the check-and-accept screen.
 */
package com.torravik.me;

import android.content.Intent;

import com.torravik.custom.view.OnPromptCancelListener;

/**
 * 弹出评价
 * 
 */
class CheckAcceptDialogListener implements OnPromptCancelListener {

	final MeCheckAndAcceptActivity activity;

	CheckAcceptDialogListener(MeCheckAndAcceptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {

		Intent i = new Intent(activity,
				MePublishEvaluateActivity.class);
		i.putExtra("ID", activity.orderId);
		activity.startActivity(i);
		activity.finish();

	}

}
