package com.torravik.adapter;

import android.view.View;

import com.a.a.a.af;
import com.garnevel.activity.BaseActivity;
import com.torravik.api.ApiConfig;
import com.torravik.bean.OrderBean;

/**
 * Click handler for a row's refund button. It posts the bound order number and the stored access
 * token.
 */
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
        BaseActivity activity = (BaseActivity) this.adapter.context;
        // The loading indicator shown here is dismissed in both callback paths.
        activity.showLoading(this.adapter.context);
        af params = new af();
        params.a("bn", this.order.getOrderNo());
        params.a("access_token", ApiConfig.getAccessToken(this.adapter.context));
        // The client is kept on the adapter, so all rows share one instance.
        if (this.adapter.httpClient == null)
            this.adapter.httpClient = new com.a.a.a.a_2();
        this.adapter.httpClient.a(30000);
        this.adapter.httpClient.b(ApiConfig.refundAskUrl, params, new CancelOrderCallback(this, activity));
    }
}
