/*
 * Receives PromptDialog's answer: true with the text when something was typed, or false with ""
 * when the field was empty.
 */
package com.garnevel.dialog;

public interface PromptCallback {
	public void onResult(Boolean result, String answer);
}
