/*
 * Renders each use record of an order as one row, showing when it was used and how many tickets it
 * used.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.OrderDetailBean;

import java.util.List;

/**
 * Use records of a lounge order: when and how many tickets.
 */
public class OrderUseAdapter extends ArrayAdapter<OrderDetailBean.UseDetail> {

    public OrderUseAdapter(Context context, List<OrderDetailBean.UseDetail> list) {
        // The resource id 0 is not used. Rows come from item_order_use, inflated in getView.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_order_use, null);
        }
        // useCount is joined to a unit suffix by string concatenation, so a count of 2 reads as 2
        // followed by the suffix. Both texts are reset on every bind.
        OrderDetailBean.UseDetail bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_use_time_item)).setText(bean.useTime);
        ((TextView) convertView.findViewById(R.id.tv_use_count_item)).setText(bean.useCount + "张");
        return convertView;
    }
}
