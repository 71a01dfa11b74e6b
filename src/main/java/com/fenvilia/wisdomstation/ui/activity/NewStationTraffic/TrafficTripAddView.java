/*
 * A card for one trip in a TafficViewPagerModel list, picked by item, which fills its labels from
 * that entry. The bind icon, only for entries with trafficMode "2", records item in the model and
 * opens TripTraffic. Tapping the card shows a loading dialog, sets the shared guard on
 * FristStationTraffic, parses the entry's origin and destination and starts an asynchronous AMap
 * bus route search in AppData.City. onBusRouteSearched clears the guard, compares each returned
 * path's title with the entry's strategy and, for a match, sends the path, the whole result and
 * the model to TrafficRouteDetailActivity.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.TafficViewPagerModel;
import com.fenvilia.wisdomstation.ui.map.ToastUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

/**
 * 新站通 --行程添加布局
 *
 */

public class TrafficTripAddView extends LinearLayout implements View.OnClickListener,RouteSearch.OnRouteSearchListener {
    private Context context;
    private View contextview;
    private ImageView traffic_addview_newbind;
    private TextView traffic_addview_createtime,traffic_addview_code;
    private TextView traffic_addview_start_name,traffic_addview_end_station;
    private TextView traffic_addview_bus_line,traffic_addview_context;
    private TextView traffic_addview_red;
    private LinearLayout traffic_trip_add_view_layout;
    private TafficViewPagerModel model;
    /**
     * Index into model.list; every read uses model.list.get(item), so it must be in range.
     */
    private int item;

    public TrafficTripAddView(Context context, TafficViewPagerModel model, int item) {
        super(context);
        this.context = context;
        this.model = model;
        this.item = item;
        init();
    }

    public void init(){
        // Inflates the layout with this view as its root, so the found child views live inside
        // this card.
        contextview = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.traffic_trip_add_view, this);

        traffic_addview_newbind = (ImageView) contextview.findViewById(R.id.traffic_addview_newbind);
        traffic_addview_createtime = (TextView) contextview.findViewById(R.id.traffic_addview_createtime);
        traffic_addview_code = (TextView) contextview.findViewById(R.id.traffic_addview_code);
        traffic_addview_start_name = (TextView) contextview.findViewById(R.id.traffic_addview_start_name);
        traffic_addview_end_station = (TextView) contextview.findViewById(R.id.traffic_addview_end_station);
        traffic_addview_bus_line = (TextView) contextview.findViewById(R.id.traffic_addview_bus_line);
        traffic_addview_context = (TextView) contextview.findViewById(R.id.traffic_addview_context);
        traffic_addview_red = (TextView) contextview.findViewById(R.id.traffic_addview_red);
        traffic_trip_add_view_layout = (LinearLayout) contextview.findViewById(R.id.traffic_trip_add_view_layout);
        traffic_trip_add_view_layout.setOnClickListener(this);

        //初始化数据
        traffic_addview_createtime.setText(DateUtil.getYearMonthDay4(model.list.get(item).date));//出行时间和日期
        traffic_addview_code.setText(model.list.get(item).trainNo);//车次
        traffic_addview_start_name.setText(model.list.get(item).startStation);//出发站
        traffic_addview_end_station.setText(model.list.get(item).endStation);//目的地
        traffic_addview_bus_line.setText(model.list.get(item).tripRoute);//出行路线
        traffic_addview_context.setText(model.list.get(item).kmLongVia);
        // The hint holds the time from GetGoTime; if the advance text is empty or the date is 0 it
        // shows an empty time.
        traffic_addview_red.setText("请在"+GetGoTime(model.list.get(item).advanceDeparture,model.list.get(item).date)+"之前出发，以免耽误您的行程");

        //是否绑定行程
        traffic_addview_newbind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries with any other trafficMode ignore the tap.
                if (model.list.get(item).trafficMode.equals("2")){
                    // model.item is set before the model is passed on, so the receiver knows which
                    // entry was chosen.
                    model.item = item;
                    LogUtil.e("TripTraffic.tripTraffic.model",">>> item:"+item);
                    Intent intent = new Intent(context, TripTraffic.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("trafficMode","2");
                    mBundle.putSerializable("TafficViewPagerModel", model);
                    intent.putExtras(mBundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取经纬度：然后跳转路线规划界面
     */

    private RouteSearch routeSearch;  //路线搜索
    private RouteSearch.BusRouteQuery query;
    public LatLonPoint StartPoint,EndPoint;
    public void GetDate(){
        if(model!=null){
            LogUtil.e("点击了",""+model.list.get(item).tripRoute);
            // Both strings come from the same list entry and go straight to GetPoint.
            String originLnglat = model.list.get(item).originLnglat;
            String destinationLnglat = model.list.get(item).destinationLnglat;
            GetPoint(originLnglat,destinationLnglat);
            //路线规划
            initSearch();//初始化

            if (StartPoint!=null || EndPoint!=null) {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(StartPoint, EndPoint);//起始点
                query = new RouteSearch.BusRouteQuery(fromAndTo, 0, AppData.City, 0);
                // A new RouteSearch is made for each tap, and the answer comes back on
                // onBusRouteSearched.
                routeSearch.calculateBusRouteAsyn(query);
            }
        }
    }

    /**
     * 获取经纬度
     * @param originLnglat
     * @param destinationLnglat
     */
    public void GetPoint(String originLnglat,String destinationLnglat){
        // Each string must be two comma-separated numbers; the first becomes latitude and the
        // second longitude. For "30.5,114.3" the point is latitude 30.5, longitude 114.3. A
        // missing part or non-numeric text throws.
        String start[] = originLnglat.split(",");
        double con= Double.parseDouble(start[0]);
        double con1 = Double.parseDouble(start[1]);
        StartPoint= new LatLonPoint(con, con1); //起点

        String end[] = destinationLnglat.split(",");
        double con3= Double.parseDouble(end[0]);
        double con4 = Double.parseDouble(end[1]);
        EndPoint= new LatLonPoint(con3, con4); //终点
    }



    /**
     * 初始化
     */
    public void initSearch(){
        routeSearch = new RouteSearch(context);
        // This view receives every route callback, but only the bus one does any work.
        routeSearch.setRouteSearchListener(this);
    }


    //获取提前出发的时间
    public String GetGoTime(String Time,long DateTime){
        // Returns an empty string when the advance text is empty or DateTime is 0. Otherwise it
        // subtracts the parsed advance from DateTime, both in the same unit, and formats the
        // result with DateUtil.getHMTime: a DateTime of 10000 with advance "3000" formats 7000.
        String backTime = "";

        if (StringUtil.isEmpty(Time)){
            backTime = "";
        }else if (DateTime ==0){
            backTime = "";
        }else{
            long advancedeparture = StringUtil.StringGetLong(Time);
            long goTime = DateTime - advancedeparture;
            backTime = DateUtil.getHMTime(goTime);
        }
        return backTime;
    }

    //跳转到TrafficRouteDetailActivity界面
    private LoadingProgress loadingProgress;
    /**
     * Relies on mBuspath and mBusRouteResult from onBusRouteSearched and on loadingProgress from
     * onClick. It hides that dialog once the detail screen has been started.
     */
    private void GoTrafficRouteDetail() {

        Intent intent = new Intent(context, TrafficRouteDetailActivity.class);

        intent.putExtra("bus_path", mBuspath);
        intent.putExtra("bus_result", mBusRouteResult);
        intent.putExtra("TafficViewPagerModel",model);
        // NEW_TASK allows the start from the plain Context this view holds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        loadingProgress.hidLoading();

        LogUtil.e("AddView跳转去>>>","TrafficRouteDetailActivity详情");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.traffic_trip_add_view_layout:
                // A single flag on FristStationTraffic guards all cards. It is cleared in
                // onBusRouteSearched on every result and in
                // TrafficRouteDetailActivity.onCreate.
                if (!FristStationTraffic.fristStationTraffic.onClick) {
                    // A fresh dialog is made on each accepted tap and stored for the search
                    // callback to hide.
                    loadingProgress = new LoadingProgress(context);
                    loadingProgress.showLoading1(context, "请等待", false);
                    FristStationTraffic.fristStationTraffic.onClick = true;
                    GetDate();
                }
                break;
        }
    }

    public BusPath mBuspath;// 选择的公交路线的方案
    private BusRouteResult mBusRouteResult;// 路线搜索的结果

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        // Cleared before anything else, so every outcome allows another tap.
        FristStationTraffic.fristStationTraffic.onClick = false;
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    // Stored before the loop, because GoTrafficRouteDetail sends this whole result
                    // along with the matching path.
                    mBusRouteResult = busRouteResult;

                    for (int i = 0; i < busRouteResult.getPaths().size(); i++) {

                        // Every path is checked: a match by title string opens the detail screen,
                        // and each non-matching path hides the dialog.
                        if(model.list.get(item).strategy.equals(AMapUtil.getBusPathTitle(busRouteResult.getPaths().get(i)))){
                            mBuspath = busRouteResult.getPaths().get(i);
                            GoTrafficRouteDetail();
                            LogUtil.e("成功搜索到该路线！",">>>"+model.list.get(item).strategy+"===="+AMapUtil.getBusPathTitle(busRouteResult.getPaths().get(i)));
                        }else {
                            loadingProgress.hidLoading();
                            LogUtil.e("未搜索到该路线！",">>>"+model.list.get(item).strategy+"===="+AMapUtil.getBusPathTitle(busRouteResult.getPaths().get(i)));
                        }
                    }
                } else {
                    // A successful search with an empty path list, or with no result or paths,
                    // hides the dialog and shows the no-result message.
                    loadingProgress.hidLoading();
                    ToastUtil.show(context, R.string.no_result);
                }

            } else {
                loadingProgress.hidLoading();
                ToastUtil.show(context, R.string.no_result);
            }
        } else {
            loadingProgress.hidLoading();
            // Any other error code is passed to ToastUtil.showerror.
            ToastUtil.showerror(context, errorCode);
        }
    }

    /**
     * No drive, walk or ride queries are issued here, so these callbacks stay empty.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
