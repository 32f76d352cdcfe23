/*
 * Handles clicks for the posts list screen by passing the clicked view to the activity's click
 * method; DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.garnevel.activity.social;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("CanBeFinal")
class BinderClickListener extends DebouncingOnClickListener {
    final SocialPostsListActivity$$ViewBinder binder;
    final SocialPostsListActivity activity;

    BinderClickListener(SocialPostsListActivity$$ViewBinder binder, SocialPostsListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
