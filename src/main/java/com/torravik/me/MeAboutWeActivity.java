/*
 * Shows a static page from the me_about_we_activity layout, with no data loading or listeners.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;

import com.torravik.R;

/**
 * 关于我们
 */
public class MeAboutWeActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_about_we_activity);
	}

}
