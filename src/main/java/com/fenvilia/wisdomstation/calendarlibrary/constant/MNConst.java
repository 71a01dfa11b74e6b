/*
 * Supplies a log tag and three shared date formatters that print dates as year-month-day,
 * year-month, or a compact eight-digit day.
 */
package com.fenvilia.wisdomstation.calendarlibrary.constant;

import java.text.SimpleDateFormat;

public class MNConst {

    public static final String TAG = "MNCalendar";
    public static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat sdf_yyyy_MM = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat sdf_yyyMMdd = new SimpleDateFormat("yyyyMMdd");
}
