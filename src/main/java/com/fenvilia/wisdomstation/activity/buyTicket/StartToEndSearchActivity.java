/*
 * Shows the trains running between two stations on a chosen date, fetched from a remote ticket
 * query and parsed into Station12306Bean rows for a RecyclerView. onCreate reads the stations,
 * date and flags from the launching Intent, builds the views, sends the query and wires the
 * clicks. The asynchronous Response callback parses each pipe-separated record, rebuilds mList and
 * the from/to station name lists, and then creates the adapter. The previous-day, next-day and
 * picked-date actions keep mStringToDate and mTrainDate in step and query again. The three filter
 * popups call back into inner listener classes that rebuild the shown list from mList, and tapping
 * a row opens SeatBookingActivity with that row.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.adapter.CheCiAdapter;
import com.fenvilia.wisdomstation.adapter.MyItemClickListener;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.SelectStation;
import com.fenvilia.wisdomstation.bean.Station12306Bean;
import com.fenvilia.wisdomstation.bean.Ticket12306Bean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.ServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BuyTicketUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ModelFilterPopupWindow;
import com.fenvilia.wisdomstation.view.StationsFilterPopupWindow;
import com.fenvilia.wisdomstation.view.TimeFilterPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class StartToEndSearchActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mIvBack;
    private TextView mTvGrabTicket;
    private NewStation mStartStation;
    private NewStation mEndStation;
    private TextView mTvQianYiTian;
    private TextView mTvHouYiTian;
    /**
     * Currently shown travel date as a Date; the day-step buttons shift it, and it is kept matched
     * with mTrainDate, the string form sent to the query.
     */
    private Date mStringToDate;
    public TextView mTv_goupiao_ste_date;
    private RecyclerView mRvCheCi;
    private LinearLayoutManager mLayoutManager;
    private CheCiAdapter mCheCiAdapter;
    /**
     * Full parsed result of the latest successful query. Every filter starts from this list, and a
     * new non-empty response replaces it rather than appending to it.
     */
    private ArrayList<Station12306Bean> mList = new ArrayList<>();
    private String mTrainDate;
    private TextView mTv_nosearch;
    private RelativeLayout mLl_transfer;
    /**
     * Read from the Intent extra "type" (0 if absent) and passed both to BuyTicketUtil.getTitle
     * and on to SeatBookingActivity.
     */
    private int type;
    private RelativeLayout rlFilter;
    private TextView tvTimeFilter;
    private TextView tvModelFilter;
    private TextView tvStationFilter;
    /**
     * Distinct departure station names from the latest result, each with its flag set to false,
     * handed to the station filter popup; toStationslist is the arrival-side counterpart.
     */
    private List<SelectStation> fromStationslist = new ArrayList<>();
    private List<SelectStation> toStationslist = new ArrayList<>();
    /**
     * When true, the list shown after each query keeps only train codes starting with G, D or C.
     */
    private boolean checkbox1IsChecked;

    /**
     * Order matters here. initData must run before initView, which reads the stations and the
     * date. The query is sent only after the views its callback touches exist, and initOnclick
     * comes last because it needs those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starttoendsearch_activity);
        initData();
        initView();
        getTicket(mTrainDate);
        initOnclick();
        AppUtil.addActivity(this);//加入Activity管理
    }
    private void initData() {
        Intent intent = getIntent();
        // The stations and the date are used later without null checks, so the launching Intent
        // must supply trainDate, startStation and endStation.
        mTrainDate = intent.getStringExtra("trainDate");
        mStartStation = (NewStation) intent.getSerializableExtra("startStation");
        mEndStation = (NewStation) intent.getSerializableExtra("endStation");
        checkbox1IsChecked = intent.getBooleanExtra("checkbox1IsChecked", false);
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(BuyTicketUtil.getTitle(mStartStation.getName()+" - "+mEndStation.getName(),type));
        mTvGrabTicket = (TextView) findViewById(R.id.tv_GrabTicket);
        mTvQianYiTian = (TextView) findViewById(R.id.tv_qian_yi_tian);
        mTvHouYiTian = (TextView) findViewById(R.id.tv_hou_yi_tian);
        mTv_goupiao_ste_date = (TextView) findViewById(R.id.tv_goupiao_ste_date);
        // mTrainDate must be in the form DateUtil.stringToDate accepts; the parsed Date is both
        // displayed and used as the base for the day-step buttons.
        mStringToDate = DateUtil.stringToDate(mTrainDate);
        // Shows only month and day, e.g. the 5th of March is shown as 03月05日.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");

        String format = simpleDateFormat.format(mStringToDate);
        mTv_goupiao_ste_date.setText(format);
        mRvCheCi = (RecyclerView) findViewById(R.id.rv_che_ci);
        mTv_nosearch = (TextView) findViewById(R.id.tv_nosearch);
        mLl_transfer = (RelativeLayout) findViewById(R.id.ll_transfer);
        rlFilter = (RelativeLayout) findViewById(R.id.rl_filter);
        tvTimeFilter = (TextView) findViewById(R.id.tv_time_filter);
        tvModelFilter = (TextView) findViewById(R.id.tv_model_filter);
        tvStationFilter = (TextView) findViewById(R.id.tv_station_filter);
    }
    /**
     * Shows the progress indicator and sends the query for traindate between the two stations'
     * codes with passenger type ADULT. Response with action id 1 hides the indicator and fills the
     * list when the reply arrives.
     */
    private void getTicket(String traindate) {
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext)
                .queryTicket(ServiceAPI.LEFTTICKET_QUERYO, traindate, mStartStation.getStationCd(), mEndStation.getStationCd(), "ADULT")
                .enqueue(new Response<>(1));

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Runs after each successful query, so a new adapter over the fresh mList replaces any
        // earlier one. handlerShowData then narrows the shown list when checkbox1IsChecked is set.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCheCi.setLayoutManager(mLayoutManager);
        mCheCiAdapter = new CheCiAdapter(mContext, mList,listener);
        mCheCiAdapter.notifyDataSetChanged();
        mRvCheCi.setAdapter(mCheCiAdapter);
        handlerShowData(checkbox1IsChecked);

    }

    /**
     * Each view gets this activity as its click handler through the DotOnclickListener wrapper, so
     * every tap ends in onClick.
     */
    private void initOnclick() {
        mIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mTvGrabTicket.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mTvQianYiTian.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mTvHouYiTian.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mTv_goupiao_ste_date.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mLl_transfer.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));


        rlFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        tvTimeFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        tvModelFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        tvStationFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * recyclerview中item的点击事件，需要获取信息组装到另一个activity
     */
    private MyItemClickListener listener = new MyItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // The position indexes the adapter's current data, which may be a filtered list.
            // Reading mList here would pick a different train once a filter is on.
            List<Station12306Bean> data = mCheCiAdapter.getData();
            Station12306Bean bean = data.get(postion);
            Intent intent = new Intent(mContext, SeatBookingActivity.class);
            intent.putExtra("station12306Bean", bean);
            intent.putExtra("mTrainDate",mTrainDate);
            // ticketsBean is forwarded unchanged from the Intent that opened this screen,
            // alongside the chosen row, the date and the type.
            intent.putExtra("ticketsBean", getIntent().getSerializableExtra("ticketsBean") );
            intent.putExtra("type",type);
            startActivity(intent);
        }

    };

    /**
     * 处理 是否显示动车组和高铁
     * @param checked
     */
    private void handlerShowData(boolean checked) {
        // With the flag off, the adapter keeps showing the full mList it was built with.
        if (!checked){
            return;
        }
        ArrayList<Station12306Bean> arrayList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            Station12306Bean bean = mList.get(i);
            String s = bean.getStation_train_code();
            // Example: the codes G101, D2203 and K571 leave only G101 and D2203 shown. This method
            // builds a new list and does not touch mList.
            if (s.startsWith("G") || s.startsWith("D") || s.startsWith("C")) {
                arrayList.add(bean);
            }
        }
        mCheCiAdapter.updateData(arrayList);
    }

    /**
     * Single handler for every view wired in initOnclick, dispatching on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_GrabTicket:
                Toast.makeText(this, "跳转界面去抢票", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_qian_yi_tian:
                java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
                // Compares full millisecond instants, so any shown date at or before the present
                // moment is refused. Stepping back is allowed only while the shown date lies in
                // the future.
                if (mStringToDate.getTime() <= date.getTime()) {
                    Toast.makeText(mContext, "抱歉！昨天的票已售完", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //获取日历
                    Calendar calendar = Calendar.getInstance();
                    //设置日期
                    calendar.setTime(mStringToDate);
                    //减一天
                    calendar.add(Calendar.DATE, -1);
                    //获取时间进行格式化
                    mStringToDate = calendar.getTime();
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日");

                    String format1 = simpleDateFormat1.format(mStringToDate);
                    mTv_goupiao_ste_date.setText(format1);
                    // mTrainDate is rebuilt from the new Date so the query and later row taps use
                    // the same day as the label.
                    mTrainDate = DateUtil.getStringDate(mStringToDate);
                    getTicket(mTrainDate);
                }
                break;
            // Adds one calendar day with Calendar, which carries over month and year ends (e.g.
            // 12月31日 becomes 01月01日), then queries again.
            case R.id.tv_hou_yi_tian:

                //获取日历
                Calendar instance = Calendar.getInstance();
                //设置日期
                instance.setTime(mStringToDate);
                //加一天
                instance.add(Calendar.DATE, 1);
                //获取时间进行格式化
                mStringToDate = instance.getTime();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日");

                String format1 = simpleDateFormat1.format(mStringToDate);
                mTv_goupiao_ste_date.setText(format1);
                mTrainDate = DateUtil.getStringDate(mStringToDate);
                getTicket(mTrainDate);

                break;
            case R.id.tv_goupiao_ste_date:
                // Request code 1 is the code onActivityResult checks for the picked date.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 1);
                break;
            case R.id.tv_model_filter://车型
                // Before any successful query the adapter is null and mList is still the initial
                // empty list. An adapter is built over it so the filter callbacks have something
                // to update.
                if (mCheCiAdapter == null){
                    mCheCiAdapter = new CheCiAdapter(mContext, mList,listener);
                    mCheCiAdapter.notifyDataSetChanged();
                    mRvCheCi.setAdapter(mCheCiAdapter);
                    handlerShowData(checkbox1IsChecked);
                }
                // The shown list is reset to all of mList before the popup opens. Choosing "all",
                // which makes beginFilter change nothing, therefore leaves every train visible.
                mCheCiAdapter.updateData(mList);
                ModelFilterPopupWindow modelPop = new ModelFilterPopupWindow(this, new ModelFilterLisener());
                modelPop.resetStatus();
                modelPop.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_station_filter://车站
                if (mCheCiAdapter == null){
                    mCheCiAdapter = new CheCiAdapter(mContext, mList,listener);
                    mCheCiAdapter.notifyDataSetChanged();
                    mRvCheCi.setAdapter(mCheCiAdapter);
                    handlerShowData(checkbox1IsChecked);
                }
                mCheCiAdapter.updateData(mList);
                StationsFilterPopupWindow stationsPop = new StationsFilterPopupWindow(this, new StationFilterLisener());
                // The popup gets the from/to name lists built from the latest successful query.
                stationsPop.resetStatus(fromStationslist, toStationslist);
                stationsPop.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_time_filter://时间
                if (mCheCiAdapter == null){
                    mCheCiAdapter = new CheCiAdapter(mContext, mList,listener);
                    mCheCiAdapter.notifyDataSetChanged();
                    mRvCheCi.setAdapter(mCheCiAdapter);
                    handlerShowData(checkbox1IsChecked);
                }
                mCheCiAdapter.updateData(mList);
                TimeFilterPopupWindow timePop = new TimeFilterPopupWindow(this, new TimeFilterLisener());
                timePop.resetStatus();
                timePop.showAtLocation(mRvCheCi, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Callback object for the time popup. beginFilter rebuilds the shown list from mList by
     * departure time when type is 1, and by arrival time for any other type.
     */
    public class TimeFilterLisener {
        public void beginFilter(int type, boolean all, boolean early, boolean morning, boolean afternoon, boolean evening){
            if (type == 1){//出发时间
                // Each selected period adds its matching trains in a separate pass over mList, so
                // results are grouped by period rather than kept in mList order. Selecting no
                // period while all is false shows an empty list.
                if (!all){
                    ArrayList<Station12306Bean> stationList = new ArrayList<>();
                if (early){
                    for (int i=0; i< mList.size(); i++) {
                        Station12306Bean bean = mList.get(i);
                        String start_time = bean.getStart_time();
                        // The periods are 00:00-06:00, 06:00-12:00, 12:00-18:00 and 18:00-24:00,
                        // given as HH:mm strings; how the edges are treated depends on
                        // DateUtil.isBetweenTime.
                        boolean betweenTime = DateUtil.isBetweenTime(start_time, "00:00", "06:00");
                        if (betweenTime) {
                            stationList.add(bean);
                        }
                    }
                }
                if (morning){
                    for (int i=0; i< mList.size(); i++) {
                        Station12306Bean bean = mList.get(i);
                        String start_time = bean.getStart_time();
                        boolean betweenTime = DateUtil.isBetweenTime(start_time, "06:00", "12:00");
                        if (betweenTime) {
                            stationList.add(bean);
                        }
                    }
                }
                if (afternoon){
                    for (int i=0; i< mList.size(); i++) {
                        Station12306Bean bean = mList.get(i);
                        String start_time = bean.getStart_time();
                        boolean betweenTime = DateUtil.isBetweenTime(start_time, "12:00", "18:00");
                        if (betweenTime) {
                            stationList.add(bean);
                        }
                    }
                }
                if (evening){
                    for (int i=0; i< mList.size(); i++) {
                        Station12306Bean bean = mList.get(i);
                        String start_time = bean.getStart_time();
                        boolean betweenTime = DateUtil.isBetweenTime(start_time, "18:00", "24:00");
                        if (betweenTime) {
                            stationList.add(bean);
                        }
                    }
                }
                mCheCiAdapter.updateData(stationList);
                }
            }else {//到站时间
                // Mirrors the departure branch, but tests getArrive_time against the same four
                // periods.
                if (!all){
                    ArrayList<Station12306Bean> stationList = new ArrayList<>();
                    if (early){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String arrive_time = bean.getArrive_time();
                            boolean betweenTime = DateUtil.isBetweenTime(arrive_time, "00:00", "06:00");
                            if (betweenTime) {
                                stationList.add(bean);
                            }
                        }
                    }
                    if (morning){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String arrive_time = bean.getArrive_time();
                            boolean betweenTime = DateUtil.isBetweenTime(arrive_time, "06:00", "12:00");
                            if (betweenTime) {
                                stationList.add(bean);
                            }
                        }
                    }
                    if (afternoon){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String arrive_time = bean.getArrive_time();
                            boolean betweenTime = DateUtil.isBetweenTime(arrive_time, "12:00", "18:00");
                            if (betweenTime) {
                                stationList.add(bean);
                            }
                        }
                    }
                    if (evening){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String arrive_time = bean.getArrive_time();
                            boolean betweenTime = DateUtil.isBetweenTime(arrive_time, "18:00", "24:00");
                            if (betweenTime) {
                                stationList.add(bean);
                            }
                        }
                    }
                    mCheCiAdapter.updateData(stationList);
                }
            }
        }
    }

    /**
     * Callback object for the train type popup; with all true it leaves the list onClick already
     * reset to mList.
     */
    public class ModelFilterLisener {
        public void beginFilter(boolean all, boolean gd, boolean tz, boolean k){
                // Buckets trains by the first letter of the code: gd takes G, D or C, tz takes T
                // or Z, and k takes K. The prefixes don't overlap, so each train is added at most
                // once, and codes starting with any other character are dropped. Example: gd and k
                // checked over [K1, G2, T3, D4] gives [G2, D4, K1].
                if (!all){
                    ArrayList<Station12306Bean> stationList = new ArrayList<>();
                    if (gd){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String station_train_code = bean.getStation_train_code();
                            if (station_train_code.startsWith("G") || station_train_code.startsWith("D") || station_train_code.startsWith("C")) {
                                stationList.add(bean);
                            }
                        }
                    }
                    if (tz){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String station_train_code = bean.getStation_train_code();
                            if (station_train_code.startsWith("T") || station_train_code.startsWith("Z")) {
                                stationList.add(bean);
                            }
                        }
                    }
                    if (k){
                        for (int i=0; i< mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String station_train_code = bean.getStation_train_code();
                            if (station_train_code.startsWith("K")) {
                                stationList.add(bean);
                            }
                        }
                    }
                    mCheCiAdapter.updateData(stationList);
                }
        }
    }

    /**
     * Callback object for the station popup, which passes the names picked on each side.
     */
    public class StationFilterLisener {
        public void beginFilter(int type, boolean all, List<SelectStation> selectStartStation, List<SelectStation> selectEndStation){
            // Type 1 matches each train's departure station name against the picked names, and any
            // other type matches the arrival name. Matching is exact string equality, and an empty
            // selection yields an empty list.
            if (type == 1){//出发车站
                if (!all){
                    // This loop only logs the picked names.
                    for (int i = 0; i < selectStartStation.size(); i++) {
                        Log.e(TAG, "selectStartStation: "+selectStartStation.get(i).getStation());
                    }
                    ArrayList<Station12306Bean> stationList = new ArrayList<>();
                    for (int i=0; i< mList.size(); i++) {

                        Station12306Bean bean = mList.get(i);
                        String from_station_name = bean.getFrom_station_name();
                        if (isHasSelectStation(selectStartStation,from_station_name)){
                            stationList.add(bean);
                        }
                    }
                    mCheCiAdapter.updateData(stationList);
                }
            }else {//到站车站
                if (!all){
                    for (int i = 0; i < selectEndStation.size(); i++) {
                        Log.e(TAG, "selectEndStation: "+selectEndStation.get(i).getStation());
                    }
                    ArrayList<Station12306Bean> stationList = new ArrayList<>();
                    for (int i=0; i< mList.size(); i++) {

                        Station12306Bean bean = mList.get(i);
                        String to_station_name = bean.getTo_station_name();
                        if (isHasSelectStation(selectEndStation,to_station_name)){
                            stationList.add(bean);
                        }
                    }
                    mCheCiAdapter.updateData(stationList);
                }
            }
        }
    }

    /**
     * Linear search used while a response is parsed to keep fromStationslist free of duplicate
     * names; e.g. trains leaving from A, B, A give [A, B].
     */
    private boolean isHasFromStation(String newfromname) {
        boolean ishas = false;
        for (int i = 0; i < fromStationslist.size(); i++) {
            String station = fromStationslist.get(i).getStation();

            if (station.equals(newfromname)){
                ishas = true;
                break;
            }
        }
        return ishas;
    }
    /**
     * Same duplicate check for toStationslist, run on arrival names.
     */
    private boolean isHasToStation(String newToname) {
        boolean ishas = false;
        for (int i = 0; i < toStationslist.size(); i++) {
            String station = toStationslist.get(i).getStation();

            if (station.equals(newToname)){
                ishas = true;
                break;
            }
        }
        return ishas;
    }

    /**
     * General form of the two checks above, run against a list passed in by the station popup; it
     * stops at the first equal name.
     */
    private boolean isHasSelectStation(List<SelectStation> selectStationList, String stationName) {
        boolean ishas = false;
        for (int i = 0; i < selectStationList.size(); i++) {
            String station = selectStationList.get(i).getStation();

            if (station.equals(stationName)){
                ishas = true;
                break;
            }
        }
        return ishas;
    }


    /**
     * 日期选择返回后，按所选日期重新查询
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker started with request code 1 and confirmed with RESULT_OK is handled. A
        // cancelled picker leaves the date and the list as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String time = data.getStringExtra("date");
            mStringToDate=DateUtil.stringToDate(time);
            mTrainDate=time;
            // When the picker returns an empty date string, the shown label falls back to the
            // current day.
            if (TextUtils.isEmpty(time)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                java.sql.Date d = new java.sql.Date(System.currentTimeMillis());
                sdf.format(d);
                mStringToDate = d;

            }


            //获取日历
            Calendar instance = Calendar.getInstance();
            //设置日期
            instance.setTime(mStringToDate);
            //获取时间进行格式化

            Date time2 = instance.getTime();
            mStringToDate=time2;
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日");

            String format1 = simpleDateFormat1.format(time2);
            mTv_goupiao_ste_date.setText(format1);

            // The query uses the returned string directly. mTrainDate was set to the same string
            // above, so row taps pass on the picked day.
            getTicket(time);
        }
    }

    /**
     * Retrofit callback whose actionId selects how the body is read. Only 1, the ticket query, is
     * handled; any other id just hides the progress indicator.
     */
    private class Response<T> extends Callback<T> {

        private int actionId;

        public Response(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, retrofit2.Response<T> response) {
            // The indicator is hidden first so it clears on every outcome, including a null body.
            hidKprogress();

            T body = response.body();
            if (actionId == 1) {
                Ticket12306Bean ticket12306Bean = (Ticket12306Bean) body;
                if (ticket12306Bean != null && ticket12306Bean.data != null) {
                    List<String> result = ticket12306Bean.data.result;
                    // An empty result shows the no-result text and leaves mList, the station lists
                    // and the adapter from the previous query as they were.
                    if (result.size()==0){
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);

                    }else {
                        // Fresh lists for each response, so station names from an earlier date
                        // don't carry over into the station filter.
                        fromStationslist = new ArrayList<>();
                        toStationslist = new ArrayList<>();
                        ArrayList<Station12306Bean> listBean = getListBean(result);
                        mList=listBean;
                        for (int i = 0; i < mList.size(); i++) {
                            Station12306Bean bean = mList.get(i);
                            String from_station_name = bean.getFrom_station_name();
                            String to_station_name = bean.getTo_station_name();
                            if (!isHasFromStation(from_station_name)) {
                                fromStationslist.add(new SelectStation(from_station_name,false));
                            }
                            if (!isHasToStation(to_station_name)) {
                                toStationslist.add(new SelectStation(to_station_name,false));
                            }
                        }
                        // initAdapter must run after mList is replaced, since it builds the
                        // adapter over the current mList.
                        initAdapter();
                        mTv_nosearch.setVisibility(View.GONE);
                        mRvCheCi.setVisibility(View.VISIBLE);
                    }
                }else {
                    mTv_nosearch.setVisibility(View.VISIBLE);
                    mRvCheCi.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Network or conversion failures show the no-result text and a short toast; mList keeps
         * its previous contents.
         */
        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
            hidKprogress();
            mTv_nosearch.setVisibility(View.VISIBLE);
            mRvCheCi.setVisibility(View.GONE);
            ToastUtil.showShort(mContext, "余票查询失败");
        }
    }

    /**
     * 解析余票查询结果，每条车次记录的字段以"|"分隔
     */
    private ArrayList<Station12306Bean> getListBean(List<String> list) {
        // Reads each record as positional fields. The field order is fixed, so every index++ read
        // must stay in the same sequence as the record layout; inserting or removing one read
        // shifts every later field.
        ArrayList<Station12306Bean> listBeen = new ArrayList<>();
        List<City> allCites = AppUtil.getAllCites(mContext);
        for (int i = 0; i < list.size(); i++) {
            Station12306Bean bean = new Station12306Bean();
            String str = list.get(i);
            // The pattern [|] is needed because a bare | in a regular expression means
            // alternation. Example: "x|y||z" splits into x, y, an empty string and z.
            String[] split = str.split("[|]");
            int index = 0;
            String secretStr = split[index++];
            // Records whose first field is empty or the text "null" are skipped before any other
            // field is read, so they never reach mList or the station lists.
            if (TextUtils.isEmpty(secretStr) ||"null".equals(secretStr)){
                continue;
            }
            String buttonTextInfo = split[index++];
            String train_no = split[index++];
            String station_train_code = split[index++];
            String start_station_telecode = split[index++];
            String end_station_telecode = split[index++];
            String from_station_telecode = split[index++];
            String to_station_telecode = split[index++];
            String start_time = split[index++];
            String arrive_time = split[index++];
            String lishi = split[index++];
            String canWebBuy = split[index++];
            String yp_info = split[index++];
            String start_train_date = split[index++];
            String train_seat_feature = split[index++];
            String location_code = split[index++];
            String from_station_no = split[index++];
            String to_station_no = split[index++];
            String is_support_card = split[index++];
            String controlled_train_flag = split[index++];
            String gg_num = split[index++];
            // Each seat-count field from gg_num to srrb_num falls back to "--" when empty, so none
            // of them is stored as an empty string.
            if (TextUtils.isEmpty(gg_num))gg_num="--";
            String gr_num = split[index++];
            if (TextUtils.isEmpty(gr_num))gr_num="--";
            String qt_num = split[index++];
            if (TextUtils.isEmpty(qt_num))qt_num="--";
            String rw_num = split[index++];
            if (TextUtils.isEmpty(rw_num))rw_num="--";
            String rz_num = split[index++];
            if (TextUtils.isEmpty(rz_num))rz_num="--";
            String tz_num = split[index++];
            if (TextUtils.isEmpty(tz_num))tz_num="--";
            String wz_num = split[index++];
            if (TextUtils.isEmpty(wz_num))wz_num="--";
            String yb_num = split[index++];
            if (TextUtils.isEmpty(yb_num))yb_num="--";
            String yw_num = split[index++];
            if (TextUtils.isEmpty(yw_num))yw_num="--";
            String yz_num = split[index++];
            if (TextUtils.isEmpty(yz_num))yz_num="--";
            String ze_num = split[index++];
            if (TextUtils.isEmpty(ze_num))ze_num="--";
            String zy_num = split[index++];
            if (TextUtils.isEmpty(zy_num))zy_num="--";
            String swz_num = split[index++];
            if (TextUtils.isEmpty(swz_num))swz_num="--";
            String srrb_num = split[index++];
            if (TextUtils.isEmpty(srrb_num))srrb_num="--";
            String yp_ex = split[index++];
            String seat_types = split[index++];
            Log.e(TAG, str);
            bean.setSecretStr(secretStr);
            bean.setButtonTextInfo(buttonTextInfo);
            bean.setTrain_no(train_no);
            bean.setStation_train_code(station_train_code);
            bean.setStart_station_telecode(start_station_telecode);
            bean.setEnd_station_telecode(end_station_telecode);
            bean.setFrom_station_telecode(from_station_telecode);
            bean.setTo_station_telecode(to_station_telecode);
            bean.setStart_time(start_time);
            bean.setArrive_time(arrive_time);
            bean.setLishi(lishi);
            bean.setCanWebBuy(canWebBuy);
            bean.setYp_info(yp_info);
            bean.setStart_train_date(start_train_date);
            bean.setTrain_seat_feature(train_seat_feature);
            bean.setLocation_code(location_code);
            bean.setFrom_station_no(from_station_no);
            bean.setTo_station_no(to_station_no);
            bean.setIs_support_card(is_support_card);
            bean.setControlled_train_flag(controlled_train_flag);
            bean.setGg_num(gg_num);
            bean.setGr_num(gr_num);
            bean.setQt_num(qt_num);
            bean.setRw_num(rw_num);
            bean.setRz_num(rz_num);
            bean.setTz_num(tz_num);
            bean.setWz_num(wz_num);
            bean.setYb_num(yb_num);
            bean.setYw_num(yw_num);
            bean.setYz_num(yz_num);
            bean.setZe_num(ze_num);
            bean.setZy_num(zy_num);
            bean.setSwz_num(swz_num);
            bean.setSrrb_num(srrb_num);
            bean.setYp_ex(yp_ex);
            bean.setSeat_types(seat_types);
            // Station names are not read from the record. They are looked up from the from/to
            // telecodes in the city list loaded once before the loop, and these names are what the
            // station filters compare against.
            City start = AppUtil.getCity(from_station_telecode,allCites);
            City to = AppUtil.getCity(to_station_telecode,allCites);
            bean.setFrom_station_name(start.getName());
            bean.setTo_station_name(to.getName());

            listBeen.add(bean);
        }
        return listBeen;
    }

}
