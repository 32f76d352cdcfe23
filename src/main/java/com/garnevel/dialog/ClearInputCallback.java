/*
 * Receives the outcome of ClearInputDialog: true with the typed text on confirm, or false with
 * null on cancel.
 */
package com.garnevel.dialog;

public interface ClearInputCallback {
	public void onResult(Boolean result, String answer);
}
