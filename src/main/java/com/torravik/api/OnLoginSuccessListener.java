/*
 * Receives the token fields parsed from a successful login reply.
 */
package com.torravik.api;

import com.garnevel.pojo.TokenInfo;

public interface OnLoginSuccessListener {
	void onLoginSuccess(TokenInfo tokenInfo);
}
