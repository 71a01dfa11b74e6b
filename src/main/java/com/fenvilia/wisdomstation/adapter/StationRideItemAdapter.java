package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The processes of one ride-process tab; each item is packed "title,id,video" and a row shows its title. */
public class StationRideItemAdapter extends ArrayAdapter<String> {
    public StationRideItemAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).split(",")[0]);
        return row;
    }
}
