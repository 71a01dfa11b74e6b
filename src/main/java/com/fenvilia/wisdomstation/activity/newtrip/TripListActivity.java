/*
 * Shows the signed-in user's current trips in a pull-to-refresh list, filtered by a trip type
 * picked from a drop-down. init reads the stored user and calls getMyTripsData, whose Retrofit
 * callback refills the shared mData list, inserts a marker entry after the first trip and notifies
 * MyTripsListAdapter. loadType decides whether that callback closes the progress dialog or the
 * refresh header. Each trip row can open details, delete the trip (which reloads the list) or
 * share it. A row with a bound traffic trip can also start an AMap drive or bus route search
 * through getData, whose results arrive in the route callbacks below and open a route screen.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.StationNavigationActivity;
import com.fenvilia.wisdomstation.activity.traffic.BusRouteActivity;
import com.fenvilia.wisdomstation.activity.traffic.DriveRouteActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.MyTrip;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.DisplayUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SharePopupWindow;
import com.fenvilia.wisdomstation.view.TripTypePopupWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the RouteSearch listener, so each RouteSearch built in getData reports
 * back to onBusRouteSearched or onDriveRouteSearched here; the walk and ride callbacks stay empty
 * because getData only issues drive and bus queries.
 */
public class TripListActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.lv_my_trips)
    ListView lvMyTrips;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.iv_has_trip)
    ImageView mIvHasTrip;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_has_trip)
    TextView mTvHasTrip;
    @BindView(R.id.ll_trip_check_type)
    LinearLayout mLlTripCheckType;

    /**
     * The activity owns this list and hands it to the adapter by reference, so the adapter renders
     * this same instance; after a non-empty successful load it holds the server trips plus one
     * marker entry at index 1.
     */
    public List<MyTrip.DataBean> mData = new ArrayList<>();
    private MyTripsListAdapter mMAdapter;
    private Person.User user;
    /**
     * Value 2 makes the response handlers close the progress dialog; 0 or 1 makes them finish the
     * refresh header instead, since only one of the two is showing at a time.
     */
    private int loadType = 0;//0 刷新  1加载更多  2第一次加载

    /**
     * Sent as a string type parameter on every list request; only the value 0 lets an empty
     * response replace the header text with the no-trip label.
     */
    private int scheduleType = 0; //行程类别  0 全部行程  1 乘车行程 2 接车行程
    private RouteSearch routeSearch;
    /**
     * Traffic trip of the row whose route search is pending; getData sets it and the search
     * callbacks read its via station and id, so a second tap before the first result arrives
     * overwrites it.
     */
    private MyTrip.DataBean.TrafficTripBean trafficTripBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_list);
        init();
    }

    private void init() {
        mTvTitle.setText("我的行程");
        initRefreshListener();
        // The adapter is created before the first request, so it starts out rendering the
        // still-empty mData.
        mMAdapter = new MyTripsListAdapter(mContext, mData);
        lvMyTrips.setAdapter(mMAdapter);
        //列表加载第一次时只转圈不能有刷新与加载

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        // Precondition: a Person.User must already be stored under the key "user"; its id is read
        // right below, by every trip request and by the detail and share actions, so a missing
        // object fails at once.
        user = SPUtils.getObject(mContext, "user", Person.User.class);

        Log.e(TAG, "user.getId(): " + user.getId());

        // The first load uses loadType 2 so that its callback closes the spinner shown next, not
        // the refresh header.
        loadType = 2;
        mTvHasTrip.setText("全部行程");
        showKProgress();
        getMyTripsData();
    }

    private void initRefreshListener() {

        // A pull-down sets loadType 0 and reloads with the current scheduleType; the callback then
        // finishes the refresh header.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadType = 0;
                getMyTripsData();
            }
        });
        // Load more calls the same request with no page argument, so it fetches the whole list
        // again and replaces mData.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadType = 1;
                getMyTripsData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_history,R.id.ll_trip_check_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit:
                ToastUtil.showShort(mContext, "编辑");
                break;
            case R.id.ll_history:
                startActivity(new Intent(mContext, AllHistoryItineraryActivity.class));
                break;
            case R.id.ll_trip_check_type:
                // The type filter popup is not opened once the header shows the no-trip label
                // "当前暂无行程", which the response handler sets only after a non-first load that came
                // back empty.
                if (!mTvHasTrip.getText().toString().equals("当前暂无行程")){
                    TripTypePopupWindow tripTypePopupWindow = new TripTypePopupWindow(this, new PopupWindowLisener());
                    tripTypePopupWindow.showAsDropDown(layoutTop);
                }
                break;
        }
    }

    /**
     * Passed into TripTypePopupWindow, which reports the chosen type index through onChose.
     */
    public class PopupWindowLisener {
        /**
         * Index 0 shows all trips and 1 ride trips; any other index is labelled as pick-up trips.
         * The reload then uses loadType 2, so the spinner shown here is what the callback closes.
         */
        public void onChose(int index) {
            scheduleType = index;
            if (index == 0) {
                mTvHasTrip.setText("全部行程");
            } else if (index == 1) {
                mTvHasTrip.setText("乘车行程");
            } else {
                mTvHasTrip.setText("接车行程");
            }
            loadType = 2;
            showKProgress();
            getMyTripsData();
        }
    }

    /**
     * Every outcome of this request (null body, a state other than "1", or a network failure) ends
     * by closing either the spinner or the refresh header, chosen by loadType.
     */
    private void getMyTripsData() {
        RestfulService.getCommonServiceAPI().currentTripChunjie(String.valueOf(scheduleType), user.getId()).enqueue(new Callback<MyTrip>() {
            @Override
            public void onResponse(Call<MyTrip> call, Response<MyTrip> response) {
                MyTrip body = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses, which is treated
                // like a network error.
                if (body == null) {
                    if (loadType == 2) {
                        hidKprogress();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" counts as success; any other state falls to the branch that shows the
                // server message.
                if (body.getState().equals("1")) {
                    refreshLayout.setEnableRefresh(true);
                    // With null data the list is emptied. The no-trip label appears only on a
                    // non-first load of all trips, so an empty first load keeps the header text
                    // "全部行程" set in init.
                    if (body.getData() == null) {
                        mData.clear();
                        mMAdapter.updateData(mData);
                        if (loadType == 2) {
                            hidKprogress();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        if (loadType != 2 && scheduleType == 0) {
                            mIvHasTrip.setImageResource(R.drawable.wuxingcheng);
                            mTvHasTrip.setText("当前暂无行程");
                        }
                    } else {
                        // The list is replaced rather than appended, so refresh and load more both
                        // end with exactly the server's current list.
                        mData.clear();
                        mData.addAll(body.getData());

                        mMAdapter.updateData(mData);
                        if (mData.size() != 0) {
                            mIvHasTrip.setImageResource(R.drawable.quanbuxingcheng);
                            // Only a non-first load of all trips restores the header label; a type
                            // chosen from the popup keeps the label onChose set.
                            if (loadType != 2 && scheduleType == 0) {
                                mTvHasTrip.setText("全部行程");
                            }

                            //在集合的第二项插入一个标记项
                            MyTrip.DataBean markBean = new MyTrip.DataBean();
                            markBean.setScheduleType(-1);
                            mData.add(1, markBean);
                            mMAdapter.updateData(mData);
                        } else {
                            // An empty list on a non-first load shows the no-trip label for any
                            // type, which then also blocks the type popup.
                            if (loadType != 2) {
                                mIvHasTrip.setImageResource(R.drawable.wuxingcheng);
                                mTvHasTrip.setText("当前暂无行程");
                            }
                        }
                        if (loadType == 2) {
                            hidKprogress();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                } else {
                    // On a failed state both the spinner and the refresh header are closed,
                    // whatever loadType is.
                    hidKprogress();
                    refreshLayout.finishRefresh();
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MyTrip> call, Throwable t) {
                // Same cleanup as the null-body branch: close whichever indicator loadType says is
                // showing, then report a network error.
                if (loadType == 2) {
                    hidKprogress();
                } else {
                    refreshLayout.finishRefresh();
                }
                ToastUtil.showNetError(mContext);

            }
        });
    }

    /**
     * 删除某个行程
     */
    private void deleteTrip(MyTrip.DataBean mItem, final int position) {
        // The trip is cancelled by its scheduleId. The caller shows the spinner before calling, so
        // each branch here hides it.
        RestfulService.getCommonServiceAPI().cancelSchedule(String.valueOf(mItem.getScheduleId()))
                .enqueue(new Callback<BigModel>() {
                    @Override
                    public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                        BigModel body = response.body();
                        if (body == null) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        if (body.state.equals("1")) {
                            hidKprogress();
                            ToastUtil.showShort(mContext, "已删除");
                            // On success the whole list is reloaded through the refresh path
                            // instead of removing one row, so the marker entry is rebuilt at index
                            // 1.
                            loadType = 0;
                            getMyTripsData();
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, body.msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<BigModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);

                    }
                });
    }

    private void getData(MyTrip.DataBean.TrafficTripBean trafficTripBean1) {
        // Stored so the route callbacks can read this trip's via station and id when the
        // asynchronous result arrives.
        trafficTripBean = trafficTripBean1;
        String start = trafficTripBean1.getOriginLnglat();

        String end = trafficTripBean1.getDestinationLnglat();
        // Each coordinate string is split on a comma and its two parts are parsed as doubles in
        // order, so "a,b" becomes LatLonPoint(a, b); a string without a comma or with non-numeric
        // parts throws before any search starts.
        String[] startParts = start.split(",");
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(startParts[0]), Double.parseDouble(startParts[1]));
        String[] endParts = end.split(",");
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(endParts[0]), Double.parseDouble(endParts[1]));

        // A new RouteSearch is built on each tap, with this activity as its listener.
        routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
        // Mode "1" runs a drive search and "2" a bus search; any other mode starts nothing and
        // shows no feedback.
        String mode = "" + trafficTripBean1.getTrafficMode();
        if (mode.equals("1")) {
            // The spinner is shown only when a search actually starts; each search callback hides
            // it before anything else.
            showKProgress();
            // fromAndTo包含路径规划的起点和终点，drivingMode表示驾车模式
            int drivingMode = 5; // 驾车模式
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode,
                    null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (mode.equals("2")) {
            showKProgress();
            // fromAndTo包含路径规划的起点和终点，Mode表示公交查询模式
            int Mode = 0;
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // The city for the bus query comes from AppUtil.getLocateCity.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, Mode,
                    AppUtil.getLocateCity(mContext) , 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Hidden first so the spinner also closes on error codes and empty results.
        hidKprogress();
        // 1000 is the AMap search success code; other codes are passed to ToastUtil.showerror.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    List<BusPath> paths = result.getPaths();

                    int position = 0;//与已绑途经站匹配的路线角标
                    // Opens the path whose title, with spaces removed, equals the bound via
                    // station, otherwise the first path. Example: via "X→Y" and path titles "A",
                    // "X → Y" give position 1; if nothing matches, position stays 0.
                    for (int i = 0; i < paths.size(); i++) {
                        if (trafficTripBean.getViaTransitStation().equals(AMapUtil.getBusPathTitle(paths.get(i)).replace(" ", ""))) {
                            position = i;
                            break;
                        }
                    }
                    // The whole result is passed along with the chosen path index, plus type 1 and
                    // the traffic trip id.
                    Intent intent = new Intent(mContext, BusRouteActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("result", result);
                    intent.putExtra("type", 1);
                    intent.putExtra("trafficId", trafficTripBean.getId());
                    mContext.startActivity(intent);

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
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        hidKprogress();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Drive results always open the first path.
                    Intent intent = new Intent(mContext, DriveRouteActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("result", result);

                    intent.putExtra("type", 1);
                    intent.putExtra("trafficId", trafficTripBean.getId());
                    mContext.startActivity(intent);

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
     * Renders two row kinds from one list: items with scheduleType 1 or 2 become trip cards and
     * any other type, such as the -1 marker, becomes the recommended-services row. A new row view
     * is inflated on every call.
     */
    public class MyTripsListAdapter extends BaseAdapter {

        private Context mContext; //上下文
        private List<MyTrip.DataBean> mItemList; //要显示的数据

        public MyTripsListAdapter(Context mContext, List<MyTrip.DataBean> mItemList) {
            this.mContext = mContext;
            this.mItemList = mItemList;
        }

        //开放用于外部改变数据的接口
        public void updateData(List<MyTrip.DataBean> mItemList) {
            this.mItemList = mItemList;
            this.notifyDataSetChanged();

        }

        public int getCount() {
            return mItemList.size();
        }

        //返回项目
        public Object getItem(int position) {
            return mItemList.get(position);
        }

        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        //返回每一项的显示View
        public View getView(final int position, View convertView, ViewGroup parent) {
            // 获取指定行的XML资源View
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = null;
            final MyTrip.DataBean mItem = mItemList.get(position);
            // Same type test as further down: the first branch picks the layout and the second
            // binds it.
            if (mItem.getScheduleType() != 1 && mItem.getScheduleType() != 2) {//不是乘车/接车行程时显示推荐服务
                view = inflater.inflate(R.layout.item_my_trip_recommend_service_list2, null);

            } else {
                view = inflater.inflate(R.layout.item_my_trip_ride_list, null);
                //设置是否显示绑定的交通的信息
                RelativeLayout rl_trip_info = (RelativeLayout) view.findViewById(R.id.rl_trip_info);
                RelativeLayout rl_traffic_info = (RelativeLayout) view.findViewById(R.id.rl_traffic_info);

                // Cards start at 200dp with the traffic strip hidden. A bound traffic trip with a
                // nonzero mode grows the card to 240dp and shows the strip; for example, mode 2
                // gives 240dp and the via-station text.
                ViewGroup.LayoutParams layoutParams = rl_trip_info.getLayoutParams();
                layoutParams.height = DisplayUtil.dp2Px(mContext, 200);
                rl_trip_info.setLayoutParams(layoutParams);
                rl_traffic_info.setVisibility(View.GONE);
                if (mItem.getTrafficTrip() != null && mItem.getTrafficTrip().getTrafficMode() != 0) {
                    layoutParams = rl_trip_info.getLayoutParams();
                    layoutParams.height = DisplayUtil.dp2Px(mContext, 240);
                    rl_trip_info.setLayoutParams(layoutParams);
                    rl_traffic_info.setVisibility(View.VISIBLE);
                    final TextView tv_traffic_info = (TextView) view.findViewById(R.id.tv_traffic_info);
                    // Mode 1 shows the traffic origin and the trip's start station; every other
                    // nonzero mode shows the via station.
                    if (mItem.getTrafficTrip().getTrafficMode() == 1) {
                        tv_traffic_info.setText("已绑交通：" + mItem.getTrafficTrip().getOrigin() + " - " + mItem.getStartStation() + "站");
                    } else {
                        tv_traffic_info.setText("已绑交通：" + mItem.getTrafficTrip().getViaTransitStation());
                    }
                    tv_traffic_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the strip starts the route search for this row's traffic
                            // trip.
                            getData(mItem.getTrafficTrip());
                        }
                    });

                }
                ImageView iv_trip_icon = (ImageView) view.findViewById(R.id.iv_trip_icon);
                // Type 1 gets the ride icon; type 2 gets the other icon.
                if (mItem.getScheduleType() == 1) {
                    iv_trip_icon.setImageResource(R.drawable.icon_ride_trip);
                } else {
                    iv_trip_icon.setImageResource(R.drawable.icon_other_trip);
                }

            }
            if (mItem.getScheduleType() != 1 && mItem.getScheduleType() != 2) {
                //推荐服务项
                ImageView iv_navigate = (ImageView) view.findViewById(R.id.iv_navigate);
                ImageView iv_guide = (ImageView) view.findViewById(R.id.iv_guide);
                ImageView iv_ride = (ImageView) view.findViewById(R.id.iv_ride);
                ImageView iv_traffic = (ImageView) view.findViewById(R.id.iv_traffic);
                iv_navigate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //使用上一项行程的车站信息进行导航
                        final MyTrip.DataBean mLastItem = mItemList.get(position - 1);

                        startActivity(new Intent(mContext, StationNavigationActivity.class)
                                .putExtra("scheduleId", "" + mLastItem.getScheduleId())
                                .putExtra("startStation", mLastItem.getStartStation())
                                .putExtra("endStation", mLastItem.getEndStation())
                        );
                    }

                });
                iv_guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, OnlineServiceActivity.class));
                    }
                });
                iv_ride.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ride and traffic buttons open the same TrafficActivity, with index 0
                        // and 1 respectively.
                        startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 0));
                    }
                });
                iv_traffic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 1));
                    }
                });

            } else {
                //乘车/接车行程项
                LinearLayout ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
                LinearLayout ll_date = (LinearLayout) view.findViewById(R.id.ll_date);

                TextView tv_city = (TextView) view.findViewById(R.id.tv_city);
                TextView tv_date = (TextView) view.findViewById(R.id.tv_date);

                TextView tv_top_left = (TextView) view.findViewById(R.id.tv_top_left);
                TextView tv_top_right = (TextView) view.findViewById(R.id.tv_top_right);

                TextView tv_start_station = (TextView) view.findViewById(R.id.tv_start_station);
                TextView tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
                TextView tv_diachronic = (TextView) view.findViewById(R.id.tv_diachronic);
                ProgressBar pb = (ProgressBar) view.findViewById(R.id.pb);
                TextView tv_end_station = (TextView) view.findViewById(R.id.tv_end_station);
                TextView tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);

                TextView tv_bottom_left_down = (TextView) view.findViewById(R.id.tv_bottom_left_down);
                TextView tv_bottom_middle_down = (TextView) view.findViewById(R.id.tv_bottom_middle_down);
                TextView tv_bottom_right_down = (TextView) view.findViewById(R.id.tv_bottom_right_down);

                LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
                LinearLayout ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
                RelativeLayout ll_my_trip = (RelativeLayout) view.findViewById(R.id.ll_my_trip);
                LinearLayout view_my_trip = (LinearLayout) view.findViewById(R.id.view_my_trip);

                tv_city.setText(mItem.getCity());
                tv_date.setText(mItem.getDate());
                // The city and date headers are hidden when they equal the previous item's values,
                // so consecutive trips share one header; the card at index 2 is compared against
                // the marker entry.
                if (position != 0) {
                    final MyTrip.DataBean mLastItem = mItemList.get(position - 1);
                    if (mItem.getCity().equals(mLastItem.getCity())) {
                        ll_city.setVisibility(View.GONE);
                    }
                    if (mItem.getDate().equals(mLastItem.getDate())) {
                        ll_date.setVisibility(View.GONE);
                    }
                }
                tv_top_left.setText(mItem.getTrainNo());
                tv_top_right.setText(mItem.getStatus());

                tv_start_station.setText(mItem.getStartStation());
                // Start and end times are shown in hour-minute form via DateUtil.getHMTime.
                tv_start_time.setText(DateUtil.getHMTime(mItem.getStartTime()));

                tv_diachronic.setText(mItem.getDiachronic());
                // The bar's maximum is the trip's length and its progress is the trip's current
                // progress, so the fill shows how far along the trip is.
                pb.setMax(mItem.getLengthTime());
                pb.setProgress(mItem.getProgress());
                tv_end_station.setText(mItem.getEndStation());
                tv_end_time.setText(DateUtil.getHMTime(mItem.getEndTime()));

                tv_bottom_left_down.setText(mItem.getTicketCheck());
                tv_bottom_middle_down.setText(mItem.getTicketCheck());
                tv_bottom_right_down.setText(mItem.getExit());
                //点击进入行程详情页
                view_my_trip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the inner area and the outer card open RideDetailsActivity with the
                        // same string extras; only the outer card uses startActivityForResult,
                        // with request code 1.
                        Intent intent = new Intent(mContext, RideDetailsActivity.class);
                        intent.putExtra("scheduleId", "" + mItem.getScheduleId());
                        intent.putExtra("tripType", "" + mItem.getScheduleType());
                        intent.putExtra("uid", "" + user.getId());
                        mContext.startActivity(intent);
                    }
                });
                //单击进入行程详情页
                ll_my_trip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RideDetailsActivity.class);
                        intent.putExtra("scheduleId", "" + mItem.getScheduleId());
                        intent.putExtra("tripType", "" + mItem.getScheduleType());
                        intent.putExtra("uid", "" + user.getId());
                        startActivityForResult(intent,1);
                    }
                });

                //删除的标签被单击了
                ll_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除行程
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  // 创建一个AlertDialog对话框
                        builder.setTitle("提示");
                        builder.setMessage("确定删除此行程吗?");
                        //设置对话框的确定按钮
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The spinner is shown before the request; deleteTrip hides it in
                                // every branch.
                                showKProgress();
                                deleteTrip(mItem, position);
                            }
                        });
                        // 设置对话框的取消按钮
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToastUtil.showShort(mContext, "取消删除行程!");
                            }
                        });
                        //创建一个alertDialog来显示Alertdialog
                        AlertDialog ad = builder.create();
                        ad.show();
                    }
                });
                //分享标签被单击了
                ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将行程变为单个行程进行分享
                        View rootView = inflater.inflate(R.layout.fragment_new_trip, null);
                        ShareSchedule shareSchedule = new ShareSchedule(String.valueOf(mItem.getScheduleId()), mItem.getStartStation(), mItem.getEndStation(), mItem.getTrainNo(), mItem.getStartTime(), mItem.getEndTime());
                        new SharePopupWindow(TripListActivity.this, mContext, shareSchedule, user.getId()).showAtLocation(rootView, Gravity.CENTER, 0, 0);

                    }
                });
            }

            return view;
        }

    }

}
