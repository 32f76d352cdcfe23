/*
 * Holds the apply/design screen's activity for the script object named android.
 */
package com.example.dzjtest;

final class SubscribeBridge {
	final CordovaAppSubscribe activity;
	SubscribeBridge(CordovaAppSubscribe activity) {
		this.activity = activity;
	}
}
