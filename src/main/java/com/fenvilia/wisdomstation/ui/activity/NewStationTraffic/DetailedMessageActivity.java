/*
 * Shows the driving route options between two points passed in the Intent, both on an AMap map and
 * as a step-by-step list. onCreate reads a title, a position "1"–"3", the start and end points and
 * an already computed drive result, places start and end markers, then starts an asynchronous
 * drive search whose answer arrives in onDriveRouteSearched. That callback fills up to three
 * option rows with strategy, time and distance, draws a path on the map, and installs row
 * listeners that redraw the map from the fresh result and refresh the step list. The shared field
 * mType (a 0-based path index) links the rows, the map/route tab switch in onClick and
 * showlineRoad, while bottomBut uses 1-based row numbers. A separate bind button sends a request
 * and, on success, opens a driver list popup.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.map.ToastUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the route-search callback and the AMap map, marker, info-window and adapter
 * interfaces; registerListener attaches the map ones, and most of their methods are left empty.
 */
public class DetailedMessageActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {
    /**
     * Static handle to the instance, assigned in onCreate so code outside this class can reach the
     * activity.
     */
    public static DetailedMessageActivity detailedMessageActivity;
    private Context mContext;
    private MapView mapView;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * The only route type that searchRouteResult acts on; onCreate passes it as the type.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    /**
     * Paths of the latest successful search; indexes 0, 1 and 2 belong to option rows one, two and
     * three.
     */
    private List<DrivePath> mPaths;
    private AMap aMap;
    private ImageView mIv_back, mIv_ditu, mIv_luxian;
    private TextView mTv_title, mTv_ditu, mTv_luxian, mTv_method_one_name, mTv_method_two_name, mTv_method_three_name, mTv_method_one_time,
            mTv_method_two_time, mTv_method_three_time, mTv_method_one_far, mTv_method_two_far, mTv_method_three_far, mTv_bind_road;
    private LinearLayout mLl_map_bottom, mLl_method_one, mLl_method_two, mLl_method_three, mTop_navigate;
    private RelativeLayout mRl_ditu, mRl_luxian;
    private ListView mLv_driven_road;
    private DriveSegmentListAdapter mDriveSegmentListAdapter;
    /**
     * Selected path index, 0-based. It starts from the intent position in initView (position "3"
     * gives 2), is changed by row taps and is read by the route tab.
     */
    private int mType;
    private DrivePath mDrivePath;
    private List<DriveStep> mSteps;
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;
    public String mTitle;
    public String Title;
    private String mPosition;
    /**
     * Path taken from mDriveRouteResultGet by position; it is what onDriveRouteSearched draws
     * before any row is tapped.
     */
    public DrivePath mDrivePathGet;
    /**
     * Result handed in through the Intent under "drive_result", separate from mDriveRouteResult,
     * which holds the fresh search.
     */
    public DriveRouteResult mDriveRouteResultGet;
    /**
     * True while a bind request is in flight, so repeat taps on the bind text are ignored until a
     * callback resets it.
     */
    private boolean OnButton;
    private CurrentTripListModel model;
    private DetailedMessageActivity activity;
    public String BusLineID;
    public int BusLineStation;
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * List handed to CurrentDriverListPop when the bind response carries data.
     */
    public List<String> BusLineIdList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailedmessage_activity);
        mContext = this.getApplicationContext();
        activity = this;
        detailedMessageActivity=this;
        mapView = (MapView) findViewById(R.id.route_map);
        // The map view is given the activity's saved state before initView asks it for the AMap
        // instance.
        mapView.onCreate(savedInstanceState);
        mLv_driven_road = (ListView) findViewById(R.id.lv_driven_road);
        // initView calls equals on the "position" extra, so that extra has to be present; the
        // points and the drive result are read as Parcelables.
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mPosition = intent.getStringExtra("position");
        mStartPoint = intent.getParcelableExtra("mStartPoint");
        mEndPoint = intent.getParcelableExtra("mEndPoint");
        mDriveRouteResultGet = intent.getParcelableExtra("drive_result");
        initView();
        // Markers are placed before the search; onDriveRouteSearched clears the whole map on every
        // result, which removes them too.
        setfromandtoMarker();
        // The 5 is passed unchanged to DriveRouteQuery as its drive mode.
        searchRouteResult(ROUTE_TYPE_DRIVE, 5);
    }

    /**
     * Converts the search-type LatLonPoint values to map-type LatLng through AMapUtil; it needs
     * aMap from initView and both points non-null.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.end)));
    }

    private void initView() {
        // aMap is fetched once; registerListener below depends on it, so the order of these two
        // steps matters.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        registerListener();
        // The route search reports back to this activity, whose onDriveRouteSearched handles the
        // drive result.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTop_navigate = (LinearLayout) findViewById(R.id.top_navigate);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mTv_title.setText(mTitle);
        mRl_ditu = (RelativeLayout) findViewById(R.id.rl_ditu);
        mRl_luxian = (RelativeLayout) findViewById(R.id.rl_luxian);
        mRl_ditu.setOnClickListener(this);
        mRl_luxian.setOnClickListener(this);
        mTv_ditu = (TextView) findViewById(R.id.tv_ditu);
        mIv_ditu = (ImageView) findViewById(R.id.iv_ditu);
        mTv_luxian = (TextView) findViewById(R.id.tv_luxian);
        mIv_luxian = (ImageView) findViewById(R.id.iv_luxian);
        //绑定交通信息
        mTv_bind_road = (TextView) findViewById(R.id.tv_bind_road);
        // Tapping the bind text sends at most one request at a time, using OnButton as the guard.
        mTv_bind_road.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OnButton) {
                    OnButton = true;
                    //绑定
                    httpBind();
                }
            }
        });
        mLl_map_bottom = (LinearLayout) findViewById(R.id.ll_map_bottom);
        // The option rows stay hidden until a search returns at least one path.
        mLl_map_bottom.setVisibility(View.GONE);
        mLl_method_one = (LinearLayout) findViewById(R.id.ll_method_one);
        // These rows point at onClick for now, which has no case for them, so tapping does nothing
        // until onDriveRouteSearched installs their real listeners.
        mLl_method_one.setOnClickListener(this);
        mLl_method_two = (LinearLayout) findViewById(R.id.ll_method_two);
        mLl_method_two.setOnClickListener(this);
        mLl_method_three = (LinearLayout) findViewById(R.id.ll_method_three);
        mLl_method_three.setOnClickListener(this);
        mTv_method_one_name = (TextView) findViewById(R.id.tv_method_one_name);
        mTv_method_two_name = (TextView) findViewById(R.id.tv_method_two_name);
        mTv_method_three_name = (TextView) findViewById(R.id.tv_method_three_name);
        mTv_method_one_time = (TextView) findViewById(R.id.tv_method_one_time);
        mTv_method_two_time = (TextView) findViewById(R.id.tv_method_two_time);
        mTv_method_three_time = (TextView) findViewById(R.id.tv_method_three_time);
        mTv_method_one_far = (TextView) findViewById(R.id.tv_method_one_far);
        mTv_method_two_far = (TextView) findViewById(R.id.tv_method_two_far);
        mTv_method_three_far = (TextView) findViewById(R.id.tv_method_three_far);
        // Position "1" keeps mType at its default 0 and highlights row 1; "2" gives mType 1 and
        // row 2; "3" gives mType 2 and row 3; any other value sets neither.
        if (mPosition.equals("1")) {
            bottomBut(1);
        } else if (mPosition.equals("2")) {
            mType = 1;
            bottomBut(2);
        } else if (mPosition.equals("3")) {
            mType = 2;
            bottomBut(3);
        }
    }

    /**
     * Sends a bind request with the argument "1"; both callbacks clear OnButton, and only a
     * response with state "1" opens the driver list popup.
     */
    private void httpBind() {
        AppApi.getInstance().CurrentTripBindTraffic("1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                OnButton = false;
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("CurrentTripListPop response：", response + "");
                // The flag is cleared before the JSON is parsed, so a parse exception still leaves
                // the button usable.
                OnButton = false;
                model = new Gson().fromJson(response, CurrentTripListModel.class);
                if (model.state.equals("1")) {
                    // With a non-empty data list the popup also receives BusLineIdList; otherwise
                    // the two-argument constructor is used. Either way it is centred over the top
                    // bar.
                    if (model.data != null && model.data.size() > 0) {
                        CurrentDriverListPop pp = new CurrentDriverListPop(DetailedMessageActivity.this, activity,BusLineIdList);
                        pp.showAtLocation(mTop_navigate, Gravity.CENTER, 0, 0);
                    } else {
                        CurrentDriverListPop pp = new CurrentDriverListPop(DetailedMessageActivity.this, activity);
                        pp.showAtLocation(mTop_navigate, Gravity.CENTER, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Makes this activity the handler for map clicks, marker clicks and info-window clicks, and
     * the source of info-window views.
     */
    private void registerListener() {
        aMap.setOnMapClickListener(DetailedMessageActivity.this);
        aMap.setOnMarkerClickListener(DetailedMessageActivity.this);
        aMap.setOnInfoWindowClickListener(DetailedMessageActivity.this);
        aMap.setInfoWindowAdapter(DetailedMessageActivity.this);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // With no start point the search is abandoned before the progress dialog is shown.
        if (mStartPoint == null) {
            ToastUtil.show(mContext, "定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtil.show(mContext, "终点未设置");
        }
        // The dialog stays up until onDriveRouteSearched dismisses it.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            // Returns at once; the result is delivered to onDriveRouteSearched through the
            // listener set in initView.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }

    }

    @Override
    public void onClick(View v) {
        // Switches between the map tab and the route-list tab by toggling which of the two views
        // is visible.
        switch (v.getId()) {
            case R.id.rl_ditu:
                // SetButton also makes the bottom option bar visible.
                SetButton(0);
                mapView.setVisibility(View.VISIBLE);
                mLv_driven_road.setVisibility(View.GONE);
                break;
            case R.id.rl_luxian:
                SetButton(1);
                mapView.setVisibility(View.GONE);
                mLv_driven_road.setVisibility(View.VISIBLE);
                // mType follows the row highlighted from the intent position until a row is tapped.
                if (mDriveRouteResult != null && mType < mDriveRouteResult.getPaths().size()) {
                    showlineRoad(mType);
                }
                break;
        }
    }

    /**
     * Fills the step list with the steps of path s (0, 1 or 2) from the fresh search. The caller
     * must make sure mDriveRouteResult is set and holds at least s+1 paths; any other s leaves the
     * list unchanged.
     */
    private void showlineRoad(int s) {
        if (s == 0) {
            DrivePath mDrivePath_one = mDriveRouteResult.getPaths().get(0);
            // Writes each traffic segment's point count, status, distance and points to the log
            // under the tag "MY"; the list itself does not depend on this.
            for (int i = 0; i < mDrivePath_one.getSteps().size(); i++) {
                DriveStep step = mDrivePath_one.getSteps().get(i);
                List<TMC> tmclist = step.getTMCs();
                for (int j = 0; j < tmclist.size(); j++) {
                    String s1 = tmclist.get(j).getPolyline().size() + "";
                    Log.i("MY", s1 + tmclist.get(j).getStatus() + tmclist.get(j).getDistance() + tmclist.get(j).getPolyline().toString());
                }
            }
            // A new adapter is built on every call, so the list always reflects the most recently
            // chosen path.
            mDriveSegmentListAdapter = new DriveSegmentListAdapter(getApplicationContext(), mDrivePath_one.getSteps());
            mLv_driven_road.setAdapter(mDriveSegmentListAdapter);
        } else if (s == 1) {
            DrivePath mDrivePath_two = mDriveRouteResult.getPaths().get(1);
            for (int i = 0; i < mDrivePath_two.getSteps().size(); i++) {
                DriveStep step = mDrivePath_two.getSteps().get(i);
                List<TMC> tmclist = step.getTMCs();
                for (int j = 0; j < tmclist.size(); j++) {
                    String s1 = tmclist.get(j).getPolyline().size() + "";
                    Log.i("MY", s1 + tmclist.get(j).getStatus() + tmclist.get(j).getDistance() + tmclist.get(j).getPolyline().toString());
                }
            }
            mDriveSegmentListAdapter = new DriveSegmentListAdapter(getApplicationContext(), mDrivePath_two.getSteps());
            mLv_driven_road.setAdapter(mDriveSegmentListAdapter);
        } else if (s == 2) {
            DrivePath mDrivePath_three = mDriveRouteResult.getPaths().get(2);
            for (int i = 0; i < mDrivePath_three.getSteps().size(); i++) {
                DriveStep step = mDrivePath_three.getSteps().get(i);
                List<TMC> tmclist = step.getTMCs();
                for (int j = 0; j < tmclist.size(); j++) {
                    String s1 = tmclist.get(j).getPolyline().size() + "";
                    Log.i("MY", s1 + tmclist.get(j).getStatus() + tmclist.get(j).getDistance() + tmclist.get(j).getPolyline().toString());
                }
            }
            mDriveSegmentListAdapter = new DriveSegmentListAdapter(getApplicationContext(), mDrivePath_three.getSteps());
            mLv_driven_road.setAdapter(mDriveSegmentListAdapter);
        }

    }

    /**
     * Highlights the map tab (0) or the route tab (1) and shows the bottom bar in both cases;
     * other values change nothing.
     */
    public void SetButton(int but) {
        switch (but) {
            case 0:
                mTv_ditu.setTextColor(Color.parseColor("#63BCFF"));
                mTv_luxian.setTextColor(Color.parseColor("#878787"));
                mIv_ditu.setVisibility(View.VISIBLE);
                mLl_map_bottom.setVisibility(View.VISIBLE);
                mIv_luxian.setVisibility(View.GONE);
                break;
            case 1:
                mTv_ditu.setTextColor(Color.parseColor("#878787"));
                mTv_luxian.setTextColor(Color.parseColor("#63BCFF"));
                mIv_ditu.setVisibility(View.GONE);
                mLl_map_bottom.setVisibility(View.VISIBLE);
                mIv_luxian.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * searchRouteResult only ever starts drive searches, so this callback and the walk and ride
     * ones exist just to satisfy the listener interface.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // The spinner is dismissed first so it closes on success, empty results and errors alike.
        dissmissProgressDialog();
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the AMap success code; any other code goes to ToastUtil.showerror.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                // An empty path list leaves the bottom bar hidden and shows a toast.
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    mPaths = mDriveRouteResult.getPaths();
                    mLl_map_bottom.setVisibility(View.VISIBLE);
                    // Shows one row per returned path; a count outside 1 to 3 leaves the row
                    // visibility unchanged.
                    if (mPaths.size() == 1) {
                        mLl_method_one.setVisibility(View.VISIBLE);
                        mLl_method_two.setVisibility(View.GONE);
                        mLl_method_three.setVisibility(View.GONE);
                    } else if (mPaths.size() == 2) {
                        mLl_method_one.setVisibility(View.VISIBLE);
                        mLl_method_two.setVisibility(View.VISIBLE);
                        mLl_method_three.setVisibility(View.GONE);
                    } else if (mPaths.size() == 3) {
                        mLl_method_one.setVisibility(View.VISIBLE);
                        mLl_method_two.setVisibility(View.VISIBLE);
                        mLl_method_three.setVisibility(View.VISIBLE);
                    }
                    // Each path fills its own row. Distance and duration are cut to int before
                    // formatting, so a distance of 1234.9 is shown from 1234.
                    for (int i = 0; i < mPaths.size(); i++) {
                        mDrivePath = mPaths.get(i);
                        mSteps = mPaths.get(i).getSteps();
                        if (i == 0) {
                            mTv_method_one_name.setText(mPaths.get(0).getStrategy());
                            int dis = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = AMapUtil.getFriendlyTime(dur);
                            String far = AMapUtil.getFriendlyLength(dis);
                            mTv_method_one_time.setText(des);
                            mTv_method_one_far.setText(far);
                        } else if (i == 1) {
                            mTv_method_two_name.setText(mPaths.get(1).getStrategy());
                            int dis = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = AMapUtil.getFriendlyTime(dur);
                            String far = AMapUtil.getFriendlyLength(dis);
                            mTv_method_two_time.setText(des);
                            mTv_method_two_far.setText(far);
                        } else if (i == 2) {
                            mTv_method_three_name.setText(mPaths.get(2).getStrategy());
                            int dis = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = AMapUtil.getFriendlyTime(dur);
                            String far = AMapUtil.getFriendlyLength(dis);
                            mTv_method_three_time.setText(des);
                            mTv_method_three_far.setText(far);
                        }
                        // The drawn path comes from the Intent's result, chosen by position: "2"
                        // selects index 1, for example. Its start and target positions are used as
                        // well.
                        if (mPosition.equals("1")) {
                            mDrivePathGet = mDriveRouteResultGet.getPaths().get(0);
                        } else if (mPosition.equals("2")) {
                            mDrivePathGet = mDriveRouteResultGet.getPaths().get(1);
                        } else if (mPosition.equals("3")) {
                            mDrivePathGet = mDriveRouteResultGet.getPaths().get(2);
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                mContext, aMap, mDrivePathGet,
                                mDriveRouteResultGet.getStartPos(),
                                mDriveRouteResultGet.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                        // The overlay is drawn once per loop pass, and zoomToSpan fits the camera
                        // to it each time.
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                        // Each pass installs the same listener bodies, so the ones set in the last
                        // pass are kept. A tap redraws the map from the fresh search's path and
                        // updates the title, the highlight and the step list.
                        mLl_method_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                aMap.clear();// 清理地图上的所有覆盖物
                                mTv_title.setText(mPaths.get(0).getStrategy());
                                DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        mContext, aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                // mType is 0-based while bottomBut takes row numbers 1 to 3, hence
                                // bottomBut(1) for path 0.
                                mType = 0;
                                bottomBut(1);
                                showlineRoad(mType);
                            }
                        });
                        mLl_method_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                aMap.clear();// 清理地图上的所有覆盖物
                                mTv_title.setText(mPaths.get(1).getStrategy());
                                DrivePath drivePath = mDriveRouteResult.getPaths().get(1);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        mContext, aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                // Path 1 is row 2, so bottomBut receives 2.
                                mType = 1;
                                bottomBut(2);
                                showlineRoad(mType);
                            }
                        });
                        mLl_method_three.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                aMap.clear();// 清理地图上的所有覆盖物
                                mTv_title.setText(mPaths.get(2).getStrategy());
                                DrivePath drivePath = mDriveRouteResult.getPaths().get(2);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        mContext, aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                // Path 2 is row 3; this row is only shown when three paths were
                                // returned.
                                mType = 2;
                                bottomBut(3);
                                showlineRoad(mType);
                            }
                        });
                    }
                } else {
                    // Reached when the search succeeded but returned an empty path list.
                    ToastUtil.show(mContext, R.string.no_result);
                }

            } else {
                // Reached when the result or its path list is null.
                ToastUtil.show(mContext, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(DetailedMessageActivity.this.getApplicationContext(), errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // Created on first use and reused for later searches; style and message are set again
        // before each show.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Cancelling hides only the dialog; the search still runs and its result is still handled.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * Takes a 1-based row number and colours that row's name, time and distance blue, and the
     * other two rows grey; other values change nothing.
     */
    private void bottomBut(int i) {
        if (i == 1) {
            mTv_method_one_name.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_one_time.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_one_far.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_two_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_far.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_far.setTextColor(Color.parseColor("#878787"));
        } else if (i == 2) {
            mTv_method_one_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_one_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_one_far.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_name.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_two_time.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_two_far.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_three_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_far.setTextColor(Color.parseColor("#878787"));
        } else if (i == 3) {
            mTv_method_one_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_one_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_one_far.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_name.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_time.setTextColor(Color.parseColor("#878787"));
            mTv_method_two_far.setTextColor(Color.parseColor("#878787"));
            mTv_method_three_name.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_three_time.setTextColor(Color.parseColor("#63BCFF"));
            mTv_method_three_far.setTextColor(Color.parseColor("#63BCFF"));
        }
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // The dialog is created lazily, so it may not exist yet.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to be told about each activity lifecycle step; resume, pause, state
        // saving and destroy are passed on here and below.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and from getInfoContents lets the map use its default info window.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Map taps are received but ignored.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }
}
