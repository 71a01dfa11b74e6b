/*
 * Lists the home page lower service entries by name, in the platform's one-line text row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.fenvilia.wisdomstation.bean.HomepageDataDownService;
import java.util.List;

public class StationServiceAdapter extends ArrayAdapter<HomepageDataDownService.DataBean> {
    public StationServiceAdapter(Context context, List<HomepageDataDownService.DataBean> list) {
        // simple_list_item_1 is a single TextView, which the cast in getView depends on.
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super recycles the row and binds toString, and the entry name then replaces that text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).name);
        return view;
    }
}
