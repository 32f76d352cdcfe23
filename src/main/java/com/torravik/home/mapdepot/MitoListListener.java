/*
 * When the merchant's picture list arrives, shows it in the activity's grid through
 * MitoThumbAdapter. It installs a click listener that holds the same list, so each grid position
 * maps to the matching list item.
 */
package com.torravik.home.mapdepot;

import android.widget.AdapterView;

import com.torravik.api.AllMitoListener;

import java.util.ArrayList;

class MitoListListener implements AllMitoListener {
	MitoListListener(MerchantInformationActivity activity) {
		this.activity=activity;
	}

	final MerchantInformationActivity activity;

	@Override
	public void onLoaded(ArrayList allMitoArrayList) {
		activity.mitoGrid.setAdapter(new MitoThumbAdapter(activity, activity ,allMitoArrayList));
		AdapterView.OnItemClickListener onItemClick = new MitoItemClickListener(this,allMitoArrayList);	
		activity.mitoGrid.setOnItemClickListener(onItemClick);
	}
}
