/*
 * Backs a single-choice list of names through a BaseAdapter. selectItem holds the selected
 * position and starts at 0. getView gives the selected row style_color text and a visible icon,
 * and gives every other row c242737 text and a hidden icon. Tapping a row makes it the selection
 * and redraws the list, then reports the position and name to the listener if one is set.
 * setSelect changes the selection from outside without calling the listener.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

import java.util.ArrayList;
import java.util.List;

public class StationTrafficListAdapter extends BaseAdapter {

    /**
     * Not checked against the list size; a value past the end simply leaves no row highlighted.
     */
    private int selectItem = 0;

    private final Context mContext;
    /**
     * Held by reference and changed in place by setAllList, so the caller's list object is cleared
     * and refilled as well.
     */
    private final List<String> mList;

    public StationTrafficListAdapter(Context context, List<String> lists) {
        this.mContext = context;
        this.mList = lists;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run only once per inflated row.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so layout params on the item's root element are not
            // applied.
            view = View.inflate(mContext, R.layout.item_station_traffic, null);
            holder.rl = view.findViewById(R.id.item_station_traffic_ll);
            holder.tv = view.findViewById(R.id.item_station_traffic_tv);
            holder.iv = view.findViewById(R.id.item_station_traffic_iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        holder.tv.setText(mList.get(position));
        // Both branches set the colour and the icon visibility because a reused row keeps the look
        // of the row it last showed.
        if (selectItem == position) {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.style_color));
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.c242737));
            holder.iv.setVisibility(View.GONE);
        }
        holder.rl.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The selection is stored and notifyDataSetChanged is called before the listener
                // runs, so inside itemClick getSelect() already returns this position.
                selectItem(position);
                if (mListener != null) {
                    mListener.itemClick(v, position, mList.get(position));
                }
            }
        }));
        return view;
    }

    private class ViewHolder {
        RelativeLayout rl;
        ImageView iv;
        TextView tv;
    }

    private void selectItem(int position) {
        selectItem = position;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return selectItem;
    }


    public void setAllList(ArrayList<String> list) {
        // Does not call notifyDataSetChanged and keeps selectItem as it is. The caller must
        // trigger a redraw, for example through setSelect.
        mList.clear();
        mList.addAll(list);
    }

    public void setSelect(int index) {
        selectItem = index;
        notifyDataSetChanged();
    }

    private InnerItemOnclickListener mListener;


    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    public interface InnerItemOnclickListener {
        void itemClick(View v, int position, String name);
    }


}
