/*
 * Receives the SMS-code success callback and shows the message text carried in the returned bean
 * as a toast on the password screen.
 */
package com.torravik.me;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeSuccessListener;

/**
 * 获取短信后的回调
 *
 */
class ChangePasswordSelectListener implements SmsCodeSuccessListener {

	final ChangePasswordActivity activity;

	ChangePasswordSelectListener(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(IdNameBean bean) {
		activity.showToast(bean.getTxt());
	}

}
