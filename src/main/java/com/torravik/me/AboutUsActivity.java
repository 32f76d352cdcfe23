/*
 * Shows an about-us page by asking the API for a target address and opening it in a WebView.
 * onCreate binds the WebView before loadAboutUs sends a parameterless GET, whose response goes to
 * an AboutUsResponseHandler built with this activity. loadUrlFromResponse parses a JSON body and
 * loads the address found at data.url.
 */
package com.torravik.me;

import android.os.Bundle;
import android.webkit.WebView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.garnevel.image.AppConfig;
import com.torravik.R;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity{

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		webView = (WebView) findViewById(R.id.aboutUsWebView);
		loadAboutUs();
	}

	public void loadAboutUs(){
		String url = AppConfig.apiBaseUrl + "/Open/SinglePage/aboutUs";

		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();

		client.get(url, params, new AboutUsResponseHandler(this));
	}

	/**
	 * Only a top-level code of exactly 2000 loads a page; any other code leaves the WebView
	 * unchanged. A body that is not JSON, or that lacks code, data or url, throws JSONException to
	 * the caller.
	 */
	public void loadUrlFromResponse(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		int code = jsonObject.getInt("code");
		if (code == 2000) {
			JSONObject data = jsonObject.getJSONObject("data");
			String targetUrl = data.getString("url");
			webView.loadUrl(targetUrl);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
