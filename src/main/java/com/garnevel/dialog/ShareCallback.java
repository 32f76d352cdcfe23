/*
 * Maps the share SDK's three outcomes to success, failure and cancel toasts shown through
 * AppUtils.toastOnMainThread; the platform, action, result and error details do not change the
 * text.
 */
package com.garnevel.dialog;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.garnevel.util.AppUtils;

/**
 * Tells the user how a share ended. The share SDK calls it off the main thread.
 */
class ShareCallback implements PlatformActionListener {

	final ShareDialog shareDialog;

	ShareCallback(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		AppUtils.toastOnMainThread("分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		AppUtils.toastOnMainThread("分享失败");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		AppUtils.toastOnMainThread("分享已取消");
	}
}
