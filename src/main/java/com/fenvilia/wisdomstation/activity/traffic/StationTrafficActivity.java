/*
 * Shows transfer transport for a station: it loads stations, traffic types and routes from the
 * REST service, plots the stations on an AMap map, and lists routes filtered by two dropdowns. The
 * network callback fills stationList and trafficList, each headed by "全部" at index 0. It also
 * stores the raw station list used for markers and the unfiltered route list, which it copies into
 * the filtered list the adapter shows. Picking a dropdown item updates stationNow or trafficNow,
 * redraws the markers for a station pick, and refilters the list. Tapping a route stores its row
 * in position and starts an async bus-line search, whose callback opens TrafficDetailsActivity
 * with the stops of both directions.
 */
package com.fenvilia.wisdomstation.activity.traffic;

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
import com.amap.api.services.core.AMapException;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.TrafficDetailsActivity;
import com.fenvilia.wisdomstation.adapter.StationTrafficListAdapter;
import com.fenvilia.wisdomstation.bean.StationTraffic;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 中转交通activity
 */
public class StationTrafficActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener {

    /**
     * Map taken from mapView in onCreate; used for camera moves and markers.
     */
    private AMap aMap;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.activity_station_info)
    ListView stationInfoLv;
    @BindView(R.id.activity_select_ll)
    LinearLayout selectLL;
    @BindView(R.id.activity_station_tv)
    TextView stationText;
    @BindView(R.id.activity_station_iv)
    ImageView stationIv;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.activity_traffic_tv)
    TextView trafficText;
    @BindView(R.id.activity_traffic_iv)
    ImageView trafficIv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Raw stations from the response; stays null until the first successful load, which
     * addMarkersToMap checks before drawing.
     */
    private List<StationTraffic.DataBean.StationListBean> stationListData;
    private StationInfoAdapter stationInfoAdapter;

    private PopupWindow busSelectPopupWin;
    private StationTrafficListAdapter mStationTrafficListAdapter;
    /**
     * Tags that tell showPopupWindow and its listeners which dropdown they act on, and so which
     * index field and arrow icon to use.
     */
    private final int STELECT_TYPE_STATION = 1;
    private final int STELECT_TYPE_TRAFFIC = 2;
    /**
     * Row of stationTrafficList last tapped; onBusLineSearched reads it to find the route the
     * search was made for.
     */
    private int position;
    /**
     * Selected indexes into stationList and trafficList; 0 is the "全部" entry, meaning no filter.
     */
    private int stationNow = 0;
    private int trafficNow = 0;

    // 数据
    private List<String> stationList = new ArrayList<>();
    /**
     * Dropdown labels; onCreate puts "全部" first, so server entries start at index 1, which matches
     * the i + 1 offset in addMarkersToMap.
     */
    private List<String> trafficList = new ArrayList<>();
    /**
     * Filtered routes backing the list view; filterData rebuilds it from stationTrafficListAll.
     */
    private List<StationTraffic.DataBean.StationTrafficListBean> stationTrafficList = new ArrayList<>();
    /**
     * All routes from the response, never filtered, so every filter change starts again from the
     * full set.
     */
    private List<StationTraffic.DataBean.StationTrafficListBean> stationTrafficListAll = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic);
        ButterKnife.bind(this);
        // MapView needs its lifecycle forwarded: onCreate here, before getMap, and onResume,
        // onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        titleText.setText("站点交通");

        // Added before loading, so "全部" is index 0 in both lists and the response entries follow
        // it.
        stationList.add("全部");
        trafficList.add("全部");

        initData();
        getStationTraffic();
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Attaches the list adapter and stops the enclosing ScrollView from taking touch gestures away
     * from the map.
     */
    private void initData() {
        stationInfoAdapter = new StationInfoAdapter();
        stationInfoLv.setAdapter(stationInfoAdapter);

        //解决地图嵌套滑动冲突
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event except ACTION_UP tells the ScrollView not to intercept, so drags pan
                // the map; lifting the finger lets the ScrollView scroll again. Returning false
                // leaves the event to the map itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.activity_station, R.id.activity_traffic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.activity_station:
                // Ignores the tap while a dropdown is open, so a second popup is not stacked on
                // the first.
                if (busSelectPopupWin != null && busSelectPopupWin.isShowing()) {
                    return;
                }
                showPopupWindow(stationText, stationList, STELECT_TYPE_STATION);
                // The arrow points up while the popup is open; the dismiss listener in
                // showPopupWindow turns it back down.
                stationIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_top));
                break;
            case R.id.activity_traffic:
                if (busSelectPopupWin != null && busSelectPopupWin.isShowing()) {
                    return;
                }
                showPopupWindow(trafficText, trafficList, STELECT_TYPE_TRAFFIC);
                trafficIv.setImageDrawable(getResources().getDrawable(R.drawable.arrow_top));
                break;
        }
    }

    /**
     * Loads the station's traffic data; if the "stationId" extra is missing or empty, station "1"
     * is requested.
     */
    private void getStationTraffic() {
        showKProgress();
        String stationId = getIntent().getStringExtra("stationId");

        if (TextUtils.isEmpty(stationId)) stationId = "1";

        RestfulService.getCommonServiceAPI()
                .getStationTraffic(stationId)
                .enqueue(new Callback<StationTraffic>() {
                    @Override
                    public void onResponseOK(Call<StationTraffic> call, Response<StationTraffic> response) {
                        StationTraffic stationTraffic = response.body();
                        hidKprogress();
                        // State "1" means success; any other state shows the server's msg instead.
                        if ("1".equals(stationTraffic.state)) {
                            // Stored before addMarkersToMap is called, because that method returns
                            // early while this is null.
                            stationListData = stationTraffic.data.stationList;
                            for (int i = 0; i < stationTraffic.data.stationList.size(); i++) {
                                StationTraffic.DataBean.StationListBean stationListBean = stationTraffic.data.stationList.get(i);
                                stationList.add(stationListBean.busStop);

                                // The camera centers on the first station at zoom level 15.
                                if (i == 0) {
                                    LatLng latLng = new LatLng(stationListBean.stationLatitude, stationListBean.stationLongitude);
                                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                }
                            }

                            addMarkersToMap();

                            // Numeric types become names through getTrafficTypeString, so
                            // filterData can turn them back with getTrafficTypeInt.
                            for (StationTraffic.DataBean.TrafficTypeListBean trafficTypeListBean : stationTraffic.data.trafficTypeList) {
                                trafficList.add(getTrafficTypeString(trafficTypeListBean.trafficType));
                            }

                            // The full list is kept apart and copied, so filtering can clear the
                            // displayed list without losing data.
                            stationTrafficListAll.addAll(stationTraffic.data.stationTrafficList);
                            stationTrafficList.addAll(stationTrafficListAll);
                            stationInfoAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showShort(mContext, stationTraffic.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<StationTraffic> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Builds a new popup and adapter on each call and shows it under selectLL. selectType decides
     * which index is preselected and updated, which label gets the chosen text, and which arrow
     * resets on dismiss.
     */
    public void showPopupWindow(final TextView textView, final List<String> list, final int selectType) {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_bus_route, null);
        ListView busRouteLv = (ListView) contentView.findViewById(R.id.item_bus_route_lv);
        mStationTrafficListAdapter = new StationTrafficListAdapter(mContext, list);
        busRouteLv.setAdapter(mStationTrafficListAdapter);
        busSelectPopupWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        busSelectPopupWin.setFocusable(true);
        busSelectPopupWin.setOutsideTouchable(false);
        // 设置弹出窗体的背景
        busSelectPopupWin.setBackgroundDrawable(new BitmapDrawable());
        // Aniamtion全局动画
        busSelectPopupWin.setAnimationStyle(android.R.style.Animation_Dialog);
        if (selectType == STELECT_TYPE_STATION) {
            mStationTrafficListAdapter.setSelect(stationNow);
        } else {
            mStationTrafficListAdapter.setSelect(trafficNow);
        }

        mStationTrafficListAdapter.setOnInnerItemOnClickListener(new StationTrafficListAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v, int position, String text) {
                textView.setText(text);
                // Only a station pick changes which marker is highlighted; a traffic-type pick
                // only refilters.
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
        busSelectPopupWin.showAsDropDown(selectLL);
    }

    /**
     * Keeps a route when its busStop equals the chosen station and its type equals the chosen
     * type; "全部" on either side matches anything. Example: station "全部" with traffic "地铁" keeps
     * every route whose trafficType is 2.
     */
    private void filterData() {
        stationTrafficList.clear();

        String currentStation = stationList.get(stationNow);
        String currentTraffic = trafficList.get(trafficNow);

        for (StationTraffic.DataBean.StationTrafficListBean stationTrafficListBean : stationTrafficListAll) {
            if (stationTrafficListBean.busStop.equals(currentStation) || "全部".equals(currentStation)) {
                // getTrafficTypeInt returns 0 for "全部", so that case needs its own check.
                if (stationTrafficListBean.trafficType == getTrafficTypeInt(currentTraffic) || "全部".equals(currentTraffic)) {
                    stationTrafficList.add(stationTrafficListBean);
                }
            }
        }
        stationInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws all station markers: it clears the map, then adds one marker per station. The
     * selected station gets hue 120 and the rest get hue 0; with stationNow 0 ("全部"), every marker
     * uses hue 0.
     */
    private void addMarkersToMap() {

        if (stationListData == null) return;
        aMap.clear();

        for (int i = 0; i < stationListData.size(); i++) {
            StationTraffic.DataBean.StationListBean stationListBean = stationListData.get(i);

            LatLng latLng = new LatLng(stationListBean.stationLatitude, stationListBean.stationLongitude);
            MarkerOptions markerOptions = null;
            if (stationNow != 0) {
                // stationList has "全部" at index 0, so station i sits at index i + 1. For example,
                // stationNow 2 highlights stationListData[1].
                if (i + 1 == stationNow) {
                    markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(120)).position(latLng).title(stationListBean.busStop).draggable(true);
                    aMap.addMarker(markerOptions);

                    continue;
                }
            }
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(0)).position(latLng).title(stationListBean.busStop).draggable(true);
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * Searches AMap for the route by line name in the city "武汉", with at most 10 results per page;
     * results arrive in onBusLineSearched.
     */
    private void busStationQuery(String busRoute) {
        //夜行，离去掉夜行
        if (busRoute.contains("夜行")) {
            busRoute = busRoute.substring(busRoute.indexOf("行") + 1);
            Log.e(TAG, "busRoute = " + busRoute);
        }
        showKProgress();
        BusLineQuery query = new BusLineQuery(busRoute, BusLineQuery.SearchType.BY_LINE_NAME, "武汉");// 第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
        query.setPageSize(10);// 设置每页返回多少条数据
        BusLineSearch busLineSearch = null;
        try {
            busLineSearch = new BusLineSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        busLineSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听
        busLineSearch.searchBusLineAsyn();// 异步查询公交线路名称
    }

    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        hidKprogress();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 公交线路搜索的结果
                if (result.getPageCount() > 0 && result.getBusLines() != null
                        && result.getBusLines().size() > 0) {
                    if (result.getBusLines().size() > 1) {
                        BusLineItem busLineItem = result.getBusLines().get(0);
                        BusLineItem busLineItem1 = result.getBusLines().get(1);

                        StationTraffic.DataBean.StationTrafficListBean stationTrafficListBean = stationTrafficList.get(position);
                        List<BusStationItem> busStationItems;
                        List<BusStationItem> busStationItems1;
                        if (busLineItem.getOriginatingStation().equals(stationTrafficListBean.goSpecificRoute.split("-")[0])) {
                            busStationItems = busLineItem.getBusStations();
                            busStationItems1 = busLineItem1.getBusStations();
                        } else {
                            busStationItems = busLineItem1.getBusStations();
                            busStationItems1 = busLineItem.getBusStations();
                        }

                        for (BusStationItem busStationItem : busStationItems) {
                            Log.e(TAG, busStationItem.toString());
                        }
                        for (BusStationItem busStationItem : busStationItems1) {
                            Log.e(TAG, busStationItem.toString());
                        }

                        // Passes both stop lists and the tapped route to the details screen.
                        Intent intent = new Intent(mContext, TrafficDetailsActivity.class);
                        intent.putExtra("startLine", (ArrayList) busStationItems);
                        intent.putExtra("endLine", (ArrayList) busStationItems1);
                        intent.putExtra("bean", stationTrafficListBean);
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
     * Shows stationTrafficList, so it reflects the current filter; each row shows the route name,
     * its direction in parentheses and its running time.
     */
    private class StationInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationTrafficList.size();
        }

        @Override
        public StationTraffic.DataBean.StationTrafficListBean getItem(int position) {
            return stationTrafficList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Row views are inflated once, and their children are cached in a ViewHolder on the
            // view's tag for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_station_info, null);
                viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.item_station_rl);
                viewHolder.traffic = (TextView) convertView.findViewById(R.id.item_station_traffic);
                viewHolder.distance = (TextView) convertView.findViewById(R.id.item_station_distance);
                viewHolder.info = (TextView) convertView.findViewById(R.id.item_station_info);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            StationTraffic.DataBean.StationTrafficListBean stationTrafficListBean = stationTrafficList.get(position);
            viewHolder.traffic.setText(stationTrafficListBean.busRoute);
            viewHolder.distance.setText("(" + stationTrafficListBean.goSpecificRoute + ")");
            viewHolder.info.setText(stationTrafficListBean.goRunTime);

            // A new listener is set on every bind because a reused row can show a different
            // position.
            viewHolder.rl.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position must be stored before the query, since the search callback reads it
                    // to pick the route.
                    StationTrafficActivity.this.position = position;
                    StationTrafficActivity.this.busStationQuery(getItem(position).busRoute);
                }
            }));
            return convertView;
        }

        private class ViewHolder {
            RelativeLayout rl;
            TextView traffic;
            TextView distance;
            TextView info;
        }
    }

    /**
     * Maps a type name to its code 1–4; any other text, including "全部", gives 0.
     */
    private int getTrafficTypeInt(String type) {
        if ("公交车".equals(type))
            return 1;
        else if ("地铁".equals(type))
            return 2;
        else if ("客运站".equals(type))
            return 3;
        else if ("机场大巴".equals(type))
            return 4;
        return 0;
    }

    /**
     * Reverse of getTrafficTypeInt for codes 1–3; every other code, 4 included, yields "机场大巴".
     */
    private String getTrafficTypeString(int type) {
        if (type == 1)
            return "公交车";
        else if (type == 2)
            return "地铁";
        else if (type == 3)
            return "客运站";
        return "机场大巴";
    }
}
