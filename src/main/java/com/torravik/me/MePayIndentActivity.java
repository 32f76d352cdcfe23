/*
 * Shows the pay-order layout and has no other logic or listeners.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;
import com.torravik.R;

public class MePayIndentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_pay_indent);
	}

}
