/*
 * Lists NewStation names, one per row, from a list that changeData can swap out whole. A null list
 * counts as empty.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.NewStation;

import java.util.List;

/**
 * Station search results or search history, one name per row.
 */
public class NewResultStationListAdapter extends BaseAdapter {
    private Context context;
    private List<NewStation> list;

    public NewResultStationListAdapter(Context context, List<NewStation> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference, not its contents, and then redraws. Passing null empties the
     * view.
     */
    public void changeData(List<NewStation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check lets the adapter be built before any results or history exist.
        return list == null ? 0 : list.size();
    }

    @Override
    public NewStation getItem(int position) {
        // Has no null guard, but a count of 0 for a null list keeps the list view from asking for
        // rows.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when changeData swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_result_station, null);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return view;
    }
}
