/*
 * On request failure, replays the cached reply for the loader's shop through parseBusInfo, which
 * does nothing when that lookup gives null.
 */
package com.torravik.api;

import android.util.Log;

class BusInfoErrorCallback implements HttpErrorListener{
	
	final BusInfoLoader owner;
	final OnBusInfoListener callback;
	
	BusInfoErrorCallback(BusInfoLoader owner, OnBusInfoListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		Log.v("link", "Netmerchant==");
		String cache = owner.cache.get(owner.cacheKey);
		owner.parseBusInfo(callback, cache);
		
	}
}
