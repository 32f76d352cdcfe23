package com.example.dzjtest;

import android.os.Bundle;

import com.garnevel.util.AppUtils;
import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

public class CWeb extends CordovaActivity {
    com.mingle.widget.e loadingDialog;
    CordovaWebView webView;

    final void showLoading() {
		loadingDialog.a();
	}
    
    final void hideLoading() {
    	loadingDialog.b();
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
        webView.stopLoading();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        loadingDialog = new com.mingle.widget.e(this);
        loadingDialog.a("loading...");
         init();
         appView.addJavascriptInterface(new CWebBridge(this), "android");
         String url = getIntent().getStringExtra("url");
         if (AppUtils.isEmpty2(url)) {
        	 AppUtils.toastOnMainThread("网址为空");
        	 finish();
		}
         else {
        	 super.loadUrl(url);
		}
       
    }
 
  
}
