/*
 * Opens MeIndentDesigningActivity for the tapped row, passing the row's design id as the ID extra.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.DesignIndent;

class IndentSettingItemClickListener implements AdapterView.OnItemClickListener {

	final MeIndententSettingItemActivity activity;
	
	IndentSettingItemClickListener (MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The clicked position is one ahead of the items index, so position 1 reads items[0].
		DesignIndent indent = activity.items.get(position - 1);
		int designId = indent.getDesignId();
		Intent intent = new Intent(activity, MeIndentDesigningActivity.class);
		intent.putExtra("ID", designId);
		activity.startActivity(intent);
	}

}
