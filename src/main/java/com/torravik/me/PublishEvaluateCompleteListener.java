/*
 * When the success prompt is dismissed, opens MeComplteEvaluteActivity with the activity's
 * indentId as the ID extra and closes the evaluation screen.
 */
package com.torravik.me;

import android.content.Intent;

import com.torravik.custom.view.OnPromptCancelListener;

class PublishEvaluateCompleteListener implements OnPromptCancelListener {

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateCompleteListener (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		Intent intent = new Intent(activity, MeComplteEvaluteActivity.class);
		intent.putExtra("ID", activity.indentId);
		activity.startActivity(intent);
		activity.finish();
	}

}
