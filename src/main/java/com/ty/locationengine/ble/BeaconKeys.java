/*
 * Packs a beacon's major and minor into one Integer key as major*100000+minor, so major 3 and
 * minor 42 give 300042.
 */
package com.ty.locationengine.ble;

import com.ty.locationengine.ibeacon.Beacon;

/**
 * key for beacon info (major, minor)
 *
 */
class BeaconKeys {
	
	public static Integer key(Beacon beacon) {
		return beacon.getMajor() * 100000 + beacon.getMinor();
	}
	
	public static Integer key(TYBeacon beacon) {
		return beacon.getMajor() * 100000 + beacon.getMinor();
	}
	
}
