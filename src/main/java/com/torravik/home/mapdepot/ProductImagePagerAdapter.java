/*
 * Image pager for BeautyHouseTagSingleDetaileActivity, with one goods_image_page view per URL
 * loaded with rounded display options. ProductDetailResponseHandler builds it from
 * goods_images_list; the ViewPager then calls instantiateItem and destroyItem as pages come and
 * go, keyed by the page view.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.torravik.R;

import java.util.ArrayList;

class ProductImagePagerAdapter extends PagerAdapter {
    final BeautyHouseTagSingleDetaileActivity activity;
    /**
     * URL strings only, since each element is cast to String when its page is built.
     */
    public ArrayList imageUrls;

    public ProductImagePagerAdapter(BeautyHouseTagSingleDetaileActivity activity, ArrayList imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The page count tracks the list, so an empty list gives no pages.
        return this.imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.goods_image_page, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.goods_image_page_image);
        // position indexes the list directly and must be below getCount.
        BaseActivity.getImageLoader().displayImage((String)this.imageUrls.get(position), imageView, ImageLoaders.getRoundedDisplayOptions());
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
