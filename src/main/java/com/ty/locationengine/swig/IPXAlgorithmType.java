/*
 * Lists the algorithm choices handed to the native location engine as integer codes. Each constant
 * takes the next counter value in declaration order, so IPXSingle is 0 and IPXQuadraticWeighting
 * 5.
 */
package com.ty.locationengine.swig;

public enum IPXAlgorithmType {

    IPXSingle,
    IPXTripple,
    IPXHybridSingle,
    IPXHybridTripple,
    IPXLinearWeighting,
	IPXQuadraticWeighting;


    public final int swigValue() {
        return swigValue;
    }

    public static IPXAlgorithmType swigToEnum(int swigValue) {
        IPXAlgorithmType[] swigValues = IPXAlgorithmType.class.getEnumConstants();
        // The index lookup is fast; the loop catches codes that don't match positions, and unknown
        // codes throw.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        for (IPXAlgorithmType swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }
        throw new IllegalArgumentException("No enum " + IPXAlgorithmType.class + " with value " + swigValue);
    }

    private IPXAlgorithmType() {
        this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    /**
     * Enum constructors can't read the enum's own non-constant static fields, so the counter lives
     * in a nested class.
     */
    private static class SwigNext {

        private static int next = 0;
    }
}
