package com.fenvilia.wisdomstation.listeners;

/**
 * @description 月份切换监听
 */
public interface OnCalendarChangeListener {

    /**
     * 月份切换
     */
    void lastMonth();

    /**
     * 月份切换
     */
    void nextMonth();
}
