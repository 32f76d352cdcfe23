/*
 * Opens the AlikeSingleDetaileActivityTwo screen for the product at one pager position, passing
 * that product's id as the "alike_id" extra.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.view.View;

import com.torravik.bean.OtherStarPruduce;

class AlikeItemClickListener implements View.OnClickListener {
    final AlikePagerAdapter adapter;
    final int position;

    AlikeItemClickListener(AlikePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The product is looked up at click time in the adapter's current items list, so the
        // position must still be a valid index holding an OtherStarPruduce.
        int id = ((OtherStarPruduce)this.adapter.items.get(this.position)).getId();
        Intent intent = new Intent(this.adapter.activity, AlikeSingleDetaileActivityTwo.class);
        intent.putExtra("alike_id", id);
        this.adapter.activity.startActivity(intent);
    }
}
