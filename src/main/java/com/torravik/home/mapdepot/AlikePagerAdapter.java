/*
 * Shows similar products in a pager for BeautyHouseTagSingleDetaileActivity, each page holding the
 * product name and a rounded thumbnail. Tapping a thumbnail goes through AlikeItemClickListener,
 * which reads items and activity back from this adapter to open the detail screen.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.torravik.R;
import com.torravik.bean.OtherStarPruduce;

import java.util.ArrayList;

class AlikePagerAdapter extends PagerAdapter {
    final BeautyHouseTagSingleDetaileActivity activity;
    /**
     * Package-visible so AlikeItemClickListener can read it; every element must be an
     * OtherStarPruduce.
     */
    ArrayList items;

    public AlikePagerAdapter(BeautyHouseTagSingleDetaileActivity activity, ArrayList items) {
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
        // A fresh listener per page binds this page's index, so page 3 always opens items.get(3).
        imageView.setOnClickListener(new AlikeItemClickListener(this, position));
        // Rounded display options, unlike BeautyHousePagerAdapter's default loading.
        BaseActivity.getImageLoader().displayImage(((OtherStarPruduce)this.items.get(position)).getGoods_thumb(), imageView, ImageLoaders.getRoundedDisplayOptions());
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
