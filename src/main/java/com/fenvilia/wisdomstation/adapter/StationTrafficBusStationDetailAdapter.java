/*
 * Shows one card per bus line at a station in a RecyclerView, reading straight from the
 * TrafficDetailBean passed in. Each entry of data.stationTrafficBusList is a list of direction
 * records. The first record fills the name, the price and the forward row; a second record, if
 * present, fills and shows the reverse row. Tapping a direction row opens
 * StationTrafficBusDetailActivity with that direction's id. For two-way lines it also passes the
 * other direction's id and isShow set to true. The bean is held by reference, so changes to its
 * list need the adapter to be notified.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficBusDetailActivity;
import com.fenvilia.wisdomstation.bean.TrafficDetailBean;

import java.util.List;

public class StationTrafficBusStationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The only data source for both getItemCount and onBindViewHolder. data and
     * data.stationTrafficBusList must be non-null once the list is laid out.
     */
    private TrafficDetailBean trafficDetailBean;

    public StationTrafficBusStationDetailAdapter(Context context, TrafficDetailBean trafficDetailBean) {
        this.mContext = context;
        this.trafficDetailBean = trafficDetailBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the item gets layout params from the
        // RecyclerView but is not attached by the inflater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bus_station_route, parent, false);
        return new BusRouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {
        // onCreateViewHolder only ever builds BusRouteViewHolder, so this cast matches every
        // holder the adapter receives.
        BusRouteViewHolder busRouteViewHolder = (BusRouteViewHolder) holder;
        List<TrafficDetailBean.DataBean.StationTrafficBusListBean> positiveRoute =
                trafficDetailBean.data.stationTrafficBusList.get(holderPosition);
        // Index 0 must exist, so an empty inner list throws here. This record alone supplies the
        // id, bus number, price and forward row.
        TrafficDetailBean.DataBean.StationTrafficBusListBean busListBean1 = positiveRoute.get(0);
        final int positiveTrafficBusId = busListBean1.id;
        // Concatenating with "" always yields a String, so the CharSequence overload of setText is
        // the one called.
        busRouteViewHolder.tvBusName.setText(busListBean1.busNo + "");
        busRouteViewHolder.tvTicketPrice.setText("票价" + busListBean1.busPrice);
        busRouteViewHolder.tvPositiveRoute.setText(busListBean1.startStation + "-" + busListBean1.endStation);
        // For example, firstBusTime "06:00" and lastBusTime "22:30" give "首06:00 末22:30".
        busRouteViewHolder.tvPositiveTime.setText("首" + busListBean1.firstBusTime + " " + "末" + busListBean1.lastBusTime);

        // Only exactly two records count as a two-way line. A size of 1, or any size above 2,
        // takes the one-way branch, and records after index 1 are never shown.
        if (positiveRoute.size() == 2) {
//            双向路线
            TrafficDetailBean.DataBean.StationTrafficBusListBean busListBean2 = positiveRoute.get(1);
            // Held in a final local so both anonymous listeners below can capture it.
            final int negativeTrafficBusId = busListBean2.id;
            // Visibility is set in both branches because holders are recycled. A holder last used
            // for a one-way line would otherwise keep the reverse row hidden.
            busRouteViewHolder.llNegativeRoute.setVisibility(View.VISIBLE);
            busRouteViewHolder.tvNegativeRoute.setText(busListBean2.startStation + "-" + busListBean2.endStation);
            busRouteViewHolder.tvNegativeTime.setText("首" + busListBean2.firstBusTime + " " + "末" + busListBean2.lastBusTime);

            // Each row passes its own id as trafficBusId and the opposite direction's id as
            // otherTrafficBusId. For example, records with ids 11 and 12 send 11/12 from the
            // forward row and 12/11 from the reverse row.
            busRouteViewHolder.llPositiveRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class)
                            .putExtra("trafficBusId", positiveTrafficBusId)
                            .putExtra("isShow", true)
                            .putExtra("otherTrafficBusId", negativeTrafficBusId));
                }
            }));

            busRouteViewHolder.llNegativeRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class)
                            .putExtra("trafficBusId", negativeTrafficBusId)
                            .putExtra("isShow", true)
                            .putExtra("otherTrafficBusId", positiveTrafficBusId));
                }
            }));
        } else {
//            单向路线;隐藏下面反向路线的布局
            busRouteViewHolder.llNegativeRoute.setVisibility(View.GONE);
            // One-way lines send isShow false and no otherTrafficBusId extra, so the detail screen
            // receives only this line's id.
            busRouteViewHolder.llPositiveRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class)
                            .putExtra("trafficBusId", positiveTrafficBusId)
                            .putExtra("isShow", false));
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        // Counts lines, not direction records: one card per inner list.
        return trafficDetailBean.data.stationTrafficBusList.size();
    }

    /**
     * Fields stay non-private so ButterKnife.bind can assign them through the matching
     * _ViewBinding class.
     */
    public class BusRouteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bus_name)
        TextView tvBusName;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;
        @BindView(R.id.tv_positive_route)
        TextView tvPositiveRoute;
        @BindView(R.id.tv_positive_time)
        TextView tvPositiveTime;
        @BindView(R.id.tv_negative_route)
        TextView tvNegativeRoute;
        @BindView(R.id.tv_negative_time)
        TextView tvNegativeTime;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.ll_positiveRoute)
        LinearLayout llPositiveRoute;
        @BindView(R.id.ll_negativeRoute)
        LinearLayout llNegativeRoute;

        BusRouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
