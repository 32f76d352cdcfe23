/*
 * Holds the wait.html screen's activity for the script object named android.
 */
package com.example.dzjtest;

final class WritPayBridge {

	final CordovaAppWritPay activity;

	WritPayBridge(CordovaAppWritPay activity) {
		this.activity = activity;

	}

}
