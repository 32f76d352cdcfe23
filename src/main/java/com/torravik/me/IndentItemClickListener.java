/*
 * Opens the detail screen that matches the tapped order's state. The order's design id is passed
 * as the extra "ID".
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.DesignIndent;

class IndentItemClickListener implements AdapterView.OnItemClickListener {
    final MeIndentActivity activity;

    IndentItemClickListener(MeIndentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the dataList index, so the row at position 1 reads
        // dataList element 0.
        int state = ((DesignIndent) activity.dataList.get(position - 1)).getState();
        int designId = ((DesignIndent) activity.dataList.get(position - 1)).getDesignId();
        Intent intent = null;
        // Only states 40, 50, 60, 70 and 80 have a case. Other codes, such as the dispute states
        // 61 to 64 or 90, start no screen on tap.
        switch (state) {
            case 40:
                intent = new Intent(activity, MeIndentWaittingPayActivity.class);
                intent.putExtra("ID", designId);
                activity.startActivity(intent);
                break;
            case 50:
                intent = new Intent(activity, MeIndentDesigningActivity.class);
                intent.putExtra("ID", designId);
                activity.startActivity(intent);
                break;
            case 60:
                intent = new Intent(activity, MeCheckAndAcceptActivity.class);
                intent.putExtra("ID", designId);
                activity.startActivity(intent);
                break;
            case 70:
                intent = new Intent(activity, MePublishEvaluateActivity.class);
                intent.putExtra("ID", designId);
                activity.startActivity(intent);
                break;
            case 80:
                intent = new Intent(activity, MeComplteEvaluteActivity.class);
                intent.putExtra("ID", designId);
                activity.startActivity(intent);
                break;
        }
    }
}
