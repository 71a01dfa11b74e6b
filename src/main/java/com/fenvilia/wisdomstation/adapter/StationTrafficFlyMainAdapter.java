/*
 * Lists bus routes in a RecyclerView, one row per entry of data.stationTrafficBusList in the given
 * TrafficDetailBean. Each row shows only the first direction record of its entry: its end stops,
 * its frequency and total time, its price, and its first and last times. A bottom view is hidden
 * on the last row and shown on all the others. No click handling is set on the rows.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TrafficDetailBean;

public class StationTrafficFlyMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private TrafficDetailBean trafficDetailBean;

    public StationTrafficFlyMainAdapter(Context context, TrafficDetailBean trafficDetailBean) {
        this.mContext = context;
        this.trafficDetailBean = trafficDetailBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fly_bus_route, parent, false);
        return new FlyBusRouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlyBusRouteViewHolder busRouteViewHolder = (FlyBusRouteViewHolder) holder;
        TrafficDetailBean.DataBean.StationTrafficBusListBean busListBean =
                trafficDetailBean.data.stationTrafficBusList.get(position).get(0);// get(0):不区分双向路线
        // busFeq is read as an Object and checked for null, so a missing frequency prints as empty
        // text rather than "null". totalTime has no such check. For example, busFeq 15 and
        // totalTime 40 give "每15分钟 / 班 | 全程约40分钟".
        Object busFeq = busListBean.busFeq;
        busRouteViewHolder.tvRoute.setText(busListBean.startStation + "-" + busListBean.endStation);
        busRouteViewHolder.tvRouteContent.setText("每" + (busFeq == null ? "" : busFeq)
                + "分钟 / 班 | 全程约" + busListBean.totalTime + "分钟");
        busRouteViewHolder.tvRoutePrice.setText(busListBean.busPrice);
        busRouteViewHolder.tvRouteTime.setText("首" + busListBean.firstBusTime + " " + "末" + busListBean.lastBusTime);

        // For example, with three routes only position 2 hides vBottom. Both branches set
        // visibility because a recycled holder keeps whatever state it last had.
        if (position == trafficDetailBean.data.stationTrafficBusList.size() - 1) {
            busRouteViewHolder.vBottom.setVisibility(View.GONE);
        } else {
            busRouteViewHolder.vBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return trafficDetailBean.data.stationTrafficBusList.size();
    }

    public class FlyBusRouteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_route)
        TextView tvRoute;
        @BindView(R.id.tv_route_price)
        TextView tvRoutePrice;
        @BindView(R.id.tv_route_content)
        TextView tvRouteContent;
        @BindView(R.id.tv_route_time)
        TextView tvRouteTime;
        @BindView(R.id.v_bottom)
        View vBottom;

        /**
         * ButterKnife.bind fills the annotated fields here, before any onBindViewHolder call reads
         * them.
         */
        FlyBusRouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
