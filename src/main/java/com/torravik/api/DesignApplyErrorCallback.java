package com.torravik.api;

class DesignApplyErrorCallback implements HttpErrorListener {

	final DesignApplyDetailLoader request;
	
	DesignApplyErrorCallback(DesignApplyDetailLoader request) {
		this.request = request;
	}

	/**
	 * Empty: a failed request never reaches the caller.
	 */
	@Override
	public void onFailure() {
	}
}
