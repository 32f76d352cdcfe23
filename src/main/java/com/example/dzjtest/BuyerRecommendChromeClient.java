/*
 * Chrome client for the recommend screen's web view; it hands the Cordova interface and view up
 * and keeps the activity.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class BuyerRecommendChromeClient extends CordovaChromeClient {

	final BuyerRecommend activity;
	BuyerRecommendChromeClient(BuyerRecommend activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}

}
