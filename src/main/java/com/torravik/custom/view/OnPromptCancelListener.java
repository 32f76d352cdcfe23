/*
 * PromptDialog calls onCancel after dismissing, on a click of the rrd_cancel view.
 */
package com.torravik.custom.view;

public interface OnPromptCancelListener {
	public void onCancel();
}
