/*
 * Renders the steps of one bus plan, one row per step, as either a walk row or a bus-line row.
 * `setList` swaps the steps and redraws everything, and a null list shows no rows.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.fenvilia.wisdomstation.R;

import java.util.List;

/**
 * The steps of one bus plan in the bottom sheet of BusLineDetailsActivity: a walk, then the line
 * ridden with its boarding and alighting stops.
 */
public class BuslineRecyclerAdapter extends RecyclerView.Adapter<BuslineRecyclerAdapter.Holder> {
    private Context mContext;
    /**
     * This list may be null; `getItemCount` reports zero in that case.
     */
    private List<BusStep> list;

    public BuslineRecyclerAdapter(Context context, List<BusStep> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes every row.
     */
    public void setList(List<BusStep> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(View.inflate(mContext, R.layout.item_driver_segment, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BusStep step = list.get(position);
        RouteBusLineItem line = step.getBusLine();
        // The walk text is empty when the step has no walk; the distance is truncated, so 80.9 m
        // shows as "步行80米".
        String walk = step.getWalk() == null ? "" : "步行" + (int) step.getWalk().getDistance() + "米";
        holder.icon.setImageResource(line == null ? R.drawable.dir13 : R.drawable.icon_detail_bus);
        // A step with no bus line shows only its walk text, and its detail line is hidden.
        holder.road.setText(line == null ? walk : line.getBusLineName());
        holder.message.setVisibility(line == null ? View.GONE : View.VISIBLE);
        if (line != null) {
            // For a bus step the detail begins with the walk text, then the boarding stop and the
            // count of passed stations plus one, for example "步行200米，A上车，经过4站，B下车".
            holder.message.setText(walk + "，" + line.getDepartureBusStation().getBusStationName() + "上车，经过"
                    + (line.getPassStationNum() + 1) + "站，" + line.getArrivalBusStation().getBusStationName() + "下车");
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the three row views once per holder, so binding does not repeat `findViewById`.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView road;
        TextView message;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.bus_dir_icon);
            road = view.findViewById(R.id.tv_driver_road);
            message = view.findViewById(R.id.tv_driver_road_message);
        }
    }
}
