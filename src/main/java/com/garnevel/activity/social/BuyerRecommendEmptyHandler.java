package com.garnevel.activity.social;

import org.apache.http.Header;

class BuyerRecommendEmptyHandler extends com.a.a.a.g {
    final BuyerRecommendActivity activity;

    BuyerRecommendEmptyHandler(BuyerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody) {

    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {

    }
}
