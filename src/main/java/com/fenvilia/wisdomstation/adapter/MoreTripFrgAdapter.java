/*
 * Renders trip cards from the data list of a MeetFragmentModel, inflating a new row for each
 * position and filling it from the entry at that position. The icon is picked by scheduleType, the
 * train number fills two fields, and the two station names are shown. Start and end times are each
 * split into hour-minute text by DateUtil.getHMTime and month-day text by
 * DateUtil.getMonthAndDay3, so each time value must suit both formatters. The model is held by
 * reference and replaced through setModel.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.MeetFragmentModel;
import com.fenvilia.wisdomstation.util.DateUtil;

public class MoreTripFrgAdapter extends BaseAdapter {
	private MeetFragmentModel modelList = new MeetFragmentModel();
	public Context context;
	public MoreTripFrgAdapter(Context context, MeetFragmentModel list){
		this.modelList = list;
		this.context = context;
	}
	public void setModel(MeetFragmentModel list){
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
	public long getItemId(int position) {
		// The position is used as the id, so ids follow row order rather than the trip itself.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// The recycled view passed in is ignored, so every field below starts from the layout's
		// defaults on each call.
		View linearLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_trip_frg_adapter, null);
		// This view is looked up but left unchanged, so it keeps whatever the layout sets.
		ImageView view_ = (ImageView) linearLayout.findViewById(R.id.more_trip_frg_adapter_bjimg);//背景图
		ImageView more_trip_frg_adapter_img = (ImageView) linearLayout.findViewById(R.id.more_trip_frg_adapter_img);//乘车人/接车人图标
		TextView more_trip_frg_adapter_code = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_code);//车编号
		TextView more_trip_frg_adapter_code2 = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_code2);//车编号2
		RelativeLayout more_trip_frg_adapter_layout = (RelativeLayout) linearLayout.findViewById(R.id.more_trip_frg_adapter_layout);//头部
		TextView more_trip_frg_adapter_start_station = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_start_station);//起始站名
		TextView more_trip_frg_adapter_end_station = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_end_station);//终点站名
		TextView more_trip_frg_adapter_start_time = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_start_time);//起始站时间:时：分
		TextView more_trip_frg_adapter_end_time = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_end_time);//终点站时间:时:分
		TextView more_trip_frg_adapter_start_date = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_start_date);//发车时间-月分日
		TextView more_trip_frg_adapter_end_date = (TextView) linearLayout.findViewById(R.id.more_trip_frg_adapter_end_date);//结束时间-月分日
		// Only values 1 and 2 switch the icon; any other scheduleType leaves the icon the layout
		// supplies.
		if (modelList.data.get(position).scheduleType == 1){
			more_trip_frg_adapter_img.setImageResource(R.drawable.chengcheren3x);
		}else if (modelList.data.get(position).scheduleType == 2){
			more_trip_frg_adapter_img.setImageResource(R.drawable.jiecheren3x);
		}
		// Both code fields show the same trainNo value.
		more_trip_frg_adapter_code.setText(modelList.data.get(position).trainNo);//车编号
		more_trip_frg_adapter_code2.setText(modelList.data.get(position).trainNo);//车编号

		more_trip_frg_adapter_start_station.setText(modelList.data.get(position).startStation);//起始站
		more_trip_frg_adapter_end_station.setText(modelList.data.get(position).endStation);
		// startTime feeds both this hour-minute field and the month-day field below; endTime is
		// split the same way, so a trip crossing midnight shows different dates on its two ends.
		more_trip_frg_adapter_start_time.setText(DateUtil.getHMTime(modelList.data.get(position).startTime));//发时分
		more_trip_frg_adapter_end_time.setText(DateUtil.getHMTime(modelList.data.get(position).endTime));//结束时分
		more_trip_frg_adapter_start_date.setText(DateUtil.getMonthAndDay3(modelList.data.get(position).startTime));//发车日期
		more_trip_frg_adapter_end_date.setText(DateUtil.getMonthAndDay3(modelList.data.get(position).endTime));//结束日期

		return linearLayout;
	}
}
