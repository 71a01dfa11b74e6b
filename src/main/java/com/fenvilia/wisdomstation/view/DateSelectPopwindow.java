/*
 * Builds its layout in code: a confirm label above a row of five equal-width NumberPicker wheels
 * for year, month, day, hour and minute, all starting at the current moment. Changing year or
 * month reruns syncDays to fit the day limit. Confirm sends the values as strings to the listener
 * and closes; a tap outside also closes the popup.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and time (year, month, day, hour, minute wheels, from now) and hands them to the
 * OnBirthListener as two-digit strings when confirmed.
 */
public class DateSelectPopwindow extends PopupWindow {
    public interface OnBirthListener {
        void onClick(String year, String month, String day, String hour, String minute);
    }

    /**
     * Index 0 is year, followed by month, day, hour and minute; ranges, values and the confirm
     * code all rely on this order.
     */
    private final NumberPicker[] pickers = new NumberPicker[5];
    private OnBirthListener listener;

    public DateSelectPopwindow(Context context) {
        super(context);
        Calendar now = Calendar.getInstance();
        // The year wheel allows only this year and next. The day range of 1 to 31 is narrowed by
        // syncDays below.
        int[][] ranges = {{now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 1}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        // Calendar.MONTH counts from 0, so 1 is added to fit the 1 to 12 wheel.
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(Color.parseColor("#3d8af7"));
        ok.setTextSize(16);
        ok.setGravity(Gravity.END);
        ok.setPadding(30, 30, 30, 30);
        root.addView(ok);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 5; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(values[i]);
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        NumberPicker.OnValueChangeListener days = (p, oldVal, newVal) -> syncDays();
        pickers[0].setOnValueChangedListener(days);
        pickers[1].setOnValueChangedListener(days);
        // Runs after the values are set, so the limit belongs to the current month.
        syncDays();
        ok.setOnClickListener(v -> {
            if (listener != null) {
                // The year goes out unpadded; the other four values are two digits each.
                listener.onClick(String.valueOf(pickers[0].getValue()), two(pickers[1]), two(pickers[2]), two(pickers[3]), two(pickers[4]));
            }
            dismiss();
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void syncDays() {
        Calendar c = Calendar.getInstance();
        // clear resets every field taken from now, so only the year, month and day 1 set next
        // count.
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static String two(NumberPicker picker) {
        // Locale.US keeps ASCII digits whatever the device locale; a value of 7 becomes "07".
        return String.format(Locale.US, "%02d", picker.getValue());
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.listener = listener;
    }
}
