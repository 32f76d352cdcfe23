/*
 * Receives the status messages the comment callbacks post (1000, 2000 and 3000). Every message
 * goes to the default case, which does nothing.
 */
package com.torravik.home.stylist;

import android.os.Handler;
import android.os.Message;

class DesignCommentHandler extends Handler {
    final DesignCommentActivity activity;

    DesignCommentHandler(DesignCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            default:
                break;
        }
    }
}
