/*
 * Holds the apply_one screen's activity for the script object named android.
 */
package com.example.dzjtest;

final class OneKeyDesignSubscribeBridge {
	final CordovaAppOneKeyDesignSubscribe activity;

	OneKeyDesignSubscribeBridge(CordovaAppOneKeyDesignSubscribe activity) {
		this.activity = activity;
	}

}
