/*
 * Adapter for the wait-for-payment list. It draws one row for each entry in the activity's items
 * list, showing name, design fee, order amount and photo, with the views cached in an
 * IndentWritePayHolder set as the row's tag.
 */
package com.torravik.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.bean.DesignIndent;
import com.torravik.custom.view.CustomImageView;

class IndentWritePayAdapter extends BaseAdapter {

	final MeIndententWritePayItemActivity activity;

	IndentWritePayAdapter(MeIndententWritePayItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Read on every call, so it follows whichever list the activity currently holds.
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndentWritePayHolder holder = null;
		// Only a new row is inflated and searched for its four views. A recycled row takes them
		// from its tag.
		if (convertView == null) {
			holder = new IndentWritePayHolder(activity);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_indent_wait_for_write_list_item, null);
			holder.photo = (CustomImageView) convertView
					.findViewById(R.id.me_indent_write_item_image);
			holder.name = (TextView) convertView
					.findViewById(R.id.me_indent_write_item_name);
			holder.fee = (TextView) convertView
					.findViewById(R.id.me_indent_write_item_fee);
			holder.amount = (TextView) convertView
					.findViewById(R.id.txt_indent_amount);
			convertView.setTag(holder);
		} else {
			holder = (IndentWritePayHolder) convertView.getTag();
		}

		DesignIndent indent = activity.items.get(position);
		holder.name.setText(indent.getName());
		holder.fee.setText(indent.getDesign_fee() + "");
		// The amount is the order_fee string that IndentWritePayResponseHandler stores.
		holder.amount.setText(indent.getAmount());
		BaseActivity.getImageLoader().displayImage(indent.getPhoto(),
				holder.photo);
		return convertView;
	}

}
