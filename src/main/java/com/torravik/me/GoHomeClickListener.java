/*
 * On click, opens MainActivity with the designing screen as the Intent's context.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;

import com.garnevel.activity.main.MainActivity;

class GoHomeClickListener implements View.OnClickListener {
    final MeIndentDesigningActivity meIndentDesigningActivity;

    GoHomeClickListener(MeIndentDesigningActivity meIndentDesigningActivity) {
        this.meIndentDesigningActivity = meIndentDesigningActivity;
    }

    @Override
    public void onClick(View v) {
        // The Intent sets no flags, and this listener does not finish the designing screen.
        Intent intent = new Intent(meIndentDesigningActivity, MainActivity.class);
        meIndentDesigningActivity.startActivity(intent);
    }
}
