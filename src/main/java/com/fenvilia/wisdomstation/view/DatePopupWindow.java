/*
 * Shows a white, full-width list of the 30 days starting today, with one label per day built by
 * DateUtil. Tapping a row closes the popup and hands that day's Date and its
 * DateUtil.getYearMonthDay string to the listener. The second constructor adapts the
 * StationsAddTripActivity listener to the first.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Bottom popup listing the coming 30 days; the day picked goes to the listener. */
public class DatePopupWindow extends PopupWindow {
    public interface DateChoseLisener {
        void dateChose(Date date, String dateStr);
    }

    public DatePopupWindow(Activity context, final DateChoseLisener lisener) {
        super(context);
        final List<Date> days = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // The L suffix keeps the product in long arithmetic; in int, i times 86400000 would
            // overflow from i = 25. Each Date keeps the current time of day.
            Date d = new Date(System.currentTimeMillis() + i * 86400000L);
            days.add(d);
            labels.add(DateUtil.getDateWeek(DateUtil.getYearMonthDay(d.getTime())));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        // days and labels are filled in the same order, so the row position indexes days directly.
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            lisener.dateChose(days.get(position), DateUtil.getYearMonthDay(days.get(position).getTime()));
        });
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    public DatePopupWindow(Activity context, final StationsAddTripActivity.DateChoseLisener lisener) {
        // Passes on only the date string, then calls beginQuery right after.
        this(context, (date, dateStr) -> {
            lisener.dateChose(dateStr);
            lisener.beginQuery();
        });
    }
}
