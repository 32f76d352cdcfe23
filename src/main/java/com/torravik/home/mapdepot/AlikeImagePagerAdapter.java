/*
 * Pages through product image URLs for an AlikeSingleDetaileActivityTwo screen, one inflated
 * goods_image_page view per URL, with each image fetched by the shared image loader. The ViewPager
 * calls instantiateItem to build a page and destroyItem to remove it, and isViewFromObject matches
 * the two because the page view itself serves as the key object.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevel.activity.BaseActivity;
import com.torravik.R;

import java.util.ArrayList;

class AlikeImagePagerAdapter extends PagerAdapter {
    final AlikeSingleDetaileActivityTwo activity;
    /**
     * Raw list whose elements are cast to String when a page is built, so it must hold only URL
     * strings.
     */
    public ArrayList imageUrls;

    public AlikeImagePagerAdapter(AlikeSingleDetaileActivityTwo activity, ArrayList imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The page count tracks the list size, so an empty list gives a pager with no pages.
        return this.imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.goods_image_page, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.goods_image_page_image);
        BaseActivity.getImageLoader().displayImage((String)this.imageUrls.get(position), imageView);
        container.addView(view, 0);
        // The returned view is the key that isViewFromObject later compares by identity.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
