/*
 * Error callback given to the merchant goods loader. It keeps the merchant activity and declares
 * no methods.
 */
package com.torravik.home.mapdepot;

import com.torravik.api.MitoCallback;

class BannerErrorListener implements MitoCallback {
	BannerErrorListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;
}
