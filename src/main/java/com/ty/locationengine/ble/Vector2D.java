package com.ty.locationengine.ble;

class Vector2D {
	
	// left-right, front-back
	private double x, y;
	
	// default unit north
	public Vector2D() {
		x = 0.0;
		y = 1.0;
	}
	
	// given x, y
	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public double angleDegrees() {
		/*
		 * Returns angle (measured from north) of vector in degrees.
		 *
		 * angle >= 0 means the vector points between north and east
		 * angle < 0  means the vector points between north and west
		 */
		
		if (this.y == 0 && this.x >= 0) {
			return 90.0;
		}
		
		if (this.y == 0 && this.x < 0) {
			return -90.0;
		}
		
		// atan alone stays within (-90, 90), so vectors with y < 0 are shifted by 180. For
		// example, (1, -1) gives -45 + 180 = 135. The overall range is (-180, 180].
		double angle = Math.atan(this.x / this.y) * 180.0 / Math.PI;
		
		if (this.y < 0) {
			if (this.x >= 0) {
				angle += 180.0;
			} else {
				angle -= 180.0;
			}
		}
		
		return angle;
	}
	
}
