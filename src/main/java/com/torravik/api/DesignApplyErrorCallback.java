/*
 * Turns a failed detail request into a bare onError call, so the listener cannot tell it from a
 * reply with another code.
 */
package com.torravik.api;

class DesignApplyErrorCallback implements HttpErrorListener {

	final DesignApplyDetailLoader request;
	final DesignApplyDetailListener errorListener;
	
	DesignApplyErrorCallback(DesignApplyDetailLoader request, DesignApplyDetailListener errorListener) {
		this.request = request;
		this.errorListener = errorListener;
	}

	@Override
	public void onFailure() {
		errorListener.onError();
	}
}
