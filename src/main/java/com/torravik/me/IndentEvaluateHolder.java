/*
 * Holds the photo, name and fee views of one evaluation row so the adapter can reuse them.
 */
package com.torravik.me;

import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

public class IndentEvaluateHolder {
	public CustomImageView photo;
	public TextView name;
	public TextView fee;
	
	final MeIndententEvaluateItemActivity activity;
	
	public IndentEvaluateHolder(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}
}
