/*
 * Click handler for an order row's refund button. It shows loading, then posts the order number as
 * "bn" plus the access token to the refund URL. CancelOrderCallback reports the result back
 * through this listener's order and adapter.
 */
package com.torravik.adapter;

import android.view.View;

import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.torravik.api.ApiConfig;
import com.torravik.bean.OrderBean;

import com.loopj.android.http.AsyncHttpClient;
class OrderCancelListener
        implements View.OnClickListener
{
    final OrderListAdapter adapter;
    final OrderBean order;

    OrderCancelListener(OrderListAdapter adapter, OrderBean order)
    {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view)
    {
        // The adapter's context must be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity) this.adapter.context;
        activity.showLoading(this.adapter.context);
        RequestParams params = new RequestParams();
        params.put("bn", this.order.getOrderNo());
        params.put("access_token", ApiConfig.getAccessToken(this.adapter.context));
        // One client is created lazily and then shared by every row of the same adapter.
        if (this.adapter.httpClient == null)
            this.adapter.httpClient = new AsyncHttpClient();
        this.adapter.httpClient.setTimeout(30000);
        this.adapter.httpClient.post(ApiConfig.refundAskUrl, params, new CancelOrderCallback(this, activity));
    }
}
