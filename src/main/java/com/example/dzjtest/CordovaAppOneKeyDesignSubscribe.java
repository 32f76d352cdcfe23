/*
 * Shows the bundled apply_one.html page in a Cordova web view, with a loading dialog that
 * OneKeyDesignSubscribeWebViewClient shows and hides on page events. onCreate builds the dialog
 * before init() creates the view and clients, then exposes the bridge and loads the page.
 */
package com.example.dzjtest;

import android.content.Intent;
import android.os.Bundle;

import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CordovaAppOneKeyDesignSubscribe extends CordovaActivity {
	ShapeLoadingDialog loadingDialog;

	final void showLoading() {
		loadingDialog.show();
	}

	final void hideLoading() {
		loadingDialog.dismiss();
	}

	@Override
	public void init() {
		CordovaWebView webView = new CordovaWebView(this);
		OneKeyDesignSubscribeWebViewClient webViewClient = new OneKeyDesignSubscribeWebViewClient(
				this, this, webView);
		OneKeyDesignSubscribeChromeClient chromeClient = new OneKeyDesignSubscribeChromeClient(
				this, this, webView);
		super.init(webView, webViewClient, chromeClient);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Passes every request straight to the parent with no change.
		super.startActivityForResult(intent, requestCode);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);
		// Created before init(), since a page start calls showLoading on this dialog.
		loadingDialog = new ShapeLoadingDialog(this);
		loadingDialog.setLoadingText("loading...");
		init();
		appView.addJavascriptInterface(new OneKeyDesignSubscribeBridge(this),
				"android");
		super.loadUrl("file:///android_asset/www/design/apply_one.html");
	}

}
