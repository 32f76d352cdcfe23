/*
 * Closes the photo-picker popup when its cancel button is tapped and leaves the settings screen
 * unchanged.
 */
package com.torravik.me;

import android.view.View;
import android.view.View.OnClickListener;

class CancelPopupClickListener implements OnClickListener {

	final PhotoPickerPopup popup;
	final SettingActivity activity;

	CancelPopupClickListener(PhotoPickerPopup popup, SettingActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 隐藏当前popup
		popup.dismiss();
	}

}
