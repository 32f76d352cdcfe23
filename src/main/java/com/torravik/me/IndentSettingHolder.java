/*
 * Keeps the photo, name and fee views of one setting row for IndentSettingAdapter to reuse.
 */
package com.torravik.me;

import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

public class IndentSettingHolder {
	public CustomImageView photo;
	public TextView name;
	public TextView fee;

	final MeIndententSettingItemActivity activity;

	public IndentSettingHolder(MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}

}
