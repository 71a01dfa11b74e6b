/*
 * Lets the user pick a departure city, a destination city and a travel date, then opens
 * StationsAddTripActivity with them. CityPickerActivity is started for a result with request code
 * 1 or 2, and DataSelectActivity with code 3. onActivityResult writes each picked value into its
 * label. The search button reads the labels back and checks them against the placeholder text.
 * Each search is also added to a horizontal strip of past "start-end" records held by
 * TravellRecordAdapter, and tapping a record refills both labels by splitting on the hyphen.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.CityPickerActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.adapter.TravellRecordAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;

public class StationSearchFragment extends BaseFragment {
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.activity_punctual_record)
    RecyclerView recordRv;
    @BindView(R.id.rl_list)
    RelativeLayout mRlList;
    Unbinder unbinder;

    private TravellRecordAdapter mAdapter;
    /**
     * Record kind passed to TravellRecordAdapter: this screen uses 1, and the train-number search
     * uses 0.
     */
    private int type;
    /**
     * Used only to decide whether the record container starts visible: null hides it and anything
     * else shows it. The list itself is never handed to the adapter.
     */
    private ArrayList mRecords;
    private LoadingDialog mLoadingDialog;
    /**
     * Raw date string kept by setTimeText and sent unformatted as the "time" extra, while the
     * label shows a formatted version of it.
     */
    private String mDate;
    private String todayDate;
    private String mDateNow;
    /**
     * Mirrors the start label after picks, record taps and searches; the search button re-reads
     * both labels before using them.
     */
    private String startStation;
    private String endStation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_station, container, false);
        // Views must be bound before initView touches them, and the binding is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        initView();
        return view;
    }


    private void initView() {
        type = 1;
        // Starting with today's date means mDate is already set when search() reads it, even if
        // the date picker was never opened.
        todayDate = DateUtil.getYearMonthDay(new Date());
        setTimeText(todayDate);

        LinearLayoutManager mLayoutManage = new LinearLayoutManager(mContext);
        mLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        recordRv.setLayoutManager(mLayoutManage);

        mRecords = SPUtils.getObject(mContext, "StationsRecord", ArrayList.class);
        if (mRecords == null) {
            mRlList.setVisibility(View.GONE);
        } else {
            mRlList.setVisibility(View.VISIBLE);
        }
        mAdapter = new TravellRecordAdapter(mContext, type);
        recordRv.setAdapter(mAdapter);
        // Adds 35 px to the left, right and bottom of each record and nothing on top, so
        // neighbouring records sit 70 px apart.
        recordRv.addItemDecoration(new StationSearchFragment.SpacesItemDecoration(35));
        mAdapter.buttonSetOnclick(mButtonInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private TravellRecordAdapter.ButtonInterface mButtonInterface = new TravellRecordAdapter.ButtonInterface() {

        @Override
        public void onclick(View view, int position, String record) {
            // Records have the "start-end" form that search() adds, so "A-B" gives A as the start
            // and B as the end.
            String[] split = record.split("-");
            mTvStart.setText(split[0]);
            startStation=split[0];
            mTvEnd.setText(split[1]);
            endStation=split[1];
        }
    };
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }

    @OnClick({R.id.activity_punctual_clean, R.id.ll_start,  R.id.iv_arrow, R.id.ll_end, R.id.tv_time, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_punctual_clean:
                mAdapter.clean();
                // Clearing hides both the divider and the list, and the next search() shows them
                // again.
                mVLine.setVisibility(View.GONE);
                mRlList.setVisibility(View.GONE);
                break;
            case R.id.ll_start:
                //出发
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 1);
                break;
            case R.id.iv_arrow:
                // Swaps only the label text, not startStation and endStation; those fields are
                // refreshed when the search button reads the labels.
                String startNow = mTvStart.getText().toString();
                String endNow = mTvEnd.getText().toString();
                mTvStart.setText(endNow);
                mTvEnd.setText(startNow);
                break;
            case R.id.ll_end:
                //目的
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 2);
                break;
            case R.id.tv_time:
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.btn_search:
                startStation = mTvStart.getText().toString();
                endStation = mTvEnd.getText().toString();
                // A label still equal to the placeholder 请选择 is treated as unset, and the start
                // label is checked before the end label.
                if (startStation.equals("请选择")) {
                    ToastUtil.showShort(mContext, "请选择出发地");
                } else if (endStation.equals("请选择")) {
                    ToastUtil.showShort(mContext, "请选择目的地");
                } else {
                    search();
                }
                break;
                default:
                    break;
        }
    }

    private void search() {
        // mDate holds either today's date from initView or the date returned by the picker.
        String time = mDate.toString();
        String start = mTvStart.getText().toString();
        String end = mTvEnd.getText().toString();
        Log.e("传递个下个页面", time + "--" + start + "--" + end);
        // Uses the hyphen form that the record click handler later splits.
        mAdapter.addRecord(start + "-" + end);
        mVLine.setVisibility(View.VISIBLE);
        mRlList.setVisibility(View.VISIBLE);
        Intent intent = new Intent(mContext, StationsAddTripActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the labels and the date as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Codes 1 and 2 both come from CityPickerActivity with the same extra key, so
                    // only the request code decides which end is filled.
                    City startCity = (City) data.getSerializableExtra("picked_city");
                    startStation=startCity.getName();
                    mTvStart.setText(startCity.getName());
                    break;
                case 2:
                    City endCity = (City) data.getSerializableExtra("picked_city");
                    endStation=endCity.getName();
                    mTvEnd.setText(endCity.getName());
                    break;
                case 3:
                    mDateNow = data.getStringExtra("date");
                    setTimeText(mDateNow);
                    break;
            }
        }
    }

    /**
     * Keeps the raw string for the intent and shows DateUtil.getDateWeek's formatting of it.
     */
    private void setTimeText(String date) {
        mDate = date;
        mTvTime.setText(DateUtil.getDateWeek(date));

    }


}
