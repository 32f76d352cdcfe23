package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.garnevel.activity.snapup.SnapUpDetailActivity;
import com.torravik.bean.OrderBean;

import java.util.ArrayList;

/**
 * Opens the goods detail screen for the tapped order.
 */
class OrderItemClickListener implements OnItemClickListener {

	final MyOrderListResponse parentHandler;
	final ArrayList orders;
	
	OrderItemClickListener(MyOrderListResponse parentHandler,
			ArrayList orders) {
		this.parentHandler = parentHandler;
		this.orders = orders;
	}
	/**
	 * arg2 must be within orders, and goods_id must be a decimal integer string or Integer.valueOf
	 * throws.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// order列表跳转商品详情
		int goods_id = Integer.valueOf(((OrderBean) orders.get(arg2)).getGoods_id());
		Intent intent = new Intent(parentHandler.activity.context,
				SnapUpDetailActivity.class);
		// The id goes as an int extra under "ID".
		intent.putExtra("ID", goods_id);
		parentHandler.activity.startActivity(intent);
	}
	
}
