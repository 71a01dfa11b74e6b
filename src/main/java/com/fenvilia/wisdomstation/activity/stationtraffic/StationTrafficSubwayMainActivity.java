/*
 * Shows one station's subway lines on a map and in a list. On create it prepares the map, then
 * tries one high-accuracy location fix when GPS is on, and requests the station detail with that
 * fix's coordinates. It sends 0,0 instead when GPS is off, the location client cannot be built, or
 * the fix reports an error. A successful response fills the header texts, centres the map on the
 * station with a marker, and feeds SubAdapter, whose rows open a bus detail screen. The MapView is
 * forwarded each lifecycle call, and the location client is stopped and released in onDestroy.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StationTrafficSubwayMainActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subway_map)
    MapView mapView;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    @BindView(R.id.tv_type_guid)
    TextView tvTypeGuid;
    @BindView(R.id.subway_lv)
    ListViewForScrollView subwayLv;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Taken from the map view once in onCreate; initView reads it, so it must be set before
     * initView runs.
     */
    private AMap aMap;
    /**
     * Created only when GPS is on and construction succeeds, otherwise stays null, hence the null
     * check in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Read from the intent and kept as fields so the location listener, which runs later, can pass
     * them to the detail request.
     */
    private int stationId;
    private int trafficType;
    private SelectNavPop pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_subway);
        ButterKnife.bind(this);
        // The MapView needs its onCreate call with the saved state before getMap is used;
        // onResume, onPause, onSaveInstanceState and onDestroy forward to it the same way.
        mapView.onCreate(savedInstanceState);//创建地图
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // initView comes first because it works on aMap; initData may start location or a network
        // request that later writes to the views.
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
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        // Falls back to station 3 and traffic type 0 when the starting intent carries no such
        // extras.
        stationId = getIntent().getIntExtra("stationId", 3);
        trafficType = getIntent().getIntExtra("trafficType", 0);
        initLocation(stationId, trafficType);
    }

    /**
     * 获取地铁线路详情
     */
    private void getTrafficSubDetail(double latitude, double longitude, int stationId, int trafficType) {
        // The progress indicator is hidden again in both the success and the failure callback.
        showKProgress();
        Call<TrafficDetailBean> call = RestfulService.getCXGServiceAPI().getTrafficSubDetail(latitude, longitude, stationId, trafficType);
        call.enqueue(new Callback<TrafficDetailBean>() {
            @Override
            public void onResponseOK(Call<TrafficDetailBean> call, Response<TrafficDetailBean> response) {
                hidKprogress();
                final TrafficDetailBean trafficDetailBean = response.body();
                // Only code 0 counts as success; any other code shows the server's msg text and
                // leaves the list and map untouched.
                if (trafficDetailBean.code == 0) {
                    SubAdapter subAdapter = new SubAdapter(trafficDetailBean);
                    subwayLv.setAdapter(subAdapter);
                    setData(trafficDetailBean.data);
                    // The guide text gets its listener only here, because the navigation popup
                    // needs the station coordinates from this response.
                    tvTypeGuid.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new popup and keeps only the latest one in pop.
                            pop = new SelectNavPop(mContext, trafficDetailBean.data.lat, trafficDetailBean.data.lng);
                            pop.showAtLocation(tvTitle, 0, 0, 0);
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


    private void setData(final TrafficDetailBean.DataBean data) {
        final String name = data.name;
        tvTitle.setText(name);
        tvTypeStation.setText(name);
        // The count is the number of outer list entries, one per line with both of its directions,
        // e.g. 3 entries and address X give "共3条地铁线 | X".
        tvTypeContent.setText("共" + data.stationTrafficBusList.size() + "条地铁线 | " + data.address);
        tvTypeGuid.setText(data.distance);
        // The map is moved and marked using the coordinates from the response, not the device
        // location sent in the request.
        setMapCenter(data.lat, data.lng);
        addMarkersToMap(data.lat, data.lng);
        // Touches on the list are reported as handled, and the ScrollView is told it may intercept
        // them again.
        subwayLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv.requestDisallowInterceptTouchEvent(false);
                return true;
            }
        });
    }

    private void initView() {
        aMap.getUiSettings().setLogoBottomMargin(-60);    //隐藏高德logo
    }

    /**
     * 将地图中心移到指定位置
     */
    private void setMapCenter(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        // Two separate camera moves: first pan to the point, then set zoom level 15.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    private void addMarkersToMap(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        // The icon bitmap is decoded from the drawable resource on every call.
        MarkerOptions MarkerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.parking_lot)))
                .position(latLng);
        aMap.addMarker(MarkerOptions);
    }

    /**
     * 判断是否打开定位
     */
    private void initLocation(int stationId, int trafficType) {
        // With GPS off no location is tried and the request goes out at once with coordinates 0,0.
        if (AppUtil.checkGPSIsOpen(mContext)) {
            try {
                // If the client constructor throws, the request still goes out with 0,0 and
                // mLocationClient stays null.
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                getTrafficSubDetail(0, 0, stationId, trafficType);
                return;
            }
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix is delivered and then location ends, so the listener fires at most once per
            // start.
            mOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mOption);
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        } else {
            getTrafficSubDetail(0, 0, stationId, trafficType);
        }
    }


    /**
     * 定位回调
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored; no request is sent in that case.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Skips the request if the activity is already closing, so no callback later
                    // writes into a finishing screen.
                    if (!isFinishing()) {
                        // Stopped explicitly before the request even though only one fix was asked
                        // for.
                        mLocationClient.stopLocation();
                        getTrafficSubDetail(aMapLocation.getLatitude(), aMapLocation.getLongitude(), stationId, trafficType);
                    }
                } else if (!isFinishing()) {
                    // A fix with a nonzero error code still loads the list, just without the
                    // user's position.
                    getTrafficSubDetail(0, 0, stationId, trafficType);
                }
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it simply closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Each entry of stationTrafficBusList is itself a list holding one line, with entry 0 as the
     * forward direction and an optional entry 1 as the reverse direction.
     */
    class SubAdapter extends BaseAdapter {
        private TrafficDetailBean trafficDetailBean;
        private LayoutInflater inflater;

        public SubAdapter(TrafficDetailBean trafficDetailBean) {
            this.trafficDetailBean = trafficDetailBean;
            this.inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // One row per line, not per direction.
            return trafficDetailBean.data.stationTrafficBusList.size();
        }

        @Override
        public Object getItem(int position) {
            return trafficDetailBean.data.stationTrafficBusList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and bound on each call, so nothing from a previously shown
            // position carries over.
            convertView = inflater.inflate(R.layout.item_bus_station_route, null);
            SubViewHolder holder = new SubViewHolder(convertView);
            List<TrafficDetailBean.DataBean.StationTrafficBusListBean> trafficBusListBeans = trafficDetailBean.data.stationTrafficBusList.get(position);
            // The first entry fills the name, price, forward route and first/last times.
            final TrafficDetailBean.DataBean.StationTrafficBusListBean trafficBusListBean = trafficBusListBeans.get(0);
            final int trafficBusId = trafficBusListBean.id;
            holder.tvBusName.setText(trafficBusListBean.busNo + "");
            holder.tvTicketPrice.setText("票价" + trafficBusListBean.busPrice);
            holder.tvPositiveRoute.setText(trafficBusListBean.startStation + "-" + trafficBusListBean.endStation);
            holder.tvPositiveTime.setText("首" + trafficBusListBean.firstBusTime + " 末" + trafficBusListBean.lastBusTime);
            // With exactly two directions both are shown, and each tap passes its own id plus the
            // other one, e.g. ids 11 and 12: tapping forward sends trafficBusId 11 and
            // otherTrafficBusId 12, tapping reverse sends 12 and 11, both with isShow true.
            if (trafficBusListBeans.size() == 2) {
                final TrafficDetailBean.DataBean.StationTrafficBusListBean otherBean = trafficBusListBeans.get(1);
                final int otherTrafficBusId = otherBean.id;
                holder.tvNegativeRoute.setText(otherBean.startStation + "-" + otherBean.endStation);
                holder.tvNegativeTime.setText("首" + otherBean.firstBusTime + " 末" + otherBean.lastBusTime);
                holder.llPositiveRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class).putExtra("trafficBusId", trafficBusId).putExtra("isShow", true).putExtra("otherTrafficBusId", otherTrafficBusId));
                    }
                }));
                holder.llNegativeRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class).putExtra("trafficBusId", otherTrafficBusId).putExtra("isShow", true).putExtra("otherTrafficBusId", trafficBusId));
                    }
                })));
            } else {
                // Any size other than two hides the reverse row and opens the detail with isShow
                // false and no other id.
                holder.llNegativeRoute.setVisibility(View.GONE);
                holder.llPositiveRoute.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, StationTrafficBusDetailActivity.class).putExtra("trafficBusId", trafficBusId).putExtra("isShow", false));
                    }
                }));
            }
            return convertView;
        }

        /**
         * Holds the views of one row; the constructor binds them from the inflated row view.
         */
        class SubViewHolder {
            @BindView(R.id.tv_bus_name)
            TextView tvBusName;
            @BindView(R.id.tv_ticket_price)
            TextView tvTicketPrice;
            @BindView(R.id.tv_positive_route)
            TextView tvPositiveRoute;
            @BindView(R.id.tv_positive_time)
            TextView tvPositiveTime;
            @BindView(R.id.tv_negative_route)
            TextView tvNegativeRoute;
            @BindView(R.id.tv_negative_time)
            TextView tvNegativeTime;
            @BindView(R.id.ll_root)
            LinearLayout llRoot;
            @BindView(R.id.ll_positiveRoute)
            LinearLayout llPositiveRoute;
            @BindView(R.id.ll_negativeRoute)
            LinearLayout llNegativeRoute;

            SubViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
