/*
 * Cancel callback for the prompt dialog; promptDialog must already be set when onCancel runs, or
 * dismiss is called on null.
 */
package com.torravik.home.mapdepot;

import com.torravik.custom.view.OnPromptCancelListener;

class DismissDialogListener implements OnPromptCancelListener {
    final BeautyHouseTagSingleDetaileActivity activity;

    DismissDialogListener(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Closes the dialog that ProductDetailHandler stored in promptDialog.
        this.activity.promptDialog.dismiss();
    }
}
