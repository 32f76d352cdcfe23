package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Ties a DesignApplyDetailListener to the designing screen.
 */
class DesigningActionListener implements DesignApplyDetailListener {
    final MeIndentDesigningActivity activity;

    DesigningActionListener(MeIndentDesigningActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing to undo: the screen keeps its fields empty.
     */
    @Override
    public void onError() {
    }
}
