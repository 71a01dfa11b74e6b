/*
 * Builds one station cell for a trip map from the trip's station list. The constructor picks the
 * entry at index, and init inflates the layout and lets ButterKnife fill the annotated view
 * fields. It then sets the marker image, the two connector backgrounds, the station name and the
 * time. Position in the list decides which connector is hidden, and the trip's nextStation can
 * replace the state-based marker.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;

public class TripMapStationsView extends LinearLayout{
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_left_line)
    View viewLeftLine;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.view_right_line)
    View viewRightLine;
    @BindView(R.id.tv_station)
    TextView tvStation;
    private Context context;
    private int index;
    private int size;
    private TravelDetailBean.DataBean data;
    private TravelDetailBean.DataBean.RoadStationListBean bean;

    /**
     * index must lie inside data.stationTimeVOList, or get throws before anything is inflated.
     * size is stored so setStationStatusView can recognise the last entry.
     */
    public TripMapStationsView(Context context, int index, TravelDetailBean.DataBean data) {
        super(context);
        this.context = context;
        this.index = index;
        this.data = data;
        this.size = data.stationTimeVOList.size();
        this.bean = data.stationTimeVOList.get(index);
        init();
    }
    private void init() {

        View inflate = inflate(context, R.layout.trip_line_station_view, this);
        // This has to run before setStationStatusView and the setText calls, because it assigns
        // the @BindView fields. inflate with this as the root returns this, so the lookups search
        // the whole cell.
        ButterKnife.bind(this,inflate);
        setStationStatusView(bean.state);
        tvStation.setText(bean.stationName);
        // The first station shows the fixed label instead of its arrival time.
        tvTime.setText(index == 0?"出发站":bean.arrTime);
    }
    private void setStationStatusView(int status) {
        // The checks run in order, so in a one-entry list index 0 also equals size - 1 but is
        // drawn as a first station, with its right line kept.
        if (index == 0) {
            viewLeftLine.setVisibility(GONE);
            if (status == 0) {
                ivImg.setImageResource(R.drawable.icon_huised);
                viewRightLine.setBackgroundResource(R.drawable.line_xu_heng);
            }else{
                ivImg.setImageResource(R.drawable.icon_lansed);
                viewRightLine.setBackgroundResource(R.drawable.line_zhi_heng);
            }
        } else if (index == size - 1) {
            viewRightLine.setVisibility(GONE);
            // A match with nextStation takes precedence over state and loads an animated GIF
            // through Glide, caching the source data on disk. The first station never checks
            // nextStation, and a null stationName throws here.
            if (bean.stationName.equals(data.nextStation)) {
                Glide.with(context).load(R.drawable.icon_dongx).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivImg);
                viewLeftLine.setBackgroundResource(R.drawable.line_xu_heng);
            } else {
                if (status == 0) {
                    ivImg.setImageResource(R.drawable.icon_huised);
                    viewLeftLine.setBackgroundResource(R.drawable.line_xu_heng);
                } else {
                    ivImg.setImageResource(R.drawable.icon_lansed);
                    viewLeftLine.setBackgroundResource(R.drawable.line_zhi_heng);
                }
            }
        } else {
            if (bean.stationName.equals(data.nextStation)) {
                Glide.with(context).load(R.drawable.icon_dongx).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivImg);
                viewLeftLine.setBackgroundResource(R.drawable.line_xu_heng);
                viewRightLine.setBackgroundResource(R.drawable.line_xu_heng);
            } else {
                // Middle stations use their own marker images. Any state other than 0 takes the
                // second look.
                if (status == 0) {
                    ivImg.setImageResource(R.drawable.weijing_hui);
                    viewLeftLine.setBackgroundResource(R.drawable.line_xu_heng);
                    viewRightLine.setBackgroundResource(R.drawable.line_xu_heng);
                } else {
                    ivImg.setImageResource(R.drawable.yijing_lam);
                    viewLeftLine.setBackgroundResource(R.drawable.line_zhi_heng);
                    viewRightLine.setBackgroundResource(R.drawable.line_zhi_heng);
                }
            }
        }
    }
}
