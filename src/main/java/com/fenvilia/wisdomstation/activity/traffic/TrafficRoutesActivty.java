/*
 * Lets the user plan one leg of a trip that starts or ends at a named station, then saves that leg
 * to a schedule on the server. The intent extras decide which end is the station and which end the
 * user picks through SiteSearchActivity. When the user taps add, inputQuery looks up the station
 * name to get its point, and routeSearch asks for a bus or driving route. The first path returned
 * is sent to addTraffic, which posts it to the server. All these steps share the origin,
 * destination, startPoint, endPoint, trafficMode and beginTime fields.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelDetailMoreActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.DateSelectPopwindow;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交通路线详情页面
 */

public class TrafficRoutesActivty extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.rg_travel_plan)
    RadioGroup rgTravelPlan;
    @BindView(R.id.tv_prompts)
    TextView tvPrompts;
    @BindView(R.id.tv_travel_time)
    TextView tvTravelTime;
    @BindView(R.id.tv_select_site)
    TextView tvSelectSite;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;

    /**
     * One instance, with this activity as its listener, so bus and drive results arrive in the
     * callbacks below.
     */
    private RouteSearch mRouteSearch;

    private int scheduleId;//日程id
    private String stationName;//高铁飞机站
    private long time;//时间戳

    //规划方案
    private int trafficMode = 2;//默认地铁
    /**
     * A value of 1 means the user picks the origin and the station is the destination. Any other
     * value, including the default 0, swaps these roles.
     */
    private int trafficType;//行程交通类型
    private String origin;//起点
    private String destination;//高铁飞机目的地
    /**
     * Filled either from the SiteSearchActivity result or from the first input tip, depending on
     * trafficType. endPoint works the same way.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    /**
     * modifiedTextFormat reads this string at fixed character offsets, so it must keep the
     * year-month-day hour:minute layout.
     */
    private String beginTime;//出行时间

    private String city;//当前城市

    /**
     * ButterKnife must bind before initView touches the views. init must run before initView,
     * which reads trafficType, stationName and time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_routes);
        ButterKnife.bind(this);
        init();
        initView();
    }


    private void init() {
        Intent intent = getIntent();
        // A missing extra gives 0, and initView then treats the screen as the leaving-the-station
        // case.
        trafficType = intent.getIntExtra("trafficType", 0);
        scheduleId = intent.getIntExtra("scheduleId", 0);
        stationName = intent.getStringExtra("stationName");
        time = intent.getLongExtra("time", 0);
        city = intent.getStringExtra("city");

        mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
    }

    private void initView() {
        String text;
        //根据交通类型不同初始化界面
        if (trafficType == 1) {
            text = "您将从哪里前往" + stationName + "坐车？";
            tvSelectSite.setHint("请输入出发地");
            destination = stationName;
            // Subtracts 7,200,000 ms, so a departure at 18:46 gives a suggested start of 16:46.
            time = time - 2 * 60 * 60 * 1000;//默认提前两个小时
        } else {
            Drawable left = getResources().getDrawable(R.drawable.icon_label_red);
            tvSiteName.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            text = "您从" + stationName + "下车后将去哪里？";
            tvSelectSite.setHint("请输入目的地");
            origin = stationName;
            // Adds 1,800,000 ms, so an arrival at 18:46 gives 19:16.
            time = time + 30 * 60 * 1000;//默认延后半个小时
        }
        // The label shows the city, not the station name.
        tvSiteName.setText(city);
        tvPrompts.setText(text);

        //出行时间
        beginTime = DateUtil.getYearMonthDayHM(time);//2017-12-12 18:46
        tvTravelTime.setText(modifiedTextFormat(beginTime));//12月12日  18:46

        ((RadioButton) rgTravelPlan.getChildAt(0)).setChecked(true);
        // The first button is checked before this listener is attached, so trafficMode keeps its
        // initial 2 until the user changes the selection.
        rgTravelPlan.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    @OnClick({R.id.iv_back, R.id.activity_traffic_routes_add, R.id.tv_select_site, R.id.tv_travel_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.activity_traffic_routes_add://添加交通信息
                String selectSite = tvSelectSite.getText().toString();
                // The site is checked first, then the time. Only when both are present does the
                // lookup start.
                if (TextUtils.isEmpty(selectSite)) {
                    if (trafficType == 1)
                        ToastUtil.showShort(mContext, "请输入出发地");
                    else ToastUtil.showShort(mContext, "请输入目的地");
                } else if (TextUtils.isEmpty(beginTime)) {
                    ToastUtil.showShort(mContext, "请选择出行时间");
                } else {
                    // The progress shown here must be hidden on every later failure path. The tip,
                    // route and server callbacks each do this.
                    showKProgress();
                    // The user-picked end already has its point from onActivityResult. Only the
                    // station end is looked up by name here.
                    if (trafficType == 1)
                    /* 目的地不为空，计算路线  */
                        inputQuery(destination);
                    else /* 起点不为空，计算路线  */
                        inputQuery(origin);
                }
                break;
            case R.id.tv_select_site://搜索站点
                Intent intent = new Intent(mContext, SiteSearchActivity.class);
                // The same code, 0 for origin or 1 for destination, is used as the search type and
                // as the request code, matching the cases in onActivityResult.
                intent.putExtra("type", trafficType == 1 ? 0 : 1);
                startActivityForResult(intent, trafficType == 1 ? 0 : 1);
                break;
            case R.id.tv_travel_time://选择时间

                DateSelectPopwindow dateSelectPopwindow = new DateSelectPopwindow(mContext);
                dateSelectPopwindow.showAtLocation(tvTravelTime, Gravity.BOTTOM, 0, 0);
                //到达时间
                dateSelectPopwindow.setBirthdayListener(new DateSelectPopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day, String hour, String minute) {
                        // The popup's parts are joined as they are given, and this value replaces
                        // the default time set in initView.
                        beginTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        tvTravelTime.setText(modifiedTextFormat(beginTime));
                    }
                });

                break;
        }
    }


    /**
     * 对代入的时间格式的修改
     */
    private String modifiedTextFormat(String beginTime) {
        // Example: "2018-03-07 09:05" gives "03", "07" and "09:05", which become "03月07日  09:05".
        String month = beginTime.substring(5, 7);
        String day = beginTime.substring(8, 10);
        String hourAndMinute = beginTime.substring(11, beginTime.length());
        return month + "月" + day + "日  " + hourAndMinute;
    }



    /*—————————————  带有提示功能的地点检索  —————————————*/
    private void inputQuery(String name) {

        // An empty city together with setCityLimit(false) lets the tips come from any city.
        InputtipsQuery inputquery = new InputtipsQuery(name, "");
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {

                // 1000 is the success code, the same value the route callbacks check.
                if (i == 1000) {
                    if (list == null || list.isEmpty()) {
                        hidKprogress();
                        ToastUtil.showShort(mContext, R.string.no_result);
                        return;
                    }
                    // Only the first tip is used. Its point fills whichever end belongs to the
                    // station, and then the route search starts.
                    Tip tip = list.get(0);//取列表中第一个
                    if (trafficType == 1)
                        endPoint = tip.getPoint();
                    else startPoint = tip.getPoint();
                    routeSearch();
                } else {
                    hidKprogress();
                    ToastUtil.showerror(mContext, i);
                }
            }
        });
        // The call returns at once, and onGetInputtips runs later with the result.
        inputTips.requestInputtipsAsyn();
    }


    /*—————————————  路线检索  —————————————*/
    private void routeSearch() {
        // Only modes 2 and 1 start a search. Any other mode (walking) hides the progress with no result.
        if (trafficMode == 2) {//公交路径检索
            //构建路径检索的起点和终点
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // The bus query uses the city from AppUtil.getLocateCity, not the city passed in the
            // intent.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, AppUtil.getLocateCity(mContext), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        } else if (trafficMode == 1) {//短途驾车路线检索
            int mode = 5;
            //构建路径检索的起点和终点
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

        } else {
            // Walking, mode 3, ends here: the progress is hidden and a no-result message is shown.
            hidKprogress();
            ToastUtil.showShort(mContext, R.string.no_result);
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // There are three outcomes: a usable path goes to addTraffic, an empty result shows
        // no-result, and any other code shows the SDK error. The last two hide the progress here.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path is kept. Progress stays visible until the server request
                    // in addTraffic finishes.
                    BusPath item = result.getPaths().get(0);//取方案的第一个路线
                    addTraffic(item);
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                    hidKprogress();
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
                hidKprogress();
            }
        } else {
            ToastUtil.showerror(this.mContext, errorCode);
            hidKprogress();
        }
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Same branching as onBusRouteSearched, but for driving paths.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath item = result.getPaths().get(0);//取方案的第一个路线
                    addTraffic(item);
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                    hidKprogress();
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
                hidKprogress();
            }
        } else {
            ToastUtil.showerror(this.mContext, errorCode);
            hidKprogress();
        }
    }

    /**
     * routeSearch never starts a walking or riding search, so these callbacks are left empty.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /*——————————————  创建交通信息  ——————————————*/
    private void addTraffic(Path path) {
        // The user id comes from the object stored under the "user" key.
        String uid = SPUtils.getObject(mContext, "user", Person.User.class).getId();
        // Duration is in seconds and is sent later as whole minutes: 1,530 s becomes 25.
        int dur = (int) path.getDuration();
        // Both coordinates are written latitude first, then longitude.
        String originLnglat = startPoint.getLatitude() + "," + startPoint.getLongitude();
        String desLnglat = endPoint.getLatitude() + "," + endPoint.getLongitude();

        String viaTransitStation = "";//途径站点
        String strategy = "";//方案
        String kmLongVia = "";

        if (path instanceof BusPath) {
            BusPath item = (BusPath) path;
            // For bus paths, all spaces are removed from the path title before it is stored as the
            // via-stations text.
            viaTransitStation = AMapUtil.getBusPathTitle(item).replace(" ", "");

            List<BusStep> stepList = item.getSteps();
            int stationNum = 0;
            // strategy holds the departure station of the first line in the first step. It stays
            // empty if that step has no bus lines.
            if (!stepList.get(0).getBusLines().isEmpty())
                strategy = stepList.get(0).getBusLines().get(0).getDepartureBusStation().getBusStationName();
            // Adds up the passed stations over the steps that have a line. For example, steps
            // passing 3 and 5 stations give "8站".
            for (BusStep busStep : stepList) {
                if (busStep.getBusLine() != null)
                    stationNum += busStep.getBusLine().getPassStationNum();
            }
            kmLongVia = stationNum + "站";
        } else if (path instanceof DrivePath) {
            DrivePath item = (DrivePath) path;
            // For driving, the distance in metres is turned into readable text by AMapUtil.
            kmLongVia = AMapUtil.getFriendlyLength((int) item.getDistance());
        }


        // Numbers are sent as strings. The mode and type codes are the same values used in this
        // activity.
        RestfulService.getCommonServiceAPI().addTraffic(uid, scheduleId + "", origin, destination, originLnglat, desLnglat, trafficMode + "", strategy, kmLongVia, (dur / 60) + "", viaTransitStation, city, beginTime, trafficType + "").enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                hidKprogress();
                Base model = response.body();
                // A null body, such as on an error response, is reported as a network error.
                if (model == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                ToastUtil.showShort(mContext, model.msg);
                // Only state "1" opens the schedule detail and closes this screen. Any other state
                // shows the server message and keeps the user here.
                if ("1".equals(model.state)) {
                    Intent intent = new Intent(mContext, TravelDetailMoreActivity.class);
                    intent.putExtra("scheduleId",scheduleId);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });

    }


    /*||||||||||||||||||  交通模式选择  ||||||||||||||||||*/

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio id to the code that routeSearch and the server request use. Unknown
            // ids leave trafficMode unchanged.
            switch (checkedId) {
                case R.id.rb_1://地铁
                    trafficMode = 2;
                    break;
                case R.id.rb_2://驾车
                    trafficMode = 1;
                    break;
                case R.id.rb_3://步行
                    trafficMode = 3;
                    break;
                default:
                    break;
            }
        }
    };


    /*~~~~~~~~~~~~~~~~~~~~~~~~~~~~  界面回调  ~~~~~~~~~~~~~~~~~~~~~~*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches are ignored, so the earlier choice stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://起点
                    origin = data.getStringExtra("name");
                    // The point comes back under the key "point". Setting the label text is what
                    // lets the empty-site check on add pass.
                    startPoint = data.getParcelableExtra("point");
                    tvSelectSite.setText(origin);
                    break;
                case 1://目的地
                    destination = data.getStringExtra("name");
                    endPoint = data.getParcelableExtra("point");
                    tvSelectSite.setText(destination);
                    break;
            }
        }
    }
}
