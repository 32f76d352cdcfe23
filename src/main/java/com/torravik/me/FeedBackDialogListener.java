/*
 * When the feedback success prompt's cancel action fires, this opens the more-options screen,
 * clears the feedback input, finishes this screen and dismisses the prompt.
 */
package com.torravik.me;

import android.content.Intent;

import com.torravik.custom.view.OnPromptCancelListener;

class FeedBackDialogListener implements OnPromptCancelListener {

	final FeedBackActivity activity;

	FeedBackDialogListener(FeedBackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		activity.startActivity(new Intent(activity,
				MeMoreActivity.class));
		activity.contentInput.setText("");
		activity.finish();
		activity.promptDialog.dismiss();
	}

}
