// Stand-in for the Cordova 3 CordovaWebViewClient: a plain WebViewClient tied to its host
// (CordovaInterface) and web view. Every page, asset or remote, loads inside the web view; the
// screens' subclasses override onPageStarted/onPageFinished and call super.
package org.apache.cordova;

import android.webkit.WebViewClient;

public class CordovaWebViewClient extends WebViewClient {

    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
        this.cordova = cordova;
        this.appView = view;
    }
}
