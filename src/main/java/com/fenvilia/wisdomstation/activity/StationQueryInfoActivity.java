/*
 * Shows the timetable of one train from a departure station. onCreate reads the train number and
 * station names from the intent, init fetches the stop list asynchronously, and setView fills a
 * ListView whose segment control switches between the stretch from the start station onward and
 * the full list. A per-row showType, set in handleRoadStationList, drives dot views, colors and
 * text sizes in the adapter. For a logged-in user the add button opens a date picker, whose result
 * triggers a second query that opens a trip-adding screen. Any failure of the first query closes
 * this activity.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationSearchInfoBean;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SegmentView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationQueryInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.activity_station_info_add)
    TextView activityStationInfoAdd;
    @BindView(R.id.activity_station_info_lv)
    ListView mListView;
    @BindView(R.id.activity_station_info_segmentView)
    SegmentView mSegmentView;

    private StationSearchInfoAdapter stationSearchInfoAdapter;
    /**
     * Built by handleRoadStationList and shown first; its elements are the same objects as in
     * infoBean, not copies.
     */
    private List<StationSearchInfoBean.ListBean> partList;
    /**
     * Full stop list from the server, shown when segment 1 is chosen.
     */
    private List<StationSearchInfoBean.ListBean> infoBean;
    /**
     * startName must be non-null before setView runs, since handleRoadStationList calls contains
     * on it; endName may be empty, meaning the list runs to the last station.
     */
    private String trainNo, startName, endName;
    private boolean isFromTrip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_query_info);
        Intent intent = getIntent();
        trainNo = intent.getStringExtra("train");
        startName = intent.getStringExtra("startName");
        endName = intent.getStringExtra("endName");
        isFromTrip = intent.getBooleanExtra("isFromTrip", false);

        // Opened from an existing trip, so the add-to-trip button is hidden.
        if (isFromTrip) {
            activityStationInfoAdd.setVisibility(View.GONE);
        }

        init();
    }

    private void init() {
        // Each callback path below hides this progress indicator again before doing anything else.
        showKProgress();
        RestfulService
                .getCommonServiceAPI().getStationSearchInfo(startName, trainNo, "1")
                .enqueue(new Callback<StationSearchInfoBean>() {
                    @Override
                    public void onResponse(Call<StationSearchInfoBean> call, Response<StationSearchInfoBean> response) {
                        hidKprogress();
                        StationSearchInfoBean body = response.body();
                        // Retrofit gives a null body for unsuccessful responses, treated here like
                        // a network error.
                        if (body == null) {
                            ToastUtil.showNetError(mContext);
                            finish();
                            return;
                        }
                        // Only state "1" with a non-empty list reaches setView; any other state
                        // shows the server's message and closes the screen.
                        if ("1".equals(body.getState())) {
                            List<StationSearchInfoBean.ListBean> list = body.getList();
                            if (list == null || list.size() == 0) {
                                ToastUtil.showShort(mContext, "暂无此趟列车信息");
                                finish();
                                return;
                            }
                            setView(list);
                        } else {
                            ToastUtil.showShort(mContext, body.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<StationSearchInfoBean> call, Throwable t) {
                        // Unlike getTrainStations, a failure here closes the activity, as there is
                        // nothing to display.
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        finish();
                    }
                });
    }

    private void setView(List<StationSearchInfoBean.ListBean> bean) {
        infoBean = bean;
        mSegmentView.setSegmentText("仅显示途经站", 0);
        mSegmentView.setSegmentText("显示全部站点", 1);
        mSegmentView.setOnSegmentViewClickListener(onSegmentViewClickListener);
        // The title date comes from the current time, not from any travel date.
        mTvTitle.setText(trainNo + "  " + (DateUtil.getMonthAndDay(System.currentTimeMillis())));
        // Must run before the adapter is built because it writes showType and placeholder times
        // into the shared beans, so the full list later shows the same markings.
        partList = handleRoadStationList(infoBean);
        stationSearchInfoAdapter = new StationSearchInfoAdapter(partList);
        mListView.setAdapter(stationSearchInfoAdapter);
    }

    /**
     * 截取从出发站到到达站（未指定到达站时到末站）的途经站列表
     */
    private List<StationSearchInfoBean.ListBean> handleRoadStationList(List<StationSearchInfoBean.ListBean> roadStationList) {
        // Example: stations A,B,C,D,E with startName "B" and endName "D" give B (showType 2), C
        // (1), D (2, departure "--:--", stop "--"); with endName empty they give B (2), C, D, E
        // (all 1). No start match gives an empty list.
        List<StationSearchInfoBean.ListBean> list = new ArrayList<>();
        // Set when an end name exists; only then can the inner loop stop early.
        boolean checkTheEndName = TextUtils.isEmpty(endName) ? false : true;

        for (int i = 0; i < roadStationList.size(); i++) {
            String station_name = roadStationList.get(i).getStation_name();
            // Names match when either contains the other; only the first matching station counts,
            // because both loops return.
            if (startName.contains(station_name) || station_name.contains(startName)) {
                StationSearchInfoBean.ListBean roadStationListBean = roadStationList.get(i);
                roadStationListBean.setShowType(2);
                // If the start is the first station, it has no arrival, so placeholders replace
                // its arrival and stop times in the bean itself.
                if (i == 0) {
                    roadStationListBean.setArrive_time("--:--");
                    roadStationListBean.setStopover_time("--");
                }
                list.add(roadStationList.get(i));
                for (int j = i + 1; j < roadStationList.size(); j++) {
                    String end_station_name = roadStationList.get(j).getStation_name();
                    if (checkTheEndName) {
                        if (endName.contains(end_station_name) || end_station_name.contains(endName)) {
                            StationSearchInfoBean.ListBean listBean = roadStationList.get(j);
                            listBean.setShowType(2);
                            listBean.setStart_time("--:--");
                            listBean.setStopover_time("--");
                            list.add(listBean);
                            return list;
                        }
                    }
                    // Stations after the start that are not the end are marked 1.
                    roadStationList.get(j).setShowType(1);//添加有颜色点
                    list.add(roadStationList.get(j));
                }
                // Reached only without an end match, so the list runs to the last station.
                return list;
            }
        }
        return list;
    }

    /**
     * Swaps the adapter's list by reference: position 0 shows the computed stretch, any other
     * position shows the full list.
     */
    private SegmentView.onSegmentViewClickListener onSegmentViewClickListener = new SegmentView.onSegmentViewClickListener() {
        @Override
        public void onSegmentViewClick(View v, int position) {
            if (position == 0) {
                stationSearchInfoAdapter.setData(partList);
            } else {
                stationSearchInfoAdapter.setData(infoBean);
            }
        }
    };

    @OnClick({R.id.activity_station_info_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_station_info_add:
                // The login flag is read from shared preferences with false as default; logged-out
                // users go to the login screen instead.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (isLogin) {
                    // Request code 3 is matched in onActivityResult.
                    startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 returning RESULT_OK with a non-empty "date" extra starts the second
        // query.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    String date = data.getStringExtra("date");
                    if (!TextUtils.isEmpty(date)) {
                        getTrainStations(trainNo, date);
                    }
                    break;
            }
        }
    }

    /**
     * Queries the train for the chosen date; a non-empty station list gets the date stamped on it
     * via setTime and is handed to GOStation_CCApi, otherwise a toast is shown and the screen
     * stays open.
     */
    private void getTrainStations(final String ticket_no, final String depart_date) {
        showKProgress();
        RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no, depart_date)
                .enqueue(new Callback<Station_CCApiModel>() {
                    @Override
                    public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                        hidKprogress();
                        Station_CCApiModel CCApiModel = response.body();
                        if (CCApiModel != null && CCApiModel.getList() != null && CCApiModel.getList().size() > 0) {
                            CCApiModel.setTime(depart_date);
                            GOStation_CCApi(ticket_no, CCApiModel);
                        } else {
                            ToastUtil.showShort(mContext, "没有车次");
                        }
                    }

                    @Override
                    public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Passes the model as a Serializable extra "station_model" together with the train number and
     * a flag telling AddTripListCCActivity it came from this screen.
     */
    private void GOStation_CCApi(String ticket_no, Station_CCApiModel model) {
        Intent intent = new Intent(mContext, AddTripListCCActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        intent.putExtra("isStationInfo", true);
        intent.putExtra("TrainCode", ticket_no);
        startActivity(intent);
    }

    /**
     * Renders stop rows with connector lines, a dot style and colors chosen by showType; the font
     * is loaded from assets once per adapter.
     */
    class StationSearchInfoAdapter extends BaseAdapter {
        private List<StationSearchInfoBean.ListBean> mLists;
        private Typeface font;

        public StationSearchInfoAdapter(List<StationSearchInfoBean.ListBean> lists) {
            mLists = lists;
            // A null list from the constructor becomes empty so getCount returns 0.
            if (mLists == null) {
                mLists = new ArrayList<>();
            }
            font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quartzRegular.ttf");
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public StationSearchInfoBean.ListBean getItem(int i) {
            return mLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new row gets a holder stored in its tag, a reused row takes its
            // holder back from the tag.
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_station_search_info, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final StationSearchInfoBean.ListBean item = getItem(i);
            String station_name = item.getStation_name();
            String start_time = item.getStart_time();
            String stopover_time = item.getStopover_time();
            String arrive_time = item.getArrive_time();
            String status = item.getStatus();

            // The first row hides its upper connector line; rows not marked 2 also get placeholder
            // arrival and stop times, for display only.
            if (i == 0) {
                holder.vTop.setVisibility(View.INVISIBLE);
                if (item.getShowType() != 2) {
                    arrive_time = "--:--";
                    stopover_time = "--";
                }
            } else {
                holder.vTop.setVisibility(View.VISIBLE);
            }

            // The last row hides its lower connector line and, unless marked 2, shows placeholder
            // departure and stop times.
            if (i == mLists.size() - 1) {
                holder.vBottom.setVisibility(View.INVISIBLE);
                if (item.getShowType() != 2) {
                    start_time = "--:--";
                    stopover_time = "--";
                }
            } else {
                holder.vBottom.setVisibility(View.VISIBLE);
            }

            // color and size stay 0 for a showType other than 0, 1 or 2; punctualColor for types 1
            // and 2 is set after the switch.
            int color = 0, punctualColor = 0;
            float size = 0;
            switch (item.getShowType()) {
                case 0:
                    holder.vDiscGray.setVisibility(View.VISIBLE);
                    holder.vDisc.setVisibility(View.GONE);
                    holder.vDiscLong.setVisibility(View.GONE);
                    color = ContextCompat.getColor(mContext, R.color.c666666);
                    punctualColor = color;
                    size = 15;
                    break;
                case 1:
                    holder.vDiscGray.setVisibility(View.GONE);
                    holder.vDisc.setVisibility(View.VISIBLE);
                    holder.vDiscLong.setVisibility(View.GONE);
                    color = ContextCompat.getColor(mContext, R.color.black);
                    size = 15;
                    break;
                case 2:
                    holder.vDiscGray.setVisibility(View.GONE);
                    holder.vDisc.setVisibility(View.GONE);
                    holder.vDiscLong.setVisibility(View.VISIBLE);
                    color = ContextCompat.getColor(mContext, R.color.black);
                    size = 17;
                    break;
            }

            // status must be non-null and non-empty here for substring to succeed; a status
            // starting with 晚 or 早, or equal to 停运, takes color cff4545, 正点 takes c02d35f, any
            // other c323232.
            if (1 == item.getShowType() || 2 == item.getShowType()) {
                String substring = status.substring(0, 1);
                if ("晚".equals(substring) || "早".equals(substring) || "停运".equals(status)) {
                    punctualColor = ContextCompat.getColor(mContext, R.color.cff4545);
                } else if ("正点".equals(status)) {
                    punctualColor = ContextCompat.getColor(mContext, R.color.c02d35f);
                } else {
                    punctualColor = ContextCompat.getColor(mContext, R.color.c323232);
                }
            }

            holder.tvStation.setTextSize(size);
            holder.tvStartTime.setTextSize(size);
            holder.tvStopTime.setTextSize(size);
            holder.tvArriveTime.setTextSize(size);
            holder.tvPunctual.setTextSize(size);

            holder.tvStation.setTextColor(color);
            holder.tvStartTime.setTextColor(color);
            holder.tvStopTime.setTextColor(color);
            holder.tvArriveTime.setTextColor(color);
            holder.tvPunctual.setTextColor(punctualColor);

            holder.tvStartTime.setTypeface(font);
            holder.tvStopTime.setTypeface(font);
            holder.tvArriveTime.setTypeface(font);

            holder.tvStation.setText(station_name);
            // tvStartTime displays the arrival time and tvArriveTime the departure time.
            holder.tvStartTime.setText(arrive_time);
            // Stop minutes get an apostrophe suffix, so "3" shows as "3'" while "--" stays
            // unchanged.
            holder.tvStopTime.setText("--".equals(stopover_time) ? "--" : stopover_time + "'");
            holder.tvArriveTime.setText(start_time);
            holder.tvPunctual.setText(status);
            return view;
        }

        /**
         * Keeps the given list by reference without a null check and redraws the rows.
         */
        public void setData(List<StationSearchInfoBean.ListBean> data) {
            mLists = data;
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.item_station_search_info_v_top)
            View vTop;
            @BindView(R.id.item_station_search_info_v_bottom)
            View vBottom;
            @BindView(R.id.item_station_search_info_station)
            TextView tvStation;
            @BindView(R.id.item_station_search_info_start_time)
            TextView tvStartTime;
            @BindView(R.id.item_station_search_info_stop)
            TextView tvStopTime;
            @BindView(R.id.item_station_search_info_arrive_time)
            TextView tvArriveTime;
            @BindView(R.id.item_station_search_info_punctual)
            TextView tvPunctual;
            @BindView(R.id.item_station_search_info_gray)
            View vDiscGray;
            @BindView(R.id.item_station_search_info_disc)
            View vDisc;
            @BindView(R.id.item_station_search_info_disc_long)
            View vDiscLong;

            ViewHolder(View view) {
                // Binding fills every field below from the row, so the holder must be created only
                // from an item_station_search_info view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
