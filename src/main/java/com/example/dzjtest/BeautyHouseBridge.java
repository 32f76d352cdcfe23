/*
 * Holds the mito screen's activity for the script object named android.
 */
package com.example.dzjtest;

final class BeautyHouseBridge {
	final BeautyHouseActivity activity;
	BeautyHouseBridge(BeautyHouseActivity activity) {
		this.activity = activity;
	}
	
}
