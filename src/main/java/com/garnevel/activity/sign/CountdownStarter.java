/*
 * Marks a code as sent on GetPasswordActivity, then starts a 60-second resend countdown that ticks
 * once per second.
 */
package com.garnevel.activity.sign;

class CountdownStarter implements Runnable {
    final GetPasswordActivity activity;

    CountdownStarter(GetPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.codeSending = true;
        new ResendCountdownTimer(this, 60000, 1000).start();
    }
}
