/*
 * Smooths a stream of timestamped readings such as RSSI into a moving average where each value is
 * weighted by the time gap before it arrived. addSample keeps weightedSum and totalDuration equal
 * to the sums over the queued samples, trims old samples to the window and pulls each new value
 * toward the current average. getValue then maps the average into a range no lower than -100.
 */
package com.ty.locationengine.ibeacon;

import java.util.LinkedList;
import java.util.Queue;

class TimeWeightedFilter {

    /**
     * One queued reading; its weight in the average is value times duration, the gap since the
     * previous timestamp.
     */
    class Sample {

        long duration;
        double value;

        Sample(long duration, double value) {
            this.duration = duration;
            this.value = value;
        }
    }
    private double weightedSum;
    private long windowLimit;
    private long timeScale = (long) Math.pow(10.0, 3.0);
    private Queue<Sample> samples;
    private long lastTime;
    private long totalDuration;
    private double average;

    public TimeWeightedFilter(double windowSizeInSeconds) {
        weightedSum = 0;
        // Time gaps are checked against windowSizeInSeconds × 1000, so timestamps are expected in
        // milliseconds; 2.5 s gives 2500.
        windowLimit = (long) (windowSizeInSeconds * timeScale);
        samples = new LinkedList<Sample>();
        // A zero-length sentinel adds nothing to either sum, so the queue is never empty when
        // eviction starts.
        samples.offer(new Sample(0, 0));
        lastTime = 0;
        totalDuration = 0;
        average = 0;
    }

    public void addSample(long time, double value) {
        // The first reading only sets the baseline time; its value is dropped because it has no
        // duration yet.
        if (lastTime == 0) {
            lastTime = time;
            return;
        }

        // Eviction runs before the new sample is added, so the window can exceed windowLimit until
        // the next call.
        while (totalDuration > windowLimit) {
            Sample s = samples.poll();

            weightedSum -= s.value * s.duration;
            totalDuration -= s.duration;
        }
        long duration = time - lastTime;

        double newValue = value;
        if (totalDuration > 0) {
            double filteredValue = weightedSum / totalDuration;
            // With an average of -70 the limits are -56 and -84, so -50 becomes -56 and -90
            // becomes -84.
            if (filteredValue != 0) {
                // Averages are negative (RSSI), so 0.8 gives the upper and 1.2 the lower limit
                double upperLimit = 0.8 * filteredValue;
                double lowerLimit = filteredValue * 1.2;
                double clamped = (value > upperLimit) ? upperLimit : value;
                newValue = (value < lowerLimit) ? lowerLimit : clamped;
            }
        }

        if (!samples.offer(new Sample(duration, newValue))) {
            throw new RuntimeException("value not inserted");
        }

        weightedSum += newValue * duration;
        totalDuration += duration;

        average = weightedSum / totalDuration;
        lastTime = time;

        // If timestamps repeat straight after a reset, 0/0 gives NaN and the filter starts over.
        if (Double.isInfinite(average) || Double.isNaN(average)) {
            samples = new LinkedList<Sample>();
            samples.offer(new Sample(0, 0));
            lastTime = 0;
            totalDuration = 0;
            weightedSum = 0;
            average = 0;
        }
    }

    public double getValue() {
        // The 0 of a new or reset filter also reads as -100.
        if (average >= 0) {
            return -100.0;
        }

        if (average < -100.0) {
            return -100.0;
        }
        return average;
    }
}
