package com.fenvilia.wisdomstation.listeners;

import java.util.Date;

/**
 * @description 日历选择范围回调监听器
 */
public interface OnCalendarRangeChooseListener {

    /**
     * 日期范围
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    void onRangeDate(Date startDate, Date endDate);
}
