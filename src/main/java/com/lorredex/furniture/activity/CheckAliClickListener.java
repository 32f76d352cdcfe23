/*
 * Click listener that the view binder attaches to the Alipay option; through the debouncing base
 * class it forwards each accepted click to CheckoutActivity.checkAli.
 */
package com.lorredex.furniture.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckAliClickListener extends DebouncingOnClickListener {
	final CheckoutActivity$$ViewBinder viewBinder;
	final CheckoutActivity target;

	CheckAliClickListener(CheckoutActivity$$ViewBinder viewBinder, CheckoutActivity target) {
		this.viewBinder = viewBinder;
		this.target = target;
	}

	@Override public void doClick(View view) {
		target.checkAli();
	}
}
