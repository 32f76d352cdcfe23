/*
 * Cordova chrome client that passes cordova and webView to its parent and keeps the CordovaAppEva
 * that built it.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class EvaChromeClient extends CordovaChromeClient {

	final CordovaAppEva activity;
	EvaChromeClient(CordovaAppEva activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}
	
	
}
