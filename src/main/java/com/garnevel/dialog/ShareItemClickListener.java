/*
 * Maps a tap in ShareDialog's grid to a platform share task, runs it on BaseActivity.ioExecutor
 * and then closes the dialog.
 */
package com.garnevel.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.garnevel.activity.BaseActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

	final ShareDialog shareDialog;

	ShareItemClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Positions 0 to 4 follow the order of iconIds and labels; any other position only
		// dismisses.
		switch (position) {
		case 0:
			BaseActivity.ioExecutor.execute(new SinaWeiboShareTask(this));
			break;
		case 1:
			BaseActivity.ioExecutor.execute(new WechatShareTask(this));
			break;
		case 2:
			BaseActivity.ioExecutor.execute(new WechatMomentsShareTask(this));
			break;
		case 3:
			BaseActivity.ioExecutor.execute(new QqShareTask(this));
			break;
		case 4:
			BaseActivity.ioExecutor.execute(new QzoneShareTask(this));
			break;
		}
		// Dismisses at once, before the queued task runs; the task reads the dialog's fields
		// afterwards, and they still hold their values.
		shareDialog.dismiss();
	}
}
