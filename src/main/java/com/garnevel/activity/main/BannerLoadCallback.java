/*
 * Receives the ad list from the loader started in MainActivity and hands it to a new
 * BannerPagerAdapter on the home banner pager.
 */
package com.garnevel.activity.main;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.torravik.api.AdListListener;
import com.torravik.banner.BannerPagerAdapter;

import java.util.ArrayList;

// 广告列表到了：一页一张广告图
class BannerLoadCallback implements AdListListener {

	final Context context;
	final ViewPager pager;

	BannerLoadCallback(Context context, ViewPager pager) {
		this.context = context;
		this.pager = pager;
	}

	@Override
	public void onLoaded(ArrayList list) {
		// Each load replaces the pager's adapter outright.
		pager.setAdapter(new BannerPagerAdapter(list, context));
	}
}
