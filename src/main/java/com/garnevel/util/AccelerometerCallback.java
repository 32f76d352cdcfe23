/*
 * Receives the x-axis value of each accelerometer reading from AccelerometerHelper.
 */
package com.garnevel.util;

public interface AccelerometerCallback {
	public void onAcceleration(float value);
}
