/*
 * Copies the x, y and z of each accelerometer reading into its AccelerometerHelper's fields, then
 * hands the x value to that helper's callback.
 */
package com.garnevel.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class AccelerometerEventListener implements SensorEventListener {

	final AccelerometerHelper owner;

	AccelerometerEventListener(AccelerometerHelper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		this.owner.lastX = event.values[0];
		this.owner.lastY = event.values[1];
		this.owner.lastZ = event.values[2];

		// The callback is read on every event, so setCallback must run before startListening.
		this.owner.callback.onAcceleration(this.owner.lastX);
	}

}
