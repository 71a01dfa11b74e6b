package com.ty.locationengine.ibeacon;

/**
 * An utility class for {@code unsigned long} arithmetic.
 */
public final class IPUnsignedLongs {
	
	/**
	 * All 64 bits set, which read as unsigned is 2^64 - 1, the largest value.
	 */
	public static final long MAX_VALUE = -1; //0xffffffffffffffffL
	
	 /**
     * Flips the sign bit so that a signed comparison orders the values as unsigned.
     */
    private static long toUnsigned(long value) { return  value ^ Long.MIN_VALUE;}

    private static int signum(long a, long b){
        if(a > b) return 1;
        if(a < b) return -1;
        return 0;
    }

	/**
	 * Orders the two values as unsigned, so compare(-1, 1) is 1 because -1 is the maximum.
	 */
	public static int compare(long a, long b) {
		return signum(toUnsigned(a), toUnsigned(b));
	}
	
	/**
	 * A zero divisor throws ArithmeticException from the % or / below.
	 */
	public static long remainder(long dividend, long divisor) {
		if (divisor < 0) { // i.e., divisor >= 2^63:
			if ( compare(dividend, divisor) < 0) {
				return dividend; // dividend < divisor
			} else {
				return dividend - divisor; // dividend >= divisor
			}
		}

		// Optimization - use signed modulus if dividend < 2^63
		if (dividend >= 0) {
			return dividend % divisor;
		}

		/*
		 * Otherwise, approximate the quotient, check, and correct if necessary.
		 * Our approximation is guaranteed to be either exact or one less
		 * than the correct value. This follows from fact that floor(floor(x)/i)
		 * == floor(x/i) for any real x and integer i != 0.
		 */
		long quotient = ((dividend >>> 1) / divisor) << 1;
		long rem = dividend - quotient * divisor;
		// Subtracts the divisor once more when the approximate quotient was one too small.
		return rem - ( (compare(rem, divisor) < 0 ? 0 : divisor));
	}

}
