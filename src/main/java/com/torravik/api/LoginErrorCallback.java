/*
 * Turns a failed login request into an IdNameBean with id "-1" and a fixed connection-failure
 * message; with no error listener the failure is dropped.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

class LoginErrorCallback implements HttpErrorListener {
	
	final LoginRequest request;
	final OnLoginErrorListener errorListener;
	
	LoginErrorCallback(LoginRequest request, OnLoginErrorListener errorListener) {
		this.request = request;
		this.errorListener = errorListener;
	}

	@Override
	public void onFailure() {
		if(errorListener!=null)
			errorListener.onLoginError(new IdNameBean("-1", "连接服务器失败，请重试"));
	}
}
