/*
 * Collects a start city, a destination city and a travel date for a station search. Taps on the
 * two place fields and on the date row open picker activities with request codes 1, 2 and 3, and
 * onActivityResult writes each picked value back by the same code. The place text views themselves
 * hold the choices, with the text 请选择 meaning nothing has been picked, and both the swap icon and
 * the search button refuse to act until both places are picked. mTrainDate keeps the chosen date
 * in yyyy-MM-dd form, starting at today, and the search itself only shows the two names in a
 * toast.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.CityPickerActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 车站查询的 Fragment
 */

public class SitesInquireFragment extends BaseFragment {


    /**
     * Released in onDestroyView; the bound views must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_cutover)
    ImageView mIvCutover;
    @BindView(R.id.tv_start_place)
    TextView mTvStartPlace;
    @BindView(R.id.tv_end_place)
    TextView mTvEndPlace;
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.rl_change_date)
    RelativeLayout mRlChangeDate;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.tv_history1)
    TextView mTvHistory1;
    @BindView(R.id.tv_history2)
    TextView mTvHistory2;
    @BindView(R.id.tv_history3)
    TextView mTvHistory3;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;

    /**
     * 当前日期的格式化日期
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Display form with the Chinese month and day characters, shown in mTvTime1.
     */
    private SimpleDateFormat formatter2 = new SimpleDateFormat("MM月dd日");
    /**
     * 选择的车次日期 默认是当前的日期
     */
    private String mTrainDate;
    /**
     * 出发地
     */
    private String mStartPlace;
    /**
     * 目的地
     */
    private String mEndPlace;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sites_inquire, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Fills the date views, so it must run after ButterKnife.bind.
        getToday();//获取今天的时间
        return view;
    }

    /**
     * 获取今天的日期
     */
    private void getToday() {
        //System currentTimeMillis 返回以毫秒为单位的当前时间。
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        mTvTime1.setText(formatter2.format(curDate));
        mTvTime2.setText(DateUtil.getWeekOfDate(curDate));
        // mTrainDate uses the same yyyy-MM-dd pattern that Date.valueOf requires when a picked
        // date later replaces it.
        String Ctime = formatter.format(curDate);
        mTrainDate = Ctime;
    }

    @OnClick({R.id.iv_cutover, R.id.tv_start_place, R.id.tv_end_place, R.id.btn_search,
            R.id.tv_history1, R.id.tv_history2, R.id.tv_history3, R.id.rl_change_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_place:
                // Request code 1 marks the start city and 2 the destination, and onActivityResult
                // relies on these values.
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 1);
                break;
            case R.id.tv_end_place:
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), 2);
                break;
            case R.id.iv_cutover://站点互相调换
                //判断是否选择好起点和终点  站点的核心数据
                String startStation = mTvStartPlace.getText().toString().trim();
                String endStation = mTvEndPlace.getText().toString().trim();
                if (startStation.equals("请选择")) {
                    ToastUtil.showShort(mContext, "请选择出发地!");
                } else if (endStation.equals("请选择")) {
                    ToastUtil.showShort(mContext, "请选择目的地!");
                } else {
                    // The rotation is only visual; the actual swap is the exchange of the two
                    // texts below.
                    arrowRotate();//站点旋转角度
                    mTvStartPlace.setText(endStation);
                    mTvEndPlace.setText(startStation);//交换站名(核心数据)
                }
                break;
            case R.id.rl_change_date://选择日期
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.btn_search:
                //判断是否选择好起点和终点
                mStartPlace = mTvStartPlace.getText().toString().trim();
                mEndPlace = mTvEndPlace.getText().toString().trim();

                if ("请选择".equals(mStartPlace)) {
                    ToastUtil.showShort(mContext, "请选择出发地!");
                } else if ("请选择".equals(mEndPlace)) {
                    ToastUtil.showShort(mContext, "请选择目的地!");
                } else {
                    // For start A and end B, the toast reads A---B.
                    ToastUtil.showShort(mContext, mStartPlace + "---" + mEndPlace);
                }

                break;

        }
    }

    /**
     * 图片旋转动画
     */
    private void arrowRotate() {
        // 创建动画对象，传入开始角度0，结束角度360，以及要旋转的X坐标，Y坐标
        Animation animation = new RotateAnimation(0f, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,//X轴中心点
                Animation.RELATIVE_TO_SELF, 0.5f);//Y轴中心点

        // 创建匀速插值器
        LinearInterpolator lin = new LinearInterpolator();

        // 让动画使用匀速插值器
        animation.setInterpolator(lin);

        // 设置动画播放的时长
        animation.setDuration(500);
        animation.setFillAfter(true); // 让动画结束到“结束位置”

        // Because of setFillAfter, the icon rests at 360 degrees, which looks the same as its
        // start, so each swap spins it fully.
        mIvCutover.startAnimation(animation);
    }

    /**
     * 处理选择城市和日期页面返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves all the views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The city picker must return a Serializable City under the key picked_city.
                    City start_city = (City) data.getSerializableExtra("picked_city");
                    mTvStartPlace.setText(start_city.getName());
                    break;
                case 2:
                    City end_city = (City) data.getSerializableExtra("picked_city");
                    mTvEndPlace.setText(end_city.getName());
                    break;
                case 3:
                    //选择的日期
                    String date = data.getStringExtra("date");
                    Log.e("date",date);
                    mTrainDate = date;
                    // Date.valueOf throws IllegalArgumentException unless the string is in
                    // yyyy-mm-dd form, so the date picker must return that form under the key
                    // date.
                    Date curDate = Date.valueOf(mTrainDate);
                    // The weekday and the month and day are both taken from the same parsed date,
                    // so the two views stay consistent.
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
        unbinder.unbind();
    }

}
