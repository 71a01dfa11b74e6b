/*
 * Lists TieDouMingXiActivity.ItemMessage entries using a holder pattern. A row is inflated only
 * when no recycled view is offered, and its three text views are cached in a ViewHolder kept as
 * the view's tag. Every call then rewrites score, name and date for the current position.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.TieDouMingXiActivity;

import java.util.List;

public class TieDouMingXiAdapter extends BaseAdapter {
	private List<TieDouMingXiActivity.ItemMessage> mItemList;
	private LayoutInflater inflater;
	public Context context;
	public TieDouMingXiAdapter(Context context, List<TieDouMingXiActivity.ItemMessage> mItemList){
		this.context = context;
		this.mItemList = mItemList;
		// The inflater is built once from the constructor context and reused for every new row.
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return mItemList.size();
	}

	@Override
	public Object getItem(int i) {
		return mItemList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.rv_item_tiedou_mingxi, null);
			holder = new ViewHolder();
			holder.tv_item_tiedou_score = (TextView) view.findViewById(R.id.tv_item_tiedou_score);//分数
			holder.tv_jilu_one_title = (TextView) view.findViewById(R.id.tv_jilu_one_title);//名称
			holder.tv_jilu_one_time = (TextView) view.findViewById(R.id.tv_jilu_one_time);//时间
			// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
			view.setTag(holder);
		}else {
			holder = (ViewHolder) view.getTag();
		}
		// All three fields are set on both paths, so a reused row never shows an earlier item's
		// values; the empty-string append hands the score to setText as text rather than as a
		// resource id.
		holder.tv_item_tiedou_score.setText(mItemList.get(position).score + "");
		holder.tv_jilu_one_title.setText(mItemList.get(position).name);
		holder.tv_jilu_one_time.setText(mItemList.get(position).date);

		return view;
	}
	private static class ViewHolder{
		TextView tv_item_tiedou_score;
		TextView tv_jilu_one_title;
		TextView tv_jilu_one_time;
	}
}
