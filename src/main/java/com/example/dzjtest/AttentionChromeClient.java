/*
 * Cordova chrome client that passes cordova and webView to its parent unchanged and keeps the
 * CordovaAppMeAttention that built it.
 */
package com.example.dzjtest;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

class AttentionChromeClient extends CordovaChromeClient {

	final CordovaAppMeAttention activity;
	AttentionChromeClient(CordovaAppMeAttention activity,CordovaInterface cordova, CordovaWebView webView) {
		super(cordova, webView);
		this.activity = activity;
	}
	
	
}
