/*
 * Runs on the settings activity's UI handler and writes the nickname held by the parent response
 * into the nickname view.
 */
package com.torravik.me;

/**
 * 在handler中更新昵称
 *
 */
class SetNickNameRunnable implements Runnable {

	final NickNameUpdateResponse parentResponse;
	
	SetNickNameRunnable(NickNameUpdateResponse parentResponse) {
		this.parentResponse = parentResponse;
	}

	@Override
	public void run() {
		parentResponse.nickNameListener.activity.nickNameView.setText(parentResponse.nickName);
	}

}
