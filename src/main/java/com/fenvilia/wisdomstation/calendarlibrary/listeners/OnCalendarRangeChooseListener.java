package com.fenvilia.wisdomstation.calendarlibrary.listeners;

import java.util.Date;

/**
 * 选择日期范围事件
 *
 */

public interface OnCalendarRangeChooseListener {

    /**
     * 获取选中日期范围
     *
     * @param startDate
     * @param endDate
     */
    void onRangeDate(Date startDate, Date endDate);

}
