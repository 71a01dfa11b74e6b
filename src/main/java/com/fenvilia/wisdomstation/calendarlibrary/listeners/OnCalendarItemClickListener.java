/*
 * Callback contract for calendar day taps: a tap passes the date and its Lunar value, and a long
 * press passes only the date.
 */
package com.fenvilia.wisdomstation.calendarlibrary.listeners;

import com.fenvilia.wisdomstation.calendarlibrary.model.Lunar;

import java.util.Date;

public interface OnCalendarItemClickListener {

    void onClick(Date date, Lunar lunar);

    void onLongClick(Date date);

}
