/*
 * Error callback passed to the shop-info loader. It keeps the merchant activity and declares no
 * methods of its own.
 */
package com.torravik.home.mapdepot;

import com.torravik.api.BusInfoListener;

class ShopInfoErrorListener implements BusInfoListener {
	ShopInfoErrorListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;

}
