/*
 * Binds WechatPayActivity: it finds the required view with the given id and attaches a
 * PayClickListener that calls sendPayReq; unbind releases nothing.
 */
package com.garnevel.payment.weixinpay;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WechatPayActivity$$ViewBinder implements ViewBinder<WechatPayActivity> {
  @Override public void bind(final Finder finder, final WechatPayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558827, "method 'sendPayReq'");
    view.setOnClickListener(
      new PayClickListener(
        this, target));
  }

  @Override public void unbind(WechatPayActivity target) {
  }
}
