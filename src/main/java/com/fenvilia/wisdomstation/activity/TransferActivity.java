/*
 * Lists transfer trains between two stations for one date and lets the user move that date a day
 * back or forward, or pick it on another screen. init reads the stations and starting date from
 * the Intent and calls getTicket. Every date change calls getTicket again, which fills or
 * refreshes the RecyclerView and records the shown date in mStringToDate. The day buttons work
 * from mStringToDate, so they do nothing until a getTicket call has set it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyItemClickListener;
import com.fenvilia.wisdomstation.adapter.TransferAdapter;
import com.fenvilia.wisdomstation.bean.TransferBean;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.TestDataUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransferActivity extends BaseActivity {
    @BindView(R.id.activity_transfer_rv_che_ci)
    RecyclerView mCheCiRv;
    @BindView(R.id.activity_transfer_start_station)
    TextView mStartStationTv;

    @BindView(R.id.activity_transfer_date)
    TextView mTvDate;
    @BindView(R.id.activity_transfer_endStation)
    TextView mEndStationTv;
    @BindView(R.id.activity_transfer_nosearch)
    TextView mNosearchTv;

    /**
     * Item clicks are received but do nothing.
     */
    private MyItemClickListener mOnItemClickListener = new MyItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
        }
    };
    /**
     * Set only when getTicket finds a non-empty list; it holds the date on screen and is the base
     * for the previous and next buttons.
     */
    private Date mStringToDate;
    private TransferAdapter mTransferAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        String mTrainDate = intent.getStringExtra("trainDate");
        String mStartStation = intent.getStringExtra("startStation");
        String mEndStation = intent.getStringExtra("endStation");
        mStartStationTv.setText(mStartStation);
        mEndStationTv.setText(mEndStation);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCheCiRv.setLayoutManager(linearLayoutManager);
        getTicket(mTrainDate);
    }

    @OnClick({R.id.activity_transfer_back, R.id.activity_transfer_day_before, R.id.activity_transfer_day_next, R.id.activity_transfer_xz_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_transfer_back:
                finish();
                break;
            case R.id.activity_transfer_day_before:
                if (mStringToDate == null) {
                    break;
                }
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                // Going back is refused while the shown date is not later than the current moment,
                // for example when it is earlier than now.
                if (mStringToDate.getTime() <= curDate.getTime()) {
                    ToastUtil.showShort(mContext, "抱歉！昨天的票已售完");
                } else {
                    onClickDay(-1);
                }
                break;
            case R.id.activity_transfer_day_next:
                onClickDay(1);
                break;
            case R.id.activity_transfer_xz_date:
                Intent intent = new Intent(mContext, DataSelectActivity.class);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 前一天+ 后一天
     */
    private void onClickDay(int time) {
        //前一天和后一天
        if (mStringToDate == null) {
            return;
        }
        Calendar caLast = Calendar.getInstance();
        caLast.setTime(mStringToDate);
        // Adds -1 or +1 days, and Calendar rolls over months and years, so the first of a month
        // minus one day gives the last day of the previous month.
        caLast.add(Calendar.DAY_OF_MONTH, time); //得到当前日期的前一天 或后一天日历
        Date lastDay = caLast.getTime();//将前一天或后一天日历转化为Date类型
        getTicket(DateUtil.getStringDate(lastDay));
    }

    /**
     * 加载中转车次列表（测试数据）
     */
    private void getTicket(String date) {
        // The list comes from TestDataUtils whatever the date; the date only sets mStringToDate
        // and the label.
        TransferBean transferBean = TestDataUtils.getTransferBean();
        if (transferBean.getHttpstatus() == 200) {
            List<TransferBean.DataBean.MiddleListBean> middleList = transferBean.getData().getMiddleList();
            if (middleList != null && middleList.size() > 0) {
                // The adapter is created once with its click listener, and later calls only swap
                // its list through setList.
                if (mTransferAdapter == null) {
                    mTransferAdapter = new TransferAdapter(mContext, middleList);
                    mTransferAdapter.setOnItemClickListener(mOnItemClickListener);
                    mCheCiRv.setAdapter(mTransferAdapter);
                } else {
                    mTransferAdapter.setList(middleList);
                }
                // Parsed only after a non-empty list, so an empty or failed result leaves the
                // previous date and label unchanged.
                mStringToDate = DateUtil.StringToDate(date);
                // Shows month and day only, with no year.
                SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
                mTvDate.setText(formatter.format(mStringToDate));
            }
        }

    }
    

    /**
     * 日期选择返回接口
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled picker leaves the shown date as it was.
                if (resultCode == RESULT_OK) {
                    String date = data.getStringExtra("date");
                    if (TextUtils.isEmpty(date)) {
                        ToastUtil.showShort(mContext, "日期选择失败，请重试");
                        return;
                    }
                    getTicket(date);
                }
                break;
        }
    }
}
