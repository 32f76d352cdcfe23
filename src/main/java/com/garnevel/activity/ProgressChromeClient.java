package com.garnevel.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient
{

    final WebviewActivity activity;

    ProgressChromeClient(WebviewActivity webviewactivity)
    {
        activity = webviewactivity;
    }

    public void onProgressChanged(WebView webview, int i)
    {
        super.onProgressChanged(webview, i);
        // Only full progress closes the loading dialog opened in WebviewActivity.onCreate.
        if(i == 100)
            activity.dismissLoading();
    }
}
