/*
 * Gives static access to native engine globals and to the engine factory.
 */
package com.ty.locationengine.swig;

public class TYLocationEngine {

    public static void setINVALID_POINT(IPXPoint value) {
        TYLocationEngineJNI.INVALID_POINT_set(IPXPoint.getCPtr(value), value);
    }

    public static IPXPoint getINVALID_POINT() {
        long cPtr = TYLocationEngineJNI.INVALID_POINT_get();
        // The wrapper is created with ownership false, so Java never frees the native global.
        return (cPtr == 0) ? null : new IPXPoint(cPtr, false);
    }

    public static ILocationEngine CreateIPXStepBaseTriangulationEngine(IPXAlgorithmType type) {
        long cPtr = TYLocationEngineJNI.CreateIPXStepBaseTriangulationEngine(type.swigValue());
        // Returns null when native creation yields 0, and the wrapper does not own the engine.
        return (cPtr == 0) ? null : new ILocationEngine(cPtr, false);
    }

    public static String getBLELibraryVersion() {
        return TYLocationEngineJNI.getBLELibraryVersion();
    }
}
