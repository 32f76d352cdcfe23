// Stand-in for the Cordova 3 CordovaWebView: a plain android.webkit.WebView with JavaScript
// and DOM storage on, so the app's www/ pages (file:///android_asset/www/...) run and may call
// the server from their scripts. No plugins and no JS bridge besides what the screens add with
// addJavascriptInterface.
package org.apache.cordova;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CordovaWebView extends WebView {

    public CordovaWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Asset pages load from file:// and fetch their data over http, as Cordova allows.
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
    }
}
