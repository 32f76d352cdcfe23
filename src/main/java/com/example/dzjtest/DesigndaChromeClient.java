/*
 * Cordova chrome client that passes cordova and webView to its parent unchanged and keeps the
 * CordovaAppDesignda that built it.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class DesigndaChromeClient extends CordovaChromeClient {

	final CordovaAppDesignda activity;
	DesigndaChromeClient(CordovaAppDesignda activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}
	
	
}
