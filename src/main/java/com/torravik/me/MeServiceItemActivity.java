/*
 * Displays the fixed "in service" layout and does nothing else, with no data loading or listeners.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;

import com.torravik.R;

/**
 * 服务中
 */
public class MeServiceItemActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_service_item);
	}
}
