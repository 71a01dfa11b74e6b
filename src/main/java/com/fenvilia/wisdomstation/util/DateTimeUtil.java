package com.fenvilia.wisdomstation.util;

/**
 * The older screens' name for DateUtil's current-time text.
 */
public class DateTimeUtil {
    public static String StringData() {
        return DateUtil.StringData();
    }
}
