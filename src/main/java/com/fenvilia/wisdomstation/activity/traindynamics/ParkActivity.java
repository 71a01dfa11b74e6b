/*
 * Shows a station's car parks on a map and in a list below it, split into two kinds chosen by the
 * up and down tabs. onCreate starts the map, then initData requests every park for the station id
 * in the intent, together with the device location, and stores the result in allParkList.
 * setParkData filters allParkList by parkType into parkList, redraws the markers and refreshes the
 * list, starting with type 1 once the data arrives. Tapping a marker opens ParkDetailsActivity for
 * that park, and a row's navigate button opens a SelectNavPop at that park's coordinates.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.ParkAdapter;
import com.fenvilia.wisdomstation.bean.StationParkList;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ParkActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.park_map)
    MapView mapView;
    @BindView(R.id.bottom_park_rv)
    RecyclerView bottomParkRv;
    private AMap aMap;
    /**
     * Every park from the server, kept unfiltered so switching tabs needs no new request.
     */
    private List<StationParkList.DataBean.ParkBean> allParkList = new ArrayList<>();
    /**
     * Parks of the selected type only; the adapter receives this list and is notified after each
     * rebuild in setParkData.
     */
    private List<StationParkList.DataBean.ParkBean> parkList = new ArrayList<>();
    private ParkAdapter parkAdapter;

    /*
     *停车场类型
     * 1 上行
     * 2,下行
     * 其它（不显示）
     * */
    private int parkType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);
        // The map view receives the saved state before getMap is called and before initView sets
        // up the map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each activity lifecycle step is forwarded to mapView, and on destroy it is forwarded
        // before super.onDestroy.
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
        mapView.onDestroy();
        super.onDestroy();
    }


    private void initData() {
        Intent intent = getIntent();
        String stationName = AppUtil.dealStationName(intent.getStringExtra("stationName"));
        // A stationId extra that is absent falls back to 3.
        int stationId = intent.getIntExtra("stationId", 3);
        tvTitle.setText(stationName + "停车场");
        getStationParkList(stationId);
    }


    /**
     * 获取车站停车场列表
     */
    private void getStationParkList(int stationId) {
        showKProgress();
        // Sends the device latitude and longitude from AppUtil together with the station id.
        RestfulService.getCXGServiceAPI().getStationParkList(AppUtil.getLat(mContext), AppUtil.getLng(mContext), stationId)
                .enqueue(new Callback<StationParkList>() {
                    @Override
                    public void onResponseOK(Call<StationParkList> call, Response<StationParkList> response) {
                        hidKprogress();
                        StationParkList bean = response.body();
                        if (bean.code == 0) {
                            // Parks are appended here, and the map and list show them only once
                            // setParkData(1) filters them, which also opens on the up type.
                            allParkList.addAll(bean.data.parkList);
                            setParkData(1);
                        } else {
                            ToastUtil.showShort(mContext, bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<StationParkList> call, Throwable e) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    private void initView() {
        // 隐藏logo
        aMap.getUiSettings().setLogoBottomMargin(-60);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The park id travels in the marker's period field, set from stationParkId in
                // addMarkersToMap, and is read back here.
                int parkId = marker.getPeriod();
                Intent intent = new Intent(mContext, ParkDetailsActivity.class);
                intent.putExtra("parkId", parkId);
                startActivity(intent);
                return false;
            }
        });
        //底部停车场
        bottomParkRv.setLayoutManager(new LinearLayoutManager(this));
        // The navigate button passes the row's coordinates to a SelectNavPop shown with tvTitle as
        // its parent view.
        parkAdapter = new ParkAdapter(mContext, parkList, new ParkAdapter.OnNavClickListener() {
            @Override
            public void onNavClick(double lat, double lng) {
                new SelectNavPop(mContext, lat, lng).showAtLocation(tvTitle, 0, 0, 0);
            }
        });
        bottomParkRv.setAdapter(parkAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_up, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up:
                setParkData(1);
                break;
            case R.id.tv_down:
                setParkData(2);
                break;
        }
    }


    //处理车场数据
    private void setParkData(int type) {
        // Choosing the type already shown does nothing. Example: after data loads parkType is 1,
        // so tapping tv_up is ignored, while tapping tv_down clears the map and list and rebuilds
        // both with type 2 parks.
        if (parkType != type) {
            parkList.clear();
            // aMap.clear removes the existing markers so the new type's markers are not added on
            // top of the old ones.
            aMap.clear();
            parkType = type;
            for (int i = 0; i < allParkList.size(); i++) {
                StationParkList.DataBean.ParkBean parkBean = allParkList.get(i);
                // The camera centers on the first park in allParkList whatever its type, so both
                // tabs share one center; with no parks the camera does not move and the list stays
                // empty.
                if (i == 0) {
                    setMapCenter(parkBean);
                }
                if (type == parkBean.parkType) {
                    addMarkersToMap(parkBean);
                    parkList.add(parkBean);
                }
            }
            parkAdapter.notifyDataSetChanged();
            // The selected tab gets color c0196FF and the other gets c909090.
            tvUp.setTextColor(type == 1 ? getResources().getColor(R.color.c0196FF) : getResources().getColor(R.color.c909090));
            tvDown.setTextColor(type == 2 ? getResources().getColor(R.color.c0196FF) : getResources().getColor(R.color.c909090));
        }
    }

    //设置默认地图中心点
    private void setMapCenter(StationParkList.DataBean.ParkBean parkBean) {
        LatLng latLng = new LatLng(parkBean.parkLat, parkBean.parkLng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Two separate camera moves: recenter first, then set zoom level 15.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    private void addMarkersToMap(StationParkList.DataBean.ParkBean parkBean) {
        LatLng latLng = new LatLng(parkBean.parkLat, parkBean.parkLng);
        // The parking_lot bitmap is decoded again for every marker, and period carries
        // stationParkId for the marker click listener.
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot)))
                .position(latLng).period(parkBean.stationParkId);
        aMap.addMarker(markerOptions);
    }
}
