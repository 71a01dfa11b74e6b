/*
 * Wraps a native public beacon with its own pointer, next to the upcast base pointer that
 * IPXBeacon holds. The public constructors create the native object and take ownership; delete
 * frees it at most once and then passes control on to the base class.
 */
package com.ty.locationengine.swig;

public class IPXPublicBeacon extends IPXBeacon {

    private long cPtr;

    protected IPXPublicBeacon(long cPtr, boolean cMemoryOwn) {
        super(TYLocationEngineJNI.IPXPublicBeacon_SWIGUpcast(cPtr), cMemoryOwn);
        this.cPtr = cPtr;
    }

    protected static long getCPtr(IPXPublicBeacon obj) {
        // A null wrapper passes 0 to native calls.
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
                // Clearing ownership before the native delete and zeroing cPtr make a repeat call,
                // such as from finalize, skip the free.
                swigCMemOwn = false;
                TYLocationEngineJNI.delete_IPXPublicBeacon(cPtr);
            }
            cPtr = 0;
        }
        super.delete();
    }

    public IPXPublicBeacon() {
        this(TYLocationEngineJNI.new_IPXPublicBeacon__SWIG_0(), true);
    }

    public IPXPublicBeacon(String beaconId, int major, int minor, IPXPoint location) {
        this(TYLocationEngineJNI.new_IPXPublicBeacon__SWIG_1(beaconId, major, minor, IPXPoint.getCPtr(location), location), true);
    }

    public IPXPoint getLocation() {
        // The returned point owns its native copy and frees it when deleted.
        return new IPXPoint(TYLocationEngineJNI.IPXPublicBeacon_getLocation(cPtr, this), true);
    }

    public void setLocation(IPXPoint value) {
        TYLocationEngineJNI.IPXPublicBeacon_setLocation(cPtr, this, IPXPoint.getCPtr(value), value);
    }
}
