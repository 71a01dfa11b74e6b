/*
 * Shows one saved schedule and lets the user delete or re-plan its traffic legs. onCreate reads
 * the schedule id, then getHttp fetches the detail. It fills the header with destination, date and
 * end-station weather, and hands the trip list to DetailsMoreAdapter, which draws ticket-style
 * rows for trafficType "1.5" and drive or bus rows for the rest. Deleting a row calls unbind.
 * Picking another mode stores the mode and row in fields and starts an AMap route search, whose
 * callback passes the first path to rebindTraffic. On success, both unbind and rebindTraffic call
 * getHttp again, which rebuilds the list and dismisses the shared loading dialog.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.ScheduleCollectionDetailBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.SelectTrafficTypePop;
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelDetailMoreActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_city_weather)
    ImageView mIvCityWeather;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_weather_tips)
    TextView mTvWeatherTips;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.list)
    ListViewForScrollView mList;
    /**
     * Schedule to show, taken from the "scheduleId" intent extra. It is 0 when the extra is
     * missing, and it is sent to the server as a decimal string.
     */
    private int scheduleId;
    /**
     * One dialog shared by all requests here: each request chain shows it, and the callback that
     * ends the chain dismisses it.
     */
    private LoadingDialog mDialog;
    /**
     * Maps the server's weather text to four drawable ids per condition. weather() fills it, and
     * getHttp reads only index 2.
     */
    private Map<String, Integer[]> mMap;
    private RouteSearch mRouteSearch;
    /**
     * Mode picked in the popup for the row being re-planned. routeSearch treats 1 as driving and 2
     * as bus, and rebindTraffic sends the value to the server.
     */
    private int trafficMode;
    /**
     * Row being re-planned. It is set together with trafficMode just before routeSearch, and read
     * again in rebindTraffic after the asynchronous search returns. A later pick overwrites it.
     */
    private ScheduleCollectionDetailBean.DataBean.TrafficTripBean traffic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail_more);
        // Binding must happen before any of the annotated views are touched below.
        ButterKnife.bind(this);
        mTvTitle.setVisibility(View.GONE);
        scheduleId = getIntent().getIntExtra("scheduleId", 0);
        Log.e("scheduleId", scheduleId + "");
        // The listener is registered before any search can start, so bus and drive results arrive
        // in this activity's callbacks.
        mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
        // Fills mMap before getHttp is called, because its response handler looks the weather text
        // up in the map.
        weather();
        mDialog = new LoadingDialog(mContext);
        mDialog.show();
        getHttp();
    }

    private void weather() {
        // Keys must match the server's weather text exactly, and several conditions share the same
        // icon set. Each array has four entries, and only the third is used on this screen.
        mMap = new HashMap<>();
        mMap.put("晴", new Integer[]{R.drawable.icon_sun, R.drawable.icon_sun_night, R.drawable.icon_sun_white, R.drawable.icon_sun_black});
        mMap.put("多云", new Integer[]{R.drawable.icon_cloud, R.drawable.icon_cloud_night, R.drawable.icon_cloud_white, R.drawable.icon_cloud_black});
        mMap.put("阴", new Integer[]{R.drawable.icon_cloud_sun, R.drawable.icon_cloud_sun_night, R.drawable.icon_cloud_sun_white, R.drawable.icon_cloud_sun_black});
        mMap.put("阵雨", new Integer[]{R.drawable.icon_rain, R.drawable.icon_rain_night, R.drawable.icon_rain_white, R.drawable.icon_rain_black});
        mMap.put("雷阵雨", new Integer[]{R.drawable.icon_lzybbb1, R.drawable.icon_lzybbb1_night, R.drawable.icon_lzybbb1_white, R.drawable.icon_lzybbb1_black});
        mMap.put("雷阵雨并伴有冰雹", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("雨夹雪", new Integer[]{R.drawable.icon_yujiaxue, R.drawable.icon_yujiaxue_night, R.drawable.icon_yujiaxue_white, R.drawable.icon_yujiaxue_black});
        mMap.put("小雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("中雨", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("大雨", new Integer[]{R.drawable.icon_rain3, R.drawable.icon_rain3_night, R.drawable.icon_rain3_white, R.drawable.icon_rain3_black});
        mMap.put("暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("大暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("特大暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("阵雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("小雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("中雪", new Integer[]{R.drawable.icon_snow_zhong, R.drawable.icon_snow_zhong_night, R.drawable.icon_snow_zhong_white, R.drawable.icon_snow_zhong_black});
        mMap.put("大雪", new Integer[]{R.drawable.icon_snow_da, R.drawable.icon_snow_da_night, R.drawable.icon_snow_da_white, R.drawable.icon_snow_da_black});
        mMap.put("暴雪", new Integer[]{R.drawable.icon_snowalt, R.drawable.icon_snowalt_night, R.drawable.icon_snowalt_white, R.drawable.icon_snowalt_black});
        mMap.put("雾", new Integer[]{R.drawable.icon_fog, R.drawable.icon_fog_night, R.drawable.icon_fog_white, R.drawable.icon_fog_black});
        mMap.put("冻雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("沙尘暴", new Integer[]{R.drawable.icon_shachenbao, R.drawable.icon_shachenbao_night, R.drawable.icon_shachenbao_white, R.drawable.icon_shachenbao_black});
        mMap.put("小雨-中雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("中雨-大雨", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("大雨-暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("小雪-中雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("中雪-大雪", new Integer[]{R.drawable.icon_snow_zhong, R.drawable.icon_snow_zhong_night, R.drawable.icon_snow_zhong_white, R.drawable.icon_snow_zhong_black});
        mMap.put("大雪-暴雪", new Integer[]{R.drawable.icon_snow_da, R.drawable.icon_snow_da_night, R.drawable.icon_snow_da_white, R.drawable.icon_snow_da_black});
        mMap.put("浮尘", new Integer[]{R.drawable.icon_fuchen, R.drawable.icon_fuchen_night, R.drawable.icon_fuchen_white, R.drawable.icon_fuchen_black});
        mMap.put("扬沙", new Integer[]{R.drawable.icon_yangsha, R.drawable.icon_yangsha_night, R.drawable.icon_yangsha_white, R.drawable.icon_yangsha_black});
        mMap.put("强沙尘暴", new Integer[]{R.drawable.icon_wind, R.drawable.icon_wind_night, R.drawable.icon_wind_white, R.drawable.icon_wind_black});
        mMap.put("龙卷风", new Integer[]{R.drawable.icon_wind, R.drawable.icon_wind_night, R.drawable.icon_wind_white, R.drawable.icon_wind_black});
        mMap.put("轻雾", new Integer[]{R.drawable.icon_fogalt, R.drawable.icon_fogalt_night, R.drawable.icon_fogalt_white, R.drawable.icon_fogalt_black});
        mMap.put("霾", new Integer[]{R.drawable.icon_cws, R.drawable.icon_cws_night, R.drawable.icon_cws_white, R.drawable.icon_cws_black});
    }

    private void getHttp() {

        RestfulService.getCommonServiceAPI().scheduleCollectionDetail(scheduleId + "")
                .enqueue(new Callback<ScheduleCollectionDetailBean>() {
                    @Override
                    public void onResponse(Call<ScheduleCollectionDetailBean> call, Response<ScheduleCollectionDetailBean> response) {
                        // Dismissed first, so the dialog closes on every response, including the
                        // reload that follows a delete or re-plan.
                        mDialog.dismiss();
                        ScheduleCollectionDetailBean model = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses, and that
                        // case shows the network error.
                        if (model == null) {
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        // The server marks success with state "1". Any other state shows its
                        // message and leaves the current list in place.
                        if ("1".equals(model.state)) {

                            mTvDestination.setText(model.data.destination);
                            mTvTime.setText(model.data.date);
                            if (model.data.weatherEndStation != null) {
                                String weather = model.data.weatherEndStation.weather;
                                // Weather text without a key leaves the layout's icon unchanged. A
                                // match uses the third drawable of the set.
                                if (mMap.containsKey(weather)) {
                                    mIvCityWeather.setImageResource(mMap.get(weather)[2]);
                                }
                                mTvCity.setText(model.data.weatherEndStation.city);
                                mTvWeatherTips.setText(model.data.weatherEndStation.weather + " " + model.data.weatherEndStation.temperature + "℃");
                            }

                            List<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> list = model.data.trafficTrip;
                            // A new adapter on each load replaces the previous rows. This is how a
                            // reload after a delete or re-plan refreshes the list.
                            DetailsMoreAdapter adapter = new DetailsMoreAdapter(mContext, list);
                            mList.setAdapter(adapter);
                        } else {
                            ToastUtil.showShort(mContext, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<ScheduleCollectionDetailBean> call, Throwable t) {
                        mDialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is wired through this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds each trip row itself, choosing between two layouts by trafficType. The layout id
     * passed to the parent is 0 because getView never uses it.
     */
    public class DetailsMoreAdapter extends ArrayAdapter<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> {
        public Context context;

        public DetailsMoreAdapter(@NonNull Context context, @NonNull List<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> objects) {
            super(context, 0, objects);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Every call inflates and binds a new row instead of reusing convertView. Each row
            // therefore starts from the layout's default visibility and text.
            final ScheduleCollectionDetailBean.DataBean.TrafficTripBean item = getItem(position);
            View view;
            // Only the exact string "1.5" selects the ticket-style layout. Any other value,
            // including null, gets the drive or bus layout.
            if (!"1.5".equals(item.trafficType)) {
                view = View.inflate(context, R.layout.item_details_type_1, null);
                ViewHolder1 holder = new ViewHolder1(view);
                String trafficType = item.trafficType;
                // Type "1" gets the "depart before" suffix after beginTime, and every other type
                // in this branch gets "board before".
                if ("1".equals(trafficType)) {
                    holder.mTvTimeToGo.setText(item.beginTime + "前出发");
                } else {
                    holder.mTvTimeToGo.setText(item.beginTime + "前乘车");
                }
                holder.mTvStartToEnd.setText(item.origin + "-" + item.destination);
                int trafficMode = item.trafficMode;
                // Mode 1 fills a driving row and hides the second and third texts. Mode 2 fills a
                // bus row with stops, time, length and boarding place. Any other mode leaves these
                // views as inflated.
                if (trafficMode == 1) {
                    holder.mIvType.setImageResource(R.drawable.icon_detail_drive);
                    holder.mTvType.setText("驾车");
                    holder.mTvTips.setText(item.kmLongVia);
                    holder.mTv1.setText(item.needTime);
                    holder.mTv2.setVisibility(View.GONE);
                    holder.mTv3.setVisibility(View.GONE);
                } else if (trafficMode == 2) {
                    holder.mIvType.setImageResource(R.drawable.icon_detail_bus);
                    holder.mTvType.setText("公交");
                    holder.mTvTips.setText(item.busStopList);
                    holder.mTv1.setText(item.needTime);
                    holder.mTv2.setText(item.kmLongVia);
                    holder.mTv3.setVisibility(View.VISIBLE);
                    holder.mTv3.setText(item.origin + "上车");
                }
                holder.mLlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes this leg on the server by its id. The list reloads only if the
                        // server reports success.
                        unbind(item.id + "");
                    }
                });
                holder.mLlShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectTrafficTypePop pop = new SelectTrafficTypePop(mContext);
                        pop.showAtLocation(mTvTitle, Gravity.CENTER, 0, 0);
                        pop.setOnTrafficChangeListener(new SelectTrafficTypePop.OnTrafficChangeListener() {
                            @Override
                            public void onChange(int trafficMode) {
                                // Picking the mode the row already has does nothing. A different
                                // mode is written to the activity field, which needs the qualified
                                // name because the parameter shadows it. The row is stored too,
                                // and then a route search starts for it.
                                if (item.trafficMode != trafficMode) {
                                    TravelDetailMoreActivity.this.trafficMode = trafficMode;
                                    traffic = item;
                                    routeSearch();
                                }
                            }
                        });
                    }
                });
                holder.mLl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both coordinate strings must hold two comma-separated numbers. For
                        // "1.5,2.5", the parts 1.5 and 2.5 become the first and second LatLonPoint
                        // arguments. A missing comma throws ArrayIndexOutOfBoundsException, and
                        // non-numeric text throws NumberFormatException.
                        String[] originLnglat = item.originLnglat.split(",");
                        String[] destinationLnglat = item.destinationLnglat.split(",");
                        LatLonPoint startPoint = new LatLonPoint(Double.valueOf(originLnglat[0]), Double.valueOf(originLnglat[1]));
                        LatLonPoint endPoint = new LatLonPoint(Double.valueOf(destinationLnglat[0]), Double.valueOf(destinationLnglat[1]));
                        // TrafficActivity receives both points and both place names under these
                        // keys.
                        Intent intent = new Intent(mContext, TrafficActivity.class);
                        intent.putExtra("startPoint", startPoint);
                        intent.putExtra("endPoint", endPoint);
                        intent.putExtra("origin", item.origin);
                        intent.putExtra("destination", item.destination);
                        startActivity(intent);
                    }
                });
            } else {
                view = View.inflate(context, R.layout.item_details_type_2, null);
                ViewHolder2 holder = new ViewHolder2(view);
                // The departure line shows startTime as hours and minutes via DateUtil, followed
                // by the "departs" suffix.
                holder.mTvTimeToGo.setText(DateUtil.getHMTime(item.startTime) + "发车");
                String warnFlag = item.warnFlag;
                // A null or empty warnFlag hides the congestion label; otherwise its text is shown
                // as is.
                if (TextUtils.isEmpty(warnFlag)) {
                    holder.mTvCongestion.setVisibility(View.GONE);
                } else {
                    holder.mTvCongestion.setVisibility(View.VISIBLE);
                    holder.mTvCongestion.setText(item.warnFlag);
                }
                // Rider, seat grade and seat number share one line, separated by single spaces.
                holder.mTvStartToEnd.setText(item.rider + " " + item.seatGrade + " " + item.seatNumber);
                holder.mTvStart.setText(item.startStation + "站");
                holder.mTvStartTime.setText(DateUtil.getHMTime(item.startTime));
                holder.mTvStartDate.setText(DateUtil.getYearMonthDay(item.startTime));
                holder.mTvEnd.setText(item.endStation + "站");
                holder.mTvEndTime.setText(DateUtil.getHMTime(item.endTime));
                holder.mTvEndDate.setText(DateUtil.getYearMonthDay(item.endTime));
                int distDates = item.distDates;
                // A distDates of 0 hides the badge. Any other value shows it with a plus sign, so
                // 1 becomes "+1".
                if (distDates == 0) {
                    holder.mTvCrossDays.setVisibility(View.GONE);
                } else {
                    holder.mTvCrossDays.setVisibility(View.VISIBLE);
                    holder.mTvCrossDays.setText("+" + distDates);
                }
                holder.mTvHowLong.setText(item.diachronic);
                // The maximum is set before the progress because ProgressBar clamps progress to
                // the current maximum. With the default maximum of 100, setting progress 150 first
                // would store 100. Setting lengthTime 300 and then progress 150 gives a
                // half-filled bar.
                holder.mPbTrip.setMax(item.lengthTime);
                holder.mPbTrip.setProgress(item.progress);
                holder.mTvTicketGate.setText(item.ticketCheck);
                holder.mTvWait.setText(item.ticketCheck);
                holder.mTvArrival.setText(item.exit);
                holder.mLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the single-trip detail for this row's own scheduleId, using the
                        // adapter's context.
                        Intent intent = new Intent(context, TravelDetailActivity.class);
                        intent.putExtra("scheduleId", item.scheduleId);
                        context.startActivity(intent);
                    }
                });

            }
            return view;
        }

        class ViewHolder1 {
            @BindView(R.id.iv_time_type)
            ImageView mIvTimeType;
            @BindView(R.id.tv_time_to_go)
            TextView mTvTimeToGo;
            @BindView(R.id.tv_start_to_end)
            TextView mTvStartToEnd;
            @BindView(R.id.iv_type)
            ImageView mIvType;
            @BindView(R.id.tv_type)
            TextView mTvType;
            @BindView(R.id.tv_tips)
            TextView mTvTips;
            @BindView(R.id.tv_congestion)
            TextView mTvCongestion;
            @BindView(R.id.tv_1)
            TextView mTv1;
            @BindView(R.id.tv_2)
            TextView mTv2;
            @BindView(R.id.tv_3)
            TextView mTv3;
            @BindView(R.id.ll1)
            LinearLayout mLl1;
            @BindView(R.id.ll_delete)
            LinearLayout mLlDelete;
            @BindView(R.id.ll_share)
            LinearLayout mLlShare;
            @BindView(R.id.hsv)
            SwipeMenuLayout mHsv;
            @BindView(R.id.ll)
            LinearLayout mLl;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder2 {
            @BindView(R.id.iv_time_type)
            ImageView mIvTimeType;
            @BindView(R.id.tv_time_to_go)
            TextView mTvTimeToGo;
            @BindView(R.id.tv_congestion)
            TextView mTvCongestion;
            @BindView(R.id.tv_start_to_end)
            TextView mTvStartToEnd;
            @BindView(R.id.tv_start)
            TextView mTvStart;
            @BindView(R.id.tv_start_time)
            TextView mTvStartTime;
            @BindView(R.id.tv_end)
            TextView mTvEnd;
            @BindView(R.id.tv_end_time)
            TextView mTvEndTime;
            @BindView(R.id.tv_how_long)
            TextView mTvHowLong;
            @BindView(R.id.pb_trip)
            ProgressBar mPbTrip;
            @BindView(R.id.tv_ticket_gate)
            TextView mTvTicketGate;
            @BindView(R.id.ll_ticket_gate)
            LinearLayout mLlTicketGate;
            @BindView(R.id.tv_wait)
            TextView mTvWait;
            @BindView(R.id.ll_wait)
            LinearLayout mLlWait;
            @BindView(R.id.tv_arrival)
            TextView mTvArrival;
            @BindView(R.id.ll_arrival)
            LinearLayout mLlArrival;
            @BindView(R.id.tv_cross_days)
            TextView mTvCrossDays;
            @BindView(R.id.tv_start_dete)
            TextView mTvStartDate;
            @BindView(R.id.tv_end_dete)
            TextView mTvEndDate;
            @BindView(R.id.ll)
            LinearLayout mLl;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Deletes one traffic leg by id. On state "1" it reloads through getHttp, whose callback
     * dismisses the dialog; otherwise it dismisses the dialog here. When a body arrives, its
     * server message is toasted in both cases. A null body or a failure shows the network error.
     */
    private void unbind(String trafficId) {
        mDialog.show();
        RestfulService.getCommonServiceAPI().unbindTraffic(trafficId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        Base model = response.body();
                        if (model == null) {
                            mDialog.dismiss();
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        if ("1".equals(model.state)) {
                            getHttp();
                        } else {
                            mDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, model.msg);
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        mDialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * 路线搜索
     */
    private void routeSearch() {
        // The dialog stays up through the asynchronous search and the follow-up request. The route
        // callbacks or the rebindTraffic callback close it.
        mDialog.show();
        // Uses the same coordinate format as the row click: two comma-separated numbers per
        // string, or this throws before any search starts.
        String[] originLnglat = traffic.originLnglat.split(",");
        String[] destinationLnglat = traffic.destinationLnglat.split(",");
        LatLonPoint startPoint = new LatLonPoint(Double.valueOf(originLnglat[0]), Double.valueOf(originLnglat[1]));
        LatLonPoint endPoint = new LatLonPoint(Double.valueOf(destinationLnglat[0]), Double.valueOf(destinationLnglat[1]));
        // Only modes 2 and 1 start a search. The bus query is limited to the city that AppUtil
        // reports as located.
        if (trafficMode == 2) {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, AppUtil.getLocateCity(mContext), 0);
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        } else if (trafficMode == 1) {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            int mode = 5;
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        // 1000 is the AMap success code. Only the first returned path is used, and it is handed on
        // with the dialog still showing. A null or empty result, or any other code, shows a
        // message and closes the dialog.
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    BusPath item = result.getPaths().get(0);
                    rebindTraffic(item);
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                    mDialog.dismiss();
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
                mDialog.dismiss();
            }
        } else {
            ToastUtil.showerror(mContext, rCode);
            mDialog.dismiss();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Same handling as the bus callback: on code 1000 the first driving path goes to
        // rebindTraffic; otherwise a message is shown and the dialog is closed.
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath item = result.getPaths().get(0);
                    rebindTraffic(item);
                } else {
                    ToastUtil.showShort(mContext, R.string.no_result);
                    mDialog.dismiss();
                }
            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
                mDialog.dismiss();
            }
        } else {
            ToastUtil.showerror(mContext, rCode);
            mDialog.dismiss();
        }
    }

    /**
     * Left empty because routeSearch issues only bus and drive queries. The method exists because
     * the listener interface requires it.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    private void rebindTraffic(Path path) {
        // Reads the user object saved under "user". It must be present, since getId is called on
        // it directly.
        Person.User user = SPUtils.getObject(mContext, "user", Person.User.class);
        String id = user.getId();
        // The duration is sent below as dur / 60 with integer division, so 3725 becomes 62.
        int dur = (int) path.getDuration();
        String viaTransitStation = "";
        String strategy = "";
        String kmLongVia = "";
        // For a bus path, the title with spaces removed becomes the via text. The first step's
        // departure station becomes strategy when that step has a bus line. The pass-station
        // counts of all bus steps are summed, so steps passing 5 and 3 stations give "8站". The
        // step list must be non-empty, because its first entry is read.
        if (path instanceof BusPath) {
            BusPath item = (BusPath) path;
            viaTransitStation = AMapUtil.getBusPathTitle(item).replace(" ", "");
            List<BusStep> stepList = item.getSteps();
            int stationNum = 0;
            if (stepList.get(0).getBusLine() != null) {
                strategy = stepList.get(0).getBusLine().getDepartureBusStation().getBusStationName();
            }
            for (BusStep busStep : stepList) {
                if (busStep.getBusLine() != null) {
                    stationNum = stationNum + busStep.getBusLine().getPassStationNum();
                }
            }
            kmLongVia = stationNum + "站";
        } else if (path instanceof DrivePath) {
            DrivePath item = (DrivePath) path;
            // For a driving path, the distance is truncated to an int and formatted by AMapUtil,
            // while strategy and via text stay empty.
            kmLongVia = AMapUtil.getFriendlyLength((int) item.getDistance());

        }

        // Arguments are positional and must match the service method's parameter order. The row
        // id, schedule id, places, coordinates and city come from the traffic field. Mode,
        // strategy, length, minutes and via text come from the new path.
        RestfulService.getCommonServiceAPI().AddNewTraffic(
                traffic.id + "",
                id,
                traffic.scheduleId + "",
                traffic.origin,
                traffic.destination,
                traffic.originLnglat,
                traffic.destinationLnglat,
                trafficMode + "",
                strategy,
                kmLongVia,
                dur / 60 + "",
                viaTransitStation,
                traffic.city)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        // Same outcome handling as unbind: success reloads the schedule, which
                        // dismisses the dialog, and any other state dismisses it here.
                        Base model = response.body();
                        if (model == null) {
                            mDialog.dismiss();
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        if ("1".equals(model.state)) {
                            getHttp();
                        } else {
                            mDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, model.msg);
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        mDialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

}
