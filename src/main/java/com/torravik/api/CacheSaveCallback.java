/*
 * Stores each successful reply under the loader's key, then forwards it to the result listener
 * unless it is null.
 */
package com.torravik.api;

class CacheSaveCallback implements HttpSuccessListener {

	final UserCommentLoader owner;
	final OnResultListener callback;
	
	CacheSaveCallback(UserCommentLoader owner, OnResultListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		owner.cache.put(owner.cacheKey, result);
		if(result != null)
			callback.onResult(result);
	}
}
