/*
 * A CountDownTimer that prints to standard output on every tick and once when it finishes.
 */
package com.garnevel.util;

import android.os.CountDownTimer;

public class LoggingCountDownTimer extends CountDownTimer
{
  public LoggingCountDownTimer(long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
  }

  public void onFinish()
  {
    System.out.println("");
  }

  public void onTick(long millisUntilFinished)
  {
    // Whole seconds come from integer division, so 2,999 ms prints "2)...".
    System.out.println("" + millisUntilFinished / 1000L + ")...");
  }
}
