package com.fenvilia.wisdomstation.util;

/**
 * The older screens' name for Log.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
