/*
 * Runs a new search from the keyboard's search action. A non-empty keyword from keywordEdit
 * replaces the activity's keyword, resets the page to 1 and calls searchGoods.
 */
package com.garnevel.activity.snapup;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SnapUpEditorActionListener implements TextView.OnEditorActionListener {

    final SnapUpSearchActivity searchActivity;

    SnapUpEditorActionListener(SnapUpSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchActivity.getViewText(searchActivity.keywordEdit, true);
            // An empty keyword leaves the previous keyword and results in place.
            if (!TextUtils.isEmpty(keyword)) {
                searchActivity.keyword = searchActivity.getViewText(searchActivity.keywordEdit, true);
                searchActivity.page = 1;
                searchActivity.searchGoods();
            }
            // False is returned in every case, so the action is never reported as consumed.
            result = false;
        }
        return result;
    }
}
