/*
 * Drives the home screen for the currently chosen station: it shows a station header, a search
 * panel, banners, a notice marquee, service grids, trips, hotels, shops and a satisfaction rating.
 * init registers for EventBus events and fills the header, and loadData calls getHttp. getHttp
 * starts independent Retrofit requests, and each one fills its own section from an anonymous
 * Callback or from a ResponseD keyed by an action id. The fields stationId, stationNow, mapUrl,
 * mSatisfaction and mStationFlowView are shared between those callbacks and the click handlers.
 * Picker activities report back through onActivityResult using request codes 0 to 4, and the login
 * flag read from SPUtils on each resume decides the greeting and the trip summary.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.ChangeStationActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.StationHotelActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.search.StationSearchActivity;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.station.ArticleDetailsActivity;
import com.fenvilia.wisdomstation.activity.station.HotelDetailActivity;
import com.fenvilia.wisdomstation.activity.station.StationFlowActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopListNewActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationNoticeActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
import com.fenvilia.wisdomstation.activity.vip.VipListActivity;
import com.fenvilia.wisdomstation.adapter.HomePageWuTieHotelAdapter;
import com.fenvilia.wisdomstation.adapter.HomePageWuTieTravelAdapter;
import com.fenvilia.wisdomstation.adapter.HomeServiceAdapter;
import com.fenvilia.wisdomstation.adapter.HomeTrafficAdapter;
import com.fenvilia.wisdomstation.adapter.ShopListAdapter;
import com.fenvilia.wisdomstation.adapter.TradeServiceAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.CheckSignBean;
import com.fenvilia.wisdomstation.bean.FlowBean;
import com.fenvilia.wisdomstation.bean.HomeServiceBean;
import com.fenvilia.wisdomstation.bean.HotelBean;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.bean.StationInfoBean;
import com.fenvilia.wisdomstation.bean.StationPageNoticeBean;
import com.fenvilia.wisdomstation.bean.StationShop;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.WuTieBean;
import com.fenvilia.wisdomstation.bean.eventbus.AddServiceEvent;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.bean.eventbus.DeleteTripEvent;
import com.fenvilia.wisdomstation.bean.eventbus.LoginEvent;
import com.fenvilia.wisdomstation.bean.eventbus.RefreshServiceEvent;
import com.fenvilia.wisdomstation.bean.eventbus.StationChangeEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BannerUtils;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ServiceUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;
import com.fenvilia.wisdomstation.view.UPMarqueeView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页
 */
public class HomeFragment extends MsgPointFragment {

    @BindView(R.id.rlyt_station_banners)
    RelativeLayout RlytBanner;
    @BindView(R.id.tv_home_title)
    TextView tvTitle;
    /**
     * The first of five star icons that setStart lights according to the numeric satisfaction
     * score.
     */
    @BindView(R.id.iv_xing1)
    ImageView ivStart1;
    @BindView(R.id.iv_xing2)
    ImageView ivStart2;
    @BindView(R.id.iv_xing3)
    ImageView ivStart3;
    @BindView(R.id.iv_xing4)
    ImageView ivStart4;
    @BindView(R.id.iv_xing5)
    ImageView ivStart5;
    /**
     * Shows the raw satisfaction text received by ResponseD action 5.
     */
    @BindView(R.id.tv_xing_num)
    TextView tvStationConfig;
    /**
     * Opaque title bar; the scroll listener in initView shows it only after the header image has
     * scrolled away.
     */
    @BindView(R.id.rlyt_home_title)
    RelativeLayout titletop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_trainNo)
    TextView tvTrainNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_is_today)
    TextView tvIsToday;
    /**
     * Panel for the train-number search; it is visible while searchType is true.
     */
    @BindView(R.id.ll_checicx)
    LinearLayout llChecicx;
    @BindView(R.id.tv_chccx)
    TextView tvChccx;
    @BindView(R.id.view_cc)
    View viewCc;
    @BindView(R.id.tv_zzcx)
    TextView tvZzcx;
    @BindView(R.id.view_zz)
    View viewZz;
    /**
     * Indicator container that BannerUtils fills alongside mViewPager.
     */
    @BindView(R.id.dot_group)
    LinearLayout dotGroup;
    @BindView(R.id.vp_station)
    ViewPager mViewPager;
    @BindView(R.id.gv_traffic_transfers)
    WrapHeightGridView mTrafficTransferGridView;
    @BindView(R.id.gv_station_service3)
    WrapHeightGridView mStationServiceGridView;
    @BindView(R.id.iv_user_icon2)
    CircularImageView mUserIcon;
    @BindView(R.id.iv_station_top)
    ImageView ivStationTop;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_hello)
    TextView mUserName;
    @BindView(R.id.tv_route)
    TextView mUserRoute;
    @BindView(R.id.tv_remind_home)
    TextView mUserRemid;
    /**
     * Panel for the station-to-station search; it is visible while searchType is false.
     */
    @BindView(R.id.rl_zzchx)
    RelativeLayout rlZzchx;
    @BindView(R.id.ll_zz)
    LinearLayout llZz;
    @BindView(R.id.scrollView_station_home)
    ObservableScrollView mScrollView;
    @BindView(R.id.lv_station_shop)
    ListViewForScrollView mListView;
    /**
     * Notice marquee that holds the station flow item first, followed by notices, and flips only
     * between onResume and onPause.
     */
    @BindView(R.id.up_marquee_view)
    UPMarqueeView upMarqueeView;
    @BindView(R.id.iv_station_bigscreen)
    ImageView mStationBigScreeen;
    @BindView(R.id.gv_trade_service)
    WrapHeightGridView mTradeServiceGridView;
    @BindView(R.id.iv_device_service)
    ImageView mDeviceService;
    @BindView(R.id.ll_hotel)
    LinearLayout llHotel;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_wutie_travel)
    LinearLayout llWutieTravel;
    @BindView(R.id.gv_wutie_travel)
    WrapHeightGridView gvWutieTravel;
    @BindView(R.id.gv_wutie_hotel)
    WrapHeightGridView gvWutieHotel;
    @BindView(R.id.cccx)
    LinearLayout cccx;

    /**
     * Kept as a String and parsed with Integer.parseInt or Integer.valueOf for most requests, so
     * it must hold a numeric id or those calls throw NumberFormatException.
     */
    private String stationId;
    /**
     * Stays null until ResponseD action 4 sets it; the service grid click handler builds
     * beacon-map URLs from it.
     */
    private String mapUrl;
    /**
     * Display name of the station after AppUtil.dealStationName; it is passed to activities as
     * "stationName".
     */
    private String stationNow;
    /**
     * Search date in the format produced by DateUtil.getYearMonthDay; setTimeText compares it as a
     * string against today's value.
     */
    private String date;
    /**
     * Set from the ChooseStationActivity result; only its name is written back to tvStart.
     */
    private NewStation startStation;
    private boolean searchType;//true 车次查询  false 站站查询
    private NewStation endStation;
    /**
     * Created lazily on the first tap on the train-number field and reused afterwards.
     */
    private TrainKeyboardPop keyboardPop;
    /**
     * Raw satisfaction string from the station config; it stays null until action 5 returns and is
     * forwarded to StationFlowActivity.
     */
    private String mSatisfaction;
    /**
     * Built by getFlow when there is crowd text, and null otherwise; ResponseD action 2 inserts it
     * as the first marquee item.
     */
    private View mStationFlowView;
    /**
     * Cached copy of the "isUCLogin" preference, refreshed in initLoginInfo; click handlers use it
     * to send guests to LoginActivity.
     */
    private boolean isLogin;

    /**
     * Replaced wholesale by ResponseD action 1; the travel grid click reads it by position when
     * the tap happens.
     */
    private List<WuTieBean.DataBean> wuTieList = new ArrayList<>();//物铁行程列表
    /**
     * Replaced by ResponseD action 3, and the hotel grid click reads items from it by position.
     */
    private List<HotelBean.DataBean> hotelList = new ArrayList<>();//找酒店列表

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Registration lets the @Subscribe handlers below receive login, trip and station events;
        // onDestroy unregisters this fragment again.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void loadData() {
        // Network loading is kept out of init, so init only binds the views and the station state.
        getHttp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flipping is paired with stopFlipper in onPause, so the marquee animates only while the
        // fragment is resumed.
        upMarqueeView.runFlipper();
        // Login can change on other screens, so the flag and the header are re-read on every
        // resume.
        initLoginInfo();
        if (isLogin)  //如果用户登录，访问行程数量
            getTravelList();
    }

    @Override
    public void onPause() {
        super.onPause();
        upMarqueeView.stopFlipper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    //登录成功
    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // Refreshes the name, avatar and trip summary after a login elsewhere, without waiting for
        // the next resume.
        initLoginInfo();
    }

    //删除行程成功
    @Subscribe
    public void onEventMainThread(DeleteTripEvent deleteTripEvent) {
        // The trip counts changed, so the summary is fetched again, but only for a logged-in user.
        if (isLogin)
            getTravelList();
    }

    //选择站
    @Subscribe
    public void onStationChangeEvent(StationChangeEvent event) {
        // The new station is read back from AppUtil, the search panel is reset, and every section
        // is reloaded.
        initView();
        getHttp();
    }

    /**
     * Resets the station-dependent header and the search panel to defaults: today's date and
     * train-number mode.
     */
    public void initView() {
        stationId = AppUtil.getStationId(mContext);
        // Stores the id as an int under "stationId"; Integer.parseInt throws if the id from
        // AppUtil is not numeric.
        SPUtils.put(mContext, "stationId", Integer.parseInt(stationId));
        stationNow = AppUtil.getStationNow(mContext);
        // The raw name is normalised once here, and both tvStation and tvTitle use the result.
        stationNow = AppUtil.dealStationName(stationNow);

        tvStation.setText(stationNow);
        // The date always resets to today, so a date picked earlier is dropped whenever the view
        // is re-initialised.
        date = DateUtil.getYearMonthDay(new Date());
        setTimeText(date);
        // Switches to train-number mode with matching selected states, the same state that the
        // tv_chccx click produces.
        searchType = true;
        tvChccx.setSelected(true);
        viewCc.setSelected(true);
        tvZzcx.setSelected(false);
        viewZz.setSelected(false);
        llChecicx.setVisibility(View.VISIBLE);
        rlZzchx.setVisibility(View.GONE);

        tvTitle.setText(stationNow);
        // The listener receives the vertical offset t and changes the title bar and status bar at
        // one threshold.
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int t) {
                // The threshold is the header image height; for example, with a 600px header, t =
                // 650 shows the white bar with a dark status-bar font, and t = 100 hides it and
                // makes the bar transparent.
                if (t >= ivStationTop.getHeight()) {
                    titletop.setVisibility(View.VISIBLE);
                    ImmersionBar.with(HomeFragment.this)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(true)
                            .statusBarColor(R.color.cffffff)
                            .init();
                } else {
                    titletop.setVisibility(View.GONE);
                    ImmersionBar.with(HomeFragment.this)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(false)
                            .statusBarColor(R.color.transparent)
                            .init();
                }
            }
        });

    }

    //初始化用户信息
    public void initLoginInfo() {
        // The value is cast to boolean, so the stored "isUCLogin" entry must be a boolean, with
        // false as the default when it is absent.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin) {

            mUserRemid.setText("智慧出行 畅行九州");

            // When no user info is stored, the name and avatar keep whatever they showed before.
            UserCenterUser.UserBean userInfoBean = SPUtils.getUserInfo(mContext, "userInfo");
            if (userInfoBean != null) {
                mUserName.setText(userInfoBean.getNickName());
                Glide.with(mContext)
                        .load(userInfoBean.getHeadImgUrl())
                        .placeholder(R.drawable.gr_person1)
                        .into(mUserIcon);
            }
            // The trip summary request later overwrites mUserRemid with counts once it returns.
            getTravelList();
        } else {

            // Guest state: the default avatar, an add-trip prompt, a login prompt and a greeting
            // chosen by the current time.
            Glide.with(mContext)
                    .load(R.drawable.gr_person1)
                    .into(mUserIcon);
            mUserRoute.setText("添加行程");
            mUserRemid.setText("点击登录或注册");
            // The value is matched against right-closed ranges (2,5], (5,8], (8,11], (11,14],
            // (14,17] and (17,22]; for example, 7 selects the second greeting, while 23 or 2 falls
            // through to the final late-night text.
            int time = DateUtil.getCurrentHMTime();
            String greet = "";
            if (time > 2 && time <= 5)
                greet = greet + "凌晨好！";
            else if (time > 5 && time <= 8)
                greet = greet + "早上好！";
            else if (time > 8 && time <= 11)
                greet = greet + "上午好！";
            else if (time > 11 && time <= 14)
                greet = greet + "中午好！";
            else if (time > 14 && time <= 17)
                greet = greet + "下午好！";
            else if (time > 17 && time <= 22)
                greet = greet + "晚上好！";
            else if (time <= 22 && time > 2)
                greet = greet + "";
            else greet = "夜深啦，辛苦啦！";
            mUserName.setText(greet);
        }
    }

    private void setTimeText(String date) {
        // A plain string comparison, so the today tag appears only when date was produced in the
        // same format as DateUtil.getYearMonthDay.
        if (DateUtil.getYearMonthDay(new Date()).equals(date)) {
            tvIsToday.setVisibility(View.VISIBLE);
        } else {
            tvIsToday.setVisibility(View.GONE);
        }
        // The label shows the date together with its weekday, as formatted by
        // DateUtil.getDateWeek.
        tvTime.setText(DateUtil.getDateWeek(date));
    }

    @Override
    public void changeMsgPonit(boolean has) {

    }

    /**
     * Starts every section request for stationId; the responses can arrive in any order, since
     * each one updates only its own section. ResponseD ids used here are 1 (travel), 3 (hotels), 5
     * (config) and 4 (map URL); id 2 (notices) is started later from getFlow.
     */
    public void getHttp() {
        //物铁列表
        addCall(RestfulService.getCXGServiceAPI().getTourPagelist(stationId, 2))
                .enqueue(new ResponseD<WuTieBean>(1));
        //酒店列表
        addCall(RestfulService.getCommonServiceAPI().getHotelList(""))
                .enqueue(new ResponseD<HotelBean>(3));

        // Shows the progress indicator and, once it succeeds, starts the notice request, so the
        // flow item is settled before the marquee is built.
        getFlow();//得到舒适度信息

        //车站配置信息
        addCall(RestfulService.getCXGServiceAPI().getStationConfig(Integer.valueOf(stationId), AppUtil.getStationNow(mContext)))
                .enqueue(new ResponseD<StationInfoBean>(5));

        //得到地图链接
        addCall(RestfulService.getCXGServiceAPI().getStationCurrency(Integer.valueOf(stationId)))
                .enqueue(new ResponseD<StationCurrencyBean>(4));

        //service数据
        requestServiceList();

        //轮播广告
        getBanner();
        //站点商铺
        requestShopList();
    }

    /**
     * Lights one star for each whole point reached: 3.5 lights stars one to three, and 4.8 lights
     * four, because the fifth star needs exactly 5.0.
     */
    private void setStart(double num) {
        ivStart1.setImageResource(num >= 1 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart2.setImageResource(num >= 2 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart3.setImageResource(num >= 3 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart4.setImageResource(num >= 4 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart5.setImageResource(num == 5 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
    }

    //隐私条款版本提示
    private void privateServiceNotify() {
        boolean isFirst = (boolean) SPUtils.get(mContext, "isFirst", true);
        if (isFirst) {
            SPUtils.put(mContext, "isFirst", false);
        }
        String signVersion = (String) SPUtils.get(mContext, "signVersion", "");
        int contractId = (int) SPUtils.get(mContext, "contractSignId", 0);
        int loginState = (int) SPUtils.get(mContext, "loginState", 0);//0 指首次登录，1指非首次登录
        String versionName = AppUtil.getVersionName(mContext);
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        if (TextUtils.isEmpty(signVersion) || !versionName.contains(signVersion) || loginState == 0) {
            RestfulService.getUserCenterServiceAPI().checkSign(userId, contractId, versionName, "galaxy").enqueue(new Callback<CheckSignBean>() {
                @Override
                public void onResponseOK(Call<CheckSignBean> call, Response<CheckSignBean> response) {
                    CheckSignBean result = response.body();
                    if (result.code == 0) {

                        CheckSignBean.SignBean signBean = result.getData();
                        if (signBean != null) {
                            if (signBean.getNeedSign() == 1) {
                                SPUtils.put(mContext, "loginState", signBean.getLoginState());
                                SPUtils.put(mContext, "serviceUrl", signBean.getUrl2());
                                SPUtils.put(mContext, "privateUrl", signBean.getUrl1());
                            }
                        }
                    } else {
                        ToastUtil.showShort(mContext, result.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CheckSignBean> call, Throwable e) {
                    ToastUtil.showNetError(mContext);
                }
            });
        }
    }

    /**
     * Loads the header image and the crowd text, then chains getNotic from the success callback.
     */
    private void getFlow() {
        // Several callbacks in this class call hidKprogress, so whichever of them runs first hides
        // this indicator.
        showKProgress();
        String stationName = AppUtil.getStationNow(mContext);
        addCall(RestfulService.getCXGServiceAPI().getStationFlow(Integer.parseInt(stationId), stationName)).enqueue(new Callback<FlowBean>() {
            @Override
            public void onResponseOK(Call<FlowBean> call, Response<FlowBean> response) {
                hidKprogress();
                FlowBean result = response.body();
                if (result.code == 0 && result.getData() != null) {
                    String url = result.getData().getImg();
                    // The header image URL is also saved under "headUrl" in preferences.
                    SPUtils.put(mContext, "headUrl", url);
                    Glide.with(mContext)
                            .load(url)
                            .placeholder(R.drawable.image_default)
                            .into(ivStationTop);
                    String flowContent = result.getData().getCrowded();
                    if (!TextUtils.isEmpty(flowContent)) {
                        //客流信息作为滚动公告的第一条
                        mStationFlowView = View.inflate(mContext, R.layout.item_homepage_marquee_view, null);
                        TextView tv = mStationFlowView.findViewById(R.id.tv1);
                        tv.setText(flowContent);
                        // mSatisfaction is read when the tap happens, so the value passed is
                        // whatever action 5 has delivered by then.
                        tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, StationFlowActivity.class);
                                intent.putExtra("stationName", stationNow);
                                intent.putExtra("satisfaction", mSatisfaction);
                                startActivity(intent);
                            }
                        }));
                    } else {
                        // Cleared so that a flow item from a previously selected station is not
                        // put back into the marquee.
                        mStationFlowView = null;
                    }
                } else {
                    mStationFlowView = null;
                    ToastUtil.showShort(mContext, result.getMsg());
                }
                // Runs on every successful response, with or without data; on a network failure
                // the notices are not requested.
                getNotic();
            }

            @Override
            public void onFailure(Call<FlowBean> call, Throwable e) {
                // Cancelled calls, such as those dropped by cancelRequest on a station change,
                // fail without a toast.
                if (!call.isCanceled())
                    ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getNotic() {
        // The result is handled by ResponseD action 2, which rebuilds the marquee.
        addCall(RestfulService.getVegaStationServiceApi().getPageNotice(1, 8, stationId))
                .enqueue(new ResponseD<StationPageNoticeBean>(2));
    }

    /**
     * Shows the banner carousel when the list is non-empty and hides the whole container when it
     * is empty or null.
     */
    private void getBanner() {
        addCall(RestfulService.getCXGServiceAPI().getStationBanner(Integer.parseInt(stationId))).enqueue(new Callback<StationBannerBean>() {
            @Override
            public void onResponseOK(Call<StationBannerBean> call, Response<StationBannerBean> response) {
                StationBannerBean result = response.body();
                if (result.code == 0) {
                    List<StationBannerBean.BeannerBean> list = result.getData();
                    if (list != null && list.size() > 0) {
                        RlytBanner.setVisibility(View.VISIBLE);
                        // These locals shadow the fields and re-read the current station from
                        // AppUtil for BannerUtils.
                        String stationId = AppUtil.getStationId(mContext);
                        String stationNow = AppUtil.getStationNow(mContext);
                        stationNow = AppUtil.dealStationName(stationNow);
                        BannerUtils bannerUtils = new BannerUtils();
                        // BannerUtils takes over mViewPager and dotGroup with the received list;
                        // the other arguments are passed as given.
                        bannerUtils.init(mContext, mViewPager, dotGroup, list, 15, 15, false, stationId, stationNow);
                    } else {
                        RlytBanner.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationBannerBean> call, Throwable e) {
                if (!call.isCanceled())
                    ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Dispatches each returned module group by its module name to the grid it fills; groups with a
     * null or empty function list are skipped.
     */
    private void requestServiceList() {
        addCall(RestfulService.getCXGServiceAPI().getStationService(Integer.parseInt(stationId), 1)).enqueue(new Callback<HomeServiceBean>() {
            @Override
            public void onResponseOK(Call<HomeServiceBean> call, Response<HomeServiceBean> response) {
                hidKprogress();
                HomeServiceBean result = response.body();
                if (result.code == 0) {
                    for (HomeServiceBean.ServiceBean serviceBean : result.getData()) {
                        List<Module> functionModuleList = serviceBean.getFunctionModuleList();
                        if (functionModuleList != null && functionModuleList.size() > 0) {

                            if (serviceBean.getModuleName().equals("快捷入口")) {

                                // Removes only one trailing item: 9 modules become 8, but 10
                                // become 9. This mutates the list from the response before the
                                // adapter sees it.
                                if (functionModuleList.size() > 8)
                                    functionModuleList.remove(functionModuleList.size() - 1);
                                HomeServiceAdapter stationServiceAdapter = new HomeServiceAdapter(mContext, functionModuleList);
                                // The quick-entry grid shares its click routing with the traffic
                                // grid through setServiceData.
                                setServiceData(mStationServiceGridView, stationServiceAdapter, functionModuleList);

                            } else if (serviceBean.getModuleName().equals("中服务项")) {

                            } else if (serviceBean.getModuleName().equals("交通换乘")) {

                                HomeTrafficAdapter stationTrafficTransfersAdapter = new HomeTrafficAdapter(mContext, functionModuleList);
                                setServiceData(mTrafficTransferGridView, stationTrafficTransfersAdapter, functionModuleList);

                            } else if (serviceBean.getModuleName().equals("商旅服务")) {

                                // The business-service grid uses its own click rules, which
                                // include a login gate.
                                setShopServiceData(functionModuleList);

                            }
                        }
                    }

                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<HomeServiceBean> call, Throwable e) {
                if (!call.isCanceled())
                    ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setCenterData(final List<Module> list) {
        for (Module bean : list) {
            if (bean.getCode().equals("aixinfuwutai")) {
                Glide.with(mContext).load(bean.getLinkPic()).into(mDeviceService);
            } else {
                Glide.with(mContext).load(bean.getLinkPic()).into(mStationBigScreeen);
            }
        }
    }

    /**
     * Binds the business-service grid; a tap needs a logged-in user and an open module (isOpen ==
     * 1).
     */
    private void setShopServiceData(final List<Module> list) {

        TradeServiceAdapter tradeServiceAdapter = new TradeServiceAdapter(mContext, list);
        mTradeServiceGridView.setAdapter(tradeServiceAdapter);
        mTradeServiceGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isLogin) {

                    Module bean = list.get(position);
                    if (bean.isOpen == 1) {

                        if (bean.jumpType == 0) { //code跳转

                            // Among code-type jumps, only "vipxiuxishi" opens the VIP list,
                            // passing the station id parsed to an int; every other code shows the
                            // placeholder window.
                            if (bean.code.equals("vipxiuxishi")) {
                                Intent intentVip = new Intent(mContext, VipListActivity.class);
                                intentVip.putExtra("stationId", Integer.parseInt(stationId));
                                intentVip.putExtra("stationName", stationNow);
                                startActivity(intentVip);
                            } else {
                                showNothingWindow(R.layout.fragment_station_service_new);
                            }

                        } else if (bean.jumpType == 1) {

                        } else if (bean.jumpType == 2) {

                        }

                    } else {
                        showNothingWindow(R.layout.fragment_station_service_new);
                    }
                } else {
                    // Guests are sent to login instead of the module.
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        }));
    }

    /**
     * Shared by the quick-entry and traffic grids: it binds the adapter and routes taps by module
     * code. The captured list must be the same list the adapter shows, so that position maps to
     * the tapped item.
     */
    private void setServiceData(WrapHeightGridView gridView, BaseAdapter adapter, final List<Module> list) {
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Module bean = list.get(position);
                // Closed modules, and any code not listed below, show the placeholder window.
                if (bean.isOpen == 1) {
                    //根据code区分模块来源h5或者地图
                    switch (bean.getCode()) {
                        // Location-type codes resolve to one of three targets: the beacon map, an
                        // H5 page or a category map.
                        case "xishoujian":    //  洗手间
                        case "jianpiaokou":   //  检票口
                        case "tuigaiqian":   //   退改签
                        case "weishengjian":     // 卫生间
                        case "ditie":       //    地铁
                        case "gongjiao":     //  公交
                        case "chuzuchedenghouqu":     //    出租车等候区
                        case "linshishenfenzhengbuban":
                        case "vipshi":
                            // isType == 1 builds the beacon map URL through AppUtil.intUrl from
                            // the code, mapUrl and stationId.
                            if (bean.isType == 1) {
                                String intUrl = AppUtil.intUrl(bean.getCode(), mapUrl, stationId);
                                BeaconMapActivity.startSearch(mContext, intUrl, bean.getName());
                            } else {
                                String h5Url = bean.h5Url;
                                // An H5 link is used only when it is non-empty and starts with
                                // "http".
                                if (!TextUtils.isEmpty(h5Url) && h5Url.startsWith("http")) {
                                    WebViewActivity.start(mContext, bean.name, h5Url);
                                } else {
                                    String categoryId = ServiceUtil.getCategoryId(bean.getCode());
                                    if (!TextUtils.isEmpty(categoryId)) {
                                        // The category is appended as a query; for example, mapUrl
                                        // "M" and category "c" give "M?categoryId=c".
                                        String url = mapUrl + "?categoryId=" + categoryId;
                                        BeaconMapActivity.startSearch(mContext, url, bean.name);
                                    } else {
                                        showNothing();
                                    }
                                }
                            }
                            break;
                        case "zhengwandianchaxun":
                        case "shikechaxun":      // 时刻查询和整晚点查询
                            startActivity(new Intent(mContext, TimeQueryActivity.class));
                            break;
                        case "chezhanditu":    //车站地图
                            // Opens the station map at mapUrl as received from ResponseD action 4.
                            BeaconMapActivity.startSearch(mContext, mapUrl);
                            break;
                        case "chezhanfuwu":  //车站服务
                            // Handling is left to whichever subscriber listens for
                            // AddServiceEvent.
                            EventBus.getDefault().post(new AddServiceEvent());
                            break;
                        case "chezhanshangye":   //车站商业
                            gotoShopList();
                            break;
                        case "changxingdache":   //畅行打车小程序
                            // Delegates to WXSmallProgramUtil with the argument 2 as given.
                            WXSmallProgramUtil.GoToSmallProgram(getContext(), 2);
                            break;
                        case "vipxiuxishi":
                            Intent intentVip = new Intent(mContext, VipListActivity.class);
                            intentVip.putExtra("stationId", Integer.parseInt(stationId));
                            intentVip.putExtra("stationName", stationNow);
                            mContext.startActivity(intentVip);
                            break;
                        default:
                            showNothing();
                            break;
                    }

                } else {
                    showNothing();
                }
            }
        }));
    }

    /**
     * Loads the station's shops and lists at most the first five, with each row linking to its
     * detail page.
     */
    private void requestShopList() {
        addCall(RestfulService.getCXGServiceAPI().getShopList(null, null, null, 1, 10, Integer.parseInt(stationId), "", null)).enqueue(new Callback<StationShop>() {
            @Override
            public void onResponseOK(Call<StationShop> call, Response<StationShop> response) {
                StationShop result = response.body();
                if (result.getCode() == 0) {
                    final List<StationShop.DataBean> data = new ArrayList<>();
                    List<StationShop.DataBean> listTemp = result.getData();
                    // A copy is made from a subList view; for example, 8 shops returned gives the
                    // first 5, and 3 gives all 3.
                    if (listTemp.size() > 5) {
                        data.addAll(listTemp.subList(0, 5));
                    } else {
                        data.addAll(listTemp);
                    }
                    ShopListAdapter shopListAdapter = new ShopListAdapter(mContext, data);
                    mListView.setAdapter(shopListAdapter);
                    mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                            // The shop id comes from the capped local list, which is the same list
                            // the adapter renders.
                            intent.putExtra("shopId", data.get(position).getId());
                            intent.putExtra("stationId", Integer.parseInt(stationId));
                            startActivity(intent);
                        }
                    }));
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationShop> call, Throwable e) {
                // The indicator is hidden here only on failure; a successful response leaves it to
                // other callbacks.
                hidKprogress();
                if (!call.isCanceled())
                    ToastUtil.showNetError(mContext);
            }
        });
    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.btn_search, R.id.tv_station, R.id.iv_arrow, R.id.tv_trainNo,
            R.id.tv_time, R.id.iv_scan, R.id.tv_is_today, R.id.tv_chccx, R.id.tv_zzcx, R.id.tv_route,
            R.id.iv_station_bigscreen, R.id.tv_notice_more, R.id.tv_more_route, R.id.tv_more_hotel,
            R.id.iv_device_service, R.id.tv_deatil, R.id.iv_user_icon2, R.id.tv_station_shops_more})
    public void onViewClicked(View view) {
        // Debounces rapid repeat taps across every view bound to this handler.
        if (SystemUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.btn_search:
                // Train-number mode checks the input locally before querying: "" and "G" are
                // rejected with a toast, and "G1" goes on to checkTrainNo.
                if (searchType) {
                    String trainNo = tvTrainNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trainNo)) {
                        ToastUtil.showShort(mContext, "请输入车次号");
                        return;
                    }
                    if (trainNo.length() < 2) {
                        ToastUtil.showShort(mContext, "车次长度至少为两位");
                        return;
                    }
                    checkTrainNo(date, trainNo);
                } else {
                    // Station-to-station mode passes the displayed names and the date without any
                    // local check.
                    String start = tvStart.getText().toString();
                    String end = tvEnd.getText().toString();
                    Intent intent = new Intent(mContext, StationSearchActivity.class);
                    intent.putExtra("startStation", start);
                    intent.putExtra("endStation", end);
                    intent.putExtra("date", date);
                    intent.putExtra("isShowAdd", false);
                    startActivity(intent);
                }
                break;
            case R.id.tv_start:
                // The request codes are 1 for start, 2 for end, 3 for date, 0 for scan and 4 for
                // station; onActivityResult matches these values.
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 1);
                break;
            case R.id.tv_end:
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 2);
                break;
            case R.id.tv_time:
            case R.id.tv_is_today:
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.iv_scan:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);
                break;
            case R.id.tv_trainNo:
                // The popup writes each value it produces straight into tvTrainNo; the other two
                // callbacks do nothing.
                if (keyboardPop == null) {
                    keyboardPop = new TrainKeyboardPop(getActivity(), new TrainKeyboardPop.OnKeyboardClickListen() {

                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void keyboardCilick(String number) {
                            tvTrainNo.setText(number);
                        }

                        @Override
                        public void loseFocus() {

                        }
                    });
                }
                keyboardPop.show(tvTrainNo);
                break;
            case R.id.iv_arrow:
                // Swaps the start and end texts only; the startStation and endStation fields are
                // left unchanged.
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                tvStart.setText(end);
                tvEnd.setText(start);
                break;
            case R.id.tv_station:
                startActivityForResult(new Intent(mContext, ChangeStationActivity.class), 4);
                break;
            case R.id.tv_chccx:
                // The guard makes a tap on the mode that is already active do nothing.
                if (!searchType) {
                    tvChccx.setSelected(true);
                    viewCc.setSelected(true);
                    tvZzcx.setSelected(false);
                    viewZz.setSelected(false);
                    searchType = true;
                    llChecicx.setVisibility(View.VISIBLE);
                    rlZzchx.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_zzcx:
                if (searchType) {
                    tvChccx.setSelected(false);
                    viewCc.setSelected(false);
                    tvZzcx.setSelected(true);
                    viewZz.setSelected(true);
                    searchType = false;
                    llChecicx.setVisibility(View.GONE);
                    rlZzchx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_route: //添加行程
                // Adding a trip is handled by whichever subscriber listens for AddTripEvent.
                EventBus.getDefault().post(new AddTripEvent());
                break;
            case R.id.iv_station_bigscreen:  //车站电子大屏
                Intent intent = new Intent(mContext, StationBigScreenActivity.class);
                intent.putExtra("stationName", stationNow);
                startActivity(intent);
                break;
            case R.id.tv_notice_more:  //车站公告列表
                startActivity(new Intent(mContext, StationNoticeActivity.class));
                break;
            case R.id.tv_more_route:  //物铁行程更多
                WXSmallProgramUtil.GoToCXJZSmallProgram(mContext, "pages/travel/pages/home/index");
                break;
            case R.id.tv_more_hotel: //物铁酒店更多列表
                startActivity(new Intent(mContext, StationHotelActivity.class));
                break;
            case R.id.iv_device_service://智能服务台小程序
                // The raw station name from AppUtil is passed, not the normalised stationNow.
                String stationName = AppUtil.getStationNow(mContext);
                WXSmallProgramUtil.GoToCXJZSmallProgram(mContext, "pages/service/pages/intelligentDesk/intelligentDesk", stationName, "");
                break;
            case R.id.tv_deatil:
                // The comfort detail page is only available after login; guests go to
                // LoginActivity.
                if (isLogin) {
                    //去车站舒适度页面
                    Intent intentSsd = new Intent(mContext, StationFlowActivity.class);
                    intentSsd.putExtra("stationName", stationNow);
                    intentSsd.putExtra("satisfaction", mSatisfaction);
                    startActivity(intentSsd);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_station_shops_more:
                //跳转商圈
                gotoShopList();
                break;
            case R.id.iv_user_icon2:
                if (isLogin) {
                    startActivity(new Intent(mContext, UserMessageActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether the train number is valid on the given date, and opens the result
     * page only when state is "1"; any other state shows the server's message. Unlike most
     * requests here, this call is not passed through addCall.
     */
    private void checkTrainNo(final String date, final String trainNo) {
        showKProgress();
        RestfulService.getVegaStationServiceApi().checkTrainNo(date, trainNo).enqueue(new Callback<Base>() {
            @Override
            public void onResponseOK(Call<Base> call, Response<Base> response) {
                hidKprogress();
                Base result = response.body();
                if (result.state.equals("1")) {
                    Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                    intent.putExtra("trainNo", trainNo);
                    intent.putExtra("date", date);
                    intent.putExtra("isShowAdd", false);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, result.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable e) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    //跳转商圈
    private void gotoShopList() {
        // Passes stationId as the String field, while the VIP and shop-detail intents pass a
        // parsed int.
        Intent intent = new Intent(mContext, ShopListNewActivity.class);
        intent.putExtra("stationId", stationId);
        intent.putExtra("stationName", stationNow);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the fields keep their previous values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Picker results carry a serialized NewStation under "data".
                    startStation = (NewStation) data.getSerializableExtra("data");
                    tvStart.setText(startStation.getName());
                    break;
                case 2:
                    endStation = (NewStation) data.getSerializableExtra("data");
                    tvEnd.setText(endStation.getName());
                    break;
                case 3:
                    // A new date also updates the today tag through setTimeText.
                    date = data.getStringExtra("date");
                    setTimeText(date);
                    break;
                case 4:
                    NewStation stationInfo = (NewStation) data.getSerializableExtra("data");
                    // Persists the chosen station before reloading, so AppUtil and the banner code
                    // read the new station.
                    SPUtils.put(mContext, "stationNow", AppUtil.dealStationName(stationInfo.getName()));
                    SPUtils.put(mContext, "stationId", stationInfo.getId());
                    SPUtils.put(mContext, "mapUrl", stationInfo.getMapUrl());
                    String stationNow = AppUtil.dealStationName(stationInfo.getName());
                    tvStation.setText(stationNow);
                    tvTitle.setText(stationNow);
                    // The id is turned into a string by concatenation, matching the String type of
                    // the field.
                    this.stationId = stationInfo.getId() + "";
                    this.stationNow = AppUtil.dealStationName(stationInfo.getName());
                    // Pending requests for the old station are cancelled first, so their late
                    // responses are dropped before getHttp reloads.
                    cancelRequest();
                    getHttp();

                    //在选择车站后通知服务和首页 中心区域
                    EventBus.getDefault().post(new StationChangeEvent());
                    break;
                case 0:
                    // The scanned text is passed unchanged to the trip-add camera screen as
                    // "ticketString".
                    String ticketCode = data.getStringExtra("SCAN_RESULT");
                    Intent intent = new Intent(mContext, RectCameraAddTripActivity.class);
                    intent.putExtra("ticketString", ticketCode);
                    startActivity(intent);

                    break;
            }
        }
    }

    //获取行程数量
    private void getTravelList() {
        // Counts the user's trips and writes a label to mUserRoute and a summary to mUserRemid.
        addCall(RestfulService.getCommonServiceAPI().travelList()).enqueue(new Callback<Travel>() {
            private Travel result;

            @Override
            public void onResponseOK(Call<Travel> call, Response<Travel> response) {
                result = response.body();
                if (result.code == 0) {
                    Travel.DataBean data = result.data;
                    int current = data.current.size();
                    int today = data.today.size();
                    int tomorrow = data.tomorrow.size();
                    int after = data.afterTomorrow.size();
                    int afterTime = data.longer.size();
                    int overLess = data.overLess.size();

                    // willStart leaves out the current and finished buckets; for example, current
                    // 1, today 2, longer 1 and overLess 3 give num 7 and willStart 3.
                    int num = current + today + tomorrow + after + afterTime + overLess;      //所有行程
                    int willStart = today + tomorrow + after + afterTime;  //未出行行程

                    if (num == 0) {  //若行程数量为0
                        mUserRoute.setText("添加行程");
                        mUserRemid.setText("智慧出行 畅行九州");
                    } else {
                        mUserRoute.setText("查看行程");
                        // When only one category is non-zero, the single message set by its if
                        // block remains; the later if blocks overwrite earlier ones only when
                        // their own count is non-zero.
                        int itemNum = 0;  //标记有行程的类别数
                        if (current > 0) {
                            itemNum++;
                            mUserRemid.setText("有" + current + "条进行中的行程");
                        }
                        if (willStart > 0) {
                            itemNum++;
                            mUserRemid.setText("有" + willStart + "条待出行行程");
                        }
                        if (overLess > 0) {
                            itemNum++;
                            mUserRemid.setText("有" + overLess + "条结束的行程");
                        }
                        // With two or more categories, the combined text leaves out the empty one;
                        // the example above yields "共7条行程，1条进行中，3条待出行，3条已结束".
                        if (itemNum >= 2) {
                            String remind = "";
                            if (current == 0) {
                                remind = willStart + "条待出行，" + overLess + "条已结束";
                            } else if (willStart == 0) {
                                remind = current + "条进行中，" + overLess + "条已结束";
                            } else if (overLess == 0) {
                                remind = current + "条进行中，" + willStart + "条待出行";
                            } else {
                                remind = current + "条进行中，" + willStart + "条待出行，" + overLess + "条已结束";
                            }
                            mUserRemid.setText("共" + num + "条行程，" + remind);
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, result.msg);
                }
            }

            @Override
            public void onFailure(Call<Travel> call, Throwable e) {
                if (!call.isCanceled()) {
                    ToastUtil.showShort(mContext, "获取行程数失败");
                }
            }
        });
    }

    /**
     * Shows the shared placeholder window for modules with no usable target.
     */
    private void showNothing() {
        showNothingWindow(R.layout.fragment_station_service_new);
    }

    /**
     * Generic callback that picks its handler by actionId and casts the body to the matching bean
     * (1 travel, 2 notices, 3 hotels, 4 map URL, 5 config). The id must agree with the type
     * parameter, or the cast throws ClassCastException.
     */
    private class ResponseD<T> extends Callback<T> {
        private int actionId;

        public ResponseD(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, Response<T> response) {
            T data = response.body();
            // Every response, whatever its id, hides the progress indicator.
            hidKprogress();
            switch (actionId) {
                case 1:  //物铁列表
                    WuTieBean wuTieBean = (WuTieBean) data;
                    // The section becomes visible whenever data is present, but the adapter and
                    // the click handler are attached only to a non-empty list.
                    if (wuTieBean.code == 0 && wuTieBean.data != null) {
                        llWutieTravel.setVisibility(View.VISIBLE);
                        wuTieList = wuTieBean.data;
                        if (wuTieList.size() > 0) {
                            HomePageWuTieTravelAdapter wutiAdapter = new HomePageWuTieTravelAdapter(mContext, wuTieList);
                            gvWutieTravel.setAdapter(wutiAdapter);
                            gvWutieTravel.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Opens the detail mini program for the tapped product id
                                    // through WXSmallProgramUtil.
                                    WXSmallProgramUtil.GoToCXJZSmallProgram(mContext, "pages/travel/pages/travelDetail/index?id=" + wuTieList.get(i).productId);
                                }
                            }));
                        }
                    } else {
                        llWutieTravel.setVisibility(View.GONE);
                    }
                    break;
                case 2:  //公告列表
                    StationPageNoticeBean stationPageNoticeBean = (StationPageNoticeBean) data;
                    if (stationPageNoticeBean.state.equals("1") && stationPageNoticeBean.data != null) {
                        llNotice.setVisibility(View.VISIBLE);
                        // The marquee is cleared before it is rebuilt, so a reload never stacks
                        // old notices.
                        upMarqueeView.removeAllViews();
                        if (mStationFlowView != null) {
                            upMarqueeView.addView(mStationFlowView);
                        }

                        for (int i = 0; i < stationPageNoticeBean.data.list.size(); i++) {
                            final StationPageNoticeBean.DataBean.ListBean bean = stationPageNoticeBean.data.list.get(i);
                            View mMarqueeView = View.inflate(mContext, R.layout.item_homepage_marquee_view, null);
                            TextView tv1 = mMarqueeView.findViewById(R.id.tv1);
                            tv1.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
                                    intent.putExtra("id", bean.id);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }));
                            tv1.setText(bean.title);
                            // At most three children are kept; with a flow item, 8 notices leave
                            // the flow item plus the first 2, and without one the first 3.
                            if (upMarqueeView.getChildCount() < 3) {
                                upMarqueeView.addView(mMarqueeView);
                            }
                        }
                    } else {
                        llNotice.setVisibility(View.GONE);
                    }
                    break;
                case 3: //酒店列表
                    HotelBean hotelBean = (HotelBean) data;
                    if (hotelBean.code == 0 && hotelBean.data != null) {
                        llHotel.setVisibility(View.VISIBLE);
                        hotelList = hotelBean.data;
                        HomePageWuTieHotelAdapter hotelAdapter = new HomePageWuTieHotelAdapter(mContext, hotelList);
                        gvWutieHotel.setAdapter(hotelAdapter);
                        gvWutieHotel.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The hotel item is cast to Serializable to go into the intent.
                                startActivity(new Intent(mContext, HotelDetailActivity.class).putExtra("hotelInfo", (Serializable) hotelList.get(i)));
                            }
                        }));
                    } else {
                        llHotel.setVisibility(View.GONE);
                    }
                    break;
                case 4://得到地图链接
                    StationCurrencyBean bean = (StationCurrencyBean) data;
                    if (bean.code == 0) {
                        // The URL is stored under "mapUrls", a key different from the "mapUrl"
                        // written in onActivityResult.
                        mapUrl = bean.data.newMiniMapUrl;
                        SPUtils.put(mContext, "mapUrls", mapUrl);
                        //通知刷新
                        EventBus.getDefault().post(new RefreshServiceEvent());
                    } else {
                        ToastUtil.showShort(mContext, bean.msg);
                    }
                    break;
                case 5://获取车站配置信息
                    StationInfoBean baseInfoBean = (StationInfoBean) data;
                    StationInfoBean.Info stationInfo = baseInfoBean.data;
                    if (stationInfo != null) {
                        mSatisfaction = stationInfo.satisfaction;
                        tvStationConfig.setText("旅客满意度：" + mSatisfaction);
                        // satisfaction must be a numeric string; for example, "4.6" lights four
                        // stars.
                        double num = Double.valueOf(mSatisfaction);
                        setStart(num);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable e) {
            hidKprogress();
            // Cancelled calls stay silent, and only real failures show the network error.
            if (!call.isCanceled()) {
                ToastUtil.showNetError(mContext);
            }
        }
    }
}
