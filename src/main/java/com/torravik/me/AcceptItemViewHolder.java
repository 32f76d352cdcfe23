/*
 * Caches a row's image, name and fee views so AcceptItemAdapter can rebind a recycled row without
 * looking the views up again.
 */
package com.torravik.me;

import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

public class AcceptItemViewHolder {
	public CustomImageView image;
	public TextView nameView;
	public TextView feeView;
	final MeIndententAcceptItemActivity activity;

	public AcceptItemViewHolder(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}
}
