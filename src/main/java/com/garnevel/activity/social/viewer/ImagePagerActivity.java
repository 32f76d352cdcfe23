/*
 * Shows a full-screen, swipeable set of images whose URLs and starting index arrive as the intent
 * extras image_urls and image_index, as AppUtils.openImagePager puts them. ImagePagerAdapter turns
 * each URL into a detail fragment. PageChangeListener keeps currentIndex and the index text in
 * step with the visible page. ImageSaveClickListener reads imageUrls at currentIndex, so all three
 * share this activity's package-private fields.
 */
package com.garnevel.activity.social.viewer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.R;

public class ImagePagerActivity extends FragmentActivity {

	private HackyViewPager viewPager;
	int currentIndex;
	String[] imageUrls;
	TextView indexText;
	private ImageView saveButton;
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imgs_viewer);
		context = this;
		currentIndex = getIntent().getIntExtra("image_index", 0);
		imageUrls = getIntent().getStringArrayExtra("image_urls");

		viewPager = (HackyViewPager) findViewById(R.id.imgs_viewpager);
		ImagePagerAdapter adapter = new ImagePagerAdapter(this,
				getSupportFragmentManager(), imageUrls);
		viewPager.setAdapter(adapter);
		indexText = (TextView) findViewById(R.id.index_text);
		saveButton = (ImageView) findViewById(R.id.image_save_button);

		if (imageUrls.length == 1) {
			indexText.setVisibility(View.GONE);
		} else {
			indexText.setVisibility(View.VISIBLE);
		}

		String indexFormatted = getString(R.string.about_image_index, 1,
				imageUrls.length);
		indexText.setText(indexFormatted);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// 更新下标
		if (savedInstanceState != null) {
			// After recreation, the position saved in onSaveInstanceState replaces the index from
			// the intent.
			currentIndex = savedInstanceState.getInt("STATE_POSITION");
		}

		// The listener is attached before this call, so a start index other than 0, e.g. 2, fires
		// onPageSelected and the text becomes 3; for index 0 no page change fires, so the 1 set
		// above stays.
		viewPager.setCurrentItem(currentIndex);
		saveButton.setOnClickListener(new ImageSaveClickListener(this));

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
	}
}
