package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevel.util.AccelerometerHelper;
import com.torravik.api.MitoDetailsLoader;
import com.torravik.custom.view.MyImageView;

import java.util.ArrayList;

/**
 * Pager over mito ids. Each page loads its own details and places up to six tag markers once the
 * image is drawn.
 */
class MitoPagerAdapter extends PagerAdapter
{
  final PictureDetailsActivity activity;
  int currentId;
  int initialId;
  ArrayList mitoIds;

  public MitoPagerAdapter(PictureDetailsActivity paramPictureDetailsActivity, int paramInt, ArrayList paramArrayList)
  {
    this.activity = paramPictureDetailsActivity;
    this.mitoIds = paramArrayList;
    this.initialId = paramInt;
  }

  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramViewGroup.removeView((View)paramObject);
  }

  public int getCount()
  {
    return this.mitoIds.size();
  }

  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    try
    {
      // keep at most 12 helpers, stopping and dropping the oldest ones
      if (this.activity.lifecycleListeners.size() > 12)
      {
        // For example, with 15 helpers k is 3, so the helper at index 0 is stopped and removed
        // three times in turn.
        int k = this.activity.lifecycleListeners.size() - 12;
        for (int m = 0; m < k; m++)
        {
          ((AccelerometerHelper)this.activity.lifecycleListeners.get(0)).stopListening();
          this.activity.lifecycleListeners.remove(0);
        }
      }
    }
    catch (Exception localException)
    {
    }
    View localView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(2130968709, null);
    MyImageView localMyImageView1 = (MyImageView)localView.findViewById(2131558834);
    MyImageView localMyImageView2 = (MyImageView)localView.findViewById(2131558835);
    MyImageView localMyImageView3 = (MyImageView)localView.findViewById(2131558836);
    MyImageView localMyImageView4 = (MyImageView)localView.findViewById(2131558837);
    MyImageView localMyImageView5 = (MyImageView)localView.findViewById(2131558838);
    MyImageView localMyImageView6 = (MyImageView)localView.findViewById(2131558839);
    // The first page built while ready is set uses initialId instead of the id at paramInt.
    // Clearing ready makes every later page use its own position.
    if (this.activity.ready)
    {
      this.currentId = this.initialId;
      this.activity.ready = false;
    }
    else
    {
      this.currentId = ((Integer)this.mitoIds.get(paramInt)).intValue();
    }
    ImageView localImageView = (ImageView)localView.findViewById(2131558833);
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    this.activity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
    float f = localDisplayMetrics.density;
    int i = localDisplayMetrics.widthPixels;
    int j = localDisplayMetrics.heightPixels;
    // The loader is not kept; results come back through the callback, which holds this page's
    // image and six tag views. currentId is shared by all pages, so the value passed is the one
    // set just above.
    new MitoDetailsLoader(new MitoDetailsLoadedCallback(this, localImageView, localMyImageView1, localMyImageView2, localMyImageView3, localMyImageView4, localMyImageView5, localMyImageView6), this.currentId, this.activity.accessToken);
    paramViewGroup.addView(localView);
    return localView;
  }

  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
}
