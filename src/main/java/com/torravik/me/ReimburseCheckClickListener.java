/*
 * Click handler that opens MeCheckAndAcceptActivity from the reimburse screen without passing any
 * extras.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;

class ReimburseCheckClickListener implements View.OnClickListener{

	final MeReimburseActivity activity;
	
	ReimburseCheckClickListener(MeReimburseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent (activity, MeCheckAndAcceptActivity.class));
	}

}
