/*
 * Wraps android.util.Log so that error, info and debug messages are written only while the public
 * static isDebug flag is true.
 */
package com.fenvilia.wisdomstation.util;

/**
 * android.util.Log behind one switch.
 */
public class Log {
    /**
     * Any code can change this flag, and setting it false silences all three methods of this
     * class.
     */
    public static boolean isDebug = true;

    public static void e(String tag, String msg) {
        // String.valueOf passes a null message on as the text "null".
        if (isDebug) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) android.util.Log.d(tag, String.valueOf(msg));
    }
}
