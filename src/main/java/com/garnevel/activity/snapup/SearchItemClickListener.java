/*
 * Opens the detail screen for a tapped search result, passing the goods id from the search
 * activity's goodsList under the extra "ID", which SnapUpDetailActivity reads in onCreate.
 */
package com.garnevel.activity.snapup;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.Goods;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SnapUpSearchActivity searchActivity;

    SearchItemClickListener(SnapUpSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Intent intent = new Intent(searchActivity, SnapUpDetailActivity.class);
            // The list position is reduced by one before indexing goodsList. Any failed lookup or
            // cast is swallowed by the catch, so the tap then does nothing.
            intent.putExtra("ID", ((Goods) searchActivity.goodsList.get(position - 1)).getId());
            searchActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
