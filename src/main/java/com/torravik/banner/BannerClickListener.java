/*
 * Click listener for one banner page that opens the CWeb activity and passes it the page's ADInfo
 * link as the "url" extra.
 */
package com.torravik.banner;

import android.content.Intent;
import android.view.View;

import com.example.dzjtest.CWeb;
import com.torravik.bean.ADInfo;

class BannerClickListener implements View.OnClickListener {
	final BannerPagerAdapter adapter;
	final int position;

	BannerClickListener(BannerPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, CWeb.class);
		// The item is looked up by the fixed position only at click time, so the adapter's list at
		// that moment decides the link.
		intent.putExtra("url", ((ADInfo)this.adapter.items.get(this.position)).link);
		this.adapter.context.startActivity(intent);
	}

}
