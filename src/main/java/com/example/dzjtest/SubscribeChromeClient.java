/*
 * Chrome client for the apply/design screen's web view; it passes the Cordova interface and view
 * up and keeps the activity.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class SubscribeChromeClient extends CordovaChromeClient {

	final CordovaAppSubscribe activity;

	SubscribeChromeClient(CordovaAppSubscribe activity,
			CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}

}
