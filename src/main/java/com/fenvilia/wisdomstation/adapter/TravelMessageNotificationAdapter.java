/*
 * Lists travel messages, each with a time, title and text, and shows a date bar above the first
 * message of each run of messages that share a date. The adapter reads straight from the list it
 * was given and uses the position as the item id. getView recycles rows through a holder stored in
 * the view tag. Only the date bar's visibility depends on the position; the text fields get the
 * same values in every branch.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.List;

public class TravelMessageNotificationAdapter extends BaseAdapter {
    /**
     * The list handed to the constructor, read in place on every call, so changes to it appear
     * once the adapter is notified.
     */
    private List<TravelMessageNotificationActivity.TravelMsg> mItemList;
    private Context mContext;
    private LayoutInflater inflater;

    public TravelMessageNotificationAdapter(Context context,
                                              List<TravelMessageNotificationActivity.TravelMsg> lists) {
        mContext = context;
        mItemList = lists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not stay with its message when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // First use inflates the row and looks up each view once. Recycled rows get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_travel_msg, null);
            holder = new ViewHolder();
            holder.ll_my_itinerary = convertView.findViewById(R.id.ll_my_itinerary);
            holder.ll_travel_msg_up = convertView.findViewById(R.id.ll_travel_msg_up);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.iv_dian_2 = convertView.findViewById(R.id.iv_dian_2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_msg = convertView.findViewById(R.id.tv_msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //第一个不用比较
        if (position == 0) {
            holder.ll_travel_msg_up.setVisibility(View.VISIBLE);
            holder.tv_date.setText(mItemList.get(position).date);
            holder.tv_time.setText(DateUtil.getHMTime(mItemList.get(position).time));
            holder.tv_title.setText(mItemList.get(position).title);
            holder.tv_msg.setText(mItemList.get(position).msg);
        } else {
            //若此条目的日期与上一条相同，则不显示日期栏
            if (mItemList.get(position).date.equals(mItemList.get(position - 1).date)) {
                holder.ll_travel_msg_up.setVisibility(View.GONE);
                holder.tv_date.setText(mItemList.get(position).date);
                holder.tv_time.setText(DateUtil.getHMTime(mItemList.get(position).time));
                holder.tv_title.setText(mItemList.get(position).title);
                holder.tv_msg.setText(mItemList.get(position).msg);
            } else {
                holder.ll_travel_msg_up.setVisibility(View.VISIBLE);
                holder.tv_date.setText(mItemList.get(position).date);
                holder.tv_time.setText(DateUtil.getHMTime(mItemList.get(position).time));
                holder.tv_title.setText(mItemList.get(position).title);
                holder.tv_msg.setText(mItemList.get(position).msg);
            }
        }
        // These calls set the text again for every row whatever branch ran, so changing the text
        // only inside a branch above would be overwritten here.
        holder.tv_date.setText(mItemList.get(position).date);
        holder.tv_time.setText(DateUtil.getHMTime(mItemList.get(position).time));
        holder.tv_title.setText(mItemList.get(position).title);
        holder.tv_msg.setText(mItemList.get(position).msg);
        return convertView;
    }

    /**
     * A plain holder, filled by findViewById in getView and kept in the row's tag.
     */
    private static class ViewHolder {
        LinearLayout ll_my_itinerary;
        LinearLayout ll_travel_msg_up;
        TextView tv_date;
        ImageView iv_dian_2;
        TextView tv_time;
        TextView tv_title;     //标题
        TextView tv_msg;       //内容
    }


}
