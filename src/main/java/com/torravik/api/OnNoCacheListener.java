/*
 * Told when a comment request fails and nothing is cached.
 */
package com.torravik.api;

public interface OnNoCacheListener {
	public void onNoCache();
}
