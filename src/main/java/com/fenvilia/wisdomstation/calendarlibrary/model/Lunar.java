/*
 * Plain data holder for a lunar calendar date: its day, month and year, plus a leap-month flag.
 */
package com.fenvilia.wisdomstation.calendarlibrary.model;

public class Lunar {

    public int lunarDay;

    public int lunarMonth;

    public int lunarYear;
    /**
     * 闰月
     */
    public boolean isLeap;


}
