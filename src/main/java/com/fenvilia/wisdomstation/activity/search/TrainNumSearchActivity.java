/*
 * Shows the stops of one train for a chosen date, lets the user pick a boarding and an alighting
 * stop, and then either adds the trip or opens TrainNumStateActivity. init reads trainNo, date,
 * stationName and isShowAdd from the intent, then getTrainNoDetail fetches the stop list into the
 * data list that TrainNumTimeAdapter displays. The adapter reports each selection through a
 * listener that stores startStation and endStation; confirming goes through goNextStep, which asks
 * in a popup which departure day is meant when the trip crosses midnight, and then reloads with
 * gotoNext set. The date field is shared by the day buttons, the date picker result and that
 * popup, and each request reads it.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.adapter.TrainNumTimeAdapter;
import com.fenvilia.wisdomstation.bean.TrainNum;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BindTripUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class TrainNumSearchActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pre_day)
    TextView tvPreDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv_station)
    ListView lvStation;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * True: confirming adds a trip through BindTripUtil. False: the add area is hidden and
     * selection leads to TrainNumStateActivity, even without pressing confirm.
     */
    private boolean isShowAdd = true;

    private TrainNumTimeAdapter adapter;
    /**
     * The same list object is handed to the adapter and refilled in place, so the adapter always
     * shows the latest response; it is also sent on to the next screen.
     */
    private ArrayList<TrainNum.DataBean> data = new ArrayList<>();
    private String trainNo;
    private String date;
    private String tempDate;//暂存原来的日期，弹窗关闭时还原
    private String stationName;

    private String startStation, endStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_num_search);
        ButterKnife.bind(this);
        AppUtil.addActivity(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        trainNo = intent.getStringExtra("trainNo");
        date = intent.getStringExtra("date");
        stationName = intent.getStringExtra("stationName");
        // A missing or empty date extra falls back to today, formatted by
        // DateUtil.getYearMonthDay.
        if (TextUtils.isEmpty(date)) {
            date = DateUtil.getYearMonthDay(new Date());
        }
        // Defaults to true when the extra is absent.
        isShowAdd = intent.getBooleanExtra("isShowAdd", true);
        if (!isShowAdd) {
            llAdd.setVisibility(View.GONE);
        }
        tvTitle.setText(trainNo);
        setDate();
        // setAdapter must run before the first request, because the response callback uses
        // adapter.
        setAdapter();
        getTrainNoDetail(false);
    }


    private void getTrainNoDetail(final boolean gotoNext) {
        // Captures the date this request is for, so navigation uses it even if the field changes
        // before the response; for example the popup's second option sets date to the earlier day,
        // starts this request, then its dismiss restores the old date, yet the next screen still
        // gets the earlier day.
        final String queryDate = date;
        showKProgress();
        // Sends the current start and end stations, which are null until the user has chosen
        // stops.
        RestfulService.getVegaStationServiceApi().getTrainNoDetail(trainNo, date, startStation, endStation).enqueue(new Callback<TrainNum>() {
            @Override
            public void onResponseOK(Call<TrainNum> call, Response<TrainNum> response) {
                hidKprogress();
                TrainNum trainNum = response.body();
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves the list as it was.
                if (trainNum.code == 0) {
                    data.clear();
                    data.addAll(trainNum.data);
                    // Only on a plain reload with a stationName extra is the first stop with that
                    // exact name made the start; with no match the start index is left unchanged.
                    if (!gotoNext && !TextUtils.isEmpty(stationName)) {
                        for (int i = 0; i < data.size(); i++) {
                            if (stationName.equals(data.get(i).stationName)) {
                                adapter.setStartIndex(i);
                                break;
                            }
                        }
                    }
                    adapter.refreshAdd(false);
                    // With gotoNext the list has just been refreshed from the server, and the
                    // stored start and end indexes are then used to add the trip or open the next
                    // screen.
                    if (gotoNext) {
                        if (isShowAdd) {
                            bindTrip();
                        } else {
                            goNextActivity(queryDate);
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, trainNum.getMsg());
                }
            }


            @Override
            public void onFailure(Call<TrainNum> call, Throwable t) {
                // On failure the list is left unchanged and a network error toast is shown.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setAdapter() {
        adapter = new TrainNumTimeAdapter(mContext, data);
        adapter.setOnStationSelectedListener(new TrainNumTimeAdapter.OnStationSelectedListener() {
            @Override
            public void onStationSelected(String startStation, String endStation, boolean gotoNext) {
                TrainNumSearchActivity.this.startStation = startStation;
                TrainNumSearchActivity.this.endStation = endStation;
                if (TextUtils.isEmpty(startStation)) {
                    tvStartStation.setText("出发站");
                    tvStartStation.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvStartStation.setText(startStation);
                    tvStartStation.setTextColor(Color.parseColor("#333333"));
                }
                if (TextUtils.isEmpty(endStation)) {
                    tvEndStation.setText("到达站");
                    tvEndStation.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvEndStation.setText(endStation);
                    tvEndStation.setTextColor(Color.parseColor("#333333"));
                }
                // Confirm is enabled only when both a start and an end stop are chosen.
                boolean enable = !(TextUtils.isEmpty(startStation) || TextUtils.isEmpty(endStation));
                btnConfirm.setEnabled(enable);
                // In the no-add mode, a selection that completes the pair and carries gotoNext
                // skips the confirm button.
                if (gotoNext && enable && !isShowAdd) {
                    goNextStep();
                }
            }
        });
        lvStation.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_pre_day, R.id.tv_next_day, R.id.ll_date, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pre_day:
                // Going back a day is allowed only while isPreDayEnable finds the current date
                // later than now.
                if (isPreDayEnable()) {
                    date = DateUtil.addDate(date, -1);
                    setDate();
                    getTrainNoDetail(false);
                }
                break;
            case R.id.tv_next_day:
                // Moving forward has no upper limit here.
                date = DateUtil.addDate(date, 1);
                setDate();
                getTrainNoDetail(false);
                break;
            case R.id.ll_date:
                // Request code 0 is the one onActivityResult checks for the picked date.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 0);
                break;
            case R.id.btn_confirm:
                goNextStep();
                break;
        }
    }

    private void goNextStep() {
        // Expects the adapter's start and end indexes to point into data; confirm is only enabled
        // once both stops are chosen.
        TrainNum.DataBean startBean = data.get(adapter.getStartIndex());
        TrainNum.DataBean endBean = data.get(adapter.getEndIndex());
        trainNo = startBean.trainNo;
        // dayType difference is how many days the ride spans; e.g. start dayType 1 and end dayType
        // 2 give days 1, so text1 reads date as the departure day (arrival date plus one) and
        // text2 reads date as the arrival day, offering date minus one as departure.
        int days = endBean.dayType - startBean.dayType;
        if (days > 0) {
            String dateStart = DateUtil.getMonthAndDay(date);
            String dateEnd = DateUtil.getMonthAndDay(DateUtil.addDate(date, days));
            String text1 = dateStart + " " + startStation + " → " + endStation + " " + dateEnd;
            dateStart = DateUtil.getMonthAndDay(DateUtil.addDate(date, -days));
            dateEnd = DateUtil.getMonthAndDay(date);
            String text2 = dateStart + " " + startStation + " → " + endStation + " " + dateEnd;
            showPopwindow(text1, text2, DateUtil.addDate(date, -days));
        } else {
            // A ride that arrives on its departure day needs no choice and reloads straight away.
            getTrainNoDetail(true);
        }

    }

    /**
     * The date parameter shadows the field; it is the captured query date from the response, not
     * necessarily the date shown on screen.
     */
    private void goNextActivity(String date) {
        Intent intent = new Intent(mContext, TrainNumStateActivity.class);
        intent.putExtra("trainNo", trainNo);
        intent.putExtra("date", date);
        // An ArrayList goes through the Serializable overload of putExtra, so its elements must be
        // serializable as well.
        intent.putExtra("data", data);
        intent.putExtra("startIndex", adapter.getStartIndex());
        intent.putExtra("endIndex", adapter.getEndIndex());
        startActivity(intent);
    }

    /**
     * The popup is full-screen and focusable, and it is anchored to tvTitle only to get a window
     * to attach to.
     */
    private void showPopwindow(String text1, String text2, final String selectedDate) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_select_date_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv_item1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv_item2);
        tv1.setText(text1);
        tv2.setText(text2);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
        tv1.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First option keeps date as the departure day; tempDate stays null, so dismissing
                // restores nothing.
                popupWindow.dismiss();
                getTrainNoDetail(true);
            }
        }));
        tv2.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second option switches date to the earlier departure day only long enough to
                // start the request; dismiss then puts the original back.
                tempDate = date;
                date = selectedDate;
                getTrainNoDetail(true);
                popupWindow.dismiss();
            }
        }));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores only when the second option saved a date; cancel or the first option
                // leave date as it is.
                if (!TextUtils.isEmpty(tempDate)) {
                    date = tempDate;
                    tempDate = null;
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.contextMenuAnim);
        popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加行程
     */
    private void bindTrip() {

        // Start and end times are built from the chosen stops' date and time strings, and trainNo
        // was taken from the start stop in goNextStep.
        TrainNum.DataBean startBean = data.get(adapter.getStartIndex());
        TrainNum.DataBean endBean = data.get(adapter.getEndIndex());
        String startTime = startBean.depDate + " " + startBean.depTime;
        String endTime = endBean.arrDate + " " + endBean.arrTime;

        new BindTripUtil(TrainNumSearchActivity.this, trainNo, startStation, endStation, startTime, endTime).addTrip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 0 is used; the data parameter shadows the station
        // list field.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {// 成功返回值
            date = data.getStringExtra("date");
            setDate();
            getTrainNoDetail(false);
        }
    }

    private void setDate() {
        tvDate.setText(DateUtil.getDateWeek(date));
        // Called only for its side effect of greying the previous-day text; the result is ignored
        // here.
        isPreDayEnable();
    }

    private boolean isPreDayEnable() {
        // Compares the parsed date with the current moment, so a date parsing to an instant before
        // now, such as today at the start of the day, disables going back.
        boolean isEnable = DateUtil.stringToDate(date).compareTo(new Date()) > 0;
        tvPreDay.setTextColor(Color.parseColor(isEnable ? "#666666" : "#c3c3c3"));
        return isEnable;
    }


}
