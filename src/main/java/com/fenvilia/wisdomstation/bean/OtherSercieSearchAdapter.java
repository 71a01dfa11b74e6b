/*
 * Lists search result entries by their name field in the item_search_result row layout, reusing
 * recycled rows.
 */
package com.fenvilia.wisdomstation.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

import java.util.List;

/**
 * Home search results of other services, by name.
 */
public class OtherSercieSearchAdapter extends ArrayAdapter<SearchAllBean.DataBeanX.DataBean> {

    public OtherSercieSearchAdapter(Context context, List<SearchAllBean.DataBeanX.DataBean> list) {
        // Passes 0 as the base layout because getView inflates its own row.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only new rows are inflated; a reused row has its name text overwritten on the next line.
        if (view == null) view = View.inflate(getContext(), R.layout.item_search_result, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).name);
        return view;
    }
}
