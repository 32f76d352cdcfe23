package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevel.util.AccelerometerHelper;
import com.torravik.R;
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

  public MitoPagerAdapter(PictureDetailsActivity activity, int initialId, ArrayList mitoIds)
  {
    this.activity = activity;
    this.mitoIds = mitoIds;
    this.initialId = initialId;
  }

  public void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View)object);
  }

  public int getCount()
  {
    return this.mitoIds.size();
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    try
    {
      // keep at most 12 helpers, stopping and dropping the oldest ones
      if (this.activity.lifecycleListeners.size() > 12)
      {
        // For example, with 15 helpers excess is 3, so the helper at index 0 is stopped and removed
        // three times in turn.
        int excess = this.activity.lifecycleListeners.size() - 12;
        for (int i = 0; i < excess; i++)
        {
          ((AccelerometerHelper)this.activity.lifecycleListeners.get(0)).stopListening();
          this.activity.lifecycleListeners.remove(0);
        }
      }
    }
    catch (Exception e)
    {
    }
    View view = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.mito_detail_page, null);
    MyImageView tagView1 = (MyImageView)view.findViewById(R.id.mito_detail_tag1);
    MyImageView tagView2 = (MyImageView)view.findViewById(R.id.mito_detail_tag2);
    MyImageView tagView3 = (MyImageView)view.findViewById(R.id.mito_detail_tag3);
    MyImageView tagView4 = (MyImageView)view.findViewById(R.id.mito_detail_tag4);
    MyImageView tagView5 = (MyImageView)view.findViewById(R.id.mito_detail_tag5);
    MyImageView tagView6 = (MyImageView)view.findViewById(R.id.mito_detail_tag6);
    // The first page built while ready is set uses initialId instead of the id at position.
    // Clearing ready makes every later page use its own position.
    if (this.activity.ready)
    {
      this.currentId = this.initialId;
      this.activity.ready = false;
    }
    else
    {
      this.currentId = ((Integer)this.mitoIds.get(position)).intValue();
    }
    ImageView imageView = (ImageView)view.findViewById(R.id.mito_detail_image);
    // The loader is not kept; results come back through the callback, which holds this page's
    // image and six tag views. currentId is shared by all pages, so the value passed is the one
    // set just above.
    new MitoDetailsLoader(new MitoDetailsLoadedCallback(this, imageView, tagView1, tagView2, tagView3, tagView4, tagView5, tagView6), this.currentId, this.activity.accessToken);
    container.addView(view);
    return view;
  }

  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}
