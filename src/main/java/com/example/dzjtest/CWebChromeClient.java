/*
 * Chrome client for CWeb's web view; it passes the Cordova interface and view up and keeps the
 * activity.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class CWebChromeClient extends CordovaChromeClient {
	final CWeb activity;
	CWebChromeClient(CWeb activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}

}
