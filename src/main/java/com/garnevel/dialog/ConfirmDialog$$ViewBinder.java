/*
 * Wires ConfirmDialog's annotated fields to their views. bind looks up each id in the given source
 * and assigns the view to its field; unbind clears the fields. ButterKnife.bind in ConfirmDialog's
 * constructor runs this after the content view is set.
 */
package com.garnevel.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevel.R;

public class ConfirmDialog$$ViewBinder implements ButterKnife.ViewBinder<ConfirmDialog> {
  @Override public void bind(ButterKnife.Finder finder, ConfirmDialog target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is missing, so dialog_confirm
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.sure_layout, "field 'sure_layout'");
    target.sure_layout = finder.castView(view, R.id.sure_layout, "field 'sure_layout'");
    view = finder.findRequiredView(source, R.id.cancel_layout, "field 'cancel_layout'");
    target.cancel_layout = finder.castView(view, R.id.cancel_layout, "field 'cancel_layout'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.txtView, "field 'txtView'");
    target.txtView = finder.castView(view, R.id.txtView, "field 'txtView'");
    view = finder.findRequiredView(source, R.id.sureView, "field 'sureView'");
    target.sureView = finder.castView(view, R.id.sureView, "field 'sureView'");
    view = finder.findRequiredView(source, R.id.cancelView, "field 'cancelView'");
    target.cancelView = finder.castView(view, R.id.cancelView, "field 'cancelView'");
  }

  /**
   * Only the references are cleared; listeners set on those views stay in place.
   */
  @Override public void unbind(ConfirmDialog target) {
    target.sure_layout = null;
    target.cancel_layout = null;
    target.titleView = null;
    target.txtView = null;
    target.sureView = null;
    target.cancelView = null;
  }
}
