/*
 * Runnable that empties the image loader's memory cache and disk cache, then deletes the app cache
 * directory through FileUtil with the flag true.
 */
package com.torravik.me;

import com.garnevel.activity.BaseActivity;
import com.torravik.unitl.FileUtil;
import com.torravik.unitl.StorageUtil;

class ClearCacheTask implements Runnable{

	final MeMoreActivity activity;
	
	ClearCacheTask (MeMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		BaseActivity.getImageLoader().clearMemoryCache();
		BaseActivity.getImageLoader().clearDiskCache();
		FileUtil.deleteFile(StorageUtil.getCacheDir(activity.context).getPath(),true);
	}
}
