/*
 * Feeds a list of notification messages, inflating a fresh messageactivity_itemview row for each
 * position. Each row gets an icon and a fixed title chosen by the entry's infoType, then its
 * content and its creation date formatted as month and day. The list is held by reference and can
 * be swapped with setModel, after which the owning list must be notified before rows are rebuilt.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.MessageModel;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */

public class MessageAdapter extends BaseAdapter{
	private List<MessageModel.MessageList> modelList = new ArrayList<MessageModel.MessageList>();
	public Context context;
	public MessageAdapter(Context context, List<MessageModel.MessageList> list){
		// The caller's list is kept by reference rather than copied, so later changes to it appear
		// on the next redraw once the list view is notified.
		this.modelList = list;
		this.context = context;
	}

	public void setModel(List<MessageModel.MessageList> list){
		this.modelList = list;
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
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// A new row is inflated on every call and the recycled view is ignored, so no icon or
		// title set for an earlier row can leak into this one.
		View linearLayout = LayoutInflater.from(viewGroup.getContext()).
				inflate(R.layout.messageactivity_itemview, null);
		ImageView message_item_img = (ImageView) linearLayout.findViewById(R.id.message_item_img);
		TextView message_item_title = (TextView) linearLayout.findViewById(R.id.message_item_title);
		TextView message_item_msg = (TextView) linearLayout.findViewById(R.id.message_item_msg);
		TextView message_item_time = (TextView) linearLayout.findViewById(R.id.message_item_time);
		// Only type2 and type5 set the icon, title and text; any other infoType keeps the layout's
		// own defaults for those three views.
		if (this.modelList.get(position).infoType.equals("type2")){
			message_item_img.setImageResource(R.drawable.ico_message_bell3x);
			message_item_title.setText("乘车提醒");
			message_item_msg.setText(this.modelList.get(position).infoContent);
		}
		if (this.modelList.get(position).infoType.equals("type5")){
			message_item_img.setImageResource(R.drawable.ico_message_news3x);
			message_item_title.setText("系统消息");
			message_item_msg.setText(this.modelList.get(position).infoContent);
		}
		// The date is set for every row whatever its type, using createTime through
		// DateUtil.getMonthAndDay3.
		message_item_time.setText(DateUtil.getMonthAndDay3(this.modelList.get(position).createTime));
		return linearLayout;
	}
}
