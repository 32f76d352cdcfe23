package com.torravik.api;

/**
 * Told when the detail request fails or answers with a code other than 2000.
 */
public interface DesignApplyDetailListener {
	public void onError();
}
