/*
 * Handles the nickname update reply. Both callbacks first hide the loading indicator, and on code
 * 2000 it shows a toast and posts a SetNickNameRunnable to the activity's UI handler so that the
 * new name appears.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class NickNameUpdateResponse extends AsyncHttpResponseHandler {

	final NickNameDialogListener nickNameListener;
	final String nickName;
	NickNameUpdateResponse(NickNameDialogListener nickNameListener,
			String nickName) {
		this.nickNameListener = nickNameListener;
		this.nickName = nickName;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		nickNameListener.activity.dismissLoading();
		try {
			String jsonString = new String(responseBody, "UTF-8");
			JSONObject json = new JSONObject(jsonString);
			switch(json.getInt("code")) {
				case 2000:// 成功
					nickNameListener.activity.showToast("修改成功");
					// The name displayed is the one that was sent, held in this object, not a
					// value read back from the reply.
					nickNameListener.activity.uiHandler.post(new SetNickNameRunnable(this));
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		nickNameListener.activity.dismissLoading();
	}

}
