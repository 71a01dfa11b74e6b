/*
 * Renders the traffic legs of a saved schedule, one row per TrafficTripBean, using one of two
 * layouts chosen by trafficType. Rows whose trafficType is "1.5" get item_history_details_type_2,
 * with stations, times, seat and gate details, and they open HistoryTravelDetailActivity when
 * tapped. All other rows get item_history_details_type_1, which shows a drive or bus leg. Each
 * call inflates its layout and builds its holder anew, so no row state is reused between
 * positions.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.HistoryTravelDetailActivity;
import com.fenvilia.wisdomstation.bean.ScheduleCollectionDetailBean;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.List;

public class HistoryDetailsMoreAdapter extends ArrayAdapter<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> {
    /**
     * Used both to inflate rows and to start the detail activity from a row click.
     */
    public Context context;

    public HistoryDetailsMoreAdapter(@NonNull Context context, @NonNull List<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> objects) {
        // Resource id 0 is passed because getView inflates its own layouts.
        super(context, 0, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ScheduleCollectionDetailBean.DataBean.TrafficTripBean item = getItem(position);
        // The comparison calls equals on the constant, so a null trafficType takes the type-1 path
        // instead of throwing.
        if (!"1.5".equals(item.trafficType)) {
            convertView = View.inflate(context, R.layout.item_history_details_type_1, null);
            ViewHolder1 viewHolder = new ViewHolder1(convertView);
            String trafficType = item.trafficType;
            // trafficType "1" labels the begin time as a departure, with 前出发. Any other type on
            // this path labels it as boarding, so a beginTime of 08:30 gives 08:30前乘车.
            if ("1".equals(trafficType)) {
                viewHolder.mTvTimeToGo.setText(item.beginTime + "前出发");
            } else {
                viewHolder.mTvTimeToGo.setText(item.beginTime + "前乘车");
            }
            viewHolder.mTvStartToEnd.setText(item.origin + "-" + item.destination);
            int trafficMode = item.trafficMode;
            // trafficMode 1 shows a drive leg with only the time line, hiding tv_2 and tv_3. Mode
            // 2 shows a bus leg with stops, time, distance and a boarding line. Any other mode
            // leaves the icon, type and detail views as the layout defines them.
            if (trafficMode == 1) {
                viewHolder.mIvType.setImageResource(R.drawable.icon_history_drive);
                viewHolder.mTvType.setText("驾车");
                viewHolder.mTvTips.setText(item.kmLongVia);
                viewHolder.mTv1.setText(item.needTime);
                viewHolder.mTv2.setVisibility(View.GONE);
                viewHolder.mTv3.setVisibility(View.GONE);
            } else if (trafficMode == 2) {
                viewHolder.mIvType.setImageResource(R.drawable.icon_history_bus);
                viewHolder.mTvType.setText("公交");
                viewHolder.mTvTips.setText(item.busStopList);
                viewHolder.mTv1.setText(item.needTime);
                viewHolder.mTv2.setText(item.kmLongVia);
                viewHolder.mTv3.setVisibility(View.VISIBLE);
                viewHolder.mTv3.setText(item.origin + "上车");
            }
        } else {
            convertView = View.inflate(context, R.layout.item_history_details_type_2, null);
            ViewHolder2 viewHolder = new ViewHolder2(convertView);
            // Start and end times go through DateUtil.getHMTime for display. The headline appends
            // 发车 to the start time.
            viewHolder.mTvTimeToGo.setText(DateUtil.getHMTime(item.startTime) + "发车");
            viewHolder.mTvStartToEnd.setText(item.rider + " " + item.seatGrade + " " + item.seatNumber);
            viewHolder.mTvStart.setText(item.startStation + "站");
            viewHolder.mTvStartTime.setText(DateUtil.getHMTime(item.startTime));
            viewHolder.mTvEnd.setText(item.endStation + "站");
            viewHolder.mTvEndTime.setText(DateUtil.getHMTime(item.endTime));
            // A non-zero distDates is shown as a badge, so 1 becomes +1. A value of 0 hides the
            // badge.
            int distDates = item.distDates;
            if (distDates == 0) {
                viewHolder.mTvCrossDays.setVisibility(View.GONE);
            } else {
                viewHolder.mTvCrossDays.setVisibility(View.VISIBLE);
                viewHolder.mTvCrossDays.setText("+" + distDates);
            }
            viewHolder.mTvHowLong.setText(item.diachronic);
            viewHolder.mTvTicketGate.setText(item.ticketCheck);
            viewHolder.mTvWait.setText(item.ticketCheck);
            viewHolder.mTvArrival.setText(item.exit);
            // The click handler captures item and reads its scheduleId only when tapped. It passes
            // that id to HistoryTravelDetailActivity under the extra key scheduleId.
            viewHolder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HistoryTravelDetailActivity.class);
                    intent.putExtra("scheduleId", item.scheduleId);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * Holder for the type-1 layout. ButterKnife.bind fills its fields from the row view.
     */
    static class ViewHolder1 {
        @BindView(R.id.iv_time_type)
        ImageView mIvTimeType;
        @BindView(R.id.tv_time_to_go)
        TextView mTvTimeToGo;
        @BindView(R.id.tv_start_to_end)
        TextView mTvStartToEnd;
        @BindView(R.id.iv_type)
        ImageView mIvType;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_tips)
        TextView mTvTips;
        @BindView(R.id.tv_1)
        TextView mTv1;
        @BindView(R.id.tv_2)
        TextView mTv2;
        @BindView(R.id.tv_3)
        TextView mTv3;
        @BindView(R.id.ll)
        LinearLayout mLl;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        @BindView(R.id.iv_time_type)
        ImageView mIvTimeType;
        @BindView(R.id.tv_time_to_go)
        TextView mTvTimeToGo;
        @BindView(R.id.tv_start_to_end)
        TextView mTvStartToEnd;
        @BindView(R.id.tv_start)
        TextView mTvStart;
        @BindView(R.id.tv_start_time)
        TextView mTvStartTime;
        @BindView(R.id.tv_end)
        TextView mTvEnd;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.tv_how_long)
        TextView mTvHowLong;
        @BindView(R.id.tv_ticket_gate)
        TextView mTvTicketGate;
        @BindView(R.id.ll_ticket_gate)
        LinearLayout mLlTicketGate;
        @BindView(R.id.tv_wait)
        TextView mTvWait;
        @BindView(R.id.ll_wait)
        LinearLayout mLlWait;
        @BindView(R.id.tv_arrival)
        TextView mTvArrival;
        @BindView(R.id.ll_arrival)
        LinearLayout mLlArrival;
        @BindView(R.id.tv_cross_days)
        TextView mTvCrossDays;
        @BindView(R.id.ll)
        LinearLayout mLl;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
