/*
 * Object passed to the recommend WebView as the script interface named "android". It holds the
 * activity that created it.
 */
package com.garnevel.activity.social;

final class BuyerRecommendJsBridge {
    final BuyerRecommendActivity activity;

    BuyerRecommendJsBridge(BuyerRecommendActivity activity) {
        this.activity = activity;
    }
}
