/*
 * Closes the dialog whose button was pressed, whichever button it was; nothing else on the
 * settings screen changes.
 */
package com.torravik.me;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * 取消之后，dismiss dialog
 *
 */
class DismissDialogListener implements OnClickListener {

	final SettingActivity activity;

	DismissDialogListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
