/*
 * Keeps the photo, name, fee and amount views of one wait-for-payment row for the adapter to
 * reuse.
 */
package com.torravik.me;

import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

public class IndentWritePayHolder {
	public CustomImageView photo;
	public TextView name;
	public TextView fee;
	public TextView amount;

	final MeIndententWritePayItemActivity activity;

	public IndentWritePayHolder(MeIndententWritePayItemActivity activity) {
		this.activity = activity;
	}

}
