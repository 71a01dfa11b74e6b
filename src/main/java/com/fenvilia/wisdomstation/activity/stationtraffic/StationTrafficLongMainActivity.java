/*
 * Shows the details of one nearby long-distance coach station on an AMap map. onCreate binds the
 * views and starts the MapView, then reads stationId and trafficType from the intent and tries to
 * get a single GPS fix. Whether or not the fix succeeds, getLongDetail sends both ids along with
 * the current coordinates, or 0,0 when no fix is available. setData then fills the labels, centres
 * the camera and adds a marker. Tapping the distance label afterwards opens a navigation popup for
 * the returned coordinates.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fenvilia.wisdomstation.bean.TrafficDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import retrofit2.Call;
import retrofit2.Response;

public class StationTrafficLongMainActivity extends BaseActivity {

    /**
     * Created only when GPS is on. It stays null when GPS is off or when construction throws,
     * which is why onDestroy checks it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Taken from mapView after mapView.onCreate, and used by initView, setMapCenter and
     * addMarkersToMap.
     */
    private AMap aMap;
    /**
     * Replaced by a new popup on every tap of the guide label.
     */
    private SelectNavPop pop;
    /**
     * Read from the intent in initData and defaults to 0 when the extra is missing; the location
     * listener reads it and trafficType later to build the request.
     */
    private int stationId;
    private int trafficType;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.long_map)
    MapView mapView;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R.id.tv_type_guid)
    TextView tvTypeGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_long);
        ButterKnife.bind(this);
        // The MapView needs the activity lifecycle forwarded to it; onCreate with the saved state
        // runs before getMap so that aMap is usable in initView.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        initView();
        // initData starts the location and network flow, so it runs last, once the map and views
        // that the callbacks update are ready.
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
    protected void onDestroy() {
        // The location client is stopped and released before the map is destroyed; the null check
        // covers the cases where it was never created.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        Intent intent = getIntent();
        stationId = intent.getIntExtra("stationId", 0);
        trafficType = intent.getIntExtra("trafficType", 0);
        initLocation(stationId, trafficType);
    }

    private void getLongDetail(double currentLat, double currentLng, int stationId, int trafficType) {
        // Progress is shown here and hidden first in both callbacks.
        showKProgress();
        RestfulService.getCXGServiceAPI().getTrafficDetail(currentLat, currentLng, stationId, trafficType).enqueue(new Callback<TrafficDetailBean>() {
            @Override
            public void onResponseOK(Call<TrafficDetailBean> call, Response<TrafficDetailBean> response) {
                hidKprogress();
                TrafficDetailBean trafficDetailBean = response.body();
                // Code 0 means success. Any other code shows the server's msg as a toast, leaves
                // the screen unfilled and leaves the guide label with no click listener.
                if (trafficDetailBean.code == 0) {
                    setData(trafficDetailBean.data);
                    // The listener is attached only after data arrives, and each successful
                    // response replaces it, so the popup uses the lat and lng from the latest
                    // response.
                    tvTypeGuid.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop = new SelectNavPop(mContext, trafficDetailBean.data.lat, trafficDetailBean.data.lng);
                            // With NO_GRAVITY and offsets 0,0 the popup sits at the window origin;
                            // tvTitle only supplies the window to attach to.
                            pop.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                        }
                    }));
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

    /**
     * The title and the station label both show the name, and the guide label shows the distance
     * text as returned. The camera moves to the point before the marker is placed on it.
     */
    private void setData(TrafficDetailBean.DataBean data) {
        tvTitle.setText(data.name);
        tvTypeStation.setText(data.name);
        tvTypeContent.setText(data.address);
        tvTypeGuid.setText(data.distance);
        setMapCenter(data.lat, data.lng);
        addMarkersToMap(data.lat, data.lng);
    }

    /**
     * 初始化布局视图
     */
    private void initView() {
        //调整底图logo显示距离
        aMap.getUiSettings().setLogoBottomMargin(-60);
    }

    /**
     * 设置地图的位置
     */
    private void setMapCenter(double Lat, double Lng) {
        //设置中心点和缩放比例
        LatLng latLng = new LatLng(Lat, Lng);//实际应用中，latlng为需要标注到地图上的位置点
        // Centring and zooming are two separate camera moves, and zoom level 15 is applied after
        // the centre is set.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * 向地图添加Marker
     */
    private void addMarkersToMap(double Lat, double Lng) {
        LatLng latLng = new LatLng(Lat, Lng);//实际应用中，latlng为需要标注到地图上的位置点
        // 通过BitmapFactory将资源图片转换成Bitmap
        Bitmap getBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmap))
                .position(latLng);
        aMap.addMarker(markerOptions);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化定位（注意：权限判断未做）
     */
    private void initLocation(int stationId, int trafficType) {
        // With GPS off, no client is created and the request goes out at once with 0,0 as the
        // current position.
        boolean flag = AppUtil.checkGPSIsOpen(mContext);//判断是否开启定位
        if (flag) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                // If the client cannot be built, the same 0,0 request is made so the screen still
                // loads.
                getLongDetail(0, 0, stationId, trafficType);
                return;
            }
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setOnceLocation(true); //获取一次定位
            // The option and the listener are set before startLocation so that the single fix
            // reaches aMapLocationListener.
            mLocationClient.setLocationOption(mOption);
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        } else {
            getLongDetail(0, 0, stationId, trafficType);
        }
    }

    /**
     * 注意（权限判断未做）
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is ignored and no request is sent.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                    // isFinishing stops a request and its progress dialog from starting for an
                    // activity that is closing; the error branch uses the same guard.
                    if (isFinishing()) {
                        return;
                    }
                    // Stopped explicitly even though the option asks for one fix, and then the
                    // real coordinates are sent.
                    mLocationClient.stopLocation();
                    getLongDetail(aMapLocation.getLatitude(), aMapLocation.getLongitude(), stationId, trafficType);
                } else if (!isFinishing()) {
                    // A failed fix falls back to the 0,0 request.
                    getLongDetail(0, 0, stationId, trafficType);
                }
            }
        }
    };

}
