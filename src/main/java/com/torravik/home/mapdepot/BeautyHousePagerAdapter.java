/*
 * Pager of products for AlikeSingleDetaileActivityTwo, built like AlikePagerAdapter but loading
 * thumbnails with default options and linking each one to BeautyHouseItemClickListener. Pages are
 * created and removed on demand by the ViewPager, with the page view used as its own key.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.torravik.R;
import com.torravik.bean.OtherStarPruduce;

import java.util.ArrayList;

class BeautyHousePagerAdapter extends PagerAdapter {
    final AlikeSingleDetaileActivityTwo activity;
    /**
     * Elements must be OtherStarPruduce; the click listener reads this list by position.
     */
    ArrayList items;

    public BeautyHousePagerAdapter(AlikeSingleDetaileActivityTwo activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.alike_gallery_page, null);
        ((TextView)view.findViewById(R.id.alike_gallery_name)).setText(((OtherStarPruduce)this.items.get(position)).getGoods_name());
        ImageView imageView = (ImageView)view.findViewById(R.id.alike_gallery_thumb);
        // Each page gets its own listener carrying its index, e.g. page 2 opens items.get(2).
        imageView.setOnClickListener(new BeautyHouseItemClickListener(this, position));
        // No display options are passed, so thumbnails are not rounded here.
        BaseActivity.getImageLoader().displayImage(((OtherStarPruduce)this.items.get(position)).getGoods_thumb(), imageView);
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
