/*
 * Handles the photo popup's camera button by closing the popup and then launching an image-capture
 * intent, whose result returns to the settings screen under SettingActivity.requestCamera.
 */
package com.torravik.me;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

class CameraClickListener implements OnClickListener {

	final PhotoPickerPopup popup;
	final SettingActivity activity;
	
	CameraClickListener(PhotoPickerPopup popup, SettingActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 隐藏当前popup
		popup.dismiss();
		// 启动相机程序
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		popup.activity.startActivityForResult(intent, SettingActivity.requestCamera);
	}

}
