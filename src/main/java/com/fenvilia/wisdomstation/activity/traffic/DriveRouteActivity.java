/*
 * Displays one driving route from an AMap DriveRouteResult passed in the launching Intent. It has
 * a map tab that draws the chosen path and a list tab that lists its steps. A title-bar action
 * binds, unbinds or rebinds a trip depending on the "type" extra. onCreate binds the views and
 * creates the map, then init reads the extras, fills the summary and selects the tab and path,
 * which draws the overlay and the step list. Binding checks login, fetches the user's current
 * trips and shows a pop-up; unbinding calls the server and posts a DriveEvent on success.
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
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.traffic.overlay.DrivingRouteOverlay;
import com.fenvilia.wisdomstation.adapter.DriveSegmentListAdapter;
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

/**
 * 驾车路线详情页
 */
public class DriveRouteActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.route_map)
    MapView mapView;
    @BindView(R.id.lv_drive)
    ListView lvDrive;

    @BindView(R.id.tv_method_one_name)
    TextView tvMethodOneName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_far)
    TextView tvFar;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Read from the "result" extra; init dereferences it without a null check, so the launching
     * code must supply it.
     */
    private DriveRouteResult result;

    /**
     * 0 labels the action "bind", 1 "cancel binding", 2 "rebind"; on click, any value other than 0
     * or 1 takes the rebind branch.
     */
    private int type;
    private String trafficId;

    private AMap aMap;
    private List<DrivePath> pathList;
    /**
     * Starts at -1 so the equality guard in setTitleSelected never skips the first call with tab
     * 0.
     */
    private int titleIndex = -1;
    /**
     * Index into the route's paths, used only by setData for the summary row; it is not changed
     * after init.
     */
    private int position;
    /**
     * Starts at -1 so the first setBottomSelected with a non-negative index always draws the map
     * and list.
     */
    private int bottomIndex = -1;

    private LoadingDialog dialog;
    private List<CurrentTripList.SchedulesBean> schedules = new ArrayList<>();

    private LatLonPoint startPoint;
    private LatLonPoint endPoint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_route);
        ButterKnife.bind(this);

        dialog = new LoadingDialog(mContext);

        // The MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        init();
        // Must run after init: it needs startPoint and endPoint set there, and initMap's
        // aMap.clear() would remove markers added earlier.
        setfromandtoMarker();

        AppUtil.addActivity(this);
    }

    /**
     * 设置起点终点
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.end)));
    }

    private void init() {
        Intent intent = getIntent();
        result = intent.getParcelableExtra("result");
        type = intent.getIntExtra("type", 0);
        trafficId = intent.getStringExtra("trafficId");
        if (type == 0) {
            tvRight.setText("绑定线路");
        } else if (type == 1) {
            tvRight.setText("取消绑定");
        } else if (type == 2) {
            tvRight.setText("重新绑定");
        }

        // Both position and bottomIndex index this list; an index outside its size throws when get
        // is called in setData or initMap.
        pathList = result.getPaths();
        startPoint = result.getStartPos();
        endPoint = result.getTargetPos();

        tvTitle.setText("线路详情");
        tvRight.setVisibility(View.VISIBLE);

        position = intent.getIntExtra("position", 0);

        setData();

        setTitleSelected(0);
        // Reads the same "position" extra as above, so the drawn path and the summary start on the
        // same route.
        setBottomSelected(intent.getIntExtra("position", 0));
    }

    /**
     * 设置地图数据
     */
    private void initMap() {
        // Removes every overlay, including the start and end markers, which is why onCreate adds
        // those markers after init.
        aMap.clear();// 清理地图上的所有覆盖物
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mContext, aMap, pathList.get(bottomIndex), result.getStartPos(), result.getTargetPos(), null);
        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        // Moves the camera so the whole drawn route fits on screen.
        drivingRouteOverlay.zoomToSpan();

    }

    private void setData() {
        // Local list shadows the field but comes from the same result, so indexes match.
        List<DrivePath> pathList = result.getPaths();
        DrivePath drivePath = pathList.get(position);

        tvMethodOneName.setText(drivePath.getStrategy());

        // Casts truncate any fraction, e.g. a distance of 1234.7 becomes 1234 before it is
        // formatted.
        int dis = (int) drivePath.getDistance();
        int dur = (int) drivePath.getDuration();
        tvTime.setText(AMapUtil.getFriendlyTime(dur));
        tvFar.setText(AMapUtil.getFriendlyLength(dis));
    }

    /**
     * 设置列表视图
     */
    private void showLineRoad() {
        // A new adapter is built for each selection from the steps of the path at bottomIndex.
        DriveSegmentListAdapter mDriveSegmentListAdapter = new DriveSegmentListAdapter(mContext, pathList.get(bottomIndex).getSteps());
        lvDrive.setAdapter(mDriveSegmentListAdapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_map, R.id.tv_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                if (type == 0) {
                    // The stored flag defaults to false, so an absent key is treated as logged out
                    // and opens LoginActivity instead of checking bindings.
                    boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                    if (isLogin) {
                        checkBind();
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (type == 1) {
                    // Unbinding runs only after the user confirms; the negative button just
                    // dismisses the dialog.
                    new AlertDialog.Builder(mContext).setMessage("确定取消绑定吗")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    unbind();
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    // Rebinding is not requested here; the event is posted for whichever
                    // subscriber handles DriveEvent.
                    EventBus.getDefault().post(new DriveEvent(2, 1));
                }
                break;
            case R.id.tv_map:
                setTitleSelected(0);
                break;
            case R.id.tv_route:
                setTitleSelected(1);
                break;
        }
    }

    /**
     * Tab 0 shows the map and its indicator, tab 1 shows the step list and its indicator;
     * repeating the current index does nothing.
     */
    private void setTitleSelected(int index) {
        if (titleIndex != index) {
            tvMap.setSelected(index == 0);
            tvRoute.setSelected(index == 1);

            ivMap.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            ivRoute.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

            mapView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            lvDrive.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            titleIndex = index;
        }
    }

    /**
     * Redraws the overlay and step list for the new path and saves the index under "drivePosition"
     * in preferences.
     */
    private void setBottomSelected(int index) {
        if (bottomIndex != index) {
            bottomIndex = index;
            initMap();
            showLineRoad();
            SPUtils.put(mContext, "drivePosition", bottomIndex);
        }
    }

    /**
     * 解除绑定
     */
    private void unbind() {
        // Uses the trafficId extra from the launching Intent as the binding to remove.
        RestfulService.getCommonServiceAPI().unbindTraffic(trafficId).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                Base base = response.body();
                // A missing body, such as from an unsuccessful HTTP response, is reported as a
                // network error.
                if (base == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means success: the page closes and DriveEvent(1) tells other screens
                // the binding is gone.
                if ("1".equals(base.state)) {
                    ToastUtil.showShort(mContext, base.msg);
                    finish();
                    EventBus.getDefault().post(new DriveEvent(1));
                } else {
                    ToastUtil.showShort(mContext, base.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 检测绑定状态
     */
    private void checkBind() {
        // The loading dialog is dismissed in both onResponse and onFailure, so it closes on every
        // outcome.
        dialog.show();
        // The user id comes from the stored "user" object; this path runs only after the isLogin
        // flag was true.
        String uid = SPUtils.getObject(mContext, "user", Person.User.class).getId();
        RestfulService.getCommonServiceAPI().getCurrentTripBindTraffic(uid).enqueue(new Callback<CurrentTripList>() {
            @Override
            public void onResponse(Call<CurrentTripList> call, Response<CurrentTripList> response) {
                dialog.dismiss();
                CurrentTripList base = response.body();
                if (base == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Cleared before refilling so repeated taps do not duplicate entries in the shared
                // list.
                schedules.clear();
                if ("1".equals(base.state)) {//获取车次列表成功
                    // Flattens the schedules of every trip in order, e.g. trips with 2 and 3
                    // schedules give 5 entries; a non-empty trip list whose schedules are all
                    // empty still shows the trip pop-up with nothing in it.
                    if (base.data.size() > 0) {
                        for (int i = 0; i < base.data.size(); i++) {
                            for (int j = 0; j < base.data.get(i).schedules.size(); j++) {
                                schedules.add(base.data.get(i).schedules.get(j));
                            }
                        }

                        showTripListPop(schedules);
                    } else {
                        // An empty trip list means the user has no current trip to bind, so the
                        // no-binding pop-up appears instead.
                        showNoBindPop();
                    }

                } else {
                    ToastUtil.showShort(mContext, base.msg);
                }
            }

            @Override
            public void onFailure(Call<CurrentTripList> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 显示未检测到绑定弹窗
     */
    private void showNoBindPop() {
        NoBindPop noBindPop = new NoBindPop(DriveRouteActivity.this);
        // Both pop-ups are anchored at the center of the root layout.
        noBindPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示当前车次弹窗
     */
    private void showTripListPop(List<CurrentTripList.SchedulesBean> schedules) {
        TripListPop tripListPop = new TripListPop(DriveRouteActivity.this, schedules, 1);
        tripListPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each activity lifecycle callback from here down is forwarded to the MapView so the map
        // can pause, resume, save state and free its resources.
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
