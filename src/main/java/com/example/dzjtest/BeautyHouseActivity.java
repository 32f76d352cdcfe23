/*
 * Hosts a Cordova web view that shows the bundled mito.html page, with a shape loading dialog that
 * the web view client shows and hides as pages load. onCreate builds the dialog first, then init()
 * builds the view and its clients, then the bridge is exposed to script before the page is loaded.
 */
package com.example.dzjtest;

import android.os.Bundle;

import com.garnevel.util.AppUtils;
import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import com.mingle.widget.ShapeLoadingDialog;

public class BeautyHouseActivity extends CordovaActivity {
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
    	BeautyHouseWebViewClient webViewClient = new BeautyHouseWebViewClient(this, this, webView);
    	BeautyHouseChromeClient chromeClient = new BeautyHouseChromeClient(this, this, webView);
	    super.init(webView, webViewClient, chromeClient);
	}
  
    @Override
    public void onBackPressed() {
    	// finish() runs first, so back closes this screen; the parent handler still runs after it.
    	finish();
    	super.onBackPressed();
    	 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        // The dialog must exist before init() and loadUrl, since the web view client calls
        // showLoading as soon as a page starts.
        loadingDialog = new ShapeLoadingDialog(this);
        loadingDialog.setLoadingText("loading...");
         init();
         appView.addJavascriptInterface(new BeautyHouseBridge(this), "android");
         super.loadUrl("file:///android_asset/www/mito.html");
    }
 
    @Override
    public void onDestroy() {
        AppUtils.logInfo( "onDestroy");
        super.onDestroy();
    }
 
    @Override
    protected void onPause() {
        AppUtils.logInfo( "onPause");
        super.onPause();
    }
 
  
}
