/*
 * On click, submits a reimbursement with the activity's access token, the apply id and the reason
 * text as currently typed.
 */
package com.torravik.me;

import android.view.View;

class ReimburseSubmitClickListener implements View.OnClickListener{

	final MeReimburseActivity activity;
	
	ReimburseSubmitClickListener (MeReimburseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitReimburse(activity.accessToken, activity.applyId, activity.reasonEdit.getText().toString());
	}

}
