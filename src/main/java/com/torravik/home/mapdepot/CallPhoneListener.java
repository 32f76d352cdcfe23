/*
 * After the user confirms, dials the activity's phoneNumber directly with ACTION_CALL, which needs
 * the CALL_PHONE permission.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;
import android.net.Uri;

import com.torravik.custom.view.ConfirmListener;

class CallPhoneListener implements ConfirmListener {
    final BeautyHouseTagSingleDetaileActivity activity;

    CallPhoneListener(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // phoneNumber comes from the "tel" field and may hold the placeholder message instead of
        // digits.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.activity.phoneNumber));
        this.activity.startActivityForResult(intent, 1);
    }
}
