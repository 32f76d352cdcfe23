/*
 * Shows the bundled user/order/ing.html page in a Cordova web view, with a loading dialog that
 * SettingWebViewClient shows and hides as pages load. onCreate creates the dialog before init()
 * builds the view and its clients.
 */
package com.example.dzjtest;

import android.os.Bundle;
import android.util.Log;

import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CordovaAppSetting extends CordovaActivity {
    public int timeout = 10;
    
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
    	SettingWebViewClient webViewClient = new SettingWebViewClient(this, this, webView);
    	SettingChromeClient chromeClient = new SettingChromeClient(this, this, webView);
	    super.init(webView, webViewClient, chromeClient);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        loadingDialog = new ShapeLoadingDialog(this);
        loadingDialog.setLoadingText("loading...");
         init();
         // Registered after init(), which installs the web view that appView refers to; page
         // script reaches the bridge as android.
         appView.addJavascriptInterface(new SettingBridge(this), "android");
         Log.i("xx", "s");
         super.loadUrl("file:///android_asset/www/user/order/ing.html");
    }
    
  
}
