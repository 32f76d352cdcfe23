package com.garnevel.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnevel.R;

public class WebviewActivity extends BaseActivity
{
	Context context;
	WebView webView;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_webview);
		context = this;
		// The loading dialog stays open until ProgressChromeClient sees progress reach 100, or no
		// page is to load.
		showLoading(context);
		webView = (WebView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsBridge(this), "android");
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setDomStorageEnabled(true);
		// With no extras bundle the lookup throws, and the catch closes the loading dialog and shows
		// a toast instead of loading a page.
		try {
			Bundle extras = getIntent().getExtras();
			String url = extras.getString("url");
			webView.loadUrl(url);
		} catch (Exception e) {
			dismissLoading();
			showToast("目标地址不存在");
		}
	}

	protected void onPause() {
		super.onPause();
		// Paired with resumeStatistics in onResume.
		pauseStatistics(this);
	}

	protected void onResume() {
		super.onResume();
		resumeStatistics(this);
	}
}
