/*
 * Updates SignupActivtiy's get-code view. Each tick shows millis / 1000 seconds in
 * NAVIGATION_COLOR. Finishing restores the default text and color and clears codeSending, so codes
 * can be requested again.
 */
package com.garnevel.activity.sign;

import com.garnevel.R;
import com.garnevel.util.LoggingCountDownTimer;

class SignupCountdownTimer extends LoggingCountDownTimer {

    final SignupCountdownStarter starter;

    SignupCountdownTimer(SignupCountdownStarter starter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.starter = starter;
    }

    @Override
    public void onFinish() {
        starter.activity.codeSending = false;
        starter.activity.getCodeView.setText("获取验证码");
        starter.activity.getCodeView.setTextColor(starter.activity.getColorCompat(R.color.text_color_default));
    }
    @Override
    public void onTick(long millis) {
        // Integer division truncates, so 1,999 shows 1.
        starter.activity.getCodeView.setText((millis / 1000) + "秒后重新获取");
        starter.activity.getCodeView.setTextColor(starter.activity.getColorCompat(R.color.NAVIGATION_COLOR));
    }
}
