package com.fenvilia.wisdomstation.model;

public class Lunar {
    /**
     * 农历年
     */
    public int lunarYear;
    /**
     * 农历月
     */
    public int lunarMonth;
    /**
     * 农历日
     */
    public int lunarDay;
    /**
     * 农历年 ,月 是否为润
     */
    public boolean isLeap;
}
