/*
 * Shared base for sensor listeners. It gets the SensorManager and holds float listeners, and it
 * forwards a value only when it differs from the last forwarded value by at least threshold.
 * Subclasses start, stop and call notifyListeners.
 */
package com.ty.locationengine.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * sensor listener base
 *
 */
abstract class BaseSensorListener implements SensorEventListener {
	
	interface Listener {
		void onValueChanged(float value);
	}
	
	protected List<Listener> listeners = new ArrayList<>();
	
	protected Context mContext;
	protected SensorManager sensorManager;
	
	protected float threshold = 10f;
	protected float lastValue = 0.0f;
	
	public BaseSensorListener(Context context) {
		mContext = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}
	
	public void addListener(Listener s) {
		if (s != null && !listeners.contains(s))
			listeners.add(s);
	}
	
	public abstract void start();
	
	public abstract void stop();
	
	protected void notifyListeners(float value) {
		// With threshold 10 and lastValue 0, a value of 9.5 is dropped and 12 is forwarded and
		// stored, so later values are compared with 12.
		if (Math.abs(value - lastValue) >= threshold) {
			for (Listener s : listeners) {
				s.onValueChanged(value);
			}
			lastValue = value;
		}
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		/* interface - do nothing */
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		/* interface - do nothing */
	}
	
}
