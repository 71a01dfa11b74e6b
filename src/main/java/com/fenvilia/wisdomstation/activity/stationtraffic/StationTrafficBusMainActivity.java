/*
 * Lists bus stations for the station id taken from the Intent, requested with the device's
 * coordinates. init sets up the list and its tap handling, then initLocation either starts a
 * single high-accuracy fix or, when GPS is off or the client can't be created, requests data at
 * (0, 0) straight away. The location listener turns a fix into a requetData call, whose success
 * path appends rows to busDatas through setData for the inner adapter to show. Tapping a row opens
 * the station detail screen with that row's ids and coordinates. onDestroy detaches and destroys
 * the location client.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.stationtraffic.BusStationList;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//车站交通
public class StationTrafficBusMainActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_bus_main)
    ListView lvBusMain;

    private BusMainAdapter busMainAdapter;
    private List<BusStationList.DataBean.ListBean> busDatas = new ArrayList<>();
    /**
     * Both stationId and trafficType default to 0 when the extra is missing, and both are
     * forwarded unchanged to the detail screen. stationId also goes into the list request.
     */
    private int stationId;//当前车站id
    private int trafficType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_bus_main);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvTitle.setText("车站交通");
        //拿到所在车站的id
        stationId = getIntent().getIntExtra("stationId", 0);
        trafficType = getIntent().getIntExtra("trafficType", 0);

        //设置数据
        busMainAdapter = new BusMainAdapter(mContext);
        lvBusMain.setAdapter(busMainAdapter);

        // Load-more is disabled, and the refresh listener only ends the pull animation without
        // fetching again. The list therefore keeps whatever the request brought.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });

        lvBusMain.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes busDatas directly, which matches only while the ListView has no
                // header views.
                BusStationList.DataBean.ListBean listBean = busDatas.get(position);//拿到当前的对象
                Intent intent = new Intent(mContext, StationTrafficBusStationDetailActivity.class);
                intent.putExtra("stationId", stationId);
                intent.putExtra("trafficId", listBean.getTrafficId());
                intent.putExtra("trafficType", trafficType);
                // These coordinates come from the tapped row, not from the device's fix.
                intent.putExtra("lng",listBean.getLng());
                intent.putExtra("lat",listBean.getLat());

                startActivity(intent);
            }
        }));
        //开始位置信息
        initLocation();
    }

    @Override
    protected void onDestroy() {
        // mLocationClient stays null when GPS is off or its construction threw, hence the check.
        // The listener is unregistered before the client is destroyed.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    class BusMainAdapter extends BaseAdapter {

        private Context context;

        public BusMainAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return busDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return busDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_station_traffic_bus_main, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //拿到当前的对象
            BusStationList.DataBean.ListBean listBean = busDatas.get(position);
            viewHolder.tvTypeStation.setText(listBean.getName());
            // Example: a count of 3 and an address "X Road" give "共3路公交丨X Road".
            viewHolder.tvTypeContent.setText("共" + listBean.getCount() + "路公交丨" + listBean.getAddress());
            viewHolder.tvTypeGuid.setText(listBean.getDistance());

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_type_station)
            TextView tvTypeStation;
            @BindView(R.id.tv_type_content)
            TextView tvTypeContent;
            @BindView(R.id.tv_type_guid)
            TextView tvTypeGuid;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Assigned only on initLocation's GPS-on path, then used by the listener and by onDestroy.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null results and results arriving after finish are ignored. A failed fix sends
            // (0, 0), as the other fallbacks do. Stopping first keeps a later fix from sending a
            // second request.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && !isFinishing()) {
                mLocationClient.stopLocation();

                double currentLatitude = aMapLocation.getLatitude();
                double currentlongitude = aMapLocation.getLongitude();

                //请求数据
                requetData(currentLatitude, currentlongitude);
            } else if (aMapLocation != null && !isFinishing()) {
                requetData(0, 0);
            }
        }
    };

    private void initLocation() {
        // With GPS off no fix is attempted, and the list is requested at (0, 0), as on the failure
        // paths.
        if (AppUtil.checkGPSIsOpen(mContext)) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                //定位失败的情况，给默认的经纬度
                e.printStackTrace();
                requetData(0, 0);
                return;
            }

            //开始定位
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once mode asks for a single fix, so the listener normally fires one time.
            aMapLocationClientOption.setOnceLocation(true);
            mLocationClient.setLocationOption(aMapLocationClientOption);
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.startLocation();
        } else {
            requetData(0, 0);
        }
    }

    private void requetData(double latitude, double longitude) {
        showKProgress();
        // Latitude goes first and longitude second, matching the listener's call order. The other
        // literal arguments are the same on every call.
        addCall(RestfulService.getCXGServiceAPI().getBusStationList(latitude, longitude, 1, 10, stationId, 1)).enqueue(new Callback<BusStationList>() {
            @Override
            public void onResponseOK(Call<BusStationList> call, Response<BusStationList> response) {
                hidKprogress();

                BusStationList busStationList = response.body();
                // Code 0 means success. Any other code toasts the server's message and leaves the
                // list as it was.
                if (busStationList.getCode() == 0) {
                    setData(busStationList);
                } else {
                    ToastUtil.showShort(mContext, busStationList.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BusStationList> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setData(BusStationList busStationList) {
        // This appends rather than replaces, so each successful response adds its rows after any
        // already shown.
        busDatas.addAll(busStationList.getData().getList());
        busMainAdapter.notifyDataSetChanged();
    }
}
