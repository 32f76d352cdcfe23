/*
 * Confirm action for AlikeSingleDetaileActivityTwo's call dialog. It opens the dialler with a tel:
 * URI built from the activity's current phoneNumber, then finishes that activity.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.net.Uri;

import com.torravik.custom.view.ConfirmListener;

class CallDialogListener implements ConfirmListener {
	final AlikeSingleDetaileActivityTwo activity;

	CallDialogListener(AlikeSingleDetaileActivityTwo activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
	    Intent intent = new Intent(Intent.ACTION_DIAL,  
	        Uri.parse("tel:" + activity.phoneNumber));
	    activity.startActivityForResult(intent, 1);
	    activity.finish();
	}
}
