/*
 * Shows one bus route option from a BusRouteResult passed in the intent. The chosen path is drawn
 * on the map with start and end markers, its steps are listed in a bottom sheet, and a pager
 * covers every path; selecting a page redraws the map and replaces the step list for that path.
 * The sheet starts expanded, is cut to half its measured height on first window focus, and while
 * sliding switches between half and full coordinator height depending on where its top is. The
 * MapView gets the activity's lifecycle calls, including saved state.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.traffic.overlay.BusRouteOverlay;
import com.fenvilia.wisdomstation.adapter.BuslineRecyclerAdapter;
import com.fenvilia.wisdomstation.listeners.OnBusInfoPageChangeListener;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.view.BusInfoViewPager;

import java.util.List;

public class BusLineDetailsActivity extends BaseActivity {
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.bottom_sheet_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.design_bottom_sheet)
    RelativeLayout designBottomSheet;
    @BindView(R.id.test_viewpager)
    BusInfoViewPager viewPager;
    @BindView(R.id.test_ll_dots)
    LinearLayout test_ll_dots;

    private AMap aMap;
    private BottomSheetBehavior behavior;
    private BuslineRecyclerAdapter mAdapter;
    /**
     * Index of the path tapped before launch, defaulting to 0; pager changes arrive as a callback
     * argument and do not update this field.
     */
    private int position;
    /**
     * Supplies the paths plus the start and target positions used for the markers and for every
     * overlay.
     */
    private BusRouteResult result;
    private List<BusPath> pathList;
    /**
     * Rebuilt on each refreshMap; initView zooms on it, so initMap must have run first.
     */
    private BusRouteOverlay busRouteOverlay;
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // For example, with a 2000 px coordinator, a top at 1200 (> 1000) sets the sheet to
            // 1000 px, while a top at 800 sets it to the full 2000 px.
            if (bottomSheet.getTop() > coordinator.getHeight() / 2) {

                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) designBottomSheet.getLayoutParams();
                layoutParams.height = coordinator.getHeight() / 2;
                designBottomSheet.setLayoutParams(layoutParams);
            } else {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) designBottomSheet.getLayoutParams();
                layoutParams.height = coordinator.getHeight();
                designBottomSheet.setLayoutParams(layoutParams);
            }
        }
    };
    private OnBusInfoPageChangeListener onChageListener = new OnBusInfoPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The list and the map are both taken from the same page index, so they always show
            // the same path.
            mAdapter.setList(AMapUtil.handleBugData(pathList.get(position).getSteps()));
            refreshMap(pathList.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };
    /**
     * onWindowFocusChanged fires on every focus change, and this flag limits the halving to the
     * first one.
     */
    private boolean setBottomSheetHeight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_details);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        // initData must come first because initView reads pathList and position.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        result = intent.getParcelableExtra("result");
        position = intent.getIntExtra("position", 0);
        // The extra "result" must be present, and "position" must index one of its paths.
        pathList = result.getPaths();
    }

    private void initView() {
        initMap();

        // Expanded first, and the callback is attached afterwards to resize the sheet as the user
        // drags it.
        behavior = BottomSheetBehavior.from(designBottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setBottomSheetCallback(behaviorCallback);

        busRouteOverlay.zoomToSpan();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first list shows the tapped path's steps, matching the overlay drawn in initMap.
        mAdapter = new BuslineRecyclerAdapter(mContext, AMapUtil.handleBugData(pathList.get(position).getSteps()));
        mRecyclerView.setAdapter(mAdapter);

        // Keeps up to five pages on each side of the current one built.
        viewPager.setOffscreenPageLimit(5);
        // The pager opens on the same path that the map and list show.
        viewPager.init(mContext, pathList, position);
        viewPager.initDots(test_ll_dots);
        viewPager.setOnChageListener(onChageListener);
    }

    /**
     * Markers are added after refreshMap, because refreshMap clears everything on the map first.
     */
    private void initMap() {
        refreshMap(pathList.get(position));
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(result.getStartPos())).icon(BitmapDescriptorFactory.fromResource(R.drawable.start))); //添加起点图标
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(result.getTargetPos())).icon(BitmapDescriptorFactory.fromResource(R.drawable.end))); //添加终点图标
    }


    /**
     * Clears all map overlays, builds an overlay for the given path between the result's start and
     * target, adds it, and zooms the camera to fit it.
     */
    private void refreshMap(BusPath busPath) {
        aMap.clear();// 清理地图上的所有覆盖物
        busRouteOverlay = new BusRouteOverlay(mContext, aMap, busPath, result.getStartPos(), result.getTargetPos());
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
    }

    /**
     * Taps on the sheet are accepted but ignored; only the back view finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.design_bottom_sheet})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    //以下方法为在activity中重写此方法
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
        // Passes the map's state into the bundle that onCreate later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);// 此方法必须重写
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus comes after layout, so the sheet's height is measured; a 1600 px sheet
        // becomes 800 px.
        if (!setBottomSheetHeight) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) designBottomSheet.getLayoutParams();
            layoutParams.height = designBottomSheet.getHeight() / 2;
            designBottomSheet.setLayoutParams(layoutParams);
            setBottomSheetHeight = true;
        }
    }

}
