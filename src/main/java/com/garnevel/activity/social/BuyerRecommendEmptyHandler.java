/*
 * Response callback for the buyers-index post made in BuyerRecommendActivity.requestBuyerData. It
 * keeps the activity reference, but neither callback reads the response or changes any state.
 */
package com.garnevel.activity.social;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;
class BuyerRecommendEmptyHandler extends AsyncHttpResponseHandler {
    final BuyerRecommendActivity activity;

    BuyerRecommendEmptyHandler(BuyerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {

    }
}
