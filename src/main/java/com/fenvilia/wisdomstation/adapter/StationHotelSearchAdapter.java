/*
 * Shows hotel search hits, one row per hit, using the hotel name from the nested hotelInfo.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.SearchAllBean;

import java.util.List;

/**
 * Home search results of hotels, by hotel name.
 */
public class StationHotelSearchAdapter extends ArrayAdapter<SearchAllBean.DataBeanX.DataBean> {

    public StationHotelSearchAdapter(Context context, List<SearchAllBean.DataBeanX.DataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Shares item_search_result with the train and service search adapters, which differ only
        // in what they write to tv_name. Each hit needs a non-null hotelInfo, because the name is
        // read through it.
        if (view == null) view = View.inflate(getContext(), R.layout.item_search_result, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).hotelInfo.hotelName);
        return view;
    }
}
