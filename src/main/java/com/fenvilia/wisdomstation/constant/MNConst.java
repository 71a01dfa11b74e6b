/*
 * Holds a log tag and three shared SimpleDateFormat instances whose patterns differ in separators
 * and in zero-padding.
 */
package com.fenvilia.wisdomstation.constant;

import java.text.SimpleDateFormat;

public class MNConst
{
    public static final String TAG = "MNCalendar";
    public static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy年M月d日");
    /**
     * Zero-pads the month, so month 5 prints as 05, unlike the two unpadded patterns.
     */
    public static final SimpleDateFormat sdf_yyyy_MM = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat sdf_yyy_MM_dd_Line = new SimpleDateFormat("yyyy-M-d");
}
