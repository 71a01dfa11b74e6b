/*
 * Shows one saved trip, picked by index from the model's list, as an inflated card, and turns a
 * tap on that card into an asynchronous AMap route search. The trip's stored mode picks a drive or
 * bus query, and this view is the search listener. Each result callback closes the loading dialog
 * and then opens a drive or bus route screen with the result, a path position and the trip's
 * trafficId, or shows a toast. A separate rebind button opens the traffic editor with the same
 * trip bean.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.traffic.BusRouteActivity;
import com.fenvilia.wisdomstation.activity.traffic.DriveRouteActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.bean.TafficViewPager;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

public class TrafficTripAddView extends LinearLayout implements RouteSearch.OnRouteSearchListener {

    /**
     * Position of the shown trip in model.list, read once in init.
     */
    private int item;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_start_end)
    TextView tvStartEnd;
    @BindView(R.id.tv_departureTime)
    TextView tvDepartureTime;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_tripRoute)
    TextView tvTripRoute;
    @BindView(R.id.tv_kmLongVia)
    TextView tvKmLongVia;
    @BindView(R.id.tv_via)
    TextView tvVia;
    private TafficViewPager.ListModel bean;
    private TafficViewPager model;
    private Context context;
    /**
     * A new RouteSearch is built on every card tap, with this view as its listener.
     */
    private RouteSearch routeSearch;
    /**
     * Shown just before a drive or bus query starts and dismissed first thing in the matching
     * callback.
     */
    private LoadingDialog dialog;

    /**
     * context, model and item must be assigned before init runs, since init reads all three.
     */
    public TrafficTripAddView(Context context, TafficViewPager model, int item) {
        super(context);
        this.context = context;
        this.model = model;
        this.item = item;
        init();

    }


    /**
     * Inflates the layout with this view as its parent, binds the views, then fills them from the
     * selected trip.
     */
    public void init() {
        dialog = new LoadingDialog(context);
        View contextView =View.inflate(context, R.layout.traffic_trip_add_view, this);
        ButterKnife.bind(this, contextView);
        // The bean is captured here; later changes to model.list do not reach this view. An item
        // outside the list's range makes List.get throw.
        bean = model.list.get(item);
        tvTime.setText(DateUtil.getYearMonthDay4(bean.date));
        tvCode.setText(bean.trainNo);
        tvStart.setText(bean.startStation);
        tvEnd.setText(bean.endStation);
        tvTripRoute.setText(bean.tripRoute);
        tvKmLongVia.setText(bean.kmLongVia);
        tvVia.setText(bean.viaTransitStation);
        tvStartEnd.setText(bean.origin + "->" + bean.destination);
        tvDepartureTime.setText(bean.departureTime);


    }

    /**
     * Both coordinate strings must be "a,b" pairs. For "30.5,114.3" the parts are "30.5" and
     * "114.3", passed in that order to LatLonPoint. A value without a comma throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    private void getData() {
        String start = bean.originLnglat;
        String end = bean.destinationLnglat;
        String[] startParts = start.split(",");
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(startParts[0]), Double.parseDouble(startParts[1]));
        String[] endParts = end.split(",");
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(endParts[0]), Double.parseDouble(endParts[1]));
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(this);
        // Only modes "1" and "2" start a search; any other value returns with no dialog and no
        // query. A null mode throws on equals.
        String trafficMode = bean.trafficMode;
        if (trafficMode.equals("1")) {
            // 驾车  路线规划
            dialog.show();
            int mode = 5;// 驾车
            RouteSearch.DriveRouteQuery query;// 驾车路线查询query
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);// 出发点，目的地
            query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);
        } else if (trafficMode.equals("2")) {
            // 公交路线规划
            dialog.show();
            int mode = 0;// 公交模式
            RouteSearch.BusRouteQuery query;// 公交路线查询query
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);// 出发点，目的地
            // The bus query is limited to the city that AppUtil reports for the device.
            query = new RouteSearch.BusRouteQuery(fromAndTo, mode, AppUtil.getLocateCity(context), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);
        }
    }

    /**
     * Receives bus results; the dialog is dismissed first so it closes on every outcome.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        dialog.dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    List<BusPath> pathList = result.getPaths();
                    // Defaults to the first path when no title matches the saved transfer
                    // stations.
                    int index = 0;
                    // 选中与已保存换乘站一致的路线
                    for (int i = 0; i < pathList.size(); i++) {
                        String title = AMapUtil.getBusPathTitle(pathList.get(i));
                        // Titles are compared with spaces removed. With saved value "X" and path
                        // titles "Y", "X", the index becomes 1.
                        if (bean.viaTransitStation.equals(title.replace(" ", ""))) {
                            index = i;
                            break;
                        }
                    }

                    Intent intent = new Intent(getContext(), BusRouteActivity.class);
                    intent.putExtra("position", index);
                    intent.putExtra("result", result);
                    intent.putExtra("type", 1);
                    intent.putExtra("trafficId", bean.trafficId);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(context, R.string.no_result);
                }

            } else {
                ToastUtil.showShort(context, R.string.no_result);
            }
        } else {
            // Any non-success result code is passed to showerror rather than the generic no-result
            // toast.
            ToastUtil.showerror(context, rCode);
        }
    }

    /**
     * Receives drive results; the route screen is always opened at path 0, without matching
     * against saved data.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        dialog.dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    Intent intent = new Intent(getContext(), DriveRouteActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("result", result);
                    intent.putExtra("type", 1);
                    intent.putExtra("trafficId", bean.trafficId);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(context, R.string.no_result);
                }

            } else {
                ToastUtil.showShort(context, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(context, rCode);
        }
    }

    /**
     * Walk and ride results never arrive, because only drive and bus queries are issued.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }

    @OnClick({R.id.tv_rebind, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rebind:
                Intent intent = new Intent(context, TrafficActivity.class);
                intent.putExtra("bean", bean);
                // The editor opens its drive page (1) for mode "1" and its bus page (0) otherwise.
                intent.putExtra("index", "1".equals(bean.trafficMode) ? 1 : 0);
                context.startActivity(intent);
                break;

            case R.id.ll_root:
                // A tap anywhere on the card starts the route search.
                getData();
                break;
        }
    }
}
