/*
 * Single-choice list of route names: the row at selectItem shows its text in the style color with
 * a visible icon, and every other row uses the plain color with the icon hidden. Clicking a row's
 * layout moves the selection there, redraws the list and then notifies the optional
 * InnerItemOnclickListener. getSelect returns the current index, and the string list belongs to
 * the caller and is read directly.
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

import java.util.List;

public class BusRouteChoicetListAdapter extends BaseAdapter {
    private Context mContext;
    private InnerItemOnclickListener mListener;
    /**
     * Starts at 0, so the first row appears selected before any click.
     */
    private int selectItem = 0;

    private List<String> busResuls;

    public BusRouteChoicetListAdapter(Context mContext, List<String> busResuls) {
        this.mContext = mContext;
        this.busResuls = busResuls;
    }

    @Override
    public int getCount() {
        return busResuls.size();
    }

    @Override
    public String getItem(int position) {
        return busResuls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Rows are reused through the tag holder, so the color and icon are set in both branches
        // below to clear the look of the previous item.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_bus_route, null);
            viewHolder.rl = (RelativeLayout) view.findViewById(R.id.item_bus_route_ll);
            viewHolder.tv = (TextView) view.findViewById(R.id.item_bus_route_tv);
            viewHolder.iv = (ImageView) view.findViewById(R.id.item_bus_route_iv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tv.setText(busResuls.get(position));
        if (selectItem == position) {
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.style_color));
            viewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.c242737));
            viewHolder.iv.setVisibility(View.GONE);
        }

        // A new listener is set on each bind to capture this position, and the selection is
        // updated first, so getSelect already returns position inside itemClick.
        viewHolder.rl.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
                // The listener is optional; without one, a click only changes the selection.
                if (null != mListener) {
                    mListener.itemClick(v, position);
                }
            }
        }));
        return view;
    }

    private void selectItem(int position) {
        selectItem = position;
        this.notifyDataSetChanged();
    }

    public int getSelect() {
        return selectItem;
    }

    private class ViewHolder {
        RelativeLayout rl;
        TextView tv;
        ImageView iv;
    }

    public interface InnerItemOnclickListener {
        public void itemClick(View v, final int position);
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }
}
