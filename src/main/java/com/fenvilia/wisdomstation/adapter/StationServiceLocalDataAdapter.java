/*
 * Fills a grid of built-in service entries. Each cell shows a drawable icon and its title.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationServiceLocalDataBean;

import java.util.List;

/**
 * Grid of fixed service entries, each a local icon with its title.
 */
public class StationServiceLocalDataAdapter extends ArrayAdapter<StationServiceLocalDataBean> {

    /**
     * The resource id 0 is never used, because getView inflates item_homepage_station_service
     * itself.
     */
    public StationServiceLocalDataAdapter(Context context, List<StationServiceLocalDataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_homepage_station_service, null);
        }
        // img is a drawable resource id, not a URL, so it loads at once with no placeholder. Both
        // the icon and the title are reset on every bind.
        StationServiceLocalDataBean bean = getItem(position);
        ((ImageView) view.findViewById(R.id.iv_img)).setImageResource(bean.img);
        ((TextView) view.findViewById(R.id.tv_text)).setText(bean.title);
        return view;
    }
}
