/*
 * Holds the child views of one order row. IndentAdapter can then rebind a recycled row without
 * looking up each view again; actionView is the check-and-accept view.
 */
package com.torravik.me;

import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

class IndentViewHolder {
    public TextView actionView;
    public TextView amountView;
    public TextView designFeeView;

    public CustomImageView photo;
    public TextView remarkView;
    public TextView stateView;
    public TextView nameView;
    final MeIndentActivity activity;

    IndentViewHolder(MeIndentActivity activity) {
        this.activity = activity;
    }
}
