package com.torravik.home.mapdepot;

import android.content.Intent;
import android.view.View;

import com.torravik.bean.MitoGoods;

/**
 * Opens BeautyHouseTagSingleDetaileActivity for the goods item at a fixed pager position.
 */
class GoodsItemClickListener
  implements View.OnClickListener
{
  final GoodsPagerAdapter adapter;
  final int position;

  GoodsItemClickListener(GoodsPagerAdapter paramGoodsPagerAdapter, int paramInt)
  {
    this.adapter = paramGoodsPagerAdapter;
    this.position = paramInt;
  }

  public void onClick(View paramView)
  {
    // The id is read at click time, so it reflects the goods list as it is then. It is sent under
    // the key alike_id.
    int i = ((MitoGoods)this.adapter.goods.get(this.position)).getId();
    Intent localIntent = new Intent(this.adapter.merchantActivity, BeautyHouseTagSingleDetaileActivity.class);
    localIntent.putExtra("alike_id", i);
    this.adapter.merchantActivity.startActivity(localIntent);
  }
}
