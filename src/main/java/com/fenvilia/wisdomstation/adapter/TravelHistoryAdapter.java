/*
 * Shows a list of past trips, one row per TripBean, with a date header above the first trip of
 * each date and a spacer view under the last row. getView reuses rows through a holder kept in the
 * view tag and fills in the stations, actual times, train number, train type and duration text.
 * Tapping the row body opens TraveldetailsActivity with the trip's schedule id and its actual
 * start and end times. Items are read through getItem, while the last-row check uses the objects
 * field's size.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.travel.TraveldetailsActivity;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.List;

public class TravelHistoryAdapter extends ArrayAdapter<Travel.DataBean.TripBean> {
    /**
     * Used both to inflate rows and to start the details activity.
     */
    public Context context;
    List<Travel.DataBean.TripBean> objects;

    public TravelHistoryAdapter(Context context, List<Travel.DataBean.TripBean> objects) {
        super(context, 0, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated once and then reused, with the holder kept in the view tag so later
        // calls skip the view lookups. Because rows are recycled, each visibility and text below
        // is set on every call in every branch.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_travel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Travel.DataBean.TripBean bean = getItem(position);

        // A header shows when this is the first trip or its date differs from the previous trip's.
        // For example, dates A, A, B show headers on rows 0 and 2. date must be non-null for
        // equals.
        if (position == 0 || !((Travel.DataBean.TripBean) getItem(position)).date.equals(((Travel.DataBean.TripBean) getItem(position - 1)).date)) {
            holder.rlTop.setVisibility(View.VISIBLE);
            holder.tvState.setText(bean.date);

            // The year is the first four characters of startTime plus "年". An empty or shorter
            // value leaves tvYear empty.
            holder.tvYear.setText("");
            String startTime = bean.schedule.startTime;
            if (!TextUtils.isEmpty(startTime)) {
                if (startTime.length() >= 4) {
                    holder.tvYear.setText(startTime.substring(0, 4) + "年");
                }
            }

        } else {
            holder.rlTop.setVisibility(View.GONE);
        }

        holder.tvTimeTips.setText(bean.lengthTime);
        holder.tvStartStation.setText(AppUtil.dealStationName(bean.schedule.startStation));
        // actualStartTime is parsed with the SDF_8 pattern and passed to DateUtil.getHMTime; the
        // end time two lines down takes the same path.
        holder.tvStartTime.setText(DateUtil.getHMTime(DateUtil.parseDate(bean.schedule.actualStartTime, DateUtil.SDF_8)));
        holder.tvEndStation.setText(AppUtil.dealStationName(bean.schedule.endStation));
        holder.tvEndTime.setText(DateUtil.getHMTime(DateUtil.parseDate(bean.schedule.actualEndTime, DateUtil.SDF_8)));
        holder.tvTarvelNum.setText(bean.schedule.trainNo);
        holder.tvTarvelType.setText(bean.trainType);
        // A new listener is set on each call, so a recycled row opens the trip it now shows,
        // captured through the final bean.
        holder.rlTravel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TraveldetailsActivity.class);
                intent.putExtra("scheduleId", bean.schedule.id);
                intent.putExtra("startDate", bean.schedule.actualStartTime);
                intent.putExtra("endDate", bean.schedule.actualEndTime);
                context.startActivity(intent);
            }
        }));
        // The spacer v shows only under the last row. It is hidden explicitly elsewhere, since a
        // recycled row may have been the last one before.
        if (position == objects.size() - 1) {
            holder.v.setVisibility(View.VISIBLE);
        } else {
            holder.v.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_time_tips)
        TextView tvTimeTips;
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_tarvel_num)
        TextView tvTarvelNum;
        @BindView(R.id.tv_tarvel_type)
        TextView tvTarvelType;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.ll_travel)
        LinearLayout llTravel;
        @BindView(R.id.tv_travel_days)
        TextView tvTravelDays;
        @BindView(R.id.rl_travel)
        RelativeLayout rlTravel;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.cd)
        CardView cd;
        @BindView(R.id.v)
        View v;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
