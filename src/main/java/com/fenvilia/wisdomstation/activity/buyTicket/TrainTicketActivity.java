/*
 * Provides the train-ticket entry screen, where the user picks a departure station, an arrival
 * station and a travel date, then starts a search. The integer extra "type" sets the mode. A
 * nonzero type seeds both stations from a passed ticket, locks some controls and hides the
 * recent-search history. Station and date pickers report back through onActivityResult using
 * request codes 1, 2 and 3, which overwrite startStation, endStation and mTrainDate. The search
 * button validates those fields, blocks the overnight window, records the route in the history
 * adapter and forwards everything to the search screen. A banner is loaded asynchronously, and the
 * order-list entry first asks the server whether the user is logged in.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.adapter.TrainTicketHistoryAdaoter;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.bean.Hot;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;
import com.fenvilia.wisdomstation.bean.checkUser;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.BaseViewPagerAdapter;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.sql.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:  火车票
 */
public class TrainTicketActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_dd)
    LinearLayout llDd;
    @BindView(R.id.ll_js)
    LinearLayout llJs;
    @BindView(R.id.vp_auto)
    AutoScrollViewPager vpAuto;
    @BindView(R.id.tv_history)
    TextView tvRecentSearch;
    @BindView(R.id.gv_history)
    WrapHeightGridView gvHistory;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.checkbox_1)
    CheckBox mCheckbox_1;
    @BindView(R.id.checkbox_2)
    CheckBox mCheckbox_2;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.ll_start) LinearLayout llStart;
    @BindView(R.id.ll_end) LinearLayout llEnd;

    /**
     * Holds recent searches as dash-joined strings of the form name-code-name-code;
     * mButtonInterface parses a tapped entry back into the two stations.
     */
    private TrainTicketHistoryAdaoter adapter;
    /**
     * Starts as today from DateUtil.getYearMonthDay and is later replaced by the picker's "date"
     * extra; setTimeText parses it with java.sql.Date.valueOf, so both sources must give the
     * yyyy-mm-dd form or parsing throws.
     */
    private String mTrainDate;
    /**
     * Both stations stay null until a picker, a history tap or a passed ticket fills them; the
     * search click checks for null before using them.
     */
    private NewStation startStation;
    private NewStation endStation;
    private int type;//0购票，1改签，2抢票
    /**
     * Assigned only when type is nonzero, so it is null in mode 0 but is still put on the search
     * intent.
     */
    private QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket);
        // Binding must run before initData, because initData writes into the bound views.
        ButterKnife.bind(this);
        // initData sets type, and initHistory reads it, so these two calls must keep this order.
        initData();
        initBanner();
        initHistory();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to 0, plain purchase mode, when the caller supplies no "type".
        type = intent.getIntExtra("type", 0);
        if (type != 0) {
            ticketsBean = (QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean) intent.getSerializableExtra("ticketsBean");
            QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.StationTrainDTOBean stationTrainDTO = ticketsBean.stationTrainDTO;
            startStation = new NewStation(stationTrainDTO.from_station_name, stationTrainDTO.from_station_telecode);
            endStation = new NewStation(stationTrainDTO.to_station_name, stationTrainDTO.to_station_telecode);
            mTvStart.setText(startStation.getName());
            mTvEnd.setText(endStation.getName());
            // The start is locked in every nonzero mode, but the end is locked only when type is
            // 1, so other modes can still pick a new destination.
            llStart.setEnabled(false);
            if (type == 1)
                llEnd.setEnabled(false);
            // Swapping is disabled so a locked start cannot move into the end slot.
            ivExchange.setEnabled(false);
            tvRecentSearch.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            gvHistory.setVisibility(View.GONE);
        }
        // The date defaults to today whatever the mode.
        mTrainDate = DateUtil.getYearMonthDay(System.currentTimeMillis());
        setTimeText();
    }

    private void initBanner() {
        RestfulService.getCommonHermesServiceAPI().getGoupiaoBanner().enqueue(new com.fenvilia.wisdomstation.request.Callback<Hot>() {
            @Override
            public void onResponseOK(Call<Hot> call, Response<Hot> response) {
                Hot hot = response.body();
                // A state of "1" is treated as success; any other state shows the server's msg as
                // a toast.
                if ("1".equals(hot.state)) {
                    BaseViewPagerAdapter<ArticleDetail> bannerAdapter = new BaseViewPagerAdapter<ArticleDetail>(
                            mContext, hot.list) {
                        @Override
                        public void loadImage(ImageView imageView, ArticleDetail bean) {
                            Glide.with(mContext)
                                    .load(bean.picture)
                                    .placeholder(R.drawable.image_default)
                                    .into(imageView);
                        }

                        @Override
                        public void setSubTitle(TextView tvSubTitle, ArticleDetail bean) {
                            // The subtitle text is still set, but the view stays hidden.
                            tvSubTitle.setVisibility(View.GONE);
                            tvSubTitle.setText(bean.title);
                        }
                    };
                    bannerAdapter.setListener(new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<ArticleDetail>() {
                        @Override
                        public void onItemClick(ArticleDetail bean) {
                            WebViewActivity.startDetail(mContext, bean);
                        }
                    });
                    vpAuto.setAdapter(bannerAdapter);
                    // With only one banner there is nothing to cycle through, so timed sliding is
                    // switched off.
                    if (hot.list.size() == 1) {
                        vpAuto.setTimingSlip(false);
                    }
                } else {
                    ToastUtil.showShort(mContext, hot.msg);
                }
            }

            @Override
            public void onFailure(Call<Hot> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void initHistory() {
        // The adapter is created in every mode so that the search click always has somewhere to
        // call addRecord.
        adapter = new TrainTicketHistoryAdaoter(mContext, gvHistory, tvRecentSearch);
        gvHistory.setAdapter(adapter);
        adapter.buttonSetOnclick(mButtonInterface);
        // Saved history is loaded only in purchase mode; in the other modes its views were hidden
        // in initData.
        if (type == 0)
            adapter.initHistory();
    }

    @OnClick({R.id.ll_dc, R.id.ll_dd, R.id.tv_date, R.id.ll_jsqp, R.id.ll_js, R.id.btn_search
            , R.id.ll_start, R.id.ll_end, R.id.iv_exchange, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // Request code 3 is matched in onActivityResult to update the date.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.ll_dc:
                showNothingWindow(R.layout.activity_train_ticket);
                break;
            case R.id.ll_dd:
                checkUser(new Intent(mContext, StationOrderListActivity.class));
                break;
            case R.id.ll_js:
                WebViewActivity.start(mContext, "用车服务", "http://m.ctrip.com/webapp/car/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.ll_jsqp:
                showNothingWindow(R.layout.activity_train_ticket);
                break;
            case R.id.btn_search:
                if (startStation == null) {
                    ToastUtil.showShort(mContext, "请选择出发地");
                    return;
                }
                if (endStation == null) {
                    ToastUtil.showShort(mContext, "请选择目的地");
                    return;
                }

                boolean now = false;
                String currentTime = DateUtil.getHMTime(System.currentTimeMillis());
                // The blocked window from 23:00 to 06:00 crosses midnight, so it is tested as two
                // same-day ranges. For example, 23:30 matches the first range and 05:10 the
                // second; whether the edges count depends on DateUtil.isBetweenTime.
                if (DateUtil.isBetweenTime(currentTime, "23:00", "24:00") ||
                        DateUtil.isBetweenTime(currentTime, "00:00", "06:00")) {
                    now = true;
                }
                if (now) {
                    ToastUtil.showShort(mContext, "23：00-06：00为12306系统维护时间，如急需出行，请持有效证件到车站窗口购票");
                    return;
                }
                // Fields are joined in the order start name, start code, end name, end code, which
                // is the order the history click handler splits them back out.
                adapter.addRecord(startStation.getName() + "-" + startStation.getStationCd()
                        + "-" + endStation.getName() + "-" + endStation.getStationCd());

                Intent intent = new Intent(mContext, StartToEndSearchActivity.class);
                intent.putExtra("startStation", startStation);
                intent.putExtra("endStation", endStation);
                intent.putExtra("trainDate", mTrainDate);
                intent.putExtra("ticketsBean", ticketsBean);
                // Only the first checkbox's state is passed on to the search screen.
                intent.putExtra("checkbox1IsChecked", mCheckbox_1.isChecked());
                intent.putExtra("type", type);
                startActivity(intent);

                break;
            case R.id.ll_start:
                // Request codes 1 and 2 tell onActivityResult whether the chosen station is the
                // start or the end.
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 1);
                break;
            case R.id.ll_end:
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 2);
                break;
            case R.id.iv_exchange:
                // The station objects and the labels are swapped separately, so the labels stay
                // matched even when only one side has been chosen.
                NewStation temp = startStation;
                startStation = endStation;
                endStation = temp;

                String startName = mTvStart.getText().toString();
                String endName = mTvEnd.getText().toString();
                mTvStart.setText(endName);
                mTvEnd.setText(startName);
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK, which leaves the current
        // stations and date untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    startStation = (NewStation) data.getSerializableExtra("data");
                    mTvStart.setText(startStation.getName());
                    break;
                case 2:
                    endStation = (NewStation) data.getSerializableExtra("data");
                    mTvEnd.setText(endStation.getName());
                    break;
                case 3:
                    mTrainDate = data.getStringExtra("date");
                    setTimeText();
                    break;
            }
        }
    }

    private void setTimeText() {
        // Converts the stored string to a date so the month, day and weekday labels can be derived
        // from it.
        Date date = Date.valueOf(mTrainDate);
        String week = DateUtil.getWeekOfDate(date);
        mTvDate.setText(DateUtil.getMonthAndDay(date));
        mTvWeek.setText(week);
    }

    private TrainTicketHistoryAdaoter.ButtonInterface mButtonInterface =
            new TrainTicketHistoryAdaoter.ButtonInterface() {
                @Override
                public void onclick(String view) {
                    // After splitting, index 0 and 2 are station names and 1 and 3 are codes,
                    // following the order used by addRecord.
                    String[] split = view.split("-");
                    startStation = new NewStation(split[0], split[1]);
                    endStation = new NewStation(split[2], split[3]);
                    mTvStart.setText(split[0]);
                    mTvEnd.setText(split[2]);
                }

            };

    /**
     * Shows a progress indicator and asks the server for the login state, hiding the indicator on
     * both success and failure. A true flag launches the given intent directly. Otherwise the
     * login screen opens with the original intent as its "intent" extra.
     */
    private void checkUser(Intent mIntent) {
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext).checkUser()
                .enqueue(new com.fenvilia.wisdomstation.request.Callback<checkUser>() {
                    @Override
                    public void onResponseOK(Call<checkUser> call, Response<checkUser> response) {
                        hidKprogress();
                        checkUser checkUser = response.body();
                        if (checkUser.data.flag) {
                            startActivity(mIntent);
                        } else {
                            startActivity(new Intent(mContext, Login12306Activity.class).putExtra("intent", mIntent));
                        }
                    }

                    @Override
                    public void onFailure(Call<checkUser> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Resets mContext to this activity on each resume; the toasts, adapters and intents built
        // here all use mContext.
        mContext = this;
    }
}
