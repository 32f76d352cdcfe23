/*
 * Cordova web view client that drives the CordovaAppOneKeyDesignSubscribe loading indicator,
 * calling showLoading when a page starts and hideLoading when any page finishes.
 */
package com.example.dzjtest;

import android.graphics.Bitmap;
import android.webkit.WebView;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;

class OneKeyDesignSubscribeWebViewClient extends CordovaWebViewClient {
	final CordovaAppOneKeyDesignSubscribe activity;
	OneKeyDesignSubscribeWebViewClient(CordovaAppOneKeyDesignSubscribe activity,CordovaInterface cordova, CordovaWebView view) {
		super(cordova, view);
		this.activity = activity;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.hideLoading();
	}
	@Override
	public void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Blank-page loads never show the indicator; their finish still calls hideLoading.
		if (!url.equals("about:blank")) {
			activity.showLoading();
		}
	}
}
