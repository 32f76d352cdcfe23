/*
 * Parses the product order list reply into OrderBean objects. On code 2000 it gives them to a new
 * OrderListAdapter on the order activity's list and wires item clicks to OrderItemClickListener.
 * Other codes, network failures and parse errors leave the list as it was.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.util.TimeUtils;
import com.torravik.adapter.OrderListAdapter;
import com.torravik.bean.OrderBean;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class MyOrderListResponse extends AsyncHttpResponseHandler {

	final MyOrderActivity activity;


	MyOrderListResponse(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			activity.logMessage("商品订单列表 = " + jsonString);
			JSONObject json = new JSONObject(jsonString);
			OrderBean bean = null;
			ArrayList<OrderBean> orders = new ArrayList<OrderBean>();
			switch (json.getInt("code")) {
			case 2000:
				JSONArray array = json.getJSONArray("data");
				// Any missing or mistyped field throws and aborts the whole reply, so no partial
				// list is shown.
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					bean = new OrderBean(obj.getString("id"),obj.getString("order_id"), 
							obj.getInt("goods_num"), obj.getString("goods_id"),
							obj.getInt("state"), obj.getString("goods_thumb"),
							obj.getString("goods_name"),
							obj.getDouble("amount"), obj.getString("bn"),
							TimeUtils.formatTimestampString(obj
									.getString("add_time")), obj
									.getDouble("price"), obj
									.getString("goods_size"), obj
									.getString("goods_color"));
					orders.add(bean);
				}
				// A new adapter replaces the old one each time, so the list shows only this
				// reply's orders.
				activity.adapter = new OrderListAdapter(activity.context, orders);
				activity.listView.setAdapter(activity.adapter);
				// The click listener gets the same list the adapter shows, so a clicked position
				// maps straight to an order.
				activity.listView.setOnItemClickListener(new OrderItemClickListener(this, orders));
				break;

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}

}
