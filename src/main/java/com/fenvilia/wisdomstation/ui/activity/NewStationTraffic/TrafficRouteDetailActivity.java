/*
 * Shows one bus route plan on an AMap map and as a step list, and lets the user unbind the trip it
 * belongs to. onCreate reads the chosen BusPath, the whole BusRouteResult and the trip model from
 * the intent, then init sets up the map, its listeners and the step list. The route overlay is
 * built in OpenMap but is only added and zoomed once onMapLoaded fires. Two tabs switch between
 * the map layout and the list layout through SetButton. The unbind button posts the selected
 * trip's id and closes the screen on any server reply.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.model.TafficViewPagerModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公交路线详情界面
 *
 */
public class TrafficRouteDetailActivity extends BaseActivity implements
        AMap.OnMapLoadedListener, AMap.OnMapClickListener,
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener,
        View.OnClickListener {

    /**
     * Kept so the anonymous HTTP callback can build its Toast with this activity.
     */
    private Context context;
    private MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;// 定义一个UiSettings对象
    private BusRouteResult mBusRouteResult;// 路线搜索的结果
    /**
     * Read from the "bus_path" extra; getIntentData, configureListView and OpenMap all dereference
     * it, so the launching intent must carry it.
     */
    public BusPath mBuspath;// 选择的公交路线的方案
    private BusRouteOverlay mBusrouteOverlay;//公交路线的展现与移除
    private ListView mBusSegmentList;// 一个listview的展现
    private BusSegmentListAdapter mBusSegmentListAdapter;//listview的适配器
    private RelativeLayout bus_map_layout,bus_line_layout;

    private TextView map_button,map_line;
    private ImageView map_xian,line_xian;

    public String Distance,Time,BusLineID;//行程距离,预计耗时,线路编号

    public int BusLineStation;//乘坐站数
    /**
     * First set from AMapUtil, then replaced in getIntentData by the summed station count.
     */
    public String StationNumber;

    private RouteSearch.BusRouteQuery query;
    private LinearLayout activity_route_detail_layout;

    private String[] BusPathID;
    public String Title;
    private LatLonPoint EndLatlng;
    private LatLonPoint StartLatlng;
    public List<String> BusLineIdList = new ArrayList<String>();
    public List<String> BusLineStationList = new ArrayList<String>();
    private List<BusPath> mBusPathList;

    private LinearLayout amap_route_addview;
    private AMapRouteAddView routeAddView;
    private CurrentTripListModel model;
    private TafficViewPagerModel TafficModel;
    /**
     * Set when an unbind request starts and cleared in both HTTP callbacks, so taps while a
     * request is in flight are ignored.
     */
    private boolean OnButton; // 防抖

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.activity_route_detail);

        context = this;

        setFenGeXianColorString("#E6E6E6");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);

        mapView = (MapView) findViewById(R.id.route_map);
        // The MapView needs its lifecycle forwarded, and this call comes before init reads
        // mapView.getMap().
        mapView.onCreate(savedInstanceState);

        //获取intent
        getIntentData();

        // getIntentData must run first, because configureListView and OpenMap read mBuspath and
        // mBusRouteResult.
        init();
        initActivity();

        // Clears the shared tap guard that TrafficTripAddView set before launching this screen, so
        // another trip card can be opened afterwards.
        FristStationTraffic.fristStationTraffic.onClick = false;
    }

    private void getIntentData() {
        Intent intent = getIntent();

        if (intent != null) {
            LogUtil.e("TrafficRouteDetailActivity>>>", "详情getIntentData");
            mBuspath = intent.getParcelableExtra("bus_path");
            mBusRouteResult = (BusRouteResult) intent
                    .getParcelableExtra("bus_result");

            TafficModel = (TafficViewPagerModel) intent.getSerializableExtra("TafficViewPagerModel");

            Distance = AMapUtil.getBusPathDistance(mBuspath);
            Time = AMapUtil.getBusPathTime(mBuspath);
            StationNumber = AMapUtil.getStationNumber(mBuspath);

            int number = 0;
            String ID = "";
            // Sums stations over every step except the last, taking only the first bus line of
            // each; a step without a bus line adds nothing. With one step or none,
            // number stays 0. Example: steps passing 5 and 3 stations plus a final step give 8.
            if(mBuspath.getSteps().size()>1) {
                for (int i = 0; i < mBuspath.getSteps().size() - 1; i++) {
                    if (mBuspath.getSteps().get(i).getBusLines().isEmpty()) {
                        continue;
                    }
                    RouteBusLineItem item = mBuspath.getSteps().get(i).getBusLines().get(0);
                    int passStations = mBuspath.getSteps().get(i).getBusLines().get(0).getPassStationNum();
                    number = number + passStations;
                    ID = ID + item.getBusLineId() + ",";
                }
            }

            // Overwrites the AMapUtil value, so the sum above is what callers see.
            StationNumber = "" + number;

            LogUtil.e("number>>>", number + "个站点");
            LogUtil.e("线路ID>>>", ID + "个站点");

        }
    }

    private void init() {
        // The map and its UiSettings are fetched only once; later calls to init reuse them.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-100);
        }
        registerListener();
        configureListView();
        setTitel("出行详情");

        setTitle_tvColorInt("#000000","取消绑定");

        bus_map_layout = (RelativeLayout) findViewById(R.id.bus_map_layout);
        bus_map_layout.setVisibility(View.VISIBLE);

        bus_line_layout = (RelativeLayout) findViewById(R.id.bus_line_layout);

        //取消绑定
        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OnButton){//防抖
                    OnButton = true;
                    // With no model, no request is sent and OnButton stays set.
                    if(TafficModel!=null) {
                        //http
                        http(TafficModel.list.get(TafficModel.item).trafficId);
                    }
                }
            }
        });
    }

    //请求网络
    public void http(String trafficId) {
        // Sends the id as text; the reply arrives later on the callback, which resets OnButton
        // whether it fails or succeeds.
        AppApi.getInstance().UndindTraffic(trafficId + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                OnButton = false;//防抖
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("CurrentTripListPop response：", response + "");
                OnButton = false;//防抖
                Gson gson = new Gson();
                BigModel model = gson.fromJson(response, BigModel.class);
                // Either way the message is shown and the activity finishes; only state "1" also
                // asks FristStationTraffic to reload through its http method.
                if (model.state.equals("1")) {
                    Show(model.msg);
                    finish();
                    FristStationTraffic.fristStationTraffic.http();
                }else {
                    Show(model.msg);
                    finish();
                }
            }

        });
    }


    /**
     * Binds the two tab labels and their underline images, which SetButton needs before any tab
     * click.
     */
    public void initActivity(){
        map_button = (TextView) findViewById(R.id.map_button);
        map_line = (TextView) findViewById(R.id.map_line);

        map_button.setOnClickListener(this);
        map_line.setOnClickListener(this);

        map_xian = (ImageView) findViewById(R.id.map_xian);
        line_xian = (ImageView) findViewById(R.id.line_xian);

        activity_route_detail_layout = (LinearLayout) findViewById(R.id.activity_route_detail_layout);
    }

    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);

    }

    /**
     * 自定义BusSegmentListAdapter的初始化
     */
    private void configureListView() {
        mBusSegmentList = (ListView) findViewById(R.id.bus_segment_list);
        // The adapter lists every step of the chosen path.
        mBusSegmentListAdapter = new BusSegmentListAdapter(this.context,
                mBuspath.getSteps());
        mBusSegmentList.setAdapter(mBusSegmentListAdapter);

        OpenMap();
    }


    public void OpenMap(){
        // Removes everything drawn on the map before the new overlay is built.
        aMap.clear();// 清理地图上的所有覆盖物
        mapView.setVisibility(View.VISIBLE);

        // The overlay uses the path plus the start and target positions of the whole result;
        // drawing waits for onMapLoaded.
        mBusrouteOverlay = new BusRouteOverlay(this,aMap, mBuspath, mBusRouteResult.getStartPos(), mBusRouteResult.getTargetPos());
        mBusrouteOverlay.removeFromMap();

    }



    @Override
    public void onMapLoaded() {
        // Adds the overlay prepared in OpenMap and moves the camera to span it.
        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.addToMap();
            mBusrouteOverlay.zoomToSpan();
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // do nothing
    }

    /**
     * Returning null from both adapter methods leaves AMap's default info window in use.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the click, so AMap's default marker handling still
        // runs.
        return false;
    }

    /**
     * Type 0 selects the map tab and 1 the step-list tab: the active label turns blue with its
     * underline shown, the other turns grey with its underline gone, and only the matching layout
     * stays visible. Any other value changes nothing.
     */
    public void SetButton(int Type){
        if(Type == 0){
            map_button.setTextColor(Color.parseColor("#47AAFE"));
            map_xian.setVisibility(View.VISIBLE);
            map_line.setTextColor(Color.parseColor("#777777"));
            line_xian.setVisibility(View.GONE);
            bus_line_layout.setVisibility(View.GONE);
            bus_map_layout.setVisibility(View.VISIBLE);
        }else if (Type == 1){
            map_button.setTextColor(Color.parseColor("#777777"));
            map_xian.setVisibility(View.GONE);
            map_line.setTextColor(Color.parseColor("#47AAFE"));
            line_xian.setVisibility(View.VISIBLE);
            bus_line_layout.setVisibility(View.VISIBLE);
            bus_map_layout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.map_button:
                SetButton(0);
                break;
            case R.id.map_line:
                SetButton(1);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map lifecycle calls follow the activity's own, in onResume, onPause and onDestroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
