/*
 * Installs the downloaded APK when the download manager reports a finished download whose id
 * equals the owning MeMoreActivity's downloadId, and ignores all other downloads.
 */
package com.torravik.me;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.util.Downloader;

/**
 * 新版本下载完成后安装；只处理本界面发起的那次下载。
 */
class DownloadCompleteReceiver extends BroadcastReceiver {

	final MeMoreActivity activity;

	DownloadCompleteReceiver(MeMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		// A missing extra reads as -1, so it matches only when downloadId is also -1.
		if (id == activity.downloadId) {
			new Downloader().installApk(context, id);
		}
	}
}
