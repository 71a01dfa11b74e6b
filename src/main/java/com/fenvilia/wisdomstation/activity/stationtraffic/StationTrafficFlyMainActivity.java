/*
 * Shows one station's coach routes. The station id and traffic type come from the intent, and one
 * AMap location fix is attempted. getFlyDetail then sends them with the user's position, or with
 * 0,0 when GPS is off, the client cannot be built, or the fix reports an error. A reply with code
 * 0 fills the header texts, sets a new StationTrafficFlyMainAdapter on the list, and centres the
 * map with a marker on the station. It also arms the distance text to open a navigation popup
 * toward the station coordinate from that reply. The MapView gets every lifecycle call through the
 * forwarding overrides.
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
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.StationTrafficFlyMainAdapter;
import com.fenvilia.wisdomstation.bean.TrafficDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import retrofit2.Call;
import retrofit2.Response;

public class StationTrafficFlyMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fly_map)
    MapView mapView;
    /**
     * Taken from mapView in onCreate after mapView.onCreate; initView and the map helpers depend
     * on it being set.
     */
    private AMap aMap;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R.id.tv_type_guid)
    TextView tvTypeGuid;
    @BindView(R.id.fly_rv)
    RecyclerView flyRv;
    private LinearLayoutManager lm;
    private StationTrafficFlyMainAdapter stationTrafficFlyMainAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv)
    NestedScrollView sv;
    /**
     * Replaced on each tap of the distance text once a reply has armed it.
     */
    private SelectNavPop pop;
    /**
     * Null unless GPS was on and construction succeeded; onDestroy checks for that.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Stored from the intent so the listener can send them once the asynchronous fix arrives.
     */
    private int stationId;
    private int trafficType;

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A non-null fix with error code 0 starts the request with its position. A nonzero
            // error code sends it without a position, as with GPS off.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    // No request or progress dialog is started once the activity is finishing.
                    if (isFinishing()) {
                        return;
                    }
                    // Ends the location session before requesting, so only this result drives the
                    // request.
                    mLocationClient.stopLocation();
                    getFlyDetail(location.getLatitude(), location.getLongitude(), stationId, trafficType);
                } else if (!isFinishing()) {
                    getFlyDetail(0, 0, stationId, trafficType);
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_fly);
        ButterKnife.bind(this);
        // MapView must get onCreate with the saved state before getMap is used; the overrides
        // below forward the remaining lifecycle calls.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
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
        // Stops the session in case a fix is still pending, then frees the client; this is skipped
        // when no client was built.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        Intent intent = getIntent();
        // Both extras default to 0 when absent and are passed unchanged to the request.
        stationId = intent.getIntExtra("stationId", 0);
        trafficType = intent.getIntExtra("trafficType", 0);
        initLocation(stationId, trafficType);
    }

    /**
     * Sends the given position (0,0 when none is known) with the station and type. The progress
     * shown here is hidden in both callbacks.
     */
    private void getFlyDetail(double lat, double lng, int stationId, int type) {
        showKProgress();
        RestfulService.getCXGServiceAPI().getTrafficDetail(lat, lng, stationId, type).enqueue(new Callback<TrafficDetailBean>() {
            int _talking_data_codeless_plugin_modified;

            @Override
            public void onResponseOK(Call<TrafficDetailBean> call, Response<TrafficDetailBean> response) {
                hidKprogress();
                final TrafficDetailBean trafficDetailBean = response.body();
                if (trafficDetailBean.code == 0) {
                    // Only a successful reply arms tvTypeGuid, so tapping it does nothing before
                    // that. The listener captures this reply, so the popup uses its data.lat and
                    // data.lng. A later reply sets a fresh listener in place of this one.
                    setData(trafficDetailBean);
                    tvTypeGuid.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop = new SelectNavPop(mContext, trafficDetailBean.data.lat, trafficDetailBean.data.lng);
                            pop.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                        }
                    }));
                } else {
                    // A nonzero code shows the server's msg and leaves the list and header
                    // untouched.
                    ToastUtil.showShort(mContext, trafficDetailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<TrafficDetailBean> call, Throwable t) {
                // Transport failures only hide the progress and show a generic network error.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Relies on data and its stationTrafficBusList being non-null. The summary counts the routes:
     * for example, 3 entries and address X give "共3条大巴路线 | X". The adapter gets the whole reply
     * and replaces any earlier one; then the map is centred and a marker added.
     */
    private void setData(TrafficDetailBean trafficDetailBean) {
        final TrafficDetailBean.DataBean data = trafficDetailBean.data;
        tvTitle.setText(data.name);
        tvTypeStation.setText(data.name);
        tvTypeContent.setText("共" + data.stationTrafficBusList.size() + "条大巴路线 | " + data.address);
        tvTypeGuid.setText(data.distance);
        stationTrafficFlyMainAdapter = new StationTrafficFlyMainAdapter(mContext, trafficDetailBean);
        flyRv.setAdapter(stationTrafficFlyMainAdapter);

        setMapCenter(data.lat, data.lng);
        addMarkersToMap(data.lat, data.lng);
    }

    private void initView() {
        // A negative bottom margin shifts the map logo downward from its default spot.
        aMap.getUiSettings().setLogoBottomMargin(-60);
        lm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        flyRv.setLayoutManager(lm);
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

    private void addMarkersToMap(double lat, double lng) {
        // Decodes the parking_lot drawable into a bitmap for the marker icon on every call.
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot)))
                .position(latLng);
        aMap.addMarker(markerOption);
    }

    /**
     * Only the back arrow is bound here; tvTypeGuid gets its handler in getFlyDetail after a
     * successful reply.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
               finish();
                break;
        }
    }

    /**
     * With GPS off, or when the client constructor throws, the request goes out immediately with
     * 0,0. Otherwise a high-accuracy single-fix session starts and aMapLocationListener continues
     * from there.
     */
    private void initLocation(int stationId, int trafficType) {
        if (AppUtil.checkGPSIsOpen(mContext)) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                getFlyDetail(0, 0, stationId, trafficType);
                // Returning keeps the option setup below from running on a null client.
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        } else {
            getFlyDetail(0, 0, stationId, trafficType);
        }
    }
}
