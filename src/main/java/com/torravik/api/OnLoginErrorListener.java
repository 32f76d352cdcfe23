/*
 * Receives each login failure as an id and message pair.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

public interface OnLoginErrorListener {
	public void onLoginError(IdNameBean error);
}
