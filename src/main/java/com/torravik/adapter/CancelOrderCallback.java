/*
 * Handles the HTTP reply to a refund request posted by OrderCancelListener. Loading is dismissed
 * first in both outcomes. A reply whose JSON "code" is 2000 moves the order to state 21 and
 * redraws the list; any other reply shows a retry toast, and a failed request shows a network
 * toast.
 */
package com.torravik.adapter;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.activity.BaseActivity;

import org.apache.http.Header;
import org.json.JSONObject;

class CancelOrderCallback extends AsyncHttpResponseHandler
{
    final BaseActivity activity;
    final OrderCancelListener listener;

    CancelOrderCallback(OrderCancelListener listener, BaseActivity activity)
    {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        this.activity.dismissLoading();
        try
        {
            // A body that is not JSON, or that lacks an integer "code", throws here and ends in
            // the catch below with the same toast as a non-2000 code.
            JSONObject response = new JSONObject(new String(responseBody, "UTF-8"));
            if ((response != null) && (response.getInt("code") == 2000))
            {
                // State 21 is not 20, so the redraw leaves this row's refund button hidden.
                this.listener.order.setState(21);
                this.listener.adapter.notifyDataSetChanged();
                return;
            }
            this.activity.showToast("请重试");
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            this.activity.showToast("请重试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        this.activity.dismissLoading();
        this.activity.showToast("请检查网络");
    }
}
