/*
 * Wraps a native scanned-beacon reading, which holds RSSI, accuracy and proximity. Construction
 * passes proximity as its integer code and takes ownership of the new object. delete frees it only
 * while owned, zeroes the pointer, then calls the base delete. Getters read fields across JNI,
 * passing this along with the pointer.
 */
package com.ty.locationengine.swig;

public class IPXScannedBeacon extends IPXBeacon {

    private long cPtr;

    protected IPXScannedBeacon(long cPtr, boolean cMemoryOwn) {
        super(TYLocationEngineJNI.IPXScannedBeacon_SWIGUpcast(cPtr), cMemoryOwn);
        this.cPtr = cPtr;
    }

    protected static long getCPtr(IPXScannedBeacon obj) {
        return (obj == null) ? 0 : obj.cPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        if (cPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TYLocationEngineJNI.delete_IPXScannedBeacon(cPtr);
            }
            cPtr = 0;
        }
        super.delete();
    }

    public IPXScannedBeacon(String beaconId, int major, int minor, int rssi, double accuracy, IPXProximity proximity) {
        // proximity must be non-null, since its code is read before the native call.
        this(TYLocationEngineJNI.new_IPXScannedBeacon(beaconId, major, minor, rssi, accuracy, proximity.swigValue()), true);
    }

    public int getRssi() {
        return TYLocationEngineJNI.IPXScannedBeacon_getRssi(cPtr, this);
    }

    public double getAccuracy() {
        return TYLocationEngineJNI.IPXScannedBeacon_getAccuracy(cPtr, this);
    }

    public IPXProximity getProximity() {
        // Throws IllegalArgumentException if the native code matches no constant.
        return IPXProximity.swigToEnum(TYLocationEngineJNI.IPXScannedBeacon_getProximity(cPtr, this));
    }
}
