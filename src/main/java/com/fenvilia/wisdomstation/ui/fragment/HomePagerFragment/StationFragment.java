/*
 * Builds the station home screen: it inflates the layout, embeds a search bar, a trip query panel
 * and a big-screen board, and sends every tap through one onClick switch. It also fires network
 * requests for weather, news, map search terms and, when needed, an automatic re-login. Responses
 * write into the static fields of AppData and update views already found in init. The static
 * stationFragment and other classes' static instances let screens call each other directly.
 * onCreateView must set context and Contextview before init runs, and the scroll-driven title tint
 * waits until layout has measured the title bar.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationPagerAdapter;
import com.fenvilia.wisdomstation.bean.FindNewsBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.MapSearchModel;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.model.WeatherModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.IntroduceActivity;
import com.fenvilia.wisdomstation.ui.activity.NewStationTraffic.FristStationTraffic;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.ui.activity.StationJournalism;
import com.fenvilia.wisdomstation.ui.activity.StationMorePhone;
import com.fenvilia.wisdomstation.ui.activity.StationStewardActivity;
import com.fenvilia.wisdomstation.ui.activity.StationTraffic.StationTrafficActivity;
import com.fenvilia.wisdomstation.ui.activity.WebFootprint;
import com.fenvilia.wisdomstation.ui.activity.WebQGActivity;
import com.fenvilia.wisdomstation.ui.activity.WebViewPlay;
import com.fenvilia.wisdomstation.ui.view.StationFragment_Sousuo;
import com.fenvilia.wisdomstation.ui.view.Station_Big_Screen;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Banner_AddView;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_XWTJ_AddView;
import com.fenvilia.wisdomstation.ui.view.TripFragmentDeleteView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.fenvilia.wisdomstation.util.ObservableScrollView;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * The fragment is its own click and scroll listener, so one onClick switch routes every registered
 * view by ID and onScrollChanged drives the title bar tint.
 */
public class StationFragment  extends BaseFragment implements View.OnClickListener, ObservableScrollView.ScrollViewListener{

    /**
     * The query panel built in init and added to its container; onResume reaches a panel through
     * the static field of Station_Fragment_Query_AddView, not through this field.
     */
    private Station_Fragment_Query_AddView station_fragment_query_addView;
    /**
     * Root view from onCreateView; every findViewById in this class goes through it, so it must be
     * assigned before init or any network callback runs.
     */
    private View Contextview;

    /**
     * Checked in onRequestPermissionsResult together with REQUEST_WRITE_STORAGE; both codes lead
     * to the same storage-permission branch that opens the indoor map.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private ImageView station_frg_img;
    /**
     * Static request code matched in onRequestPermissionsResult to pick the phone-call branch;
     * this class only reads it, so it keeps the int default of 0 unless other code assigns it.
     */
    public static int REQUEST_CODE;
    private TextView textView2;
    private TextView textView3;
    private Typeface fontFace;
    /**
     * True while the pop-up add menu is shown; the add button toggles it, and scrolling or a touch
     * move or up on the root layout resets it to false so the next tap opens the menu again.
     */
    private boolean addHide;
    private MainViewPager station_fragment_viewpager;
    private ObservableScrollView station_fragment_scrollview;
    private RelativeLayout station_fragment_title_layout;
    /**
     * Title bar height in pixels, captured once after the first layout; onScrollChanged uses it as
     * the scroll distance over which the title goes from transparent to opaque, and it stays 0
     * until then.
     */
    private int layoutHeight;
    private ImageView station_fragment_title_img;
    public  TextView station_fragment_test_zhan;
    public LinearLayout shouye_sousuo;
    private RelativeLayout station_fragment_sousuo;
    private ImageView station_fragment_img_button;
    private LinearLayout station_fragment_query_addview;
    private LinearLayout station_fragment_wntj;
    public StationPagerAdapter adapter;
    private LinearLayout station_fragment_banner_addview;
    private ImageView station_fragment_add_xf_button;
    public TextView station_fragment_test_wuhan;
    public  TextView station_fragment_yingwen;
    private LinearLayout zwdcx_img_button;
    /**
     * Set in onCreateView to the most recently created instance so other classes can call methods
     * such as SetCityStationData or http(id) without a reference to the fragment.
     */
    public static StationFragment stationFragment;
    private Station_Big_Screen station_big_screen;
    private LinearLayout station_fragment_add_bigp;
    /**
     * Set to true once the server confirms a trip unbind in http(String).
     */
    private boolean DeleteTrip_update = false;
    /**
     * Host activity captured in onCreateView; click handlers and network callbacks use it for
     * toasts, intents and broadcasts.
     */
    private Context context ;
    private LinearLayout station_fragment_phone_button;
    private LinearLayout station_fragment_introduce_button;
    private LinearLayout station_fragment_expect_button;

    private Station_Fragment_XWTJ_AddView xwtj_addView;

    private LinearLayout station_fragment_hide_add_layout;
    private RelativeLayout station_fragment_layout;

    private List<LinearLayout> linearLayouts = new ArrayList<>();
    /**
     * Host activity cast to HomeActivity; the cast throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    public HomeActivity homeActivity;
    private ImageView mIvDh;
    private TextView mTvDh;
    private LinearLayout mLlDh;
    private ImageView mIvJt;
    private TextView mTvJt;
    private LinearLayout mLlJt;
    private ImageView mIvSc;
    private TextView mTvSc;
    private LinearLayout mLlSc;
    private ImageView mIvGj;
    private TextView mTvGj;
    private LinearLayout mLlGj;
    private ImageView mIvQbArrow;
    private TextView mTvQb;
    public StationFragment_Sousuo sousuo;
    public StationTrafficActivity stationTraffic;
    public boolean ss=true;

    /**
     * Request code passed by OpenSDC; when the result comes back with write storage granted,
     * onRequestPermissionsResult opens BrightMapActivity.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and Contextview are assigned before init because init, and the weather and news
        // callbacks it starts, use both.
        context = getActivity();
        stationFragment=this;
        homeActivity = (HomeActivity) getActivity();
        // Inflating with a null parent means the layout params of the root XML element are not
        // resolved against container; the returned view is attached later by the fragment manager.
        View view = inflater.inflate(R.layout.station_fragment, null);
        Contextview = view;
        LogUtil.e(">>>>>>>>>>>>>","StationFragment");


        // init wires the views and starts the weather and news requests; httpMapSearch then runs
        // on its own, so the three responses can arrive in any order.
        init();
        httpMapSearch();

        return view;
    }

    /**
     * Looks up views, embeds the custom search, query and big-screen views, and registers this
     * fragment as click listener. It then sets the font and pager adapter and fires the weather
     * and news requests. It ends by re-logging in when AppData says logged in but holds no Uid.
     */
    public void init() {
        station_fragment_title_layout = (RelativeLayout) Contextview.findViewById(R.id.station_fragment_title_layout);
        station_fragment_title_layout.setOnClickListener(this);
        station_fragment_scrollview = (ObservableScrollView) Contextview.findViewById(R.id.station_fragment_scrollview);
        zwdcx_img_button = (LinearLayout) Contextview.findViewById(R.id.zwdcx_img_button);
        shouye_sousuo = (LinearLayout) Contextview.findViewById(R.id.shouye_sousuo);
        shouye_sousuo.setOnClickListener(this);
        // Kept in the sousuo field because onScrollChanged recolors this search bar through
        // SetTitle on every scroll.
        sousuo=new StationFragment_Sousuo(context);
        shouye_sousuo.addView(sousuo);
        stationTraffic=new StationTrafficActivity();

        station_fragment_sousuo = (RelativeLayout) Contextview.findViewById(R.id.station_fragment_sousuo);
        station_fragment_sousuo.setOnClickListener(this); // 点击跳转到车站介绍

        station_fragment_test_wuhan = (TextView) Contextview.findViewById(R.id.station_fragment_test_wuhan);
        station_fragment_title_img = (ImageView) Contextview.findViewById(R.id.station_fragment_title_img);

        station_fragment_test_zhan = (TextView) Contextview.findViewById(R.id.station_fragment_test_zhan);
        station_fragment_yingwen = (TextView) Contextview.findViewById(R.id.station_fragment_yingwen);
        station_fragment_yingwen.setOnClickListener(this);
        station_frg_img = (ImageView) Contextview.findViewById(R.id.station_frg_img);
        zwdcx_img_button.setOnClickListener(this);
        station_fragment_banner_addview = (LinearLayout) Contextview.findViewById(R.id.station_fragment_banner_addview);
        station_fragment_img_button = (ImageView) Contextview.findViewById(R.id.station_fragment_img_button);
        station_fragment_img_button.setOnClickListener(this);
        station_fragment_query_addView = new Station_Fragment_Query_AddView(context);
        station_fragment_query_addview = (LinearLayout) Contextview.findViewById(R.id.station_fragment_query_addview);
        // The query panel is built with the activity context and then added to its container.
        station_fragment_query_addview.addView(station_fragment_query_addView); //在查询下面添加查询页面


        station_fragment_phone_button = (LinearLayout) Contextview.findViewById(R.id.station_fragment_phone_button);
        station_fragment_introduce_button = (LinearLayout) Contextview.findViewById(R.id.station_fragment_introduce_button);
        station_fragment_expect_button = (LinearLayout) Contextview.findViewById(R.id.station_fragment_expect_button);
        station_fragment_phone_button.setOnClickListener(this); //常用号码
        station_fragment_introduce_button.setOnClickListener(this);//车站介绍
        station_fragment_expect_button.setOnClickListener(this);//敬请期待

        station_fragment_add_bigp = (LinearLayout) Contextview.findViewById(R.id.station_fragment_add_bigp);
        station_big_screen = new Station_Big_Screen(context);
        station_fragment_add_bigp.addView(station_big_screen);  //添加电子大屏

        // Each of the four entries (dh, jt, sc, gj) registers its image, text and enclosing
        // layout, so a tap anywhere on an entry lands in the same onClick case.
        mIvDh = (ImageView) Contextview.findViewById(R.id.iv_dh);
        mTvDh = (TextView) Contextview.findViewById(R.id.tv_dh);
        mLlDh = (LinearLayout) Contextview.findViewById(R.id.ll_dh);
        mIvJt = (ImageView) Contextview.findViewById(R.id.iv_jt);
        mTvJt = (TextView) Contextview.findViewById(R.id.tv_jt);
        mLlJt = (LinearLayout) Contextview.findViewById(R.id.ll_jt);
        mIvSc = (ImageView) Contextview.findViewById(R.id.iv_sc);
        mTvSc = (TextView) Contextview.findViewById(R.id.tv_sc);
        mLlSc = (LinearLayout) Contextview.findViewById(R.id.ll_sc);
        mIvGj = (ImageView) Contextview.findViewById(R.id.iv_gj);
        mTvGj = (TextView) Contextview.findViewById(R.id.tv_gj);
        mLlGj = (LinearLayout) Contextview.findViewById(R.id.ll_gj);

        mIvDh.setOnClickListener(this);
        mTvDh.setOnClickListener(this);
        mLlDh.setOnClickListener(this);
        mIvJt.setOnClickListener(this);
        mTvJt.setOnClickListener(this);
        mLlJt.setOnClickListener(this);
        mIvSc.setOnClickListener(this);
        mTvSc.setOnClickListener(this);
        mLlSc.setOnClickListener(this);
        mIvGj.setOnClickListener(this);
        mTvGj.setOnClickListener(this);
        mLlGj.setOnClickListener(this);

        mIvQbArrow = (ImageView) Contextview.findViewById(R.id.iv_qbarrow);
        mTvQb = (TextView) Contextview.findViewById(R.id.tv_qb);
        mIvQbArrow.setOnClickListener(this);
        mTvQb.setOnClickListener(this);

        // Pop-up add menu; it is hidden by SetGoneView(true), by scrolling and by touch moves on
        // the root layout, and toggled by the add button.
        station_fragment_hide_add_layout = (LinearLayout) Contextview.findViewById(R.id.station_fragment_hide_add_layout);
        station_fragment_add_xf_button = (ImageView) Contextview.findViewById(R.id.station_fragment_add_xf_button);
        station_fragment_add_xf_button.setOnClickListener(this);

        station_fragment_layout = (RelativeLayout) Contextview.findViewById(R.id.station_fragment_layout);
        // Any move or up event hides the add menu; returning false lets the layout's own touch
        // handling still run, so taps and scrolls underneath keep working.
        station_fragment_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        station_fragment_hide_add_layout.setVisibility(View.GONE);
                        addHide = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        station_fragment_hide_add_layout.setVisibility(View.GONE);
                        addHide = false;
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        break;
                    default:
                        break;
                }
                return false;
            }
        });


        textView2 = (TextView) Contextview.findViewById(R.id.textView2);
        textView3 = (TextView) Contextview.findViewById(R.id.textView3);
        // Custom font loaded from the app assets for the two weather text views;
        // Typeface.createFromAsset throws if the font file is not found.
        fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/cjh.ttf");
        textView2.setTypeface(fontFace);
        textView3.setTypeface(fontFace);

        station_fragment_viewpager = (MainViewPager) Contextview.findViewById(R.id.station_fragment_viewpager);
        station_fragment_viewpager.setNoScroll(false);
        // Must run after the lookups above, because its layout callback reads
        // station_fragment_title_layout and station_fragment_scrollview.
        initListeners();

        // Both requests are asynchronous; their callbacks write to textView2, station_frg_img and
        // the banner container, which are all assigned above.
        httpTQ();  //城市的天气
        httpRmData(); //新闻列表

        adapter = new StationPagerAdapter(context);
        station_fragment_viewpager.setAdapter(adapter);

        // Auto re-login happens only when AppData flags a login but Uid is null, using the stored
        // phone and password. With a Uid present, the flag is just rewritten as true and no
        // request is sent.
        if (AppData.IsLogin) {
            if (AppData.Uid != null) {
                AppData.IsLogin = true;

            } else {
                http(AppData.Phone, AppData.Password);
            }
        }
    }



    /**
     * Fetches the news list with fixed arguments. From the same parsed bean it builds the
     * recommended-news view for the news container and the banner carousel for the banner
     * container.
     */
    public void httpRmData() {
        AppApi.getInstance().FindNewsController("1", "2", "1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("首页热门数据onError>>>", "" + e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("首页热门数据response>>>", "" + response);

                FindNewsBean findNewsBean = new Gson().fromJson(response, FindNewsBean.class);
                // Nothing is added when Gson yields a null bean, for example on an empty body, or
                // when findNewsHead is empty.
                if (findNewsBean != null && findNewsBean.findNewsHead.size() > 0) {
                    //新闻推荐列表
                    xwtj_addView = new Station_Fragment_XWTJ_AddView(context, findNewsBean);
                    // This container is looked up here rather than in init, at the moment the
                    // first news view is added to it.
                    station_fragment_wntj = (LinearLayout) Contextview.findViewById(R.id.station_fragment_wntj);
                    station_fragment_wntj.addView(xwtj_addView);
                    //新闻轮播图
                    Station_Fragment_Banner_AddView banner_addView = new Station_Fragment_Banner_AddView(context, findNewsBean);
                    station_fragment_banner_addview.addView(banner_addView);

                }
            }
        });

    }

    //车站城市切换
    public void SetCityStationData(String Url, String Station, String pinyin) {
        // Loads the station image asynchronously through ShowImg, shows the station name and
        // romanized name, and hides station_fragment_test_zhan.
        ShowImg(Url, station_fragment_title_img);
        station_fragment_test_wuhan.setText(Station);
        station_fragment_test_zhan.setVisibility(View.GONE);
        station_fragment_yingwen.setText(pinyin);

    }

    //初始加载车站城市数据
    public void SetCityStation() {
        // Shows AppData.CityStation. For the three recognized names, the English label ends up
        // with the fixed romanized string set second, which replaces the AppData.CityStationYW
        // text set just before it. Any other name leaves the English label unchanged.
        station_fragment_test_wuhan.setText(AppData.CityStation);

        if (AppData.CityStation.equals("武汉")) {
            station_fragment_yingwen.setText(AppData.CityStationYW);
            station_fragment_yingwen.setText("Wuhan");
        } else if (AppData.CityStation.equals("武昌")) {
            station_fragment_yingwen.setText(AppData.CityStationYW);
            station_fragment_yingwen.setText("WuChang");
        } else if (AppData.CityStation.equals("汉口")) {
            station_fragment_yingwen.setText(AppData.CityStationYW);
            station_fragment_yingwen.setText("Hankou");
        }
    }

    //设置添加布局的显示与隐藏
    public void SetGoneView(boolean touming) {
        // true hides the add menu and false shows it; most onClick cases call it with true before
        // opening another screen so the menu does not stay open.
        if (touming) {
            station_fragment_hide_add_layout.setVisibility(View.GONE);
        } else {
            station_fragment_hide_add_layout.setVisibility(View.VISIBLE);
        }
    }

    //登录后验证有无未读消息
    public void httpMessage() {
        // Asks the server whether the logged-in user has unread messages and passes "yes" or "no"
        // to SetDian on the static StationFragment_Sousuo.Sousuo search bar; any other state is
        // only logged.
        AppApi.getInstance().MessageState(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("StationFrg有无未读消息>>>Exception e:",""+e);
            }

            @Override
            public void onResponse(String response) {
                BigModel model = new Gson().fromJson(response, BigModel.class);
                // A state of "1" with information "yes" or "no" are the only cases that update the
                // search bar.
                if (model.state.equals("1") && model.information.equals("yes")) {
                    StationFragment_Sousuo.Sousuo.SetDian(model.information);
                    LogUtil.e("StationFrg有无未读消息>>>yes", model.msg);
                } else if (model.state.equals("1") && model.information.equals("no")) {
                    StationFragment_Sousuo.Sousuo.SetDian(model.information);
                    LogUtil.e("StationFrg有无未读消息>>>no", model.msg);
                } else {
                    LogUtil.e("StationFrg未读消息onError:", model.msg + " state " + model.state);
                    // Only whether the token is empty is logged; its value is masked.
                    LogUtil.e("Token", StringUtil.isEmpty(AppData.Token) ? "empty" : "******");
                }
            }
        });
    }

    //地图搜索条件
    public void httpMapSearch(){
        // Stores the server's map search terms in AppData.MapSearchText when state is "1"; network
        // errors are ignored, so the field keeps whatever it held before.
        AppApi.getInstance().MapSearch(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("MapSearch_response", ">>>"+response);
                MapSearchModel model=new Gson().fromJson(response,MapSearchModel.class);
                if (model.state.equals("1")){
                    AppData.MapSearchText=model.mapSearch;
                }
            }
        });
    }



    /**
     * Logs in with the given phone, password and device ID. On state "1" it copies the user fields
     * into AppData, records whether schedules exist, broadcasts a trip update and binds the user
     * id as push alias. On any other state it clears the login data and push tags and alias. In
     * both cases it refreshes the personal page and the query panel.
     */
    public void http(String mobile, String password) {
        LogUtil.e("StationFragment登录", "password:     ******");
        AppData.GetMyData();   //自动登录
        OkHttpUtils
                .post()
                .url("https://203.0.113.10/user/login")
                .addParams("phone", mobile)
                .addParams("password", password)
                .addParams("equipment", AppData.getIMEI(context))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows a toast only; AppData login state is left
                        // unchanged and the refresh calls at the end of onResponse do not run.
                        Toast.makeText(context, "登录失败,请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("StationFragment登录", response);
                        PersonModel model = new Gson().fromJson(response, PersonModel.class);
                        if (model.state.equals("1")) {
                            // The phone from the response is stored together with the password
                            // that was sent.
                            AppData.SetMyData(model.user.phone, password);
                            LogUtil.e("StationFragment登录成功", "password:     ******");
                            LogUtil.e("StationFragment登录成功zz", "password:     ******");
                            AppData.Uid = "" + model.user.id;
                            AppData.NickName = "" + model.user.username;
                            AppData.MyPhoto= "" + model.user.headImg;
                            AppData.mileageCount = model.mileageCount;

                            AppData.scheduleCount = model.scheduleCount;
                            // SetMyLogin is first called with its last flag false and called again
                            // with true only when schedules is non-null. For example, a response
                            // with schedules ends with the flag true, and one without leaves it
                            // false and clears ysOno_bangding.
                            AppData.SetMyLogin(true, model.user.headImg, model.user.id, model.user.username, model.user.phone, false);



                            if (model.schedules == null) {
                                AppData.ysOno_bangding = false;

                            } else {
                                AppData.SetMyLogin(true, model.user.headImg, model.user.id, model.user.username, model.user.phone, true);

                            }

                            // The three reminder settings are copied exactly as the server
                            // returned them.
                            AppData.NO_OFF1=model.user.dayRemind;
                            AppData.NO_OFF2=model.user.hourRemind;
                            AppData.NO_OFF3=model.user.minuteRemind;
                            LogUtil.e("NO_OFF1>>>>>>>>", model.user.dayRemind);
                            LogUtil.e("NO_OFF2>>>>>>>>", model.user.hourRemind);
                            LogUtil.e("NO_OFF3>>>>>>>>", model.user.minuteRemind);

                            // Any receiver registered for action update_trip_data gets TripType
                            // "3" after each successful login.
                            Intent intent = new Intent();
                            intent.putExtra("TripType", "3");
                            intent.setAction("update_trip_data");
                            context.sendBroadcast(intent);

                            // 极光推送：恢复推送并以用户id设置别名
                            JPushInterface.init(context);
                            LogUtil.e("JPush","isPushStopped:"+JPushInterface.isPushStopped(context));
                            if (JPushInterface.isPushStopped(context)) {
                                JPushInterface.resumePush(context);
                            }
                            JPushInterface.setAlias(context, model.user.id, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    // A result code of 0 from the push callback means the alias
                                    // was accepted; any other code is only logged.
                                    if (i == 0) {
                                        LogUtil.e("StationFragment","  别名设置成功"+s);
                                    } else {
                                        LogUtil.e("StationFragment","  设置别名失败------" + s + set);
                                    }
                                }
                            });
                        } else {
                            // A rejected login clears the login flag and the stored user data,
                            // then resets the push tags and alias so user-targeted pushes stop.
                            AppData.IsLogin = false;
                            AppData.SetDelete();


                            JPushInterface.setTags(context, null, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    if (i == 0) {
                                        LogUtil.e("StationFragment","   清空标签------" + s + set);
                                    } else {
                                        LogUtil.e("StationFragment","   清空标签失败------" + s + set);
                                    }
                                }
                            });

                            JPushInterface.setAlias(context, "", new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    if (i == 0) {
                                        LogUtil.e("CJH", "别名设置成功" + s);
                                    } else {
                                        LogUtil.e("CJH","   设置别名失败------" + s + set);
                                    }
                                }
                            });
                        }
                        // Runs for both outcomes; it needs PersonalFragment.personalFragment and
                        // the query panel's static field to be set, otherwise it throws
                        // NullPointerException.
                        PersonalFragment.personalFragment.setPerson();
                        Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    }
                });
    }

    //解绑行程
    public void http(String id) {
        // Overload that unbinds the trip with the given id. On state "1" it marks AppData as
        // unbound, logs in again with the stored credentials to refresh user data and the trip
        // broadcast, and shows TripFragmentDeleteView centered over the root layout.
        AppApi.getInstance().DeleteStation(id,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only shows a message; the binding state in AppData is
                        // left as is.
                        Show("取消行程失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("取消绑定response", response);
                        BigModel model = new Gson().fromJson(response, BigModel.class);
                        if (model.state.equals("1")) {
                            DeleteTrip_update = true;
                            AppData.SetMyBangDing(false);
                            // Re-login reuses http(mobile, password), so the personal page and
                            // query panel refresh after the unbind through that method's final
                            // calls.
                            http(AppData.Phone, AppData.Password);
                            TripFragmentDeleteView tripFragmentDeleteView=new TripFragmentDeleteView(getActivity());
                            tripFragmentDeleteView.showAtLocation(station_fragment_layout, Gravity.CENTER, 0, 0);
                        }
                    }
                });
        hidKprogress();
    }

    //首页天气
    public void httpTQ() {
        // Requests weather for AppData.CityStation. State "3" shows a toast; state "1" sets the
        // temperature text and picks an icon by exact match on the description. For example, "小雨"
        // and "雨" both map to the drizzle icon, and all heavy-rain levels share one icon. A
        // description not listed leaves the previous icon.
        AppApi.getInstance().Weather(AppData.CityStation,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("首页天气", response);
                        WeatherModel weatherModel = new Gson().fromJson(response, WeatherModel.class);
                        if (weatherModel != null && "3".equals(weatherModel.state)) {

                            Show("无法获取天气信息");
                        } else if (weatherModel != null && "1".equals(weatherModel.state)) {
                            textView2.setText(weatherModel.temp);
                            // An empty description keeps the current icon and updates only the
                            // temperature.
                            if (!StringUtil.isEmpty(weatherModel.weather)) {
                                if (weatherModel.weather.equals("晴")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_sun2x);
                                } else if (weatherModel.weather.equals("阴")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_cloud2x);
                                } else if (weatherModel.weather.equals("雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_drizzle2x);
                                } else if (weatherModel.weather.equals("雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_snowalt2x);
                                } else if (weatherModel.weather.equals("多云")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_cloudsun2x);
                                } else if (weatherModel.weather.equals("中雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rain22x);
                                } else if (weatherModel.weather.equals("小雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_drizzle2x);
                                } else if (weatherModel.weather.equals("大雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
                                } else if (weatherModel.weather.equals("暴雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
                                } else if (weatherModel.weather.equals("大暴雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
                                } else if (weatherModel.weather.equals("特大暴雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
                                } else if (weatherModel.weather.equals("冻雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_hail2x);
                                } else if (weatherModel.weather.equals("阵雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_rainsun2x);
                                } else if (weatherModel.weather.equals("小雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_snowalt2x);
                                } else if (weatherModel.weather.equals("雷阵雨")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_lightning2x);
                                } else if (weatherModel.weather.equals("雷阵雨伴有冰雹")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_lzybbb12x);
                                } else if (weatherModel.weather.equals("雨夹雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_yujiaxue2x);
                                } else if (weatherModel.weather.equals("阵雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_snowzhong2x);
                                } else if (weatherModel.weather.equals("大雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_snowzhong2x);
                                } else if (weatherModel.weather.equals("暴雪")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_snowda2x);
                                } else if (weatherModel.weather.equals("雾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
                                } else if (weatherModel.weather.equals("大雾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
                                } else if (weatherModel.weather.equals("浓雾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
                                } else if (weatherModel.weather.equals("强浓雾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
                                } else if (weatherModel.weather.equals("沙尘暴")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_shachenbao2x);
                                } else if (weatherModel.weather.equals("强沙尘暴")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_shachenbao2x);
                                } else if (weatherModel.weather.equals("浮尘")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fuchen2x);
                                } else if (weatherModel.weather.equals("扬沙")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_yangsha2x);
                                } else if (weatherModel.weather.equals("霾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
                                } else if (weatherModel.weather.equals("中度霾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
                                } else if (weatherModel.weather.equals("重度霾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
                                } else if (weatherModel.weather.equals("严重霾")) {
                                    station_frg_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Defers the title-height measurement and scroll wiring until the layout has been measured.
     */
    private void initListeners() {

        // 布局完成后记录标题栏高度，并设置滚动监听
        ViewTreeObserver vto = shouye_sousuo.getViewTreeObserver();
        // getHeight returns 0 before layout, so the height is read inside the first global layout
        // pass. The listener is then removed so the height is captured once. The scroll listener
        // is attached only here, so onScrollChanged runs with the measured height.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除布局监听，否则调方法会调用多次
                station_fragment_title_layout.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                layoutHeight = station_fragment_title_layout.getHeight();
                //设置滚动监听
                station_fragment_scrollview.setScrollViewListener(StationFragment.this);

            }
        });

    }


    /**
     * Maps scroll offset y to title bar modes. Mode 1 is y at or below 0 (fully transparent), mode
     * 2 is y within (0, layoutHeight] (blue whose alpha grows linearly), and mode 3 is past the
     * bar's height. Separately, y above 340 sends mode 4, otherwise 5. For example, with
     * layoutHeight 200 and y 50: scale 0.25, alpha 63.75, which is cast to 63.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        LogUtil.e("layoutHeight:" + layoutHeight, "   y:" + y);
        if (y > 0 && y <= layoutHeight) {

            // The float cast keeps the fraction; integer division would give 0 for every y below
            // layoutHeight, and the title would jump straight from transparent to opaque.
            float scale = (float) y / layoutHeight;
            float alpha = (255 * scale);
            sousuo.SetTitle(2, Color.argb((int) alpha, 71, 170, 254));

        } else if (y <= 0) {
            sousuo.SetTitle(1, Color.argb(0, 0, 0, 0));
        } else {
            sousuo.SetTitle(3, 1);
            LogUtil.e("onScrollChanged", "else");

        }
        // Each scroll event makes two SetTitle calls, one from the branch above and one from this
        // threshold test.
        if (y > 340) {
            sousuo.SetTitle(4, Color.argb(0, 0, 0, 0));
        } else {
            sousuo.SetTitle(5, Color.argb(0, 0, 0, 0));
        }
        // Any scroll closes the add menu and resets addHide so the next add tap reopens it.
        station_fragment_hide_add_layout.setVisibility(View.GONE);
        addHide = false;

    }

    @Override
    public void onClick(View v) {
        // Routes taps by view ID; most cases call SetGoneView(true) first so the add menu is
        // closed before another screen opens.
        switch (v.getId()) {
            case R.id.station_fragment_phone_button:    //常用电话
                SetGoneView(true);
                context.startActivity(new Intent(context, StationMorePhone.class));
                break;
            case R.id.station_fragment_introduce_button://车站介绍
                SetGoneView(true);
                context.startActivity(new Intent(context, IntroduceActivity.class));
                break;
            case R.id.station_fragment_expect_button:
                Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.station_fragment_add_xf_button://添加
                // Toggle: the first tap shows the menu and sets addHide, a second tap hides it
                // again, and a scroll or touch move in between also resets it.
                if (!addHide) {
                    station_fragment_hide_add_layout.setVisibility(View.VISIBLE);
                    addHide = true;
                } else {
                    station_fragment_hide_add_layout.setVisibility(View.GONE);
                    addHide = false;
                }
                break;
            case R.id.station_fragment_sousuo://搜索
                SetGoneView(true);
                context.startActivity(new Intent(context, IntroduceActivity.class));
                break;

            case R.id.ll_dh:
            case R.id.iv_dh:
            case R.id.tv_dh:
                // OpenSDC either opens the indoor map at once or asks for storage permission, with
                // the map opened later from onRequestPermissionsResult.
                OpenSDC();
                SetGoneView(true);
                break;
            case R.id.ll_jt:
            case R.id.iv_jt:
            case R.id.tv_jt:
                // The traffic screen needs a login; otherwise a prompt is shown and UserLogin is
                // opened instead.
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, FristStationTraffic.class));
                } else {
                    // 跳转登录
                    Show("请先登录吧 亲！");
                    context.startActivity(new Intent(context, UserLogin.class));
                }

                SetGoneView(true);
                break;
            case R.id.ll_sc:
            case R.id.iv_sc:
            case R.id.tv_sc:
                // The web screen receives the page address in the InfoJump extra and its heading
                // in Title.
                Intent sc = new Intent(context, WebQGActivity.class);
                sc.putExtra("InfoJump", "http://203.0.113.10:8080/androidstore/index.html");
                sc.putExtra("Title", "线上商城");
                startActivity(sc);
                break;
            case R.id.ll_gj:
            case R.id.iv_gj:
            case R.id.tv_gj:
                Intent czgj = new Intent(context, StationStewardActivity.class);
                startActivity(czgj);
                break;
            case R.id.iv_qbarrow:
            case R.id.tv_qb:
                SetGoneView(true);
                context.startActivity(new Intent(context, StationBigScreenActivity.class));
                break;

            case R.id.station_fragment_img_button://历史足迹
                SetGoneView(true);
                // The footprint page address is built by appending AppData.Uid, so the page is
                // only opened while logged in.
                if (AppData.IsLogin) {
                    Intent _intent = new Intent(context, WebFootprint.class);
                    LogUtil.e("User id:>>>>>", "" + AppData.Uid);
                    _intent.putExtra("InfoJump", "http://203.0.113.10/history/historyPage.htm?uid=" + AppData.Uid);
                    _intent.putExtra("Title", "我的足迹");
                    startActivity(_intent);
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.station_fragment_more_button_czzb://车站资讯
                SetGoneView(true);
                context.startActivity(new Intent(context, StationJournalism.class));
                break;
            // The three live pages differ only in the liveId value passed in the InfoJump extra.
            case R.id.station_fragment_more_button_czzb1://直播
                SetGoneView(true);
                Intent _intent1 = new Intent(context, WebViewPlay.class);
                _intent1.putExtra("InfoJump", "http://203.0.113.10/live/livePageAndroid.htm?liveId=a09d777760a443278cc554dee723e827");
                startActivity(_intent1);
                break;
            case R.id.station_fragment_more_button_jpc://警品传
                SetGoneView(true);
                Intent _intent2 = new Intent(context, WebViewPlay.class);
                _intent2.putExtra("InfoJump", "http://203.0.113.10/live/livePageAndroid.htm?liveId=a2213d472ab545a2847aa878399258f4");
                startActivity(_intent2);
                break;
            case R.id.station_fragment_more_button_dt://电台
                SetGoneView(true);
                Intent _intent3 = new Intent(context, WebViewPlay.class);
                _intent3.putExtra("InfoJump", "http://203.0.113.10/live/livePageAndroid.htm?liveId=f412e1b6e9b8458c9cbd523c678a0291");
                startActivity(_intent3);
                break;
            case R.id.station_fragment_czzx_more://车站资讯更多
                SetGoneView(true);
                context.startActivity(new Intent(context, StationJournalism.class));
                break;

        }
    }

    /**
     * On API 23 and above it checks the CALL_PHONE runtime permission. If it is missing, it asks
     * through the activity with code 1, so the result goes to the activity's callback; otherwise
     * ACTION_CALL dials the fixed number directly without a dialer confirmation. Below API 23 the
     * install-time permission is enough.
     */
    private void testCallPhone() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.CALL_PHONE
                }, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12306"));// 直接拨打电话
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12306"));// 直接拨打电话
            startActivity(intent);
        }
    }

    /**
     * 申请权限后的回调
     * 参数requestCode是我们自己定义的权限请求码
     * 参数permissions是我们请求的权限名称数组
     * 参数grantResults是我们在弹出页面后是否允许权限的标识数组，数组的长度对应的是权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The branches re-check the actual permission state instead of reading grantResults. A
        // matching REQUEST_CODE dials once CALL_PHONE is granted. Codes 1 or 112 open
        // BrightMapActivity once write storage is granted; for example, the 112 request from
        // OpenSDC opens the map here after the user allows it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("请求权限回调>>>", "  授权成功" + permissions);
        if (requestCode == REQUEST_CODE) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.
                    PERMISSION_GRANTED) {
                Show("授权成功");
                testCallPhone();
            }
        }
        if (requestCode == REQUEST_EXTERNAL_STORAGE || requestCode == REQUEST_WRITE_STORAGE) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.
                    WRITE_EXTERNAL_STORAGE) == PackageManager.
                    PERMISSION_GRANTED) {
                context.startActivity(new Intent(context, BrightMapActivity.class));
                LogUtil.e("读写SD卡的权限", "  授权成功");
            }
        }
    }


    /**
     * Opens the indoor map when write storage is already granted. Otherwise it requests the
     * permission through the fragment's requestPermissions, so the answer comes back to this
     * fragment's onRequestPermissionsResult with code 112. The toast about enabling the permission
     * manually appears at request time, whatever the user then chooses.
     */
    public void OpenSDC() {
        boolean hasPermission = (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_STORAGE);
            Toast.makeText(getActivity(), "若点击拒绝请应用管理手动打开：读写手机储存权限，否则无法加载地图", Toast.LENGTH_SHORT).show();
        } else {
            context.startActivity(new Intent(context, BrightMapActivity.class));
        }
    }

    //显示图片
    public void ShowImg(String tpdz, final ImageView img) {
        // Universal Image Loader loads the image with the app-wide display options from
        // MainApplication; the completion listener also sets the bitmap on the view explicitly.
        ImageLoader.getInstance().displayImage(tpdz,
                img, MainApplication.getInstance().options,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        img.setImageBitmap(loadedImage);
                    }
                });
    }

    @Override
    public void onResume() {
        // Restores the query panel labels from AppData when returning to this screen. Size 1
        // refreshes the start field and size 2 the end field, and an empty stored value falls back
        // to the placeholder text. Any other size changes nothing.
        super.onResume();

        // Reads through the static query panel reference, so it throws NullPointerException if
        // that field has not been set before the fragment resumes.
        if (Station_Fragment_Query_AddView.station_fragment_query_addView.size == 1) {
            if (StringUtil.isEmpty(AppData.StationFragmentQueryStart)) {
                Station_Fragment_Query_AddView.station_fragment_query_addView.query_addview_start.setText("出发地");
            } else {
                Station_Fragment_Query_AddView.station_fragment_query_addView.query_addview_start.setText(AppData.StationFragmentQueryStart);
            }

        } else if (Station_Fragment_Query_AddView.station_fragment_query_addView.size == 2) {
            if (StringUtil.isEmpty(AppData.StationFragmentQueryEnd)) {
                Station_Fragment_Query_AddView.station_fragment_query_addView.query_addview_end.setText("目的地");
            } else {
                Station_Fragment_Query_AddView.station_fragment_query_addView.query_addview_end.setText(AppData.StationFragmentQueryEnd);
            }
        }
    }

}
