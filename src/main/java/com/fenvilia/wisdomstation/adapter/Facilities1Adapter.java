/*
 * Lists facilities in the platform's built-in one-line row, with each line joining the facility's
 * name, floor and position, separated by spaces.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.fenvilia.wisdomstation.bean.FacilitiesInfoBean;

import java.util.List;

public class Facilities1Adapter extends ArrayAdapter<FacilitiesInfoBean.Facilities1ListBean.ListBean> {
    public Facilities1Adapter(Context context, List<FacilitiesInfoBean.Facilities1ListBean.ListBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on simple_list_item_1 having a TextView as its root. super.getView
        // handles recycling and sets the item's toString text, which the next line overwrites.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // For a facility named restroom on floor 2F at position B2, the row reads "restroom 2F
        // B2". A null field appears as the word null.
        view.setText(getItem(position).facilitiesName + " " + getItem(position).floor + " " + getItem(position).position);
        return view;
    }
}
