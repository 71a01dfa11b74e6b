package com.ty.locationengine.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * heading sensor listener
 *
 */
class HeadingSensorListener extends BaseSensorListener {
	
	// magnetic field sensor
	private Sensor sensor;
	
	public HeadingSensorListener(Context context) {
		super(context);
		
		// Null on devices without a magnetic field sensor; start then registers nothing.
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}
	
	@Override
	public void start() {
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
		}
	}
	
	@Override
	public void stop() {
		// Removes this listener from every sensor it was registered for.
		sensorManager.unregisterListener(this);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			
			// use the field's x and y components
			double x = event.values[0], y = event.values[1];
			
			// heading is the negated angle of the (x, y) vector
			float h = - (float) new Vector2D(x, y).angleDegrees();
			
			// notify listeners of the heading
			notifyListeners(h);
		}
	}
	
}
