/*
 * Receives a raw comment reply, either fresh or from the cache.
 */
package com.torravik.api;

public interface OnResultListener {
	public void onResult(String result);
}
