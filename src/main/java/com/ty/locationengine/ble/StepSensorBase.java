/*
 * Base for step sensors. It gets the SensorManager from the given context and keeps a list of step
 * listeners. Subclasses register in start, unregister in stop, and call notifyListeners for each
 * step.
 */
package com.ty.locationengine.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

abstract class StepSensorBase implements SensorEventListener {
	
	protected List<Listener> listeners = new ArrayList<>();
	
	private Context context;
	protected SensorManager sensorManager;
	
	interface Listener {
		void onStep(StepEvent event);
	}
	
	public StepSensorBase(Context context) {
		this.context = context;
		sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
	}
	
	public void addListener(Listener s) {
		if (s != null && !listeners.contains(s))
			listeners.add(s);
	}
	
	public abstract void start();
	public abstract void stop();
	
	/**
	 * Every event is forwarded with no threshold, to listeners in the order they were added.
	 */
	protected void notifyListeners(StepEvent se) {
		for (Listener s : listeners) {
			s.onStep(se);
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
