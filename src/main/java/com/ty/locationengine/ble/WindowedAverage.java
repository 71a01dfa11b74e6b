/*
 * Keeps a time-weighted average of recent values. Each add stores the value with the gap since the
 * previous timestamp and drops the oldest samples while their total time exceeds the window. It
 * then divides the weighted sum by the remaining time.
 */
package com.ty.locationengine.ble;

import java.util.LinkedList;
import java.util.Queue;

class WindowedAverage {
	
	private long windowNanos;
	
	private Queue<Sample> samples;
	
	private long lastTimestamp;
	private long totalNanos;
	
	private double weightedSum;
	private double average;
	
	private long nanosPerSecond = (long) Math.pow(10, 9);
	
	class Sample {
		long duration;
		double value;
		
		Sample(long duration, double value) {
			this.duration = duration;
			this.value = value;
		}
	}
	
	public WindowedAverage(double seconds) {
		windowNanos = (long) (seconds * nanosPerSecond);
		
		samples = new LinkedList<Sample>();
		
		// put a zero-value sample into the queue with a zero time interval
		samples.offer(new Sample(0, 0.0));
		lastTimestamp = 0l;
		totalNanos = 0l;
		average = 0f;
	}
	
	public void add(long timestamp, double value) {
		// The first timestamp only starts the clock, and its value is not stored.
		if (lastTimestamp == 0) {
			lastTimestamp = timestamp;
			return;
		}
		
		// Trimming runs before the new sample is added, so the window can hold somewhat more than
		// windowNanos.
		while (totalNanos > windowNanos) {
			Sample samp = samples.poll();
			weightedSum -= samp.value * samp.duration;
			totalNanos -= samp.duration;
		}
		
		long duration = timestamp - lastTimestamp;
		
		if (!samples.offer(new Sample(duration, value))) {
			throw new RuntimeException("value not inserted");
		}
		
		weightedSum += value * duration;
		totalNanos += duration;
		
		average = weightedSum / totalNanos;
		
		lastTimestamp = timestamp;
	}
	
	public double average() {
		return average;
	}
	
}
