/*
 * PromptDialog calls onConfirm after dismissing, only when confirmListener is set.
 */
package com.torravik.custom.view;

public interface OnConfirmListener {
	public void onConfirm();
}
