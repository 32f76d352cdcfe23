/*
 * Shows the bundled recommend page in a Cordova web view inside a layout with a titled toolbar.
 * Its loading indicator goes through BaseActivity.getInstance rather than a dialog of its own. The
 * web view client calls showLoading and hideLoading on page events, and both of them read the
 * context field.
 */
package com.example.dzjtest;

import android.content.Context;
import android.os.Bundle;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.unitl.ActivityStack;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

public class BuyerRecommend extends CordovaActivity {
	private final String title="买手推荐";
    private    Context context;
	
  
    final void showLoading() {
		BaseActivity.getInstance(context).showLoading(context);
	}
    
    final void hideLoading() {
		BaseActivity.getInstance(context).dismissLoading();
	}

	@Override
    public void init() {
		CordovaWebView webView = new CordovaWebView(this);
		BuyerRecommendWebViewClient webViewClient = new BuyerRecommendWebViewClient(this,this, webView);
		BuyerRecommendChromeClient chromeClient = new BuyerRecommendChromeClient(this, this, webView);
	    super.init(webView, webViewClient, chromeClient);
	}
  
    @Override
    public void onBackPressed() {
    	// Dismisses the shared loading indicator before the screen closes.
    	BaseActivity.getInstance(context).dismissLoading();
    	finish();
    	super.onBackPressed();
    	 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_recommend);
        BaseActivity.getInstance(context).setupToolbar(title);
        // context is later read by showLoading and hideLoading whenever the web view client
        // reports a page event.
        context = this;
         ActivityStack.getInstance().addActivity(this);
         // The indicator is shown before init(), so it is already up while the web view is being
         // built.
         BaseActivity.getInstance(context).showLoading(context);
         init();
         appView.addJavascriptInterface(new BuyerRecommendBridge(this), "android");
         String url = getIntent().getStringExtra("url");
         // Only the presence of the url extra matters, not its value. A missing extra loads
         // recommend.html, while any value at all loads recommend.html?my=1.
         if (url==null) {
        	 super.loadUrl("file:///android_asset/www/recommend.html");
		}
         else {
        	 super.loadUrl("file:///android_asset/www/recommend.html?my=1");
		}
       
    }
 
}
