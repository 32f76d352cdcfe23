package com.garnevel.dialog;

import cn.sharesdk.wechat.moments.WechatMoments;

class WechatMomentsShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	WechatMomentsShareTask(ShareItemClickListener l) {
		itemListener = l;
	}

	@Override
	public void run() {
		itemListener.shareDialog.share(WechatMoments.NAME);
	}

}
