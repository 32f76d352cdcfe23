/*
 * Shows the bundled evaluate.html order page in a Cordova web view, with a loading dialog that
 * EvaWebViewClient shows and hides as pages load. The dialog is built before init() creates the
 * view, since page events use it.
 */
package com.example.dzjtest;

import android.os.Bundle;

import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CordovaAppEva extends CordovaActivity {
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
		EvaWebViewClient webViewClient = new EvaWebViewClient(this, this, webView);
		EvaChromeClient chromeClient = new EvaChromeClient(this, this, webView);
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
         // script sees the bridge as android.
         appView.addJavascriptInterface(new EvaBridge(this), "android");
         super.loadUrl("file:///android_asset/www/user/order/evaluate.html");
    }
  
}
