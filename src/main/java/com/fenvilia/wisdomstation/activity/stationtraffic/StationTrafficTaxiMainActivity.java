/*
 * Shows one station's taxi-stand details: it reads the station and traffic type from the launching
 * intent, tries for a single location fix, then asks the server for the stand's details near that
 * position, falling back to 0,0 when GPS is off, the location client cannot be built, or the fix
 * reports an error. A reply with code 0 fills the title, address, distance and fare views. It also
 * centres the map on the returned point at zoom 15 with a marker, and makes the distance view open
 * a navigation popup for that point. The MapView gets the activity's lifecycle calls, and the
 * location client is destroyed with the activity.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Intent;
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

public class StationTrafficTaxiMainActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.taxi_map)
    MapView mapView;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R.id.tv_type_guid)
    TextView tvTypeGuid;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_start_range)
    TextView tvStartRange;
    @BindView(R.id.tv_end_price)
    TextView tvEndPrice;
    @BindView(R.id.tv_end_range)
    TextView tvEndRange;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    /**
     * Map controller taken from mapView after mapView.onCreate; initView and the reply handlers
     * all draw through it.
     */
    private AMap aMap;
    /**
     * Replaced by a new popup on every tap of the distance view.
     */
    private SelectNavPop pop;
    /**
     * Stays null unless GPS was reported open and the client constructor did not throw, which is
     * why onDestroy checks it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Kept in fields because the location listener, not initLocation, issues the request once a
     * fix arrives.
     */
    private int stationId;
    private int trafficType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_taxi);
        ButterKnife.bind(this);
        // getMap is only called after this, so aMap is available to initView and to everything
        // that follows.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        // initView runs before initData because initData can start a request whose reply draws on
        // aMap.
        initView();
        initData();
    }

    private void initData()
    {
        Intent intent = getIntent();
        // Missing extras read as 0 and are sent to the server unchanged.
        stationId = intent.getIntExtra("stationId", 0);
        trafficType = intent.getIntExtra("trafficType", 0);
        initLocation(stationId, trafficType);

    }

    /**
     * Shows a progress indicator and enqueues the request, and both the success and failure paths
     * hide it again; lat and lng are 0,0 whenever no usable fix was obtained.
     */
    private void getTaxiDetail(double lat, double lng, int stationId, int trafficType) {
        showKProgress();
        RestfulService.getCXGServiceAPI()
                .getTrafficDetail(lat, lng, stationId, trafficType)
                .enqueue(new Callback<TrafficDetailBean>() {
                    @Override
                    public void onResponseOK(Call<TrafficDetailBean> call, Response<TrafficDetailBean> response) {
                        hidKprogress();
                        TrafficDetailBean bean = response.body();
                        // Code 0 means success; any other code carries a message in bean.msg.
                        if(bean.code == 0)
                        {
                            TrafficDetailBean.DataBean data = bean.data;
                            setData(data);

                            // The navigation handler is attached only after a successful reply, so
                            // the popup always uses coordinates the server returned.
                            tvTypeGuid.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the same lat/lng that setData just used for the map
                                    // centre and marker.
                                    pop = new SelectNavPop(mContext,  bean.data.lat,  bean.data.lng);
                                    pop.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                                }
                            }));
                        }
                        else
                        {
                            ToastUtil.showShort(mContext, bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrafficDetailBean> call, Throwable t) {
                        hidKprogress();
                        // Network or parse failures get a generic toast and leave the views
                        // unfilled.
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Appends fixed units to the server values. For example, taxiPrice 10, startMile 3 and
     * additionalPrice 2 give "10元", "3公里以内", "3公里后每公里", "2元" and "3公里以上". It then centres and
     * marks the map.
     */
    private void setData(TrafficDetailBean.DataBean data) {
        tvTitle.setText(data.name);
        tvTypeStation.setText(data.name);
        tvTypeContent.setText(data.address);
        // The distance text sits in the same view that later opens navigation.
        tvTypeGuid.setText(data.distance);

        tvStartPrice.setText(data.taxiPrice+"元");
        tvStartRange.setText(data.startMile+"公里以内");
        tvAfter.setText(data.startMile+"公里后每公里");
        tvEndPrice.setText(data.additionalPrice+"元");
        tvEndRange.setText(data.startMile+"公里以上");
        setMapCenter(data.lat, data.lng);
        addMarkersToMap(data.lat, data.lng);
    }

    private void initView()
    {
        //地图logo位置
        aMap.getUiSettings().setLogoBottomMargin(-60);

    }

    /**
     * Pans first and then zooms, so the zoom keeps the new centre and the result is the stand at
     * level 15.
     */
    private void setMapCenter(double lat, double lng) {
        LatLng cenpt = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(cenpt));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    /**
     * Decodes the parking_lot drawable into a bitmap for the marker icon at the stand's position.
     */
    private void addMarkersToMap(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot))).position(latLng);
        aMap.addMarker(markerOptions);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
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
        // Releases the location client only if initLocation created it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Null fixes are ignored. A fix with a non-zero error code sends the request with 0,0, as with
     * GPS off.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if(aMapLocation.getErrorCode() == 0){
                    // Skips the request once the activity is finishing, so no reply arrives into a
                    // closing screen.
                    if(!isFinishing())
                    {
                        // Stops the client before requesting, so no further fixes trigger further
                        // requests.
                        mLocationClient.stopLocation();
                        getTaxiDetail(aMapLocation.getLatitude(), aMapLocation.getLongitude(), stationId, trafficType);
                    }
                } else if (!isFinishing()) {
                    getTaxiDetail(0, 0, stationId, trafficType);
                }
            }
        }
    };
    //初始化定位
    private void initLocation(int stationId, int trafficType){
        // Locating is only attempted when AppUtil reports GPS as open; otherwise the request goes
        // out at once with 0,0.
        if (AppUtil.checkGPSIsOpen(mContext)) {
            //初始化client
            try {
                // The constructor can throw; the catch still issues the request with 0,0 so the
                // screen gets filled.
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                getTaxiDetail(0, 0, stationId, trafficType);
                return;
            }
            //设置定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
            // A single fix is enough because the listener sends exactly one request from it.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            // The listener is set before startLocation so the first fix is delivered to it.
            mLocationClient.setLocationListener(aMapLocationListener);//设置定位监听器
            mLocationClient.startLocation();//启动定位
        }
        else
        {
            getTaxiDetail(0, 0, stationId, trafficType);
        }
    }
}
