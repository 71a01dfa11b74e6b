/*
 * Shows one station's detail screen: satisfaction stars, a bottom banner, up to three recent
 * comments, a grid of today's traffic figures and an hourly bar chart of sent and received trains
 * or passengers. The rating, banner and comment requests run one after another, and the last one
 * fires two parallel flow requests, handled by ResponseD. The selectorType flag is shared state:
 * it picks both which slice of list the grid shows and which fields of flowList the chart plots.
 * The comment count saved from the rating response decides the layout once the station index
 * arrives. Coming back from a comment screen with RESULT_OK reloads the whole chain.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.StationFlowTypeAdapter;
import com.fenvilia.wisdomstation.adapter.comment.CommentAdapter;
import com.fenvilia.wisdomstation.bean.FlowInfo;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.StationChartBean;
import com.fenvilia.wisdomstation.bean.StationFlowTypeBean;
import com.fenvilia.wisdomstation.bean.StationIndexBean;
import com.fenvilia.wisdomstation.bean.comment.CommentBean;
import com.fenvilia.wisdomstation.bean.comment.CommentInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BannerUtils;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.PicturePopup;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StationFlowActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.vp_station_flow)
    ViewPager mViewPager;
    @BindView(R.id.dot_group_flow)
    LinearLayout dotGroup;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_station_address)
    TextView tvAddress;

    @BindView(R.id.barchart)
    BarChart barChart;
    /**
     * Scratch holders that showBarChart reassigns for every row before adding them to its lists;
     * they hold no state between calls.
     */
    private BarEntry barEntry1, barEntry2;
    /**
     * Cached by initBarChart. xAxis stays null until the first chart response, and
     * showSelectorType uses that null to skip drawing.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;
    private LimitLine limitLine;


    @BindView(R.id.gv)
    WrapHeightGridView gv;
    /**
     * True means the train view (train counts in the grid and chart), false means the passenger
     * view.
     */
    private boolean selectorType;

    /**
     * Filled from the rating response. Zero sends the comment header to the write screen instead
     * of the list, and the index response also uses it to choose the empty-data layout.
     */
    private long mCommentCount;
    @BindView(R.id.btn_comment_more)
    Button btnCommentMore;
    @BindView(R.id.lv_station_commnet)
    ListViewForScrollView mListView;
    @BindView(R.id.llyt_comment)
    LinearLayout llytComment;
    @BindView(R.id.tv_station_comment)
    TextView tvStationComment;
    @BindView(R.id.tv_station_idea)
    TextView tvStationIdea;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlyt_station_flow_banner)
    RelativeLayout RlytBanner;
    @BindView(R.id.llyt_data_null)
    LinearLayout llytDataNull;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_start_num)
    TextView tvStationConfig;

    @BindView(R.id.iv_start1)
    ImageView ivStart1;
    @BindView(R.id.iv_start2)
    ImageView ivStart2;
    @BindView(R.id.iv_start3)
    ImageView ivStart3;
    @BindView(R.id.iv_start4)
    ImageView ivStart4;
    @BindView(R.id.iv_start5)
    ImageView ivStart5;

    /**
     * Set from the station index response and used only to build the dial intent.
     */
    private String mStationPhone;
    private String stationName;
    @BindView(R.id.tv_staiton)
    TextView tvStaiton;

    @BindView(R.id.rl_type_station)
    RelativeLayout rlTypeStation;
    @BindView(R.id.tv_type_station)
    TextView tvTypeStation;
    @BindView(R.id.v_type_station)
    View vTypeStation;
    @BindView(R.id.rl_type_passenger)
    RelativeLayout rlTypePassenger;
    @BindView(R.id.tv_type_passenger)
    TextView tvTypePassenger;
    @BindView(R.id.v_type_passenger)
    View vTypePassenger;

    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * date is the month-day text shown to the user. beginDate and endDate are year-month-day
     * request parameters, both set to today, so both flow requests cover a single day.
     */
    private String date;
    private String beginDate;
    private String endDate;
    @BindView(R.id.tv_type_tips)
    TextView tvTypeTips;
    @BindView(R.id.tv_type_tips1)
    TextView tvTypeTips1;
    @BindView(R.id.tv_type_tips2)
    TextView tvTypeTips2;

    /**
     * Rebuilt with eleven entries on each index response. Indexes 0 to 5 are the train figures and
     * 6 to 10 the rest, which is the split setStationFlowType depends on.
     */
    private List<StationFlowTypeBean> list = new ArrayList<>();
    /**
     * A subList view over list for the current tab, handed to the grid adapter.
     */
    private List<StationFlowTypeBean> listNow;
    /**
     * Chart rows kept after dropping hours later than now. The same list object is cleared and
     * refilled, so switching tabs redraws from it without a new request.
     */
    private List<StationChartBean.DataBean> flowList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_flow);
        // init must run first: it binds the views and reads stationName, and the later flow
        // requests need both.
        init();
        getHttp();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.c0196FF).init();
    }

    private void init() {
        // Binding has to happen before any field annotated with BindView is touched.
        ButterKnife.bind(this);
        flowList = new ArrayList<>();
        tvTitle.setText("");
        // The screen opens on the train tab, so a first index or chart response renders train
        // figures.
        selectorType = true;

        date = DateUtil.getMonthAndDay(new Date());
        tvDate.setText(date);
        beginDate = DateUtil.getYearMonthDay(new Date());
        endDate = DateUtil.getYearMonthDay(new Date());

        // The station name comes from the launching intent. The rating, banner and comment
        // requests use the stored station id from AppUtil instead, and the flow requests use the
        // name trimmed by subStationName.
        Intent intent = getIntent();
        if (intent != null) {
            stationName = intent.getStringExtra("stationName");
            tvStaiton.setText(stationName);
            tvStationIdea.setText("说说你对「" + stationName + "」" + "的看法");
        }
    }

    /**
     * The rating is requested first and its callback starts the banner. The banner callback then starts the comment
     * list, and the comment list callback starts the flow requests. Both success and failure move
     * the chain on, so the flow data is always requested last.
     */
    private void getHttp() {
        showKProgress();
        getRating();
    }

    /**
     * 获取Banner数据
     */
    private void getBanner() {
        // Any code other than 0 counts as a server error, and its message is toasted.
        RestfulService.getCXGServiceAPI().getButtomBanner(1)
                .enqueue(new Callback<StationBannerBean>() {

                    @Override
                    public void onResponseOK(Call<StationBannerBean> call, Response<StationBannerBean> response) {
                        StationBannerBean bean = response.body();
                        if (bean.code == 0) {
                            List<StationBannerBean.BeannerBean> listBanner = bean.getData();
                            // A null or empty banner list hides the whole banner block instead of
                            // leaving an empty pager.
                            if (null != listBanner && listBanner.size() > 0) {
                                RlytBanner.setVisibility(View.VISIBLE);
                                // The banner is set up with the stored station id and the station
                                // name after AppUtil.dealStationName has processed it.
                                String stationId = AppUtil.getStationId(mContext);
                                String station = AppUtil.getStationNow(mContext);
                                station = AppUtil.dealStationName(station);

                                new BannerUtils().init(mContext, mViewPager, dotGroup,
                                        listBanner, 15, 15, false, stationId, station);
                            } else {
                                RlytBanner.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.showShort(mContext, bean.getMsg());
                        }
                        // The comment request follows whether or not the banner call succeeded, so
                        // the flow data still loads after a banner error.
                        getCommentList();
                    }

                    @Override
                    public void onFailure(Call<StationBannerBean> call, Throwable throwable) {
                        ToastUtil.showNetError(mContext);
                        getCommentList();
                    }
                });
    }

    private void getRating() {
        // The rating request is keyed by the station id kept in AppUtil, not by the name from the
        // intent.
        String stationId = AppUtil.getStationId(mContext);
        RestfulService.getCXGServiceAPI().getStationRating(stationId)
                .enqueue(new Callback<FlowInfo>() {

                    @Override
                    public void onResponseOK(Call<FlowInfo> call, Response<FlowInfo> response) {
                        // The banner callback is delivered only after this method has returned.
                        getBanner();
                        FlowInfo bean = response.body();
                        if (bean.code == 0) {
                            FlowInfo.Info info = bean.data;
                            if (null != info) {
                                // mCommentCount is stored here, before the flow requests are sent
                                // further down the chain, so it is already set when ResponseD case
                                // 0 reads it.
                                mCommentCount = info.count;
                                String rat = info.satisfaction;
                                // The raw satisfaction text is shown, and the same string is
                                // parsed as a number to light the stars.
                                tvStationConfig.setText("旅客满意度：" + rat);
                                double score = Double.valueOf(rat);
                                setStart(score);
                            }

                        } else {
                            ToastUtil.showShort(mContext, bean.getMsg());
                        }


                    }

                    @Override
                    public void onFailure(Call<FlowInfo> call, Throwable throwable) {
                        ToastUtil.showNetError(mContext);
                        getBanner();
                    }
                });
    }

    /**
     * Each star lights when the score reaches its whole number. For 3.6, stars one to three are
     * filled and four and five are empty. The fifth star needs exactly 5, so 4.9 shows four.
     */
    private void setStart(double rat) {
        ivStart1.setImageResource(rat >= 1 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart2.setImageResource(rat >= 2 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart3.setImageResource(rat >= 3 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart4.setImageResource(rat >= 4 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
        ivStart5.setImageResource(rat == 5 ? R.drawable.ic_xing : R.drawable.ic_xing_nor);
    }

    /**
     * 获取车站实时车流
     */
    private void getFlow() {
        // 01 获取车站简要信息
        addCall(RestfulService.getCommonServiceAPI().getStationIndex(beginDate, endDate,
                AppUtil.subStationName(stationName))).enqueue(new ResponseD<>(0));

        // 02获取车站车流柱状图
        addCall(RestfulService.getCommonServiceAPI().getStationChart(beginDate, endDate,
                AppUtil.subStationName(stationName))).enqueue(new ResponseD<>(1));

    }

    /**
     * 获取评论消息
     */
    private void getCommentList() {
        String stationId = AppUtil.getStationId(mContext);
        // The arguments 1 and 3 are passed straight to the service.
        RestfulService.getCXGServiceAPI().getStationCommentFlowList(stationId, 1,3)
                .enqueue(new Callback<CommentBean>() {

                    @Override
                    public void onResponseOK(Call<CommentBean> call, Response<CommentBean> response) {
                        CommentBean bean = response.body();
                        if (bean.code == 0) {
                            List<CommentInfo> keyValueList = bean.data;
                            // An empty list leaves the previous adapter and the More button as
                            // they were.
                            if (keyValueList.size() > 0) {
                                CommentAdapter adapter = new CommentAdapter(mContext, keyValueList);
                                mListView.setAdapter(adapter);
                                // 点击条目
                                adapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(long id) {
                                        Intent intent = new Intent(mContext, CommentDetailActivity.class);
                                        intent.putExtra("id", id);
                                        // Request code 1 is one of the two codes onActivityResult
                                        // reloads on, so a change made on the detail screen
                                        // refreshes this page.
                                        startActivityForResult(intent, 1);
                                    }
                                });

                                adapter.setOnPictureListener(new CommentAdapter.OnPictureListener() {
                                    @Override
                                    public void onSee(String[] imgsArray, int current) {
                                        //显示图片
                                        if (imgsArray.length > 0) {
                                            // The popup is given this activity as its host, and a
                                            // freshly inflated copy of the layout as the parent
                                            // for showAtLocation, centered with no offset.
                                            PicturePopup showPicture = new PicturePopup((StationFlowActivity) mContext, imgsArray, current);
                                            showPicture.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_station_flow, null),
                                                    Gravity.CENTER, 0, 0);
                                        }
                                    }
                                });
                                // Three or more returned comments reveal the More button; fewer
                                // hide it.
                                if (keyValueList.size() >= 3) {
                                    btnCommentMore.setVisibility(View.VISIBLE);
                                } else {
                                    btnCommentMore.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtil.showShort(mContext, bean.getMsg());
                        }
                        // The flow requests start only after the comment step ends, on success or
                        // failure alike.
                        getFlow();
                    }

                    @Override
                    public void onFailure(Call<CommentBean> call, Throwable throwable) {
                        ToastUtil.showNetError(mContext);
                        getFlow();
                    }
                });

    }


    private void showSelectorType(boolean selectorType) {
        // Before the chart response there is no axis to draw on.
        if (null == xAxis) return;
        // Type 1 plots the train counts and type 2 the passenger counts of the same rows.
        if (selectorType) {
            showBarChart(flowList, 1);
        } else {
            showBarChart(flowList, 2);
        }
    }

    private void setStationFlowType(boolean selectorType) {
        // The tab styling runs even when no data has arrived yet, so the tabs switch at once on a
        // click.
        tvTypeStation.setSelected(selectorType);
        tvTypeStation.setTypeface(selectorType ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTypePassenger.setSelected(!selectorType);
        tvTypePassenger.setTypeface(!selectorType ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        vTypeStation.setVisibility(selectorType ? View.VISIBLE : View.GONE);
        vTypePassenger.setVisibility(!selectorType ? View.VISIBLE : View.GONE);
        tvTypeTips1.setText(selectorType ? "发送车次" : "发送旅客");
        tvTypeTips2.setText(selectorType ? "接收车次" : "接收旅客");
        // The grid captions change with the mode, even before any figures are present.
        tvTypeTips.setText(selectorType ? "今日车次流量(单位:列)" : "今日旅客流量(单位:人)");

        // Before the station-index response there are no figures to split.
        if (list.isEmpty()) return;
        if (selectorType) {
            // Train mode shows the first six entries. Passenger mode shows indexes 6 to 10
            // (subList(6, 11)): the two passenger counts, the load and the two times.
            listNow = list.subList(0, 6);
        } else {
            listNow = list.subList(6, list.size());
        }
        // A new adapter is built on each switch, because listNow is a different sublist each time.
        StationFlowTypeAdapter adapter = new StationFlowTypeAdapter(mContext, listNow);
        gv.setAdapter(adapter);
    }

    /**
     * 展示柱状图
     */
    private void showBarChart(List<StationChartBean.DataBean> dataList, int type) {
        ArrayList<BarEntry> sendList = new ArrayList<>();//发送
        ArrayList<BarEntry> receList = new ArrayList<>();//接收
        List labels = new ArrayList<String>();//横轴文字

        // Row i becomes x value i for both series. Its hour string gives the label, so hour "8"
        // shows as "8:00".
        for (int i = 0; i < dataList.size(); i++) {
            if (type == 1) {
                barEntry1 = new BarEntry(i, dataList.get(i).sendTrains);
                barEntry2 = new BarEntry(i, dataList.get(i).receiveTrains);
            } else {
                barEntry1 = new BarEntry(i, dataList.get(i).sendPeople);
                barEntry2 = new BarEntry(i, dataList.get(i).receivePeople);
            }

            sendList.add(barEntry1);
            receList.add(barEntry2);

            labels.add(dataList.get(i).hour + ":00");

        }

        // Series one holds the sent values and series two the received ones. Each is styled with
        // its own pair of resource colors.
        BarDataSet measureBarsDataSet1 = new BarDataSet(sendList, "");
        initBarDataSet(measureBarsDataSet1, getResources().getColor(R.color.cff8c05), getResources().getColor(R.color.cffecd2));

        BarDataSet measureBarsDataSet2 = new BarDataSet(receList, "");
        initBarDataSet(measureBarsDataSet2, getResources().getColor(R.color.c0196ff), getResources().getColor(R.color.ccdeaff));

        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(measureBarsDataSet1);
        barDataSets.add(measureBarsDataSet2);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setTextSize(10);
        leftAxis.setTextSize(10);
        xAxis.setTextColor(getResources().getColor(R.color.c999999));
        leftAxis.setTextColor(getResources().getColor(R.color.c999999));
        // Centered labels are needed with grouped bars so each hour label sits under the middle of
        // its pair of bars.
        xAxis.setCenterAxisLabels(true);

        BarData barData = new BarData(barDataSets);
        // groupSpace + 2 × (barWidth + barSpace) = 0.3 + 2 × 0.35 = 1.0, so each hour's pair fills
        // exactly one x unit from 0, and label index i lines up with group i.
        float groupSpace = 0.3f;
        float barSpace = 0f;
        float barWidth = 0.7f / 2;
        barData.setBarWidth(barWidth);
        barData.groupBars(0f, groupSpace, barSpace); //分组

        // setData is followed by notifyDataSetChanged and invalidate so the chart recomputes its
        // ranges and redraws when data is replaced on a tab switch or reload.
        barChart.setData(barData);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    private void initBarDataSet(BarDataSet barDataSet, int startColor, int endColor) {
        // The end color is passed as the first gradient argument and the start color as the
        // second.
        barDataSet.setGradientColor(endColor, startColor); //渐变色
        barDataSet.setHighLightAlpha(0); //显示十字线时高亮之外区域的透明度
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15);

        //禁用柱状图上的数据显示
        barDataSet.setDrawValues(false);
    }

    @OnClick({R.id.rl_type_station, R.id.rl_type_passenger, R.id.tv_station_comment, R.id.iv_back
            , R.id.btn_comment_more, R.id.tv_station_quesstion, R.id.iV_station_phone})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so a double tap cannot open two screens or toggle the tab
        // twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_type_station:
                // Tapping the tab that is already active does nothing, which avoids rebuilding the
                // grid and chart.
                if (!selectorType) {
                    selectorType = true;
                    setStationFlowType(selectorType);
                    showSelectorType(selectorType);
                }

                break;
            case R.id.rl_type_passenger:
                if (selectorType) {
                    selectorType = false;
                    setStationFlowType(selectorType);
                    showSelectorType(selectorType);
                }
                break;
            case R.id.tv_station_comment:
                // With no comments yet, the header opens the write screen; otherwise it opens the
                // list. Both use request code 1, so a result reloads the page.
                Intent intent = mCommentCount == 0 ? new Intent(this, StationCommentActivity.class)
                        : new Intent(this, CommentListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_comment_more:
                startActivity(new Intent(this, CommentListActivity.class));
                break;
            case R.id.tv_station_quesstion:
                // Request code 0 is the other code onActivityResult accepts.
                startActivityForResult(new Intent(this, StationCommentActivity.class), 0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iV_station_phone:
                // The number is whatever the last index response gave. The dialer only pre-fills
                // it, and the user still places the call.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mStationPhone));
                startActivity(intentPhone);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request code 0 or 1 reloads, and the reload reruns the full chain
        // with the progress indicator. The plain startActivity calls never reach this method.
        if (resultCode == Activity.RESULT_OK && (requestCode == 0 || requestCode == 1)) {
            getHttp();
        }
    }

    /**
     * One callback class serves both flow requests. actionId selects the cast and the handling, so
     * 0 must go with getStationIndex and 1 with getStationChart.
     */
    private class ResponseD<T> extends Callback<T> {

        private int actionId;

        public ResponseD(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, Response<T> response) {
            T baseObject = response.body();
            // The progress indicator is hidden by whichever flow response arrives first; the other
            // finds it already hidden.
            hidKprogress();
            switch (actionId) {
                case 0:// 车站车流信息
                    StationIndexBean stationIndexBean = (StationIndexBean) baseObject;
                    if (stationIndexBean.code == 0 && null != stationIndexBean.data &&
                            stationIndexBean.data.size() != 0) {
                        // Only the first element of the returned list is used.
                        StationIndexBean.DataBean data = stationIndexBean.data.get(0);
                        tvAddress.setText(data.address);

                        mStationPhone = data.phone;

                        String tips = data.crowded;
                        tvTips.setText(tips);
                        // An empty crowding tip is hidden instead of leaving a blank line.
                        if (TextUtils.isEmpty(tips)) {
                            tvTips.setVisibility(View.GONE);
                        } else {
                            tvTips.setVisibility(View.VISIBLE);
                        }
                        // No train counts at all hides the summary block. Then the comment count
                        // decides between the empty placeholder (0 comments: banner and comment
                        // area hidden) and showing the banner with the comment area and its count.
                        if (TextUtils.isEmpty(data.sendTrains) && TextUtils.isEmpty(data.receiveTrains)) {
                            llTop.setVisibility(View.GONE);
                            if (mCommentCount == 0) {
                                RlytBanner.setVisibility(View.GONE);
                                llytDataNull.setVisibility(View.VISIBLE);
                                llytComment.setVisibility(View.GONE);
                                tvStationComment.setVisibility(View.GONE);
                            } else {
                                RlytBanner.setVisibility(View.VISIBLE);
                                llytDataNull.setVisibility(View.GONE);
                                llytComment.setVisibility(View.VISIBLE);
                                tvStationComment.setText(mCommentCount + "条点评");
                            }
                        } else {
                            // With figures present, the comment area is hidden and the header acts
                            // as a link. It reads as an invitation to comment at count 0,
                            // otherwise as the count, for example "12条点评".
                            llTop.setVisibility(View.VISIBLE);
                            RlytBanner.setVisibility(View.VISIBLE);
                            llytDataNull.setVisibility(View.GONE);
                            llytComment.setVisibility(View.GONE);
                            if (mCommentCount == 0) {
                                tvStationComment.setText("发表点评");
                            } else {
                                tvStationComment.setText(mCommentCount + "条点评");
                            }

                        }

                        // 重新加载时替换旧数据
                        list.clear();
                        // An empty value is shown as "--". The third argument is 1 for the six
                        // train figures, 2 for the passenger counts, 3 for the load and 4 for the
                        // two time entries.
                        list.add(new StationFlowTypeBean("今日发送车次", TextUtils.isEmpty(data.sendTrains) ? "--" : data.sendTrains + "", 1));
                        list.add(new StationFlowTypeBean("今日接收车次", TextUtils.isEmpty(data.receiveTrains) ? "--" : data.receiveTrains + "", 1));
                        list.add(new StationFlowTypeBean("今日增开车次", TextUtils.isEmpty(data.newTrains) ? "--" : data.newTrains + "", 1));
                        list.add(new StationFlowTypeBean("今日晚点车次", TextUtils.isEmpty(data.lateTrains) ? "--" : data.lateTrains + "", 1));
                        list.add(new StationFlowTypeBean("今日停运车次", TextUtils.isEmpty(data.outageTrains) ? "--" : data.outageTrains + "", 1));
                        list.add(new StationFlowTypeBean("未来1小时发送", TextUtils.isEmpty(data.sendTrainsHour) ? "--" : data.sendTrainsHour + "", 1));

                        list.add(new StationFlowTypeBean("今日发送旅客", TextUtils.isEmpty(data.sendPeople) ? "--" : data.sendPeople + "", 2));
                        list.add(new StationFlowTypeBean("今日接收旅客", TextUtils.isEmpty(data.receivePeople) ? "--" : data.receivePeople + "", 2));

                        list.add(new StationFlowTypeBean("车站客流负荷", TextUtils.isEmpty(data.flowLoad) ? "--" : data.flowLoad + "", 3));

                        list.add(new StationFlowTypeBean("排队进站耗时", TextUtils.isEmpty(data.enterTime) ? "--" : data.enterTime + "", 4));
                        list.add(new StationFlowTypeBean("步行到检票口", TextUtils.isEmpty(data.goTicketTime) ? "--" : data.goTicketTime + "", 4));

                        // The grid is redrawn in the tab currently selected, which may be the
                        // passenger tab if the user switched before the data arrived.
                        setStationFlowType(selectorType);
                    } else {
                        // A failed or empty index response hides only the summary block; the other
                        // visibility settings keep their earlier values.
                        llTop.setVisibility(View.GONE);
                    }
                    break;
                case 1:// 车站车流柱状图
                    // A failed or empty chart response hides the chart block, and flowList keeps
                    // its earlier rows.
                    StationChartBean stationChartBean = (StationChartBean) baseObject;
                    if (stationChartBean.code == 0 && null != stationChartBean.data &&
                            stationChartBean.data.size() != 0) {
                        rlBottom.setVisibility(View.VISIBLE);
                        List<StationChartBean.DataBean> dataList = stationChartBean.data;

                        // 只展示当前时间以前的车流
                        int hourNow = (Calendar.getInstance().get(Calendar.AM_PM) == 0 ? Calendar.getInstance().get(Calendar.HOUR) : Calendar.getInstance().get(Calendar.HOUR) + 12);
                        flowList.clear();
                        for (StationChartBean.DataBean bean : dataList) {
                            int hour = Integer.parseInt(bean.hour);
                            if (hour <= hourNow) {
                                flowList.add(bean);
                            }
                        }

                        // The order matters. initBarChart sizes its zoom from flowList, so
                        // filtering must come first, and it assigns xAxis, which showSelectorType
                        // needs to be non-null.
                        initBarChart(barChart);
                        showSelectorType(selectorType);
                    } else {
                        rlBottom.setVisibility(View.GONE);
                    }

                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
            // A failed flow call still hides the progress indicator. The network toast is skipped
            // when the call was cancelled.
            hidKprogress();
            throwable.getMessage();
            if (!call.isCanceled()) {
                ToastUtil.showNetError(mContext);
            }
        }
    }

    /**
     * 初始化柱状图
     */
    private void initBarChart(BarChart barChart) {
        // fitScreen clears the zoom left by an earlier load. The x axis is then zoomed by count /
        // 7, so about seven hour groups fit on screen: sixteen rows give about 2.29×, and dragging
        // reaches the rest.
        barChart.fitScreen();
        barChart.zoom(flowList.size() / 7f, 1f, 0f, 0f);
        // 允许拖动，禁止缩放
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragDecelerationFrictionCoef(0.9f);
        barChart.setBackgroundColor(Color.WHITE);
        //不显示网格
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(true);
        // Both axes animate over one second with linear easing each time new chart data arrives.
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 with a step of 1, matching groupBars starting at 0 and one group
        // per unit, so the labels cannot fall between groups.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);


        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        // Both y axes start at zero, so the bar heights are measured from a true baseline.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(0f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is turned off after being configured, so the two series are told apart only
        // by color and the grid captions.
        legend.setEnabled(false);

        //不显示边框
        barChart.setDrawBorders(false);
        // 取消右下角标签
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        // 隐藏坐标轴竖线
        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);
        // 隐藏X轴网格线
        xAxis.setDrawGridLines(false);
        // 右侧Y轴网格线为虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);


    }
}
