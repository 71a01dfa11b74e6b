/*
 * Runs an indoor map screen that searches POIs in the building's local database and marks the
 * matches on the current floor. It plans routes between two points and guides the user along them
 * from Bluetooth beacon position fixes. After the map loads it sets up floors and marker symbols,
 * starts the route manager on a background thread, then goes through permissions and Bluetooth
 * before starting location updates. Shared fields connect the callbacks: poiLayer, searchList,
 * startPoint, endPoint, isRouting, RoutingOrNavi and the inherited BasePlay. Each location fix
 * either shows the raw position or, while navigating, snaps it to the route and issues arrival,
 * re-plan or turn prompts.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.event.OnPinchListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Proximity2DResult;
import com.esri.core.map.Graphic;
import com.ty.locationengine.ble.TYBeacon;
import com.ty.locationengine.ble.TYLocationManager;
import com.ty.locationengine.ble.TYPublicBeacon;
import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.PoiEntity;
import com.ty.mapsdk.TYDirectionalHint;
import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapView;
import com.ty.mapsdk.TYOfflineRouteManager;
import com.ty.mapsdk.TYPictureMarkerSymbol;
import com.ty.mapsdk.TYPoi;
import com.ty.mapsdk.TYRoutePart;
import com.ty.mapsdk.TYRouteResult;
import com.ty.mapsdk.TYSearchAdapter;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the activity itself, this class is the listener for location fixes, route results,
 * speech synthesis events and map pinch gestures, so those components call back into its shared
 * fields.
 */
public class BrightMapActivity extends BaseMapViewActivity implements View.OnClickListener, TYLocationManager.TYLocationManagerListener,
        TYOfflineRouteManager.TYOfflineRouteManagerListener, SpeechSynthesizerListener, OnPinchListener {

    /**
     * Map view found by R.id.bright_map; the route calls and start/end markers go through it,
     * while search markers and floor changes go through the inherited mapView.
     */
    private TYMapView Bright_map_navigation_map;
    /**
     * Both are cleared by backNavi and BackRoute; the code shown here never sets them to true.
     */
    public boolean RouteStart, RouteEnd;
    //标记路线状态
    public int Type = 1;
    /**
     * Number of the floor that finished loading most recently, set only in onFinishLoadingFloor;
     * it stays 0 until the first floor loads, and every 'is this on the current floor' check
     * compares against it.
     */
    public int FloorNumber = 0;
    //当前楼层
    private Context context;

    private TextView set_floor_button4;
    private TextView set_floor_button3;
    private TextView set_floor_button2;
    private TextView set_floor_button1;
    /**
     * Current search results after removing duplicates; SetMark numbers its markers by their index
     * in this list, and the list popups are given this same list.
     */
    public List<PoiEntity> searchList;
    //存放搜索poi
    public TYLocalPoint startPoint, endPoint;
    //存放路线起点，终点坐标
    public TYLocalPoint StartPoint, EndPoint;
    //存放导航路线起点终点坐标
    public boolean RoutingOrNavi;//用于判断在路线界面 or 导航界面
    /**
     * EndEntity is the POI picked in SetItemMark; onFinishLoadingFloor redraws it when its floor
     * loads and no route is active.
     */
    public PoiEntity StartEntity, EndEntity;
    //保存搜索点的起点终点
    public int item;//标记的数字序号
    /**
     * Map ID of the loaded floor, passed to the share popup together with the fix coordinates.
     */
    public String FloorId;
    /**
     * Becomes true the first time a fix arrives on a floor other than the loaded one, so the
     * automatic floor switch and zoom in didUpdateLocation run once.
     */
    boolean zoom = false;
    public BrightMapActivity brightMapActivity;
    /**
     * True from a successful route result until arrival, a route failure, backNavi or BackRoute;
     * while true the location and heading callbacks work in route mode.
     */
    public boolean isRouting;
    /**
     * Set once location updates have started, so OpenLY and the Bluetooth callback do not build a
     * second location manager.
     */
    public boolean isShowLocation;
    /**
     * X of the latest fix; 0 means no position yet, which gates sharing, the location button and
     * popups that need a start point.
     */
    public double locationX;
    /**
     * 0 until the navigation intro (zoom, markers, total distance) has played for the current
     * trip; backNavi and arrival reset it to 0.
     */
    public int YesNaviPlay = 0;
    int dsa;
    /**
     * popuwindow相关定义
     **/
    public BrightSearchAddListView brightSearchAddListView;
    public LinearLayout brightSearchAddListView_layout;
    public SearchListViewPop SearchListViewPop;
    public BrightSearchBottomPopupWindow navigationView;
    public BrightNavigationPopupWindow brightNavigationPopupWindow;
    public BrightRouteTitlePopupWindow brightRouteTitlePopupWindow;
    public BrightNavigationDetailsBottomPopupWindow brightNavigationDetailsBottomPopupWindow;
    public BrightRoutePopupWindow brightRoutePopupWindow;
    private BrightNavigationTitleView brightNavigationTitleView;
    public BrightSearchView brightSearchView;
    public RelativeLayout bright_search_listpopupwindow_add_layout;
    public RelativeLayout bright_map_activity_layout;
    private BrightNavigationBackPopupWindow brightNavigationBackPopupWindow;
    //存放所有PopupWindow
    public List<PopupWindow> PopupWindowList = new ArrayList<>();
    //存放层用于清理界面所有labels
    public List<GraphicsLayer> GraphicsLayerList = new ArrayList<>();
    /**
     * Scratch buffer filled by getLocationOnScreen; methods that skip that call reuse whatever
     * coordinates the last call left here.
     */
    private int[] location = new int[2];
    /**
     * Location marker symbol, created once the map loads; onResume reapplies it and the pinch
     * callbacks rotate it.
     */
    private TYPictureMarkerSymbol pic;
    public LinearLayout map_activity_bottom_add_view;
    /**
     * Single dynamic layer holding the search, selected-item and route start/end markers; many
     * methods clear or draw on it, so it must be created before they run.
     */
    public GraphicsLayer poiLayer;
    /**
     * Latest fix as a map Point; it is the search sort origin and the target of re-plan zooms.
     */
    public Point LocationPoint;//记录定位点
    private GraphicsLayer LocationPoiLayer;

    private TYMapView TYmapView;

    private TextView activity_map_view_map_search_text;

    private ImageView activity_map_view_map_search_back;
    private String searchName = "";

    private TextView btn_zoom_layout;
    private TextView bottom_menu_layout;
    private TextView map_activity_bottom_left;
    /**
     * Set the first time SetMapZoom runs and never cleared here, so its deeper zoom happens once
     * per activity instance.
     */
    private boolean okZoon;

    private ListView floor_listview;

    private BrightFloorAdapter FloorAdapter;

    private RelativeLayout activity_map_view_no_location_bottom_layout_view;
    private ImageView activity_map_view_no_location_bottom_layout_navi_button;

    private Activity activity;

    private TYLocationManager locationManager;
    private TYOfflineRouteManager routeManager;
    private boolean isRouteManagerReady;
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager broadcastManager;
    private IntentFilter intentFilter;

    static {
        // The native libraries for the map and location engines are loaded when the class is
        // initialised, before any map or location object is made.
        System.loadLibrary("TYMapSDK");
        System.loadLibrary("TYLocationEngine");
    }

    /**
     * Handles a search term passed in the launching intent under "SearchName" and does nothing
     * when it is absent or empty. The query escapes single quotes by doubling them, so O'Hare
     * becomes O''Hare inside the SQL literal, and orders by name then floor. Results then go
     * through the same duplicate filter as SearchPoi_AddMark. Matches are marked, the list view
     * and bottom controls are shown, and the map moves to the first result's floor when none is on
     * the current one.
     */
    public void TestOnCreateShowPop() {
        searchName = getIntent().getStringExtra("SearchName");
        if (!TextUtils.isEmpty(searchName)) {
            // Reuses the existing layer by clearing it, or creates it, so SetMark below always has
            // a layer to draw on.
            if (poiLayer != null) {
                poiLayer.removeAll();
            } else {
                poiLayer = new GraphicsLayer(GraphicsLayer.RenderingMode.DYNAMIC);
            }
            TYSearchAdapter searchAdapter = new TYSearchAdapter(mapView.building.getBuildingID());
            // 转义单引号，避免拼接SQL出错
            String safeName = searchName.replace("'", "''");
            searchList = searchAdapter.querySql("select * from POI where name like '%" + safeName + "%' order by name,floor_number");
            List<PoiEntity> distinctArray = new ArrayList<PoiEntity>();
            // Keeps the first of any group of rows with equal floor and name whose label
            // coordinates differ by less than 1.0 on both axes. Labels at (10.2, 5.0) and (10.9,
            // 5.5) collapse into one entry, but (10.2, 5.0) and (11.3, 5.0) stay separate because
            // 1.1 is not below 1.0. Each row is compared with every kept row, so the cost grows
            // with the square of the result count.
            for (PoiEntity pe : searchList) {
                boolean isExist = false;
                for (PoiEntity tmp : distinctArray) {//第二重判断
                    if (tmp.getFloorNumber() == pe.getFloorNumber() && tmp.getName().equals(pe.getName())
                            && Math.abs(tmp.getLabelX() - pe.getLabelX()) < 1.0 && Math.abs(tmp.getLabelY() - pe.getLabelY()) < 1.0) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    distinctArray.add(pe);
                }
            }
            searchList = distinctArray;
            if (searchList.size() > 0) {
                LogUtil.e("searchList.size()", "" + searchList.size());
                SetMark();
                brightSearchAddListView = new BrightSearchAddListView(context, brightMapActivity);
                brightSearchAddListView_layout.addView(brightSearchAddListView);
                brightSearchAddListView_layout.setVisibility(View.VISIBLE);
                ButtonTopGo();

                //1、判断是否符合当前楼层
                boolean onCurrentFloor = false;
                // Any one match on FloorNumber is enough to stay on this floor; FloorNumber is
                // still 0 if no floor has finished loading yet.
                for (int i = 0; i < searchList.size(); i++) {
                    if (searchList.get(i).getFloorNumber() == FloorNumber) {
                        onCurrentFloor = true;
                    }
                }

                if (!onCurrentFloor) {
                    // Switching the floor triggers onFinishLoadingFloor, which clears poiLayer and
                    // calls SetMark again for the new floor.
                    mapView.setFloor(searchList.get(0).getFloorNumber() + "");
                }
            } else {
                Show("未搜索到:" + searchName);
                ButtonBottomGo();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These self-references must be set before initActivity, because the search run from it
        // passes context and brightMapActivity to the views it creates.
        context = this;
        activity = this;
        brightMapActivity = this;
        Bright_map_navigation_map = (TYMapView) findViewById(R.id.bright_map);
        LogUtil.e("地图生命周期>>>>>>", "Activityon_Create");
        initActivity();
        initialEnv();

        // Both setup calls come from the base activity and run after the views and any intent
        // search are ready.
        initialTts();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if initLocation ran, so updates are stopped only when they may
        // have been started.
        if (locationManager != null) {
            locationManager.stopUpdateLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pic is non-null only after the map has loaded, so resuming before then leaves the map
        // mode and symbol alone.
        if (pic != null) {
            mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeDefault);
            mapView.setLocationSymbol(pic);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void initContentViewID() {
        // Provides the layout resource through the inherited contentViewID field.
        contentViewID = R.layout.activity_map_view;

    }

    private List<String> StringList = new ArrayList<>();

    public void initActivity() {

        LogUtil.e("地图生命周期>>>>>>", "initActivity");
        StringList.add("1");
        StringList.add("2");
        StringList.add("3");
        StringList.add("4");

        // Finds the buttons and containers and registers this activity as their click handler;
        // onClick tells them apart by view id.
        map_activity_search = (RelativeLayout) findViewById(R.id.map_activity_search); //搜索点击事件
        map_activity_Path_button = (RelativeLayout) findViewById(R.id.map_activity_Path_button);//路径搜索点击事件
        map_activity_share_button = (RelativeLayout) findViewById(R.id.map_activity_share_button);//分享点击事件
        map_activity_location_button = (RelativeLayout) findViewById(R.id.map_activity_location_button);//定位按钮点击事件
        map_activity_search.setOnClickListener(this);
        map_activity_Path_button.setOnClickListener(this);
        map_activity_share_button.setOnClickListener(this);
        map_activity_location_button.setOnClickListener(this);
        bright_map_activity_layout = (RelativeLayout) findViewById(R.id.bright_map_activity_layout);  //主界面布局

        bright_search_listpopupwindow_add_layout = (RelativeLayout) findViewById(R.id.bright_search_listpopupwindow_add_layout);

        map_activity_bottom_add_view = (LinearLayout) findViewById(R.id.map_activity_bottom_add_view);
        activity_map_view_no_location_bottom_layout_navi_button = (ImageView) findViewById(R.id.activity_map_view_no_location_bottom_layout_navi_button);
        activity_map_view_no_location_bottom_layout_navi_button.setOnClickListener(this);
        activity_map_view_no_location_bottom_layout_view = (RelativeLayout) findViewById(R.id.activity_map_view_no_location_bottom_layout_view);
        brightSearchAddListView_layout = (LinearLayout) findViewById(R.id.brightSearchAddListView_layout);

        activity_map_view_map_search_text = (TextView) findViewById(R.id.activity_map_view_map_search_text);
        map_activity_bottom_left = (TextView) findViewById(R.id.map_activity_bottom_left);
        bottom_menu_layout = (TextView) findViewById(R.id.bottom_menu_layout);
        btn_zoom_layout = (TextView) findViewById(R.id.btn_zoom_layout);
        activity_map_view_map_search_back = (ImageView) findViewById(R.id.activity_map_view_map_search_back); //搜索返回点击事件

        floor_listview = (ListView) findViewById(R.id.floor_listview);
        set_floor_button1 = (TextView) findViewById(R.id.set_floor_button1);
        set_floor_button2 = (TextView) findViewById(R.id.set_floor_button2);
        set_floor_button3 = (TextView) findViewById(R.id.set_floor_button3);
        set_floor_button4 = (TextView) findViewById(R.id.set_floor_button4);

        set_floor_button1.setOnClickListener(this);
        set_floor_button2.setOnClickListener(this);
        set_floor_button3.setOnClickListener(this);
        set_floor_button4.setOnClickListener(this);

        activity_map_view_map_search_back.setOnClickListener(this);
        // Starts the search bar with the default text from AppData, which the search-back button
        // also restores.
        activity_map_view_map_search_text.setText(AppData.MapSearchText);

        // Runs the intent search here so results are marked as soon as the views exist.
        TestOnCreateShowPop();//地图页面测试搜索方法

        floor_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("地图切换楼层button", ">>>" + position + "楼");
                // The tapped row indexes allMapInfo; the floor is then also set by the string
                // position+1, so row 0 also selects floor "1".
                mapView.setFloor((TYMapInfo) mapView.allMapInfo().get(position));
                mapView.setFloor((position + 1) + "");//切换楼层
                // Moves the adapter's selection to the tapped row and redraws the list so the
                // highlight follows.
                FloorAdapter.SetModel(position);
                FloorAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void mapViewDidLoad(TYMapView mapView, Error error) {
        super.mapViewDidLoad(mapView, error);
        LogUtil.e("地图生命周期>>>>>>", "mapViewDidLoad初始化地图回调");
        LogUtil.e("BrightMapActivity>>>", "mapViewDidLoad");
        if (error != null) {
            LogUtil.e("加载地图error", "" + error.getMessage());
        } else {
            TYmapView = mapView;
            FloorAdapter = new BrightFloorAdapter(mapView);
            // The list is looked up again if the field is still empty, so the adapter is always
            // attached.
            if (floor_listview != null) {
                floor_listview.setAdapter(FloorAdapter);
            } else {
                floor_listview = (ListView) findViewById(R.id.floor_listview);
                floor_listview.setAdapter(FloorAdapter);

            }

            // Shows the first floor in allMapInfo and highlights row 0 so list and map agree at
            // start.
            mapView.setFloor((TYMapInfo) mapView.allMapInfo().get(0));
            FloorAdapter.SetModel(0);

            LogUtil.e("BrightMapActivity>>>", "加载地图成功");
            pic = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_dt_dh3x));
            pic.setWidth(22);
            pic.setHeight(22);
            mapView.setLocationSymbol(pic);
            TYPictureMarkerSymbol switchSymbol = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_dt_zh3x));
            switchSymbol.setWidth(24);
            switchSymbol.setHeight(24);
            mapView.setSwitchSymbol(switchSymbol);
            initRouteManager();//初始化路由管理
            StartLocate();
        }
    }

    @Override
    public void onFinishLoadingFloor(TYMapView mapView, TYMapInfo mapInfo) {
        LogUtil.e("切换楼层回调>>>", "楼层Number" + mapInfo.getFloorNumber());
        super.onFinishLoadingFloor(mapView, mapInfo);
        FloorNumber = mapInfo.getFloorNumber();       //获取floor number
        LogUtil.e("mapInfo.getBuildingID()>>>", mapInfo.getBuildingID());
        LogUtil.e("mapInfo.getMapID()>>>", mapInfo.getMapID());
        FloorId = mapInfo.getMapID();           //获取floor id
        // Each load zooms out and bounds the scale factor to the range 1.0 to 10.0.
        mapView.zoomout(true);
        setMinMaxScaleFactor(1.0, 10.0);

        // The following if is the only body of this unbraced if, so marks are redrawn only when no
        // route is active and a search layer exists.
        if (!isRouting)//切换楼层 且 未路由的操作
            if (poiLayer != null) {
                LogUtil.e("切换楼层回调poiLayer", "!=null");

                poiLayer.removeAll();
                SetMark();

                if (EndEntity != null && EndEntity.getFloorNumber() == FloorNumber) {
                    // The selected item is redrawn with the number stored in item, not the number
                    // first passed to SetItemMark.
                    drawItemMark(EndEntity, item);
                    LogUtil.e("切换楼层回调", "EndEntity" + EndEntity.getFloorName());
                }
            }
        if (startPoint != null && endPoint != null && isRouting) {
            LogUtil.e("切换楼层回调", "Set起点终点Mark");
            LogUtil.e("切换楼层回调", "startPoint.getX" + startPoint.getX());
            LogUtil.e("切换楼层回调", "startPoint.getY()" + startPoint.getY());
            if (poiLayer != null) {
                poiLayer.removeAll();
            }

            // A floor of 0 is taken as unset, so such a point never gets a pin.
            if (startPoint.getFloor() != 0) {
                if (startPoint.getFloor() == mapInfo.getFloorNumber()) {
                    SetNaviMark(startPoint, R.drawable.start);
                    LogUtil.e("切换楼层回调", "startPoint.getFloor()" + startPoint.getFloor());
                }
            }
            if (endPoint.getFloor() != 0) {
                if (endPoint.getFloor() == mapInfo.getFloorNumber()) {
                    SetNaviMark(endPoint, R.drawable.end);
                    LogUtil.e("切换楼层回调", "endPoint.getFloor()" + endPoint.getFloor());
                }
            }

        }
        SetFloorType(FloorNumber);

        if (isRouting) {
            LogUtil.e("切换楼层回调", "开启导航");
            mapView.showRouteResultOnCurrentFloor();  //显示当前楼层路线
        }
        // RoutePartArray is non-null only after a route result, so this fits the view to this
        // floor's first route part only in route preview.
        if (isRouting && !RoutingOrNavi && RoutePartArray != null) SetRouteXY();
    }

    /**
     * @param FloorNumber 跳转楼层
     * @param entity      item
     */
    public void GoFloor(int FloorNumber, PoiEntity entity) {
        //setFloor进行楼层的切换
        mapView.setFloor(FloorNumber + "");
        // The zoom is requested right after the floor switch, without waiting for
        // onFinishLoadingFloor.
        SetMapZoom(entity);
    }


    /**
     * Searches POI names and marks the matches, showing the list popup when size is 2. The SQL
     * sorts by floor distance from FloorNumber, then floor_number, then squared distance from the
     * last fix, or from (0,0) with no fix. With FloorNumber 2, floor-2 rows come first, then floor
     * 1 and floor 3 (both 1 away, floor 1 first), each floor nearest first. Duplicates are then
     * dropped as in TestOnCreateShowPop. With no match, a message is shown and the bottom controls
     * and both bottom popups close.
     */
    public void SearchPoi_AddMark(String SearchName, int size) {

        //1.删除地图上所有POIMarker
        if (poiLayer != null) {
            poiLayer.removeAll();
        }

        //2.初始化poiLayer为空
        poiLayer = new GraphicsLayer(GraphicsLayer.RenderingMode.DYNAMIC);
        double x = 0;
        double y = 0;
        if (LocationPoint != null) {
            x = LocationPoint.getX();
            y = LocationPoint.getY();
        }

        TYSearchAdapter searchAdapter = new TYSearchAdapter(mapView.building.getBuildingID());
        // 转义单引号，避免拼接SQL出错
        String safeName = SearchName == null ? null : SearchName.replace("'", "''");
        String s = "select * from POI where name like '%" + safeName + "%' order by ABS(POI.FLOOR_NUMBER-" + FloorNumber + "),floor_number,(LABEL_X-" + x + ")*(LABEL_X-" + x + ")+(LABEL_Y-" + y + ")*(LABEL_Y-" + y + ")";
        searchList = searchAdapter.querySql("select * from POI where name like '%" + safeName + "%' order by ABS(POI.FLOOR_NUMBER-" + FloorNumber + "),floor_number,(LABEL_X-" + x + ")*(LABEL_X-" + x + ")+(LABEL_Y-" + y + ")*(LABEL_Y-" + y + ")");

        // 查找重复数据
        List<PoiEntity> distinctArray = new ArrayList<PoiEntity>();
        for (PoiEntity pe : searchList) {
            boolean isExist = false;
            for (PoiEntity tmp : distinctArray) {//第二重判断
                if (tmp.getFloorNumber() == pe.getFloorNumber() && tmp.getName().equals(pe.getName())
                        && Math.abs(tmp.getLabelX() - pe.getLabelX()) < 1.0 && Math.abs(tmp.getLabelY() - pe.getLabelY()) < 1.0) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                distinctArray.add(pe);
            }
        }
        searchList = distinctArray;
        // On a match, the search term is shown in the bar along with the back button that clears
        // the search.
        if (searchList.size() > 0) { //有此POI 在地图上标注出来

            LogUtil.e("searchList.size()", "" + searchList.size());

            //text 显示搜索内容
            activity_map_view_map_search_text.setText(SearchName);
            activity_map_view_map_search_text.setVisibility(View.VISIBLE);
            activity_map_view_map_search_back.setVisibility(View.VISIBLE);

            SetMark();
            if (size == 2) {
                AddSearchListViewPop();
            }
            //1、判断是否符合当前楼层
            boolean onCurrentFloor = false;
            for (int i = 0; i < searchList.size(); i++) {
                // onCurrentFloor can only become true when brightSearchView exists; without it the
                // map always moves to the first result's floor.
                if (brightSearchView != null) {
                    // Each result is also added to the search popup, numbered from 1 in the same
                    // order as the map markers.
                    brightSearchView.AddView(searchList.get(i), i + 1);
                    if (searchList.get(i).getFloorNumber() == FloorNumber) {
                        onCurrentFloor = true;
                    }
                }
            }
            if (!onCurrentFloor) {
                mapView.setFloor(searchList.get(0).getFloorNumber() + "");
            }
        } else {
            Show("未搜索到:" + SearchName);
            ButtonBottomGo();
            // With no results, the list and detail popups from an earlier search are closed so
            // they no longer show old matches.
            if (brightMapActivity.SearchListViewPop != null) {
                brightMapActivity.SearchListViewPop.dismiss();
            }
            if (navigationView != null) {
                navigationView.dismiss();
            }
        }
    }

    /**
     * Opens the extended search popup centred on the main layout and registers it for bulk
     * dismissal.
     */
    public void MoreSearch() {
        moreSearchView = new MoreSearchView(activity, brightMapActivity);
        moreSearchView.showAtLocation(bright_map_activity_layout, Gravity.CENTER, location[0] + moreSearchView.getHeight(), location[1]);
        PopupWindowList.add(moreSearchView);
    }

    //地图上添加mark
    public void SetMark() {
        //设置mark图
        for (int i = 0; i < searchList.size(); i++) {
            PoiEntity entity = searchList.get(i);
            Point point = new Point(entity.getLabelX(), entity.getLabelY());

            if (entity.getFloorNumber() == FloorNumber) {
                TYPictureMarkerSymbol pms = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.ico_map_numpoint2x));
                pms.setWidth(24);
                pms.setHeight(30);

                pms.setOffsetY(20);

                //设置名字mark
                TYPictureMarkerSymbol txtPicSymbol = new TYPictureMarkerSymbol(Utils.createMapBitMap(entity.getName(), Color.BLUE));
                txtPicSymbol.setOffsetY(35);

                //设置数字mark
                TYPictureMarkerSymbol txtPicSymbolNumber = new TYPictureMarkerSymbol(Utils.createMapBitMap((i + 1) + "", Color.WHITE));
                txtPicSymbolNumber.setWidth(13);
                txtPicSymbolNumber.setHeight(18);
                txtPicSymbolNumber.setOffsetY(20);

                poiLayer.addGraphic(new Graphic(point, pms));
                poiLayer.addGraphic(new Graphic(point, txtPicSymbolNumber));
                poiLayer.addGraphic(new Graphic(point, txtPicSymbol));

                // Registers the layer so backNavi and BackRoute clear these markers.
                GraphicsLayerList.add(poiLayer);
            }

            // The layer is added to the map on every pass, whether or not a marker was drawn for
            // this result.
            mapView.addLayer(poiLayer);

            Log.e("Search方法>>>>>>>", "Name：" + entity.getName() + "    POI：" + entity.getFloorName()
                    + "     楼层ID：" + entity.getFloorId() + "     X：" + entity.getLabelX() + "     Y：" + entity.getLabelY());
        }
    }

    @Override
    public void mapViewDidZoomed(TYMapView tyMapView) {
        LogUtil.e("mapViewDidZoomed", "回调");
    }

    //搜索并导航, 添加图标标记
    public void SetNaviMark(TYLocalPoint LocalPoint, int drawable) {

        Point point = new Point(LocalPoint.getX(), LocalPoint.getY(), LocalPoint.getFloor());

        if (LocalPoint.getFloor() == FloorNumber) {
            TYPictureMarkerSymbol pms = new TYPictureMarkerSymbol(getResources().getDrawable(drawable));
            pms.setWidth(23);
            pms.setHeight(28);

            pms.setOffsetY(20);


            poiLayer.addGraphic(new Graphic(point, pms));

            GraphicsLayerList.add(poiLayer);
            Bright_map_navigation_map.addLayer(poiLayer);

            Log.e("Search方法>>>>>>>", "楼层Number：" + LocalPoint.getFloor() + "     X：" + LocalPoint.getX() + "     Y：" + LocalPoint.getY());
        }
    }

    //设置搜索列表点击item的mark
    public void SetItemMark(PoiEntity entity, int PoiID) {
        // Remembering the entity lets onFinishLoadingFloor redraw it after later floor changes.
        EndEntity = entity;
        // 标记终点位置
        endPoint = new TYLocalPoint(entity.getLabelX(), entity.getLabelY(), entity.getFloorNumber());
        if (poiLayer != null) {
            poiLayer.removeAll();
        }
        // When the item is on another floor the map switches there first; the load callback then
        // redraws markers on the new floor.
        if (endPoint.getFloor() != FloorNumber) {
            GoFloor(EndEntity.getFloorNumber(), entity);
        }

        if (poiLayer == null) {
            poiLayer = new GraphicsLayer(GraphicsLayer.RenderingMode.DYNAMIC);
        }
        if (activity_map_view_no_location_bottom_layout_view != null) {
            activity_map_view_no_location_bottom_layout_view = (RelativeLayout) findViewById(R.id.activity_map_view_no_location_bottom_layout_view);
            activity_map_view_no_location_bottom_layout_view.setVisibility(View.GONE);
        }

        // Draws on the cleared layer; the layer is then added to the map and GoFloor runs again
        // whatever the floor, so the item is always zoomed to.
        drawItemMark(entity, PoiID);

        mapView.addLayer(poiLayer);
        GoFloor(entity.getFloorNumber(), entity);

        Log.e("SetItemMark方法>>>>>>>", "Name：" + entity.getName() + "    POI：" + entity.getFloorName()
                + "     楼层ID：" + entity.getFloorId() + "     X：" + entity.getLabelX() + "     Y：" + entity.getLabelY());
    }

    //在当前poiLayer上绘制选中item的mark，不清空图层也不切换楼层
    private void drawItemMark(PoiEntity entity, int PoiID) {
        Point point = new Point(entity.getLabelX(), entity.getLabelY());

        //设置mark图
        TYPictureMarkerSymbol pms = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.ico_map_numpoint2x));
        pms.setWidth(24);
        pms.setHeight(30);

        pms.setOffsetY(20);

        //设置名字mark放图片
        TYPictureMarkerSymbol txtPicSymbol = new TYPictureMarkerSymbol(Utils.createMapBitMap(entity.getName(), Color.BLUE));
        txtPicSymbol.setOffsetY(35);

        //设置数字mark放图片
        TYPictureMarkerSymbol txtPicSymbolNumber = new TYPictureMarkerSymbol(Utils.createMapBitMap(PoiID + "", Color.WHITE));
        txtPicSymbolNumber.setWidth(13);
        txtPicSymbolNumber.setHeight(18);
        txtPicSymbolNumber.setOffsetY(20);

        poiLayer.addGraphic(new Graphic(point, pms));
        poiLayer.addGraphic(new Graphic(point, txtPicSymbolNumber));
        poiLayer.addGraphic(new Graphic(point, txtPicSymbol));
    }


    /**
     * 设置item地图缩放
     */
    public void SetMapZoom(PoiEntity entity) {

        Point Point = new Point(entity.getLabelX(), entity.getLabelY());
        mapView.zoomTo(Point, 1);

        if (!okZoon) {
            mapView.zoomTo(Point, 4);
            okZoon = true;
        }
    }

    /**
     * 设置item地图缩放,放大
     *
     * @param X 为true时用zoomTo放大，否则按分辨率放大
     */
    public void SetMapZoomToMX(TYLocalPoint tyLocalPoint, boolean X) {
        Point Point = new Point(tyLocalPoint.getX(), tyLocalPoint.getY(), tyLocalPoint.getFloor());
        if (X) {
            mapView.zoomTo(Point, 5);
        } else {
            mapView.zoomToResolution(Point, 5);
        }
    }

    /**
     * 隐藏底部布局
     */
    public void ButtonBottomGo() {

        map_activity_bottom_left.setVisibility(View.GONE);
        bottom_menu_layout.setVisibility(View.GONE);
        btn_zoom_layout.setVisibility(View.GONE);

    }

    /**
     * 显示底部布局
     */
    public void ButtonTopGo() {
        if (map_activity_bottom_left != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    map_activity_bottom_left.setVisibility(View.VISIBLE);
                    bottom_menu_layout.setVisibility(View.VISIBLE);
                    btn_zoom_layout.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * 删除所有弹窗
     */
    public void DeletePop() {
        for (int i = 0; i < PopupWindowList.size(); i++) {
            PopupWindowList.get(i).dismiss();
        }
    }

    /**
     * 删除Popu
     */
    public void DeletePopupWindow() {
        if (PopupWindowList != null) {
            for (int i = 0; i < PopupWindowList.size(); i++) {
                if (PopupWindowList.get(i) != null) {
                    PopupWindowList.get(i).dismiss();
                }
            }
        }
    }

    /**
     * Closes the other bottom popups first so only the results list shows. It opens only when
     * there are results, placed from the bottom container's screen position with the popup height
     * added to the x offset.
     */
    public void AddSearchListViewPop() {
        if (SearchListViewPop != null) {
            SearchListViewPop.dismiss();
        }
        if (navigationView != null) {
            navigationView.dismiss();
        }

        if (brightRoutePopupWindow != null) {
            brightRoutePopupWindow.dismiss();
        }

        if (searchList.size() > 0) {
            if (map_activity_bottom_add_view == null) {
                map_activity_bottom_add_view = (LinearLayout) findViewById(R.id.map_activity_bottom_add_view);
            }
            map_activity_bottom_add_view.getLocationOnScreen(location);

            SearchListViewPop = new SearchListViewPop(activity, brightMapActivity, searchList, locationX);
            SearchListViewPop.showAtLocation(map_activity_bottom_add_view, Gravity.TOP, location[0] + SearchListViewPop.getHeight(), location[1]);
            PopupWindowList.add(SearchListViewPop);
            LogUtil.e("AddSearchListViewPop", ">>>>>>>>AddView方法");
        }
    }

    /**
     * Replaces the list or a previous detail popup with the detail popup for one POI, at the
     * bottom container's current screen position.
     */
    public void AddNavigationView(PoiEntity entity) {
        if (navigationView != null) {
            navigationView.dismiss();
        }
        if (SearchListViewPop != null) {
            SearchListViewPop.dismiss();
        }

        map_activity_bottom_add_view.getLocationOnScreen(location);
        navigationView = new BrightSearchBottomPopupWindow(activity, brightMapActivity, entity, locationX);
        navigationView.showAtLocation(map_activity_bottom_add_view, Gravity.TOP, location[0] + navigationView.getHeight(), location[1]);

        LogUtil.e("AddNavigationView", ">>>>>>>>AddView方法");
        PopupWindowList.add(navigationView);
    }

    /**
     * 显示路线弹窗
     *
     * @param StartNntity
     * @param EndNntity
     */
    public void AddNavigationViewNoLocation(PoiEntity StartNntity, PoiEntity EndNntity) {
        // Only one bottom popup is kept; the route popup replaces the detail popup.
        if (navigationView != null) {
            navigationView.dismiss();
        }
        map_activity_bottom_add_view.getLocationOnScreen(location);
        // The window is built when a fix exists or both entities are given; if neither holds, the
        // previously stored window is shown again.
        if (locationX != 0) {
            brightRoutePopupWindow = new BrightRoutePopupWindow(activity, brightMapActivity, StartNntity, EndNntity, false);
        }
        if (StartNntity != null && EndNntity != null) {
            brightRoutePopupWindow = new BrightRoutePopupWindow(activity, brightMapActivity, StartNntity, EndNntity, false);
        }
        brightRoutePopupWindow.showAtLocation(map_activity_bottom_add_view, Gravity.TOP, location[0] + brightRoutePopupWindow.getHeight(), location[1]);

        LogUtil.e("AddNavigationView", ">>>>>>>>AddView方法");
        PopupWindowList.add(brightRoutePopupWindow);
    }


    /**
     * Shows the navigation detail popup and the title bar, using the coordinates last written to
     * location. A touch outside the detail popup closes it.
     */
    public void NavigationBottomView(PoiEntity StartNntity, PoiEntity EndNntity) {
        if (brightNavigationPopupWindow != null) {
        }
        ButtonTopGo();

        brightNavigationDetailsBottomPopupWindow = new BrightNavigationDetailsBottomPopupWindow(activity, brightMapActivity, StartNntity, EndNntity);
        brightNavigationDetailsBottomPopupWindow.showAtLocation(map_activity_bottom_add_view, Gravity.TOP, location[0] + brightNavigationDetailsBottomPopupWindow.getHeight(), location[1]);
        PopupWindowList.add(brightNavigationDetailsBottomPopupWindow);
        AddBrightNavigationTitleView();

        brightNavigationDetailsBottomPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    brightNavigationDetailsBottomPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the navigation title bar near the search-list area and hides the search bar. Touches
     * outside the bar close it; SetBuottomText, NaviTitleIcon and SetPrompt write to it.
     */
    public void AddBrightNavigationTitleView() {
        brightNavigationTitleView = new BrightNavigationTitleView(activity, brightMapActivity);
        brightNavigationTitleView.showAtLocation(bright_search_listpopupwindow_add_layout, Gravity.BOTTOM, location[0] + brightNavigationTitleView.getHeight(), location[1]);
        PopupWindowList.add(brightNavigationTitleView);

        map_activity_search.setVisibility(View.GONE);

        brightNavigationTitleView.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    brightNavigationTitleView.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the route title bar at the same anchor as the navigation title bar and registers it
     * for bulk dismissal.
     */
    public void AddRouteTitleView() {
        brightRouteTitlePopupWindow = new BrightRouteTitlePopupWindow(activity, brightMapActivity);

        brightRouteTitlePopupWindow.showAtLocation(bright_search_listpopupwindow_add_layout, Gravity.BOTTOM, location[0] + brightRouteTitlePopupWindow.getHeight(), location[1]);
        PopupWindowList.add(brightRouteTitlePopupWindow);
    }

    public void AddSearchView() {
        // The main layout's screen position is read first so the new search popup is placed from
        // current coordinates.
        bright_map_activity_layout.getLocationOnScreen(location);
        brightSearchView = new BrightSearchView(activity, brightMapActivity, locationX);

        brightSearchView.showAtLocation(bright_map_activity_layout, Gravity.BOTTOM, location[0] + brightSearchView.getHeight(), location[1]);
        PopupWindowList.add(brightSearchView);
    }

    /**
     * Shows the navigation popup for one POI, then closes the search popup. INVISIBLE keeps the
     * search bar's space in the layout while hidden.
     */
    public void AddNoLocationView(PoiEntity entity) {
        map_activity_search.setVisibility(View.INVISIBLE);

        brightNavigationPopupWindow = new BrightNavigationPopupWindow(activity, brightMapActivity, entity);

        //设置popuwindow 显示位置
        brightNavigationPopupWindow.showAtLocation(bright_map_activity_layout, Gravity.BOTTOM, location[0] + brightNavigationPopupWindow.getHeight(), location[1]);
        PopupWindowList.add(brightNavigationPopupWindow);

        //拦截弹窗外部的点击
        brightNavigationPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed without dismissing, so this popup stays open until
                // closed by code.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        if (brightSearchView != null) {
            brightSearchView.dismiss();
        }
    }

    /**
     * 关闭导航 弹窗以及清除mark
     */
    public void backNavi() {

        mapView.resetRouteLayer();
        poiLayer.removeAll();
        searchList.clear();

        map_activity_search.setVisibility(View.VISIBLE);

        RouteStart = false;
        RouteEnd = false;
        isRouting = false;
        RoutingOrNavi = false;
        // These inherited flags return to their starting values so the next trip's prompt logic
        // starts fresh.
        OpenRadio = true;
        GoNumber2 = true;
        GoNumber = 0;     //导航距离提醒

        brightMapActivity.brightNavigationPopupWindow = null;

        BasePlay = "";
        mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeDefault);
        YesNaviPlay = 0;

        BackNaviBaseMapCleanData();
        ButtonBottomGo();

        if (GraphicsLayerList != null) {
            for (int i = 0; i < GraphicsLayerList.size(); i++) {
                GraphicsLayerList.get(i).removeAll();
            }
        }
        if (PopupWindowList != null) {
            for (int i = 0; i < PopupWindowList.size(); i++) {
                if (PopupWindowList.get(i) != null) {
                    PopupWindowList.get(i).dismiss();
                }
            }
        }
    }

    /**
     * 关闭路线界面 数据置空
     */
    public void BackRoute() {
        mapView.resetRouteLayer();
        poiLayer.removeAll();

        searchList.clear();

        map_activity_search.setVisibility(View.VISIBLE);
        RouteStart = false;
        RouteEnd = false;
        isRouting = false;
        RoutingOrNavi = false;

        brightNavigationPopupWindow = null;
        brightRouteTitlePopupWindow = null;
        OpenRadio = true;
        startPoint = null;
        endPoint = null;
        StartPoint = null;
        EndPoint = null;

        if (GraphicsLayerList != null) {
            for (int i = 0; i < GraphicsLayerList.size(); i++) {
                GraphicsLayerList.get(i).removeAll();
            }
        }
    }

    private MoreSearchView moreSearchView;


    private RelativeLayout map_activity_Path_button;//路径搜索
    private RelativeLayout map_activity_share_button;//分享点击事件
    private RelativeLayout map_activity_location_button;//定位点击事件
    public RelativeLayout map_activity_search;

    /**
     * Plans a route from the current fix in startPoint to the given end point; startPoint must be
     * non-null. An X of 0 on either point counts as unset and skips everything. When the route
     * manager is not ready yet, only a failure message is shown, but the pins, floor switch and
     * zoom still happen. The route itself arrives in didSolveRouteWithResult.
     */
    public void OpenNavigation(TYLocalPoint endPoint) {
        LogUtil.e("BrightNavigation>>>>>>>", "OpenNavigation");
        this.endPoint = endPoint;
        poiLayer.removeAll();
        LogUtil.e("Nacigation_Start", "getX" + startPoint.getX());
        LogUtil.e("Nacigation_Start", "getY" + startPoint.getY());
        LogUtil.e("Nacigation_Start", "getFloorNumber: " + startPoint.getFloor());
        LogUtil.e("Nacigation_End", "getX" + endPoint.getX());
        LogUtil.e("Nacigation_End", "getY" + endPoint.getY());
        LogUtil.e("Nacigation_End", "getFloorNumber: " + endPoint.getFloor());

        if (startPoint.getX() != 0 && endPoint.getX() != 0) {
            if (isRouteManagerReady) {
                mapView.resetRouteLayer();
                routeManager.requestRoute(startPoint, endPoint);


                ButtonTopGo();
                // The location symbol is rebuilt at 22x22 and stored in pic so onResume and the
                // pinch callbacks use the new instance.
                if (pic != null) {
                    mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeDefault);
                    TYPictureMarkerSymbol picMark = new TYPictureMarkerSymbol(getResources().getDrawable(R.drawable.icon_dt_dh3x));
                    picMark.setWidth(22);
                    picMark.setHeight(22);

                    mapView.setLocationSymbol(picMark);
                    pic = picMark;
                }
                speak("路径规划成功，点击导航按钮开始导航");
            } else {
                Show("路径加载失败");
            }
            SetNaviMark(startPoint, R.drawable.start);
            SetNaviMark(endPoint, R.drawable.end);

            map_activity_search.setVisibility(View.GONE);

            Point point = new Point(startPoint.getX(), startPoint.getY());
            if (startPoint.getFloor() != FloorNumber) {
                mapView.setFloor(startPoint.getFloor() + "");
            }
            mapView.zoomTo(point, 1.0f);
        }

    }

    /**
     * Plans a route between two chosen points and shows the route preview. Nothing happens unless
     * both points are non-null with non-zero X. This activity is registered as listener on each
     * call, the pins are drawn, and the map goes to the start floor. The success message and
     * speech are issued right after the request is sent, before either route callback arrives.
     * brightNavigationPopupWindow must be non-null because its Again flag decides whether the
     * route title bar is added.
     */
    public void OpenRoute(TYLocalPoint startPoint, TYLocalPoint endPoint) {
        LogUtil.e("BrightNavigation>>>>>>>", "OpenNavigation");
        if (startPoint != null) {
            if (endPoint != null) {
                this.startPoint = startPoint;
                this.endPoint = endPoint;
                poiLayer.removeAll();
                LogUtil.e("Nacigation_Start", "getX" + startPoint.getX());
                LogUtil.e("Nacigation_Start", "getY" + startPoint.getY());
                LogUtil.e("Nacigation_Start", "getFloorNumber: " + startPoint.getFloor());
                LogUtil.e("Nacigation_End", "getX" + endPoint.getX());
                LogUtil.e("Nacigation_End", "getY" + endPoint.getY());
                LogUtil.e("Nacigation_End", "getFloorNumber: " + endPoint.getFloor());

                if (startPoint.getX() != 0 && endPoint.getX() != 0) {
                    Bright_map_navigation_map.routeManager().addRouteManagerListener(this);
                    Bright_map_navigation_map.resetRouteLayer();
                    Bright_map_navigation_map.routeManager().requestRoute(startPoint, endPoint);

                    map_activity_search.setVisibility(View.GONE);

                    SetNaviMark(startPoint, R.drawable.start);
                    SetNaviMark(endPoint, R.drawable.end);
                    Point point = new Point(startPoint.getX(), startPoint.getY());

                    if (startPoint.getFloor() != FloorNumber) {
                        mapView.setFloor(startPoint.getFloor() + "");
                    }
                    if (!brightNavigationPopupWindow.Again) {
                        AddRouteTitleView();
                    }
                    Show("路径规划成功");
                    speak("路径规划成功");
                    mapView.zoomTo(point, 1.0f);

                    if (navigationView != null) {
                        navigationView.dismiss();
                    }
                }
            }
        }
    }

    /**
     * This floor's parts of the last route result; a non-null value tells onFinishLoadingFloor
     * that a route exists to fit the view to.
     */
    List<TYRoutePart> RoutePartArray;

    //将地图范围调整到当前楼层的第一段路线
    public void SetRouteXY() {
        List<TYRoutePart> routePartArray = routeResult.getRoutePartsOnFloor(Bright_map_navigation_map.getCurrentMapInfo().getFloorNumber());
        if (routePartArray != null && routePartArray.size() > 0) {
            TYRoutePart currentRoutePart = routePartArray.get(0);
            Envelope env = new Envelope();
            currentRoutePart.getRoute().queryEnvelope(env);
            Bright_map_navigation_map.setExtent(env, 150, true);
        }
    }

    /**
     * Latest route result; the navigation branch of didUpdateLocation reads it for snapping,
     * arrival, deviation and hints.
     */
    TYRouteResult routeResult;

    /**
     * Builds the location manager for the building from Constants and registers this activity for
     * fixes. Processing is limited to 5 beacons with an RSSI threshold of -80. Setup errors are
     * only logged; OpenLocation then starts updates only if the manager was built.
     */
    private void initLocation() {
        LogUtil.e("初始化---", "加载定位方法");
        try {
            locationManager = new TYLocationManager(this, Constants.BUILDING_ID, "YOUR_LOCATION_LICENSE_KEY");
            // 设置IndoorLocationManager接口协议TYLocationManagerListener监听对象
            locationManager.addLocationEngineListener(this);
            LocationPoiLayer = new GraphicsLayer();
            //设置IndoorLocationManager接口协议TYLocationManagerListener监听对象
            locationManager.addLocationEngineListener(this);
            locationManager.setLimitBeaconNumber(true);
            locationManager.setMaxBeaconNumberForProcessing(5);
            //设置RSSI阈值
            locationManager.setRssiThreshold(-80);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        OpenLocation();
    }

    /**
     * Starts updates and sets isShowLocation, which stops OpenLY and the Bluetooth callback from
     * building a second manager.
     */
    public void OpenLocation() {
        LogUtil.e("OpenLocation", ">>>定位方法");
        //启动定位模块，开始位置更新
        if (locationManager != null) {
            locationManager.startUpdateLocation();

            isShowLocation = true;
            Show("开始定位");
            if (activity_map_view_no_location_bottom_layout_view != null) {
                activity_map_view_no_location_bottom_layout_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 以当前位置为新起点重新加载路径规划
     *
     * @param localPoint 新起点位置
     */
    private void setStartPoint(Point localPoint) {
        if (localPoint != null) {
            startPoint = new TYLocalPoint(localPoint.getX(), localPoint.getY(), mapView.getCurrentMapInfo().getFloorNumber());
            mapView.showRouteStartSymbolOnCurrentFloor(startPoint);
            requestRoute();
        }
    }

    //请求到路径回调
    @Override
    public void didSolveRouteWithResult(TYOfflineRouteManager tyOfflineRouteManager, TYRouteResult tyRouteResult) {
        routeResult = tyRouteResult;
        isRouting = true;
        Bright_map_navigation_map.setRouteResult(tyRouteResult);
        Bright_map_navigation_map.setRouteStart(startPoint);
        Bright_map_navigation_map.setRouteEnd(endPoint);
        Bright_map_navigation_map.showRouteResultOnCurrentFloor();  //显示当前楼层路线
        ButtonBottomGo();

        List<TYRoutePart> routePartArray = tyRouteResult.getRoutePartsOnFloor(Bright_map_navigation_map.getCurrentMapInfo().getFloorNumber());
        RoutePartArray = routePartArray;
        SetRouteXY();
        if (routeResult.isDeviatingFromRoute(startPoint, 15)) {
            Utils.showToast(this, "判断?米为偏航，可以重新调用规划路线");
        }
    }

    //当路径规划失败时回调
    @Override
    public void didFailSolveRouteWithError(TYOfflineRouteManager tyOfflineRouteManager, Exception e) {
        // On failure the route display, route flag and every popup are cleared so the map returns
        // to its idle state.
        Show("路径规划失败" + e);
        Log.e("路径规划失败", "" + e);
        poiLayer.removeAll();
        Bright_map_navigation_map.resetRouteLayer();
        isRouting = false;
        ButtonBottomGo();

        for (int i = 0; i < PopupWindowList.size(); i++) {
            if (PopupWindowList.get(i) != null) {
                PopupWindowList.get(i).dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches clicks by view id, so a view added with this listener needs a case here or it
        // is ignored.
        switch (view.getId()) {

            case R.id.map_activity_search:
                AddSearchView();
                activity_map_view_no_location_bottom_layout_view.setVisibility(View.GONE);
                break;

            case R.id.activity_map_view_map_search_back:
                // Closes the popups, hides the bottom controls and clears the results and markers,
                // then restores the default search text.
                DeletePopupWindow();
                ButtonBottomGo();
                poiLayer.removeAll();
                searchList.clear();
                activity_map_view_map_search_text.setText(AppData.MapSearchText);
                activity_map_view_map_search_back.setVisibility(View.GONE);
                break;
            //点击分享按钮 弹出分享窗口
            case R.id.map_activity_share_button:
                if (locationX != 0) {
                    // A non-zero locationX means startPoint holds a fix, so its floor and coordinates
                    // are shared.
                    BrightSharePopupWindow popupWindow = new BrightSharePopupWindow(this, startPoint.getFloor(), startPoint.getX(), startPoint.getY(), FloorId);

                    popupWindow.showAtLocation(bright_map_activity_layout, Gravity.CENTER, 0, 0);

                } else {
                    Show("请先获取定位");
                }
                break;

            //点击切换楼层 4
            case R.id.set_floor_button4:
                LogUtil.e("set_floor_button4", "mapView.setFloor(4);");
                // SetFloorType updates the buttons right away; onFinishLoadingFloor calls it again
                // once the floor has loaded.
                SetFloorType(4);
                mapView.setFloor("4");

                break;

            //点击切换楼层 3
            case R.id.set_floor_button3:
                LogUtil.e("set_floor_button3", "mapView.setFloor(3);");
                SetFloorType(3);
                mapView.setFloor("3");
                break;

            //点击切换楼层 2
            case R.id.set_floor_button2:
                LogUtil.e("set_floor_button2", "mapView.setFloor(2);");
                SetFloorType(2);
                mapView.setFloor("2");
                break;

            //点击切换楼层 1
            case R.id.set_floor_button1:
                LogUtil.e("set_floor_button1", "mapView.setFloor(1);");
                SetFloorType(1);
                mapView.setFloor("1");
                break;

            case R.id.map_activity_location_button:
                // Checks run in order. A manager that exists but is not running is restarted. A
                // known fix is zoomed to and its floor loaded. With no manager, setup starts again
                // through OpenLY. A running manager without a fix does nothing.
                if (locationManager != null && !isShowLocation) {//已初始化定位但未开启
                    locationManager.stopUpdateLocation();
                    locationManager.startUpdateLocation();
                    isShowLocation = true;
                    Show("开始定位");
                    break;
                }
                if (locationX != 0) {
                    mapView.zoomTo(LocationPoint, 1);
                    // startPoint holds the latest fix here, since locationX is non-zero only after
                    // didUpdateLocation sets both.
                    if (startPoint.getFloor() != FloorNumber)
                        mapView.setFloor(startPoint.getFloor() + "");
                    break;
                }
                if (locationManager == null) {//未初始化定位时
                    OpenLY();
                    LogUtil.e("没有定位初始化成功", "这里点击定位，重新初始化定位");
                }
                break;

            default:
                break;
        }

    }

    //在主线程更新楼层按钮状态
    @Override
    public void SetFloorType(final int type) {
        // Only floors 1 to 4 have buttons, so other values are ignored. Each case posts
        // SetButtonType to the main looper, so this can be called from callbacks on any thread.
        switch (type) {
            case 1:
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SetButtonType(type);
                    }
                });
                break;
            case 2:
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SetButtonType(type);
                    }
                });
                break;
            case 3:
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SetButtonType(type);
                    }
                });
                break;
            case 4:
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SetButtonType(type);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the background setup in initRouteManager has set isRouteManagerReady;
     * with the manager ready, both points must be set or a toast is shown.
     */
    private void requestRoute() {
        if (isRouteManagerReady) {
            if (startPoint != null && endPoint != null) {// 起点终点都存在时请求路径
                mapView.resetRouteLayer();
                routeManager.requestRoute(startPoint, endPoint);
            } else {
                Utils.showToast(this, "需要两个点请求路径！");
            }
        }
    }

    @Override
    public void didRangedBeacons(TYLocationManager tyLocationManager, List<TYBeacon> list) {

    }

    @Override
    public void didRangedLocationBeacons(TYLocationManager tyLocationManager, List<TYPublicBeacon> list) {

    }

    /**
     * Latest map rotation read in the pinch callbacks; the location symbol is turned by its
     * negative.
     */
    private float mMapDegree;

    private boolean LoactionLoser;

    /**
     * 位置更新回调，可用于更新图层Marker
     *
     * @param tyLocationManager
     * @param locationPoint
     */
    @Override
    public void didUpdateLocation(TYLocationManager tyLocationManager, TYLocalPoint locationPoint) {
        // Every fix replaces startPoint, so any later route request starts from the latest fix.
        // locationX keeps the fix's X, and an X of 0 is treated everywhere as "no position yet".
        startPoint = locationPoint;
        LocationPoint = new Point(locationPoint.getX(), locationPoint.getY());
        locationX = locationPoint.getX();
        // A non-zero fix hides the 'no location' bar.
        if (locationX != 0) {
            activity_map_view_no_location_bottom_layout_view.setVisibility(View.GONE);
        }
        Log.d("didUpdateLocation>>>>>", "" + locationX);
        LogUtil.e("定位坐标X：" + locationPoint.getX(), "     定位坐标Y：" + locationPoint.getY() + "     定位坐标floor：" + locationPoint.getFloor());

        if (!isRouting) {
            mapView.showLocation(locationPoint);
        }
        // Runs only while zoom is false and the fix is on another floor; the first fix on the
        // current floor leaves zoom false, so a later floor change still triggers it once.
        if (!zoom && locationPoint.getFloor() != FloorNumber) {
            LogUtil.e("定位回调>>>>", "切换楼层方法" + locationPoint.getFloor());
            mapView.setFloor(locationPoint.getFloor() + "");
            mapView.zoomTo(LocationPoint, 5);
            zoom = true;
        }             //首次定位时切换到定位楼层并放大
        if (isRouting) {
            if (RoutingOrNavi) {
                if (locationPoint.getFloor() != FloorNumber) {
                    mapView.setFloor(locationPoint.getFloor() + "");
                }

                // A copy is used so snapping below does not change the stored fix in startPoint.
                TYLocalPoint localPoint = new TYLocalPoint(locationPoint.getX(), locationPoint.getY(), locationPoint.getFloor());

                TYRoutePart part = routeResult.getNearestRoutePart(localPoint);
                //自动放大到合适尺寸
                zoomToFactor(6);

                if (part != null) {
                    LogUtil.e("偏航校正", "X:" + LocationPoint.getX() + "     Y:" + LocationPoint.getY());

                    //当前路线最靠近点的计算
                    Proximity2DResult result = GeometryEngine.getNearestCoordinate(part.getRoute(), LocationPoint, false);
                    Point ptOnRoute = result.getCoordinate();
                    //显示在路线上的当前位置点
                    localPoint.setX(ptOnRoute.getX());
                    localPoint.setY(ptOnRoute.getY());
                }
                //显示当前位置
                mapView.showLocation(localPoint);

                // Arrival is measured from the snapped point: under 15 left ends the route, clears
                // both points and shows the end popup. BasePlay keeps the announcement to one.
                if (part != null && routeResult.distanceToRouteEnd(localPoint) < 15) { //判断是否到达目标点  米

                    isRouting = false;  //设置为false
                    mapView.resetRouteLayer();
                    startPoint = null;//清空定位数据
                    endPoint = null;    //清空定位数据
                    if (!BasePlay.equals("已到达终点附近,导航完毕")) {
                        BasePlay = "已到达终点附近,导航完毕";
                        YesNaviPlay = 0;
                        SetBuottomText("已到达终点附近,导航完毕");
                        Utils.showToast(this, "已到达终点附近,导航完毕");
                        mapView.setMapMode(TYMapView.TYMapViewMode.TYMapViewModeDefault);

                        if (brightNavigationDetailsBottomPopupWindow != null) {
                            brightNavigationDetailsBottomPopupWindow.dismiss();
                        }
                        speak(BasePlay);
                        AlertBackPopuoWindow(true);
                    }
                } else if (routeResult.isDeviatingFromRoute(locationPoint, 15)) {  //判断是否偏航
                    if (!BasePlay.equals("你已偏航，重新规划路线，，，")) {
                        BasePlay = "你已偏航，重新规划路线，，，";
                        speak(BasePlay);
                        SetBuottomText("你已偏航，重新规划路线");

                        poiLayer.removeAll();
                        SetNaviMark(startPoint, R.drawable.start);
                        SetNaviMark(endPoint, R.drawable.end);

                        mapView.zoomToResolution(LocationPoint, 8);
                        mapView.zoomTo(LocationPoint, 8);

                        setStartPoint(LocationPoint);
                    }
                } else {
                    // On route and not arrived: the passed and remaining route are drawn, and the
                    // map is centred and turned to the hint's angle.
                    mapView.showPassedAndRemainingRouteResultOnCurrentFloor(localPoint);
                    if (part != null)//根据方向提示播报
                    {
                        List<TYDirectionalHint> hints = routeResult.getRouteDirectionalHint(part);
                        TYDirectionalHint hint = routeResult.getDirectionalHintForLocationFromHints(localPoint, hints);
                        Point centerPt = new Point(localPoint.getX(), localPoint.getY());
                        mapView.centerAt(centerPt, true);
                        if (hint != null) {
                            mapView.setRotationAngle(hint.getCurrentAngle(), centerPt, true);
                            Log.i(TAG, hint.getDirectionString());
                            // Distances from the snapped point to the current hint's start and
                            // end; p2lp puts both on the loaded floor.
                            double len2Start = localPoint.distanceWithPoint(p2lp(hint.getStartPoint()));
                            double len2End = localPoint.distanceWithPoint(p2lp(hint.getEndPoint()));
                            // On the first fix of a trip, the view zooms to the start, redraws the
                            // pins and announces the trip length. Minutes are distance / 80
                            // rounded, so 400 becomes 5 minutes. With 30 the rounded value is 0,
                            // so only the length is announced.
                            if (YesNaviPlay == 0) {

                                poiLayer.removeAll();
                                //开始导航第一次 缩放到当前位置
                                Point point = new Point(startPoint.getX(), startPoint.getY());
                                mapView.zoomToResolution(point, 8);
                                mapView.zoomTo(point, 8);

                                //设置起点终点Mark
                                SetNaviMark(startPoint, R.drawable.start);
                                SetNaviMark(endPoint, R.drawable.end);
                                BasePlay = "畅行九州开始为您导航，，，，，，";
                                // The return value is not used.
                                routeResult.distanceToRouteEnd(startPoint);

                                LogUtil.e("只执行一次", ",," + BasePlay);
                                speak(BasePlay);

                                SetBuottomText("畅行九州开始为您导航");

                                if ((int) Math.rint((routeResult.distanceToRouteEnd(startPoint) / 80)) > 0) {
                                    speak("，，，，全程" + (int) Math.rint(routeResult.distanceToRouteEnd(startPoint)) + "米，大约需要" + (int) Math.rint((routeResult.distanceToRouteEnd(startPoint) / 80)) + "分钟");
                                    SetBuottomText("全程" + (int) Math.rint(routeResult.distanceToRouteEnd(startPoint)) + "米，大约需要" + (int) Math.rint((routeResult.distanceToRouteEnd(startPoint) / 80)) + "分钟");

                                } else {
                                    speak("，，，，全程" + (int) Math.rint(routeResult.distanceToRouteEnd(startPoint)) + "米，");
                                    SetBuottomText("全程" + (int) Math.rint(routeResult.distanceToRouteEnd(startPoint)) + "米，");

                                }
                                YesNaviPlay++;
                            }

                            // Near the start of a hint, within a fifth of its length but at most
                            // 10 (30 long gives 6, 100 gives 10), the turn is announced. This also
                            // re-arms GoNumber2 for the next 'ahead' prompt.
                            if (len2Start < Math.min(hint.getLength() / 5, 10)) {
                                GoNumber2 = true;
                                if (!BasePlay.equals(",,请" + hint.getDirectionString())) {
                                    LogUtil.e("只执行一次", ",,请" + hint.getDirectionString());
                                    BasePlay = ",,请" + hint.getDirectionString();
                                    SetBuottomText("请" + hint.getDirectionString());

                                    speak(BasePlay);

                                    // Only the three direction strings shown set an icon; any
                                    // other direction keeps the previous icon.
                                    if (hint.getDirectionString().equals("直行")) {
                                        NaviTitleIcon(R.drawable.ico_navigation_forward3x);
                                    } else if (hint.getDirectionString().equals("左转")) {
                                        NaviTitleIcon(R.drawable.ico_navigation_left3x);
                                    } else if (hint.getDirectionString().equals("右转")) {
                                        NaviTitleIcon(R.drawable.ico_navigation_right3x);
                                    }
                                }
                            } else if (len2End < Math.min(hint.getLength() / 3, 10)) {
                                if (hint.getNextHint() != null) {
                                    if (!BasePlay.equals(",,前方" + (int) len2End + "米" + hint.getNextHint().getDirectionString()) && GoNumber2) {
                                        BasePlay = ",,前方" + (int) len2End + "米" + hint.getNextHint().getDirectionString();
                                        LogUtil.e("只执行一次", "前方" + (int) len2End + "米" + hint.getNextHint().getDirectionString());

                                        SetBuottomText("前方" + (int) len2End + "米" + hint.getNextHint().getDirectionString());

                                        speak(BasePlay);

                                        GoNumber2 = false;

                                        if (hint.getDirectionString().equals("直行")) {
                                            NaviTitleIcon(R.drawable.ico_navigation_forward3x);
                                        } else if (hint.getDirectionString().equals("左转")) {
                                            NaviTitleIcon(R.drawable.ico_navigation_left3x);
                                        } else if (hint.getDirectionString().equals("右转")) {
                                            NaviTitleIcon(R.drawable.ico_navigation_right3x);
                                        }
                                    }
                                } else {
                                    if (!BasePlay.equals(",,请保持直行")) {
                                        BasePlay = ",,请保持直行";
                                        LogUtil.e("只执行一次", ",,请保持直行");

                                        SetBuottomText("请保持直行");
                                        NaviTitleIcon(R.drawable.ico_navigation_forward3x);
                                        speak(BasePlay);
                                    }
                                }
                            } else {

                                // Mid-segment, the remaining distance is announced only when it
                                // differs by more than 10 from the last one announced, stored in
                                // GoNumber. From 0, 45 is announced; then 38 (change 7) is skipped
                                // and 34 (change 11) is announced.
                                if (!BasePlay.equals(",,,,,,请沿当前路线前行" + (int) len2End + "米")) {
                                    LogUtil.e("执行多次", "请沿当前路线前行" + (int) len2End + "米");
                                    LogUtil.e("计算距离", "请沿当前路线前行" + ((int) len2End - GoNumber) + "米");
                                    if (((int) len2End - GoNumber > 10) || (GoNumber - (int) len2End > 10)) {
                                        BasePlay = ",,,,,,请沿当前路线前行" + (int) len2End + "米";
                                        GoNumber = (int) len2End;
                                        LogUtil.e("只执行一次", "请沿当前路线前行" + (int) len2End + "米");

                                        SetBuottomText("请沿当前路线前行" + (int) len2End + "米");
                                        NaviTitleIcon(R.drawable.ico_navigation_forward3x);

                                        speak(BasePlay);
                                    }
                                }


                            }
                        }
                    }

                    // The room lookup uses localPoint, which holds the snapped
                    // coordinates.
                    poi = mapView.extractRoomPoiOnCurrentFloor(localPoint.getX(), localPoint.getY());
                    if (poi != null && poi.getName() != null) {
                        if (!TextUtils.isEmpty(poi.getName()) && brightNavigationTitleView != null) {
                            String NewText = SetPromptText2(poi.getName());
                            if (!NewText.equals("")) {
                                SetPrompt(true, SetPromptText2(poi.getName()));
                            } else {

                                brightNavigationTitleView.SetPrompt(false, "");
                            }
                            LogUtil.e("经停点>>>>>", ":" + poi.getName());
                        } else {
                            brightNavigationTitleView.SetPrompt(false, "");
                            LogUtil.e("经停点>>>>>", "null");
                        }
                    } else {
                        brightNavigationTitleView.SetPrompt(false, "");
                    }
                }
            }
        }
    }

    /**
     * Forwards to the navigation title bar when it exists; otherwise the text is dropped.
     */
    public void SetBuottomText(String Text) {
        if (brightNavigationTitleView != null) {
            brightNavigationTitleView.SetTitleText(Text);
        }
    }

    public void NaviTitleIcon(int drawable) {
        if (brightNavigationTitleView != null) {
            brightNavigationTitleView.SetNaviTitleImg(drawable);
        }
    }

    /**
     * Converts a map Point to a local point on the loaded floor, whatever floor the point came
     * from.
     */
    public TYLocalPoint p2lp(Point pt) {
        return new TYLocalPoint(pt.getX(), pt.getY(), mapView.getCurrentMapInfo().getFloorNumber());
    }

    @Override
    public void didUpdateImmediateLocation(TYLocationManager tyLocationManager, TYLocalPoint tyLocalPoint) {

    }

    @Override
    public void didFailUpdateLocation(TYLocationManager tyLocationManager, Error error) {

    }

    /**
     * 更新设备手持方向，有助于保持LocationMarker朝向正确
     *
     * @param tyLocationManager
     * @param newHeading
     */
    @Override
    public void didUpdateDeviceHeading(TYLocationManager tyLocationManager, double newHeading) {

        // Device heading turns the map only outside routing; during navigation the hint angle sets
        // the rotation.
        Log.i(TAG, "地图初始北偏角：" + mapView.building.getInitAngle() + "；当前设备北偏角：" + newHeading);
        if (!isRouting) {
            mapView.processDeviceRotation(newHeading);
        }
    }

    /**
     * Both coarse and fine location must already be granted to go straight to OpenLY; otherwise
     * both are requested and the result comes back through onRequestPermissionsResult.
     */
    public void StartLocate() {
        //判断是否有定位权限
        int Coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int Fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (Coarse == PackageManager.PERMISSION_GRANTED &&
                Fine == PackageManager.PERMISSION_GRANTED) {
            LogUtil.e("有权限", "开启蓝牙");
            OpenLY();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,

                    }, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            LogUtil.e("没有定位权限", "开启权限");
        }
    }

    //请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            // Only the first result, coarse location, is checked before continuing to Bluetooth
            // setup.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("授权成功", "开启定位>>>>>>>>>>>>>");
                OpenLY();
            } else {
                Log.e("授权被拒绝", ">>>>>>>>>>>>>>>>>>>>");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shared by the permission request and the Bluetooth enable request; the two arrive through
     * different callbacks.
     */
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;

    /**
     * Setup stops quietly on devices without Bluetooth. If Bluetooth is off, the system is asked
     * to turn it on and onActivityResult continues. If it is on and updates have not started, the
     * location manager is built.
     */
    public void OpenLY() {
        LogUtil.e("地图生命周期>>>>>>", "OpenLY");
        /**初始化定位引擎*/
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            Log.e("手机不支持蓝牙", ">>>>>>>>>>>>>>>>>>>>");
            return;
        }

        // 判断蓝牙是否开启
        if (!mBluetoothAdapter.isEnabled()) {

            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            startActivityForResult(enableIntent, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            Log.e("蓝牙未开启", ">>>>>>>>>>>>>>>>>>>>");

        } else {
            Log.e("蓝牙已开启", "OpenLocation>>>>>>>>>>>>");
            if (!isShowLocation) {
                initLocation();
            }
        }
    }

    /**
     * 请求开启蓝牙的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the user turns Bluetooth on, location setup continues if it has not started; a
        // refusal only shows a message.
        switch (requestCode) {
            case REQUEST_CODE_ACCESS_COARSE_LOCATION:
                if (resultCode == RESULT_OK) {
                    Log.e("开启蓝牙回调", ">>>>>>>蓝牙已经开启");
                    Toast.makeText(this, "蓝牙已经开启", Toast.LENGTH_SHORT).show();
                    if (!isShowLocation) {
                        initLocation();
                    }

                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "需要定位功能请手动开启蓝牙", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Gets the route manager and registers this activity on a background thread.
     * isRouteManagerReady becomes true last, and until then requestRoute and OpenNavigation do not
     * send requests.
     */
    public void initRouteManager() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                routeManager = mapView.routeManager();
                routeManager.addRouteManagerListener(BrightMapActivity.this);
                isRouteManagerReady = true;
            }
        }).start();
    }

    @Override
    public void prePointersMove(float v, float v1, float v2, float v3, double v4) {
        //地图移动时按地图角度更新定位Marker朝向
        mMapDegree = (float) mapView.getRotationAngle();
        pic.setAngle(-mMapDegree);

    }

    @Override
    public void postPointersMove(float v, float v1, float v2, float v3, double v4) {
        // Same update after the move, so the marker matches the final map angle.
        mMapDegree = (float) mapView.getRotationAngle();
        pic.setAngle(-mMapDegree);
    }

    @Override
    public void prePointersDown(float v, float v1, float v2, float v3, double v4) {

    }

    @Override
    public void postPointersDown(float v, float v1, float v2, float v3, double v4) {

    }

    @Override
    public void prePointersUp(float v, float v1, float v2, float v3, double v4) {

    }

    @Override
    public void postPointersUp(float v, float v1, float v2, float v3, double v4) {

    }

    /**
     * Shows the end-of-navigation popup centred on the main layout; arrival passes true, and the
     * window joins the bulk-dismiss list.
     */
    public void AlertBackPopuoWindow(boolean YesEnd) {
        brightNavigationBackPopupWindow = new BrightNavigationBackPopupWindow(activity, brightMapActivity, YesEnd);
        brightNavigationBackPopupWindow.showAtLocation(bright_map_activity_layout, Gravity.CENTER, 0, 0);
        PopupWindowList.add(brightNavigationBackPopupWindow);
    }

    /**
     * Room POI found at the last snapped navigation position.
     */
    private TYPoi poi;

    /**
     * Passes the prompt to the title bar only when ok is true, text is non-empty and the bar
     * exists; in all other cases nothing changes.
     */
    public void SetPrompt(boolean ok, String  text){
        if(ok){
            if(text != null && !text.equals("")){
                if(brightNavigationTitleView != null){
                    brightNavigationTitleView.SetPrompt(ok,text);
                    LogUtil.e("经停点>>>>>","null");
                }
            }
        }
    }
}
