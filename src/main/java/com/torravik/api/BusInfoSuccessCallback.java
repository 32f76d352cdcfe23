/*
 * Passes each successful reply to BusInfoLoader.parseBusInfo, which caches it and notifies the
 * listener on code 2000; null replies stop there.
 */
package com.torravik.api;

import android.util.Log;

class BusInfoSuccessCallback implements HttpSuccessListener {
	
	final BusInfoLoader owner;
	final OnBusInfoListener callback;
	
	BusInfoSuccessCallback(BusInfoLoader owner, OnBusInfoListener callback) {
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void onSuccess(String result) {
		Log.v("link", "Netmerchant==+"+result);
		owner.parseBusInfo(callback, result);
	}
}
