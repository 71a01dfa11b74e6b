/*
 * Plans driving routes on an AMap map, lets the user switch between up to three of them, and
 * starts navigation to the destination. searchRouteResult checks the two points, shows a progress
 * indicator and starts an asynchronous drive query. The RouteSearch built in init delivers the
 * answer to onDriveRouteSearched, which stores the result and its path list, places start and end
 * markers, fills the three route rows and selects the first. Row clicks call setBottomSelected,
 * which highlights one row and redraws that path through initMap; result, pathList and bottomIndex
 * are the state these steps share. The MapView is created in onCreateView and follows the
 * fragment's resume, pause, save and destroy calls.
 */
package com.fenvilia.wisdomstation.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.traffic.overlay.DrivingRouteOverlay;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectNavPop;

import java.util.List;

/**
 * Registers itself as the route search listener, so all four route callbacks arrive here; only the
 * driving callback has a body.
 */
public class DriveFragment extends BaseFragment implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.route_map)
    MapView mapView;
    Unbinder unbinder;
    /**
     * First of three route rows. Each row has a name, time and distance TextView inside a
     * LinearLayout, and setData fills row n from path n-1.
     */
    @BindView(R.id.tv_method_one_name)
    TextView tvMethodOneName;
    @BindView(R.id.tv_method_one_time)
    TextView tvMethodOneTime;
    @BindView(R.id.tv_method_one_far)
    TextView tvMethodOneFar;
    @BindView(R.id.ll_method_one)
    LinearLayout llMethodOne;
    @BindView(R.id.tv_method_two_name)
    TextView tvMethodTwoName;
    @BindView(R.id.tv_method_two_time)
    TextView tvMethodTwoTime;
    @BindView(R.id.tv_method_two_far)
    TextView tvMethodTwoFar;
    @BindView(R.id.ll_method_two)
    LinearLayout llMethodTwo;
    @BindView(R.id.tv_method_three_name)
    TextView tvMethodThreeName;
    @BindView(R.id.tv_method_three_time)
    TextView tvMethodThreeTime;
    @BindView(R.id.tv_method_three_far)
    TextView tvMethodThreeFar;
    @BindView(R.id.ll_method_three)
    LinearLayout llMethodThree;
    /**
     * Anchor view for the navigation popup shown from onViewClicked.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Taken from mapView in onCreateView; the markers and the route overlay are drawn on it.
     */
    private AMap aMap;
    private RouteSearch mRouteSearch;
    /**
     * Paths of the last successful search, never empty once set and null before that; bottomIndex
     * indexes into it.
     */
    public List<DrivePath> pathList;
    /**
     * Last successful drive result; stays null until a search returns at least one path, which the
     * ll_nav click checks before reading the destination.
     */
    private DriveRouteResult result;
    /**
     * Index of the highlighted row, -1 before any selection, so the first setBottomSelected(0)
     * always updates the rows.
     */
    private int bottomIndex = -1;

    public DriveFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_drive, null);
        // Must follow inflation, since the bound fields are looked up in this view tree.
        unbinder = ButterKnife.bind(this, inflate);
        // MapView needs onCreate with the saved state before getMap is used. Its other lifecycle
        // calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroyView below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Creates the RouteSearch that searchRouteResult depends on, so it has to run before any
        // search is started.
        init();
        return inflate;
    }

    @Override
    protected int getLayoutView() {
        return 0;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void init() {
        try {
            mRouteSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Sends the async answers of calculateDriveRouteAsyn back to this fragment's callbacks.
        mRouteSearch.setRouteSearchListener(this);

    }


    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        // Each missing point shows a toast and returns before showKProgress, so invalid input
        // never leaves a progress indicator open.
        if (startPoint == null) {
            ToastUtil.showShort(mContext, "请选择起点");
            return;
        }
        if (endPoint == null) {
            ToastUtil.showShort(mContext, "请选择终点");
            return;
        }
        showKProgress();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，
        // 第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                5, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // Returns at once; onDriveRouteSearched later receives the paths or an error code and
        // hides the progress shown above.
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Hidden before any branch, so the indicator from searchRouteResult closes on success, on
        // an empty result and on an error alike.
        hidKprogress();
        // Three outcomes: a non-success code is passed to showerror. Success with a null result,
        // or a null or empty path list, shows no_result and keeps the previous result and
        // pathList. Anything else replaces them with the new result.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // result and pathList must be stored before the three calls below, which all
                    // read them; setBottomSelected(0) then highlights row one and draws path 0.
                    result = driveRouteResult;
                    pathList = driveRouteResult.getPaths();
                    setfromandtoMarker();
                    setData();
                    setBottomSelected(0);
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(mContext, errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Both positions come from result, so this runs only after a successful search has set it.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(result.getStartPos()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(result.getTargetPos()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }

    private void setData() {
        // Each block fills one row only when that many paths exist. Example: with 2 paths, rows
        // one and two become visible with paths 0 and 1, and row three is left as it was.
        if (pathList.size() > 0) {
            llMethodOne.setVisibility(View.VISIBLE);
            DrivePath drivePath = pathList.get(0);
            tvMethodOneName.setText(drivePath.getStrategy());
            // Distance and duration are cast to int, dropping any fraction, before AMapUtil turns
            // them into display text.
            int distance = (int) drivePath.getDistance();
            int duration = (int) drivePath.getDuration();
            tvMethodOneTime.setText(AMapUtil.getFriendlyTime(duration));
            tvMethodOneFar.setText(AMapUtil.getFriendlyLength(distance));

        }
        if (pathList.size() > 1) {
            llMethodTwo.setVisibility(View.VISIBLE);
            DrivePath drivePath = pathList.get(1);
            tvMethodTwoName.setText(drivePath.getStrategy());
            int distance = (int) drivePath.getDistance();
            int duration = (int) drivePath.getDuration();
            tvMethodTwoTime.setText(AMapUtil.getFriendlyTime(duration));
            tvMethodTwoFar.setText(AMapUtil.getFriendlyLength(distance));

        }
        if (pathList.size() > 2) {
            llMethodThree.setVisibility(View.VISIBLE);
            DrivePath drivePath = pathList.get(2);
            tvMethodThreeName.setText(drivePath.getStrategy());
            int distance = (int) drivePath.getDistance();
            int duration = (int) drivePath.getDuration();
            tvMethodThreeTime.setText(AMapUtil.getFriendlyTime(duration));
            tvMethodThreeFar.setText(AMapUtil.getFriendlyLength(distance));

        }
    }

    /**
     * Row i is highlighted and the other two are cleared, on the container and on its three
     * TextViews. Example: i = 1 marks row two, unmarks rows one and three and sets bottomIndex to
     * 1. A second call with 1 skips this block but still redraws the map.
     */
    private void setBottomSelected(int i) {
        if (bottomIndex != i) {
            llMethodOne.setSelected(i == 0 ? true : false);
            tvMethodOneName.setSelected(i == 0 ? true : false);
            tvMethodOneTime.setSelected(i == 0 ? true : false);
            tvMethodOneFar.setSelected(i == 0 ? true : false);

            llMethodTwo.setSelected(i == 1 ? true : false);
            tvMethodTwoName.setSelected(i == 1 ? true : false);
            tvMethodTwoTime.setSelected(i == 1 ? true : false);
            tvMethodTwoFar.setSelected(i == 1 ? true : false);

            llMethodThree.setSelected(i == 2 ? true : false);
            tvMethodThreeName.setSelected(i == 2 ? true : false);
            tvMethodThreeTime.setSelected(i == 2 ? true : false);
            tvMethodThreeFar.setSelected(i == 2 ? true : false);

            bottomIndex = i;
        }
        // Runs even when the row was already selected, so every call redraws the chosen path.
        initMap();
    }

    private void initMap() {
        aMap.clear();// 清理地图上的所有覆盖物
        // pathList.get(bottomIndex) needs bottomIndex to be a valid path index; the size checks in
        // onViewClicked keep it so.
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                mContext, aMap, pathList.get(bottomIndex), result.getStartPos(),
                result.getTargetPos(), null);
        // Hidden node icons and traffic colouring are set before addToMap draws the line.
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map must be destroyed before unbind, because unbind sets mapView to null.
        mapView.onDestroy();
        unbinder.unbind();
    }

    /**
     * Bound through DriveFragment_ViewBinding, which gives each of these four views a debouncing
     * click listener that calls this method.
     */
    @OnClick({R.id.ll_method_one, R.id.ll_method_two, R.id.ll_method_three, R.id.ll_nav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_method_one:
                setBottomSelected(0);
                break;
            case R.id.ll_method_two:
                // Rows two and three react only if that path exists, which keeps bottomIndex a
                // valid index into pathList for initMap.
                if (pathList.size() > 1) {
                    setBottomSelected(1);
                }
                break;
            case R.id.ll_method_three:
                if (pathList.size() > 2) {
                    setBottomSelected(2);
                }
                break;
            case R.id.ll_nav:
                // result is null until a search succeeds, so navigation needs a route first.
                if (result == null) {
                    ToastUtil.showShort(mContext, R.string.no_result);
                    break;
                }
                LatLonPoint targetPos = result.getTargetPos();
                // Only the destination's latitude and longitude go to the popup, which is centred
                // over llRoot.
                SelectNavPop navPop = new SelectNavPop(getActivity(), targetPos.getLatitude(), targetPos.getLongitude());
                navPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is written into the same bundle the fragment saves, and that bundle
        // comes back as savedInstanceState for mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
