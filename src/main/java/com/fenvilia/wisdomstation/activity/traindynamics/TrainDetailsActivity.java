/*
 * Shows the schedule and live running state of one train for the current day, with follow,
 * unfollow and share actions. onCreate binds the views, and init reads the train number, route and
 * optional boarding and alighting stations from the intent. It then sends up to three requests,
 * and the inner Response callback routes each reply by action id into the header, the stop list or
 * the train-properties block. onResume re-reads the login flag and, when logged in, asks whether
 * the train is followed; the follow and unfollow calls update focusId and isFocus.
 * TrainListAdapter draws each stop, and unfoldList switches the list between a filtered, full or
 * folded state using expansionMode and isOpen.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.AddTrainFocusBean;
import com.fenvilia.wisdomstation.bean.IsFocusBean;
import com.fenvilia.wisdomstation.bean.QueryTrainNoBasicInfo;
import com.fenvilia.wisdomstation.bean.QueryTrainrunStatusBean;
import com.fenvilia.wisdomstation.bean.TrainPropertiesBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.TrainSharePopWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 列车相关详情界面
 */

public class TrainDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_start_name)
    TextView tvStartName;
    @BindView(R.id.tv_end_name)
    TextView tvEndName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_lishi)
    TextView tvLishi;
    @BindView(R.id.tv_ticket_check)
    TextView tvTicketCheck;
    @BindView(R.id.tv_zw_number)
    TextView tvZWNumber;
    @BindView(R.id.tv_arrival)
    TextView tvArrival;
    @BindView(R.id.tv_take_up)
    TextView tvTakeUp;
    @BindView(R.id.rl_title_bg)
    View rlTitleBg;
    @BindView(R.id.sv)
    ObservableScrollView mSv;
    @BindView(R.id.listview)
    ListViewForScrollView listview;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_train_name)
    TextView tvTrainName;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.tv_dining_car)
    TextView tvDiningCar;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.tv_carriage)
    TextView tvCarriage;
    @BindView(R.id.tv_train_speed)
    TextView tvTrainSpeed;
    @BindView(R.id.tv_railway)
    TextView tvRailway;
    @BindView(R.id.ll_train_info)
    LinearLayout llTrainInfo;
    @BindView(R.id.fold_num)
    TextView tvFoldNum;
    @BindView(R.id.fold_start_name)
    TextView tvFoldStartName;
    @BindView(R.id.fold_start_late)
    TextView tvFoldStartLate;
    @BindView(R.id.fold_start_fadian)
    TextView tvFoldStartFadian;
    @BindView(R.id.fold_start_tingliu)
    TextView tvFoldStartTingliu;
    @BindView(R.id.fold_start_daodian)
    TextView tvFoldStartDaodian;
    @BindView(R.id.fold_end_name)
    TextView tvFoldEndName;
    @BindView(R.id.fold_end_late)
    TextView tvFoldEndLate;
    @BindView(R.id.fold_end_fadian)
    TextView tvFoldEndFadian;
    @BindView(R.id.fold_end_tingliu)
    TextView tvFoldEndTingliu;
    @BindView(R.id.fold_end_daodian)
    TextView tvFoldEndDaodian;
    @BindView(R.id.ll_list_fold)
    LinearLayout llListFold;
    /**
     * Train number from the intent; its first letter decides in requstData whether train
     * properties are fetched.
     */
    private String trainNo;
    /**
     * Route string in the form start-end. initData splits it on '-' when the boarding or alighting
     * station is missing.
     */
    private String route;
    /**
     * Stations used to find the folded summary rows and sent with the focus requests. They hold
     * either the boarding and alighting stations or the two ends of route.
     */
    private String startStation;
    private String endStation;
    /**
     * Refreshed from shared preferences on every onResume; when false, tapping follow opens
     * LoginActivity instead.
     */
    private boolean isLogin;
    private final String TRAIN_FOCUS = "关注列车";
    private final String TRAIN_NOT_FOCUS = "取消关注";
    /**
     * Follow state reported by the server; it decides both the follow button text and whether a
     * tap adds or cancels.
     */
    private boolean isFocus;
    /**
     * Set only once the run-status reply carries a non-empty stop list; until then tapping
     * tv_take_up does nothing.
     */
    private boolean isResponseSuccess;
    /**
     * Id from the isFocus or addTrainFocus reply, and the only argument passed to
     * cancelTrainFocus.
     */
    private int focusId;
    /**
     * Basic info from the action 2 reply; addTrainFocus returns early while this is null because
     * it needs the start and end dates.
     */
    private QueryTrainNoBasicInfo.DataBean trainBaseInfo;
    /**
     * Today's date, formatted by DateUtil when the screen starts and sent with the basic-info
     * query.
     */
    private String yearMonthDay;
    private TrainSharePopWindow mTrainSharePopWindow;
    private TrainPropertiesBean.DataBean.TrainPropertiesVOBean trainPropertiesVO;
    private TrainListAdapter trainListAdapter;
    /**
     * True when the route has at most 10 in-route stops. In that case the list toggles between
     * filtered and full rows; otherwise it toggles between the full list and the folded summary.
     */
    private boolean expansionMode;
    /**
     * Passed to unfoldList as channel; unfoldList inverts it on every call, so each tap alternates
     * between the two states.
     */
    private boolean isOpen;
    private String stationUp;
    private String stationDown;
    /**
     * Cleared when the carriage count reads '- -', which stops the train code from opening
     * TrainMapActivity.
     */
    private boolean isShowTrainImage = true;
    private List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> inRouteData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_dynamic_details);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    private void init() {
        initData();
        mTrainSharePopWindow = new TrainSharePopWindow(this);
        // Gives the title bar a solid colour as soon as the content scrolls, and restores the
        // drawable background at scrollY 0.
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                rlTitleBg.setBackgroundResource(scrollY > 0 ? R.color.c0196ff : R.drawable.quantouming);
            }
        });
        // Must run after initData, because the requests use trainNo, route and the station fields
        // it fills in.
        requstData();

    }

    /**
     * 初始化数据：上下车站为空时，从 route 中拆分出起终点站
     */
    private void initData() {
        Intent intent = getIntent();
        trainNo = intent.getStringExtra("trainNo");
        route = intent.getStringExtra("route");
        yearMonthDay = DateUtil.getYearMonthDay(System.currentTimeMillis());
        stationUp = intent.getStringExtra("stationUp");
        stationDown = intent.getStringExtra("stationDown");
        Log.e("列车详情",route + "====" + stationUp + "====" + stationDown);
        // If either station extra is missing, both stations come from route instead: route 'A-B'
        // gives startStation 'A' and endStation 'B'. route must contain '-', or split[1] throws.
        if (TextUtils.isEmpty(stationUp) || TextUtils.isEmpty(stationDown)) {
            String[] split = route.split("-");
            startStation = split[0];
            endStation = split[1];
            // Set to empty strings so that the requests and the equals checks in getView never see
            // null.
            stationUp = "";
            stationDown = "";
        } else {
            startStation = stationUp;
            endStation = stationDown;
        }
    }

    /**
     * 设置折叠列表信息
     * @param stationStopBeanList
     * @param inRouteNum
     */
    private void setListFoldInfo(List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stationStopBeanList, int inRouteNum) {
        // Scans every stop and keeps as start the last one whose name equals, contains or is
        // contained in startStation; end is found the same way. Because of the else-if, a stop
        // that matches the start is never taken as end. A null start or end leaves that summary
        // row as it was.
        QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean start = null, end = null;
        for (int i = 0; i < stationStopBeanList.size(); i++) {
            String stationName = stationStopBeanList.get(i).stationName;
            if (startStation.equals(stationName) || stationName.contains(startStation) || startStation.contains(stationName)) {
                start = stationStopBeanList.get(i);
            } else if (endStation.equals(stationName) || stationName.contains(endStation) || endStation.contains(stationName)) {
                end = stationStopBeanList.get(i);
            }

        }
        //设置起始站
        if (null != start) {
            tvFoldStartName.setText(start.stationName);
            tvFoldStartLate.setText(start.lateInfo);
            tvFoldStartLate.setTextColor(getLateInfoColor("1", start.lateInfo));
            tvFoldStartFadian.setText(start.departTime);
            tvFoldStartTingliu.setText(start.stopTime);
            tvFoldStartDaodian.setText(start.arriveTime);
        }
        //设置终点站
        if (null != end) {
            tvFoldEndName.setText(end.stationName);
            tvFoldEndLate.setText(end.lateInfo);
            tvFoldEndLate.setTextColor(getLateInfoColor("1", end.lateInfo));
            tvFoldEndFadian.setText(end.departTime);
            tvFoldEndTingliu.setText(end.stopTime);
            tvFoldEndDaodian.setText(end.arriveTime);
        }
        //设置途经站个数
        int num = inRouteNum - 2;
        tvFoldNum.setText("途径" + num + "站");
    }

    /**
     * Train list 判断应该折叠还是展开
     * @param stationulist
     * @return
     */
    private int isListShow(List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stationulist) {
        // Counts the stops flagged inRoute == 1, and returns 0 for an empty list. setTrainListView
        // compares this count with 10 to choose the list mode, and setListFoldInfo derives the
        // passed-stop count from it.
        int inRouteNum = 0;
        for (int i = 0; i < stationulist.size(); i++) {
            int status = stationulist.get(i).status;
            String name = status + "";
            int inRoute = stationulist.get(i).inRoute;
            if (inRoute == 1) {
                inRouteNum++;
            }
        }
        return inRouteNum;
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.tv_follow, R.id.tv_take_up, R.id.tv_train_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                mTrainSharePopWindow.show(rlRoot);
                break;
            case R.id.tv_follow:
                // Following requires login; after LoginActivity returns, onResume re-reads the
                // flag and refreshes the follow state.
                if (isLogin) {
                    if (isFocus) {
                        //取消关注
                        cancelTrainFocus();
                    } else {
                        //添加关注
                        addTrainFocus();
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_take_up:
                //判断是否数据回来 true表示回来
                if (isResponseSuccess)
                    unfoldList(expansionMode, isOpen);
                break;
            case R.id.tv_train_code:
                // Opens the train map only when the properties reply had isShow true and the
                // carriage count was not '- -'.
                if (isShowTrainImage) {
                    if (null != trainPropertiesVO) {
                        Intent intent = new Intent(mContext, TrainMapActivity.class);
                        intent.putExtra("trainType", trainPropertiesVO.getTrainType());
                        intent.putExtra("title", trainPropertiesVO.getTrainModel());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    private void requstData() {
        // Sends the basic-info query (action 2) and the run-status query (action 3), plus the
        // properties query (action 4) for G, D and C trains. Every successful reply calls
        // hidKprogress, so the indicator shown here disappears with the first reply to arrive.
        showKProgress();
        Call<QueryTrainNoBasicInfo> call = RestfulService.getTrainLinkServiceAPI().queryTrainNoBasicInfo(trainNo, yearMonthDay, route, stationUp, stationDown);
        addCall(call).enqueue(new Response<QueryTrainNoBasicInfo>(2));
        Call<QueryTrainrunStatusBean> call2 = RestfulService.getTrainLinkServiceAPI().getQueryTrainrunStatus(route, stationUp, stationDown, trainNo);
        addCall(call2).enqueue(new Response<QueryTrainrunStatusBean>(3));
        //G/D/C 字头车次才查询列车属性
        if (isGetTrainProperties(trainNo)) {
            Call<TrainPropertiesBean> call3 = RestfulService.getTrainLinkServiceAPI().queryTrainProperties(trainNo);
            addCall(call3).enqueue(new Response<TrainPropertiesBean>(4));
        }
    }

    private void isFocus(boolean isLogin) {
        // The action 1 reply sets focusId and isFocus. When logged out, no request is made and the
        // button simply shows the follow label.
        if (isLogin) {
            String yearMonthDay = DateUtil.getYearMonthDay(System.currentTimeMillis());
            Call<IsFocusBean> call = RestfulService.getTrainLinkServiceAPI().isFocus(trainNo, route, startStation, endStation, yearMonthDay);
            addCall(call).enqueue(new Response<IsFocusBean>(1));
        } else {
            tvFollow.setText(TRAIN_FOCUS);
        }
    }

    /**
     * @desc 添加关注
     */
    private void addTrainFocus() {
        // Without basic info the follow request cannot supply the start and end dates, so the tap
        // is ignored.
        if (null == trainBaseInfo) {
            return;
        }
        showKProgress();
        String yearMonthDay = DateUtil.getYearMonthDay(System.currentTimeMillis());
        Call<AddTrainFocusBean> call = RestfulService.getTrainLinkServiceAPI().addTrainFocus(trainNo, route, startStation, endStation, trainBaseInfo.getStartTimeYMD(), trainBaseInfo.getEndTimeYMD(), yearMonthDay);
        // The reply is handled as action 5, which stores the new focusId.
        call.enqueue(new Response<AddTrainFocusBean>(5));
    }

    /**
     * @desc 取消关注
     */
    private void cancelTrainFocus() {
        showKProgress();
        // Uses the focusId from the latest isFocus or add reply; the reply is handled as action 6.
        Call<UserCenterBase> call = RestfulService.getTrainLinkServiceAPI().cancelTrainFocus(focusId);
        call.enqueue(new Response<UserCenterBase>(6));
    }

    /**
     * 扩张/折叠 列表
     * @param isLessTen
     * @param channel
     */
    private void unfoldList(boolean isLessTen, boolean channel) {
        // Worked cases from setTrainListView. With 8 in-route stops, expansionMode is true and
        // isOpen false, so the first call filters the list down to in-route stops; the next tap
        // passes channel true and shows every stop. With 15 stops, isOpen starts true, so the
        // first call hides the list behind the folded summary and the next tap reveals it again.
        if (channel) {
            if (isLessTen) {
                //直接扩张
                trainListAdapter.setShowType(true);
                tvTakeUp.setText("收起全部站点");
            } else {
                //折叠起来
                listview.setVisibility(View.GONE);
                llListFold.setVisibility(View.VISIBLE);
                tvTakeUp.setText("展开全部站点");
            }
        } else {
            if (isLessTen) {
                //已扩张收回到折叠
                trainListAdapter.setShowType(false);
                tvTakeUp.setText("展开全部站点");
            } else {
                //已折叠回到展开
                listview.setVisibility(View.VISIBLE);
                llListFold.setVisibility(View.GONE);
                tvTakeUp.setText("收起全部站点");
            }
        }
        // Inverting the flag here makes the next tap take the other branch.
        isOpen = !channel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so that a login made in LoginActivity is picked up on return.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        isFocus(isLogin);
    }

    private void setFollowText() {
        tvFollow.setText(isFocus ? TRAIN_NOT_FOCUS : TRAIN_FOCUS);
    }

    /***
     * 设置基本信息
     * @param data
     */
    private void setBaseInfoView(QueryTrainNoBasicInfo.DataBean data) {
        trainBaseInfo = data;
        tvTitle.setText(data.getTrainNo());
        tvStartName.setText(data.getStationNameStart());
        tvStartTime.setText(data.getStartTime());
        tvEndName.setText(data.getStationNameEnd());
        tvEndTime.setText(data.getEndTime());
        tvType.setText(getStateDesc(data.getState()));
        tvLishi.setText(data.getLastedTime());
        tvTicketCheck.setText(data.getTicketCheck());
        tvZWNumber.setText("--");
        tvArrival.setText(data.getExits());
        // The share popup is filled from the same reply, stamped with the current time.
        mTrainSharePopWindow.setData(trainNo, route, data.getStationNameStart(), data.getStartTime(), data.getStationNameEnd(), data.getEndTime(), System.currentTimeMillis());
    }

    /**
     * 设置列车列表
     * @param stationStopBeanList
     */
    private void setTrainListView(List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stationStopBeanList) {
        int inRouteNum = isListShow(stationStopBeanList);
        // The threshold is inclusive: exactly 10 in-route stops still counts as short and never
        // reaches the folded summary.
        expansionMode = inRouteNum <= 10;
        isOpen = inRouteNum > 10;
        trainListAdapter = new TrainListAdapter(stationStopBeanList);
        listview.setAdapter(trainListAdapter);
        // The summary rows are filled only when the folded mode can be reached.
        if (!expansionMode)
            setListFoldInfo(stationStopBeanList, inRouteNum);
        // This first unfoldList call sets the initial state: a filtered list for short routes, the
        // folded summary for long ones.
        unfoldList(expansionMode, isOpen);
    }

    /***
     * 是否获取列车信息
     * @param trainNo
     * @return
     */
    private boolean isGetTrainProperties(String trainNo) {
        // Looks only at the first character, so 'G1' qualifies and 'K1' does not. An empty trainNo
        // throws here.
        String trainPrefix = trainNo.substring(0, 1);
        return "G".equals(trainPrefix) || "D".equals(trainPrefix) || "C".equals(trainPrefix);
    }

    /***
     * 获取延误基本颜色
     * @param type
     * @param lateInfo
     * @return
     */
    private int getLateInfoColor(String type, String lateInfo) {
        // Every caller in this file passes type "1", so the colour always comes from the first
        // character of lateInfo. lateInfo must be non-null and non-empty, or substring throws.
        int color = -1;
        String firstChar = lateInfo.substring(0, 1);
        if ("0".equals(type)) {
            //未发车
            color = ContextCompat.getColor(mContext, R.color.cbbbbbb);
        } else {
            // Any first character other than the four listed gets the default dark text colour.
            switch (firstChar) {
                case "正"://绿色
                case "早":
                    color = ContextCompat.getColor(mContext, R.color.c06C75C);
                    break;
                case "晚"://红色
                case "停":
                    color = ContextCompat.getColor(mContext, R.color.cf95353);
                    break;
                default:
                    color = ContextCompat.getColor(mContext, R.color.c212121);
                    break;
            }
        }
        return color;
    }

    public void setTrainProperties(TrainPropertiesBean.DataBean data) {
        // When isShow is false, the info block keeps its layout visibility and trainPropertiesVO
        // stays null.
        if (data.isIsShow()) {
            trainPropertiesVO = data.getTrainPropertiesVO();
            llTrainInfo.setVisibility(View.VISIBLE);
            tvTrainCode.setText(trainPropertiesVO.getTrainModel());
            tvDiningCar.setText(trainPropertiesVO.getTrainDiningPosition());
            tvOrders.setText(trainPropertiesVO.getMember());
            tvCarriage.setText(trainPropertiesVO.getTrainBox());
            tvTrainSpeed.setText(trainPropertiesVO.getMaxSpeed());
            tvRailway.setText(trainPropertiesVO.getBureauName());
            // A carriage count of '- -' disables the train-code tap and greys out that value.
            if ("- -".equals(trainPropertiesVO.getTrainBox())) {
                isShowTrainImage = false;
                tvCarriage.setTextColor(ContextCompat.getColor(mContext, R.color.cbbbbbb));
            }
        }
    }

    /**
     * 列车状态
     * @param state
     * @return
     */
    private String getStateDesc(int state) {
        // Any state other than 1, 2 or 3 yields an empty description.
        String stateDesc = "";
        switch (state) {
            case 1:
                stateDesc = "未发车";
                break;
            case 2:
                stateDesc = "行驶中";
                break;
            case 3:
                stateDesc = "已到达";
                break;
        }
        return stateDesc;
    }

    /**
     * One callback class serves all six requests. actionId picks the branch in onResponseOK: 1
     * follow state, 2 basic info, 3 run status, 4 properties, 5 add follow, 6 cancel follow.
     */
    class Response<T> extends Callback<T> {
        private int actionId;

        public Response(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, retrofit2.Response<T> response) {
            hidKprogress();
            T data = response.body();
            switch (actionId) {
                case 1:
                    IsFocusBean isFocusResponse = (IsFocusBean) data;
                    if (isFocusResponse.code == 0) {
                        focusId = isFocusResponse.data.focusId;
                        isFocus = isFocusResponse.data.isFocus;
                        setFollowText();
                    } else {
                        ToastUtil.showShort(mContext, isFocusResponse.msg);
                    }
                    break;
                case 2:
                    QueryTrainNoBasicInfo query = (QueryTrainNoBasicInfo) data;
                    if (query.code == 0) {
                        QueryTrainNoBasicInfo.DataBean data1 = null;
                        if (null != query) {
                            data1 = query.getData();
                            setBaseInfoView(data1);
                        }
                    } else {
                        ToastUtil.showShort(mContext, query.msg);
                    }
                    break;
                case 3:
                    QueryTrainrunStatusBean runStatusBean = (QueryTrainrunStatusBean) data;
                    if (runStatusBean.code == 0) {
                        if (null != runStatusBean.data && null != runStatusBean.data.stopOverInfoVOList) {
                            List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stopOverInfoVOList = runStatusBean.data.stopOverInfoVOList;
                            int size = stopOverInfoVOList.size();
                            // An empty stop list shows the server message and leaves
                            // isResponseSuccess false, so the fold toggle stays inactive.
                            if (size == 0) {
                                ToastUtil.showShort(mContext, runStatusBean.msg);
                                return;
                            }
                            for (int i = 0; i < stopOverInfoVOList.size(); i++) {
                                if (1 == stopOverInfoVOList.get(i).inRoute) {
                                    inRouteData.add(stopOverInfoVOList.get(i));
                                }
                            }
                            // Set just before setTrainListView builds the adapter that unfoldList
                            // works on during later taps.
                            isResponseSuccess = true;
                            setTrainListView(stopOverInfoVOList);
                        }
                    } else {
                        ToastUtil.showShort(mContext, runStatusBean.msg);
                        // A failed run-status query closes the screen, while the other actions
                        // only show the message.
                        finish();
                    }
                    break;
                case 4:
                    TrainPropertiesBean propertiesBean = (TrainPropertiesBean) data;
                    if (propertiesBean.code == 0) {
                        TrainPropertiesBean.DataBean propertyData = null;
                        if (null != propertiesBean) {
                            propertyData = propertiesBean.getData();
                            setTrainProperties(propertyData);
                        }
                    } else {
                        ToastUtil.showShort(mContext, propertiesBean.msg);
                    }
                    break;
                case 5:
                    AddTrainFocusBean addTrainFocusBean = (AddTrainFocusBean) data;
                    if (addTrainFocusBean.code == 0) {
                        ToastUtil.showShort(mContext, "关注成功");
                        // Keeps the new id so that a later cancel targets this follow.
                        focusId = addTrainFocusBean.data.focusId;
                        isFocus = true;
                        setFollowText();
                    } else {
                        ToastUtil.showShort(mContext, addTrainFocusBean.msg);
                    }
                    break;
                case 6:
                    UserCenterBase userCenterBase = (UserCenterBase) data;
                    if (userCenterBase.code == 0) {
                        ToastUtil.showShort(mContext, "取消关注成功");
                        isFocus = false;
                        setFollowText();
                    } else {
                        ToastUtil.showShort(mContext, userCenterBase.msg);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Cancelled calls skip both the toast and the hiding of the progress indicator.
            if (!call.isCanceled()) {
                ToastUtil.showNetError(mContext);
                hidKprogress();
            }
        }

    }

    /**
     * Holds the full stop list as rawData and the rows currently shown as showData. getView draws
     * the route line, station dot and times for each shown stop.
     */
    class TrainListAdapter extends BaseAdapter {
        private List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> rawData;
        private List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> showData;

        public TrainListAdapter(List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stationBeanList) {
            rawData = stationBeanList;
            // A separate copy, so clearing or refilling showData never changes rawData.
            showData = new ArrayList<>(rawData);
        }

        @Override
        public int getCount() {
            return showData.size();
        }

        @Override
        public QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean getItem(int position) {
            return showData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call instead of reusing convertView. Views whose
                // visibility or image is set only in some branches therefore start from the layout
                // defaults each time.
                View view = View.inflate(mContext, R.layout.item_train_details_info, null);
                ImageView itemVTop = view.findViewById(R.id.item_v_top);
                ImageView ivC = view.findViewById(R.id.iv_c);
                ImageView itemVBottom = view.findViewById(R.id.item_v_bottom);
                TextView itemStationName = view.findViewById(R.id.item_station_name);
                TextView itemTimeFadian = view.findViewById(R.id.item_time_fadian);
                TextView itemTimeTingliu = view.findViewById(R.id.item_time_tingliu);
                TextView itemTimeDaodian = view.findViewById(R.id.item_time_daodian);
                TextView itemLate = view.findViewById(R.id.item_late);
                LinearLayout llRoot = view.findViewById(R.id.ll_root);
                QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean bean = getItem(position);
                String stationName = bean.stationName;
                String departTime = bean.departTime;
                String stopTime = bean.stopTime;
                String arriveTime = bean.arriveTime;
                String lateInfo = bean.lateInfo;
                // Hides the connector above the first row and the one below the last. With a
                // single row, only the first case applies.
                if (position == 0) {
                    itemVTop.setVisibility(View.INVISIBLE);
                    itemVBottom.setVisibility(View.VISIBLE);
                } else if (position == showData.size() - 1) {
                    itemVTop.setVisibility(View.VISIBLE);
                    itemVBottom.setVisibility(View.INVISIBLE);
                }
                int inRoute = bean.inRoute;
                int status = bean.status;
                // Stops with inRoute 0 get a grey background with grey lines and a plain point.
                // In-route stops get a white background, with drawables chosen by station role and
                // status.
                if (inRoute == 0) {
                    llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cF8F8F8));
                    Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVTop);
                    Glide.with(mContext).load(R.drawable.point_01).into(ivC);
                    Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVBottom);
                } else if (1 == inRoute) {
                    llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cffffff));
                    // Boarding and alighting stations match by exact name, unlike the substring
                    // matching in setListFoldInfo. They use point_02 with blue lines when status
                    // is 1, and point_05 otherwise.
                    if (stationUp.equals(stationName)) {
                        //设置上车站
                        if (position == 0) {
                            if (1 == status) {
                                Glide.with(mContext).load(R.drawable.point_02).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVBottom);
                            } else {
                                Glide.with(mContext).load(R.drawable.point_05).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVBottom);
                            }
                        } else {
                            if (1 == status) {
                                Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_02).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVBottom);
                            } else {
                                Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_05).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVBottom);
                            }
                        }

                    } else if (stationDown.equals(stationName)) {
                        //设置下车站
                        if (position == showData.size() - 1) {
                            if (1 == status) {
                                Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_02).into(ivC);
                            } else {
                                Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_05).into(ivC);
                            }

                        } else {
                            if (1 == status) {
                                Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_02).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVBottom);
                            } else {
                                Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVTop);
                                Glide.with(mContext).load(R.drawable.point_05).into(ivC);
                                Glide.with(mContext).load(R.drawable.lc_line_x2).into(itemVBottom);
                            }
                        }
                    } else {
                        // For other in-route stops, status 1 draws blue lines, status 2 animates
                        // the dot through AppUtil, and any other status draws a hollow point.
                        if (1 == status) {
                            //设置正常站点
                            Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVTop);
                            Glide.with(mContext).load(R.drawable.point_03).into(ivC);
                            Glide.with(mContext).load(R.drawable.lc_line_blue).into(itemVBottom);
                        } else if (2 == status) {
                            //设置动图
                            Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVTop);
                            Glide.with(mContext).load(R.drawable.point_03).into(ivC);
                            Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVBottom);
                            AppUtil.startPropertyAnim(ivC);
                        } else {
                            //设置空心点
                            Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVTop);
                            Glide.with(mContext).load(R.drawable.point_04).into(ivC);
                            Glide.with(mContext).load(R.drawable.lc_line_x1).into(itemVBottom);
                        }
                    }

                }


                // Names and times are grey for stops outside the route and dark otherwise; in both
                // cases the late text is coloured by getLateInfoColor.
                if (inRoute == 0) {
                    itemStationName.setText(stationName);
                    itemStationName.setTextColor(Color.parseColor("#BBBBBB"));
                    itemTimeFadian.setText(departTime);
                    itemTimeFadian.setTextColor(Color.parseColor("#BBBBBB"));
                    itemTimeTingliu.setText(stopTime);
                    itemTimeTingliu.setTextColor(Color.parseColor("#BBBBBB"));
                    itemTimeDaodian.setText(arriveTime);
                    itemTimeDaodian.setTextColor(Color.parseColor("#BBBBBB"));
                    itemLate.setText(lateInfo);
                    itemLate.setTextColor(getLateInfoColor("1", bean.lateInfo));
                } else {
                    itemStationName.setText(stationName);
                    itemStationName.setTextColor(Color.parseColor("#212121"));
                    itemTimeFadian.setText(departTime);
                    itemTimeFadian.setTextColor(Color.parseColor("#212121"));
                    itemTimeTingliu.setText(stopTime);
                    itemTimeTingliu.setTextColor(Color.parseColor("#212121"));
                    itemTimeDaodian.setText(arriveTime);
                    itemTimeDaodian.setTextColor(Color.parseColor("#212121"));
                    itemLate.setText(lateInfo);
                    itemLate.setTextColor(getLateInfoColor("1", bean.lateInfo));
                }
            return view;
        }

        /**
         * true restores every stop, and false keeps only in-route stops. The list then gets a
         * fresh adapter over showData, while this adapter keeps its own rawData, so later calls
         * through trainListAdapter still filter from the full list.
         */
        void setShowType(boolean isOpen) {
            showData.clear();
            if (isOpen) {
                showData = new ArrayList<>(rawData);
            } else {
                int size = rawData.size();
                for (int i = 0; i < size; i++) {
                    if (1 == rawData.get(i).inRoute) {
                        showData.add(rawData.get(i));
                    }
                }
            }
            listview.setAdapter(new TrainListAdapter(showData));
            notifyDataSetChanged();
        }

        /**
         * ButterKnife holder for the same row ids that getView looks up by hand; its binding class
         * fills and clears these fields.
         */
        class ViewHolder {
            @BindView(R.id.item_v_top)
            ImageView itemVTop;
            @BindView(R.id.iv_c)
            ImageView ivC;
            @BindView(R.id.item_v_bottom)
            ImageView itemVBottom;
            @BindView(R.id.item_station_name)
            TextView itemStationName;
            @BindView(R.id.item_time_fadian)
            TextView itemTimeFadian;
            @BindView(R.id.item_time_tingliu)
            TextView itemTimeTingliu;
            @BindView(R.id.item_time_daodian)
            TextView itemTimeDaodian;
            @BindView(R.id.item_late)
            TextView itemLate;
            @BindView(R.id.ll_root)
            LinearLayout llRoot;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
