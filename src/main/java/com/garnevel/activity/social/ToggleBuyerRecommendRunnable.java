/*
 * Runs on BuyerRecommendActivity's handler after a change-time response with code 2000. It clears
 * hasRecommend and rebuilds the options menu, so the notification item is hidden.
 */
package com.garnevel.activity.social;

class ToggleBuyerRecommendRunnable implements Runnable {
    final BuyerRecommendToggleHandler handler;

    ToggleBuyerRecommendRunnable(BuyerRecommendToggleHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.logMessage("");
        handler.activity.hasRecommend = false;
        handler.activity.invalidateOptionsMenu();
    }
}
