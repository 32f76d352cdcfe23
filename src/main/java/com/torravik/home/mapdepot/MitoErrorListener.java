/*
 * Error callback for the merchant picture-list loader. It keeps the merchant activity and declares
 * no methods.
 */
package com.torravik.home.mapdepot;

import com.torravik.api.AllMitoCallback;

class MitoErrorListener implements AllMitoCallback {
	MitoErrorListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;
}
