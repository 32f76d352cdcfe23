package com.garnevel.dialog;

/**
 * Receives the outcome of ConfirmDialog: true for the confirm button, false for cancel.
 */
public interface ConfirmCallback {
	public void onResult(Boolean result);
}
