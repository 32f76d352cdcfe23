/*
 * Runnable that shares to WechatMoments through the shareDialog of the stored
 * ShareItemClickListener.
 */
package com.garnevel.dialog;

import cn.sharesdk.wechat.moments.WechatMoments;

class WechatMomentsShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	WechatMomentsShareTask(ShareItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void run() {
		itemListener.shareDialog.share(WechatMoments.NAME);
	}

}
