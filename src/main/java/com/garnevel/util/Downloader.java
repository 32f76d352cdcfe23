/*
 * Hands a URL to the system DownloadManager, then later opens the finished file with the package
 * installer. enqueueDownload returns the id that installApk needs, and installApk should run only
 * after that download has completed.
 */
package com.garnevel.util;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

public class Downloader {

	public Downloader() {

	}

	public long enqueueDownload(Context context, String url, String title,
			String description) {
		DownloadManager downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);

		Uri uri = Uri.parse(url);
		Request request = new Request(uri);
		request.setNotificationVisibility(Request.VISIBILITY_VISIBLE);
		request.setTitle(title);
		request.setDescription(description);
		request.setAllowedOverRoaming(false);
		// The file goes to the app's external Downloads directory under the fixed name "tmp".
		request.setDestinationInExternalFilesDir(context,
				Environment.DIRECTORY_DOWNLOADS, "tmp");

		return downloadManager.enqueue(request);
	}

	public void installApk(Context context, long downloadId) {

		DownloadManager downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId),
				"application/vnd.android.package-archive");
		// NEW_TASK lets a non-activity context start the installer, and the read grant lets the
		// installer open the download's content URI.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(i);

	}
}
