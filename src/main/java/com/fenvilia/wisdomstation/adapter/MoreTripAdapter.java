/*
 * Lists trips grouped by day, with each row showing the day's date and weekday above a stack of
 * one Moretrip_ItemView_Addview per schedule of that day. getView copies each schedule's fields
 * into a new TripItemModel and builds the sub-view from that copy, so each sub-view holds its own
 * model. The whole MoreTripModel is replaced through setModel, and count and items come from its
 * data list.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.MoreTripModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.Moretrip_ItemView_Addview;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripItemModel;

public class MoreTripAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this default, so data must be set on the model that is passed in
	 * before the list asks for a count.
	 */
	private MoreTripModel modelList = new MoreTripModel();
	public Context context;
	public MoreTripAdapter(Context context, MoreTripModel list){
		this.modelList = list;
		this.context = context;
	}
	public void setModel(MoreTripModel list){
		this.modelList = list;
	}
	@Override
	public int getCount() {
		return modelList.data.size();
	}

	@Override
	public Object getItem(int position) {
		return modelList.data.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// A fresh row is needed on each call because addView only appends; a recycled row would
		// still hold the previous day's schedule views.
		View RelativeLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moretrip_itemview, null);
		TextView moretrip_itemview_datetime = (TextView)RelativeLayout.findViewById(R.id.moretrip_itemview_datetime);
		TextView moretrip_itemview_week = (TextView)RelativeLayout.findViewById(R.id.moretrip_itemview_week);
		moretrip_itemview_datetime.setText(modelList.data.get(position).date);
		moretrip_itemview_week.setText(modelList.data.get(position).week);
		LinearLayout moretrip_itemview_addview = (LinearLayout)RelativeLayout.findViewById(R.id.moretrip_itemview_addview);
		// Schedules are added in list order; a day with zero schedules shows only its date and
		// weekday.
		for (int i = 0 ; i < modelList.data.get(position).schedules.size();i++){
			TripItemModel model = new TripItemModel();
			model.trainNo = modelList.data.get(position).schedules.get(i).trainNo;
			model.startStation = modelList.data.get(position).schedules.get(i).startStation;
			model.endStation = modelList.data.get(position).schedules.get(i).endStation;
			model.startTime = modelList.data.get(position).schedules.get(i).startTime;
			model.endTime = modelList.data.get(position).schedules.get(i).endTime;
			model.trainNo = modelList.data.get(position).schedules.get(i).trainNo;
			model.id = modelList.data.get(position).schedules.get(i).id;
			// Sub-views are built with the context given to the adapter's constructor, not the
			// parent's context.
			Moretrip_ItemView_Addview ItemAddView = new Moretrip_ItemView_Addview(context,model);
			moretrip_itemview_addview.addView(ItemAddView);
		}
		return RelativeLayout;
	}
}
