/*
 * Builds every view in code inside the constructor: seven weighted header cells, then a ListView
 * whose MonthAdapter makes a fresh month block on each getView call without reusing convertView. A
 * block is a title cell plus a seven-column grid backed by a list of Dates, in which leading nulls
 * stand for the blank cells before the 1st. The click listener field is read only when a cell is
 * tapped, so it can be set after construction.
 */
package com.fenvilia.wisdomstation.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.listeners.OnCalendarItemClickListener;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Vertical calendar: a week header over a list of months from the current one on. Days before
 * today are grey and cannot be picked; a tap on any other day goes to the click listener.
 */
public class MNCalendarVertical extends LinearLayout {
    /**
     * Months listed: position 0 is the current month, and positions 1 and 2 are the two after it.
     */
    private static final int MONTHS = 3;
    private OnCalendarItemClickListener onCalendarItemClickListener;

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        // Sunday comes first, so column i matches the DAY_OF_WEEK - 1 offset used for the blank
        // cells in getView.
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            // Zero width with weight 1 gives seven equal columns, lined up with the seven grid
            // columns below.
            week.addView(cell(w, Color.parseColor("#333333")), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        ListView months = new ListView(context);
        months.setAdapter(new MonthAdapter());
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener onCalendarItemClickListener) {
        this.onCalendarItemClickListener = onCalendarItemClickListener;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        return tv;
    }

    /**
     * Midnight of the current day, so comparisons against it work by day: a cell for today equals
     * it and is not before it.
     */
    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return MONTHS;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Moving to the 1st before adding months keeps the day in range: on Jan 31, position 1
            // gives Feb 1, and DAY_OF_WEEK below is then that of the 1st.
            Calendar month = today();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, position);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(VERTICAL);
            layout.addView(cell(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", Color.parseColor("#0196FF")));
            final List<Date> days = new ArrayList<>();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a month starting on a Wednesday
            // (4) gets 3 null cells.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < blanks; i++) {
                days.add(null);
            }
            int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= max; d++) {
                // getTime returns a new Date for each day, so the one Calendar can be reused; each
                // Date is at midnight because the Calendar came from today().
                month.set(Calendar.DAY_OF_MONTH, d);
                days.add(month.getTime());
            }
            final Date first = today().getTime();
            WrapHeightGridView grid = new WrapHeightGridView(getContext());
            grid.setNumColumns(7);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return days.size();
                }

                @Override
                public Object getItem(int i) {
                    return days.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public boolean isEnabled(int i) {
                    // Blank cells and days before today are disabled; GridView delivers no touch
                    // item clicks for disabled positions, so the listener gets neither null nor a
                    // past date.
                    return days.get(i) != null && !days.get(i).before(first);
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    Date date = days.get(i);
                    // For a blank cell, c keeps the current time unused and the text is empty.
                    Calendar c = Calendar.getInstance();
                    if (date != null) c.setTime(date);
                    return cell(date == null ? "" : String.valueOf(c.get(Calendar.DAY_OF_MONTH)),
                            isEnabled(i) ? Color.parseColor("#333333") : Color.parseColor("#C3C3C3"));
                }
            });
            grid.setOnItemClickListener((adapterView, view, i, l) -> {
                if (onCalendarItemClickListener != null) {
                    // The second argument is always null here.
                    onCalendarItemClickListener.onClick(days.get(i), null);
                }
            });
            layout.addView(grid);
            return layout;
        }
    }
}
