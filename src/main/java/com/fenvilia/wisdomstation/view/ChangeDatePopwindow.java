/*
 * Builds a full-screen popup from a layout with three NumberPicker wheels: year (one year either
 * side of the current one), month 1 to 12, and a day wheel whose upper limit follows the chosen
 * year and month. Changing the year or month wheel reruns fitDays. Confirm passes the three
 * values, each with its unit suffix, to the listener if one is set and then closes; cancel only
 * closes.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.R;

import java.util.Calendar;

/**
 * Year/month/day picker shown from the bottom. The listener gets the values with their units,
 * e.g. "2019年", "3月", "5日".
 */
public class ChangeDatePopwindow extends PopupWindow {
    private final NumberPicker npYear, npMonth, npDay;
    private OnBirthListener onBirthListener;

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    public ChangeDatePopwindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_change_date, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        npYear = (NumberPicker) view.findViewById(R.id.np_year);
        npMonth = (NumberPicker) view.findViewById(R.id.np_month);
        npDay = (NumberPicker) view.findViewById(R.id.np_day);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        npYear.setMinValue(year - 1);
        npYear.setMaxValue(year + 1);
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npDay.setMinValue(1);
        // Runs once before any listener exists, so the day wheel's limit matches the current year
        // and month from the start.
        fitDays();
        // Only year and month get this listener, since moving the day wheel cannot change how many
        // days the month has.
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        npYear.setOnValueChangedListener(fitDays);
        npMonth.setOnValueChangedListener(fitDays);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBirthListener != null) {
                    onBirthListener.onClick(npYear.getValue() + "年", npMonth.getValue() + "月", npDay.getValue() + "日");
                }
                dismiss();
            }
        });
    }

    /**
     * Expects plain digit strings such as "3", not the suffixed values the listener receives;
     * Integer.parseInt throws NumberFormatException on anything else.
     */
    public void setDate(String year, String month, String day) {
        npYear.setValue(Integer.parseInt(year));
        npMonth.setValue(Integer.parseInt(month));
        // Must run between setting the month and the day, so the day limit fits the new month
        // first; otherwise a day of 31 could not be set while the limit still belongs to a 30-day
        // month.
        fitDays();
        npDay.setValue(Integer.parseInt(day));
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // Setting day 1 makes getActualMaximum look at the chosen month itself; the wheel's month
        // is 1-based and Calendar's is 0-based. February gives 28, or 29 in a leap year, and a
        // lower limit pulls the current day down to it.
        c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        npDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }
}
