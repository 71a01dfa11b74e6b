/*
 * Lists AllHistoryItineraryBean.DataBean entries as rows built from the item_histrey_trips layout.
 * getView inflates that layout fresh for every position and returns it as is. The ViewHolder class
 * declares the row's views, and ButterKnife fills them through the matching binding class when a
 * holder is constructed.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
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
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

import java.util.List;

public class AllHistreyTripsAdapter extends ArrayAdapter<AllHistoryItineraryBean.DataBean> {
    private Context context;

    public AllHistreyTripsAdapter(@NonNull Context context,  @NonNull List<AllHistoryItineraryBean.DataBean> objects) {
        // Resource id 0 is passed because getView inflates its own layout and does not use
        // ArrayAdapter's default single text-view row.
        super(context, 0, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is replaced rather than reused, so every call yields a new view and nothing
        // carries over from a recycled row. The item at position is not read here.
        convertView = View.inflate(context, R.layout.item_histrey_trips,null);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_date2)
        TextView mTvDate2;
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_trainno_and_railwaybureau)
        TextView mTvTrainnoAndRailwaybureau;
        @BindView(R.id.tv_start_station)
        TextView mTvStartStation;
        @BindView(R.id.tv_start_time)
        TextView mTvStartTime;
        @BindView(R.id.tv_start_time2)
        TextView mTvStartTime2;
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.tv_end_station)
        TextView mTvEndStation;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.tv_end_time2)
        TextView mTvEndTime2;
        @BindView(R.id.ll_my_friend_itinerary_msg)
        LinearLayout mLlMyFriendItineraryMsg;
        @BindView(R.id.ll_delete)
        LinearLayout mLlDelete;
        @BindView(R.id.hsv)
        SwipeMenuLayout mHsv;

        ViewHolder(View view) {
            // ButterKnife.bind finds every @BindView field in view by its id. A layout lacking one
            // of these ids makes this constructor throw.
            ButterKnife.bind(this, view);
        }
    }
}
