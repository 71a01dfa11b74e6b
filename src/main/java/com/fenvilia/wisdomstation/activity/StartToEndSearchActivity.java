/*
 * Shows the trains running between two stations on one date, lets the user move the date or pick a
 * new one, and narrows the train list by departure or arrival time, train type and station.
 * onCreate reads the stations and date from the Intent, finds the views and starts one Retrofit
 * query through getTicket. The Response callback stores the full result in mList, collects the
 * distinct departure and arrival stations, and builds CheCiAdapter2. Each filter button first
 * resets the adapter to mList and then opens a popup; the popup reports the choice back to one of
 * the three listener inner classes, which builds a subset of mList and shows it. Date changes keep
 * mTrainDate and mStringToDate in step and query again; tapping a row opens TrainPopupWindow.
 */
package com.fenvilia.wisdomstation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.CheCiAdapter;
import com.fenvilia.wisdomstation.adapter.CheCiAdapter2;
import com.fenvilia.wisdomstation.adapter.MyItemClickListener;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.SelectStation;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.ModelFilterPopupWindow;
import com.fenvilia.wisdomstation.view.StationsFilterPopupWindow;
import com.fenvilia.wisdomstation.view.TimeFilterPopupWindow;
import com.fenvilia.wisdomstation.view.TrainPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class StartToEndSearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvBack;
    private TextView mTvGrabTicket;
    private TextView mTvQianYiTian;
    private TextView mTvHouYiTian;
    public TextView mTv_goupiao_ste_date;
    private LinearLayout mLlXzDate;
    private CheCiAdapter mCheCiAdapter;
    private RecyclerView mRvCheCi;
    private LinearLayoutManager mLayoutManager;
    /**
     * Date string sent to the server and passed on to the transfer screen and the train popup;
     * every date change also updates mStringToDate so the two stay in step.
     */
    private String mTrainDate;
    private String mStartStation;
    private String mEndStation;
    private RelativeLayout mLl_transfer;
    public static StartToEndSearchActivity startToEndSearchActivity;
    private TextView mTv_nosearch;
    private RelativeLayout rlFilter;
    private TextView tvTimeFilter;
    private TextView tvStationFilter;
    private TextView tvModelFilter;
    private TimeFilterPopupWindow timeFilterPopupWindow;
    private StationsFilterPopupWindow stationFilterPopupWindow;
    private ModelFilterPopupWindow modelFilterPopupWindow;
    private CheCiAdapter2 mAdapter2;
    private TextView mTvStartStation;
    private TextView mTvEndStation;
    private FrameLayout mFlSpecificTrain;
    private TrainPopupWindow mTrainPopupWindow;
    /**
     * Full, unfiltered train list from the latest response. Every filter reads from this list
     * rather than from what is shown, so filters do not stack: a type filter after a time filter
     * starts again from all trains.
     */
    private List<GetTicketBean.ListBeanXX> mList;
    private GetTicketBean mGetTicketBean;
    /**
     * Distinct departure and arrival station names, rebuilt on each non-empty response, each
     * starting unselected, and handed to the station popup when it opens.
     */
    private List<SelectStation> fromStationslist;
    private List<SelectStation> toStationslist;
    private LoadingDialog dialog;
    /**
     * Read once here, so a login during this screen's life does not change which getTicket
     * overload is used.
     */
    private boolean isLogin;
    private int mCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starttoendsearch_activity);

        // Shown by getTicket and dismissed in both Response callbacks, so one dialog covers each
        // query.
        dialog = new LoadingDialog(mContext);
        isLogin = (boolean)SPUtils.get(mContext,"isLogin",false);
        // Holds the most recently created instance. It is set here and cleared in onDestroy.
        startToEndSearchActivity = this;




        // The trainDate extra must be parseable by DateUtil.StringToDate, because initView formats
        // the parsed date straight away.
        Intent intent = getIntent();
        mTrainDate = intent.getStringExtra("trainDate");
        mStartStation = intent.getStringExtra("startStation");
        mEndStation = intent.getStringExtra("endStation");

        // initView must run first: it sets mStringToDate, which the day buttons step from, and
        // finds the views that the response callback and initOnclick use.
        initView();
        getTicket(mTrainDate);
        initOnclick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference; clearing only our own
        // reference keeps an older instance's destruction from wiping the newer one.
        if (startToEndSearchActivity == this) {
            startToEndSearchActivity = null;
        }
    }

    private void initView() {

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvStartStation = (TextView) findViewById(R.id.tv_startStation);
        mTvStartStation.setText(mStartStation);
        mTvEndStation = (TextView) findViewById(R.id.tv_endStation);
        mTvEndStation.setText(mEndStation);
        mTvGrabTicket = (TextView) findViewById(R.id.tv_GrabTicket);
        mTvQianYiTian = (TextView) findViewById(R.id.tv_qian_yi_tian);
        mTvHouYiTian = (TextView) findViewById(R.id.tv_hou_yi_tian);
        mLlXzDate = (LinearLayout) findViewById(R.id.ll_xz_date);
        mTv_goupiao_ste_date = (TextView) findViewById(R.id.tv_goupiao_ste_date);
        // Date form of mTrainDate, shown as month and day, so a date in March the fifth appears as
        // 03月05日.
        mStringToDate = DateUtil.StringToDate(mTrainDate);
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String dateNowShow = formatter.format(mStringToDate);
        mTv_goupiao_ste_date.setText(dateNowShow);
        mFlSpecificTrain = (FrameLayout) findViewById(R.id.fl_specific_train);
        mRvCheCi = (RecyclerView) findViewById(R.id.rv_che_ci);
        mTv_nosearch = (TextView) findViewById(R.id.tv_nosearch);
        mLl_transfer = (RelativeLayout) findViewById(R.id.ll_transfer);
        rlFilter = (RelativeLayout) findViewById(R.id.rl_filter);
        tvTimeFilter = (TextView) findViewById(R.id.tv_time_filter);
        tvModelFilter = (TextView) findViewById(R.id.tv_model_filter);
        tvStationFilter = (TextView) findViewById(R.id.tv_station_filter);
        // The three popups are built once and reused; each receives a listener object whose
        // beginFilter method it calls with the user's choices.
        timeFilterPopupWindow = new TimeFilterPopupWindow(this, new TimeFilterLisener());
        modelFilterPopupWindow = new ModelFilterPopupWindow(this, new ModelFilterLisener());
        stationFilterPopupWindow = new StationsFilterPopupWindow(this, new StationFilterLisener());

    }

    /**
     * Shows the loading dialog and starts an asynchronous query for the current stations and the
     * given date; the result arrives in Response, which dismisses the dialog and refreshes the
     * list.
     */
    private void getTicket(String date){
        dialog.show();
        if (isLogin) {
            // Logged-in users are queried with their stored user id; this relies on a user object
            // having been saved under "user" when isLogin is true.
            Person.User user = SPUtils.getObject(mContext, "user", Person.User.class);
            String uId = user.getId();
            // Action id 0 selects the ticket-list branch in Response.onResponse.
            RestfulService.getCommonServiceAPI().getTicket(uId, mStartStation, mEndStation, date, "0").enqueue(new Response<GetTicketBean>(0));
        } else {
            RestfulService.getCommonServiceAPI().getTicket( mStartStation, mEndStation, date, "0").enqueue(new Response<GetTicketBean>(0));
        }

    }

    /**
     * Runs on each successful non-empty response, replacing any earlier adapter; once mAdapter2
     * exists, the filter buttons in onClick stop returning early.
     */
    private void initAdapter() {
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRvCheCi.setLayoutManager(mLayoutManager);
        mAdapter2 = new CheCiAdapter2(mContext,mList,listener);
        mAdapter2.notifyDataSetChanged();
        mRvCheCi.setAdapter(mAdapter2);
    }

    /**
     * Opens the detail popup for a tapped row. The position indexes the adapter's current data,
     * which may be a filtered subset, so it is not an index into mList.
     */
    private MyItemClickListener listener = new MyItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // A single popup is created on first use and afterwards only given the new train and
            // date.
            if (mTrainPopupWindow==null) {
                mTrainPopupWindow = new TrainPopupWindow(StartToEndSearchActivity.this, mContext,mAdapter2.getData().get(postion),mTrainDate);
            }else {
                mTrainPopupWindow.setBean(mAdapter2.getData().get(postion),mTrainDate);
            }

            // A freshly inflated layout serves as the anchor view; with Gravity.CENTER the popup
            // is centred on the window.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.starttoendsearch_activity, null);
            mTrainPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        }
    };

    private void initOnclick() {
        mIvBack.setOnClickListener(this);
        mTvGrabTicket.setOnClickListener(this);
        mTvQianYiTian.setOnClickListener(this);
        mTvHouYiTian.setOnClickListener(this);
        mLlXzDate.setOnClickListener(this);
        mLl_transfer.setOnClickListener(this);
        rlFilter.setOnClickListener(this);
        tvTimeFilter.setOnClickListener(this);
        tvModelFilter.setOnClickListener(this);
        tvStationFilter.setOnClickListener(this);
    }
    /**
     * Date form of the selected travel day, used by the previous and next day buttons.
     */
    private java.util.Date mStringToDate;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The grab-ticket button only shows a toast here.
            case R.id.tv_GrabTicket:
                Toast.makeText(this, "跳转界面去抢票", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_xz_date:
                Intent intent = new Intent(mContext, DataSelectActivity.class);
                // Request code 1 is the one onActivityResult accepts; the chosen date comes back
                // in the "date" extra.
                startActivityForResult(intent,1);

                break;
            case R.id.tv_qian_yi_tian:
                java.sql.Date curDate = new java.sql.Date(System.currentTimeMillis());//获取当前时间
                // Going back is refused when the selected date is not later than the current
                // instant. If the selected date is midnight today, it is earlier than, say, 10:00
                // now, so the toast appears; midnight tomorrow is later, so the step lands on
                // today.
                if (mStringToDate.getTime()<=curDate.getTime()){
                    Toast.makeText(mContext,"抱歉！昨天的票已售完",Toast.LENGTH_SHORT).show();

                }else {
                    Calendar caLast = Calendar.getInstance();//获得一个日历的实例
                    caLast.setTime(mStringToDate);
                    // Calendar rolls across month and year ends, so a step back from 03-01 gives
                    // the last day of February.
                    caLast.add(caLast.DATE, -1);//日期减1
                    Date getDay = caLast.getTime();
                    SimpleDateFormat formatterGet = new SimpleDateFormat("MM月dd日");
                    String getDayNow = formatterGet.format(getDay);//前一天的日期
                    mTv_goupiao_ste_date.setText(getDayNow);
                    // Both the string and Date forms are updated before querying, so later steps,
                    // the transfer screen and the popup all see the new day.
                    String getStringDate = DateUtil.getStringDate(getDay);
                    mTrainDate = getStringDate;
                    mStringToDate = getDay;
                    getTicket(getStringDate);

                }
                break;
            case R.id.tv_hou_yi_tian:
                // Moving forward has no upper limit here; the server decides what a far-off date
                // returns.
                Calendar caNext = Calendar.getInstance();//获得一个日历的实例
                caNext.setTime(mStringToDate);
                caNext.add(caNext.DATE, 1);//日期加1
                Date nextDay = caNext.getTime();
                SimpleDateFormat formatterNext = new SimpleDateFormat("MM月dd日");
                String nextDayNow = formatterNext.format(nextDay);//后一天的日期
                mTv_goupiao_ste_date.setText(nextDayNow);
                String nextDate = DateUtil.getStringDate(nextDay);
                mTrainDate = nextDate;
                mStringToDate = nextDay;
                getTicket(nextDate);
                break;
            case R.id.ll_transfer:
                Intent intent2 = new Intent(mContext, TransferActivity.class);
                intent2.putExtra("startStation",mStartStation);
                intent2.putExtra("endStation",mEndStation);
                // The transfer screen receives the date currently shown, including any day steps.
                intent2.putExtra("trainDate",mTrainDate);
                startActivity(intent2);
                break;

            case R.id.tv_time_filter:
                // No adapter exists until a non-empty result has loaded, so the filter popups
                // cannot open before that.
                if (mAdapter2 == null) break;
                // Resetting to the full list first means choosing "all" in the popup, which
                // changes nothing, leaves every train showing.
                mAdapter2.updateData(mList);
                timeFilterPopupWindow.resetStatus();
                timeFilterPopupWindow.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tv_station_filter:
                if (mAdapter2 == null) break;
                mAdapter2.updateData(mList);
                // The station popup gets the distinct station lists built from the latest
                // response.
                stationFilterPopupWindow.resetStatus(fromStationslist,toStationslist);
                stationFilterPopupWindow.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tv_model_filter:
                if (mAdapter2 == null) break;
                mAdapter2.updateData(mList);
                modelFilterPopupWindow.resetStatus();
                modelFilterPopupWindow.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }



    /**
     * Receives the time popup's choices and shows the trains whose departure or arrival time falls
     * in any selected slot.
     */
    public class TimeFilterLisener {
        /**
         * A timeFilterType of 1 filters on dptTime; any other value filters on arrTime. When
         * isTimeAllSelect is true nothing is changed, so the full list reset in onClick remains.
         */
        public void beginFilter(int timeFilterType, boolean isTimeAllSelect, boolean isTimeMorningSelect, boolean isTimeAfternoonSelect, boolean isTimeNightSelect, boolean isTimeNight2Select) {
            Log.e(TAG, "timeFilterType: " + timeFilterType);
            Log.e(TAG, "isTimeAllSelect: " + isTimeAllSelect);
            Log.e(TAG, "isTimeMorningSelect: " + isTimeMorningSelect);
            Log.e(TAG, "isTimeAfternoonSelect: " + isTimeAfternoonSelect);
            Log.e(TAG, "isTimeNightSelect: " + isTimeNightSelect);
            Log.e(TAG, "isTimeNight2Select: " + isTimeNight2Select);
            /*
                筛选条件：timeFilterType
                1：按照始发站时间
                2：按照到达站时间
             */
            if (timeFilterType == 1) {

                //按照始发时间
                //判断是否点击“全部”
                if (!isTimeAllSelect) {
                    // Results are grouped by slot, not by original order: with the 00:00 and 18:00
                    // slots both chosen, all early trains come first, then all evening trains,
                    // each group in mList order.
                    List<GetTicketBean.ListBeanXX> startTimeFilterResult = new ArrayList<>();

                    //判断是否点击“00:00-06:00时”
                    if (isTimeMorningSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String startTime = data.dptTime;
                            // The slots are half-open and do not overlap, so a train matches at
                            // most one of them and is never added twice; 06:00 belongs to the
                            // 06:00-12:00 slot, not this one.
                            if (isBetweenTime(startTime, "00:00", "06:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }

                    //判断是否点击“06:00-12:00时”
                    if (isTimeAfternoonSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String startTime = data.dptTime;
                            if (isBetweenTime(startTime, "06:00", "12:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }

                    //判断是否点击“12:00-18:00时”
                    if (isTimeNightSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String startTime = data.dptTime;
                            if (isBetweenTime(startTime, "12:00", "18:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }
                    //判断是否点击“18:00-24:00时”
                    if (isTimeNight2Select) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String startTime = data.dptTime;
                            // With the default lenient parsing, "24:00" becomes midnight of the
                            // following day, so this slot takes times from 18:00 through 23:59.
                            if (isBetweenTime(startTime, "18:00", "24:00")) {
                                startTimeFilterResult.add(data);
                            }
                        }
                    }
                    // If no slot is selected, the list is empty and the display becomes empty.
                    mAdapter2.updateData(startTimeFilterResult);
                }
            } else {

                //按照到达时间
                //判断是否点击“全部”
                if (!isTimeAllSelect) {
                    // Same slot logic as the departure branch, applied to each train's arrival
                    // time.
                    List<GetTicketBean.ListBeanXX> arriveTimeFilterResult = new ArrayList<>();

                    //判断是否点击“00:00-06:00时”
                    if (isTimeMorningSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String arriveTime = data.arrTime;
                            if (isBetweenTime(arriveTime, "00:00", "06:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }

                    //判断是否点击“06:00-12:00时”
                    if (isTimeAfternoonSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String arriveTime = data.arrTime;
                            if (isBetweenTime(arriveTime, "06:00", "12:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }

                    //判断是否点击“12:00-18:00时”
                    if (isTimeNightSelect) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String arriveTime = data.arrTime;
                            if (isBetweenTime(arriveTime, "12:00", "18:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }
                    //判断是否点击“18:00-24:00时”
                    if (isTimeNight2Select) {
                        for (int i = 0; i < mList.size(); i++) {
                            GetTicketBean.ListBeanXX data = mList.get(i);
                            String arriveTime = data.arrTime;
                            if (isBetweenTime(arriveTime, "18:00", "24:00")) {
                                arriveTimeFilterResult.add(data);
                            }
                        }
                    }
                    // Replaces the display with the matched arrival-time subset.
                    mAdapter2.updateData(arriveTimeFilterResult);
                }
            }
        }
    }

    /**
     * Receives the type popup's choices and keeps trains whose number begins with one of the
     * letters tied to each selected type.
     */
    public class ModelFilterLisener {
        /*
            筛选条件：
            isModeAllSelect：全部
            isMode1Select：动车
            isMode2Select：特快
            isMode3Select：快速
         */
        public void beginFilter(boolean isModeAllSelect, boolean isMode1Select, boolean isMode2Select, boolean isMode3Select) {
            Log.e(TAG, "isModeAllSelect: " + isModeAllSelect);
            Log.e(TAG, "isMode1Select: " + isMode1Select);
            Log.e(TAG, "isMode2Select: " + isMode2Select);
            Log.e(TAG, "isMode3Select: " + isMode3Select);

            // Selecting "all" leaves the full list that onClick restored. Trains whose number
            // begins with a letter outside the three groups show only then.
            if (!isModeAllSelect) {
                List<GetTicketBean.ListBeanXX> modelFilterResult = new ArrayList<>();

                if (isMode1Select) {
                    for (int i = 0; i < mList.size(); i++) {
                        GetTicketBean.ListBeanXX data = mList.get(i);
                        String trainCode = data.trainNo;
                        // The letter groups do not share any letter, so a train matches at most
                        // one group and appears once in the result.
                        if (trainCode.startsWith("G") || trainCode.startsWith("D") || trainCode.startsWith("C")) {
                            modelFilterResult.add(data);
                        }
                    }
                }

                if (isMode2Select) {
                    for (int i = 0; i < mList.size(); i++) {
                        GetTicketBean.ListBeanXX data = mList.get(i);
                        String trainCode = data.trainNo;
                        if (trainCode.startsWith("T") || trainCode.startsWith("Z")) {
                            modelFilterResult.add(data);
                        }
                    }
                }

                if (isMode3Select) {
                    for (int i = 0; i < mList.size(); i++) {
                        GetTicketBean.ListBeanXX data = mList.get(i);
                        String trainCode = data.trainNo;
                        if (trainCode.startsWith("K")) {
                            modelFilterResult.add(data);
                        }
                    }
                }

                // Results are grouped by type in the order 1, 2, 3, each group keeping mList
                // order.
                mAdapter2.updateData(modelFilterResult);
            }
        }
    }

    /**
     * Receives the station popup's choices and keeps trains whose departure or arrival station
     * name is among the selected stations.
     */
    public class StationFilterLisener {
        /*
            筛选条件：stationFilterType ， isStationAllSelect
            stationFilterType 筛选类型：
            1：始发站
            2：到达站

            isStationAllSelect ： 是否全部
         */
        public void beginFilter(int stationFilterType, boolean isStationAllSelect, List<SelectStation> selectStartStations, List<SelectStation> selectEndStations) {
            Log.e(TAG, "stationFilterType: " + stationFilterType);
            Log.e(TAG, "isStationAllSelect: " + isStationAllSelect);
            if (stationFilterType == 1) {
                //按照始发站
                //判断是否点击“全部”
                if (!isStationAllSelect) {
                    //打印selectStartStations
                    for (int i = 0; i < selectStartStations.size(); i++) {
                        SelectStation selectStartStation = selectStartStations.get(i);
                        Log.e(TAG, "selectStartStation: " + selectStartStation.getStation());
                    }
                    // Unlike the other filters, one pass keeps mList order; an empty selection
                    // with "all" off yields an empty list.
                    List<GetTicketBean.ListBeanXX> stationFilterResult = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        GetTicketBean.ListBeanXX data = mList.get(i);
                        String fromStation = data.dptStationName;
                        // Matching is exact string equality on the station name.
                        if (isHasSelectStation(selectStartStations,fromStation)) {
                            stationFilterResult.add(data);
                        }
                    }
                    mAdapter2.updateData(stationFilterResult);
                }
            } else {
                if (!isStationAllSelect) {
                    //打印selectEndStations
                    for (int i = 0; i < selectEndStations.size(); i++) {
                        SelectStation selectEndStation = selectEndStations.get(i);
                        Log.e(TAG, "selectEndStation: " + selectEndStation.getStation());
                    }
                    List<GetTicketBean.ListBeanXX> stationFilterResult = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        GetTicketBean.ListBeanXX data = mList.get(i);
                        String toStation = data.arrStationName;
                        if (isHasSelectStation(selectEndStations,toStation)) {
                            stationFilterResult.add(data);
                        }
                    }
                    mAdapter2.updateData(stationFilterResult);
                }
            }


        }
    }

    /**
     * Retrofit callback shared by the queries of this screen; actionId picks how the body is
     * handled, and only 0 is handled.
     */
    private class Response<T> implements retrofit2.Callback<T> {
        private int actionId;

        public Response(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            // The dialog is dismissed before any early return, so it never stays open after a
            // response.
            dialog.dismiss();
            T body = response.body();
            // A missing body, for example on an error status, shows the network error message and
            // leaves the current list and views as they were.
            if (body == null) {
                ToastUtil.showNetError(mContext);
                return;
            }
            switch (actionId){
                case 0:
                    GetTicketBean bean = (GetTicketBean)body;
                    // mList is replaced before the state is checked, so the filters use the new
                    // list from here on.
                    mList = bean.list;

                    final String state = bean.state;
                    // State "1" means trains were found; an empty list is still treated like no
                    // result and shows the no-result text.
                    if (state.equals("1")) {//有余票（有查询未售出的票）
                        if (mList.size() == 0) {
                            mTv_nosearch.setVisibility(View.VISIBLE);
                            mRvCheCi.setVisibility(View.GONE);
                        } else {
                            // Each station name is added once, in first-seen order: departures A,
                            // B, A give a list of A, B.
                            fromStationslist = new ArrayList<>();
                            toStationslist = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                GetTicketBean.ListBeanXX listBeanXX = mList.get(i);
                                String fromStation = listBeanXX.dptStationName;
                                String toStation = listBeanXX.arrStationName;
                                if (!isHasFromStation(fromStation)){
                                    fromStationslist.add(new SelectStation(fromStation,false));
                                }
                                if (!isHasToStation(toStation)){
                                    toStationslist.add(new SelectStation(toStation,false));
                                }
                            }
                            // The adapter is rebuilt from the new mList, so any earlier filter
                            // result is discarded.
                            initAdapter();
                            mTv_nosearch.setVisibility(View.GONE);
                            mRvCheCi.setVisibility(View.VISIBLE);
                        }
                    } else if (state.equals("2")) {//售完（没有查询未售出的票）
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            dialog.dismiss();
            ToastUtil.showNetError(mContext);
        }
    }

    /**
     * Parses clock times alone, so every parsed value falls on the same base day and only the time
     * of day is compared.
     */
    private SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");

    /**
     * Returns whether startTime lies in the half-open range from beginTime up to endTime. For
     * example, "07:30" is inside 06:00 to 12:00, while "12:00" is outside it but inside 12:00 to
     * 18:00.
     */
    private boolean isBetweenTime(String startTime, String beginTime, String endTime) {
        Log.e(TAG, "startTime: " + startTime);
        Log.e(TAG, "beginTime: " + beginTime);
        Log.e(TAG, "endTime: " + endTime);
        Date startTimeDate = null;
        Date beginTimeDate = null;
        Date endTimeDate = null;
        try {
            startTimeDate = sdfTime.parse(startTime);
            beginTimeDate = sdfTime.parse(beginTime);
            endTimeDate = sdfTime.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 区间包含起点，不包含终点
        if (!startTimeDate.before(beginTimeDate) && startTimeDate.before(endTimeDate)) {
            Log.e(TAG, "between");
            return true;
        } else {
            Log.e(TAG, "notbetween");
            return false;
        }
    }

    /**
     * Linear search by name in fromStationslist; the response loop uses it to keep that list free
     * of duplicates.
     */
    private boolean isHasFromStation(String fromStation) {
        boolean isHas=false;
        for (int i = 0; i < fromStationslist.size(); i++) {
            SelectStation station = fromStationslist.get(i);
            if (station.getStation().equals(fromStation)){
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * Linear search by name in toStationslist, used the same way for arrival stations.
     */
    private boolean isHasToStation(String toStation) {
        boolean isHas=false;
        for (int i = 0; i < toStationslist.size(); i++) {
            SelectStation station = toStationslist.get(i);
            if (station.getStation().equals(toStation)){
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * Returns whether any entry in selectStations has exactly this name; an empty list always
     * gives false.
     */
    private boolean isHasSelectStation(List<SelectStation> selectStations, String station) {
        boolean isHas=false;
        for (int i = 0; i < selectStations.size(); i++) {
            SelectStation selectStation = selectStations.get(i);
            if (selectStation.getStation().equals(station)){
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or any other request code, leaves the date and list unchanged.
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            final String date = data.getStringExtra("date");
             mStringToDate = DateUtil.StringToDate(date);
            mTrainDate = date;
            // An empty date makes the shown date today; mTrainDate and the query still use the
            // returned string.
            if (StringUtil.isEmpty(date)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                java.sql.Date curDate = new java.sql.Date(System.currentTimeMillis());//获取当前时间
                String nowDate = formatter.format(curDate);//当前时间的日期
                mStringToDate = curDate;

            }
            // The Calendar round trip adds no offset, so getDay is the same instant as
            // mStringToDate and only feeds the month-and-day format.
            Calendar caLast = Calendar.getInstance();//获得一个日历的实例
            caLast.setTime(mStringToDate);
            Date getDay = caLast.getTime();
            SimpleDateFormat formatterGet = new SimpleDateFormat("MM月dd日");
            String getDayNow = formatterGet.format(getDay);//选择的日期
            mTv_goupiao_ste_date.setText(getDayNow);
            mStringToDate = getDay;
            // The query uses the date string from the picker, which now matches mTrainDate.
            getTicket(date);
        }
    }
}
