package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.bean.MitoGoods;

import java.util.ArrayList;

/**
 * Pager with one image page per MitoGoods entry. Tapping a page opens that item's detail.
 */
class GoodsPagerAdapter extends PagerAdapter
{
  final MerchantInformationActivity merchantActivity;
  ArrayList goods;

  public GoodsPagerAdapter(MerchantInformationActivity paramMerchantInformationActivity, ArrayList paramArrayList)
  {
    this.merchantActivity = paramMerchantInformationActivity;
    this.goods = paramArrayList;
  }

  /**
   * The object removed here is the one instantiateItem returned.
   */
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    ((ViewPager)paramViewGroup).removeView((ImageView)paramObject);
  }

  public int getCount()
  {
    return this.goods.size();
  }

  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    View localView1 = LayoutInflater.from(this.merchantActivity.getApplicationContext()).inflate(2130968683, null);
    ImageView localImageView = (ImageView)localView1.findViewById(2131558765);
    ImageLoader.getInstance().displayImage(((MitoGoods)this.goods.get(paramInt)).getGoods_thumb(), localImageView, this.merchantActivity.imageLoader);
    // Each listener keeps its own position and reads the item from goods by that index when
    // clicked.
    localImageView.setOnClickListener(new GoodsItemClickListener(this, paramInt));
    ((ViewPager)paramViewGroup).addView(localView1, 0);
    return localView1;
  }

  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    // The page object is the inflated view itself, so an identity comparison is enough.
    return paramView == paramObject;
  }
}
