/*
 * Runnable that shares to QQ through the shareDialog of the stored ShareItemClickListener.
 */
package com.garnevel.dialog;

import cn.sharesdk.tencent.qq.QQ;

class QqShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	QqShareTask(ShareItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void run() {
		itemListener.shareDialog.share(QQ.NAME);
	}

}
