/*
 * Shows the traffic lines that serve a station. It fetches station and line data from a REST
 * service, plots the stations on a map and lists the lines in a ListView. Two drop-down popups,
 * one for station and one for traffic type, narrow that list. Each selection is an index into a
 * string list whose entry 0 is "全部", and filterData rebuilds the visible rows from the full list
 * whenever either index changes. Tapping a row starts an asynchronous bus-line search by route
 * name, and its callback opens TrafficDetailsActivity with the stops of the two directions found.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationTrafficListAdapter;
import com.fenvilia.wisdomstation.bean.StationTraffic;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 站点交通
 */

public class StationTrafficActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.activity_station_info)
    ListView stationInfoLv;
    @BindView(R.id.activity_select_ll)
    LinearLayout selectLL;
    @BindView(R.id.activity_station_tv)
    TextView stationText;
    @BindView(R.id.activity_traffic_tv)
    TextView trafficText;
    @BindView(R.id.activity_station_iv)
    ImageView stationIv;
    @BindView(R.id.activity_traffic_iv)
    ImageView trafficIv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Shown before the REST request and before each bus-line search, and dismissed in their
     * callbacks.
     */
    private LoadingDialog dialog;
    private StationInfoAdapter stationInfoAdapter;
    /**
     * Stations from the last successful response, null until then. Entry i here matches entry i +
     * 1 in stationList, because stationList starts with "全部".
     */
    private List<StationTraffic.DataBean.StationListBean> stationListData;
    /**
     * Holds the popup last shown so a second tap can be ignored while it is still open; it is
     * replaced on each showPopupWindow call.
     */
    private PopupWindow busSelectPopupWin;
    private StationTrafficListAdapter mStationTrafficListAdapter;
    /**
     * Passed to showPopupWindow to say whether the popup edits stationNow or trafficNow.
     */
    private final int STELECT_TYPE_STATION = 1;
    private final int STELECT_TYPE_TRAFFIC = 2;
    private AMap aMap;
    /**
     * Index into stationList of the chosen station. 0 means "全部", which filters nothing and
     * highlights no marker.
     */
    private int stationNow = 0;
    private int trafficNow = 0;
    /**
     * Labels for the two drop-downs. onCreate puts "全部" first so that the popup positions equal
     * stationNow and trafficNow.
     */
    private List<String> stationList = new ArrayList<>();
    private List<String> trafficList = new ArrayList<>();
    /**
     * Rows currently shown by StationInfoAdapter. It is cleared and refilled in place so the
     * adapter keeps reading the same list object.
     */
    private List<StationTraffic.DataBean.StationTrafficListBean> stationTrafficList = new ArrayList<>();
    /**
     * Every row from the response, kept unfiltered as the source for filterData.
     */
    private List<StationTraffic.DataBean.StationTrafficListBean> stationTrafficListAll = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic);
        ButterKnife.bind(this);
        dialog = new LoadingDialog(mContext);
        // The map view needs the lifecycle calls forwarded to it, and its onCreate runs before
        // getMap.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        titleText.setText("站点交通");
        // "全部" must be added before getStationTraffic appends response entries so index 0 keeps
        // meaning all.
        stationList.add("全部");
        trafficList.add("全部");
        initData();
        getStationTraffic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void initData() {
        stationInfoAdapter = new StationInfoAdapter();
        stationInfoLv.setAdapter(stationInfoAdapter);
        // While a finger is down on the map, the enclosing ScrollView is told not to intercept, so
        // drags pan the map instead of scrolling the page. On ACTION_UP interception is allowed
        // again. Returning false leaves the event for the map itself.
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.activity_traffic, R.id.activity_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.activity_traffic:
                // A tap while a popup is still showing does nothing, so popups are never stacked.
                if (busSelectPopupWin != null && busSelectPopupWin.isShowing()) {
                    return;
                }
                showPopupWindow(trafficText, trafficList, STELECT_TYPE_TRAFFIC);
                // The arrow points up while the popup is open; the dismiss listener set in
                // showPopupWindow turns it back down.
                trafficIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_top));
                break;
            case R.id.activity_station:
                if (busSelectPopupWin != null && busSelectPopupWin.isShowing()) {
                    return;
                }
                showPopupWindow(stationText, stationList, STELECT_TYPE_STATION);
                stationIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_top));
                break;
        }
    }

    private void getStationTraffic() {
        dialog.show();
        // The station id comes from the launching intent, or from the stored app station when the
        // extra is missing or empty.
        String stationId = getIntent().getStringExtra("stationId");
        if (TextUtils.isEmpty(stationId)) {
            stationId = AppUtil.getStationId(mContext);
        }
        RestfulService.getCommonServiceAPI().getStationTraffic(stationId).enqueue(new Callback<StationTraffic>() {
            @Override
            public void onResponse(Call<StationTraffic> call, Response<StationTraffic> response) {
                // A null body, such as from an error response, is reported the same way as a
                // network failure.
                StationTraffic bean = response.body();
                dialog.dismiss();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means success; for any other state the server's msg is shown.
                if ("1".equals(bean.state)) {
                    //添加站点下拉选项
                    stationListData = bean.data.stationList;
                    // Each station name becomes a drop-down entry after "全部", and the camera
                    // centers on the first station at zoom 15. With no stations the camera stays
                    // where it is.
                    for (int i = 0; i < bean.data.stationList.size(); i++) {
                        StationTraffic.DataBean.StationListBean stationListBean = bean.data.stationList.get(i);
                        stationList.add(stationListBean.busStop);
                        if (i == 0) {
                            LatLng marker1 = new LatLng(stationListBean.stationLatitude, stationListBean.stationLongitude);
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                        }
                    }
                    // Now that stationListData is set, markers can be drawn.
                    addMarkersToMap();
                    //添加交通类型下拉选项
                    for (StationTraffic.DataBean.TrafficTypeListBean trafficTypeListBean : bean.data.trafficTypeList) {
                        // Each type code becomes its label through getTrafficTypeString.
                        trafficList.add(getTrafficTypeString(trafficTypeListBean.trafficType));
                    }
                    // The visible list starts as a full copy, which matches the initial "全部"/"全部"
                    // selection.
                    stationTrafficListAll.addAll(bean.data.stationTrafficList);
                    stationTrafficList.addAll(stationTrafficListAll);
                    stationInfoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<StationTraffic> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 下拉列表对话框
     */
    public void showPopupWindow(final TextView tv, List<String> list, final int selectType) {
        // A new popup and adapter are built on every call. They show the given list with the
        // current selection for selectType highlighted.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_bus_route, null);
        ListView busSelectPopListView = (ListView) layout.findViewById(R.id.item_bus_route_lv);
        mStationTrafficListAdapter = new StationTrafficListAdapter(mContext, list);
        busSelectPopListView.setAdapter(mStationTrafficListAdapter);
        busSelectPopupWin = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        busSelectPopupWin.setFocusable(true);
        busSelectPopupWin.setOutsideTouchable(false);
        busSelectPopupWin.setBackgroundDrawable(new BitmapDrawable());
        busSelectPopupWin.setAnimationStyle(android.R.style.Animation_Dialog);
        if (selectType == STELECT_TYPE_STATION) {
            mStationTrafficListAdapter.setSelect(stationNow);
        } else {
            mStationTrafficListAdapter.setSelect(trafficNow);
        }
        mStationTrafficListAdapter.setOnInnerItemOnClickListener(new StationTrafficListAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v, int position, String message) {
                tv.setText(message);
                if (selectType == STELECT_TYPE_STATION) {
                    stationNow = position;
                    addMarkersToMap();
                } else {
                    trafficNow = position;
                }
                busSelectPopupWin.dismiss();
                filterData();
            }
        });
        busSelectPopupWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selectType == STELECT_TYPE_STATION) {
                    stationIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                } else {
                    trafficIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                }
            }
        });
        // The popup is anchored below selectLL, whichever header opened it.
        busSelectPopupWin.showAsDropDown(selectLL);
    }

    /**
     * Rebuilds the visible rows. A row passes when its busStop equals the chosen station name (or
     * station is "全部") and its trafficType equals the code for the chosen label (or traffic is
     * "全部"). Example: stationNow 2 with "地铁" keeps only rows at the second response station with
     * trafficType 2.
     */
    private void filterData() {
        stationTrafficList.clear();
        String station = stationList.get(stationNow);
        String traffic = trafficList.get(trafficNow);
        for (StationTraffic.DataBean.StationTrafficListBean item : stationTrafficListAll) {
            if ((item.busStop.equals(station) || "全部".equals(station))
                    && (item.trafficType == getTrafficTypeInt(traffic) || "全部".equals(traffic))) {
                stationTrafficList.add(item);
            }
        }
        stationInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the map before redrawing, so repeated calls do not pile up markers. Since stationNow
     * counts stations from 1, data index i is the chosen one when i + 1 == stationNow: stationNow
     * 3 turns index 2 green (hue 120) and leaves the rest red. With stationNow 0 all markers are
     * red.
     */
    private void addMarkersToMap() {
        if (stationListData != null) {
            aMap.clear();
            for (int i = 0; i < stationListData.size(); i++) {
                StationTraffic.DataBean.StationListBean stationListBean = stationListData.get(i);
                LatLng latlng = new LatLng(stationListBean.stationLatitude, stationListBean.stationLongitude);
                if (stationNow != 0 && (i + 1 == stationNow)) {
                    MarkerOptions markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory
                                    .defaultMarker(120.0F))
                            .position(latlng)
                            .title(stationListBean.busStop)
                            .draggable(true);
                    aMap.addMarker(markerOption);
                } else {
                    MarkerOptions markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_RED))
                            .position(latlng)
                            .title(stationListBean.busStop)
                            .draggable(true);
                    aMap.addMarker(markerOption);
                }
            }
        }
    }

    /**
     * 搜索公交线路
     */
    private void busStationQuery(String busRoute) {
        // A route name containing "夜行" is cut to the text after its first "行" before searching, so
        // "夜行1路" is searched as "1路".
        if (busRoute.contains("夜行")) {
            busRoute = busRoute.substring(busRoute.indexOf("行") + 1);
            Log.e(TAG, "busRoute = " + busRoute);
        }
        dialog.show();
        // Searches by line name in city "武汉", with up to 10 lines per page. The result arrives in
        // onBusLineSearched on this activity.
        BusLineQuery busLineQuery = new BusLineQuery(busRoute, BusLineQuery.SearchType.BY_LINE_NAME, "武汉");
        // 第一个参数表示公交线路名，第二个参数表示公交查询条件，第三个参数表示所在城市名或者城市区号
        busLineQuery.setPageSize(10);// 设置每页返回多少条数据
        BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * Index in stationTrafficList of the last tapped row. The row click sets it before the search
     * starts, and the search callback reads it.
     */
    private int position;

    /**
     * Any code other than 1000 goes to ToastUtil.showerror. A missing query, zero pages or an
     * empty line list shows no_result.
     */
    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        dialog.dismiss();
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getPageCount() > 0 && result.getBusLines() != null && result.getBusLines().size() > 0) {
                    // Fewer than two returned lines is reported as no result; with two or more,
                    // only the first two are used.
                    if (result.getBusLines().size() > 1) {
                        BusLineItem item1 = result.getBusLines().get(0);// 返回的列表结果
                        BusLineItem item2 = result.getBusLines().get(1);// 返回的列表结果
                        StationTraffic.DataBean.StationTrafficListBean bean = stationTrafficList.get(position);
                        List<BusStationItem> startLine, endLine;
                        // The line whose originating station equals the text before the first "-"
                        // of the row's goSpecificRoute becomes startLine. Example: for "A-B" with
                        // item1 starting at "A", item1 is the start line and item2 the end line.
                        if (item1.getOriginatingStation().equals(bean.goSpecificRoute.split("-")[0])) {
                            startLine = item1.getBusStations();
                            endLine = item2.getBusStations();
                        } else {
                            startLine = item2.getBusStations();
                            endLine = item1.getBusStations();
                        }
                        for (BusStationItem item : startLine) {
                            Log.e(TAG, item.toString());
                        }
                        for (BusStationItem item : endLine) {
                            Log.e(TAG, item.toString());
                        }
                        Intent intent = new Intent(mContext, TrafficDetailsActivity.class);
                        // The two stop lists and the tapped row travel to the detail screen as
                        // intent extras.
                        intent.putExtra("startLine", (ArrayList) startLine);
                        intent.putExtra("endLine", (ArrayList) endLine);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(mContext, R.string.no_result);
                    }
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(mContext, rCode);
        }
    }

    /**
     * Codes 1, 2 and 3 map to their labels, and every other code, including 4, yields "机场大巴".
     */
    private String getTrafficTypeString(int type) {
        return type == 1 ? "公交车" : type == 2 ? "地铁" : type == 3 ? "客运站" : "机场大巴";
    }

    /**
     * Reverse of getTrafficTypeString. An unknown label, including "全部", gives 0, which filterData
     * covers with its own "全部" check.
     */
    private int getTrafficTypeInt(String type) {
        return "公交车".equals(type) ? 1 :
                "地铁".equals(type) ? 2 : "客运站".equals(type) ? 3 : "机场大巴".equals(type) ? 4 : 0;
    }

    /**
     * Reads stationTrafficList directly, so notifyDataSetChanged must follow every change to that
     * list.
     */
    private class StationInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationTrafficList.size();
        }

        @Override
        public StationTraffic.DataBean.StationTrafficListBean getItem(int i) {
            return stationTrafficList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_station_info, null);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.item_station_rl);
                holder.traffic = (TextView) convertView.findViewById(R.id.item_station_traffic);
                holder.distance = (TextView) convertView.findViewById(R.id.item_station_distance);
                holder.info = (TextView) convertView.findViewById(R.id.item_station_info);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StationTraffic.DataBean.StationTrafficListBean item = stationTrafficList.get(position);
            holder.traffic.setText(item.busRoute);
            holder.distance.setText("(" + item.goSpecificRoute + ")");
            holder.info.setText(item.goRunTime);

            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before the asynchronous search so onBusLineSearched can find the
                    // tapped row.
                    StationTrafficActivity.this.position = position;
                    busStationQuery(getItem(position).busRoute);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            RelativeLayout rl;
            TextView traffic;
            TextView distance;
            TextView info;
        }
    }
}
