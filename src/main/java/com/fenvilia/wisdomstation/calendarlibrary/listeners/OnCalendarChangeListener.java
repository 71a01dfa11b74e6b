/*
 * Callback contract for moving a calendar view back or forward by one month.
 */
package com.fenvilia.wisdomstation.calendarlibrary.listeners;

/**
 * 视图事件监听器
 *
 */
public interface OnCalendarChangeListener {

    void lastMonth();

    void nextMonth();

}
