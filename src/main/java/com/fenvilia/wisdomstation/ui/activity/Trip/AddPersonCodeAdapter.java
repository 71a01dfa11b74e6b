/*
 * A list adapter that turns each model in the list into one blue TextView showing its PY field.
 * Row views are reused when the list view passes one back, and a new TextView is built only when
 * none is given.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The letter index beside the contact list: one row per letter (PY) that starts a group.
 */
public class AddPersonCodeAdapter extends BaseAdapter {
    /**
     * Kept by reference, so edits to the caller's list show up here once the list view refreshes.
     */
    private final List<TogetherPersonModel> list;

    public AddPersonCodeAdapter(List<TogetherPersonModel> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The cast holds because getView only ever returns TextViews.
        TextView tv = view == null ? new TextView(parent.getContext()) : (TextView) view;
        tv.setText(list.get(i).PY);
        tv.setTextColor(0xff2a8cff);
        tv.setPadding(8, 2, 8, 2);
        return tv;
    }
}
