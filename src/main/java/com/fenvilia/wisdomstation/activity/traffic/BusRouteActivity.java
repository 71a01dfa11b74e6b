/*
 * Shows one transit route option from an AMap BusRouteResult in two tabs: a map with the route
 * drawn on it, and a list of the route's steps. Above them sits a summary and a button whose
 * action depends on the "type" extra: bind, unbind or rebind. init reads the Intent extras and
 * fills everything in; the start and end markers are added afterwards, because initMap clears the
 * map. To bind, the code checks the stored login flag, fetches the user's current trips, flattens
 * their schedules and shows either TripListPop or NoBindPop. A successful unbind closes the screen
 * and posts DriveEvent(1). The MapView lifecycle is forwarded from the activity's own callbacks.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.traffic.overlay.BusRouteOverlay;
import com.fenvilia.wisdomstation.adapter.BusSegmentListAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.CurrentTripList;
import com.fenvilia.wisdomstation.bean.DriveEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.NoBindPop;
import com.fenvilia.wisdomstation.view.TripListPop;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusRouteActivity extends BaseActivity {

    @BindView(R.id.route_map)
    MapView mapView;
    private AMap aMap;
    private BusRouteResult result;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_method_one_name)
    TextView tvMethodOneName;
    @BindView(R.id.tv_walk)
    TextView tvWalk;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.lv_drive)
    ListView lvDrive;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Starts at -1 so that the first setTitleSelected call always applies, whichever tab it asks
     * for.
     */
    private int titleIndex = -1;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Index into result.getPaths() of the route option to show. It defaults to 0 when the extra is
     * missing.
     */
    private int position;
    private List<BusPath> pathList;
    /**
     * Selects both the button label and the button's action: 0 means bind, 1 means unbind, and 2
     * or any other value posts DriveEvent(2, 2). Values other than 0 to 2 keep the layout's
     * default label.
     */
    private int type;
    private LoadingDialog dialog;
    private String trafficId;
    /**
     * Buffer reused across checkBind responses. It is cleared on each successful reply before
     * being refilled.
     */
    private List<CurrentTripList.SchedulesBean> schedules = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_route);
        ButterKnife.bind(this);
        dialog = new LoadingDialog(mContext);
        // The MapView must receive onCreate with the saved state before getMap is called and
        // before anything is drawn on the map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        init();
        // This runs after init because init sets startPoint and endPoint, and initMap inside init
        // calls aMap.clear(). Markers added earlier would be wiped.
        setfromandtoMarker();
        AppUtil.addActivity(this);
    }

    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));

    }

    private void init() {

        Intent intent = getIntent();
        // The "result" extra is required: getPaths is called on it right away, and no null check
        // is made.
        result = intent.getParcelableExtra("result");
        type = intent.getIntExtra("type", 0);
        trafficId = intent.getStringExtra("trafficId");
        position = intent.getIntExtra("position", 0);

        if (type == 0) {
            tvRight.setText("绑定线路");
        } else if (type == 1) {
            tvRight.setText("取消绑定");
        } else if (type == 2) {
            tvRight.setText("重新绑定");
        }

        // startPoint and endPoint are taken from the result itself, not from separate extras. The
        // markers and the overlay therefore always agree.
        pathList = result.getPaths();
        startPoint = result.getStartPos();
        endPoint = result.getTargetPos();
        tvTitle.setText("线路详情");
        tvRight.setVisibility(View.VISIBLE);
        setData();
        // The screen opens on the map tab.
        setTitleSelected(0);
        setBottomSelected();
    }

    private void initMap() {
        aMap.clear();// 清理地图上的所有覆盖物
        BusRouteOverlay busRouteOverlay = new BusRouteOverlay(mContext, aMap, pathList.get(position),
                result.getStartPos(),
                result.getTargetPos());
        // Clears any elements this overlay already holds before drawing, so the route is never
        // drawn twice.
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        // Moves and zooms the camera so the whole selected route fits on screen.
        busRouteOverlay.zoomToSpan();
    }

    private void setData() {

        List<BusPath> pathList = result.getPaths();
        BusPath busPath = pathList.get(position);
        tvMethodOneName.setText(AMapUtil.getBusPathTitle(busPath));
        tvWalk.setText(AMapUtil.getWalk(busPath));
        tvPrice.setText(AMapUtil.getPrice(busPath));
        tvTime.setText(AMapUtil.getTime(busPath));
        tvDistance.setText(AMapUtil.getDistance(busPath));
    }

    private void showLineRoad() {
        // The step list shows only the chosen path's segments, indexed by position.
        BusSegmentListAdapter mBusSegmentListAdapter = new BusSegmentListAdapter(mContext, pathList.get(position).getSteps());
        lvDrive.setAdapter(mBusSegmentListAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_map, R.id.tv_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_map:
                setTitleSelected(0);
                break;
            case R.id.tv_route:
                setTitleSelected(1);
                break;
            case R.id.tv_right:
                if (type == 0) {
                    // The login flag defaults to false when it has never been stored, so a
                    // first-time user is sent to LoginActivity.
                    boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                    if (isLogin) {
                        checkBind();
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (type == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("确定取消绑定吗")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    unbind();
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    EventBus.getDefault().post(new DriveEvent(2, 2));
                }
                break;
            default:
                break;
        }
    }

    private void setTitleSelected(int index) {
        // Tapping the tab that is already active does nothing.
        if (titleIndex != index) {
            tvMap.setSelected(index == 0);
            tvRoute.setSelected(index == 1);
            ivMap.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            ivRoute.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            // The map and the step list are never visible at the same time; the selected tab
            // decides which one shows.
            mapView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            lvDrive.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            titleIndex = index;
        }
    }

    private void setBottomSelected() {
        initMap();
        showLineRoad();
        // Saves the shown route index under "drivePosition" so other screens can read which option
        // was last viewed.
        SPUtils.put(mContext, "drivePosition", position);
    }

    /**
     * 解除绑定线路
     */
    private void unbind() {
        RestfulService.getCommonServiceAPI().unbindTraffic(trafficId).enqueue(new Callback<com.fenvilia.wisdomstation.bean.Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                Base model = response.body();
                if (model == null) { ToastUtil.showNetError(mContext); return; }
                // A state of "1" means success. The server's msg is shown in both branches.
                if ("1".equals(model.state)) {
                    ToastUtil.showShort(mContext, model.msg);
                    // finish is called before the event is posted. Both run in this callback, so
                    // the event still goes out.
                    finish();
                    EventBus.getDefault().post(new DriveEvent(1));
                } else {
                    ToastUtil.showShort(mContext, model.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void checkBind() {
        dialog.show();
        // Assumes a "user" object is stored. checkBind is only reached after the isLogin check in
        // onViewClicked.
        String uid = SPUtils.getObject(mContext, "user", Person.User.class).getId();
        RestfulService.getCommonServiceAPI().getCurrentTripBindTraffic(uid).enqueue(new Callback<CurrentTripList>() {
            @Override
            public void onResponse(Call<CurrentTripList> call, Response<CurrentTripList> response) {
                dialog.dismiss();
                CurrentTripList model = response.body();
                if (model == null) { ToastUtil.showNetError(mContext); return; }
                // Cleared before the state check, so schedules from an earlier reply never leak
                // into a later popup.
                schedules.clear();
                if ("1".equals(model.state)) {
                    if (model.data.size() > 0) {
                        // Flattens the schedules of every trip, keeping their order. For example,
                        // two trips with 3 and 1 schedules give a list of 4 entries.
                        for (int i = 0; i < model.data.size(); i++) {
                            for (int j = 0; j < model.data.get(i).schedules.size(); j++) {
                                schedules.add(model.data.get(i).schedules.get(j));
                            }
                        }
                        showTripListPop(schedules);
                    } else {
                        // A successful reply with no trips shows NoBindPop instead of an empty
                        // list.
                        showNoBindPop();
                    }
                } else {
                    ToastUtil.showShort(mContext, model.msg);
                }
            }

            @Override
            public void onFailure(Call<CurrentTripList> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void showNoBindPop() {
        NoBindPop noBindPop = new NoBindPop(this);
        // Both popups are centered over the root layout.
        noBindPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    private void showTripListPop(List<CurrentTripList.SchedulesBean> schedules) {

        TripListPop tripListPop = new TripListPop(this, schedules, 2);
        tripListPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must get the activity's resume, pause, save and destroy callbacks to
        // manage its rendering and resources.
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
        super.onDestroy();
        mapView.onDestroy();
    }
}
