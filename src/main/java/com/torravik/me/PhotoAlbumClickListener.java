/*
 * Hides the photo popup, then opens the gallery picker; the chosen image comes back to
 * onActivityResult under requestGallery.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PhotoAlbumClickListener implements OnClickListener {

	final PhotoPickerPopup popup;
	final SettingActivity activity;

	PhotoAlbumClickListener(PhotoPickerPopup popup, SettingActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏当前popup
		popup.dismiss();
		// 打开图库，选中图片的Uri在onActivityResult中读取
		Intent intent = new Intent(Intent.ACTION_PICK);
		// Any image MIME type is accepted.
		intent.setType("image/*");
		// The picker is started from the popup's activity, so that activity receives the result.
		popup.activity.startActivityForResult(intent, SettingActivity.requestGallery);
	}

}
