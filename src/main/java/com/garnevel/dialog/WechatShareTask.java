/*
 * Runnable that shares to Wechat through the shareDialog of the stored ShareItemClickListener.
 */
package com.garnevel.dialog;

import cn.sharesdk.wechat.friends.Wechat;

class WechatShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	WechatShareTask(ShareItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void run() {
		itemListener.shareDialog.share(Wechat.NAME);
	}

}
