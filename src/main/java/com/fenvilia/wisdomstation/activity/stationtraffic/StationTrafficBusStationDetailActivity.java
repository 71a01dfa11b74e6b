/*
 * Shows one bus station. It reads the station id, traffic type, traffic id and a destination
 * coordinate from the launching intent, then tries a single AMap location fix. After that it
 * requests the station detail with the user's position, or with 0,0 when GPS is off, the client
 * cannot be built, or the fix reports an error. A reply with code 0 fills the bus line list
 * through StationTrafficBusStationDetailAdapter, sets the header texts, and centres the map with a
 * marker on the station. The MapView gets every lifecycle call through the forwarding overrides.
 * Tapping the distance text opens a navigation popup toward the intent's coordinate.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.StationTrafficBusStationDetailAdapter;
import com.fenvilia.wisdomstation.bean.TrafficDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import retrofit2.Call;
import retrofit2.Response;

public class StationTrafficBusStationDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bus_map)
    MapView mapView;
    /**
     * Taken from mapView in onCreate right after mapView.onCreate; initView and the map helpers
     * use it, so they must run after that point.
     */
    private AMap aMap;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R.id.tv_type_guid)
    TextView tvTypeGuid;
    @BindView(R.id.bus_rv)
    RecyclerView busRv;
    private LinearLayoutManager lm;
    private StationTrafficBusStationDetailAdapter stationTrafficBusStationDetailAdapter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sv)
    NestedScrollView sv;
    /**
     * Destination handed to SelectNavPop when the distance text is tapped; it comes from the
     * intent extras, not from the server reply, and stays 0.0 when the extras are missing.
     */
    private double desLat, desLng;
    private SelectNavPop pop;
    /**
     * Kept in fields so the location listener can pass them to getTrafficBusDetail when the
     * asynchronous fix arrives.
     */
    private int stationId;
    private int trafficType;
    private int trafficId;
    /**
     * Stays null when GPS is off or the constructor throws, which is why onDestroy checks it
     * before releasing.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * A fix with error code 0 starts the request with its position. A nonzero error code sends the
     * request without a position, as with GPS off. A null location is ignored.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    // The fix arrives asynchronously; if the screen is already closing, no request
                    // or progress dialog is started.
                    if (isFinishing()) {
                        return;
                    }
                    // Ends the location session before requesting, so only this one result drives
                    // the detail request.
                    mLocationClient.stopLocation();
                    getTrafficBusDetail(location.getLatitude(), location.getLongitude(), stationId, trafficType, trafficId);
                } else if (!isFinishing()) {
                    mLocationClient.stopLocation();
                    getTrafficBusDetail(0, 0, stationId, trafficType, trafficId);
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_bus_station_detail);
        ButterKnife.bind(this);
        // MapView must receive onCreate with the saved state before getMap is called; the
        // overrides below forward the other lifecycle calls in the same way.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // initView sets up the map and list first; initData then starts locating, and all content
        // arrives later in the network callback.
        initView();
        initData();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The client exists only when GPS was on and construction succeeded; the map is torn down
        // before the base class.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to stationId 3 and to 0 for the two other ids; all three are
        // forwarded unchanged to the detail request.
        stationId = intent.getIntExtra("stationId", 3);
        trafficId = intent.getIntExtra("trafficId", 0);
        trafficType = intent.getIntExtra("trafficType", 0);
        desLat = intent.getDoubleExtra("lat", 0.0);
        desLng = intent.getDoubleExtra("lng", 0.0);
        initLocation(stationId, trafficType, trafficId);
    }

    /**
     * Relies on stationTrafficBusList being non-null. The name goes to both the title and the
     * station text, and the summary counts the lines: for example, 4 list entries and address X
     * give "共4路公交 | X".
     */
    private void setData(TrafficDetailBean.DataBean data) {
        final String stationName = data.name;
        tvTitle.setText(stationName);
        tvTypeStation.setText(stationName);
        tvTypeContent.setText("共" + data.stationTrafficBusList.size() + "路公交 | " + data.address);
        tvTypeGuid.setText(data.distance);
        // The map is centred on the station coordinate from the reply, while the navigation popup
        // uses desLat and desLng from the intent.
        setMapCenter(data.lat, data.lng);
        addMarkersToMap(data.lat, data.lng);
    }

    /**
     * Sends the given position (0,0 when none is known) with the station, type and id. The
     * progress indicator shown here is hidden in both callbacks. On code 0, a new adapter built
     * from the whole reply replaces any earlier one on busRv before the header is filled. Any
     * other code shows the server's msg as a toast.
     */
    private void getTrafficBusDetail(double lat, double lng, int stationId, int trafficType, int id) {
        showKProgress();
        RestfulService.getCXGServiceAPI().getTrafficBusDetail(lat, lng, stationId, trafficType, id).enqueue(new Callback<TrafficDetailBean>() {
            @Override
            public void onResponseOK(Call<TrafficDetailBean> call, Response<TrafficDetailBean> response) {
                hidKprogress();
                TrafficDetailBean trafficDetailBean = response.body();
                if (trafficDetailBean.code == 0) {
                    stationTrafficBusStationDetailAdapter = new StationTrafficBusStationDetailAdapter(mContext, trafficDetailBean);
                    busRv.setAdapter(stationTrafficBusStationDetailAdapter);
                    setData(trafficDetailBean.data);
                } else {
                    ToastUtil.showShort(mContext, trafficDetailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<TrafficDetailBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void initView() {
        // A negative bottom margin shifts the map logo downward from its default spot.
        aMap.getUiSettings().setLogoBottomMargin(-60);
        lm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        busRv.setLayoutManager(lm);
    }

    /**
     * 设置中心点和缩放比例
     */
    private void setMapCenter(double lat, double lng) {
        // Two instant camera moves: the centre first, then zoom level 15.
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * Decodes the parking_lot drawable into a bitmap for the marker icon on every call.
     */
    private void addMarkersToMap(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot)))
                .position(latLng);
        aMap.addMarker(markerOption);
    }

    /**
     * ButterKnife routes both views here. The back arrow closes the screen; the distance text
     * opens SelectNavPop anchored on tvTitle at offset 0,0.
     */
    @OnClick({R.id.iv_back, R.id.tv_type_guid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type_guid:
                // A new popup is built on every tap and replaces the earlier reference in pop.
                pop = new SelectNavPop(mContext, desLat, desLng);
                pop.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    /**
     * Decides whether to locate or to request at once. With GPS off, or when the client
     * constructor throws, the request goes out immediately with 0,0. Otherwise a high-accuracy
     * single-fix session starts and aMapLocationListener continues from there.
     */
    private void initLocation(int stationId, int trafficType, int trafficId) {
        if (AppUtil.checkGPSIsOpen(mContext)) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                getTrafficBusDetail(0, 0, stationId, trafficType, trafficId);
                // Returning here keeps the option setup below from running on a null client.
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        } else {
            getTrafficBusDetail(0, 0, stationId, trafficType, trafficId);
        }
    }
}
