/*
 * Immutable step record holding a probability and a duration. StepDetector sends 1.0 and the
 * seconds since its previous reported step.
 */
package com.ty.locationengine.ble;

class StepEvent {
	
	private final double probability;
	private final double duration;
	
	public StepEvent(double probability, double duration) {
		this.probability = probability;
		this.duration = duration;
	}
	
	@Override
	public String toString() {
		return "StepEvent(probablity = " + probability + ", duration = " + duration + ")";
	}
}
