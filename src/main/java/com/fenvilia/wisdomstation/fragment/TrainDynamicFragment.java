/*
 * Shows a map of railway stations around the user's position and, once a train is picked in a
 * search screen, that train's route, current position and stop list, with actions to follow the
 * train or add it to a trip. The fragment runs in two modes held in type: map mode (0) loads
 * station markers for the current location and zoom level and opens a station panel when a marker
 * is tapped; search mode (1) is entered from onActivityResult, which clears the map and fires the
 * run-status and basic-info requests. The selected train (trainNo, route, start and end station
 * names, dates) is kept in shared fields that the follow, share, detail and trip actions read, so
 * those actions rely on a train having been picked first. clearData returns to map mode, and the
 * location button either does that or starts a one-shot location fix that feeds back into
 * loadData.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainSearchActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.AddTrainFocusBean;
import com.fenvilia.wisdomstation.bean.IsFocusBean;
import com.fenvilia.wisdomstation.bean.QueryTrainNoBasicInfo;
import com.fenvilia.wisdomstation.bean.QueryTrainrunStatusBean;
import com.fenvilia.wisdomstation.bean.RangeNearStation;
import com.fenvilia.wisdomstation.bean.RangeStationInfo;
import com.fenvilia.wisdomstation.bean.StationTrain;
import com.fenvilia.wisdomstation.bean.TrainHistory;
import com.fenvilia.wisdomstation.bean.TrainStationSearch;
import com.fenvilia.wisdomstation.bean.TrainStopOverInfo;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.listeners.TextWatcher;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BindTripUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.TrainDynamicUtil;
import com.fenvilia.wisdomstation.view.DatePopupWindow;
import com.fenvilia.wisdomstation.view.TrainSharePopWindow;
import com.fenvilia.wisdomstation.view.TripStationsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TrainDynamicFragment extends BaseFragment {

    @BindView(R.id.ll_guide)
    RelativeLayout llGuide;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.tv_station_info1)
    TextView tvStationInfo1;
    @BindView(R.id.tv_station_info2)
    TextView tvStationInfo2;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_station_address)
    TextView tvStationAddress;
    @BindView(R.id.tv_train_status)
    TextView tvTrainStatus;
    @BindView(R.id.ll_checi)
    LinearLayout llCheci;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.trip_line_add_view_addstationview)
    LinearLayout tripLineAddViewAddstationview;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_location)
    ImageView ivLocation;

    private AMap aMap;
    private int type = 0; // 0-地图模式；1-搜索模式
    /**
     * Besides the camera zoom, this value is sent as the range argument of queryNearbyStation, so
     * changing it changes which stations the server returns.
     */
    private int currentZoom = 9;//默认缩放级别
    /**
     * Last station marker tapped or selected; clearData hides its info window, and
     * queryStationInfo shows it once the station details arrive.
     */
    private Marker marker;
    /**
     * True while the stop list under the train panel is expanded; only the ll_switch click toggles
     * it, and both swipe and map-touch handlers go through that click.
     */
    private boolean isExtend = true;
    private DatePopupWindow datePopupWindow;
    private String yearMonthDay;
    private String trainNo;
    private String route;
    private String endStationName;
    private String startStationName;
    private TrainSharePopWindow mTrainSharePopWindow;
    private boolean isLogin;
    /**
     * Centre sent to queryNearbyStation; clearData resets it to _lat/_lng.
     */
    private double lat, lng;
    /**
     * Position from the last successful location, used to re-centre the camera.
     */
    private double _lat, _lng;
    private boolean isFocus;
    private String startTimeYMD;
    private String endTimeYMD;
    /**
     * Server id of the follow record, filled by isFocus or addTrainFocus and required by
     * cancelTrainFocus.
     */
    private int focusId;
    private AMapLocationClient mLocationClient;
    /**
     * Gates the search box and decides whether the location button resets the map or starts a new
     * location request.
     */
    private boolean isLocationSuc;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_train_dynamic;
    }

    @Override
    protected void onCreateViewFinish(Bundle savedInstanceState) {
        // MapView needs its lifecycle calls forwarded; onResume, onPause, onSaveInstanceState and
        // onDestroyView below forward the rest.
        mapview.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Locals named like the fields shadow them, hence the explicit this._lat and this._lng
        // assignments below.
        String _lat = AppUtil.getLatStr(mContext);
        String _lng = AppUtil.getLngStr(mContext);
        // Both coordinates must be present; otherwise nothing is loaded and isLocationSuc stays
        // false, so the location button will start a fresh fix instead of resetting.
        if (!TextUtils.isEmpty(_lat) && !TextUtils.isEmpty(_lng)) {
            isLocationSuc = true;
            lat = Double.valueOf(_lat);
            lng = Double.valueOf(_lng);
            this._lat = Double.valueOf(_lat);
            this._lng = Double.valueOf(_lng);
            ivLocation.setImageResource(R.drawable.dingwei_hei);
            // Centre first so the nearby-station query and the camera agree on the area shown.
            moveCamera();
            queryNearbyStation(-1);
        }
    }

    @Override
    protected void init() {
        yearMonthDay = DateUtil.getYearMonthDay(System.currentTimeMillis());
        mTrainSharePopWindow = new TrainSharePopWindow(getActivity());
        // The guide overlay is shown only on the first visit; the flag is written false at once,
        // so later visits skip it even if the guide was never dismissed.
        boolean isFristDynamic = (boolean) SPUtils.get(mContext, "isFristDynamic", true);
        if (isFristDynamic) {
            //首次使用列车动态界面
            llGuide.setVisibility(View.VISIBLE);
            SPUtils.put(mContext, "isFristDynamic", false);
        }
        aMap = mapview.getMap();
        // 设置最小缩放等级为6
        aMap.setMinZoomLevel(6);
        // 设置最大缩放等级为16
        aMap.setMaxZoomLevel(16);
        UiSettings uiSettings = aMap.getUiSettings();
        //禁用旋转和倾斜手势
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Negative margin pushes the map logo partly off the bottom edge.
        uiSettings.setLogoBottomMargin(-40);
        uiSettings.setScaleControlsEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));//缩放到默认级别

        //地图点击事件
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // In search mode the station panel is already hidden, so taps on the map only
                // matter in map mode.
                if (type == 0) {
                    llStation.setVisibility(View.GONE);
                }
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            /**
             * 地图区域改变过程回调方法
             */
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            /**
             * 地图区域改变完成后回调方法，缩放级别变化时重新加载附近车站
             */
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only map mode reloads stations; in search mode the map holds the train route and
                // must not be cleared.
                if (type == 0) {
                    Log.e(TAG, "onCameraChangeFinish zoomF = " + cameraPosition.zoom);
                    double zoom = cameraPosition.zoom;
                    // Adding 0.5 before the int cast rounds to the nearest level: 9.4 becomes 9.9
                    // and truncates to 9, while 9.6 becomes 10.1 and truncates to 10.
                    zoom += 0.5;
                    int zoomLevel = (int) zoom;
                    Log.e(TAG, "onCameraChangeFinish zoomI = " + zoomLevel);
                    // Panning at the same rounded level does not reload; only a level change
                    // clears all markers and queries again for the new range.
                    if (currentZoom != zoomLevel) {
                        currentZoom = zoomLevel;
                        aMap.clear();
                        // With isDead false in map mode this only hides the panel, clears the
                        // search text and resets lat/lng, so the reload is centred on the user's
                        // position rather than the camera centre.
                        clearData(false);
                        queryNearbyStation(-1);
                    }
                }
            }
        });

        //地图触摸事件
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Touching the map in search mode collapses an expanded stop list so the map is
                // visible.
                if (type == 1) {
                    if (isExtend) {
                        llSwitch.performClick();
                    }
                }
            }
        });
        //地图marker点击
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (type == 0) {
                    TrainDynamicFragment.this.marker = marker;
                    // The station id was stored as the marker's period when the marker was added
                    // in queryNearbyStation. Returning true consumes the click, so the map's
                    // default marker handling does not run.
                    queryStationInfo(marker.getPeriod());
                }
                return true;
            }
        });
        datePopupWindow = new DatePopupWindow(getActivity(), new DatePopupWindow.DateChoseLisener() {
            @Override
            public void dateChose(Date date, String dateStr) {
                // A date chosen here triggers a basic-info query with isBindTrip true, which ends
                // in BindTripUtil.addTrip instead of redrawing the route.
                queryTrainNoBasicInfo(trainNo, dateStr, route, startStationName, endStationName, true);
            }
        });

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(String text) {
                // The cancel icon is shown only while the search box has text.
                ivCancel.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        llCheci.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Swipe gestures on the train panel: going from y=100 down to y=130 (30 >
                        // 20) collapses an expanded list, and an upward move of more than 20 px
                        // expands a collapsed one. Both go through llSwitch so isExtend stays in
                        // step.
                        if (event.getY() - moveY > 20 && isExtend || moveY - event.getY() > 20 && !isExtend) {
                            llSwitch.performClick();
                        }
                        break;
                }
                // Returning false lets the panel's own click and touch handling still receive the
                // event.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_guide, R.id.tv_search, R.id.iv_cancel, R.id.ll_share, R.id.ll_switch, R.id.tv_station_detail, R.id.tv_train_detail, R.id.ll_add_trip, R.id.tv_follow, R.id.iv_location})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_location:
                Log.e(TAG, "isLocationSuc ="+isLocationSuc);
                // With a known position the button resets to map mode and recentres; otherwise it
                // requests a location fix first.
                if (isLocationSuc) {
                    clearData(true);
                } else {
                    startLocation();
                }
                break;
            case R.id.iv_guide:
                llGuide.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // The search screen is started with request code 0, which onActivityResult checks
                // before reading the picked train.
                if (isLocationSuc) {
                    Intent searchIntent = new Intent(mContext, TrainSearchActivity.class);
                    startActivityForResult(searchIntent, 0);
                } else {
                    ToastUtil.showShort(mContext, "请先定位");
                }
                break;
            case R.id.iv_cancel:
                clearData(false);
                break;
            case R.id.ll_share:
                mTrainSharePopWindow.show(tvSearch);
                break;
            case R.id.ll_switch:
                tripLineAddViewAddstationview.setVisibility(isExtend ? View.GONE : View.VISIBLE);
                isExtend = !isExtend;
                break;
            case R.id.tv_station_detail:
                intent = new Intent(mContext, StationDetailsActivity.class);
                // The tag is set by queryStationInfo before the panel becomes visible, so the cast
                // relies on the panel only being reachable after a station query succeeded.
                intent.putExtra("stationId", ((int) tvStation.getTag()));
                intent.putExtra("stationName", tvStation.getText());
                startActivity(intent);
                break;
            case R.id.tv_train_detail:
                intent = new Intent(mContext, TrainDetailsActivity.class);
                intent.putExtra("trainNo", trainNo);
                intent.putExtra("route", route);
                intent.putExtra("stationUp", startStationName);
                intent.putExtra("stationDown", endStationName);
                startActivity(intent);
                break;
            case R.id.ll_add_trip:
                if (isLogin) {
                    // route is expected in "start-end" form; split[1] needs the hyphen.
                    String[] split = route.split("-");
                    // Example: route "A-B" with start "A" and end "B" opens the timetable query,
                    // while a journey between intermediate stops opens the date picker to bind a
                    // trip. A train picked as search type 1 takes its start and end from this same
                    // split, so it always takes the timetable branch.
                    if (startStationName.equals(split[0]) && endStationName.equals(split[1])) {
                        intent = new Intent(mContext, TimeQueryActivity.class);//当前车次是当前站点之间的车次，跳转到时间表查询
                        intent.putExtra("trainNo", trainNo);
                        startActivity(intent);
                    } else {
                        datePopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_follow:
                if (isLogin) {
                    if (isFocus) {
                        cancelTrainFocus();
                    } else {
                        addTrainFocus();
                    }
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void moveCamera() {
        LatLng latLng = new LatLng(_lat, _lng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Overload used to centre on the train's reported position instead of the user's.
     */
    private void moveCamera(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * isDead true forces a full reset to map mode even when already in map mode; this is how the
     * location button re-centres. In search mode any call resets, because type == 1 also selects
     * the reset branch.
     */
    private void clearData(boolean isDead) {
        if (marker != null) {
            marker.hideInfoWindow();
        }
        tvSearch.setText("");
        lat = _lat;
        lng = _lng;
        if (type == 0) {
            llStation.setVisibility(View.GONE);
        } else {
            // Removes the route polyline and train markers; the station markers come back through
            // queryNearbyStation in the reset below.
            aMap.clear();
            llCheci.setVisibility(View.GONE);
        }
        if (isDead || type == 1) {
            type = 0;
            // Restores the default zoom so the nearby-station range matches what
            // onCameraChangeFinish expects.
            currentZoom = 9;
            aMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));
            moveCamera();
            queryNearbyStation(-1);
        }
    }

    /**
     * route,startStation,endStation,trainNo
     * 列车当前位置
     *
     * @param route
     * @param startStationName
     * @param endStationName
     * @param trainNo
     */
    private void queryTrainRunStatus(String route, String startStationName, String endStationName, String trainNo) {
        addCall(RestfulService.getTrainLinkServiceAPI().getQueryTrainrunStatus(route, startStationName, endStationName, trainNo)).enqueue(new Callback<QueryTrainrunStatusBean>() {
            @Override
            public void onResponseOK(Call<QueryTrainrunStatusBean> call, Response<QueryTrainrunStatusBean> response) {
                QueryTrainrunStatusBean body = response.body();
                // A non-zero code carries a server message that is toasted as is.
                if (body.code == 0) {
                    List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> stopOverInfoVOList = body.data.stopOverInfoVOList;
                    if (!stopOverInfoVOList.isEmpty()) {
                        List<QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean> list = new ArrayList<>();
                        for (int i = 0; i < stopOverInfoVOList.size(); i++) {
                            // Only stops with inRoute == 1 are kept, i.e. those the server marks
                            // as within the selected route.
                            if (stopOverInfoVOList.get(i).inRoute == 1) {
                                list.add(stopOverInfoVOList.get(i));
                            }
                        }
                        // stopOverInfoVOList refers to this same list, so clearing and refilling
                        // filters it in place; the loop below then runs over the kept stops only,
                        // and each TripStationsView reads the filtered body.
                        body.data.stopOverInfoVOList.clear();
                        body.data.stopOverInfoVOList.addAll(list);
                        // Old rows are removed first so a new train's stops do not append to a
                        // previous one.
                        tripLineAddViewAddstationview.removeAllViews();
                        for (int i = 0; i < stopOverInfoVOList.size(); i++) {
                            TripStationsView tripStationsView = new TripStationsView(mContext, i, body, 0);
                            tripLineAddViewAddstationview.addView(tripStationsView);
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<QueryTrainrunStatusBean> call, Throwable t) {
                // Cancelled calls are skipped so leaving the screen does not raise an error toast.
                if (!call.isCanceled()) {
                    ToastUtil.showShort(mContext, "列车位置数据加载失败");
                }
            }
        });
    }

    /**
     * 当前范围内的车站信息
     *
     * @param stationId 小于等于0时不选中车站
     */
    private void queryNearbyStation(int stationId) {
        // The query is centred on lng/lat with currentZoom as the range. Markers are added on top
        // of the map's current content, so callers clear the map first when the area changes.
        addCall(RestfulService.getTrainLinkServiceAPI().queryNearbyStation(lng, lat, currentZoom)).enqueue(new Callback<RangeNearStation>() {
            @Override
            public void onResponseOK(Call<RangeNearStation> call, Response<RangeNearStation> response) {
                RangeNearStation body = response.body();
                if (body.code == 0) {
                    for (int i = 0; i < body.data.size(); i++) {
                        RangeNearStation.DataBean dataBean = body.data.get(i);
                        // Names without the station suffix get it appended, e.g. "Nanjing" becomes
                        // "Nanjing站"; names that already contain it are left alone.
                        if (!dataBean.stationName.contains("站")) {
                            dataBean.stationName += "站";
                        }
                        LatLng latlng = new LatLng(dataBean.lat, dataBean.lng);
                        MarkerOptions markerOption = new MarkerOptions().
                                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_landmark))).
                                position(latlng).title(dataBean.stationName).period(dataBean.id);
                        aMap.addMarker(markerOption);
                        // The marker at index i of the on-screen list is taken as this station's
                        // marker, and its info window is opened.
                        if (stationId > 0 && dataBean.id == stationId) {
                            marker = aMap.getMapScreenMarkers().get(i);
                            marker.showInfoWindow();
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<RangeNearStation> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * 车站信息
     *
     * @param stationId
     */
    private void queryStationInfo(int stationId) {
        addCall(RestfulService.getTrainLinkServiceAPI().queryStationInfo(stationId)).enqueue(new Callback<RangeStationInfo>() {
            @Override
            public void onResponseOK(Call<RangeStationInfo> call, Response<RangeStationInfo> response) {
                RangeStationInfo body = response.body();
                if (body.code == 0) {
                    RangeStationInfo.DataBean data = body.data;
                    // The info window opens only once the details have arrived, so a failed query
                    // leaves the marker plain.
                    if (marker != null) {
                        marker.showInfoWindow();
                    }
                    if (!data.stationName.contains("站")) {
                        data.stationName += "站";
                    }
                    tvStation.setText(data.stationName);
                    // The tag holds the station id read by the station-detail click.
                    tvStation.setTag(data.id);
                    tvStationInfo1.setText(data.bureauName);
                    tvStationInfo2.setText(data.deptName);
                    // The second info line is hidden when the station has no department name.
                    tvStationInfo2.setVisibility(TextUtils.isEmpty(data.deptName) ? View.GONE : View.VISIBLE);
                    tvStationAddress.setText(data.address);
                    llStation.setVisibility(View.VISIBLE);
                    // The station name in the search box also makes the cancel icon visible
                    // through the text watcher.
                    tvSearch.setText(data.stationName);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<RangeStationInfo> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * 车次基本信息
     *
     * @param trainNo
     * @param yearMonthDay
     * @param route
     * @param startStation
     * @param endStation
     * @param isBindTrip
     */
    private void queryTrainNoBasicInfo(String trainNo, String yearMonthDay, String route, String startStation, String endStation, boolean isBindTrip) {
        // The progress indicator stays up on the non-bind path and is hidden by
        // getTrainStopOverInfo once that call finishes.
        showKProgress();
        RestfulService.getTrainLinkServiceAPI().queryTrainNoBasicInfo(trainNo, yearMonthDay, route, startStation, endStation).enqueue(new Callback<QueryTrainNoBasicInfo>() {
            @Override
            public void onResponseOK(Call<QueryTrainNoBasicInfo> call, Response<QueryTrainNoBasicInfo> response) {
                QueryTrainNoBasicInfo body = response.body();
                if (body.code == 0) {
                    QueryTrainNoBasicInfo.DataBean data = body.data;
                    // Builds a line such as "A08:00-B12:30" from start station and time followed
                    // by end station and time; it also becomes the snippet of the train marker.
                    String trainTime = data.stationNameStart + data.startTime + "-" + data.stationNameEnd + data.endTime;
                    llCheci.setVisibility(View.VISIBLE);
                    tvTrainNum.setText(TrainDynamicUtil.getTrainType(trainNo) + trainNo);
                    tvTrainTime.setText(trainTime);
                    TrainDynamicUtil.setTrainState(mContext, data.state, tvTrainStatus);
                    // These dates are needed later by addTrainFocus and BindTripUtil.
                    startTimeYMD = data.startTimeYMD;
                    endTimeYMD = data.endTimeYMD;
                    // The share window receives the same train details together with the current
                    // time.
                    mTrainSharePopWindow.setData(trainNo, route, data.getStationNameStart(), data.getStartTime(), data.getStationNameEnd(), data.getEndTime(), System.currentTimeMillis());

                    // isBindTrip false is the search path, which goes on to draw the route; true
                    // is the date-picker path, which binds the trip instead.
                    if (!isBindTrip) {
                        getTrainStopOverInfo(trainNo, route, trainTime);
                    } else {
                        hidKprogress();
                        BindTripUtil bindTripUtil = new BindTripUtil(getActivity(), trainNo, startStationName, endStationName, startTimeYMD, endTimeYMD);
                        bindTripUtil.addTrip();
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                    hidKprogress();
                }
            }

            @Override
            public void onFailure(Call<QueryTrainNoBasicInfo> call, Throwable t) {
                // On cancellation the indicator is left as is; only real failures hide it and
                // toast.
                if (!call.isCanceled()) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * 列车当前停站信息
     *
     * @param trainNo
     * @param route
     * @param trainTime
     */
    private void getTrainStopOverInfo(String trainNo, String route, String trainTime) {
        // The date comes from the yearMonthDay field, set to today in init, not from a parameter.
        addCall(RestfulService.getTrainLinkServiceAPI().getTrainStopOverInfo(trainNo, route, yearMonthDay)).enqueue(new Callback<TrainStopOverInfo>() {
            @Override
            public void onResponseOK(Call<TrainStopOverInfo> call, Response<TrainStopOverInfo> response) {
                // Hidden first, so every response ends the progress started in
                // queryTrainNoBasicInfo.
                hidKprogress();
                TrainStopOverInfo body = response.body();
                if (body.code == 0) {

                    List<TrainStopOverInfo.DataBean.TrainPositionBean> stationList = body.data.stationVOList;
                    ArrayList<LatLng> locationArr = new ArrayList<>();
                    //绘制车站间红线
                    for (TrainStopOverInfo.DataBean.TrainPositionBean stationRangeBean : stationList) {
                        locationArr.add(new LatLng(stationRangeBean.lat, stationRangeBean.lng));
                    }
                    // The polyline runs through the stations in list order.
                    aMap.addPolyline(new PolylineOptions().
                            add(locationArr.toArray(new LatLng[0])).
                            width(10).color(Color.parseColor("#F95353")));
                    //绘制当前列车位置
                    TrainStopOverInfo.DataBean.TrainPositionBean trainPosition = body.data.trainPosition;
                    // The train marker is drawn only when the server reports a position with a
                    // station name, and the camera then moves to it.
                    if (trainPosition != null && trainPosition.stationName != null) {
                        MarkerOptions markerOptions = getPositionMarker(trainPosition, R.drawable.train_point).title(trainNo).snippet(trainTime);
                        aMap.addMarker(markerOptions).showInfoWindow();
                        moveCamera(trainPosition.lat, trainPosition.lng);
                    }
                    //绘制起点站和终点站
                    if (stationList.size() > 0) {
                        MarkerOptions markerOptions0 = getPositionMarker(stationList.get(0), R.drawable.icon_train_start);
                        aMap.addMarker(markerOptions0);
                    }
                    if (stationList.size() > 1) {
                        MarkerOptions markerOptions1 = getPositionMarker(stationList.get(stationList.size() - 1), R.drawable.icon_train_end);
                        aMap.addMarker(markerOptions1);
                    }

                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<TrainStopOverInfo> call, Throwable t) {
                if (!call.isCanceled()) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * Builds a marker for a position bean with the given icon; anchor 0.5,0.5 centres the icon on
     * the coordinate rather than placing its bottom edge there.
     */
    private MarkerOptions getPositionMarker(TrainStopOverInfo.DataBean.TrainPositionBean trainPosition, int drawable) {
        LatLng currentLatLng = new LatLng(trainPosition.lat, trainPosition.lng);
        MarkerOptions markerOptions = new MarkerOptions().
                icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), drawable))).
                position(currentLatLng).anchor(0.5f, 0.5f);
        return markerOptions;
    }

    /**
     * 查询当前车次是否已关注
     */
    private void isFocus() {
        // Asks whether the selected train and journey on today's date is followed, and stores the
        // returned focusId for a later cancel.
        addCall(RestfulService.getTrainLinkServiceAPI().isFocus(trainNo, route, startStationName, endStationName, yearMonthDay)).enqueue(new Callback<IsFocusBean>() {
            @Override
            public void onResponseOK(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                IsFocusBean body = response.body();
                if (body.code == 0) {
                    focusId = body.data.focusId;
                    TrainDynamicFragment.this.isFocus = body.data.isFocus;
                    setFocusData();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<IsFocusBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * Switches the follow button between its followed and unfollowed label and icon to match
     * isFocus.
     */
    private void setFocusData() {
        if (isFocus) {
            tvFollow.setText("已关注");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_follow_pre), null, null, null);
        } else {
            tvFollow.setText("关注");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_follow_nor), null, null, null);
        }
    }

    /**
     * 添加关注车次
     */
    private void addTrainFocus() {
        showKProgress();
        // Sends the train, both station names and the start and end dates kept by
        // queryTrainNoBasicInfo, so that query should have succeeded first.
        RestfulService.getTrainLinkServiceAPI().addTrainFocus(trainNo, route, startStationName, endStationName, startTimeYMD, endTimeYMD, yearMonthDay).enqueue(new Callback<AddTrainFocusBean>() {
            @Override
            public void onResponseOK(Call<AddTrainFocusBean> call, Response<AddTrainFocusBean> response) {
                hidKprogress();
                AddTrainFocusBean body = response.body();
                if (body.code == 0) {
                    ToastUtil.showShort(mContext, "关注成功");
                    // The new focusId is kept so a cancel right after works without another
                    // isFocus call.
                    focusId = body.data.focusId;
                    isFocus = true;
                    setFocusData();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<AddTrainFocusBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelTrainFocus() {
        showKProgress();
        // Cancels by focusId alone, so this relies on focusId from isFocus or addTrainFocus.
        RestfulService.getTrainLinkServiceAPI().cancelTrainFocus(focusId).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase body = response.body();
                if (body.code == 0) {
                    ToastUtil.showShort(mContext, "取消关注成功");
                    isFocus = false;
                    setFocusData();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                if (!call.isCanceled()) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The search screen reports what was picked: 1 is a train-list entry whose route gives
            // the start and end stations, 3 a history entry and 4 a station-train entry with their
            // own station names. Any other value leaves the previous train fields unchanged.
            int type = data.getIntExtra("type", 0);
            Serializable dataBean = data.getSerializableExtra("data");
            switch (type) {
                case 1:
                    TrainStationSearch.DataBean.TrainListBean _data = (TrainStationSearch.DataBean.TrainListBean) dataBean;
                    trainNo = _data.getTrainNo();
                    route = _data.getRoute();
                    String[] split = route.split("-");
                    startStationName = split[0];
                    endStationName = split[1];
                    break;
                case 3:
                    TrainHistory.DataBean.ListBean listBean = (TrainHistory.DataBean.ListBean) dataBean;
                    trainNo = listBean.getTrainNo();
                    route = listBean.getRoute();
                    startStationName = listBean.getStationNameStart();
                    endStationName = listBean.getStationNameEnd();
                    break;
                case 4:
                    StationTrain.DataBean listData = (StationTrain.DataBean) dataBean;
                    trainNo = listData.getTrainNo();
                    route = listData.getRoute();
                    startStationName = listData.getStartStationName();
                    endStationName = listData.getEndStationName();
                    break;
            }
            // The map is cleared and both panels are hidden before the new train's data arrives,
            // so no station markers or old panels remain.
            aMap.clear();
            llStation.setVisibility(View.GONE);
            llCheci.setVisibility(View.GONE);
            this.type = 1;
            // The widest allowed zoom gives room for a long route before the camera moves to the
            // train.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(6));//缩放到最小级别
            // The two requests run in parallel: one fills the stop list, the other fills the train
            // panel and then draws the route.
            queryTrainRunStatus(route, startStationName, endStationName, trainNo);
            queryTrainNoBasicInfo(trainNo, yearMonthDay, route, startStationName, endStationName, false);
            // Non-empty search text together with type 1 is what onResume checks before updating
            // the follow state.
            tvSearch.setText(trainNo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
        // Login state is re-read on every resume, as it may have changed while the login screen
        // was open.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin && type == 1 && !TextUtils.isEmpty(tvSearch.getText())) {
            isFocus();
        }
        // A logged-out user in search mode always sees the unfollowed state.
        if (!isLogin && type == 1 && !TextUtils.isEmpty(tvSearch.getText())) {
            isFocus = false;
            setFocusData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view, and with it the map, is gone when a fragment on the back stack saves.
        if (mapview != null) {
            mapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // The location client is released together with the view, as its listener writes into this
        // fragment.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Map teardown happens before super so the MapView is still bound when destroyed.
        mapview.onDestroy();
        super.onDestroyView();
    }


    /**
     * y of the last ACTION_DOWN on the train panel, read on ACTION_UP to find the swipe direction.
     */
    private float moveY = 0;

    private void startLocation() {
        try {
            // A client left from an earlier press is destroyed before a new one is made, so only
            // one is ever active.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "定位失败");
            return;
        }

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: a single high-accuracy fix is delivered, and the listener then stops the
        // client.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means success; the coordinates are saved as strings and
                    // loadData is run again, which reads them through AppUtil, sets isLocationSuc
                    // and loads the nearby stations.
                    if (amapLocation.getErrorCode() == 0) {
                        double lat = amapLocation.getLatitude();
                        double lng = amapLocation.getLongitude();
                        SPUtils.put(mContext, "lat", lat + "");
                        SPUtils.put(mContext, "lng", lng + "");
                        mLocationClient.stopLocation();
                        loadData();
                    } else {
                        // A null location is ignored; any non-zero error code only shows a toast,
                        // leaving isLocationSuc false so the next press tries again.
                        ToastUtil.showShort(mContext, "定位失败");
                    }
                }
            }
        });

        mLocationClient.startLocation();
    }
}
