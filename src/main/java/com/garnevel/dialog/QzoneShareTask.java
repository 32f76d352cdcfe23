/*
 * Runnable that shares to QZone through the shareDialog of the stored ShareItemClickListener.
 */
package com.garnevel.dialog;

import cn.sharesdk.tencent.qzone.QZone;

class QzoneShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	QzoneShareTask(ShareItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void run() {
		itemListener.shareDialog.share(QZone.NAME);
	}

}
