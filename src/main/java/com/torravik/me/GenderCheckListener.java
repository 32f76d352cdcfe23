/*
 * Maps the checked radio button to the sex string stored on the settings activity, then saves the
 * profile. Any other id keeps the previous value but still saves.
 */
package com.torravik.me;

import android.widget.RadioGroup;

import com.torravik.R;
import android.widget.RadioGroup.OnCheckedChangeListener;

/**
 * radio性别选择事件处理
 *
 */
class GenderCheckListener implements OnCheckedChangeListener {

	final SettingActivity activity;

	GenderCheckListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radio_button_male) {
			activity.sex = "先生";
		} else if (checkedId == R.id.radio_button_female) {
			activity.sex = "女士";
		}
		activity.saveProfile();
	}

}
