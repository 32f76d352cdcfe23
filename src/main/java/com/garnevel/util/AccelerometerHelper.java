/*
 * Wraps the device's default accelerometer. The constructor looks up the sensor and creates one
 * listener; startListening registers that listener at game rate, and stopListening unregisters the
 * same instance. Set the callback before starting; the listener writes the latest readings into
 * the package-private fields.
 */
package com.garnevel.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerHelper {

	private SensorManager sensorManager;
	private Sensor accelerometer;
	private SensorEventListener listener;
	private Context context;
	AccelerometerCallback callback;
	float lastX;
	float lastY;
	float lastZ;

	public AccelerometerHelper(Context context) {
		this.context = context;
		this.sensorManager = (SensorManager) this.context
				.getSystemService(Context.SENSOR_SERVICE);
		this.accelerometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		listener = new AccelerometerEventListener(this);

	}

	public void startListening() {
		sensorManager.registerListener(this.listener,
				this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
		
	}

	public void setCallback(AccelerometerCallback callback) {
		this.callback = callback;
	}

	public void stopListening() {
		this.sensorManager.unregisterListener(this.listener);
	}
}
