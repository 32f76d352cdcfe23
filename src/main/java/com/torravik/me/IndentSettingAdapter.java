/*
 * Adapter for the setting-item list. It draws one row for each entry in the activity's items list,
 * each showing name, design fee and photo, and keeps the views in an IndentSettingHolder set as
 * the row's tag.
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

class IndentSettingAdapter extends BaseAdapter{

	final MeIndententSettingItemActivity activity;
	
	IndentSettingAdapter (MeIndententSettingItemActivity activity) {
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
		IndentSettingHolder holder = null;
		// A new row is inflated and its three views are looked up once. A recycled row gets them
		// back from its tag.
		if(convertView == null){
			holder = new IndentSettingHolder(activity);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_indent_mine_setting_list_item, null);
			holder.photo = (CustomImageView) convertView.findViewById(R.id.me_indent_setting_item_image);
 			holder.name = (TextView) convertView.findViewById(R.id.me_indent_setting_item_name);
			holder.fee = (TextView) convertView.findViewById(R.id.me_indent_setting_item_fee);
			convertView.setTag(holder);
		}else{
			holder = (IndentSettingHolder) convertView.getTag();
		}
		
		DesignIndent indent = activity.items.get(position);
		holder.name.setText(indent.getName());
		// Appending an empty string turns the fee into text.
		holder.fee.setText(indent.getDesign_fee() + "");
		BaseActivity.getImageLoader().displayImage(indent.getPhoto(), holder.photo);
		return convertView;
	}
	
	
}
