/*
 * Lists City names one per row, over a backing list that changeData refills in place.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.bean.City;

import java.util.ArrayList;
import java.util.List;

public class ResultListAdapter extends ArrayAdapter<City> {
    public ResultListAdapter(Context context, List<City> list) {
        // A null list becomes a new ArrayList, so clear and addAll have a mutable list to work on.
        super(context, android.R.layout.simple_list_item_1, list == null ? new ArrayList<City>() : list);
    }

    public void changeData(List<City> list) {
        // clear and addAll each notify the view under the default notify-on-change setting. They
        // act on the list given to the constructor, not on a copy.
        clear();
        if (list != null) addAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
