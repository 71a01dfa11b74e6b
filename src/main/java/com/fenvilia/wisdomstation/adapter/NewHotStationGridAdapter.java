/*
 * Shows each NewStation as one grid cell that holds only its name, and reuses recycled cells.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.NewStation;

import java.util.List;

/**
 * Located or hot stations as a grid of names.
 */
public class NewHotStationGridAdapter extends ArrayAdapter<NewStation> {

    public NewHotStationGridAdapter(Context context, List<NewStation> list) {
        // The resource id 0 is never inflated by the base class, because getView inflates its own
        // cell layout.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is kept as it is. Only its name text is rewritten, so no value from an
        // earlier station stays.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_hot_station_grid, null);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return view;
    }
}
