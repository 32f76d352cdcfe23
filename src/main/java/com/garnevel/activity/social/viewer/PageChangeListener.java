/*
 * Keeps ImagePagerActivity's index text and currentIndex in step with the selected page; scroll
 * callbacks do nothing.
 */
package com.garnevel.activity.social.viewer;

import android.support.v4.view.ViewPager;

import com.garnevel.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {

	final ImagePagerActivity activity;

	PageChangeListener(ImagePagerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Positions are zero-based, so selecting position 4 of 6 images shows 5 against a total of
		// 6.
		String indexFormatted = activity.getString(R.string.about_image_index,
				position + 1, activity.imageUrls.length);
		activity.indexText.setText(indexFormatted);
		activity.currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
