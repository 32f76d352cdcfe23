// Stand-in for the Cordova 3 CordovaChromeClient: a plain WebChromeClient tied to its host
// (CordovaInterface) and web view; no exec bridge, dialogs behave as WebChromeClient's defaults.
package org.apache.cordova;

import android.webkit.WebChromeClient;

public class CordovaChromeClient extends WebChromeClient {

    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public CordovaChromeClient(CordovaInterface cordova, CordovaWebView webView) {
        this.cordova = cordova;
        this.appView = webView;
    }
}
