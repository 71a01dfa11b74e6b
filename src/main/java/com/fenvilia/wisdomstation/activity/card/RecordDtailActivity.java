/*
 * Shows the details of one record fetched from the server by id. onCreate inflates the layout and
 * binds the views, then initData reads the "warmCardId" extra, sets the title and calls
 * getDetailByid. getDetailByid shows a progress indicator and sends the request asynchronously.
 * When the result code is 0, it passes the bean to fillData, which turns the numeric state codes
 * into display text; any other code shows the server message, and a network failure shows a
 * generic network-error toast.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.RecordDtailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class RecordDtailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_station_info)
    TextView tvStationInfo;
    @BindView(R.id.tv_station_time)
    TextView tvStationTime;
    @BindView(R.id.tv_now_state)
    TextView tvNowState;
    @BindView(R.id.tv_checked_time)
    TextView tvCheckedTime;
    @BindView(R.id.tv_in_checked_time)
    TextView tvInCheckedTime;
    @BindView(R.id.tv_isor_checked)
    TextView tvIsorChecked;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;


    /**
     * Id of the record to show; it is 0 when the intent carries no "warmCardId" extra, and that 0
     * is still sent to the server.
     */
    private int warmCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_dtail);
        // Binding must come before initData, because initData and later fillData write into the
        // bound TextViews, which are null until bind runs.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        warmCardId = getIntent().getIntExtra("warmCardId", 0);
        tvTitle.setText("记录详情");
        getDetailByid(warmCardId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The progress indicator shown here is hidden at the start of both callbacks, so neither the
     * success path nor the error path leaves it on screen.
     */
    private void getDetailByid(int warmCardId) {
        showKProgress();
        RestfulService.getCXGServiceAPI().getDetailByid(warmCardId).enqueue(new Callback<RecordDtailBean>() {
            @Override
            public void onResponseOK(Call<RecordDtailBean> call, Response<RecordDtailBean> response) {
                hidKprogress();
                RecordDtailBean recordDtailBean = response.body();
                // Code 0 means success; any other code shows msg from the same body instead of
                // filling the views.
                if (recordDtailBean.code == 0) {
                    fillData(recordDtailBean);
                } else {
                    ToastUtil.showShort(mContext, recordDtailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<RecordDtailBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });


    }

    /**
     * Station info is chosen by data.type: 0 gives platform pickup, 1 gives platform send-off, and
     * any other value gives waiting-room send-off. For example, stationName "A", type 1 and
     * trainNo "G1" give "A，站台送人，G1".
     */
    private void fillData(RecordDtailBean recordDtailBean) {
        tvStationTime.setText(recordDtailBean.data.startEndTime);
        if (recordDtailBean.data.type == 0) {
            tvStationInfo.setText(recordDtailBean.data.stationName + "，站台接人，" + recordDtailBean.data.trainNo);
        } else if (recordDtailBean.data.type == 1) {
            tvStationInfo.setText(recordDtailBean.data.stationName + "，站台送人，" + recordDtailBean.data.trainNo);
        } else {
            tvStationInfo.setText(recordDtailBean.data.stationName + "，候车室送人，" + recordDtailBean.data.trainNo);
        }

        // Only stationState 1 keeps the layout's own text colour; 0, -1 and every other value
        // switch the text to grey #FF999999.
        if (recordDtailBean.data.stationState == 1) {
            tvNowState.setText("异常出站");
        } else if (recordDtailBean.data.stationState == 0){
            tvNowState.setText("正常出站");
            tvNowState.setTextColor(Color.parseColor("#FF999999"));
        } else if (recordDtailBean.data.stationState == -1){
            tvNowState.setText("待出站");
            tvNowState.setTextColor(Color.parseColor("#FF999999"));
        } else {
            tvNowState.setText("未进站");
            tvNowState.setTextColor(Color.parseColor("#FF999999"));
        }
        tvCheckedTime.setText(recordDtailBean.data.createTime);

        // With auditState 1, checkTime is shown unless it contains "1970", in which case it shows
        // not-verified. 0 also shows not-verified, and any other value shows
        // verification-rejected.
        if (recordDtailBean.data.auditState == 1) {
            if (recordDtailBean.data.checkTime.contains("1970")) {
                tvInCheckedTime.setText("未核验");
            } else {
                tvInCheckedTime.setText(recordDtailBean.data.checkTime);
            }
        } else if (recordDtailBean.data.auditState == 0){
            tvInCheckedTime.setText("未核验");
        } else{
            tvInCheckedTime.setText("核验拒绝");
        }

        // For stationState 1 or 0, outTime is shown unless it contains "2099". Otherwise only
        // auditState -1 sets rejected text, and any other combination leaves this view with the
        // layout's default text.
        if (recordDtailBean.data.stationState == 1 || recordDtailBean.data.stationState == 0) {
            if (recordDtailBean.data.outTime.contains("2099")) {
                tvIsorChecked.setText("未核验");
            } else {
                tvIsorChecked.setText(recordDtailBean.data.outTime);
            }
        } else {
            if (recordDtailBean.data.auditState == -1) {
                tvIsorChecked.setText("核验拒绝");
            }

        }

        // An empty or null consuming value shows "无" instead of a blank field.
        if (TextUtils.isEmpty(recordDtailBean.data.consuming)){
            tvCostTime.setText("无");
        }else {
            tvCostTime.setText(recordDtailBean.data.consuming);
        }

    }
}
