/*
 * Shows one bus route chosen earlier. onCreate reads the BusPath, BusRouteResult and Title from
 * the launching Intent. It then builds a map overlay of the route, a list of its segments and a
 * summary row, and two tabs switch between the map and the list. The overlay is drawn only after
 * the map reports that it has loaded. Pressing the title-bar button sends one bind request at a
 * time, and when the server answers with state "1" it opens a CurrentTripListPop. The MapView gets
 * the activity's lifecycle calls, as the map SDK needs.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own map listener, info-window adapter and click handler. registerListener
 * wires up the map callbacks and initActivity wires up the tab clicks.
 */
public class BusRouteDetailActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, View.OnClickListener {
    public BusPath mBuspath;
    private BusRouteResult mBusRouteResult;
    private BusSegmentListAdapter mBusSegmentListAdapter;
    private ListView mBusSegmentList;
    private BusRouteOverlay mBusrouteOverlay;
    private AMap aMap;
    private UiSettings mUiSettings;
    private TextView map_button, map_line;
    private ImageView map_xian, line_xian;
    private LinearLayout amap_route_addview;
    private AMapRouteAddView routeAddView;
    private LinearLayout activity_route_detail_layout;
    private RelativeLayout bus_map_layout, bus_line_layout;
    private MapView mapView;
    public String Title;
    private Context context;
    /**
     * True while a bind request is in flight. It is set before http() and cleared in both
     * callbacks, so taps in between are ignored.
     */
    private boolean OnButton;
    private CurrentTripListModel model;
    /**
     * These are filled in getIntentData. StationNumber ends up holding a bare sum of stations,
     * without the unit text that AMapUtil adds.
     */
    public String Distance, Time, StationNumber;
    public int BusLineStation;
    public String BusLineID;

    private BusRouteDetailActivity activity;

    /**
     * http() hands this list to CurrentTripListPop when the response carries data.
     */
    public List<String> BusLineIdList = new ArrayList<String>();
    public List<String> BusLineStationList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.activity_route_detail);
        context = this;
        activity = this;
        setFenGeXianColorString("#E6E6E6");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);
        mapView = (MapView) findViewById(R.id.route_map);
        // The MapView must get onCreate before init calls getMap.
        mapView.onCreate(savedInstanceState);
        // Order matters here. getIntentData must run before init, which reads Title and mBuspath.
        // initActivity must run before the tabs or the bind response use its views.
        getIntentData();
        init();
        initActivity();
    }

    private void getIntentData() {
        final Intent intent = getIntent();
        if (intent != null) {
            // mBuspath is required: the lines below, init, AddView and configureListView all
            // dereference it.
            mBuspath = intent.getParcelableExtra("bus_path");
            mBusRouteResult = intent.getParcelableExtra("bus_result");
            Title = intent.getStringExtra("Title");
            Distance = AMapUtil.getBusPathDistance(mBuspath);
            Time = AMapUtil.getBusPathTime(mBuspath);
            // This first value comes from the first step only, and the sum over the steps below
            // replaces it.
            StationNumber = AMapUtil.getStationNumber(mBuspath);
            int number = 0;
            String ID = "";
            // Sums the stations of every step except the last, using the first line of each step
            // and skipping steps without bus lines. For example, walk, bus of 5 stops, walk, bus
            // of 3 stops, walk gives 8. A one-step path leaves 0.
            if (mBuspath.getSteps().size() > 1) {
                for (int i = 0; i < mBuspath.getSteps().size() - 1; i++) {
                    if (mBuspath.getSteps().get(i).getBusLines().isEmpty()) {
                        continue;
                    }
                    number += mBuspath.getSteps().get(i).getBusLines().get(0).getPassStationNum();
                    // The comma-joined line IDs are only written to the log.
                    ID += mBuspath.getSteps().get(i).getBusLines().get(0).getBusLineId() + ",";
                }
            }
            StationNumber = "" + number;
            LogUtil.e("number>>>", number + "个站点");
            LogUtil.e("线路ID>>>", ID + "个站点");


        }
    }

    private void init() {
        // The null check stops the map and its UI settings from being fetched twice.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-100);
        }
        registerListener();
        // Titles longer than 16 characters are shortened by StringUtil.GetChar and marked with an
        // ellipsis.
        if (Title.length() > 16) {
            setTitel(StringUtil.GetChar(Title) + "...");
        } else {
            setTitel(Title);
        }

        setTitle_tvColorInt("#000000", "绑定线路");
        bus_map_layout = (RelativeLayout) findViewById(R.id.bus_map_layout);
        // The map tab is visible at start, matching what SetButton(0) sets.
        bus_map_layout.setVisibility(View.VISIBLE);
        bus_line_layout = (RelativeLayout) findViewById(R.id.bus_line_layout);

        // configureListView also calls OpenMap, so the overlay exists before onMapLoaded can draw
        // it.
        configureListView();


        AddView();

        // title_view_button_tv is inherited from BaseActivity. The OnButton check lets only one
        // request run at a time.
        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OnButton) {
                    OnButton = true;
                    http();
                }
            }
        });
    }

    public void http() {
        AppApi.getInstance().CurrentTripBindTraffic("1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                // Clearing the flag lets the user retry after a failure.
                OnButton = false;
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("CurrentTripListPop response：", "" + response);
                OnButton = false;
                model = new Gson().fromJson(response, CurrentTripListModel.class);
                // A state other than "1" shows nothing. The popup gets BusLineIdList only when
                // data is non-empty.
                if (model.state.equals("1")) {
                    if (model.data != null && model.data.size() > 0) {
                        CurrentTripListPop pp = new CurrentTripListPop(activity, activity, BusLineIdList);
                        // Both branches centre the popup over the root layout found in
                        // initActivity.
                        pp.showAtLocation(activity_route_detail_layout, Gravity.CENTER, 0, 0);
                    } else {
                        CurrentTripListPop pp = new CurrentTripListPop(activity, activity);
                        pp.showAtLocation(activity_route_detail_layout, Gravity.CENTER, 0, 0);
                    }
                }
            }
        });
    }

    public void initActivity() {
        map_button = (TextView) findViewById(R.id.map_button);
        map_line = (TextView) findViewById(R.id.map_line);
        map_button.setOnClickListener(this);
        map_line.setOnClickListener(this);
        map_xian = (ImageView) findViewById(R.id.map_xian);
        line_xian = (ImageView) findViewById(R.id.line_xian);
        activity_route_detail_layout = (LinearLayout) findViewById(R.id.activity_route_detail_layout);
    }

    public void AddView() {
        // The duration is cast to int seconds before formatting. For example, 4500 gives 1 hour
        // and 15 minutes.
        String dur = "全程约" + AMapUtil.getFriendlyTime((int) mBuspath.getDuration());
        amap_route_addview = (LinearLayout) findViewById(R.id.amap_route_addview);
        // The sixth argument is the step count minus two. A walk, bus, walk, bus, walk path gives
        // 3, and a one-step path gives -1, which AMapRouteAddView shows as its no-change text.
        routeAddView = new AMapRouteAddView(context, Title, AMapUtil.getMoney(mBuspath), StationNumber, dur, mBuspath.getSteps().size() - 2, AMapUtil.getWalkDis(mBuspath));
        amap_route_addview.addView(routeAddView);
    }

    private void registerListener() {
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    private void configureListView() {
        mBusSegmentList = (ListView) findViewById(R.id.bus_segment_list);
        // The adapter gets every step of the path, unfiltered, along with the activity itself.
        mBusSegmentListAdapter = new BusSegmentListAdapter(this.getApplicationContext(), activity, mBuspath.getSteps());
        mBusSegmentList.setAdapter(mBusSegmentListAdapter);
        OpenMap();
    }

    public void OpenMap() {
        // Clears anything already drawn, then builds a new overlay from the path and the result's
        // start and target points.
        aMap.clear();
        mapView.setVisibility(View.VISIBLE);
        mBusrouteOverlay = new BusRouteOverlay(this, aMap,
                mBuspath, mBusRouteResult.getStartPos(),
                mBusRouteResult.getTargetPos());
        mBusrouteOverlay.removeFromMap();
    }

    @Override
    public void onMapLoaded() {
        // The overlay is added and the camera fitted only after the map has loaded, and only if
        // OpenMap has already built it.
        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.addToMap();
            mBusrouteOverlay.zoomToSpan();
        }
    }

    @Override
    public void onMapClick(LatLng arg0) {
    }

    @Override
    public View getInfoContents(Marker arg0) {
        // Returning null from both adapter methods leaves the map's default info window in use.
        return null;
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker arg0) {
    }

    @Override
    public boolean onMarkerClick(Marker arg0) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    /**
     * 0 selects the map tab and 1 selects the list tab. Each sets the highlight colours, the
     * underline images and which layout is visible. Any other value changes nothing.
     */
    public void SetButton(int type) {
        if (type == 0) {
            map_button.setTextColor(Color.parseColor("#47AAFE"));
            map_xian.setVisibility(View.VISIBLE);
            map_line.setTextColor(Color.parseColor("#777777"));
            line_xian.setVisibility(View.GONE);
            bus_line_layout.setVisibility(View.GONE);
            bus_map_layout.setVisibility(View.VISIBLE);
        } else if (type == 1) {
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
        switch (v.getId()) {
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
        // Each lifecycle call is passed on to the MapView, which the map SDK needs in order to
        // manage its rendering.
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
