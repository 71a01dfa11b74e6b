/*
 * Shows the details of a friend's train trip, identified by a schedule id passed in the launching
 * intent. onCreate binds the views and reads the id, and onResume requests the schedule detail on
 * every return to the foreground. The response either fills the trip, weather and navigation views
 * or switches to a no-data state. The set-as-home action toggles the shared mIsMain flag, sends it
 * to the server, and toggles it back if the request does not succeed.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.ScheduleDetailBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendsRideInformationActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_set_shouye)
    TextView mTvSetShouye;
    @BindView(R.id.tv_my_friend_trips)
    TextView mTvMyFriendTrips;
    @BindView(R.id.tv_my_friend_trips_railwaybureau)
    TextView mTvMyFriendTripsRailwaybureau;
    @BindView(R.id.tv_pick_up_the_car)
    TextView mTvPickUpTheCar;
    @BindView(R.id.tv_start_station_weather)
    TextView mTvStartStationWeather;
    @BindView(R.id.tv_end_station_weather)
    TextView mTvEndStationWeather;
    @BindView(R.id.tv_start_station)
    TextView mTvStartStation;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_station)
    TextView mTvEndStation;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_my_friend_trips2)
    TextView mTvMyFriendTrips2;
    @BindView(R.id.tv_ticket_gate)
    TextView mTvTicketGate;
    @BindView(R.id.tv_Waiting_room)
    TextView mTvWaitingRoom;
    @BindView(R.id.tv_export)
    TextView mTvExport;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.ll_edit_the_car_note)
    LinearLayout mLlEditTheCarNote;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.ll_has_data)
    LinearLayout mLlHasData;
    /**
     * Read from the "scheduleId" extra and passed unchanged to both requests. If the extra is
     * missing, the requests get null.
     */
    private String mScheduleId;
    /**
     * Holds 0 or 1 as reported by the server. The click handler toggles it, and each fetch in
     * onResume overwrites it with the server's value.
     */
    private int mIsMain;


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the data each time the screen becomes
        // visible again. onCreate has already stored mScheduleId by then.
        getItineraryDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_ride_information);
        ButterKnife.bind(this);
        mTvTitle.setText("好友乘车信息");
        // The edit-note row stays hidden on this screen for its whole lifetime, since no code
        // shows it again.
        mLlEditTheCarNote.setVisibility(View.GONE);
        Intent intent = getIntent();
        mScheduleId = intent.getStringExtra("scheduleId");
    }

    private void getItineraryDetails() {
        // Every branch of both callbacks below calls hidKprogress, so the progress indicator is
        // dismissed on success, empty data and failure alike.
        showKProgress();
        RestfulService.getCommonServiceAPI().getScheduleDetail(mScheduleId).enqueue(new Callback<ScheduleDetailBean>() {
            @Override
            public void onResponse(Call<ScheduleDetailBean> call, Response<ScheduleDetailBean> response) {

                ScheduleDetailBean scheduleDetailBean = response.body();
                // Retrofit gives a null body for non-success HTTP responses, so a server error and
                // a reply without data both land in the no-data state.
                if (scheduleDetailBean == null || scheduleDetailBean.data == null) {
                    ToastUtil.showShort(mContext, "服务器异常,查无数据");
                    mLlHasData.setVisibility(View.GONE);
                    mTvSetShouye.setVisibility(View.GONE);
                    mTvNoData.setVisibility(View.VISIBLE);
                    hidKprogress();
                } else {
                    mLlHasData.setVisibility(View.VISIBLE);
                    mTvSetShouye.setVisibility(View.VISIBLE);
                    mTvNoData.setVisibility(View.GONE);
                    // This server value overrides the VISIBLE set just above. A value of 0 keeps
                    // the set-as-home button shown, and any other value hides it.
                    mIsMain = scheduleDetailBean.data.schedule.isMain;
                    if (mIsMain == 0) {
                        mTvSetShouye.setVisibility(View.VISIBLE);
                    } else {
                        mTvSetShouye.setVisibility(View.GONE);
                    }
                    mTvMyFriendTrips.setText(scheduleDetailBean.data.schedule.trainNo);
                    mTvMyFriendTripsRailwaybureau.setText(scheduleDetailBean.data.schedule.railwayBureau);
                    String remark = scheduleDetailBean.data.schedule.remark;
                    // "--" marks an empty remark. In that case the pick-up text view keeps
                    // whatever text it already has.
                    if (!remark.equals("--")) {
                        mTvPickUpTheCar.setText(remark);
                    }


                    mTvStartStationWeather.setText(scheduleDetailBean.data.weather.weatherStartStation.weather
                            + "/" + scheduleDetailBean.data.weather.weatherStartStation.windpower + "°C");
                    mTvEndStationWeather.setText(scheduleDetailBean.data.weather.weatherEndStation.weather
                            + "/" + scheduleDetailBean.data.weather.weatherEndStation.windpower + "°C");
                    mTvStartStation.setText(scheduleDetailBean.data.schedule.startStation);
                    // The one startTime value feeds two views, formatted by two DateUtil helpers
                    // into a time part and a month-day part. The end time is handled the same way.
                    mTvStartTime.setText(DateUtil.getHMTime(scheduleDetailBean.data.schedule.startTime));
                    mTvStartDate.setText(DateUtil.getMonthAndDay3(scheduleDetailBean.data.schedule.startTime));
                    mTvEndStation.setText(scheduleDetailBean.data.schedule.endStation);
                    mTvEndTime.setText(DateUtil.getHMTime(scheduleDetailBean.data.schedule.endTime));
                    mTvEndDate.setText(DateUtil.getMonthAndDay3(scheduleDetailBean.data.schedule.endTime));
                    mTvMyFriendTrips2.setText(scheduleDetailBean.data.schedule.trainNo);
                    mTvTicketGate.setText(scheduleDetailBean.data.vehicleNavigation.ticketCheck);
                    mTvWaitingRoom.setText(scheduleDetailBean.data.vehicleNavigation.ticketCheck);
                    mTvExport.setText(scheduleDetailBean.data.vehicleNavigation.exit);
                    hidKprogress();
                }
            }

            @Override
            public void onFailure(Call<ScheduleDetailBean> call, Throwable t) {

                ToastUtil.showShort(mContext, "网络异常,获取数据失败");
                mTvNoData.setVisibility(View.VISIBLE);
                mLlHasData.setVisibility(View.GONE);
                mTvSetShouye.setVisibility(View.GONE);
                hidKprogress();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_edit_the_car_note, R.id.tv_set_shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_shouye:
                // The flag is flipped before the request is sent. If the request fails, it is
                // flipped back.
                if (mIsMain == 0) {
                    mIsMain = 1;
                } else {
                    mIsMain = 0;
                }
                showKProgress();
                // The flag is sent as text, for example 1 becomes "1". The other update fields are
                // sent as empty strings.
                RestfulService.getCommonServiceAPI().UpdateSchedule(mScheduleId, "", mIsMain + "", "", "").enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        hidKprogress();
                        Base base = response.body();
                        // Success requires both a body and a state of "1". The button is then
                        // hidden whatever the new flag value is, so it can't be pressed again
                        // until the next fetch.
                        if (base != null && base.state.equals("1")) {
                            ToastUtil.showShort(mContext, base.msg);
                            mTvSetShouye.setVisibility(View.GONE);
                        } else {
                            // The same toggle undoes the earlier flip. For example, 0 became 1 on
                            // click, and a rejected update turns it back into 0, matching the
                            // server.
                            mIsMain = mIsMain == 0 ? 1 : 0;
                            ToastUtil.showShort(mContext, "服务器异常");
                        }

                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        hidKprogress();
                        // A network failure reverts the flag the same way. The button stays
                        // visible, so the user can try again.
                        mIsMain = mIsMain == 0 ? 1 : 0;
                        ToastUtil.showShort(mContext, "网络异常");
                    }
                });
                break;
        }
    }
}
