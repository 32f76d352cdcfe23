/*
 * Opens BeautyHouseTagSingleDetaileActivity for one goods page, passing that item's id as the
 * alike_id extra.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.view.View;

import com.torravik.bean.MitoGoods;

class GoodsItemClickListener
  implements View.OnClickListener
{
  final GoodsPagerAdapter adapter;
  final int position;

  GoodsItemClickListener(GoodsPagerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View view)
  {
    // The item is looked up at click time, so this reads whatever the adapter's goods list holds
    // at position when the tap happens.
    int id = ((MitoGoods)this.adapter.goods.get(this.position)).getId();
    Intent intent = new Intent(this.adapter.merchantActivity, BeautyHouseTagSingleDetaileActivity.class);
    intent.putExtra("alike_id", id);
    this.adapter.merchantActivity.startActivity(intent);
  }
}
