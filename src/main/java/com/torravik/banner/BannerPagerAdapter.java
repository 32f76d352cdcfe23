/*
 * Pager adapter that builds one banner page per item in a shared list. Each page is inflated from
 * a layout, its image loads from the item's pic through the shared image loader, and a click
 * listener bound to the page's position opens that item's link. The page view is its own key
 * object, so destroyItem removes it directly and isViewFromObject compares by identity.
 */
package com.torravik.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garnevel.activity.BaseActivity;
import com.torravik.R;
import com.torravik.bean.ADInfo;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {

	/**
	 * Raw list whose elements are cast to ADInfo where they are used, and its size is the page
	 * count.
	 */
	public ArrayList items;
	public Context context;

	public BannerPagerAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}
	  
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object here is the view returned by instantiateItem, so it can be removed directly.
		container.removeView((View) object);
		
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The layout is inflated with attachToRoot false and added by hand below, so
		// instantiateItem controls the insert index.
		View view = LayoutInflater.from(this.context).inflate(R.layout.banner_page, container, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
		
		BaseActivity.getImageLoader().displayImage(((ADInfo)this.items.get(position)).pic, imageView);

		new WebView(this.context);
		
		view.setOnClickListener(new BannerClickListener(this, position));
		
		container.addView(view, 0);
		
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page view is its own key, so comparing identity is enough.
		return view == object;
	}
}
