/*
 * Shows the full details of one trip. The schedule id from the launching Intent and the stored
 * user info feed a detail request, and onResume sends that request again each time the page comes
 * back. A usable reply is drawn by setTripData into the header, delay badges, progress bar, stop
 * list, seat block and the two station panels. The reply is kept in firstTrip and its data part in
 * data. The share, message, rider-edit and stop-query clicks do nothing until data is set, while
 * goMap reads firstTrip directly. queryMapUrl looks up the arrival station and opens its map link
 * in a web view.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.StationQueryInfoActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.FirstTrip;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SharePopupWindow;
import com.fenvilia.wisdomstation.view.TripStationsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 行程详情
 */
public class TravelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.pb_trip)
    ProgressBar pbTrip;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_diachronic)
    TextView tvDiachronic;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_start_lateinfo)
    TextView tvStartLateinfo;
    @BindView(R.id.tv_end_lateinfo)
    TextView tvEndLateinfo;
    @BindView(R.id.trip_line_add_view_addstationview)
    LinearLayout tripLineAddViewAddstationview;
    @BindView(R.id.tv_railway_bureau)
    TextView tvRailwayBureau;
    @BindView(R.id.tv_check_gate)
    TextView tvCheckGate;
    @BindView(R.id.tv_wait_room)
    TextView tvWaitRoom;
    @BindView(R.id.tv_out_gate)
    TextView tvOutGate;
    @BindView(R.id.tv_seat_grade)
    TextView tvSeatGrade;
    @BindView(R.id.tv_seat_number)
    TextView tvSeatNumber;
    @BindView(R.id.ll_seat_info)
    LinearLayout llSeatInfo;
    @BindView(R.id.tv_start_station_bottom)
    TextView tvStartStationBottom;
    @BindView(R.id.tv_start_station_weather)
    TextView tvStartStationWeather;
    @BindView(R.id.tv_check_gate_bottom)
    TextView tvCheckGateBottom;
    @BindView(R.id.tv_wait_room_bottom)
    TextView tvWaitRoomBottom;
    @BindView(R.id.tv_start_track_landmark)
    TextView tvStartTrackLandmark;
    @BindView(R.id.tv_end_station_bottom)
    TextView tvEndStationBottom;
    @BindView(R.id.tv_end_station_weather)
    TextView tvEndStationWeather;
    @BindView(R.id.tv_out_gate_bottom)
    TextView tvOutGateBottom;
    @BindView(R.id.tv_end_track_landmark)
    TextView tvEndTrackLandmark;
    /**
     * Replaced by every non-null detail reply, including replies whose state is not "1", so it can
     * hold an error reply while data is still null; queryMapUrl and goMap read it.
     */
    private FirstTrip firstTrip;
    /**
     * True until the first detail request ends in a reply or a failure; onResume shows the loading
     * indicator only while it is true, so later refreshes run without one.
     */
    private boolean isFirstIn = true;
    /**
     * Read from the "scheduleId" int extra, 0 when the extra is missing, and sent as-is in every
     * detail request.
     */
    private int scheduleId;
    /**
     * Data part of the last reply that reached setTripData, the only place it is assigned; it
     * stays null until a reply has state "1" and a non-null stop list, which is what the null
     * checks in onViewClicked wait for.
     */
    private FirstTrip.DataBean data;
    private UserCenterUser.UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail);
        init();
    }

    private void init() {
        mTvTitle.setVisibility(View.GONE);
        mIvRight.setVisibility(View.VISIBLE);
        scheduleId = getIntent().getIntExtra("scheduleId", 0);
        // The stored user is dereferenced here and in every detail request and share, so this page
        // relies on "userInfo" being present in SPUtils.
        user = SPUtils.getUserInfo(mContext, "userInfo");
        Log.e(TAG, "user.getUserId(): " + user.getUserId());

    }

    /**
     * One handler serves every listed view, chosen by id; the check gate, waiting room and exit
     * items in the middle and bottom sections call goMap with the same names, so each pair behaves
     * the same.
     */
    @OnClick({R.id.iv_back, R.id.iv_right,
            R.id.ll_near_map, R.id.ll_message, R.id.ll_check_gate,
            R.id.ll_wait_room, R.id.ll_out_gate, R.id.trip_line_add_view_addstationview,
            R.id.tv_query_late, R.id.iv_edit, R.id.ll_check_gate_bottom, R.id.ll_wait_room_bottom,
            R.id.ll_out_gate_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if (data == null) {
                    break;
                }
                // A fresh inflation of this page's layout is passed to showAtLocation as the
                // anchor view, and the popup is centered with no offset.
                View view1 = LayoutInflater.from(mContext).inflate(
                        R.layout.activity_travel_detail, null);
                // The share payload carries the schedule id as a string, both stations, the train
                // number and the raw start and end times, plus the user id as a string.
                ShareSchedule shareSchedule = new ShareSchedule(String.valueOf(data.getScheduleId()), data.getStartStation(),
                        data.getEndStation(), data.getTrainNo(), data.getStartTime(), data.getEndTime());
                SharePopupWindow window = new SharePopupWindow(this, mContext, shareSchedule, String.valueOf(user.getUserId()));
                window.showAtLocation(view1, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_check_gate:
                goMap("检票口");
                break;
            case R.id.ll_wait_room:
                goMap("候车室");
                break;
            case R.id.ll_out_gate:
                goMap("到达口");
                break;

            // queryMapUrl checks firstTrip and its data itself, so this case needs no guard of its
            // own.
            case R.id.ll_near_map:
                queryMapUrl();
                break;
            case R.id.ll_message:
                if (data == null) {
                    break;
                }
                // The message screen gets the train number, the schedule id converted to a string,
                // and "history" set to "yes".
                Intent intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                intent.putExtra("tripNo", data.getTrainNo());
                intent.putExtra("scheduleId", String.valueOf(data.getScheduleId()));
                intent.putExtra("history", "yes");
                startActivity(intent);
                break;
            case R.id.iv_edit:
                if (data == null) {
                    break;
                }
                // The rider editor receives the schedule type, train, schedule id as a string,
                // rider and both seat fields; when this page resumes, onResume requests the
                // details again and redraws them from the server.
                Intent modifyIntent = new Intent(mContext, ModifyRiderActivity.class);
                modifyIntent.putExtra("scheduleType", data.getScheduleType());
                modifyIntent.putExtra("train", data.getTrainNo());
                modifyIntent.putExtra("scheduleId", String.valueOf(data.getScheduleId()));
                modifyIntent.putExtra("rider", data.getRider());
                modifyIntent.putExtra("seatGrade", data.getSeatGrade());
                modifyIntent.putExtra("seatNumber", data.getSeatNumber());
                startActivity(modifyIntent);
                break;
            // Both the delay query link and the stop list open the station query screen for this
            // train between the trip's two stations, with isFromTrip set to true.
            case R.id.tv_query_late:
            case R.id.trip_line_add_view_addstationview:
                if (data == null) {
                    break;
                }
                Intent stationIntent = new Intent(mContext, StationQueryInfoActivity.class);
                stationIntent.putExtra("train", data.getTrainNo());
                stationIntent.putExtra("startName", data.getStartStation());
                stationIntent.putExtra("endName", data.getEndStation());
                stationIntent.putExtra("isFromTrip", true);
                startActivity(stationIntent);
                break;
            case R.id.ll_check_gate_bottom:
                //检票口
                goMap("检票口");
                break;
            case R.id.ll_wait_room_bottom:
                //候车室
                goMap("候车室");
                break;
            case R.id.ll_out_gate_bottom:
                //到达口
                goMap("到达口");
                break;
        }
    }

    /**
     * 查询行程详情数据
     */
    private void queryTripDetail() {
        // Sends scheduleId and the user id asynchronously; on Android, Retrofit runs these
        // callbacks on the main thread, so the views are updated directly.
        Call<FirstTrip> call = RestfulService.getCommonServiceAPI().getScheduleDetail(scheduleId, user.getUserId());
        call.enqueue(new Callback<FirstTrip>() {
            @Override
            public void onResponse(Call<FirstTrip> call, Response<FirstTrip> response) {
                // Only the first finished load closes the loading indicator, matching onResume,
                // which opens it only while isFirstIn is true.
                if (isFirstIn) {
                    isFirstIn = false;
                    hidKprogress();
                }
                if (response.body() == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Stored before the state check, so an error reply still replaces firstTrip while
                // data keeps the last rendered trip.
                firstTrip = response.body();
                if (firstTrip.getState().equals("1")) {
                    // A state "1" reply with no stop list is not rendered, and the previous
                    // contents stay on screen.
                    if (firstTrip.getData().getRoadStation() != null) {
                        setTripData(firstTrip);
                    }
                } else {
                    ToastUtil.showShort(mContext, firstTrip.getMsg());
                }

            }

            @Override
            public void onFailure(Call<FirstTrip> call, Throwable t) {
                if (isFirstIn) {
                    isFirstIn = false;
                    hidKprogress();
                }
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 查询地图url
     */
    private void queryMapUrl() {
        if (firstTrip == null || firstTrip.getData() == null) {
            return;
        }
        // The lookup uses the arrival station name with "站" appended, so a station named X is
        // queried as "X站".
        Call<StationInfo> call = RestfulService.getCommonServiceAPI().getStationInfo(firstTrip.getData().getEndStation() + "站");
        call.enqueue(new Callback<StationInfo>() {
            @Override
            public void onResponse(Call<StationInfo> call, Response<StationInfo> response) {
                // A null body, a state other than "1" and an empty gaode_url each end in a toast;
                // only a non-empty URL opens the web view, with an empty title.
                hidKprogress();
                StationInfo stationInfo = response.body();
                if (stationInfo == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(stationInfo.state)) {
                    String url = stationInfo.gaode_url;
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil.showShort(mContext, "未查询到地图信息");
                    } else {
                        WebViewActivity.start(mContext, "",
                                url);
                    }
                } else {
                    ToastUtil.showShort(mContext, stationInfo.msg);
                }
            }

            @Override
            public void onFailure(Call<StationInfo> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    /**
     * 设置行程数据
     */
    private void setTripData(FirstTrip firstTrip) {
        // Assigning data here is what turns on the click handlers that check it for null.
        data = firstTrip.getData();
        tvTrainNo.setText(data.getTrainNo()); //车次
        tvStatus.setText(data.getDiachronic()); //晚点状态
        tvDate.setText(data.getDate()); //行程日期
        tvMessage.setText(data.getMessage()); //通知消息
        tvStartStation.setText(data.getStartStation()); //出发站

        String hMTime = DateUtil.getHMTime(data.getStartTime());
        int funFlag = data.getFunFlag();
        // Delay badges are updated only when funFlag is 0; for any other value both badges keep
        // their previous text and visibility. For each code, "1" hides the badge, "2" shows "晚N’"
        // on red and "3" shows "早N’" on green, so code "2" with 12 minutes gives "晚12’". Any other
        // code leaves the badge unchanged.
        if (funFlag == 0) {
            String startIsLate = data.getStartIsLate();//是否晚点：1：正常；2：晚点；3：早点,
            if (startIsLate.equals("1")) {
                tvStartLateinfo.setVisibility(View.GONE);
            } else if (startIsLate.equals("2")) {
                tvStartLateinfo.setVisibility(View.VISIBLE);
                tvStartLateinfo.setText("晚" + data.getStartLateMin() + "’");
                tvStartLateinfo.setBackgroundResource(R.drawable.shape_bg_red);
            } else if (startIsLate.equals("3")) {
                tvStartLateinfo.setVisibility(View.VISIBLE);
                tvStartLateinfo.setText("早" + data.getStartLateMin() + "’");
                tvStartLateinfo.setBackgroundResource(R.drawable.shape_bg_green);
            }
            String endIsLate = data.getEndIsLate();//是否晚点：1：正常；2：晚点；3：早点
            if (endIsLate.equals("1")) {
                tvEndLateinfo.setVisibility(View.GONE);
            } else if (endIsLate.equals("2")) {
                tvEndLateinfo.setVisibility(View.VISIBLE);
                tvEndLateinfo.setText("晚" + data.getEndLateMin() + "’");
                tvEndLateinfo.setBackgroundResource(R.drawable.shape_bg_red);
            } else if (endIsLate.equals("3")) {
                tvEndLateinfo.setVisibility(View.VISIBLE);
                tvEndLateinfo.setText("早" + data.getEndLateMin() + "’");
                tvEndLateinfo.setBackgroundResource(R.drawable.shape_bg_green);
            }
        }

        tvStartTime.setText(hMTime); //出发时间
        String yearMonthDay = DateUtil.getYearMonthDay(data.getStartTime());
        tvStartDate.setText(yearMonthDay); //出发日期
        tvEndStation.setText(data.getEndStation()); //到达站
        String hMTime1 = DateUtil.getHMTime(data.getEndTime());
        tvEndTime.setText(hMTime1); //到达时间
        String yearMonthDay1 = DateUtil.getYearMonthDay(data.getEndTime());
        tvEndDate.setText(yearMonthDay1);

        tvDiachronic.setText(data.getDiachronic());
        // The bar's maximum is the trip length and its position the progress value, so a progress
        // of 90 against a length of 180 fills half the bar.
        pbTrip.setMax(data.getLengthTime());
        pbTrip.setProgress(data.getProgress());

        tvRailwayBureau.setText(data.getRailwayBureau());  //铁路局
        tvCheckGate.setText(data.getTicketCheck());  //检票口
        tvWaitRoom.setText(data.getTicketCheck()); //候车厅
        tvOutGate.setText(data.getExit()); //出口

        // Cleared first because every resume redraws the trip; without this the stops would be
        // added again each time. Each stop gets one TripStationsView built from its index and the
        // whole reply.
        tripLineAddViewAddstationview.removeAllViews();
        for (int i = 0; i < data.getRoadStation().size(); i++) {
            TripStationsView tripStationsView = new TripStationsView(mContext, i, firstTrip);
            tripLineAddViewAddstationview.addView(tripStationsView);
        }


        int scheduleType = data.getScheduleType(); //乘坐类型
        String rider = data.getRider();//乘车人
        ivType.setVisibility(View.VISIBLE);
        tvName.setText(rider);
        // Type 1 shows the rider icon and seat block; any other type shows the pickup icon and
        // hides seats. The seat block is hidden again when both seat grade and seat number are
        // empty strings.
        if (scheduleType == 1) {//乘车人
            ivType.setImageResource(R.drawable.icon_rider);
            llSeatInfo.setVisibility(View.VISIBLE);
            tvSeatGrade.setText(data.getSeatGrade()); //座位等级
            tvSeatNumber.setText(data.getSeatNumber());//座位号
            if (data.getSeatGrade().equals("") && data.getSeatNumber().equals("")) {
                llSeatInfo.setVisibility(View.GONE);
            }
        } else {//接人
            ivType.setImageResource(R.drawable.icon_pickup);
            llSeatInfo.setVisibility(View.GONE);
        }

        tvStartStationBottom.setText(data.getStartStation());//设置出发车站
        // The label reads "weather temperature℃", so weather "晴" with temperature 25 gives "晴
        // 25℃". When the weather object is null the label keeps its previous text.
        if (data.getWeatherStartMap() != null) {
            tvStartStationWeather.setText(data.getWeatherStartMap().getWeather() + " " +
                    data.getWeatherStartMap().getTemperature() + "℃");
        }
        tvCheckGateBottom.setText(data.getTicketCheck()); //检票口
        tvWaitRoomBottom.setText(data.getTicketCheck());//候车厅
        tvStartTrackLandmark.setText(data.getStartTrackLandmark()); //出发地标


        tvEndStationBottom.setText(data.getEndStation()); //到达车站
        if (data.getWeatherEndStation() != null) {
            tvEndStationWeather.setText(data.getWeatherEndStation().getWeather() + " " +
                    data.getWeatherEndStation().getTemperature() + "℃");
        }
        tvOutGateBottom.setText(data.getExit()); //出口
        tvEndTrackLandmark.setText(data.getEndTrackLandmark());//到达地标

    }

    /**
     * 去地图
     */
    private void goMap(String name) {
        // The exit ("到达口") uses the arrival station's map URL, and every other name uses the
        // departure station's.
        String url;
        if ("到达口".equals(name)) {
            url = firstTrip.getData().getEndMapUrl();
        } else {
            url = firstTrip.getData().getStartMapUrl();
        }
        // A null or empty URL shows a toast that indoor navigation for the station is being built
        // instead of opening the map.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(mContext, "该站室内导航正在建设中");
        } else {
            // The name is appended as "search=<name>&", so a URL ending in "?" with "候车室" becomes
            // "...?search=候车室&".
            BeaconMapActivity.startSearch(mContext, url + "search=" + name + "&");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "isFirstIn: " + isFirstIn);
        // Runs each time the page becomes visible, so coming back from the rider editor or any
        // other screen reloads the trip.
        if (isFirstIn) {
            showKProgress();
        }
        queryTripDetail();
    }
}
