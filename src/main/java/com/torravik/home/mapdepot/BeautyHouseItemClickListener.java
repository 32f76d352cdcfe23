/*
 * On a thumbnail tap, opens BeautyHouseTagSingleDetaileActivity for the product at the stored
 * position under "alike_id", then finishes the current activity so the new screen replaces it
 * instead of stacking on it.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.view.View;

import com.torravik.bean.OtherStarPruduce;

class BeautyHouseItemClickListener implements View.OnClickListener {
    final BeautyHousePagerAdapter adapter;
    final int position;

    BeautyHouseItemClickListener(BeautyHousePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The product is read from the adapter's list when clicked, so the stored position must
        // still be valid.
        int id = ((OtherStarPruduce)this.adapter.items.get(this.position)).getId();
        Intent intent = new Intent(this.adapter.activity, BeautyHouseTagSingleDetaileActivity.class);
        intent.putExtra("alike_id", id);
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.finish();
    }
}
