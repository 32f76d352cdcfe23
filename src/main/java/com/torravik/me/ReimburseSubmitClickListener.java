package com.torravik.me;

import android.view.View;

class ReimburseSubmitClickListener implements View.OnClickListener{

	final MeReimburseActivity activity;
	
	ReimburseSubmitClickListener (MeReimburseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.submitReimburse(activity.accessToken, activity.applyId, activity.reasonEdit.getText().toString());
	}

}
