/*
 * Receives the update dialog's answer. On confirm, it queues a download of the update url through
 * Downloader, keeps the returned id on the activity and registers the activity's download
 * receiver.
 */
package com.torravik.me;

import com.garnevel.dialog.ConfirmCallback;
import com.garnevel.util.Downloader;

class UpdateDialogCallback implements ConfirmCallback{

	final CheckUpdateResponseHandler parent;
	final String url;
	final String version;
	
	UpdateDialogCallback (CheckUpdateResponseHandler parent,
		final String url,	final String version) {
		this.parent = parent;
		this.url = url;
		this.version = version;
	}
	

	@Override
	public void onResult(Boolean confirmed) {
		if (confirmed) {
			parent.activity.downloadId = new Downloader().enqueueDownload(parent.activity.context, url, "" + version, url);
			parent.activity.registerDownloadReceiver();
		}
	}
}
