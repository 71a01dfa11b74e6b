/*
 * Turns the steps of one bus route into a fixed list of display rows when the adapter is built,
 * then renders each row with an icon chosen by its position and kind. The list is not changed
 * after the constructor finishes.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.fenvilia.wisdomstation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交结果列表adapter: a start row, then one row per walk and per bus leg, then the arrival row.
 */
public class BusSegmentListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Each entry is `{title, detail}`; the detail is null for the start row, walk rows and the
     * arrival row, and non-null only for bus rows.
     */
    private List<String[]> mItemList = new ArrayList<>();

    public BusSegmentListAdapter(Context context, List<BusStep> steps) {
        this.mContext = context;
        mItemList.add(new String[]{"出发", null});
        for (BusStep step : steps) {
            // A walk that is missing, or that has a distance of zero, gets no row.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                // The cast truncates the distance; for example, 120.7 becomes "步行120米".
                mItemList.add(new String[]{"步行" + (int) step.getWalk().getDistance() + "米", null});
            }
            // A step can carry several lines, and each one gets its own row.
            for (RouteBusLineItem line : step.getBusLines()) {
                // One is added to the number of passed stations; for example, 3 stations passed
                // gives "经过4站".
                mItemList.add(new String[]{line.getBusLineName(), line.getDepartureBusStation().getBusStationName() + "上车，经过"
                        + (line.getPassStationNum() + 1) + "站，" + line.getArrivalBusStation().getBusStationName() + "下车"});
            }
        }
        mItemList.add(new String[]{"到达终点", null});
    }

    public int getCount() {
        return mItemList.size();
    }

    public Object getItem(int position) {
        return mItemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_driver_segment, null);
        }
        String[] item = mItemList.get(position);
        ImageView icon = convertView.findViewById(R.id.bus_dir_icon);
        TextView road = convertView.findViewById(R.id.tv_driver_road);
        TextView message = convertView.findViewById(R.id.tv_driver_road_message);
        // The first row gets the start icon and the last row the end icon; in between, a null
        // detail marks a walk row and anything else a bus row.
        icon.setImageResource(position == 0 ? R.drawable.qi_2x : position == getCount() - 1 ? R.drawable.zhong_2x
                : item[1] == null ? R.drawable.dir13 : R.drawable.icon_detail_bus);
        road.setText(item[0]);
        // The detail text is hidden for walk and end rows, so a recycled bus row does not leave
        // its old text visible.
        message.setVisibility(item[1] == null ? View.GONE : View.VISIBLE);
        message.setText(item[1]);
        // The divider is hidden only above the first row.
        convertView.findViewById(R.id.bus_seg_split_line).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
