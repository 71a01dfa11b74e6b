/*
 * Shows the details of one train trip, fetched by schedule id each time the screen resumes, and
 * routes taps to related screens. onCreate reads the schedule id, trip type and uid from the
 * launching Intent. getHttp sends the request and, on a state of "1", fills the views and stores
 * the response data and the two station map URLs in fields. The click handler, goMap and
 * goCalendar read those fields, so most actions need a successful load first. A separate pair of
 * popups, tracked through mPopupWindow and headShow, lets a user pick a ticket type and then a
 * car, row and seat from wheel lists.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.StationNavigationActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.bean.ScheduleDetail0128Bean;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.SharePopupWindow;
import com.fenvilia.wisdomstation.view.TripStationsView;
import com.fenvilia.wisdomstation.widget.WheelView;
import com.fenvilia.wisdomstation.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RideDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_trip_code)
    TextView mTvTripCode;
    @BindView(R.id.tv_run_the_company)
    TextView mTvRunTheCompany;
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
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.tv_time_tips)
    TextView mTvTimeTips;
    @BindView(R.id.trip_line_add_view_addstationview)
    LinearLayout mTripLineAddViewAddstationview;
    @BindView(R.id.hsv_trip_line)
    HorizontalScrollView mHsvTripLine;
    @BindView(R.id.ll_car)
    LinearLayout mLlCar;
    @BindView(R.id.tv_check_gate)
    TextView mTvCheckGate;
    @BindView(R.id.ll_check_gate)
    LinearLayout mLlCheckGate;
    @BindView(R.id.tv_wait_room)
    TextView mTvWaitRoom;
    @BindView(R.id.ll_wait_room)
    LinearLayout mLlWaitRoom;
    @BindView(R.id.tv_out_gate)
    TextView mTvOutGate;
    @BindView(R.id.ll_out_gate)
    LinearLayout mLlOutGate;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.ll_satellite_map)
    LinearLayout mLlSatelliteMap;
    @BindView(R.id.ll_next_station)
    LinearLayout mLlNextStation;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_details)
    LinearLayout mLlDetails;
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_next_station_tips)
    TextView mTvNextStationTips;
    @BindView(R.id.tv_next_station_msg)
    TextView mTvNextStationMsg;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_seat_info)
    TextView tvSeatInfo;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * 1 once the ticket-type popup from showChoicePopupWindow has been opened, 0 otherwise.
     * onKeyDown reads it to decide whether Back closes a popup or finishes the screen, and is the
     * only place that sets it back to 0.
     */
    private int headShow = 0;
    /**
     * Holds whichever popup was shown last. showChoicePopupWindow and showPopupWindow each replace
     * it, so a dismiss through this field targets the newest one.
     */
    private PopupWindow mPopupWindow;
    /**
     * Trip type from the launching Intent. "1" selects the rider title, icon and seat line, and
     * any other value, including null, selects the pickup variants.
     */
    private String mTripType;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    /**
     * Backing data for the three wheels. initProvinceDatas clears and refills all three before
     * setUpData copies them into adapters.
     */
    private List<String> provinceList = new ArrayList<String>();
    private List<String> cityList = new ArrayList<String>();
    private List<String> districtList = new ArrayList<String>();
    /**
     * Last successful schedule detail. It stays null until a response with state "1" arrives and
     * is overwritten by each later one.
     */
    private ScheduleDetail0128Bean.DataBean mData0128;
    private LoadingDialog mDialog;
    /**
     * Read once in onCreate and sent on every fetch. The next-station screen also receives this
     * value rather than the id in the response.
     */
    private String mScheduleId;
    /**
     * Indoor map base URLs for the departure and arrival stations, copied from each successful
     * response. goMap treats an empty or null value as no map available.
     */
    private String mStartMapUrl;
    private String mEndMapUrl;
    private String mUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_details);
        // Binding must run after setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        mDialog = new LoadingDialog(mContext);
        // The title bar's right-hand text becomes the add-to-calendar button, handled by the
        // tv_right click case.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("添加日历");
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        Intent intent = getIntent();
        mScheduleId = intent.getStringExtra("scheduleId");
        mTripType = intent.getStringExtra("tripType");
        mUid = intent.getStringExtra("uid");
        Log.e("scheduleId", mScheduleId);
        Log.e("uid", mUid);
        mTvTitle.setText("1".equals(mTripType) ? "乘车详情" : "接车详情");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the details whenever the screen returns to
        // the front, for example after ModifyRiderActivity closes, so edits made there show up.
        getHttp();
    }

    /**
     * Shows the loading dialog, then queues the request. Retrofit on Android delivers both
     * callbacks on the main thread, which lets them touch views directly, and each callback
     * dismisses the dialog first.
     */
    private void getHttp() {
        mDialog.show();
        RestfulService.getCommonServiceAPI().getScheduleDetailChunjie(mScheduleId).enqueue(new Callback<ScheduleDetail0128Bean>() {
            @Override
            public void onResponse(Call<ScheduleDetail0128Bean> call, Response<ScheduleDetail0128Bean> response) {
                mDialog.dismiss();
                ScheduleDetail0128Bean body = response.body();
                // Retrofit leaves the body null for non-success HTTP codes as well as for an empty
                // payload, so both end here.
                if (body == null) {
                    ToastUtil.showShort(mContext, "数据异常");
                } else if ("1".equals(body.state)) {
                    mLlDetails.setVisibility(View.VISIBLE);
                    mData0128 = body.data;
                    mTvTime1.setText(mData0128.date);
                    mTvNextStationTips.setText(mData0128.nextStation);
                    mTvNextStationMsg.setText(mData0128.status);
                    //车次
                    mTvTripCode.setText(mData0128.trainNo);
                    String railwayBureau = mData0128.railwayBureau;
                    if (TextUtils.isEmpty(railwayBureau)) {
                        mTvRunTheCompany.setText("");
                    } else {
                        mTvRunTheCompany.setText(railwayBureau);
                    }
                    mTvStartStation.setText(mData0128.startStation);
                    //开始
                    mTvStartTime.setText(DateUtil.getHMTime(mData0128.startTime));
                    mTvStartDate.setText(DateUtil.getYearMonthDay(mData0128.startTime));
                    //结束
                    mTvEndStation.setText(mData0128.endStation);
                    mTvEndTime.setText(DateUtil.getHMTime(mData0128.endTime));
                    mTvEndDate.setText(DateUtil.getYearMonthDay(mData0128.endTime));

                    mTvTimeTips.setText(mData0128.diachronic);
                    // The bar's maximum is the trip's total length and its progress the elapsed
                    // part, both taken as sent. setMax comes before setProgress so the new
                    // progress is not clamped to the old maximum.
                    mPb.setMax(mData0128.lengthTime);
                    mPb.setProgress(mData0128.progress);
                    //检票口
                    mTvCheckGate.setText(mData0128.ticketCheck);
                    mTvWaitRoom.setText(mData0128.ticketCheck);
                    //出站口
                    mTvOutGate.setText(mData0128.exit);
                    //乘车人
                    if ("1".equals(mTripType)) {//乘车人
                        ivType.setImageResource(R.drawable.icon_rider);
                        // An empty rider string shows a placeholder label instead of a name.
                        tvName.setText(mData0128.rider.equals("") ? "乘车人信息" : mData0128.rider);
                        tvSeatInfo.setVisibility(View.VISIBLE);
                    } else {//接车人
                        ivType.setImageResource(R.drawable.icon_pickup);
                        tvName.setText(mData0128.rider.equals("") ? "接车人信息" : mData0128.rider);
                        tvSeatInfo.setVisibility(View.GONE);
                    }
                    //座位
                    tvSeatInfo.setText(mData0128.seatGrade + " " + mData0128.seatNumber);
                    //经停站列表
                    List<ScheduleDetail0128Bean.DataBean.RoadStationBean> roadStation = mData0128.roadStation;
                    // The container is cleared and rebuilt only when stations exist, so repeated
                    // loads from onResume do not stack duplicate views, while an empty list leaves
                    // the previous views. For three stations this adds views built with indices 0,
                    // 1 and 2, each given the whole response body to read its own entry.
                    if (!roadStation.isEmpty()) {
                        mTripLineAddViewAddstationview.removeAllViews();
                        for (int i = 0; i < roadStation.size(); i++) {
                            TripStationsView tripStationsView = new TripStationsView(mContext, i, body);
                            mTripLineAddViewAddstationview.addView(tripStationsView);
                        }
                    }
                    mStartMapUrl = mData0128.startMapUrl;
                    mEndMapUrl = mData0128.endMapUrl;

                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<ScheduleDetail0128Bean> call, Throwable t) {
                mDialog.dismiss();
                // Only a network failure hides the details block. A non-success state keeps it as
                // it was.
                mLlDetails.setVisibility(View.GONE);
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * The navigation, map, next-station, share, edit and calendar cases read mData0128, which is
     * set only by a successful response, so they are skipped while it is null.
     */
    @OnClick({R.id.iv_back, R.id.ll_car, R.id.ll_check_gate, R.id.ll_wait_room, R.id.ll_out_gate
            , R.id.ll_order, R.id.ll_service, R.id.ll_navigation, R.id.ll_satellite_map, R.id.ll_next_station
            , R.id.ll_share, R.id.tv_edit, R.id.tv_right})
    public void onViewClicked(View view) {
        // The id is read once for this guard. The three gate cases are not guarded because goMap
        // reads only the URL fields, which are null before a load and lead to the
        // under-construction toast.
        int id = view.getId();
        if (mData0128 == null && (id == R.id.ll_navigation || id == R.id.ll_satellite_map
                || id == R.id.ll_next_station || id == R.id.ll_share || id == R.id.tv_edit)) {
            ToastUtil.showShort(mContext, "数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_car:
                startActivity(new Intent(mContext, TrafficActivity.class));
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
            case R.id.ll_service:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
            case R.id.ll_navigation:
                Intent goNavi = new Intent(mContext, StationNavigationActivity.class);
                // The schedule id is converted to a String by concatenation, so the navigation and
                // map screens receive a String extra. The edit case passes the field with its own
                // type.
                goNavi.putExtra("scheduleId", mData0128.scheduleId + "");
                goNavi.putExtra("startStation", mData0128.startStation);
                goNavi.putExtra("endStation", mData0128.endStation);
                startActivity(goNavi);
                break;
            case R.id.ll_satellite_map:
                Intent goMapPosition = new Intent(mContext, TrainPositionMapActivity.class);
                goMapPosition.putExtra("scheduleId", mData0128.scheduleId + "");
                goMapPosition.putExtra("trainNo", mData0128.trainNo);
                // The position map receives only the year-month-day part of the start time.
                goMapPosition.putExtra("date", DateUtil.getYearMonthDay(mData0128.startTime));
                goMapPosition.putExtra("startStation", mData0128.startStation);
                goMapPosition.putExtra("endStation", mData0128.endStation);
                startActivity(goMapPosition);
                break;
            case R.id.ll_next_station:
                Intent goNotice = new Intent(mContext, TravelMessageNotificationActivity.class);
                goNotice.putExtra("tripNo", mData0128.trainNo);
                // Uses the id from the launching Intent, not the one in the response, and passes
                // "yes" under history. The result is requested with code 0.
                goNotice.putExtra("scheduleId", mScheduleId);
                goNotice.putExtra("history", "yes");
                startActivityForResult(goNotice, 0);
                break;
            case R.id.ll_share:
                // A fresh copy of this screen's layout is inflated only to serve as the anchor for
                // showAtLocation. It is not attached anywhere here. The share data takes the id
                // from the Intent and the stations, train number and times from the response.
                View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.activity_ride_details, null);
                ShareSchedule ss = new ShareSchedule(mScheduleId, mData0128.startStation, mData0128.endStation, mData0128.trainNo, mData0128.startTime, mData0128.endTime);
                SharePopupWindow shareMenuWw = new SharePopupWindow(this, mContext, ss, mUid);
                shareMenuWw.showAtLocation(inflate1, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_edit:
                Intent goEdit = new Intent(mContext, ModifyRiderActivity.class);
                goEdit.putExtra("scheduleType", mTripType);
                goEdit.putExtra("train", mData0128.trainNo);
                goEdit.putExtra("scheduleId", mData0128.scheduleId);
                goEdit.putExtra("rider", mData0128.rider);
                goEdit.putExtra("seatGrade", mData0128.seatGrade);
                goEdit.putExtra("seatNumber", mData0128.seatNumber);
                startActivity(goEdit);
                break;
            case R.id.tv_right:
                // This case keeps its own null check because tv_right is not in the guard above.
                if (mData0128 != null) {
                    goCalendar();
                } else {
                    ToastUtil.showShort(mContext, "数据异常");
                }
                break;
        }
    }

    private void goMap(String name) {
        String url;
        // Only the arrival gate name selects the end station's map, while the check gate and
        // waiting room both use the start station's. The name is appended as a search parameter
        // followed by '&', so the check gate call receives the start URL followed by search=检票口&.
        if ("到达口".equals(name)) {
            url = mEndMapUrl;
        } else {
            url = mStartMapUrl;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(mContext, "该站室内导航正在建设中");
        } else {
            BeaconMapActivity.startSearch(mContext, url + "search=" + name + "&");
        }
    }

    private void goCalendar() {
        // Opens the system calendar's event editor with the trip filled in rather than writing an
        // event directly, so the user confirms or discards it. The begin and end extras pass the
        // response values unchanged. The title joins train number and both stations, so train G1
        // from A to B becomes 乘坐火车G1从A到B.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("beginTime", mData0128.startTime);
        intent.putExtra("allDay", false);
        intent.putExtra("endTime", mData0128.endTime);
        intent.putExtra("eventLocation", "畅行九州行程提醒");
        intent.putExtra("title", "乘坐火车" + mData0128.trainNo + "从" + mData0128.startStation + "到" + mData0128.endStation);
        startActivity(intent);
    }

    /**
     * 物理按键 返回键 监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With headShow at 1, Back dismisses the popup currently held in mPopupWindow and
            // stays on the screen. Otherwise Back finishes the screen.
            if (headShow == 1) {
                headShow = 0;
                mPopupWindow.dismiss();
            } else {
                finish();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 车票类型弹窗
     */
    private void showChoicePopupWindow() {
        // Marks the popup as open before building it so that onKeyDown can close it with Back.
        headShow = 1;
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.seatypepopuplayout, null);
        // Each call builds a new full-screen PopupWindow and stores it in mPopupWindow, replacing
        // any earlier reference.
        mPopupWindow = new PopupWindow(inflate2);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(inflate2);

        TextView tvOne = (TextView) inflate2.findViewById(R.id.tv_type1);
        TextView tvTwo = (TextView) inflate2.findViewById(R.id.tv_type2);
        TextView tvCancel = (TextView) inflate2.findViewById(R.id.tv_cancel);
        tvOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // The first option closes this popup and opens the wheel popup with type 1, and
                // the second option uses type 2. Cancel only dismisses. headShow stays at 1 in all
                // three cases.
                showPopupWindow(1);
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                showPopupWindow(2);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // 设置弹出窗体的动画效果
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        // The anchor is an inflated copy of the train details layout that is not attached here.
        // The popup is placed at the bottom with no offsets.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_train_details, null);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 车厢 弹窗
     *
     * @param type 车厢类型
     */
    private void showPopupWindow(int type) {
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.seatpopuplayout, null);
        mPopupWindow = new PopupWindow(inflate1);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(inflate1);

        TextView tvCancel = (TextView) inflate1.findViewById(R.id.tv_cancel);

        TextView view1 = (TextView) inflate1.findViewById(R.id.tv_fix);

        mViewProvince = (WheelView) inflate1.findViewById(R.id.id_province);
        mViewCity = (WheelView) inflate1.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) inflate1.findViewById(R.id.id_district);
        // setUpData must run after the three wheels are looked up, because it sets adapters on the
        // fields assigned just above.
        setUpData(type);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // 设置弹出窗体的动画效果
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);

        View inflater = LayoutInflater.from(this).inflate(R.layout.activity_train_details, null);
        mPopupWindow.showAtLocation(inflater, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebuilds the three lists for the type, then gives each wheel an adapter over an array copy
     * of its list. Later list changes do not reach the wheels until this runs again. Only the car
     * wheel limits its visible rows to seven.
     */
    private void setUpData(int type) {
        initProvinceDatas(type);
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(mContext, provinceList.toArray(new String[0])));

        mViewProvince.setVisibleItems(7);
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cityList.toArray(new String[0])));
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, districtList.toArray(new String[0])));

    }

    /**
     * 初始化车次 车厢数据
     *
     * @param type 车厢类型
     */
    protected void initProvinceDatas(int type) {
        // All three lists are cleared first so that a repeated popup does not append to earlier
        // entries.
        provinceList.clear();
        cityList.clear();
        districtList.clear();
        if (type == 1) {
            // Type 1 gives cars 1 to 17, since the loop stops before 18. It also gives rows 1 to
            // 20 and five seat letters, which makes 17 × 20 × 5 = 1700 combinations.
            for (int i = 1; i < 18; i++) {
                provinceList.add(i + "车厢");
            }
            for (int i = 1; i < 21; i++) {
                cityList.add(i + "排");
            }
            districtList.add("A座");
            districtList.add("B座");
            districtList.add("C座");
            districtList.add("D座");
            districtList.add("F座");
        } else {
            // Any type other than 1 gives cars 1 to 24, plain numbers 1 to 118 and five seat or
            // berth kinds.
            for (int i = 1; i < 25; i++) {
                provinceList.add(i + "车厢");
            }
            for (int i = 1; i < 119; i++) {
                cityList.add(i + "");
            }
            districtList.add("硬座");
            districtList.add("软座");
            districtList.add("上铺");
            districtList.add("中铺");
            districtList.add("下铺");
        }
    }

}
