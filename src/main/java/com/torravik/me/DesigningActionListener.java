package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Ties a DesignApplyDetailListener to the designing screen; it declares no members of its own.
 */
class DesigningActionListener implements DesignApplyDetailListener {
    final MeIndentDesigningActivity activity;

    DesigningActionListener(MeIndentDesigningActivity activity) {
        this.activity = activity;
    }
}
