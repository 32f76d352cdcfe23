/*
 * Butter Knife view binder for SocialPostsListActivity. bind looks up each required view by
 * resource id, casts it into the matching field, and gives one view a click listener that forwards
 * to the activity's click method. unbind sets the three view fields back to null.
 */
package com.garnevel.activity.social;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class SocialPostsListActivity$$ViewBinder implements ButterKnife.ViewBinder<com.garnevel.activity.social.SocialPostsListActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final com.garnevel.activity.social.SocialPostsListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558682, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131558682, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131558569, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558569, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558567, "field 'app_bar_layout'");
    target.app_bar_layout = finder.castView(view, 2131558567, "field 'app_bar_layout'");
    // This view goes into no field. Only a listener is attached to it, and unbind does not remove
    // that listener.
    view = finder.findRequiredView(source, 2131558568, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override public void unbind(com.garnevel.activity.social.SocialPostsListActivity target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.app_bar_layout = null;
  }
}
