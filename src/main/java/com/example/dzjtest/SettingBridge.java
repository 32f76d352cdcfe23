/*
 * Holds the ing.html screen's activity for the script object named android.
 */
package com.example.dzjtest;

final class SettingBridge {
	final CordovaAppSetting activity;

	SettingBridge(CordovaAppSetting activity) {
		this.activity = activity;
	}	

}
