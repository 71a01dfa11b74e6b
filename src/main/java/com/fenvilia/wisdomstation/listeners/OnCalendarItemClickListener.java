package com.fenvilia.wisdomstation.listeners;

import com.fenvilia.wisdomstation.calendarlibrary.model.Lunar;

import java.util.Date;

/**
 * @description 日期单击监听
 */
public interface OnCalendarItemClickListener {

    /**
     * 单击按钮
     */
    void onClick(Date date, Lunar lunar);

    /**
     * 长按
     */
    void onLongClick(Date date);
}
