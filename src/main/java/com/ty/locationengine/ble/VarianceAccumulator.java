/*
 * Sums each value squared divided by the seconds since the previous add, so a value of 2 after 0.5
 * s adds 8. The first add only records its time.
 */
package com.ty.locationengine.ble;

class VarianceAccumulator {
	
	private double sum;
	private long lastTimestamp;
	private static final double NANOS_PER_SECOND = Math.pow(10, 9);
	
	public VarianceAccumulator() {
		reset();
	}
	
	public void reset() {
		// The stored time survives reset.
		sum = 0.0;
	}
	
	public void add(long ts, double value) {
		if(lastTimestamp == 0) {
			lastTimestamp = ts;
			return;
		}
		sum += value * value / ((ts - lastTimestamp) / NANOS_PER_SECOND);
		lastTimestamp = ts;
	}
	
	public double get() {
		return sum;
	}
	
}
