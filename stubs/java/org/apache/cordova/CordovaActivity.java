// Stand-in for the Cordova 3 CordovaActivity: an android.app.Activity that hosts a plain
// WebView (CordovaWebView) as its whole content.
//
// API used by the app's web screens (com.example.dzjtest):
//   appView                 the hosted web view; null until init runs
//   init()                  builds a CordovaWebView with default clients and calls init(3);
//                           the screens override it to pass their own clients
//   init(view, client, chrome)  installs the clients on the view and makes it the content view
//   loadUrl(url)            loads url (e.g. "file:///android_asset/www/x.html") in appView,
//                           calling init() first if nothing has been set up
//   getActivity()           this (CordovaInterface)
// onPause/onResume forward to the web view; onDestroy destroys it.
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

public class CordovaActivity extends Activity implements CordovaInterface {

    public CordovaWebView appView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cordova's own onCreate also reads the app's config.xml settings; this stub only calls
        // Activity.onCreate.
        super.onCreate(savedInstanceState);
    }

    public void init() {
        CordovaWebView webView = new CordovaWebView(this);
        init(webView, new CordovaWebViewClient(this, webView), new CordovaChromeClient(this, webView));
    }

    public void init(CordovaWebView webView, CordovaWebViewClient webViewClient,
            CordovaChromeClient webChromeClient) {
        appView = webView;
        appView.setWebViewClient(webViewClient);
        appView.setWebChromeClient(webChromeClient);
        appView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The web view becomes the whole content view; Cordova's init instead adds it to a
        // LinearLayout root that it sets as the content.
        setContentView(appView);
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (appView != null) {
            appView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appView != null) {
            appView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (appView != null) {
            appView.stopLoading();
            if (appView.getParent() instanceof ViewGroup) {
                ((ViewGroup) appView.getParent()).removeView(appView);
            }
            appView.destroy();
        }
        super.onDestroy();
    }
}
