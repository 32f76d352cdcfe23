/*
 * Wires the checkout screen's pay button and both payment options to CheckoutActivity's paynow,
 * checkAli and checkWechat through debouncing listeners. ButterKnife's findRequiredView throws if
 * a view is missing from the layout, and unbind releases nothing.
 */
package com.lorredex.furniture.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CheckoutActivity$$ViewBinder implements ViewBinder<CheckoutActivity> {
	@Override public void bind(final Finder finder, final CheckoutActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131558654, "method 'paynow'");
		view.setOnClickListener(new PayNowClickListener(this, target));
		view = finder.findRequiredView(source, 2131558674, "method 'checkAli'");
		view.setOnClickListener(new CheckAliClickListener(this, target));
		view = finder.findRequiredView(source, 2131558670, "method 'checkWechat'");
		view.setOnClickListener(new CheckWechatClickListener(this, target));
	}

	@Override public void unbind(CheckoutActivity target) {
	}
}
