/*
 * Supplies the rows of the accept list, with both the count and each row's content read from the
 * activity's dataList on every call. Each row shows a DesignIndent's name, its fee with a
 * square-metre suffix and its photo through the shared image loader. Row views are recycled
 * through an AcceptItemViewHolder stored in the view's tag.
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

class AcceptItemAdapter extends BaseAdapter {

	final MeIndententAcceptItemActivity activity;

	AcceptItemAdapter(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed through the adapter; AcceptItemClickListener reads
		// activity.dataList directly instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AcceptItemViewHolder holder = null;

		// Only a fresh row inflates the layout and looks up its views; a recycled row takes the
		// holder from its tag and skips the findViewById calls.
		if (convertView == null) {
			holder = new AcceptItemViewHolder(activity);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.accept_list_item, null);

			holder.image = (CustomImageView) convertView
					.findViewById(R.id.mrestaurant_info_image);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.mrestaurant_info_name);


			holder.feeView = (TextView) convertView
					.findViewById(R.id.mrestaurant_info_fee);

			convertView.setTag(holder);
		} else {
			holder = (AcceptItemViewHolder) convertView.getTag();
		}

		// The cast expects each dataList element to be a DesignIndent, which is what the list
		// response handler builds.
		DesignIndent item = (DesignIndent) activity.dataList.get(position);

		holder.nameView.setText(item.getName());

		holder.feeView.setText(item.getDesign_fee() + "平米");

		BaseActivity.getImageLoader().displayImage(item.getPhoto(), holder.image);

		return convertView;
	}

}
