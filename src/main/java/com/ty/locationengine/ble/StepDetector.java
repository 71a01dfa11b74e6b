package com.ty.locationengine.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * A step is a moment when the short-time average of z acceleration crosses above the long-time
 * average and enough variance has built up since the previous crossing.
 */
class StepDetector extends StepSensorBase {
	
	// detect steps using accelerometer
	private Sensor accelerometer;
	
	// threshold to determine step detected
	private float threshold;
	
	private static final long NANOS_PER_SECOND = (long) Math.pow(10, 9);
	
	private double lastStepDuration;
	private long lastNanoTime;
	
	private WindowedAverage[] windows;
	private boolean stepDetected;
	private boolean lowVariance;
	
	private VarianceAccumulator varianceAccumulator;
	
	// filtered steps, averages, differences, etc.
	private float[] filtered;
	
	// rising or falling in averages
	private boolean wasRising;
	
	// filtered has 4 elements:
	//   filtered[0] == accelerometer value passed to step detector
	//   filtered[1] == short-time averaged value
	//   filtered[2] == long-time averaged value
	//   filtered[3] == accumulated variance since the last step
	
	private double shortWindow;
	private double longWindow;
	
	public StepDetector(Context context) {
		// Windows are 0.2 s and 1.0 s, and the variance threshold is 1000.
		this(context, .200, 1.0, 1000.0);
	}
	
	public StepDetector(Context context, double shortWindow, double longWindow, double threshold) {
		super(context);
		
		this.shortWindow = shortWindow;
		this.longWindow = longWindow;
		this.threshold = (float) threshold;
		
		filtered = new float[4];
		wasRising = true;
		
		windows = new WindowedAverage[] {
				new WindowedAverage(this.shortWindow),
				new WindowedAverage(this.shortWindow),
				new WindowedAverage(this.longWindow),
		};
		
		varianceAccumulator = new VarianceAccumulator();
		stepDetected = false;
		lowVariance = true;
		
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}
	
	@Override
	public void start() {
		if (accelerometer != null)
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
	}
	
	@Override
	public void stop() {
		sensorManager.unregisterListener(this);
	}
	
	/**
	 * Measured with System.nanoTime when a step is reported, not from sensor timestamps.
	 * lastNanoTime starts at 0, so the first step reports NaN, as does any gap over 2 s.
	 */
	private double computeDuration() {
		long now = System.nanoTime();
		long dt = now - lastNanoTime;
		double duration = dt / (double) NANOS_PER_SECOND;
		
		// durations above 2 seconds are reported as NaN
		if (duration > 2.0) {
			duration = Double.NaN;
		}
		
		lastNanoTime = now;
		
		return duration;
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			processSample(event.timestamp, event.values);
		}
	}
	
	private void processSample(long nanotime, float[] values) {
		
		// only examine acceleration in phone's 'z' direction
		filtered[0] = values[2];
		
		// This is a cascade: filtered[2] averages the short average filtered[1], not the raw
		// sample. Only windows 1 and 2 are read.
		for (int j = 1; j < 3; j++) {
			windows[j].add(nanotime, filtered[j - 1]);
			filtered[j] = (float) windows[j].average();
		}
		
		stepDetected = false;
		
		// step detected when the short-time average rises above the long-time average
		boolean isRising = filtered[1] > filtered[2];
		// Only a false-to-true change counts. wasRising starts true, so the signal must fall once
		// before the first step.
		if (isRising != wasRising) {
			wasRising = isRising;
			if (wasRising) {
				stepDetected = true;
			}
		}
		
		// test for high variance
		varianceAccumulator.add(nanotime, filtered[1] - filtered[2]);
		filtered[3] = (float) varianceAccumulator.get();
		lowVariance = filtered[3] < threshold;
		
		// start accumulating from current step
		if (stepDetected) {
			// This runs even when the step goes unreported, so a low-variance crossing still
			// restarts accumulation.
			varianceAccumulator.reset();
		}
		
		// report step if one was detected and the
		// accumulated variance reached the threshold
		if (stepDetected && !lowVariance) {
			// Only reported steps update lastNanoTime, so durations span reported steps.
			lastStepDuration = computeDuration();
			notifyListeners(new StepEvent(1.0, lastStepDuration));
		}
		
	}
	
}
