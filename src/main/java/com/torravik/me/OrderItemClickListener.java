/*
 * Opens the product detail screen for a tapped order row. It looks up the order at the clicked
 * position and passes its goods id as the integer extra ID.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.garnevel.activity.snapup.SnapUpDetailActivity;
import com.torravik.bean.OrderBean;

import java.util.ArrayList;

class OrderItemClickListener implements OnItemClickListener {

	final MyOrderListResponse parentHandler;
	/**
	 * This is the raw list shared with the adapter, and each element is cast to OrderBean on
	 * click.
	 */
	final ArrayList orders;
	
	OrderItemClickListener(MyOrderListResponse parentHandler,
			ArrayList orders) {
		this.parentHandler = parentHandler;
		this.orders = orders;
	}
	/**
	 * position must be within orders, and goods_id must be a decimal integer string or Integer.valueOf
	 * throws.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// order列表跳转商品详情
		int goodsId = Integer.valueOf(((OrderBean) orders.get(position)).getGoods_id());
		// The intent uses the order activity's context, reached through the response that created
		// this listener.
		Intent intent = new Intent(parentHandler.activity.context,
				SnapUpDetailActivity.class);
		intent.putExtra("ID", goodsId);
		parentHandler.activity.startActivity(intent);
	}
	
}
