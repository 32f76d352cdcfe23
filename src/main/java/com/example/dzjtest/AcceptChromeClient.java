/*
 * Chrome client for the accept screen's web view; it hands the Cordova interface and view to its
 * parent and keeps the activity.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class AcceptChromeClient extends CordovaChromeClient {

	final CordovaAppAccept activity;
	AcceptChromeClient(CordovaAppAccept activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}

}
