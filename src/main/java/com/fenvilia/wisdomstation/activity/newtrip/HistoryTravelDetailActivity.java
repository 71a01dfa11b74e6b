/*
 * Detail screen for one past trip. It fetches the schedule by schedule id and user id, then fills
 * in the train number, stations, times, progress bar, gates, passenger and the stations passed.
 * onCreate runs init, which reads the int "scheduleId" extra and the stored "userInfo" user, and
 * then queryTripDetail sends the request. The response is kept in firstTrip and its data in data.
 * setTripData renders it only when the station list is non-null. The message entry opens
 * TravelMessageNotificationActivity only after data has been set.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.FirstTrip;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TripStationsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//行程管家-历史行程-详情
public class HistoryTravelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_diachronic)
    TextView tvDiachronic;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.pb_trip)
    ProgressBar pbTrip;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_railway_bureau)
    TextView tvRailwayBureau;
    @BindView(R.id.tv_check_gate)
    TextView tvCheckGate;
    @BindView(R.id.tv_wait_room)
    TextView tvWaitRoom;
    @BindView(R.id.tv_out_gate)
    TextView tvOutGate;
    @BindView(R.id.trip_line_add_view_addstationview)
    LinearLayout tripLineAddViewAddstationview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_seat_info)
    TextView tvSeatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histrory_travel_detail);
        init();
        queryTripDetail();
    }

    private void init() {
        mTvTitle.setVisibility(View.GONE);
        // getIntExtra falls back to 0 when the extra is missing, and that 0 is then sent as the
        // schedule id.
        scheduleId = getIntent().getIntExtra("scheduleId", 0);
        // Expects a user saved under "userInfo". Its id is sent in queryTripDetail.
        user = SPUtils.getUserInfo(mContext, "userInfo");
        Log.e(TAG, "user.getUserId(): " + user.getUserId());
    }

    @OnClick({R.id.iv_back, R.id.ll_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_message:
                // data stays null until a response with a non-null station list has been rendered,
                // so an early tap does nothing.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                intent.putExtra("tripNo", data.getTrainNo());
                // The schedule id is passed on as a string, and "history" = "yes" tells the target
                // this comes from a past trip.
                intent.putExtra("scheduleId", String.valueOf(data.getScheduleId()));
                intent.putExtra("history", "yes");
                startActivity(intent);
                break;
        }
    }

    /**
     * Last response body, set in onResponse even when its state is not success.
     */
    private FirstTrip firstTrip;
    /**
     * Schedule id read from the Intent in init and sent in queryTripDetail.
     */
    private int scheduleId;
    /**
     * Set only inside setTripData; the message click handler checks it for null.
     */
    private FirstTrip.DataBean data;
    private UserCenterUser.UserBean user;

    private void queryTripDetail() {
        // Every path through the callbacks calls hidKprogress, so the progress indicator never
        // stays on screen.
        showKProgress();
        Call<FirstTrip> call = RestfulService.getCommonServiceAPI().getScheduleDetail(scheduleId, user.getUserId());
        call.enqueue(new Callback<FirstTrip>() {
            @Override
            public void onResponse(Call<FirstTrip> call, Response<FirstTrip> response) {
                firstTrip = response.body();
                hidKprogress();
                if (firstTrip == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means success; any other state shows the server message and leaves the
                // views unchanged.
                if (firstTrip.getState().equals("1")) {
                    // Without a station list nothing is rendered and data stays null, so the
                    // message entry stays inactive.
                    if (firstTrip.getData().getRoadStation() != null) {
                        setTripData(firstTrip);
                    }
                } else {
                    ToastUtil.showShort(mContext, firstTrip.getMsg());
                }
            }

            @Override
            public void onFailure(Call<FirstTrip> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setTripData(FirstTrip firstTrip) {
        data = firstTrip.getData();
        tvTrainNo.setText(data.getTrainNo());
        tvDate.setText(data.getDate());
        tvMessage.setText(data.getMessage());
        tvStartStation.setText(data.getStartStation());
        // The same start time value goes through two DateUtil helpers, one for the time view and
        // one for the date view; the end time below is handled the same way.
        String tripStartTime = DateUtil.getHMTime(data.getStartTime());
        tvStartTime.setText(tripStartTime);
        String tripStartDate = DateUtil.getYearMonthDay(data.getStartTime());
        tvStartDate.setText(tripStartDate);
        tvEndStation.setText(data.getEndStation());
        String tripEndTime = DateUtil.getHMTime(data.getEndTime());
        tvEndTime.setText(tripEndTime);
        String tripEndDate = DateUtil.getYearMonthDay(data.getEndTime());
        tvEndDate.setText(tripEndDate);
        tvDiachronic.setText(data.getDiachronic());
        // lengthTime is the bar's maximum and progress its position, e.g. lengthTime 300 with
        // progress 150 fills half the bar.
        pbTrip.setMax(data.getLengthTime());
        pbTrip.setProgress(data.getProgress());
        tvRailwayBureau.setText(data.getRailwayBureau());
        tvCheckGate.setText(data.getTicketCheck());
        tvWaitRoom.setText(data.getTicketCheck());
        tvOutGate.setText(data.getExit());
        // Old station rows are removed first, so rendering again does not stack duplicates.
        tripLineAddViewAddstationview.removeAllViews();

        //途经站点
        for (int i = 0; i < data.getRoadStation().size(); i++) {
            // One TripStationsView per roadStation entry; each gets its index i and the whole
            // response to pick its own station.
            TripStationsView tripStationsView = new TripStationsView(mContext, i, firstTrip);
            tripLineAddViewAddstationview.addView(tripStationsView);
        }

        int scheduleType = data.getScheduleType();
        String rider = data.getRider();
        ivType.setVisibility(View.VISIBLE);
        tvName.setText(rider);
        // Type 1 shows the icon_ccr_2 icon plus seat grade and number joined by a space; any other
        // type shows icon_jcr_2 and hides the seat line.
        if (scheduleType == 1) {
            ivType.setImageResource(R.drawable.icon_ccr_2);
            tvSeatInfo.setVisibility(View.VISIBLE);
            tvSeatInfo.setText(data.getSeatGrade() + " " + data.getSeatNumber());
        } else {
            ivType.setImageResource(R.drawable.icon_jcr_2);
            tvSeatInfo.setVisibility(View.GONE);
        }
    }
}
