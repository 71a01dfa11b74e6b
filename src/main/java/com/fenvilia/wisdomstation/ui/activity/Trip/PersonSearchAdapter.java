/*
 * A list adapter that shows each contact as one TextView with name and phone. A new TextView is
 * made only when the list view passes none to reuse.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Contacts found by the search: name and phone per row.
 */
public class PersonSearchAdapter extends BaseAdapter {
    private List<TogetherPersonModel> list;

    public PersonSearchAdapter(List<TogetherPersonModel> list) {
        this.list = list;
    }

    /**
     * Only swaps the reference; rows change on screen after notifyDataSetChanged is called.
     */
    public void SetModel(List<TogetherPersonModel> list) {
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
        TextView tv = view == null ? new TextView(parent.getContext()) : (TextView) view;
        // String concatenation prints a null name or phone as "null".
        tv.setText(list.get(i).name + "  " + list.get(i).phone);
        tv.setTextColor(0xff333333);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }
}
