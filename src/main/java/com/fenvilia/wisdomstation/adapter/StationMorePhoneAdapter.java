/*
 * Lists the station's phone lines. Each row shows a line's name and its number.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationMorePhoneModel;

import java.util.List;

/**
 * Station phone directory: name and number of each line.
 */
public class StationMorePhoneAdapter extends ArrayAdapter<StationMorePhoneModel.ListBean> {

    public StationMorePhoneAdapter(Context context, List<StationMorePhoneModel.ListBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(getContext(), R.layout.item_station_more_phone, null);
        // Both texts are set on every bind, so a reused row shows only this line's data. The
        // number is shown as given, with no formatting.
        StationMorePhoneModel.ListBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tv_phone_name)).setText(bean.telephoneName);
        ((TextView) view.findViewById(R.id.tv_phone_num)).setText(bean.telephone);
        return view;
    }
}
