/*
 * Parses the token endpoint's reply and sends at most one outcome, to whichever listener matches
 * and is set. Token fields are read from the reply's top level, not from a data object.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;
import com.garnevel.pojo.TokenInfo;
import com.garnevel.util.AppUtils;

import org.json.JSONObject;

class LoginResponseParser implements HttpSuccessListener{
	
	final LoginRequest request;
	final OnLoginSuccessListener successListener;
	final OnLoginErrorListener errorListener;
	
	LoginResponseParser(LoginRequest request, OnLoginSuccessListener successListener, OnLoginErrorListener errorListener) {
		this.request = request;
		this.successListener = successListener;
		this.errorListener = errorListener;
	}

	@Override
	public void onSuccess(final String result) {
		// 响应中含有令牌，不记录原文
		AppUtils.logInfo("登录结果已返回");
		try {
			JSONObject object = new JSONObject(result);
			if(object.getInt("code") == 2000){
				
				TokenInfo tokenInfo = new TokenInfo();
				tokenInfo.setUserId(object.getInt("user_id"));
				tokenInfo.setToken(object.getString("access_token"));
				tokenInfo.setExpires_in(object.getLong("expires_in"));
				tokenInfo.setRefresh(object.getString("refresh_token"));

				if(successListener!=null){
					successListener.onLoginSuccess(tokenInfo);
				}
			}else{
				
				// The server's code and message become the bean's two fields: code 4001 with
				// message M gives IdNameBean("4001", M); if message is missing, getString throws
				// and the catch below reports the generic "-1" failure instead.
				if(errorListener!=null)
					errorListener.onLoginError(new IdNameBean(object.getString("code"), 
						object.getString("message")));
				else{
					AppUtils.logInfo("回调不能为空");
				}
			}
			
		} catch (Exception e) {
			// Any parse failure, including a missing field, reaches the error listener as a failed
			// request.
			e.printStackTrace();
			if(errorListener!=null)
				errorListener.onLoginError(new IdNameBean("-1", "连接服务器失败，请重试"));
		}
	}

}
