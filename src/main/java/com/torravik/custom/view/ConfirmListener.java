/*
 * MessageDialog calls onConfirm on a confirm tap, without closing itself.
 */
package com.torravik.custom.view;

/**
 * 确认按钮点击回调
 */
public interface ConfirmListener {
	void onConfirm();
}
