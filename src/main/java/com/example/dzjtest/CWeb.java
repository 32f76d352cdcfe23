/*
 * Opens whatever address arrives in the url intent extra in a Cordova web view. The web view
 * client toggles a loading dialog on page events.
 */
package com.example.dzjtest;

import android.os.Bundle;

import com.garnevel.util.AppUtils;
import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class CWeb extends CordovaActivity {
    ShapeLoadingDialog loadingDialog;
    /**
     * Kept as a field so onBackPressed can stop the page that is loading.
     */
    CordovaWebView webView;

    final void showLoading() {
		loadingDialog.show();
	}
    
    final void hideLoading() {
    	loadingDialog.dismiss();
	}

	@Override
    public void init() {
		webView = new CordovaWebView(this);
		CWebViewClient webViewClient = new CWebViewClient(this,this, webView);
		CWebChromeClient chromeClient = new CWebChromeClient(this, this, webView);
	    super.init(webView, webViewClient, chromeClient);
	}
     
    @Override
    public void onBackPressed() {
        // Back stops any load in progress and closes the screen; the parent handler is not called.
        webView.stopLoading();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        loadingDialog = new ShapeLoadingDialog(this);
        loadingDialog.setLoadingText("loading...");
         init();
         appView.addJavascriptInterface(new CWebBridge(this), "android");
         String url = getIntent().getStringExtra("url");
         // With an empty extra a toast is shown and the screen finishes without loading anything;
         // otherwise the extra is loaded exactly as given.
         if (AppUtils.isEmpty(url)) {
        	 AppUtils.toastOnMainThread("网址为空");
        	 finish();
		}
         else {
        	 super.loadUrl(url);
		}
       
    }
 
  
}
