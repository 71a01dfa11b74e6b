/*
 * Shows a numbered list of broadcast messages, inflating a fresh row for each position. Each row
 * pairs a one-based index with the infoContent of the matching InfoList entry. The list comes from
 * the constructor and has no setter.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.MessageReceiverModel;

import java.util.ArrayList;
import java.util.List;

public class StationRadioAdapter extends BaseAdapter {
	private List<MessageReceiverModel.InfoList> modelLis = new ArrayList<>();
	private Context context;
	private List<String> StrList = new ArrayList<>();
	/**
	 * Fields set by the constructor are the only ones getView reads; the remaining fields keep
	 * their initial values.
	 */
	private Typeface fontFace;
	private MessageReceiverModel model = new MessageReceiverModel();

	public StationRadioAdapter(Context context,List<MessageReceiverModel.InfoList> modelList) {
		this.context = context;
		// The list is kept by reference, so the caller's later changes show once the list view is
		// notified.
		this.modelLis = modelList;
	}

	@Override
	public int getCount() {
		return modelLis.size();
	}

	@Override
	public Object getItem(int i) {
		return modelLis.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		View RelativeLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_radioad_apter, null);
		TextView station_radio_adapter_itemnumber = (TextView) RelativeLayout.findViewById(R.id.station_radio_adapter_itemnumber);
		TextView station_radio_adapter_text = (TextView) RelativeLayout.findViewById(R.id.station_radio_adapter_text);
		// position is zero-based, so the first row reads 1 and the tenth reads 10; appending the
		// empty string passes text to setText rather than an int, which setText(int) would treat
		// as a string resource id.
		station_radio_adapter_itemnumber.setText((position+1) + "");
		station_radio_adapter_text.setText(this.modelLis.get(position).infoContent);

		return RelativeLayout;
	}

}
