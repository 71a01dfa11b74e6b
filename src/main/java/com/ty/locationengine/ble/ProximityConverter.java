/*
 * Maps BeaconUtils proximity values onto the IPXProximity enum, turning immediate, near and far
 * into their counterparts.
 */
package com.ty.locationengine.ble;

import com.ty.locationengine.ibeacon.BeaconUtils;
import com.ty.locationengine.swig.IPXProximity;

class ProximityConverter {
    public static IPXProximity toIpxProximity(BeaconUtils.Proximity proximity) {
        // Starting from the unknown value means any case the switch does not name, such as an
        // unknown proximity, returns unknown.
        IPXProximity out = IPXProximity.IPXProximityUnknwon;

        switch (proximity){
            case IMMEDIATE:
                out = IPXProximity.IPXProximityImmediate;
                break;
            case NEAR:
                out = IPXProximity.IPXProximityNear;
                break;
            case FAR:
                out = IPXProximity.IPXProximityFar;
                break;
            default:
                break;
        }

        return out;
    }
}
