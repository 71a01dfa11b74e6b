/*
 * Backs a wheel with a fixed array and shows each element as a centred text row through
 * String.valueOf, so a null element shows as "null". Observers are kept in a DataSetObservable,
 * which the view using the adapter registers with.
 */
package com.fenvilia.wisdomstation.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Wheel items from an array, each shown as a centred line of text. */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;
    private final DataSetObservable observable = new DataSetObservable();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A recycled TextView is reused and fully restyled, so it shows only this item. Any other
        // kind of recycled view is replaced.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(16);
        tv.setPadding(0, 20, 0, 20);
        // index is not range-checked here. The list asks only for positions below getItemsCount.
        tv.setText(String.valueOf(items[index]));
        return tv;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Empty slots reuse whatever view is offered and only create a blank TextView when none
        // is.
        return convertView != null ? convertView : new TextView(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
