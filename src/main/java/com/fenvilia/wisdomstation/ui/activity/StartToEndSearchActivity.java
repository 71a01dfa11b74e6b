/*
 * Shows the trains found for a start and end station on one travel date, and lets the user move
 * that date. onCreate reads the date and station names from the launching Intent, builds the
 * views, sends the first GetTicket query through AppApi, then wires the clicks. Each query's
 * callback parses the JSON reply with Gson into GetTicketBean and either fills the RecyclerView
 * through CheCiAdapter or shows the no-results text. The shared field mStringToDate holds the date
 * on screen. The previous-day and next-day buttons shift it by one calendar day and query again,
 * while a date-picker result resets it from AppData.TrainDate and queries through http.
 * AppData.IsLogin decides whether AppData.Uid is sent with each query.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.CheCiAdapter;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;

/*车次---》 搜索结果*/
public class StartToEndSearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvBack;
    private TextView mTvStartStation;
    private TextView mTvEndStation;
    private TextView mTvGrabTicket;
    private TextView mTvQianYiTian;
    private TextView mTvHouYiTian;
    /**
     * Train list, toggled against mTv_nosearch so that exactly one of the two is visible after a
     * reply with state "1" or "2".
     */
    private RecyclerView mRvCheCi;
    /**
     * Latest parsed reply; each query callback overwrites it, so it holds whichever reply was
     * handled last, not necessarily the one for the latest request.
     */
    private GetTicketBean mGetTicketBean;
    private LinearLayoutManager mLayoutManager;
    private CheCiAdapter mCheCiAdapter;
    /**
     * List from the latest reply; initAdapter hands this reference to a new CheCiAdapter.
     */
    private List<GetTicketBean.ListBeanXX> mList;
    private LinearLayout mLlTuijianpaixu;
    private LinearLayout mLlQuanbuchexing;
    private LinearLayout mLlZongheshaixuan;
    private FrameLayout mFlSpecificTrain;
    private LinearLayout mLlXzDate;
    /**
     * Shows the search date as month and day; this class updates it on each day shift and
     * date-picker result, and it is public so code outside this class can reach it.
     */
    public TextView mTv_goupiao_ste_date;
    private TextView mTv_nosearch;
    /**
     * Raw date string from the Intent, used only for the first display and the first query; later
     * queries take their date from mStringToDate or AppData.TrainDate.
     */
    private String mTrainDate;
    /**
     * Start and end values shown in the header and sent with every GetTicket call, including the
     * day-shift and date-picker ones.
     */
    private String mStartStation;
    private String mEndStation;
    private int mCode;
    /**
     * Date currently on screen and the base for the previous/next-day arithmetic; every date
     * change writes it back, so consecutive clicks build on each other.
     */
    private Date mStringToDate;
    private String mFromStation; //起点
    private String mToStation; //终点

    /**
     * Holds the most recently created instance so other classes can reach this screen; this class
     * assigns it in onCreate and clears it in onDestroy.
     */
    public static StartToEndSearchActivity startToEndSearchActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starttoendsearch_activity);
        // Set before any request starts, so the handle is available while the first query is still
        // pending.
        startToEndSearchActivity = StartToEndSearchActivity.this;
        //获取传递过来的数据
        Intent intent = getIntent();
        // Only the TrainDate, StartStation and EndStation extras feed the screen and queries;
        // FromStation and ToStation are only written to the log below.
        mTrainDate = intent.getStringExtra("TrainDate");
        mStartStation = intent.getStringExtra("StartStation");
        mEndStation = intent.getStringExtra("EndStation");
        mFromStation = intent.getStringExtra("FromStation");
        mToStation = intent.getStringExtra("ToStation");

        LogUtil.e("获取到搜索数据","日期---"+mTrainDate+"---起点---"+mFromStation+"---终点---"+mToStation);

        // initView must run first, because initData's callbacks and initOnclick use the views it
        // looks up.
        initView();
        initData();
        initOnclick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the static handle only if it still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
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
        //得到Date
        mStringToDate = DateUtil.StringToDate(mTrainDate);
        // The pattern keeps only month and day, so the year never appears in the header.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String dateNowShow = formatter.format(mStringToDate);
        mTv_goupiao_ste_date.setText(dateNowShow);
        mLlTuijianpaixu = (LinearLayout) findViewById(R.id.ll_tuijianpaixu);
        mLlQuanbuchexing = (LinearLayout) findViewById(R.id.ll_quanbuchexing);
        mLlZongheshaixuan = (LinearLayout) findViewById(R.id.ll_zongheshaixuan);
        mFlSpecificTrain = (FrameLayout) findViewById(R.id.fl_specific_train);
        mRvCheCi = (RecyclerView) findViewById(R.id.rv_che_ci);
        mTv_nosearch = (TextView) findViewById(R.id.tv_nosearch);
    }

    private void initData() {
        // The loading indicator started here is hidden in both callbacks, whichever way the
        // request ends.
        showLoading();
        LogUtil.e("搜索====》》》",mStartStation + "- 到 -"+mEndStation+"----"+mTrainDate);
        // Logged-in users go through the GetTicket overload that also takes AppData.Uid; otherwise
        // the same request goes out without it.
        if (AppData.IsLogin) {
            AppApi.getInstance().GetTicket(AppData.Uid, mStartStation, mEndStation, mTrainDate, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("搜索失败的原因", "" + e);
                    hidLoading();
                    // Unlike http and the day buttons, the first query also tells the query view,
                    // through its static instance, to refresh its list, after a failure as well as
                    // after a reply.
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("访问成功后拿到的数据", response);
                    Gson gson = new Gson();
                    // Gson maps the JSON reply onto GetTicketBean; list and state are then read
                    // from its fields directly.
                    mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                    // mList is replaced before the state is checked, so it changes even when the
                    // state is neither "1" nor "2".
                    mList = mGetTicketBean.list;
                    String state = mGetTicketBean.state;
                    // State "1" means results came back: an empty list shows the no-results text
                    // and a non-empty one builds the adapter. State "2" shows the no-results text.
                    // Any other state leaves both views as they were, but the indicator is still
                    // hidden.
                    if (state.equals("1")) {
                        if (mList.size() == 0) {
                            mTv_nosearch.setVisibility(View.VISIBLE);
                            mRvCheCi.setVisibility(View.GONE);
                        } else {
                            //设置适配器
                            initAdapter();
                            mTv_nosearch.setVisibility(View.GONE);
                            mRvCheCi.setVisibility(View.VISIBLE);
                        }
                    } else if (state.equals("2")) {
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);
                    }
                    hidLoading();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                }
            });
        } else {
            // Same handling as the logged-in branch above, without the user id.
            AppApi.getInstance().GetTicket(mStartStation, mEndStation, mTrainDate, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("搜索失败的原因", "" + e);
                    hidLoading();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("访问成功后拿到的数据", response);
                    Gson gson = new Gson();
                    mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                    mList = mGetTicketBean.list;
                    String state = mGetTicketBean.state;
                    if (state.equals("1")) {
                        if (mList.size()==0){
                            mTv_nosearch.setVisibility(View.VISIBLE);
                            mRvCheCi.setVisibility(View.GONE);
                        }else{
                            //设置适配器
                            initAdapter();
                            mTv_nosearch.setVisibility(View.GONE);
                            mRvCheCi.setVisibility(View.VISIBLE);
                        }
                    }else if (state.equals("2")){
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);
                    }
                    hidLoading();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                }
            });
        }
    }

    private void initAdapter() {
        // Each call builds a fresh layout manager and adapter that replace the previous ones, so
        // the list shows only the reply handled last.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCheCi.setLayoutManager(mLayoutManager);
        mCheCiAdapter = new CheCiAdapter(context, mList);
        // setAdapter is what makes the RecyclerView bind the new list.
        mCheCiAdapter.notifyDataSetChanged();
        mRvCheCi.setAdapter(mCheCiAdapter);
    }


    /**
     * Every listener is this activity; onClick picks the action by view id.
     */
    private void initOnclick() {
        mIvBack.setOnClickListener(this);
        mTvGrabTicket.setOnClickListener(this);
        mTvQianYiTian.setOnClickListener(this);
        mTvHouYiTian.setOnClickListener(this);
        mLlXzDate.setOnClickListener(this);
        mLlTuijianpaixu.setOnClickListener(this);
        mLlQuanbuchexing.setOnClickListener(this);
        mLlZongheshaixuan.setOnClickListener(this);
    }
    /*http*/
    public void http(String mqidian, String mzhongdian, final String mdatatime) {
        // Runs a query for explicit start, end and date strings and is used after a date is
        // picked. It repeats initData's handling, except that it never refreshes the query view.
        showLoading();
        LogUtil.e("搜索====》》》",mqidian + "- 到 -"+mzhongdian+"----"+mdatatime);
        // Same login split as initData: the user id is sent only when logged in.
        if (AppData.IsLogin) {
            AppApi.getInstance().GetTicket(AppData.Uid, mqidian, mzhongdian, mdatatime, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("搜索失败的原因", "" + e);
                    hidLoading();
                    Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("访问成功后拿到的数据", response);
                    Gson gson = new Gson();
                    mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                    mList = mGetTicketBean.list;
                    String state = mGetTicketBean.state;
                    if (state.equals("1")) {
                        if (mList.size() == 0) {
                            mTv_nosearch.setVisibility(View.VISIBLE);
                            mRvCheCi.setVisibility(View.GONE);
                        } else {
                            //设置适配器
                            initAdapter();
                            mTv_nosearch.setVisibility(View.GONE);
                            mRvCheCi.setVisibility(View.VISIBLE);
                        }
                    } else if (state.equals("2")) {
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);
                    }
                    hidLoading();
                }
            });
        } else {
            AppApi.getInstance().GetTicket(mqidian, mzhongdian, mdatatime, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("搜索失败的原因", "" + e);
                    hidLoading();
                    Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("访问成功后拿到的数据", response);
                    Gson gson = new Gson();
                    mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                    mList = mGetTicketBean.list;
                    String state = mGetTicketBean.state;
                    if (state.equals("1")) {
                        if (mList.size()==0){
                            mTv_nosearch.setVisibility(View.VISIBLE);
                            mRvCheCi.setVisibility(View.GONE);
                        }else{
                            //设置适配器
                            initAdapter();
                            mTv_nosearch.setVisibility(View.GONE);
                            mRvCheCi.setVisibility(View.VISIBLE);
                        }
                    }else if (state.equals("2")){
                        mTv_nosearch.setVisibility(View.VISIBLE);
                        mRvCheCi.setVisibility(View.GONE);
                    }
                    hidLoading();
                }
            });
        }
    }
    /*Onclick*/
    @Override
    public void onClick(View v) {
        // Each clickable view id registered in initOnclick has its own case here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_GrabTicket:
                // This button only shows a toast; no screen is opened.
                Toast.makeText(this, "跳转界面去抢票", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_qian_yi_tian:
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间

                // Stepping back is refused when the shown date's instant is at or before the
                // current moment, so the date can move back only while it lies in the future. For
                // example, if the shown date parses to the start of today, it is already earlier
                // than now and only the toast appears.
                if (mStringToDate.getTime() <= curDate.getTime()) {
                    Toast.makeText(context, "抱歉！昨天的票已售完", Toast.LENGTH_SHORT).show();
                } else {
                    showLoading();
                    Calendar caLast = Calendar.getInstance();
                    caLast.setTime(mStringToDate);
                    // Calendar.add on DATE rolls across month and year boundaries, so the 1st of a
                    // month steps back to the last day of the month before.
                    caLast.add(Calendar.DATE, -1);
                    Date lastDay = caLast.getTime();
                    SimpleDateFormat formatterLast = new SimpleDateFormat("MM月dd日");
                    String lastDayNow = formatterLast.format(lastDay);
                    // The header changes at once, before the reply arrives.
                    mTv_goupiao_ste_date.setText(lastDayNow);
                    // DateUtil turns the Date back into the string form that GetTicket takes.
                    String lastDate = DateUtil.getStringDate(lastDay);
                    // Stored before the request, so a second click steps from the new day even
                    // while a reply is still pending.
                    mStringToDate = lastDay;
                    LogUtil.e("搜索====》》》",mStartStation + "- 到 -"+mEndStation+"----"+lastDate);
                    // Same login split and reply handling as http, applied to the shifted date.
                    if (AppData.IsLogin) {
                        AppApi.getInstance().GetTicket(AppData.Uid, mStartStation, mEndStation, lastDate, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e("搜索失败的原因", "" + e);
                                hidLoading();
                                Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response) {
                                LogUtil.e("访问成功后拿到的数据", response);
                                Gson gson = new Gson();
                                mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                                mList = mGetTicketBean.list;
                                String state = mGetTicketBean.state;
                                if (state.equals("1")) {
                                    if (mList.size() == 0) {
                                        mTv_nosearch.setVisibility(View.VISIBLE);
                                        mRvCheCi.setVisibility(View.GONE);
                                    } else {
                                        //设置适配器
                                        initAdapter();
                                        mTv_nosearch.setVisibility(View.GONE);
                                        mRvCheCi.setVisibility(View.VISIBLE);
                                    }
                                } else if (state.equals("2")) {
                                    mTv_nosearch.setVisibility(View.VISIBLE);
                                    mRvCheCi.setVisibility(View.GONE);
                                }
                                hidLoading();
                            }
                        });
                    } else {
                        AppApi.getInstance().GetTicket(mStartStation, mEndStation, lastDate, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e("搜索失败的原因", "" + e);
                                hidLoading();
                                Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response) {
                                LogUtil.e("访问成功后拿到的数据", response);
                                Gson gson = new Gson();
                                mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                                mList = mGetTicketBean.list;
                                String state = mGetTicketBean.state;
                                if (state.equals("1")) {
                                    if (mList.size()==0){
                                        mTv_nosearch.setVisibility(View.VISIBLE);
                                        mRvCheCi.setVisibility(View.GONE);
                                    }else{
                                        //设置适配器
                                        initAdapter();
                                        mTv_nosearch.setVisibility(View.GONE);
                                        mRvCheCi.setVisibility(View.VISIBLE);
                                    }
                                }else if (state.equals("2")){
                                    mTv_nosearch.setVisibility(View.VISIBLE);
                                    mRvCheCi.setVisibility(View.GONE);
                                }
                                hidLoading();
                            }
                        });
                    }
                }
                break;
            case R.id.ll_xz_date:
                // Request code 1 is the one onActivityResult checks for.
                Intent intent = new Intent(context, DataSelectActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_hou_yi_tian:
                showLoading();
                // No bound applies going forward: each click moves one day past mStringToDate, so
                // three clicks from day N query day N+3.
                Calendar caNext = Calendar.getInstance();
                caNext.setTime(mStringToDate);
                caNext.add(Calendar.DATE, 1);
                Date nextDay = caNext.getTime();
                SimpleDateFormat formatterNext = new SimpleDateFormat("MM月dd日");
                String nextDayNow = formatterNext.format(nextDay);
                mTv_goupiao_ste_date.setText(nextDayNow);
                // The string form of the new day is what the query below sends.
                String nextDate = DateUtil.getStringDate(nextDay);
                // Saved so the previous-day button and later clicks start from the day now on
                // screen.
                mStringToDate = nextDay;
                LogUtil.e("搜索====》》》",mStartStation + "- 到 -"+mEndStation+"----"+nextDate);
                // Same login split and reply handling as the previous-day case.
                if (AppData.IsLogin) {
                    AppApi.getInstance().GetTicket(AppData.Uid, mStartStation, mEndStation, nextDate, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("搜索失败的原因", "" + e);
                            hidLoading();
                            Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("访问成功后拿到的数据", response);
                            Gson gson = new Gson();
                            mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                            mList = mGetTicketBean.list;
                            String state = mGetTicketBean.state;
                            if (state.equals("1")) {
                                if (mList.size() == 0) {
                                    mTv_nosearch.setVisibility(View.VISIBLE);
                                    mRvCheCi.setVisibility(View.GONE);
                                } else {
                                    //设置适配器
                                    initAdapter();
                                    mTv_nosearch.setVisibility(View.GONE);
                                    mRvCheCi.setVisibility(View.VISIBLE);
                                }
                            } else if (state.equals("2")) {
                                mTv_nosearch.setVisibility(View.VISIBLE);
                                mRvCheCi.setVisibility(View.GONE);
                            }
                            hidLoading();
                        }
                    });
                } else {
                    AppApi.getInstance().GetTicket(mStartStation, mEndStation, nextDate, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("搜索失败的原因", "" + e);
                            hidLoading();
                            Toast.makeText(context, "网络不稳定，请稍后", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("访问成功后拿到的数据", response);
                            Gson gson = new Gson();
                            mGetTicketBean = gson.fromJson(response, GetTicketBean.class);
                            mList = mGetTicketBean.list;
                            String state = mGetTicketBean.state;
                            if (state.equals("1")) {
                                if (mList.size()==0){
                                    mTv_nosearch.setVisibility(View.VISIBLE);
                                    mRvCheCi.setVisibility(View.GONE);
                                }else{
                                    //设置适配器
                                    initAdapter();
                                    mTv_nosearch.setVisibility(View.GONE);
                                    mRvCheCi.setVisibility(View.VISIBLE);
                                }
                            }else if (state.equals("2")){
                                mTv_nosearch.setVisibility(View.VISIBLE);
                                mRvCheCi.setVisibility(View.GONE);
                            }
                            hidLoading();
                        }
                    });
                }
                break;
            case R.id.ll_tuijianpaixu:
                // These three filter entries only show a toast.
                Toast.makeText(this, "根据算法推荐排序", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_quanbuchexing:
                Toast.makeText(this, "根据算法全部车型", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_zongheshaixuan:
                Toast.makeText(this, "根据算法综合筛选", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 with RESULT_OK is handled; the picked date is read from
        // AppData.TrainDate, not from the returned Intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mStringToDate = DateUtil.StringToDate(AppData.TrainDate);
            // An empty AppData.TrainDate falls back to the current moment, and its string form is
            // written back so the http call below gets a date.
            if (StringUtil.isEmpty(AppData.TrainDate)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                formatter.format(curDate);
                mStringToDate = curDate;
                AppData.TrainDate = DateUtil.getStringDate(curDate);
            } else {
                mStringToDate = DateUtil.StringToDate(AppData.TrainDate);
            }
            // The calendar round trip keeps the date as it is; the header just shows its month and
            // day.
            Calendar caLast = Calendar.getInstance();
            caLast.setTime(mStringToDate);
            Date getDay = caLast.getTime();
            SimpleDateFormat formatterGet = new SimpleDateFormat("MM月dd日");
            String getDayNow = formatterGet.format(getDay);
            mTv_goupiao_ste_date.setText(getDayNow);
            mStringToDate = getDay;
            mTv_goupiao_ste_date.getText().toString().trim();
            // Goes through http rather than initData, so the query view is not refreshed after a
            // picked date.
            http(mStartStation, mEndStation, AppData.TrainDate);
        }
    }
    /**
     * X509TrustManager that passes both client and server certificate checks to the platform
     * default X509 manager, which it looks up again on every check.
     */
    private class MyTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        // the platform's default trust manager, backed by the system key store
        private X509TrustManager defaultTrustManager() throws CertificateException {
            // Errors while setting up the factory are wrapped in CertificateException so the check
            // methods can throw them; a factory that lists no X509 manager also ends in
            // CertificateException.
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // The first X509TrustManager the factory lists is the one returned.
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }
    }
    /**
     * HostnameVerifier that hands each host check to HttpsURLConnection's default verifier and
     * returns its answer unchanged.
     */
    private class MyHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

}
