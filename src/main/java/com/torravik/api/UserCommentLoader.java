package com.torravik.api;

import android.os.Environment;

import com.torravik.cache.FileCache;

public class UserCommentLoader {
	
	FileCache cache;
	/** The cache key: one copy per designer. */
	String cacheKey;

	/**
	 * The request starts at construction. The cached reply is kept per user_id.
	 */
	public UserCommentLoader(int user_id, final OnResultListener callback, final OnNoCacheListener fallback) {
		cache = FileCache.open(Environment.getExternalStorageDirectory());
		cacheKey = ApiConfig.designCommentUrl + "?user_id=" + user_id;
		
		new HttpRequest(ApiConfig.designCommentUrl, HttpMethod.GET, new CacheSaveCallback(this, callback), new CacheFallbackCallback(this, callback, fallback),
				"user_id", user_id+"");
	}
}
