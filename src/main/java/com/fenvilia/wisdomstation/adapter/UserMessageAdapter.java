/*
 * Fills messageactivity_itemview rows from MessageActivity.ItemMessage entries, reusing recycled
 * rows through a ViewHolder kept as the view's tag. Time, title and content are rewritten on every
 * call. No image view is looked up, so the icon stays as the layout defines it.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.MessageActivity;

import java.util.List;

public class UserMessageAdapter extends BaseAdapter {
	private List<MessageActivity.ItemMessage> mItemList;
	private LayoutInflater inflater;
	public Context context;
	public UserMessageAdapter(Context context, List<MessageActivity.ItemMessage> mItemList){
		this.context = context;
		this.mItemList = mItemList;
		// The inflater is built once from the constructor context and reused for each new row.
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
		if (view == null){
			view = inflater.inflate(R.layout.messageactivity_itemview,null);
			holder = new ViewHolder();
			holder.message_item_time = (TextView) view.findViewById(R.id.message_item_time);//时间
			holder.message_item_title = (TextView) view.findViewById(R.id.message_item_title);//标题
			holder.message_item_msg = (TextView) view.findViewById(R.id.message_item_msg);//消息
			// The tag carries the holder, so later calls for a recycled row skip the lookups.
			view.setTag(holder);
		}else {
			holder = (ViewHolder) view.getTag();
		}
		// Concatenating with the empty string turns any date type into text; a null date appears
		// as the text null.
		holder.message_item_time.setText(mItemList.get(position).date + "");
		holder.message_item_title.setText(mItemList.get(position).msgTitle);
		holder.message_item_msg.setText(mItemList.get(position).msgContent);
		return view;

	}
	private static class ViewHolder{
		TextView message_item_time;
		TextView message_item_title;
		TextView message_item_msg;
	}
}
