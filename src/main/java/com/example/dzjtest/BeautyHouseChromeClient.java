/*
 * Chrome client for the mito screen's web view; it passes the Cordova interface and view up and
 * keeps the activity.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class BeautyHouseChromeClient extends CordovaChromeClient {
	final BeautyHouseActivity activity;
	BeautyHouseChromeClient(BeautyHouseActivity activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}

}
