/*
 * On request failure, serves the comment reply UserCommentLoader last cached to the result
 * listener, or calls the no-cache listener when the cache lookup returns null.
 */
package com.torravik.api;

class CacheFallbackCallback implements HttpErrorListener {
	
	final UserCommentLoader owner;
	final OnResultListener callback;
	final OnNoCacheListener fallback;
	
	CacheFallbackCallback(UserCommentLoader owner, OnResultListener callback, OnNoCacheListener fallback) {
		this.owner = owner;
		this.callback = callback;
		this.fallback = fallback;
	}
	
	@Override
	public void onFailure() {
		String result = owner.cache.get(owner.cacheKey);
		if(result != null) {
			callback.onResult(result);
		} else {
			fallback.onNoCache();
		}
	}
}
