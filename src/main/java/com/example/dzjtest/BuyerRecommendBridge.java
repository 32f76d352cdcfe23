/*
 * Holds the recommend activity for the script object named android.
 */
package com.example.dzjtest;

final class BuyerRecommendBridge {
	final BuyerRecommend activity;
	BuyerRecommendBridge(BuyerRecommend activity) {
		this.activity = activity;
	}	
}
