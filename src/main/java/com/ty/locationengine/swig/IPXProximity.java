/*
 * Maps native proximity codes to enum constants. The first code comes from the native library at
 * class load, and each later constant takes the next integer after it.
 */
package com.ty.locationengine.swig;

public enum IPXProximity {

    /**
     * If the native getter returns n, Immediate, Near and Far become n+1, n+2 and n+3.
     */
    IPXProximityUnknwon(TYLocationEngineJNI.IPXProximityUnknwon_get()),
    IPXProximityImmediate,
    IPXProximityNear,
    IPXProximityFar;

    public final int swigValue() {
        return swigValue;
    }

    public static IPXProximity swigToEnum(int swigValue) {
        IPXProximity[] swigValues = IPXProximity.class.getEnumConstants();
        // The index lookup works only when codes equal positions, which holds when n is 0;
        // otherwise the loop finds the match.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        for (IPXProximity swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }
        throw new IllegalArgumentException("No enum " + IPXProximity.class + " with value " + swigValue);
    }

    private IPXProximity() {
        this.swigValue = SwigNext.next++;
    }

    private IPXProximity(int swigValue) {
        this.swigValue = swigValue;
        // Resetting the counter here makes the constants that follow continue from this value.
        SwigNext.next = swigValue + 1;
    }

    private final int swigValue;

    private static class SwigNext {

        private static int next = 0;
    }
}
