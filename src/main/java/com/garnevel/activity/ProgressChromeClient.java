/*
 * Chrome client for the web view screen that closes the loading dialog once the page reports
 * progress 100.
 */
package com.garnevel.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient
{

    final WebviewActivity activity;

    ProgressChromeClient(WebviewActivity webViewActivity)
    {
        activity = webViewActivity;
    }

    public void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        // Lower values leave the dialog up; dismissLoading does nothing if the dialog is already
        // closed.
        if(newProgress == 100)
            activity.dismissLoading();
    }
}
