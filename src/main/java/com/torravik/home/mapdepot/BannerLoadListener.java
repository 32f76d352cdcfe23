/*
 * When the merchant goods list arrives, wraps it in a GoodsPagerAdapter and sets that on the
 * activity's banner pager, replacing any earlier adapter.
 */
package com.torravik.home.mapdepot;

import com.torravik.api.MerchantGoodsListener;

import java.util.ArrayList;

class BannerLoadListener implements MerchantGoodsListener {
	BannerLoadListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;

	@Override
	public void onLoaded(ArrayList merchantGoodsArrayList) {
		activity.bannerPager.setAdapter(new GoodsPagerAdapter(activity, merchantGoodsArrayList));
	}
}
