/*
 * Shows a list of BigModel rows, each with its msg text, reusing recycled rows through a
 * ViewHolder stored as the view's tag. When a row is first inflated, a click listener goes on its
 * header layout, and each click appends one more MyTripAdatperAddView to that row's add-view
 * container. On reuse only the text is refreshed from the current position.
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
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.ui.view.MyTripAdatperAddView;

import java.util.ArrayList;
import java.util.List;

public class MyTripFragmentAdapter extends BaseAdapter{
	private Context context;
	/**
	 * The constructor replaces this default with the caller's list, which is kept by reference.
	 */
	private List<BigModel> modelList = new ArrayList<>();
	private LayoutInflater inflater;
	public MyTripFragmentAdapter(Context context, List<BigModel> modelList){
		this.context = context;
		this.modelList = modelList;
		// The inflater is built once from the constructor context and reused for every new row.
		inflater = LayoutInflater.from(context);
}

	@Override
	public int getCount() {
		return modelList.size();
	}

	@Override
	public Object getItem(int i) {
		return modelList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null){
			 view = inflater.inflate(R.layout.my_trip_fragment_adapter,null);
			// The holder is final so the click listener can reach it; the listener captures this
			// holder and not a position, so its clicks keep adding to the same row view whatever
			// item that view later shows.
			final ViewHolder holder = new ViewHolder();
			holder.my_trip_fragment_adapter_layout = (LinearLayout) view.findViewById(R.id.my_trip_fragment_adapter_layout);
			holder.my_trip_fragment_adapter_itemview = (LinearLayout) view.findViewById(R.id.my_trip_fragment_adapter_itemview);
			holder.my_trip_fragment_adapter_addview = (LinearLayout) view.findViewById(R.id.my_trip_fragment_adapter_addview);
			holder.my_trip_fragment_adapter_text = (TextView) view.findViewById(R.id.my_trip_fragment_adapter_text);//第一个ITEMVIEW
			holder.my_trip_fragment_adapter_text.setText(modelList.get(i).msg);
		    holder.my_trip_fragment_adapter_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MyTripAdatperAddView myTripAdatperAddView = new MyTripAdatperAddView(context);
					// addView appends, and the reuse branch only resets the text, so views added
					// here stay in the row when it is recycled.
					holder.my_trip_fragment_adapter_addview.addView(myTripAdatperAddView);
				}
			});
			view.setTag(holder);
		}else {
			// Reuse depends on the tag set when the row was created.
			ViewHolder holder = (ViewHolder) view.getTag();
			holder.my_trip_fragment_adapter_text.setText(modelList.get(i).msg);
		}

		return view;
	}
	private static class ViewHolder{
		LinearLayout my_trip_fragment_adapter_layout;
		LinearLayout my_trip_fragment_adapter_itemview;
		TextView my_trip_fragment_adapter_text;
		LinearLayout my_trip_fragment_adapter_addview;
	}
}
