/*
 * Turns a submitted action-bar query into a new SnapUpSearchActivity. The text goes under bundle
 * key "key", which that activity's readIntentKeyword reads.
 */
package com.garnevel.activity.snapup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;

class SnapUpQueryListener implements SearchView.OnQueryTextListener {

    final SnapUpActivity activity;

    SnapUpQueryListener(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        boolean result = false;
        // An empty query starts nothing and returns false.
        if (!TextUtils.isEmpty(query)) {

            Intent intent = new Intent(activity, SnapUpSearchActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("key", query);
            intent.putExtras(bundle);

            activity.startActivity(intent);

            result = true;
        }

        return result;
    }

}
