/*
 * Shows the trains between two stations on a date taken from the launching Intent, loads them with
 * an asynchronous Retrofit call, and lets the user step a day back or forward, pick a date, filter
 * by time, train-code prefix or station, and tap a train to open a bind popup. Each non-empty
 * response is copied into currentQueryApiDatalist, which stays the source for every filter; a
 * filter builds a new list and hands only that to the adapter. The same response also rebuilds the
 * distinct departure and arrival station lists given to the station filter popup. Opening any
 * filter popup first resets the adapter to the full list, so filters never stack.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.AddNewTripListCZAdapter;
import com.fenvilia.wisdomstation.bean.SelectStation;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.BindTripPopupWindow;
import com.fenvilia.wisdomstation.view.DatePopupWindow;
import com.fenvilia.wisdomstation.view.ModelFilterPopupWindow;
import com.fenvilia.wisdomstation.view.StationsFilterPopupWindow;
import com.fenvilia.wisdomstation.view.TimeFilterPopupWindow;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationsAddTripActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cz_listview)
    ListView czListView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;


    /**
     * Kept as this so the anonymous item listener can hand an Activity to BindTripPopupWindow.
     */
    private Activity activity;
    private AddNewTripListCZAdapter czListAdapter;
    /**
     * The adapter is built with this same list object, and clear plus addAll on each response keep
     * that object. It is emptied when a query returns no trains and left as it is when the request
     * fails.
     */
    private List<StationApiModel.ListBean> currentQueryApiDatalist = new ArrayList<>();
    /**
     * Distinct departure station names from the last non-empty response, each created with a false
     * flag. They are handed to the station filter popup on every open.
     */
    private List<SelectStation> fromStationslist = new ArrayList<>();
    private List<SelectStation> toStationslist = new ArrayList<>();

    /**
     * Read from the "time" extra and later moved by the day buttons or the date popup. It is
     * passed as is to DateUtil and the query, so its format is whatever those accept.
     */
    private String date;
    private String startCity;
    private String endCity;

    private DatePopupWindow datePopupWindow;

    private TimeFilterPopupWindow timeFilterPopupWindow;

    private StationsFilterPopupWindow stationFilterPopupWindow;

    private ModelFilterPopupWindow modelFilterPopupWindow;

    private StationApiModel stationApiModel;//站战查询返回的数据

    /**
     * 站站车次查询
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before initView because the title and date label read the extras, and the
        // query comes last because its callback writes to the adapter and views that initView sets
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stations_add_trip);
        activity = this;
        init();
        initView();
        requestStationsApi(date, startCity, endCity);

    }


    private void init() {
        // A missing extra leaves the field null, and string concatenation then shows "null" in the
        // title.
        date = getIntent().getStringExtra("time");
        startCity = getIntent().getStringExtra("start");
        endCity = getIntent().getStringExtra("end");
        // Each popup gets an inner-class listener, so its choices come back into this activity's
        // state and adapter.
        datePopupWindow = new DatePopupWindow(this, new DateChoseLisener());
        timeFilterPopupWindow = new TimeFilterPopupWindow(this, new TimeFilterLisener());
        modelFilterPopupWindow = new ModelFilterPopupWindow(this, new ModelFilterLisener());


        stationFilterPopupWindow = new StationsFilterPopupWindow(this, new StationFilterLisener());
    }

    private void initView() {
        mTvTitle.setText(startCity + " - " + endCity);
        tvDate.setText(DateUtil.getDateWeek(date));
        //车次列表
        czListAdapter = new AddNewTripListCZAdapter(mContext, currentQueryApiDatalist);
        czListView.setAdapter(czListAdapter);


        czListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The row comes from the adapter rather than currentQueryApiDatalist because the
                // shown rows may be a filtered list.
                StationApiModel.ListBean data = (StationApiModel.ListBean) czListAdapter.getItem(position);

                BindTripPopupWindow popupWindow = new BindTripPopupWindow(activity, mContext, data);
                popupWindow.showAtLocation(czListView, Gravity.CENTER, 0, 0);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_time_filter, R.id.tv_model_filter, R.id.ll_date_chose,
            R.id.tv_station_filter, R.id.tv_pre_day, R.id.tv_next_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_chose:
                datePopupWindow.showAtLocation(czListView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_time_filter:
                // Resetting to the full list before showing the popup makes the new filter start
                // from all trains and drops any earlier filter result. If the user then keeps
                // "all", the full list stays shown.
                czListAdapter.updateData(currentQueryApiDatalist);
                timeFilterPopupWindow.resetStatus();
                timeFilterPopupWindow.showAtLocation(czListView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_model_filter:
                czListAdapter.updateData(currentQueryApiDatalist);
                modelFilterPopupWindow.resetStatus();
                modelFilterPopupWindow.showAtLocation(czListView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_station_filter:
                czListAdapter.updateData(currentQueryApiDatalist);
                // The station popup gets the lists rebuilt by the last non-empty response, so its
                // choices match the trains now loaded.
                stationFilterPopupWindow.resetStatus(fromStationslist, toStationslist);
                stationFilterPopupWindow.showAtLocation(czListView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_pre_day:
                // If addDate throws, date is never reassigned and no query runs. If only
                // getDateWeek throws, date has already moved but the list still shows the old day.
                try {
                    date = DateUtil.addDate(date, -1);
                    tvDate.setText(DateUtil.getDateWeek(date));
                    requestStationsApi(date, startCity, endCity);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_next_day:
                try {
                    date = DateUtil.addDate(date, 1);
                    tvDate.setText(DateUtil.getDateWeek(date));
                    requestStationsApi(date, startCity, endCity);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * Choosing a date takes two calls: dateChose only stores the date and updates the label, and
     * beginQuery then runs the query. A pick with no beginQuery leaves the old day's trains listed
     * under the new date label.
     */
    public class DateChoseLisener {
        public void dateChose(String _date) {
            StationsAddTripActivity.this.date = _date;
            tvDate.setText(DateUtil.getDateWeek(StationsAddTripActivity.this.date));
        }

        public void beginQuery() {
            requestStationsApi(date, startCity, endCity);

        }
    }

    /**
     * 站战查询
     *
     * @param date 日期
     * @param from 起点站
     * @param to   终点站
     */
    public void requestStationsApi(final String date, final String from, final String to) {

        // The progress indicator is hidden in both onResponse and onFailure, so every request ends
        // with it hidden.
        showKProgress();

        // This log only builds a string from the same three values. The real request passes from,
        // to and date in that order, plus a fixed "1".
        Log.e("站战查询:", "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + date + "&leftTicketDTO.from_station=" + from + "&leftTicketDTO.to_station=" + to + "&purpose_codes=ADULT");
        // Retrofit delivers these callbacks on the Android main thread by default, which is why
        // the views and adapter are touched directly inside them.
        RestfulService.getCommonServiceAPI().trainStationQueryApi(from, to, date, "1").enqueue(new Callback<StationApiModel>() {
            @Override
            public void onResponse(Call<StationApiModel> call, Response<StationApiModel> response) {

                // The field is overwritten even with a null body.
                stationApiModel = response.body();
                hidKprogress();

                // A null body, a null list and an empty list all take the no-trains branch.
                if (null != stationApiModel && null != stationApiModel.getList() && stationApiModel.getList().size() > 0) {

                    Log.e("起点:>>>" + from, "  终点:>>>" + to + "  时间:>>>" + date);

                    currentQueryApiDatalist.clear();
                    currentQueryApiDatalist.addAll(stationApiModel.getList());


                    // The station lists are rebuilt from scratch on each non-empty response. For
                    // example, trains A→X, A→Y and B→X give from [A, B] and to [X, Y].
                    fromStationslist.clear();
                    toStationslist.clear();

                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {

                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);

                        String fromStation = data.getDptStationName();
                        String toStation = data.getArrStationName();


                        if (!isHasFromStation(fromStation)) {
                            fromStationslist.add(new SelectStation(fromStation, false));
                        }
                        if (!isHasToStation(toStation)) {
                            toStationslist.add(new SelectStation(toStation, false));
                        }

                    }

                    // The filter bar is shown only when at least one train came back.
                    czListAdapter.updateData(currentQueryApiDatalist);
                    rlFilter.setVisibility(View.VISIBLE);
                } else {
                    Log.e(">>>>>>>>>>", "没有车次");
                    ToastUtil.showShort(mContext, "没有车次");
                    // The list is cleared so an earlier day's trains don't stay on screen, and the
                    // filter bar is hidden. The station lists are left as they were.
                    currentQueryApiDatalist.clear();
                    czListAdapter.updateData(currentQueryApiDatalist);
                    rlFilter.setVisibility(View.GONE);
                }


            }


            @Override
            public void onFailure(Call<StationApiModel> call, Throwable t) {

                // On failure the list, station lists and filter bar all keep their previous state.
                hidKprogress();
                ToastUtil.showNetError(mContext);


            }

        });

    }


    /**
     * Linear scan by exact equals on the stored names, so the rebuild loop costs trains × distinct
     * stations comparisons.
     */
    private boolean isHasFromStation(final String strfromStation) {
        boolean isHas = false;
        for (int j = 0; j < fromStationslist.size(); j++) {
            SelectStation station = fromStationslist.get(j);
            if (station.getStation().equals(strfromStation)) {
                isHas = true;
                break;
            }
        }

        return isHas;
    }

    private boolean isHasToStation(final String strtoStation) {
        boolean isHas = false;
        for (int j = 0; j < toStationslist.size(); j++) {
            SelectStation station = toStationslist.get(j);
            if (station.getStation().equals(strtoStation)) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }


    /**
     * Callback for the time popup. It filters currentQueryApiDatalist by departure time or arrival
     * time over four fixed ranges and shows the result.
     */
    public class TimeFilterLisener {
        /**
         * @param timeFilterType 1 start time, otherwise arrive time
         * @param isTimeAllSelect
         * @param isTimeMorningSelect
         * @param isTimeAfternoonSelect
         * @param isTimeNightSelect
         * @param isTimeNight2Select
         */
        public void beginFilter(int timeFilterType, boolean isTimeAllSelect, boolean isTimeMorningSelect,
                                boolean isTimeAfternoonSelect, boolean isTimeNightSelect, boolean isTimeNight2Select) {
            Log.e(TAG, "timeFilterType: " + timeFilterType);
            Log.e(TAG, "isTimeAllSelect: " + isTimeAllSelect);
            Log.e(TAG, "isTimeMorningSelect: " + isTimeMorningSelect);
            Log.e(TAG, "isTimeAfternoonSelect: " + isTimeAfternoonSelect);
            Log.e(TAG, "isTimeNightSelect: " + isTimeNightSelect);
            Log.e(TAG, "isTimeNight2Select: " + isTimeNight2Select);

            // Type 1 tests getDptTime and any other value tests getArrTime, with the same four
            // ranges.
            if (timeFilterType == 1) {

                // When "all" is chosen nothing happens here, and the full list set when the popup
                // opened stays shown.
                if (!isTimeAllSelect) {
                    List<StationApiModel.ListBean> startTimeFilterResult = new ArrayList<>();

                    // Each selected range scans the full list and appends its matches, so the
                    // result is grouped by range and keeps the original order inside each group.
                    // For example, with the first and fourth ranges chosen, a 05:30 train is added
                    // in the first pass and a 20:00 train in the last. If no range is selected,
                    // the list is empty.
                    if (isTimeMorningSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getDptTime(), "00:00", "06:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeAfternoonSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getDptTime(), "06:00", "12:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeNightSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getDptTime(), "12:00", "18:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeNight2Select) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getDptTime(), "18:00", "24:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }

                    czListAdapter.updateData(startTimeFilterResult);
                }
            } else {
                if (!isTimeAllSelect) {
                    List<StationApiModel.ListBean> arriveTimeFilterResult = new ArrayList<>();
                    if (isTimeMorningSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getArrTime(), "00:00", "06:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeAfternoonSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getArrTime(), "06:00", "12:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeNightSelect) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getArrTime(), "12:00", "18:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }
                    if (isTimeNight2Select) {
                        for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                            StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                            if (DateUtil.isBetweenTime(data.getArrTime(), "18:00", "24:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }

                    czListAdapter.updateData(arriveTimeFilterResult);
                }
            }
        }
    }


    /**
     * Callback for the train-type popup. It matches train codes by their first letter: G, D or C
     * for the first option, T or Z for the second, and K for the third.
     */
    public class ModelFilterLisener {
        /**
         * @param isModeAllSelect 全部
         * @param isMode1Select   G/D/C
         * @param isMode2Select   T/Z
         * @param isMode3Select   K
         */
        public void beginFilter(boolean isModeAllSelect, boolean isMode1Select, boolean isMode2Select, boolean isMode3Select) {
            Log.e(TAG, "isModeAllSelect: " + isModeAllSelect);
            Log.e(TAG, "isMode1Select: " + isMode1Select);
            Log.e(TAG, "isMode2Select: " + isMode2Select);
            Log.e(TAG, "isMode3Select: " + isMode3Select);

            // With "all" chosen nothing changes. Otherwise a code whose first letter matches no
            // chosen option, for example one starting with a letter outside those listed, is left
            // out.
            if (!isModeAllSelect) {
                List<StationApiModel.ListBean> modelFilterResult = new ArrayList<>();

                if (isMode1Select) {
                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                        String trainCode = data.getTrainNo();
                        // startsWith is case-sensitive, so only upper-case prefixes match. For
                        // example, "G123" matches here and "g123" doesn't.
                        if (trainCode.startsWith("G") || trainCode.startsWith("D") || trainCode.startsWith("C")) {
                            modelFilterResult.add(data);
                        }
                    }
                }
                if (isMode2Select) {
                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                        String trainCode = data.getTrainNo();

                        if (trainCode.startsWith("T") || trainCode.startsWith("Z")) {
                            modelFilterResult.add(data);
                        }
                    }
                }
                if (isMode3Select) {
                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);

                        if (data.getTrainNo().startsWith("K")) {
                            modelFilterResult.add(data);
                        }
                    }
                }
                // Results are grouped by option in the order G/D/C, then T/Z, then K, not in the
                // server's order.
                czListAdapter.updateData(modelFilterResult);
            }
        }
    }


    /**
     * Callback for the station popup. Type 1 matches each train's departure station against
     * selectStartStations, and any other value matches its arrival station against
     * selectEndStations.
     */
    public class StationFilterLisener {

        /**
         * @param stationFilterType    1 start, otherwise end
         * @param isStationAllSelect
         * @param selectStartStations
         * @param selectEndStations
         */
        public void beginFilter(int stationFilterType, boolean isStationAllSelect, List<SelectStation> selectStartStations,
                                List<SelectStation> selectEndStations) {
            Log.e(TAG, "stationFilterType: " + stationFilterType);
            Log.e(TAG, "isStationAllSelect: " + isStationAllSelect);

            if (stationFilterType == 1) {
                if (!isStationAllSelect) {

                    for (int i = 0; i < selectStartStations.size(); i++) {
                        Log.e(TAG, "selectStartStation: " + selectStartStations.get(i).getStation());
                    }

                    List<StationApiModel.ListBean> stationFilterResult = new ArrayList<>();


                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                        String fromStation = data.getDptStationName();

                        // Every entry in the passed list counts as a match, and the SelectStation
                        // flag is not read here.
                        if (isHasSelectStation(selectStartStations, fromStation)) {
                            stationFilterResult.add(data);
                        }
                    }

                    // As with the other filters, nothing changes when "all" is chosen, and the
                    // full list set when the popup opened stays shown.
                    czListAdapter.updateData(stationFilterResult);
                }
            } else {
                if (!isStationAllSelect) {
                    for (int i = 0; i < selectEndStations.size(); i++) {
                        Log.e(TAG, "selectEndStation: " + selectEndStations.get(i).getStation());
                    }

                    List<StationApiModel.ListBean> stationFilterResult = new ArrayList<>();


                    for (int i = 0; i < currentQueryApiDatalist.size(); i++) {
                        StationApiModel.ListBean data = currentQueryApiDatalist.get(i);
                        String toStation = data.getArrStationName();

                        if (isHasSelectStation(selectEndStations, toStation)) {
                            stationFilterResult.add(data);
                        }
                    }

                    czListAdapter.updateData(stationFilterResult);
                }
            }
        }
    }

    /**
     * Returns true if any entry's station name equals the given name exactly. An empty list yields
     * false, so no trains are shown.
     */
    private boolean isHasSelectStation(List<SelectStation> selectStations, final String station) {
        boolean isHas = false;
        for (int j = 0; j < selectStations.size(); j++) {
            SelectStation selectStation = selectStations.get(j);
            if (selectStation.getStation().equals(station)) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

}
