/*
 * Cordova chrome client that passes cordova and webView to its parent unchanged and keeps the
 * CordovaAppMeIndent that built it.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class IndentChromeClient extends CordovaChromeClient {

	final CordovaAppMeIndent activity;
	IndentChromeClient(CordovaAppMeIndent activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}
	
	
}
