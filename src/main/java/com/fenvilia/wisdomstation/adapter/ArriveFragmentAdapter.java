/*
 * Supplies the rows of an arrivals board, read from the list inside an ArriveFragmentModel: train
 * number, origin station, arrival time, exit and status. The model is set later through SetModel,
 * and until then the count is zero. Rows alternate white and dibiancolor, and a status that
 * differs from the arrival time is drawn in red.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ArriveFragmentModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.ArriveFragment;

public class ArriveFragmentAdapter extends BaseAdapter{

	private Context context;

	private ArriveFragmentModel arriveFragmentModel;

	/**
	 * Only checked for null in getView; rows are filled only when both this fragment and the model
	 * are present.
	 */
	private ArriveFragment arriveFragment;

	public ArriveFragmentAdapter(Context context ,ArriveFragment arriveFragment){
		this.context = context;
		this.arriveFragment = arriveFragment;
	}

	/**
	 * Does not notify the list; the caller must call notifyDataSetChanged after setting a new
	 * model.
	 */
	public void SetModel(ArriveFragmentModel arriveFragmentModel){
		this.arriveFragmentModel = arriveFragmentModel;
	}

	@Override
	public int getCount() {
		return arriveFragmentModel!=null?arriveFragmentModel.list.size():arriveFragmentModel!=null?arriveFragmentModel.list.size():0;
	}

	@Override
	public Object getItem(int i) {
		// With no model the method returns the Integer 0 instead of a list entry.
		return arriveFragmentModel!=null?arriveFragmentModel.list.get(i):arriveFragmentModel!=null?arriveFragmentModel.list.get(i):0;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.arrive_fragment_adapter,null);
		LinearLayout arrive_fragment_adapter_layout = view2.findViewById(R.id.arrive_fragment_adapter_layout);
		TextView station_big_screen_trainno = view2.findViewById(R.id.station_big_screen_trainno);
		TextView station_big_screen_station = view2.findViewById(R.id.station_big_screen_start_station);
		TextView station_big_screen_end_time = view2.findViewById(R.id.station_big_screen_end_time);
		TextView station_big_screen_ticketCheck = view2.findViewById(R.id.station_big_screen_ticketCheck);
		TextView station_big_screen_status = view2.findViewById(R.id.station_big_screen_status);

		if (arriveFragment!=null && arriveFragmentModel!=null){
			station_big_screen_trainno.setText(arriveFragmentModel.list.get(i).trainNo);
			station_big_screen_station.setText(arriveFragmentModel.list.get(i).startStation);
			station_big_screen_end_time.setText(arriveFragmentModel.list.get(i).endStationTime);
			station_big_screen_ticketCheck.setText(arriveFragmentModel.list.get(i).exit);
			station_big_screen_status.setText(arriveFragmentModel.list.get(i).status);

			// When status holds the same text as endStationTime, the default colour stays; any
			// other status text turns red. equals is called on endStationTime, so that field must
			// not be null.
			if(!arriveFragmentModel.list.get(i).endStationTime.equals(arriveFragmentModel.list.get(i).status)){
				station_big_screen_status.setTextColor(Color.parseColor("#FF3A32"));
			}
		}

		if (i % 2==0){
			arrive_fragment_adapter_layout.setBackgroundResource(R.color.white);
		}else {
			arrive_fragment_adapter_layout.setBackgroundResource(R.color.dibiancolor);
		}
		return view2;
	}
}
