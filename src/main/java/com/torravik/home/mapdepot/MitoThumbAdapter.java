package com.torravik.home.mapdepot;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.bean.AllMito;

import java.util.ArrayList;

/**
 * Adapter that shows one thumbnail per AllMito entry in mitos.
 */
public class MitoThumbAdapter extends BaseAdapter
{
  final MerchantInformationActivity merchantActivity;
  private Context context;
  private ArrayList mitos;

  public MitoThumbAdapter(MerchantInformationActivity paramMerchantInformationActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.merchantActivity = paramMerchantInformationActivity;
    this.context = paramContext;
    this.mitos = paramArrayList;
  }

  public int getCount()
  {
    // A null list counts as empty, so getCount returns 0 instead of throwing.
    if (this.mitos == null)
      return 0;
    return this.mitos.size();
  }

  public Object getItem(int paramInt)
  {
    return this.mitos.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A new row is inflated on every call and paramView is never reused, so each call also starts
    // a fresh image request.
    View localView = View.inflate(this.context, 2130968667, null);
    ImageView localImageView = (ImageView)localView.findViewById(2131558716);
    // The display options are rebuilt for every row. RGB_565 stores two bytes per pixel instead of
    // four.
    DisplayImageOptions localD = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    String str = ((AllMito)this.mitos.get(paramInt)).getMito_thumb();
    ImageLoader.getInstance().displayImage(str, localImageView, localD);
    return localView;
  }
}
