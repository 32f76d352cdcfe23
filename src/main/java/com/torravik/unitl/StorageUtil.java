/*
 * Picks the cache directory: getExternalCacheDir returns null when external storage is
 * unavailable, and the internal cache is used then.
 */
package com.torravik.unitl;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its cached files.
 */
public class StorageUtil {

	/** The external cache directory, or the internal one when no external storage is mounted. */
	public static File getCacheDir(Context context) {
		File dir = context.getExternalCacheDir();
		return dir != null ? dir : context.getCacheDir();
	}
}
