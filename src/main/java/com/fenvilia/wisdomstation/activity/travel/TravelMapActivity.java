/*
 * Shows one trip on a map, with a row per station and progress figures. init reads the trip detail
 * bean and a schedule id from the Intent, then requests the schedule's graphical data. On success,
 * setData merges two sources: train number, date, route and stations come from the Intent bean,
 * while remaining time, arrival time and mileage come from the response. The MapView receives each
 * lifecycle call the activity gets, as the map widget requires.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.ScheduleGraphical;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.TravelMapUtil;
import com.fenvilia.wisdomstation.view.TripMapStationsView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelMapActivity extends BaseActivity {
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_trainNo)
    TextView tvTrainNo;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_train_info)
    TextView tvTrainInfo;
    @BindView(R.id.tv_fullRemainTime)
    TextView tvFullRemainTime;
    @BindView(R.id.tv_planArriveTime)
    TextView tvPlanArriveTime;
    @BindView(R.id.tv_hasMileage)
    TextView tvHasMileage;
    @BindView(R.id.tv_totalMileage)
    TextView tvTotalMileage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_station)
    LinearLayout llStation;

    private TravelDetailBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_map);
        ButterKnife.bind(this);
        // The map widget has to receive onCreate with the saved state before use; onResume,
        // onPause, onSaveInstanceState and onDestroy below forward the matching calls.
        mapview.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapview.onDestroy();
        super.onDestroy();
    }

    private void init() {
        tvTitle.setText("行程地图");
        // The field must be set before the request below starts, because setData reads it when the
        // response arrives.
        data = (TravelDetailBean.DataBean) getIntent().getSerializableExtra("travelDetail");
        String scheduleId = getIntent().getStringExtra("scheduleId");
        getScheduleGraphical(scheduleId);
    }

    /**
     * 获取行程规划
     */
    private void getScheduleGraphical(String scheduleId) {
        showKProgress();
        Call<ScheduleGraphical> call = RestfulService.getCommonServiceAPI().getScheduleGraphical(scheduleId);
        call.enqueue(new Callback<ScheduleGraphical>() {
            @Override
            public void onResponseOK(Call<ScheduleGraphical> call, Response<ScheduleGraphical> response) {
                hidKprogress();
                ScheduleGraphical data = response.body();
                // A server code of 0 means success; any other code shows the server's message and
                // leaves the views empty.
                if (data.code == 0) {
                    setData(data);
                } else {
                    ToastUtil.showShort(mContext, data.msg);
                }
            }

            @Override
            public void onFailure(Call<ScheduleGraphical> call, Throwable throwable) {
                hidKprogress();
                // Failures always show the network error toast, with no check for cancellation.
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setData(ScheduleGraphical data) {
        // The parameter data shadows the field, so this.data below means the Intent bean and
        // dataBean means the server response.
        ScheduleGraphical.DataBean dataBean=data.data;
        tvTrainNo.setText(this.data.trainNo);
        tvStartDate.setText(this.data.startDate);
        tvTrainInfo.setText(this.data.startStation + "-" + this.data.endStation);
        List<TravelDetailBean.DataBean.RoadStationListBean> sections = this.data.stationTimeVOList;

        // The route is drawn on the map only when there is at least one station.
        if (sections != null && sections.size() > 0) {
            new TravelMapUtil(mContext, mapview, this.data).setMapView();
        }
        // One station view is appended per station with its index; the container is not cleared
        // first, so each call adds more rows.
        for (int i = 0; sections != null && i < sections.size(); i++) {
            TripMapStationsView station = new TripMapStationsView(mContext, i, this.data);
            llStation.addView(station);
        }
        String time = dataBean.fullRemainTime;
        String kilometre=dataBean.hasMileage;
        // Server figures are overridden at the two ends of a trip: if the first station has state
        // 0, travelled mileage becomes "0"; otherwise, if the last station has state 1, remaining
        // time becomes "0" and travelled mileage equals the total. For example, with 5 stations
        // where the first has state 1 and the last has state 0, the server's hasMileage and
        // fullRemainTime are shown unchanged.
        if (sections != null && !sections.isEmpty()) {
            if (sections.get(0).state == 0) {//没有开始行程
                kilometre="0";
            } else {
                if (sections.get(sections.size() - 1).state == 1) {//行程完成
                    time = "0";
                    kilometre=dataBean.totalMileage;
                }
            }
        }
        tvFullRemainTime.setText(time);
        tvPlanArriveTime.setText(dataBean.planArriveTime);
        // Mileage values are strings, shown with a "km" suffix added.
        tvHasMileage.setText(kilometre+"km");
        tvTotalMileage.setText(dataBean.totalMileage+"km");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
