/*
 * Ignores request failures, so GoodsDetailLoader callers get no callback when the request fails.
 */
package com.torravik.api;

class NoopErrorCallback implements HttpErrorListener {
	
	final GoodsDetailLoader owner;
	
	NoopErrorCallback(GoodsDetailLoader owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFailure() {
	}
}
