/*
 * Opens MePublishEvaluateActivity for a tapped evaluate-list row and passes that row's design id
 * as the int extra "ID".
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.DesignIndent;

class EvaluateItemClickListener implements AdapterView.OnItemClickListener {

	final MeIndententEvaluateItemActivity activity;

	EvaluateItemClickListener(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// List positions run one ahead of the items indices, so tapping position 1 reads
		// items.get(0).
		int designId = ((DesignIndent) activity.items.get(position - 1)).getDesignId();

		Intent intent = new Intent(activity, MePublishEvaluateActivity.class);
		intent.putExtra("ID", designId);

		activity.startActivity(intent);

	}

}
