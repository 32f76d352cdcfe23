/*
 * Shows the bundled follow.html page in a Cordova web view, with a loading dialog that
 * AttentionWebViewClient shows and hides on page events. onCreate builds the dialog before init()
 * creates the view and its clients.
 */
package com.example.dzjtest;

import android.os.Bundle;

import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CordovaAppMeAttention extends CordovaActivity {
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
		AttentionWebViewClient webViewClient = new AttentionWebViewClient(this, this, webView);
		AttentionChromeClient chromeClient = new AttentionChromeClient(this, this, webView);
	    super.init(webView, webViewClient, chromeClient);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        loadingDialog = new ShapeLoadingDialog(this);
        loadingDialog.setLoadingText("loading...");
         init();
         // Registered after init(), which sets up the web view behind appView; page script calls
         // the bridge as android.
         appView.addJavascriptInterface(new AttentionBridge(this), "android");
         super.loadUrl("file:///android_asset/www/user/follow.html");
    }
  
}
