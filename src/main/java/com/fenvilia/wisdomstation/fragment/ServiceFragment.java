/*
 * Runs the service page, which holds a train-ticket search form and a grid of shortcuts to other
 * screens and web pages. The start station, end station and travel date live in fields. Picker
 * screens fill them through onActivityResult with request codes 1, 2 and 3, a tap on a history
 * entry can fill the stations, and the exchange button swaps them. A search checks the form and
 * refuses during the late-night window. It then saves the route in the history adapter as a
 * dash-joined string and opens the results screen with the stations, date and checkbox state.
 * mButtonInterface splits that same string back into stations, so the record format ties addRecord
 * to the history callback.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.CityPickerActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.MyMessageActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.PunctualQueryActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.StationsWeatherActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.TrainTicketActivity;
import com.fenvilia.wisdomstation.adapter.TrainTicketHistoryAdaoter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.sql.Date;

public class ServiceFragment extends MsgPointFragment {
    @BindView(R.id.iv_msg_tips)
    ImageView ivMsgTips;
    @BindView(R.id.checkbox_1)
    CheckBox checkbox_1;
    private Unbinder unbinder;
    /**
     * setTimeText parses this value with java.sql.Date.valueOf, so it must be a year-month-day
     * string that method accepts; initTime and the date picker result both set it.
     */
    private String mTrainDate;//出发日期
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    /**
     * Both stay null until picked from the city picker or a history entry, and the search button
     * will not go on while either is null.
     */
    private City startStation;
    private City endStation;
    /**
     * Built in initHistory with the grid and the recent-search label; it stores search records and
     * sends history taps to mButtonInterface.
     */
    private TrainTicketHistoryAdaoter adapter;
    @BindView(R.id.gv_history)
    WrapHeightGridView gvHistory;
    @BindView(R.id.tv_recent_search)
    TextView tvRecentSearch;
    /**
     * Splits a record written by the search button in the form name-text2-name-text2. For example,
     * the record A-a-B-b sets the start to a City named A with text2 a and the end to a City named
     * B with text2 b, and shows A and B in the fields. The split works only if no part contains a
     * dash.
     */
    private TrainTicketHistoryAdaoter.ButtonInterface mButtonInterface = new TrainTicketHistoryAdaoter.ButtonInterface() {
        @Override
        public void onclick(String record) {
            String[] temp = record.split("-");
            City sCity = new City(temp[0]);
            sCity.setText2(temp[1]);
            startStation = sCity;
            City eCity = new City(temp[2]);
            eCity.setText2(temp[3]);
            endStation = eCity;
            mTvStart.setText(temp[0]);
            mTvEnd.setText(temp[2]);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, null);
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, because setTimeText writes to the date and week views;
        // initHistory needs the bound grid and label in the same way.
        initTime();
        initHistory();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initTime() {
        // The form starts on today's date, as formatted by DateUtil.
        mTrainDate = DateUtil.getYearMonthDay(System.currentTimeMillis());
        setTimeText();
    }

    private void initHistory() {
        adapter = new TrainTicketHistoryAdaoter(mContext, gvHistory, tvRecentSearch);
        gvHistory.setAdapter(adapter);
        adapter.buttonSetOnclick(mButtonInterface);
        adapter.initHistory();
    }

    @OnClick({R.id.rl_message, R.id.fragment_service_czsc, R.id.tv_date,
            R.id.iv_exchange, R.id.tv_start, R.id.tv_end, R.id.fragment_service_zwdcx, R.id.btn_search,
            R.id.fragment_service_tqyb, R.id.fragment_service_fjms, R.id.fragment_service_zcjs, R.id.fragment_service_xljs,
            R.id.fragment_service_jdyd, R.id.fragment_service_lyjd, R.id.fragment_service_cpyd, R.id.fragment_service_swzl,
            R.id.fragment_service_yyfw, R.id.fragment_service_zndh, R.id.fragment_service_znkf ,R.id.fragment_service_czdp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
            case R.id.tv_start:
                // Request code 1 marks the start-station pick and code 2 the end-station pick;
                // onActivityResult uses these codes to choose which field to fill.
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 1);
                break;
            case R.id.ll_end:
            case R.id.tv_end:
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 2);
                break;
            case R.id.tv_date:
                // Request code 3 brings the chosen date string back under the date extra.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            // Swaps both the City objects and the shown texts so the fields match the stations; if
            // one side is null, the null simply moves to the other side.
            case R.id.iv_exchange:
                City tempStartStation = startStation;
                startStation = endStation;
                endStation = tempStartStation;
                String startText = mTvStart.getText().toString();
                String endText = mTvEnd.getText().toString();
                mTvStart.setText(endText);
                mTvEnd.setText(startText);
                break;
            case R.id.fragment_service_czsc:
                showNothingWindow(R.layout.fragment_station);
                break;
            case R.id.btn_search:
                // The checks run in order: missing start, missing end, then the maintenance
                // window. Each one shows a toast and returns before any history is saved.
                if (startStation == null) {
                    ToastUtil.showShort(mContext, "请选择出发地");
                    return;
                }
                if (endStation == null) {
                    ToastUtil.showShort(mContext, "请选择目的地");
                    return;
                }

                // The current hour and minute are tested against two ranges, 23:00-24:00 and
                // 00:00-06:00, because one range cannot wrap past midnight. For example, 23:30
                // falls in the first and 05:10 in the second; how the exact boundaries count is up
                // to DateUtil.isBetweenTime.
                String time = DateUtil.getHMTime(System.currentTimeMillis());
                boolean isBetweenTime = (DateUtil.isBetweenTime(time, "23:00", "24:00") ||
                        DateUtil.isBetweenTime(time, "00:00", "06:00"));
                if (isBetweenTime) {
                    ToastUtil.showShort(mContext, "23：00-06：00为12306系统维护时间，如急需出行，请持有效证件到车站窗口购票");
                    return;
                }

                // Saved before the launch, in the four-part dash format that mButtonInterface
                // splits again.
                adapter.addRecord(startStation.getName() + "-" + startStation.getText2() + "-"
                        + endStation.getName() + "-" + endStation.getText2());
                Intent intent = new Intent(mContext, StartToEndSearchActivity.class);
                // The City objects are passed as extras, and the date is passed as the same string
                // shown on the form.
                intent.putExtra("startStation", startStation);
                intent.putExtra("endStation", endStation);
                intent.putExtra("trainDate", mTrainDate);
                intent.putExtra("checkbox1IsChecked", checkbox_1.isChecked());
                startActivity(intent);
                break;
            case R.id.fragment_service_zwdcx:
                startActivity(new Intent(mContext, PunctualQueryActivity.class).putExtra("type", 0));
                break;
            case R.id.fragment_service_tqyb:
                goOtherPage(StationsWeatherActivity.class);
                break;
            case R.id.fragment_service_zcjs:
                goOtherPage(TrainTicketActivity.class);
                break;
            case R.id.fragment_service_czdp:
                goOtherPage(StationBigScreenActivity.class);
                break;
            case R.id.fragment_service_yyfw:
                // Each web entry opens WebViewActivity with a fixed title and a fixed address.
                WebViewActivity.start(mContext, "预约服务", "http://mobile.12306.cn/weixin/wxinfo/qxyyInfo");
                break;
            case R.id.fragment_service_swzl:
                WebViewActivity.start(mContext, "失物招领", "http://mobile.12306.cn/weixin/wxinfo/lostInfo");
                break;
            case R.id.fragment_service_fjms:
                WebViewActivity.start(mContext, "附近美食", "http://m.ctrip.com/webapp/you/foods/address.html?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.fragment_service_jdyd:
                WebViewActivity.start(mContext, "酒店预订", "http://m.ctrip.com/webapp/hotel/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.fragment_service_lyjd:
                WebViewActivity.start(mContext, "旅游景点", "https://m.ctrip.com/webapp/ticket/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.fragment_service_cpyd:
                WebViewActivity.start(mContext, "专车接送", "http://m.ctrip.com/webapp/car/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.fragment_service_xljs:
                showNothingWindow(R.layout.fragment_station);
                break;
            case R.id.fragment_service_znkf:
                OnlineServiceActivity.start(mContext, "");
                break;
            case R.id.fragment_service_zndh:
                // The navigation map opens at the address returned by AppUtil.getMapUrl.
                BeaconMapActivity.startSearch(mContext, AppUtil.getMapUrl(mContext));
                break;
            case R.id.rl_message:
                // Read at tap time rather than cached, so a fresh login counts at once on this
                // page.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (isLogin) {
                    goOtherPage(MyMessageActivity.class);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so leaving a picker without choosing keeps the form
        // as it was. Codes 1 and 2 read the City passed as a Serializable under picked_city, store
        // it and show its name; code 3 stores the new date and refreshes its labels.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    City startCity = (City) data.getSerializableExtra("picked_city");
                    startStation = startCity;
                    mTvStart.setText(startCity.getName());
                    break;
                case 2:
                    City endCity = (City) data.getSerializableExtra("picked_city");
                    endStation = endCity;
                    mTvEnd.setText(endCity.getName());
                    break;
                case 3:
                    mTrainDate = data.getStringExtra("date");
                    setTimeText();
                    break;
                default:
                    break;
            }
        }
    }

    private void setTimeText() {
        // Date.valueOf throws IllegalArgumentException if mTrainDate is not in its year-month-day
        // form; the month-and-day text and the weekday name both come from this parsed date.
        Date date = Date.valueOf(mTrainDate);
        String week = DateUtil.getWeekOfDate(date);
        mTvDate.setText(DateUtil.getMonthAndDay(date));
        mTvWeek.setText(week);
    }

    private void goOtherPage(Class<?> cls) {
        // Starts the page through mContext instead of through the fragment's own startActivity.
        mContext.startActivity(new Intent(mContext, cls));
    }


    @Override
    public void changeMsgPonit(boolean isShow) {
        // The null check keeps this from touching the message dot before binding or after
        // unbinding.
        if (ivMsgTips != null) ivMsgTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
