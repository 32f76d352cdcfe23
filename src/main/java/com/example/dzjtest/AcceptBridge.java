/*
 * Holds the accept activity for the script object registered as android.
 */
package com.example.dzjtest;

final class AcceptBridge {
	final CordovaAppAccept activity;
	AcceptBridge(CordovaAppAccept activity) {
		this.activity = activity;
	}
	
}
