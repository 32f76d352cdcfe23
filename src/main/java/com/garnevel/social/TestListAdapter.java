/*
 * Serves a fixed list of 20 text rows for TestActivity, built from the activity's label field at
 * the time each row is shown.
 */
package com.garnevel.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnevel.activity.TestActivity;

/**
 * Rows of the test screen, each named with the screen's label and its number.
 */
public class TestListAdapter extends BaseAdapter {
	static final int COUNT = 20;
	final TestActivity activity;

	public TestListAdapter(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return COUNT;
	}

	@Override
	public Object getItem(int position) {
		// Numbers start at 1: with label "Item", position 0 gives "Item1" and position 19 gives
		// "Item20".
		return activity.label + (position + 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText((String) getItem(position));
		return convertView;
	}
}
