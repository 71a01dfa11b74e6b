/*
 * Shows trip days from a MoreTripModel: each row carries a date and weekday, followed by one
 * Moretrip_ItemView_Addview per schedule of that day. Each schedule's train number, stations,
 * times and id are copied into a TripItemModel, and that child view gets the fragment along with
 * it. setModel only swaps the reference, so the list refreshes after the caller notifies the
 * adapter.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.MoreTripModel;

public class CurrentTripAdapter extends BaseAdapter {
    public MoreTripModel modelList = new MoreTripModel();
    public Context context;
    private CurrentTripFragment currentTripFragment;

    public CurrentTripAdapter(Context context, CurrentTripFragment currentTripFragment, MoreTripModel modelList) {
        this.modelList = modelList;
        this.currentTripFragment = currentTripFragment;
        this.context = context;
    }

    public void setModel(MoreTripModel modelList) {
        this.modelList = modelList;
    }

    @Override
    public int getCount() {
        // Both modelList and its data list must be non-null, or counting throws.
        return modelList.data.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated each time instead of reusing convertView, so the schedule
        // container starts empty; a recycled row would append its schedules again on every bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moretrip_itemview, null);
        TextView moretrip_itemview_datetime = (TextView) view.findViewById(R.id.moretrip_itemview_datetime);
        TextView moretrip_itemview_week = (TextView) view.findViewById(R.id.moretrip_itemview_week);

        moretrip_itemview_datetime.setText(modelList.data.get(position).date);
        moretrip_itemview_week.setText(modelList.data.get(position).week);
        LinearLayout moretrip_itemview_addview = (LinearLayout) view.findViewById(R.id.moretrip_itemview_addview);


        // Adds one child per schedule, in the order the schedules appear; a day with no schedules
        // shows only its date and weekday.
        for (int i = 0; i < modelList.data.get(position).schedules.size(); i++) {
            TripItemModel model = new TripItemModel();
            model.trainNo = modelList.data.get(position).schedules.get(i).trainNo;
            model.startStation = modelList.data.get(position).schedules.get(i).startStation;
            model.endStation = modelList.data.get(position).schedules.get(i).endStation;
            model.startTime = modelList.data.get(position).schedules.get(i).startTime;
            model.endTime = modelList.data.get(position).schedules.get(i).endTime;
            model.trainNo = modelList.data.get(position).schedules.get(i).trainNo;
            model.id =modelList.data.get(position).schedules.get(i).id;

            Moretrip_ItemView_Addview ItemAddView = new Moretrip_ItemView_Addview(context, currentTripFragment, model);
            moretrip_itemview_addview.addView(ItemAddView);
        }

        return view;
    }
}
