/*
 * Shows station flow figures, each a number text above its title, in recycled cells.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationFlowTypeBean;

import java.util.List;

/**
 * Station flow figures: the number over its title.
 */
public class StationFlowTypeAdapter extends ArrayAdapter<StationFlowTypeBean> {

    public StationFlowTypeAdapter(Context context, List<StationFlowTypeBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(getContext(), R.layout.item_station_flow_type, null);
        // Both texts are rewritten on every bind, so a reused cell never shows a previous figure.
        StationFlowTypeBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tv_num)).setText(bean.num);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.title);
        return view;
    }
}
