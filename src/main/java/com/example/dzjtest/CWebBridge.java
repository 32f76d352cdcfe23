/*
 * Holds the CWeb activity for the script object named android.
 */
package com.example.dzjtest;

final class CWebBridge {
	final CWeb activity;
	CWebBridge(CWeb activity) {
		this.activity = activity;
	}
	
}
