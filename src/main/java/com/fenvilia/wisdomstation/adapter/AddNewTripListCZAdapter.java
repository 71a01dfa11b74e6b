/*
 * Shows train search results as ListView rows, each with a train number, departure and arrival
 * station names, an interval and departure and arrival times. The list given to the constructor or
 * to updateData is held directly rather than copied, and getCount, getItem and getView all read
 * whichever list was set last.
 */
package com.fenvilia.wisdomstation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationApiModel;

import java.util.ArrayList;
import java.util.List;

public class AddNewTripListCZAdapter extends BaseAdapter {

    private boolean Type;
    public Context context;
    private List<StationApiModel.ListBean> dataList = new ArrayList<>();

    public AddNewTripListCZAdapter(Context context, List<StationApiModel.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList ;
    }
    /**
     * Swapping the reference and then calling notifyDataSetChanged makes the attached ListView
     * call getCount and getView again against the new list.
     */
    public void updateData(List<StationApiModel.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids move whenever items are added or removed.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed above.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_newtrip_list_cz, null);

        TextView tv_train_no = view.findViewById(R.id.tv_train_no);
        TextView tv_start_station = view.findViewById(R.id.tv_start_station);
        TextView tv_end_station = view.findViewById(R.id.tv_end_station);

        TextView tv_interval = view.findViewById(R.id.tv_interval);
        TextView tv_start_time = view.findViewById(R.id.tv_start_time);
        TextView tv_end_time = view.findViewById(R.id.tv_end_time);

        // All six text values for the row come from the item at this position.
        StationApiModel.ListBean listBean = dataList.get(position);

        tv_train_no.setText(listBean.getTrainNo());
        tv_start_station.setText(listBean.getDptStationName());
        tv_end_station.setText(listBean.getArrStationName());
        tv_interval.setText(listBean.getInterval());
        tv_start_time.setText(listBean.getDptTime());
        tv_end_time.setText(listBean.getArrTime());

        return view;
    }
}
