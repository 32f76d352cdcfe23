/*
 * Shows the bundled wait.html order page in a Cordova web view with a loading dialog, and listens
 * for a broadcast that WritPayReceiver uses to close the screen. The receiver is built in the
 * constructor, registered at the end of onCreate and unregistered in onDestroy.
 */
package com.example.dzjtest;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.garnevel.util.BroadcastActions;
import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CordovaAppWritPay extends CordovaActivity {
	public int timeout = 10;

	ShapeLoadingDialog loadingDialog;
	private BroadcastReceiver payReceiver;

	public CordovaAppWritPay() {
		// Built here so the field is set before onCreate registers it.
		payReceiver = new WritPayReceiver(CordovaAppWritPay.this);
	}

	final void showLoading() {
		loadingDialog.show();
	}

	final void hideLoading() {
		loadingDialog.dismiss();
	}

	private void registerPayReceiver() {
		final IntentFilter filter = new IntentFilter();
		// Only this one action is delivered; WritPayReceiver checks it again.
		filter.addAction(BroadcastActions.actionName12);
		registerReceiver(payReceiver, filter);
	}

	@Override
	public void init() {
		CordovaWebView webView = new CordovaWebView(this);
		WritPayWebViewClient webViewClient = new WritPayWebViewClient(this,
				this, webView);
		WritPayChromeClient chromeClient = new WritPayChromeClient(this, this,
				webView);
		super.init(webView, webViewClient, chromeClient);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);
		loadingDialog = new ShapeLoadingDialog(this);
		loadingDialog.setLoadingText("loading...");
		init();
		appView.addJavascriptInterface(new WritPayBridge(this), "android");
		super.loadUrl("file:///android_asset/www/user/order/wait.html");
		registerPayReceiver();
	}

	@Override
	public void onDestroy() {
		// unregisterReceiver throws if the receiver is not registered, for example when onCreate
		// stopped early; the catch lets super.onDestroy still run.
		try {
			unregisterReceiver(payReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

}
