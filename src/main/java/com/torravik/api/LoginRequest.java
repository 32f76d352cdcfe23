/*
 * Posts the account and password to the token endpoint with usertype "1" on construction;
 * LoginResponseParser and LoginErrorCallback route the outcome to the two listeners.
 */
package com.torravik.api;

public class LoginRequest {
	
	public LoginRequest(final String account, final String password, 
			OnLoginSuccessListener successListener, OnLoginErrorListener errorListener) {
		new HttpRequest(ApiConfig.accessTokenUrl, HttpMethod.POST, new LoginResponseParser(
				LoginRequest.this, successListener, errorListener), new LoginErrorCallback(LoginRequest.this, errorListener),
				"username", account, "password", password, "usertype", "1");
	}
}
