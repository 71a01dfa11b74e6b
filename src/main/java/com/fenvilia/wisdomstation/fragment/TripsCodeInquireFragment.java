/*
 * Looks up a train number for a travel date and opens the trip list for it. The date starts as
 * today and can be replaced by the date picker started with request code 3; mTrainDate holds it as
 * yyyy-MM-dd for the query, while two labels show the month-day and the weekday. Searched codes
 * are saved under codeHistory through SPUtils, and up to three names read when the view is created
 * appear as shortcuts that copy a code into the input. A search shows a loading dialog and queries
 * stations for the code and date. A non-empty result is handed to AddTripListCCActivity.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.bean.TripCode;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车次查询
 */

public class TripsCodeInquireFragment extends BaseFragment {
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.rl_change_date)
    RelativeLayout mRlChangeDate;
    @BindView(R.id.ll_scanning_ticket)
    LinearLayout mLlScanningTicket;
    @BindView(R.id.et_trips_code)
    EditText mEtTripsCode;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.tv_history1)
    TextView mTvHistory1;
    @BindView(R.id.tv_history2)
    TextView mTvHistory2;
    @BindView(R.id.tv_history3)
    TextView mTvHistory3;

    Unbinder unbinder;
    /**
     * Format of mTrainDate, which is sent to the station query and parsed back by Date.valueOf.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Display-only format for the date label.
     */
    private SimpleDateFormat formatter2 = new SimpleDateFormat("MM月dd日");
    private String mTrainDate;
    private String mTripsCode;
    private List<TripCode> mCodeHistory;
    /**
     * Names shown in the history row, built once in onCreateView from allList; codes searched
     * later appear only after the view is recreated.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Full history, newest first; each accepted search writes the whole list back under
     * codeHistory.
     */
    private List<TripCode> allList = new ArrayList<>();
    /**
     * Shown while a station query runs and dismissed in both callback branches.
     */
    private LoadingDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trips_code_inquire, container, false);
        unbinder = ButterKnife.bind(this, view);
        mDialog = new LoadingDialog(mContext);

        getToday();
        // The stored history may be absent; with null the history row stays hidden.
        mCodeHistory = SPUtils.getObject(mContext, "codeHistory", List.class);
        Log.e("history", "" + mCodeHistory);
        if (mCodeHistory != null) {
            allList.addAll(mCodeHistory);
        }
        Log.e("historyAll", allList + "");
        for (int i = 0; i < allList.size(); i++) {
            mList.add(allList.get(i).getName());
        }
        Log.e("historyAllString", mList + "");
        showHistory();
        return view;
    }

    private void getToday() {
        // Today's date fills both the label and mTrainDate, so a search made without picking a
        // date uses today.
        Date curDate = new Date(System.currentTimeMillis());
        mTvTime1.setText(formatter2.format(curDate));
        mTvTime2.setText(DateUtil.getWeekOfDate(curDate));
        String date = formatter.format(curDate);
        mTrainDate = date;
    }

    /**
     * Only the first three names are shown. Unused slots are INVISIBLE rather than GONE, so they
     * keep their space, and they are made unclickable; for example, two names fill slots 1 and 2
     * and hide slot 3.
     */
    private void showHistory() {
        if (mList.isEmpty()) {
            mLlHistory.setVisibility(View.GONE);
        } else {
            mLlHistory.setVisibility(View.VISIBLE);
            int size = mList.size();
            if (1 == size) {
                mTvHistory1.setVisibility(View.VISIBLE);
                mTvHistory1.setText(mList.get(0));
                mTvHistory2.setVisibility(View.INVISIBLE);
                mTvHistory3.setVisibility(View.INVISIBLE);
                mTvHistory1.setClickable(true);
                mTvHistory2.setClickable(false);
                mTvHistory3.setClickable(false);
            } else if (2 == size) {
                mTvHistory1.setVisibility(View.VISIBLE);
                mTvHistory1.setText(mList.get(0));
                mTvHistory2.setVisibility(View.VISIBLE);
                mTvHistory2.setText(mList.get(1));
                mTvHistory3.setVisibility(View.INVISIBLE);
                mTvHistory1.setClickable(true);
                mTvHistory2.setClickable(true);
                mTvHistory3.setClickable(false);
            } else {
                mTvHistory1.setVisibility(View.VISIBLE);
                mTvHistory1.setText(mList.get(0));
                mTvHistory2.setVisibility(View.VISIBLE);
                mTvHistory2.setText(mList.get(1));
                mTvHistory3.setVisibility(View.VISIBLE);
                mTvHistory3.setText(mList.get(2));
                mTvHistory1.setClickable(true);
                mTvHistory2.setClickable(true);
                mTvHistory3.setClickable(true);
            }
        }
    }

    @OnClick({R.id.rl_change_date, R.id.btn_search, R.id.tv_history1, R.id.tv_history2, R.id.tv_history3, R.id.ll_scanning_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_date:
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.btn_search:
                // The input is trimmed and upper-cased, so " g1 " becomes "G1" and then fails the
                // three-character minimum.
                mTripsCode = mEtTripsCode.getText().toString().trim().toUpperCase();
                if (StringUtil.isEmpty(mTripsCode)) {
                    ToastUtil.showShort(mContext, "车次不能为空");
                    return;
                }
                if (mTripsCode.length() < 3){
                    ToastUtil.showShort(mContext, "车次输入异常，请检查");
                    return;
                }
                // Only the newest entry is compared, so a repeat is skipped only when it was the
                // last search. With history [G12, D5], searching G12 adds nothing, while searching
                // D5 gives [D5, G12, D5].
                if (!allList.isEmpty()) {
                    String code = allList.get(0).getName();
                    if (!mTripsCode.equals(code)) {
                        TripCode tripCode = new TripCode(mTripsCode);
                        allList.add(0, tripCode);
                        SPUtils.setObject(mContext, "codeHistory", allList);
                    }
                } else {
                    TripCode tripCode = new TripCode(mTripsCode);
                    allList.add(0, tripCode);
                    SPUtils.setObject(mContext, "codeHistory", allList);
                }
                // The query runs whether or not the code was added to the history.
                getTrainStations(mTripsCode, mTrainDate);
                break;
            case R.id.tv_history1:
                // A shortcut tap only fills the input; the user still has to press search.
                mEtTripsCode.setText(mTvHistory1.getText().toString().trim().toUpperCase());
                break;
            case R.id.tv_history2:
                mEtTripsCode.setText(mTvHistory2.getText().toString().trim().toUpperCase());
                break;
            case R.id.tv_history3:
                mEtTripsCode.setText(mTvHistory3.getText().toString().trim().toUpperCase());
                break;
        }
    }

    private void getTrainStations(String ticket_no, String depart_date) {
        // The dialog opens before the asynchronous call, and each callback path dismisses it.
        mDialog.show();
        RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no, depart_date).enqueue(new Callback<Station_CCApiModel>() {
            @Override
            public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                mDialog.dismiss();
                Station_CCApiModel CCApiModel = response.body();
                // A missing body or station list is reported as a network error.
                if (CCApiModel == null || CCApiModel.getList() == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // The model gets mTrainDate as it stands when the answer arrives, which differs
                // from the requested date if the user picked another date in the meantime.
                CCApiModel.setTime(mTrainDate);
                if (CCApiModel.getList().size() > 0) {
                    GOStation_CCApi(ticket_no, CCApiModel);
                } else {
                    ToastUtil.showShort(mContext, "没有车次");
                }
            }

            @Override
            public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Passes the model as a Serializable extra under station_model and the code under TrainCode.
     */
    private void GOStation_CCApi(String ticket_no, Station_CCApiModel model) {
        Intent intent = new Intent(mContext, AddTripListCCActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        intent.putExtra("TrainCode", ticket_no);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the date unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 3:
                    String date = data.getStringExtra("date");
                    Log.e("date", date);
                    mTrainDate = date;
                    // Date.valueOf accepts only yyyy-MM-dd and throws IllegalArgumentException
                    // otherwise, so the picker's date extra must use that form.
                    Date curDate = Date.valueOf(mTrainDate);
                    String week = DateUtil.getWeekOfDate(curDate);
                    mTvTime1.setText(formatter2.format(curDate));
                    mTvTime2.setText(week);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed.
        unbinder.unbind();
    }
}
