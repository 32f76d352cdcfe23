/*
 * Holds the web view screen; an instance is registered as the page's "android" object.
 */
package com.garnevel.activity;

final class JsBridge
{

    final WebviewActivity activity;

    JsBridge(WebviewActivity webViewActivity)
    {
        activity = webViewActivity;
    }
}
