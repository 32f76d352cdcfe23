/*
 * Backs a list of the merchant's picture thumbnails, one cell per AllMito in mitos. Each cell is a
 * freshly inflated merchant_mito_cell. Its image is loaded by the shared ImageLoader with memory
 * and disk caching and RGB_565 bitmaps.
 */
package com.torravik.home.mapdepot;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.R;
import com.torravik.bean.AllMito;

import java.util.ArrayList;

public class MitoThumbAdapter extends BaseAdapter
{
  final MerchantInformationActivity merchantActivity;
  private Context context;
  private ArrayList mitos;

  public MitoThumbAdapter(MerchantInformationActivity activity, Context context, ArrayList mitos)
  {
    this.merchantActivity = activity;
    this.context = context;
    this.mitos = mitos;
  }

  public int getCount()
  {
    // A null list counts as empty, so the list shows no cells instead of throwing here.
    if (this.mitos == null)
      return 0;
    return this.mitos.size();
  }

  public Object getItem(int position)
  {
    return this.mitos.get(position);
  }

  public long getItemId(int position)
  {
    // Ids are just positions, so they are not stable if the list content changes.
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A new row is inflated on every call and convertView is never reused, so each call also starts
    // a fresh image request.
    View view = View.inflate(this.context, R.layout.merchant_mito_cell, null);
    ImageView imageView = (ImageView)view.findViewById(R.id.merchant_mito_thumb);
    // RGB_565 uses two bytes per pixel and has no alpha, half the memory of ARGB_8888. These
    // options are rebuilt on every call.
    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    String thumbUrl = ((AllMito)this.mitos.get(position)).getMito_thumb();
    ImageLoader.getInstance().displayImage(thumbUrl, imageView, options);
    return view;
  }
}
