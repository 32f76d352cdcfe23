/*
 * Opens MeCheckAndAcceptActivity for a tapped accept-list row and passes that row's design id as
 * the int extra "ID".
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.DesignIndent;

class AcceptItemClickListener implements AdapterView.OnItemClickListener {

	final MeIndententAcceptItemActivity activity;

	AcceptItemClickListener(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// List positions run one ahead of dataList indices, so tapping position 1 reads
		// dataList.get(0).
		int designId = ((DesignIndent) activity.dataList.get(position - 1)).getDesignId();

		Intent intent = new Intent(activity, MeCheckAndAcceptActivity.class);
		intent.putExtra("ID", designId);

		activity.startActivity(intent);
	}

}
