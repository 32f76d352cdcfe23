/*
 * Shares ShareDialog's text and optional image to SinaWeibo on the io executor. Unlike
 * ShareDialog.share, it sets no title or link.
 */
package com.garnevel.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

class SinaWeiboShareTask implements Runnable {

	final ShareItemClickListener itemListener;

	SinaWeiboShareTask(ShareItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void run() {
		SinaWeibo.ShareParams p = new SinaWeibo.ShareParams();
		p.setText(itemListener.shareDialog.text);
		if (itemListener.shareDialog.imageUrl != null) {
			p.setImageUrl(itemListener.shareDialog.imageUrl);
		}
		Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
		// The result goes to the dialog's platformListener, the same listener ShareDialog.share
		// uses.
		platform.setPlatformActionListener(itemListener.shareDialog.platformListener);
		platform.share(p);
	}

}
