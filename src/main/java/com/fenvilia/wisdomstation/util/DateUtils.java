package com.fenvilia.wisdomstation.util;

/**
 * The older screens' date helpers.
 */
public class DateUtils {
    public static long dataOne2(String date) {
        return DateUtil.dataOne2(date);
    }

    /** A birthday in milliseconds (or a date string) as "yyyy-MM-dd". */
    public static String toDate(String date) {
        return DateUtil.getYearMonthDay(date);
    }
}
