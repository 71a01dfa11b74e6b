/*
 * Shows the details of one scheduled train trip, identified by the "scheduleId" Intent extra.
 * onCreate binds the views, forwards lifecycle calls to the embedded map and starts one detail
 * request; its successful response is stored in data and drives setData. setData picks a layout
 * for each trip state, draws the route map, and may trigger a banner request for the departure
 * station. Click handlers read data, so most of them do nothing until the detail request has
 * succeeded. A scroll listener swaps the title bar between a blue style and a white style,
 * depending on how far the page has scrolled.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.station.ETicketActivity;
import com.fenvilia.wisdomstation.adapter.TripTrainTimeAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.BannerUtils;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ServiceUtil;
import com.fenvilia.wisdomstation.util.ShareUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.TravelMapUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.TravelDetailMorePopup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>Description: 行程详情页</p>
 */
public class TraveldetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rlyt_head)
    RelativeLayout mRlytHead;
    @BindView(R.id.iv_right)
    ImageView ivMore;
    @BindView(R.id.rlty_bg)
    RelativeLayout mRlytTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_next_tips)
    LinearLayout llNextTips;
    @BindView(R.id.tv_next_tips)
    TextView tvNextTips;
    @BindView(R.id.tv_next_tips1)
    TextView tvNextTips1;
    @BindView(R.id.ll_all_time)
    LinearLayout llAllTime;
    @BindView(R.id.tv_all_time_title)
    TextView tvAllTimeTitle;
    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.tv_train_type)
    TextView tvTrainType;
    @BindView(R.id.tv_ticket_check)
    TextView tvTicketCheck;
    @BindView(R.id.tv_ticket_seat)
    TextView tvTicketSeat;
    @BindView(R.id.tv_ticket_supportidcard)
    TextView tvTicketSupportidcard;
    @BindView(R.id.tv_train_all_time)
    TextView tvTrainAllTime;
    @BindView(R.id.tv_train_usetime)
    TextView tvTrainUsetime;
    @BindView(R.id.lv_tarvel_list)
    ListViewForScrollView lvTarvelList;
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    @BindView(R.id.tv_train_people)
    TextView tvTrainPeople;
    @BindView(R.id.tv_train_box)
    TextView tvTrainBox;
    @BindView(R.id.tv_train_wifi)
    TextView tvTrainWifi;
    @BindView(R.id.tv_train_eat_box)
    TextView tvTrainEatBox;
    @BindView(R.id.tv_train_speed)
    TextView tvTrainSpeed;
    @BindView(R.id.tv_list_departontimerate)
    TextView tvListDepartontimerate;
    @BindView(R.id.tv_list_arriveontimerate)
    TextView tvListArriveontimerate;
    @BindView(R.id.tv_list_averagelatetime)
    TextView tvListAveragelatetime;
    @BindView(R.id.tv_start_place_date)
    TextView tvStartPlaceDate;
    @BindView(R.id.iv_start_weather)
    ImageView ivStartWeather;
    @BindView(R.id.tv_start_weather_num)
    TextView tvStartWeatherNum;
    @BindView(R.id.tv_start_weather_tips1)
    TextView tvStartWeatherTips1;
    @BindView(R.id.tv_start_weather_tips2)
    TextView tvStartWeatherTips2;
    @BindView(R.id.tv_start_weather_tips3)
    TextView tvStartWeatherTips3;
    @BindView(R.id.tv_start_weather_tips4)
    TextView tvStartWeatherTips4;
    @BindView(R.id.tv_end_place_date)
    TextView tvEndPlaceDate;
    @BindView(R.id.iv_end_weather)
    ImageView ivEndWeather;
    @BindView(R.id.tv_end_weather_num)
    TextView tvEndWeatherNum;
    @BindView(R.id.tv_end_weather_tips1)
    TextView tvEndWeatherTips1;
    @BindView(R.id.tv_end_weather_tips2)
    TextView tvEndWeatherTips2;
    @BindView(R.id.tv_end_weather_tips3)
    TextView tvEndWeatherTips3;
    @BindView(R.id.tv_end_weather_tips4)
    TextView tvEndWeatherTips4;
    @BindView(R.id.cv_travel_msg)
    RelativeLayout cvTravelMsg;
    @BindView(R.id.ll_start_weather)
    LinearLayout llStartWeather;
    @BindView(R.id.ll_end_weather)
    LinearLayout llEndWeather;
    @BindView(R.id.rlyt_travel_banner)
    RelativeLayout RlytBanner;//banner
    @BindView(R.id.vp_station_travel)
    ViewPager mViewPager;
    @BindView(R.id.dot_group_travel)
    LinearLayout dotGroup;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.rlyt_staiton_in_out)
    RelativeLayout mRlytInOut;
    @BindView(R.id.tv_staiton_in_out)
    TextView mTvInOut;
    LinearLayout llMapBtn;
    @BindView(R.id.iv_xuxian)
    View ivXuxian;
    @BindView(R.id.tv_map_detail)
    TextView tvMapDetail;
    @BindView(R.id.rl_map)
    View rlMap;
    @BindView(R.id.tv_xingcheng_more_days)
    TextView tvMoreDays;
    @BindView(R.id.ll_to_power_supply)
    LinearLayout llToPowerSupply;
    @BindView(R.id.tv_train_shisu)
    TextView mTvShiSu;
    @BindView(R.id.ll_train_departontimerate)
    LinearLayout llTrainDepartontimerate;
    @BindView(R.id.iv_train_departontimerate)
    ImageView ivTrainDepartontimerate;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.cv_travel_tips)
    RelativeLayout cvTravelTips;
    @BindView(R.id.ll_hard_tips)
    LinearLayout llHardTips;
    @BindView(R.id.cv_weather)
    RelativeLayout cvWeather;
    @BindView(R.id.cv_travel_list)
    RelativeLayout cvTravelList;
    @BindView(R.id.cv_wait)
    RelativeLayout cvWait;
    @BindView(R.id.tv_wait_date)
    TextView tvWaitDate;
    @BindView(R.id.tv_wait_tips)
    TextView tvWaitTips;
    @BindView(R.id.tv_wait_enterTime)
    TextView tvWaitEnterTime;
    @BindView(R.id.tv_wait_newTrains)
    TextView tvWaitNewTrains;
    @BindView(R.id.tv_wait_flowLoad)
    TextView tvWaitFlowLoad;
    @BindView(R.id.tv_wait_sendTrains)
    TextView tvWaitSendTrains;
    @BindView(R.id.tv_wait_lateTrains)
    TextView tvWaitLateTrains;
    @BindView(R.id.tv_wait_people)
    TextView tvWaitPeople;
    @BindView(R.id.tv_wait_station)
    TextView tvWaitStation;

    /**
     * Trip key taken from the launching Intent; it is used for the detail request, deletion,
     * sharing and the full-map screen.
     */
    private String scheduleId;
    private int state; // 0:未出发  1:已出发  2:旅行中  3:已到达  4:旅行完成
    private String[] mapUrlEnds = new String[]{"?categoryId=110210,160029", "?categoryId=110206", "?categoryId=110215"};
    private TripTrainTimeAdapter trainListAdapter;
    /**
     * Stays null until getTripDetail receives a response with code 0, which is why several click
     * branches check it first.
     */
    private TravelDetailBean.DataBean data;
    private List<TravelDetailBean.DataBean.TrainInformationDTOBean.SitDTOListBean> sitDTOList;
    /**
     * Launching Intent, kept so that init can read the trip key and both date extras from it.
     */
    private Intent intent;
    /**
     * Epoch milliseconds parsed from the "startDate" extra; together with endDate it is only
     * passed on when sharing.
     */
    private long startDate;
    private long endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_details);
        ButterKnife.bind(this);
        // AMap's MapView needs each Activity lifecycle event forwarded to it; the saved bundle
        // lets it restore its own state.
        mapview.onCreate(savedInstanceState);// 此方法必须重写
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map rendering together with the Activity.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses map rendering together with the Activity.
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before super.onDestroy, while the Activity and its views still
        // exist.
        mapview.onDestroy();
        super.onDestroy();
    }

    /**
     * Reads the launch extras, sets the initial title bar look, installs the scroll listener and
     * then fires the detail request.
     */
    private void init() {
        intent = getIntent();
        scheduleId = intent.getStringExtra("scheduleId");
        // Both extras must match the 14-digit pattern yyyyMMddHHmmss, e.g. "20240101083000",
        // before getTime turns them into epoch milliseconds.
        startDate = DateUtil.parseDate(intent.getStringExtra("startDate"), "yyyyMMddHHmmss").getTime();
        endDate = DateUtil.parseDate(intent.getStringExtra("endDate"), "yyyyMMddHHmmss").getTime();

        // The train number title stays hidden until the page scrolls past the header, when the
        // listener below makes it visible.
        tvTitle.setVisibility(View.INVISIBLE);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setTextColor(getResources().getColor(R.color.c333333));
        ivMore.setImageResource(R.drawable.ic_more);
        ivMore.setVisibility(View.VISIBLE);

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int y) {
                // Once the scroll offset reaches the header height, e.g. y = 300 with a 300 px
                // header, the bar switches to white with dark icons and a dark status-bar font;
                // scrolling back above the header restores the blue style.
                if (y >= mRlytHead.getHeight()) {
                    ivBack.setImageResource(R.drawable.back_black);
                    ivMore.setImageResource(R.drawable.ic_more_black);
                    mRlytTitle.setBackgroundResource(R.color.white);
                    tvTitle.setVisibility(View.VISIBLE);
                    ImmersionBar.with(TraveldetailsActivity.this).fitsSystemWindows(true).statusBarDarkFont(true)
                            .statusBarColor(R.color.cffffff).init();
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                    ivBack.setImageResource(R.drawable.back_white);
                    ivMore.setImageResource(R.drawable.ic_more);
                    mRlytTitle.setBackgroundResource(R.color.c0196FF);
                    ImmersionBar.with(TraveldetailsActivity.this).fitsSystemWindows(true).statusBarDarkFont(false)
                            .statusBarColor(R.color.c0196FF).init();
                }
            }
        });
        // The request is asynchronous, so setData runs later and the line below executes first.
        getTripDetail();
        // The waiting-room card starts hidden and nothing else in this class shows it again.
        cvWait.setVisibility(View.GONE);
    }

    @Override
    protected void initImmersionBar() {
        // Initial status bar style, matching the blue, un-scrolled branch of the scroll listener.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(false).statusBarColor(R.color.c0196FF).init();
    }

    /**
     * Loads the banner images for the given station and shows the banner only when the server
     * returns at least one item.
     */
    private void getBanner(int stationId) {
        RestfulService.getCXGServiceAPI().getStationBanner(stationId).enqueue(new Callback<StationBannerBean>() {
            @Override
            public void onResponseOK(Call<StationBannerBean> call, Response<StationBannerBean> response) {
                StationBannerBean body = response.body();
                // Code 0 means success; any other code shows the server's message as a toast.
                if (body.code == 0) {
                    List bannerData = body.getData();

                    if (null != bannerData && bannerData.size() > 0) {
                        RlytBanner.setVisibility(View.VISIBLE);
                        // The station id is passed as text, and the start station name gets a
                        // station suffix appended; this relies on data already being set by
                        // setData.
                        new BannerUtils().init(mContext,
                                mViewPager, dotGroup,
                                bannerData, 15, 15,
                                false, String.valueOf(stationId), data.startStation + "站");
                    } else {
                        RlytBanner.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationBannerBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Shows the progress indicator and requests the trip detail; every callback path hides the
     * indicator again.
     */
    private void getTripDetail() {
        showKProgress();
        RestfulService.getCommonServiceAPI().getTripDetailNew(scheduleId).enqueue(new Callback<TravelDetailBean>() {
            @Override
            public void onResponseOK(Call<TravelDetailBean> call, Response<TravelDetailBean> response) {
                hidKprogress();
                TravelDetailBean body = response.body();
                // On code 0 the whole page is filled in; any other code toasts the message and
                // closes the screen, because there is nothing to show.
                if (body.code == 0) {
                    setData(body);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TravelDetailBean> call, Throwable t) {
                // On a network failure the Activity stays open with data still null, so the
                // guarded click branches do nothing.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Fills the whole page from one detail response. The state switch decides the header text, the
     * total-time label and the station entrance/exit row, while the train, timeline, punctuality,
     * carriage and weather sections are filled the same way for every state.
     */
    private void setData(TravelDetailBean bean) {
        data = bean.data;
        // Called before state is read, so the route map is drawn for every state, including
        // unknown ones.
        setMap();// 地图
        // A state outside 0 to 4 matches no case below, so the header views keep their layout
        // defaults.
        state = data.state;
        String lengthTime = data.lengthTime;
        // Drops the first two characters of the duration text, e.g. a 7-character value keeps its
        // last 5 characters; the value must have at least two characters or substring throws.
        String time = lengthTime.substring(2, lengthTime.length());
        String time1 = data.time;
        switch (state) {
            case 0: // 行程未开始
                showLeftTopUIMethod(true, true, false, true, false, true, true, false, false);
                // The day count is the text before the day marker, e.g. "3天…" gives i = 3 and the
                // text "3天后出发", while 4 or more days shows the generic planned-departure text
                // instead.
                if (time1.contains("天")) {
                    int i = Integer.parseInt(time1.substring(0, time1.indexOf("天")));
                    if (i >= 4) {
                        tvNextTips.setText("计划出发");
                    } else {
                        String replace = i + "天后出发";
                        tvNextTips.setText(replace);
                    }
                } else if (time1.contains("小时") || time1.contains("分钟")) {
                    // Hour or minute values are shown as the server sent them; any other format
                    // leaves the tip text unchanged.
                    tvNextTips.setText(time1);
                }

                tvAllTimeTitle.setText("全程预计耗时：");
                tvAllTime.setText(time);
                mRlytInOut.setVisibility(View.VISIBLE);
                mTvInOut.setText("进站口指引，车站地图一览无余");
                String startStation = data.startStation;

                // The second station name only shows the banner when this time difference is above
                // 1; the first station name shows it in every case.
                long differ = DateUtil.getTimeDiffer(data.dateTime);

                if (startStation.equals("武汉") || (startStation.equals("汉口") && differ > 1)) {
                    RlytBanner.setVisibility(View.VISIBLE);
                    getBanner(data.startStationId);
                } else {
                    RlytBanner.setVisibility(View.GONE);
                }
                break;
            case 1: // 已出发
                showLeftTopUIMethod(true, true, false, true, false, true, true, false, false);
                String startStation1 = data.startStation;
                // The departure time of the first timeline stop, which requires stationTimeVOList
                // to be non-empty in this state.
                String startTime = data.stationTimeVOList.get(0).depTime;
                tvNextTips.setText(time1);
                tvAllTimeTitle.setText("全程预计耗时：");
                tvAllTime.setText(time);
                mRlytInOut.setVisibility(View.VISIBLE);
                mTvInOut.setText("进站口指引，车站地图一览无余");
                // Expects "HH:mm" text, e.g. "08:30" gives hour "08" and minute "30", which
                // parseInt turns into 8 and 30.
                String hour = startTime.substring(0, 2);
                String minute = startTime.substring(3, startTime.length());
                int differ1 = DateUtil.getTimeDiffer(Integer.parseInt(hour), Integer.parseInt(minute));
                if (startStation1.equals("武汉") || (startStation1.equals("汉口") && differ1 > 1)) {
                    RlytBanner.setVisibility(View.VISIBLE);
                    getBanner(data.startStationId);
                } else {
                    RlytBanner.setVisibility(View.GONE);
                }
                break;
            case 2: // 行程中
                // While travelling, the secondary tip is shown so that it can hold the next
                // station name next to its label.
                showLeftTopUIMethod(true, true, true, true, true, true, false, false, false);
                tvAllTimeTitle.setText("全程预计剩余：");

                tvAllTime.setText(data.fullRemainTime);

                // A late value of 3 replaces the next-station label with the late text;
                // tvNextTips1 is not updated in that case.
                if (data.late == 3) {
                    tvNextTips.setText("晚点");
                } else {
                    tvNextTips.setText("下一站");
                    tvNextTips1.setText(data.nextStation);
                }

                mRlytInOut.setVisibility(View.VISIBLE);

                mTvInOut.setText("出站口指引，车站地图一览无余");
                break;
            case 3:  // 已到达
                // Arrived: the dashed line and the station entrance/exit row are hidden, and the
                // total duration is labelled as already spent.
                showLeftTopUIMethod(true, true, false, true, false, true, false, true, false);
                tvNextTips.setText("行程结束");
                tvAllTimeTitle.setText("全程耗时：");
                tvAllTime.setText(time);
                ivXuxian.setVisibility(View.GONE);
                mRlytInOut.setVisibility(View.GONE);
                break;
            case 4:// 行程完成
                tvNextTips.setText("行程结束");
                tvAllTimeTitle.setText("全程耗时：");
                tvAllTime.setText(time);
                ivXuxian.setVisibility(View.GONE);
                mRlytInOut.setVisibility(View.GONE);
                // Completed trips hide both the tips row and the total-time row, so the texts set
                // just above are not visible.
                showLeftTopUIMethod(false, false, false, false, false, true, false, false, true);
                break;
        }

        // The speed label below comes only from the first letter of the train number, e.g. "G1234"
        // gives the high-speed label; any other prefix, including digits, falls to the last
        // branch.
        String trainNo = data.trainNo;

        //  动车 时速250km/h    城际 时速300km/h   高铁 时速300km/h  快速 时速120km/h  特快 时速142km/h  直达特快 时速162km/h  普快 时速120km/h
        if (trainNo.startsWith("G")) {
            mTvShiSu.setText("高铁 时速300km/h");
        } else if (trainNo.startsWith("D")) {
            mTvShiSu.setText("动车 时速250km/h");
        } else if (trainNo.startsWith("C")) {
            mTvShiSu.setText("城际 时速300km/h");
        } else if (trainNo.startsWith("K")) {
            mTvShiSu.setText("快速 时速120km/h");
        } else if (trainNo.startsWith("T")) {
            mTvShiSu.setText("特快 时速142km/h");
        } else if (trainNo.startsWith("Z")) {
            mTvShiSu.setText("直达特快 时速162km/h");
        } else {
            mTvShiSu.setText("普快 时速120km/h");
        }

        // The same train number serves as the collapsed title bar text and as the ticket card
        // value.
        tvTitle.setText(trainNo);

        tvTrainNo.setText(trainNo);
        tvTicketCheck.setText(data.check);
        // An empty seat number is shown as "--".
        tvTicketSeat.setText(data.seatNum.equals("") ? "--" : data.seatNum);
        // Zero means ID cards are not supported; any other value shows the supported label.
        tvTicketSupportidcard.setText(data.supportIdcard == 0 ? "不支持" : "支持(身份证)");

        // 旅程全程
        tvTrainAllTime.setText(data.lengthTime);
        // A duration containing the day marker means the trip crosses midnight, so the extra-days
        // badge is shown.
        if (data.lengthTime.contains("天")) {
            tvMoreDays.setVisibility(View.VISIBLE);
        } else {
            tvMoreDays.setVisibility(View.GONE);
        }

        tvTrainUsetime.setText(data.startDate + " " + data.xinqi);

        // 旅程和时间轴
        trainListAdapter = new TripTrainTimeAdapter(mContext, data, llPush);
        // The adapter receives llPush, the fold control, along with the whole detail bean.
        lvTarvelList.setAdapter(trainListAdapter);
        // The stop timeline is expanded only while state is 2 (travelling) and folded otherwise.
        trainListAdapter.setUnFold(state == 2);

        //         正晚点率
        tvListDepartontimerate.setText(TextUtils.isEmpty(data.departOntimeRate) ? "--" : data.departOntimeRate + "%");
        // TextUtils.isEmpty treats null and "" alike, so missing rates show "--" and present ones
        // get a percent or minute suffix, e.g. "95" becomes "95%".
        tvListArriveontimerate.setText(TextUtils.isEmpty(data.arriveOntimeRate) ? "--" : data.arriveOntimeRate + "%");
        tvListAveragelatetime.setText(TextUtils.isEmpty(data.averageLateTime) ? "--" : data.averageLateTime + "分钟");


        // May be null; the carriage card below is shown only when this is present and both the
        // passenger count and the carriage count are non-zero.
        TravelDetailBean.DataBean.TrainInformationDTOBean trainInformationVO = data.trainInformationVO;

        // 车厢信息
        if (trainInformationVO != null && trainInformationVO.coachPeople != 0 && trainInformationVO.trainComposition != 0) {
            cvTravelMsg.setVisibility(View.VISIBLE);
            tvTrainNum.setText(data.trainInformationVO.trainTypeCode);
            tvTrainType.setText(data.trainInformationVO.trainType);
            tvTrainPeople.setText(data.trainInformationVO.coachPeople + "人");// 核载人数
            tvTrainBox.setText(data.trainInformationVO.trainComposition + "节");// 车厢数
            tvTrainWifi.setText(data.trainInformationVO.ifWifi == 0 ? "无" : "有");
            // 餐车所在车厢
            sitDTOList = trainInformationVO.sitDTOList;
            // Collects the 1-based positions of carriages whose type contains the dining-car
            // marker, each followed by a slash.
            String tips = "";
            // The list index i is turned into a carriage number i + 1, e.g. matches at indices 4
            // and 9 build "5/10/".
            for (int i = 0; i < sitDTOList.size(); i++) {
                if (sitDTOList.get(i).coachType.indexOf("餐车") != -1) {
                    tips += (i + 1) + "/";
                }
            }

            // A trailing slash means at least one match, so it is trimmed ("5/10/" becomes
            // "5/10"); no match gives "--", and both are shown with the carriage suffix.
            if (tips.endsWith("/")) {
                tips = tips.substring(0, tips.length() - 1);
            } else {
                tips = "--";
            }
            tvTrainEatBox.setText(tips + "车");

            // A top speed of 0 is treated as unknown and shows "--".
            tvTrainSpeed.setText(data.trainInformationVO.maxRunSpeed == 0 ? "--" : data.trainInformationVO.maxRunSpeed + "km/h");
        } else {
            cvTravelMsg.setVisibility(View.GONE);
        }

        // 天气
        if (data.startWeather == null && data.endWeather == null) {
            // The weather card is hidden only when both ends lack weather; otherwise each half is
            // shown or hidden on its own.
            cvWeather.setVisibility(View.GONE);
        } else {
            cvWeather.setVisibility(View.VISIBLE);
            if (data.startWeather != null) {
                tvStartPlaceDate.setVisibility(View.VISIBLE);
                llStartWeather.setVisibility(View.VISIBLE);

                tvStartPlaceDate.setText(data.startStation + " " + data.startWeather.date);
                // Glide shows the placeholder drawable while the icon loads.
                Glide.with(mContext).load(data.startWeather.weatherTripImg).placeholder
                        (R.drawable.image_default).into(ivStartWeather);
                tvStartWeatherNum.setText(data.startWeather.temperature);
                tvStartWeatherTips1.setText(data.startWeather.weather);
                tvStartWeatherTips2.setText(data.startWeather.winddirection);
                tvStartWeatherTips3.setText("空气质量：" + data.startWeather.airQuality);
                tvStartWeatherTips4.setText("穿衣建议：" + data.startWeather.fashionAdvice);
            } else {
                tvStartPlaceDate.setVisibility(View.GONE);
                llStartWeather.setVisibility(View.GONE);
            }

            if (data.endWeather != null) {
                tvEndPlaceDate.setVisibility(View.VISIBLE);
                llEndWeather.setVisibility(View.VISIBLE);

                tvEndPlaceDate.setText(data.endStation + " " + data.endWeather.date);
                Glide.with(mContext).load(data.endWeather.weatherTripImg).placeholder
                        (R.drawable.image_default).into(ivEndWeather);
                tvEndWeatherNum.setText(data.endWeather.temperature);
                tvEndWeatherTips1.setText(data.endWeather.weather);
                tvEndWeatherTips2.setText(data.endWeather.winddirection);
                tvEndWeatherTips3.setText("空气质量：" + data.endWeather.airQuality);
                tvEndWeatherTips4.setText("穿衣建议：" + data.endWeather.fashionAdvice);
            } else {
                tvEndPlaceDate.setVisibility(View.GONE);
                llEndWeather.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 左上角文字的显示隐藏
     */
    private void showLeftTopUIMethod(boolean isShowTipsLL, boolean isTips, boolean isShowTips1, boolean isShowAllTime, boolean isShowProgress, boolean isShowInOut, boolean isShowDian, boolean isShowTime, boolean isShowPointer) {
        // Sets the visibility of the tips row, the main tip, the secondary tip and the total-time
        // row from the first four flags, in that order.
        llNextTips.setVisibility(isShowTipsLL ? View.VISIBLE : View.GONE);// 文字布局
        tvNextTips.setVisibility(isTips ? View.VISIBLE : View.GONE);
        tvNextTips1.setVisibility(isShowTips1 ? View.VISIBLE : View.GONE);
        llAllTime.setVisibility(isShowAllTime ? View.VISIBLE : View.GONE);
    }

    /**
     * 地图页面
     */
    private void setMap() {
        // The route is drawn only when there is at least one stop; otherwise the map container
        // keeps its layout visibility.
        List<TravelDetailBean.DataBean.RoadStationListBean> stationTimeVOList = data.stationTimeVOList;
        if (null != stationTimeVOList && stationTimeVOList.size() > 0) {
            rlMap.setVisibility(View.VISIBLE);
            new TravelMapUtil(mContext, mapview, data).setMapView();
        }

        // The touch listener is registered even when no route was drawn.
        mapview.getMap().setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // 触摸地图时禁止外层滚动拦截，抬起后恢复
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting the finger lets the outer ScrollView intercept touches again; any
                    // other action, such as down or move, blocks interception so map drags pan the
                    // map instead of scrolling the page.
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /**
     * 正点/晚点提示的颜色样式
     */
    private void timeTipsColor(TextView textView, String time, int time_differ) {
        // Maps a punctuality code to a style: 0 hides the view, 1 shows the fixed on-time text in
        // blue, 2 shows the given time in green, 3 shows it in red; any other code leaves the view
        // unchanged.
        switch (time_differ) {
            case 0:
                textView.setTextColor(Color.parseColor("#0196ff"));
                textView.setVisibility(View.GONE);
                break;
            case 1:
                textView.setTextColor(Color.parseColor("#0196ff"));
                textView.setVisibility(View.VISIBLE);
                textView.setText("正点");
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#2ab575"));
                textView.setVisibility(View.VISIBLE);
                textView.setText(time);
                break;
            case 3:
                textView.setTextColor(Color.parseColor("#f95353"));
                textView.setVisibility(View.VISIBLE);
                textView.setText(time);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.llyt_dianzi_kepiao, R.id.tv_map_detail, R.id.tv_train_num, R.id.ll_to_power_supply, R.id.ll_train_departontimerate, R.id.ll_push, R.id.iv_right, R.id.rlyt_staiton_in_out})
    public void onViewClicked(View view) {
        // Repeated taps within SystemUtil's fast-click window are ignored, so that a double tap
        // does not open two screens or start two requests.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }

        Intent lIntent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The more-actions popup offers share and delete; both callbacks use the
                // scheduleId held by this Activity.
                TravelDetailMorePopup popup = new TravelDetailMorePopup(this);
                popup.setOnMoreListener(new TravelDetailMorePopup.OnMoreListener() {
                    @Override
                    public void onShare() {
                        if (data == null) {
                            return;
                        }
                        // Sharing uses the remaining time while travelling (state 2) and the full
                        // duration text otherwise.
                        String line = "";
                        if (data.state == 2) {
                            line = data.fullRemainTime;
                        } else {
                            line = data.lengthTime;
                        }
                        ShareUtil.WeChatShare(mContext, scheduleId, startDate, endDate, data.startStation, data.endStation, data.trainNo, line);
                    }

                    @Override
                    public void onDelete() {
                        // Deletion asks for confirmation first; only the positive button sends the
                        // delete request, and the negative one just lets the dialog close.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("确认要删除该行程?");

                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteTravel(scheduleId);
                            }
                        });

                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        builder.create().show();
                    }
                });
                // Shown with FILL gravity at zero offset, using a freshly inflated view as the
                // parent argument.
                popup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_order_detail_paynot, null), Gravity.FILL, 0, 0);
                break;
            case R.id.ll_to_power_supply:
                startActivity(new Intent(mContext, PowerSupplyActivity.class));
                break;
            case R.id.ll_train_departontimerate:
                if (data == null) {
                    break;
                }
                startActivity(new Intent(mContext, DepartontimerateActivity.class).putExtra("trainNo", data.trainNo).putExtra("departStation", data.startStation).putExtra("arriveStation", data.endStation));
                break;
            case R.id.ll_push:
                if (data == null) {
                    break;
                }
                // Folds the stop timeline and scrolls the page back by the height of the top
                // block.
                trainListAdapter.setUnFold(false);
                scrollView.scrollTo(0, rlTop.getHeight());
                break;
            case R.id.tv_map_detail:
                if (data == null) {
                    break;
                }
                // The whole detail bean travels as an extra, so TravelMapActivity does not need to
                // request it again.
                startActivity(new Intent(mContext, TravelMapActivity.class).putExtra("scheduleId", scheduleId)
                        .putExtra("travelDetail", data));
                break;
            case R.id.tv_train_num:
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(mContext, TrainDetailsMsgActivity.class);
                // Passes the carriage info, which may be null when the server omitted it.
                intent.putExtra("data", data.trainInformationVO);
                intent.putExtra("title", data.trainNo);
                startActivity(intent);
                break;
            case R.id.llyt_dianzi_kepiao:// 电子客票
                lIntent = new Intent(mContext, ETicketActivity.class);
                startActivity(lIntent);
                break;
            case R.id.rlyt_staiton_in_out://出发地车站 或 到达地车站
                if (data == null) {
                    break;
                }
                // States 0 and 1 open the entrance map of the departure station, and state 2 opens
                // the exit map of the arrival station; any other state does nothing.
                switch (data.state) {
                    case 0:
                    case 1://进站口
                        getMap(data.startStationId, "jinzhankou", "进站口");
                        break;
                    case 2://出站口
                        getMap(data.endStationId, "chuzhankou", "出站口");
                        break;
                }
                break;
        }
    }

    /**
     * Fetches the station's general info and opens the beacon map, filtered to the category that
     * belongs to code and titled with categoryName.
     */
    private void getMap(int stationId, String code, String categoryName) {
        showKProgress();
        RestfulService.getCXGServiceAPI().getStationCurrency(stationId).enqueue(new Callback<StationCurrencyBean>() {
            @Override
            public void onResponseOK(Call<StationCurrencyBean> call, Response<StationCurrencyBean> response) {
                hidKprogress();
                StationCurrencyBean body = response.body();
                if (body.code == 0) {
                    // A missing mini-map URL shows the "nothing" popup instead of opening an empty
                    // map.
                    String newMiniMapUrl = body.data.newMiniMapUrl;
                    if (!TextUtils.isEmpty(newMiniMapUrl)) {
                        // The query string is built from ServiceUtil's category id for the code,
                        // e.g. "jinzhankou" for the entrance, and appended to the station's map
                        // URL.
                        String endUrl = "?categoryId=" + ServiceUtil.getCategoryId(code);
                        String url = newMiniMapUrl + endUrl;
                        BeaconMapActivity.startSearch(mContext, url, categoryName);
                    } else {
                        ToastUtil.showNothingWindow(mContext, R.layout.activity_travel_details);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<StationCurrencyBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showShort(mContext, "请求失败，请稍后重试");
            }
        });
    }

    /**
     * Sends the delete request for the trip and closes the screen once the server confirms it.
     */
    private void deleteTravel(String scheduleId) {
        showKProgress();
        RestfulService.getCommonServiceAPI().deleteTravel(scheduleId).enqueue(new Callback<Base>() {
            @Override
            public void onResponseOK(Call<Base> call, Response<Base> response) {
                hidKprogress();
                Base base = response.body();
                // Here success is signalled by the string state "1", not by code == 0 as in the
                // other requests; on any other value the server message is toasted and the screen
                // stays open.
                if ("1".equals(base.state)) {
                    finish();
                } else {
                    ToastUtil.showShort(mContext, base.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                hidKprogress();
                ToastUtil.showShort(mContext, "请求失败，请稍后重试");
            }
        });
    }
}
