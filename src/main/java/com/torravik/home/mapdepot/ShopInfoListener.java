package com.torravik.home.mapdepot;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.api.OnBusInfoListener;
import com.torravik.bean.BusInfo;

class ShopInfoListener implements OnBusInfoListener {
	ShopInfoListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;

	@Override
	public void onBusInfo(BusInfo busInfo) {
		// The store name fills both the header and the title; the logo is shown with the
		// activity's display options.
		activity.shopNameText.setText(busInfo.getStore_name());
		activity.shopTitleText.setText(busInfo.getStore_name());
		activity.addressText.setText(busInfo.getAddress());
		ImageLoader.getInstance().displayImage(busInfo.getLogo(), activity.logoView,activity.displayOptions);
	}
}
