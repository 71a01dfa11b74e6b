/*
 * Shows one parking lot's details. On creation it reads the park id from the launching intent and
 * requests that lot from the server along with the device's latitude and longitude. On success it
 * fills the text views, payment icons and car type list, then centres the map on the lot and drops
 * a marker there. The embedded MapView gets create, resume, pause and destroy from the activity's
 * own lifecycle. Until the record arrives every tap except back is ignored; after that, the guide,
 * entrance and exit views open a navigation popup for their coordinates.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.amap.api.maps.model.MarkerOptions;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.ParkCarTypeAdapter;
import com.fenvilia.wisdomstation.bean.ParkDetail;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import retrofit2.Call;
import retrofit2.Response;

public class ParkDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.park_detail_map)
    MapView mapView;
    @BindView(R.id.tv_number_park_details)
    TextView tvNumberParkDetails;
    @BindView(R.id.tv_num_site_details)
    TextView tvNumSiteDetails;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.tv_park_position_details)
    TextView tvParkPositionDetails;
    @BindView(R.id.car_type_rv)
    RecyclerView carTypeRv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNum;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_vx)
    TextView tvVx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_enter_station)
    TextView tvEnterStation;
    @BindView(R.id.tv_out_station)
    TextView tvOutStation;
    @BindView(R.id.et_cost_details)
    TextView etCostDetails;
    @BindView(R.id.park_detail_scroll)
    NestedScrollView parkDetailScroll;
    @BindView(R.id.tv_distance_park)
    TextView tvDistancePark;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Obtained from mapView in onCreate; initView and the map helpers assume it is already set.
     */
    private AMap aMap;
    private LinearLayoutManager cartypelm;
    private int parkId;
    /**
     * Null until a successful response; onViewClicked uses it both as the loaded flag and as the
     * source of navigation coordinates.
     */
    private ParkDetail.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before bind, the bound mapView must get onCreate
        // before getMap, and initView needs aMap, so the request in initData starts only once the
        // views are ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_details);
        ButterKnife.bind(this);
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
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    private void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which is sent to the server unchanged.
        parkId = intent.getIntExtra("parkId", 0);
        getParkDetail(parkId);
    }


    private void getParkDetail(int parkId) {
        // The progress indicator is hidden in both callbacks, so it stays up only while the
        // request is in flight.
        showKProgress();
        RestfulService.getCXGServiceAPI().getParkDetail(AppUtil.getLat(mContext), AppUtil.getLng(mContext), parkId).enqueue(new Callback<ParkDetail>() {
            @Override
            public void onResponseOK(Call<ParkDetail> call, Response<ParkDetail> response) {
                hidKprogress();
                ParkDetail body = response.body();
                // Code 0 counts as success; any other code shows the server's msg and leaves the
                // screen unfilled with bean still null.
                if (body.code == 0) {
                    // The adapter receives the whole response body, not just its data part.
                    ParkCarTypeAdapter parkCarTypeAdapter = new ParkCarTypeAdapter(mContext, body);
                    carTypeRv.setAdapter(parkCarTypeAdapter);
                    setData(body.data);
                } else {
                    ToastUtil.showShort(ParkDetailsActivity.this.mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<ParkDetail> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(ParkDetailsActivity.this.mContext);
            }
        });
    }

    private void setData(final ParkDetail.DataBean data) {
        bean = data;
        // Only the first charge entry supplies the hourly price and the daily cap, so the list
        // needs at least one element or get(0) throws.
        ParkDetail.DataBean.ChargeListBean chargeListBean = data.chargeList.get(0);
        tvTitle.setText(data.parkName);
        // For example, a name of A with price 5 gives "A (5元/小时起)".
        tvNumberParkDetails.setText(data.parkName + " (" + chargeListBean.price + "元/小时起)");
        // parkType 1 selects the above-ground label; every other value falls through to the
        // underground one.
        tvNumSiteDetails.setText((data.parkType == 1 ? "地上停车场" : "地下停车场") + " | " + data.totalNum + "车位");
        tvParkPositionDetails.setText(data.parkAddress);
        tvDistancePark.setText(data.distance);
        tvTime.setText(data.openTime);
        // Appending the empty string selects the CharSequence overload; an int on its own would be
        // read as a string resource id.
        tvNum.setText(data.totalNum + "");
        tvFreeTime.setText(data.freeTime + "分");
        // A top price of 0 hides the daily cap view; otherwise a value of 30 shows as "30元".
        if (chargeListBean.topPrice == 0) {
            tvDay.setVisibility(View.GONE);
        } else {
            tvDay.setText(chargeListBean.topPrice + "元");
        }
        // payType holds comma-separated codes. For example, "1,3" draws the cash and alipay
        // drawables above their labels and leaves the wechat one untouched. Codes other than 1, 2
        // and 3 are ignored.
        String[] split = data.payType.split(",");
        for (String s : split) {
            if ("1".equals(s)) {
                tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.cash), null, null);
            } else if ("2".equals(s)) {
                tvVx.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.wechat), null, null);
            } else if ("3".equals(s)) {
                tvZfb.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.alipay), null, null);
            }
        }
        tvEnterStation.setText(data.nearEntrance);
        tvOutStation.setText(data.nearExit);
        etCostDetails.setText(data.payRemark);

        setMapCenter(data.parkLat, data.parkLng);
        addMarkersToMap(data.parkLat, data.parkLng);
    }

    private void setMapCenter(double lat, double lng) {
        LatLng latlng = new LatLng(lat, lng);
        // These are two separate camera updates: the first moves the centre and keeps the current
        // zoom, and the second sets zoom level 15.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    private void addMarkersToMap(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.parking_lot)))
                .position(latLng);
        aMap.addMarker(markerOption);
    }

    private void initView() {
        aMap.getUiSettings().setLogoBottomMargin(-60);
        // Vertical and not reversed, so car types are listed top to bottom in adapter order.
        cartypelm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        carTypeRv.setLayoutManager(cartypelm);
    }

    @OnClick({R.id.iv_back, R.id.iv_guide, R.id.tv_enter_station, R.id.tv_out_station})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.iv_back && bean == null) {
            // park details not loaded yet
            return;
        }
        // Each navigation case anchors a new SelectNavPop to tvTitle at offset 0,0 with no
        // gravity. The cases pass the park's, nearest entrance's or nearest exit's coordinates in
        // turn.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_guide:
                new SelectNavPop(mContext, bean.parkLat, bean.parkLng).showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.tv_enter_station:
                new SelectNavPop(mContext, bean.nearEntranceLat, bean.nearEntranceLng).showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);

                break;
            case R.id.tv_out_station:
                new SelectNavPop(mContext, bean.nearExitLat, bean.nearExitLng).showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }
}
