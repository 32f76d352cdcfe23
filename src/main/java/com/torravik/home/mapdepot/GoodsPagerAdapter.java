/*
 * Supplies a ViewPager with one page per MitoGoods in goods. Each page is an inflated thumbnail
 * image loaded by the shared ImageLoader with the activity's displayOptions. Tapping a page's
 * image hands its position to GoodsItemClickListener, which opens the goods detail.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.R;
import com.torravik.bean.MitoGoods;

import java.util.ArrayList;

class GoodsPagerAdapter extends PagerAdapter
{
  final MerchantInformationActivity merchantActivity;
  ArrayList goods;

  public GoodsPagerAdapter(MerchantInformationActivity activity, ArrayList goods)
  {
    this.merchantActivity = activity;
    this.goods = goods;
  }

  public void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View) object);
  }

  public int getCount()
  {
    return this.goods.size();
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    // The page is inflated without a parent and then added to container. The view itself is the
    // key object: isViewFromObject matches it by identity and destroyItem removes it.
    View view = LayoutInflater.from(this.merchantActivity.getApplicationContext()).inflate(R.layout.merchant_goods_page, null);
    ImageView imageView = (ImageView)view.findViewById(R.id.merchant_goods_image);
    // The thumbnail URL is read from goods at the requested position, so position must be below
    // getCount.
    ImageLoader.getInstance().displayImage(((MitoGoods)this.goods.get(position)).getGoods_thumb(), imageView, this.merchantActivity.displayOptions);
    imageView.setOnClickListener(new GoodsItemClickListener(this, position));
    container.addView(view, 0);
    return view;
  }

  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}
