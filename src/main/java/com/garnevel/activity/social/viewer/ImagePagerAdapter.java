/*
 * Feeds the image pager one ImageDetailFragment per URL, in array order; as a state adapter it can
 * drop off-screen fragments and rebuild them later through getItem.
 */
package com.garnevel.activity.social.viewer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garnevel.activity.image.ImageDetailFragment;

class ImagePagerAdapter extends FragmentStatePagerAdapter {

	final ImagePagerActivity activity;

	public String[] urls;

	public ImagePagerAdapter(ImagePagerActivity activity, FragmentManager fm,
			String[] urls) {
		super(fm);
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// A null array gives an empty pager rather than a failure.
		return this.urls == null ? 0 : this.urls.length;
	}

	@Override
	public Fragment getItem(int position) {
		String url = urls[position];
		return ImageDetailFragment.newInstance(url);
	}

}
