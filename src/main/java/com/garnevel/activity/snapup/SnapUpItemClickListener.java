/*
 * Opens SnapUpDetailActivity for a tapped snap-up row, passing the Goods id under "ID". A lookup
 * failure is swallowed.
 */
package com.garnevel.activity.snapup;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.Goods;

class SnapUpItemClickListener implements AdapterView.OnItemClickListener {

    final SnapUpActivity activity;

    SnapUpItemClickListener(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Intent intent = new Intent(activity, SnapUpDetailActivity.class);
            // The list position is reduced by one before indexing goodsList.
            intent.putExtra("ID", ((Goods) activity.goodsList.get(position - 1)).getId());
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
