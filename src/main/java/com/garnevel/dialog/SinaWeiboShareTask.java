package com.garnevel.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

class SinaWeiboShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	SinaWeiboShareTask(ShareItemClickListener l) {
		itemListener = l;
	}

	@Override
	public void run() {
		SinaWeibo.ShareParams p = new SinaWeibo.ShareParams();
		p.setText(itemListener.shareDialog.text);
		if (itemListener.shareDialog.imageUrl != null) {
			p.setImageUrl(itemListener.shareDialog.imageUrl);
		}
		Platform w = ShareSDK.getPlatform(SinaWeibo.NAME);
		w.setPlatformActionListener(itemListener.shareDialog.platformListener);
		w.share(p);
	}

}
