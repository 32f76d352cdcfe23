/*
 * Receives the SMS-code failure callback and shows the bean's text as a toast, the same way the
 * success listener does.
 */
package com.torravik.me;

import com.garnevel.pojo.IdNameBean;
import com.torravik.api.SmsCodeFailListener;

/**
 * 获取短信错误时触发的事件
 *
 */
class ChangePasswordSelectListenerSecond implements SmsCodeFailListener {

	final ChangePasswordActivity activity;

	ChangePasswordSelectListenerSecond(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(IdNameBean bean) {
		activity.showToast(bean.getTxt());
	}

}
