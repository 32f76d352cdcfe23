/*
 * Runs on SignupActivtiy's handler: sets codeSending, then starts a 60-second resend countdown
 * that ticks once per second.
 */
package com.garnevel.activity.sign;

class SignupCountdownStarter implements Runnable {
    final SignupActivtiy activity;

    SignupCountdownStarter(SignupActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.codeSending = true;
        new SignupCountdownTimer(this, 60000, 1000).start();
    }
}
