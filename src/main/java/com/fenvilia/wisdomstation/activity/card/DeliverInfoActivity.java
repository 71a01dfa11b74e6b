/*
 * Collects an entry purpose, an entry reason and optional free text for one train trip, then
 * submits them through addWarmCardOnline. The trip's station, date part, train number and
 * departure and arrival times arrive as intent extras in onCreate. The purpose and reason option
 * lists are fetched from the server on the first tap, cached, and shown in popups that write the
 * user's pick into fields. The confirm button checks both picks and builds a full timestamp from
 * the date part and the time that matches the chosen purpose, then posts the request. A successful
 * post calls AppUtil.finishAllActivity; a server error or network failure only shows a toast and
 * leaves the screen open.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.DeliverDesAdapter;
import com.fenvilia.wisdomstation.adapter.DeliverReaAdapter;
import com.fenvilia.wisdomstation.bean.AddWarmCardBean;
import com.fenvilia.wisdomstation.bean.GetDestionLiseBean;
import com.fenvilia.wisdomstation.bean.GetResonLiseBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SelectPurposePop;
import com.fenvilia.wisdomstation.view.SelectReasonPop;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 接送信息
 */

public class DeliverInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_aim)
    LinearLayout llAim;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_other_reason)
    EditText etOtherReason;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Each popup is built on its first display and then reused, so it keeps the option list it was
     * created with.
     */
    private SelectPurposePop purposePop;
    private SelectReasonPop reasonPop;
    /**
     * type and reason stay -1 until the user picks an item, and bt_ok refuses to submit while
     * either is -1. type also decides which time goes into fullTime.
     */
    private int type = -1;
    private int reason = -1;
    /**
     * Each list stays null until its request succeeds. The null checks in selectPurpose and
     * selectReason use this to choose between fetching the list and showing the popup.
     */
    private List<GetDestionLiseBean.DataBean> purposeList;
    private List<GetResonLiseBean.DataBean> reasonList;
    private String departureTime;
    private String arrivalTime;
    private String startEndTime;
    private String trainNo;
    private int stationId;
    /**
     * Built on confirm from startEndTime, a space, and then arrivalTime or departureTime, and sent
     * as the trip time.
     */
    private String fullTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_info);
        // Binding must follow setContentView. It must also come before etOtherReasonSize, which
        // uses the bound etOtherReason.
        ButterKnife.bind(this);
        AppUtil.addActivity(this);
        etOtherReasonSize();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // stationId falls back to 3 when the caller passes no stationId extra. The string extras
        // are null when they are absent.
        stationId = intent.getIntExtra("stationId", 3);
        startEndTime = intent.getStringExtra("startEndTime");
        Log.d(TAG, "时间: " + startEndTime);
        trainNo = intent.getStringExtra("trainNo");
        tvTitle.setText("接送信息");
        departureTime = intent.getStringExtra("departureTime");
        arrivalTime = intent.getStringExtra("arrivalTime");
    }

    @OnClick({R.id.iv_back, R.id.ll_aim, R.id.ll_reason, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_aim:
                selectPurpose();
                break;
            case R.id.ll_reason:
                selectReason();
                break;
            case R.id.bt_ok:
                // The checks run in order: purpose, then reason, then time. The first one that
                // fails shows a toast and stops the submit.
                if (type == -1){
                    ToastUtil.showShort(mContext, "请选择进站目的");
                    return;
                }
                if (reason == -1){
                    ToastUtil.showShort(mContext, "请选择进站原因");
                    return;
                }
                // Example: type 0 with startEndTime "D" and arrivalTime "T" gives "D T". Any other
                // type uses departureTime instead.
                if (type == 0){
                    fullTime = startEndTime + " " + arrivalTime;
                }else {
                    fullTime = startEndTime + " " + departureTime;
                }
                // A "-:-" time means the chosen entry action does not match this train's arrival
                // or departure point. The request is rejected, and the user must pick again.
                if (fullTime.contains("-:-")){
                    ToastUtil.showShort(mContext, "进站行为与该车次到发点不同，请重新选择");
                    return;
                }
                // The free text is sent as typed, which is an empty string when nothing was
                // entered.
                addWarmCardOnline(etOtherReason.getText().toString());
                break;
        }
    }

    private void selectPurpose() {
        // The first tap fetches the list and opens the popup from the callback. Later taps open
        // the popup with the cached list and make no request.
        if (purposeList == null){
            getTypeList();
        }else {
            showPurposePop();
        }
    }

    private void showPurposePop() {
        // The listener copies the picked item's type into the field and shows its description. The
        // popup is anchored on ivBack at offset 0,0 with no gravity.
        if (purposePop == null){
            purposePop = new SelectPurposePop(mContext, purposeList);
            purposePop.setItemOnClickListener(new DeliverDesAdapter.OnItemClickListener() {
                @Override
                public void itemClick(GetDestionLiseBean.DataBean item) {
                    type = item.getType();
                    tvType.setText(item.getDescription());
                }
            });
        }
        purposePop.showAtLocation(ivBack, Gravity.NO_GRAVITY, 0, 0);
    }

    private void getTypeList() {
        showKProgress();
        // A progress indicator is shown here and hidden in every callback branch. Code 0 caches
        // the list and opens the popup. Any other code shows the server message and leaves
        // purposeList null, so the next tap requests the list again.
        RestfulService.getCXGServiceAPI().getTypeList().enqueue(new Callback<GetDestionLiseBean>() {
            @Override
            public void onResponseOK(Call<GetDestionLiseBean> call, Response<GetDestionLiseBean> response) {
                hidKprogress();
                GetDestionLiseBean bean = response.body();
                if (bean.code == 0){
                    purposeList = bean.getData();
                    showPurposePop();
                }else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<GetDestionLiseBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void selectReason() {
        // This follows the same fetch-once-then-cache flow as selectPurpose, for reasons.
        if (reasonList == null){
            getReasonList();
        }else {
            showReasonPop();
        }
    }

    private void showReasonPop() {
        if (reasonPop == null){
            reasonPop = new SelectReasonPop(mContext, reasonList);
            reasonPop.setItemOnClickListener(new DeliverReaAdapter.OnItemClickListener() {
                @Override
                public void itemClick(GetResonLiseBean.DataBean item) {
                    // reason takes the item's value, not its position in the list, and the label
                    // shows the item's reason text.
                    reason = item.getValue();
                    tvReason.setText(item.getReason());
                }
            });
        }
        reasonPop.showAtLocation(ivBack, Gravity.NO_GRAVITY, 0, 0);
    }

    private void getReasonList() {
        showKProgress();
        RestfulService.getCXGServiceAPI().getReasonList().enqueue(new Callback<GetResonLiseBean>() {
            @Override
            public void onResponseOK(Call<GetResonLiseBean> call, Response<GetResonLiseBean> response) {
                hidKprogress();
                GetResonLiseBean bean = response.body();
                // On code 0 the list is cached and the popup opened. Otherwise reasonList stays
                // null, so the next tap requests it again.
                if (bean.code == 0){
                    reasonList = bean.getData();
                    showReasonPop();
                }else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<GetResonLiseBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });

    }

    private void addWarmCardOnline(String msg){
        showKProgress();
        // The request carries reason and type from the popups, the free text, the train number,
        // the assembled fullTime and stationId. The first and last arguments are fixed at 1.
        RestfulService.getCXGServiceAPI().addWarmCardOnline(1, reason, type, msg, trainNo, fullTime, stationId, 1).enqueue(new Callback<AddWarmCardBean>() {
            @Override
            public void onResponseOK(Call<AddWarmCardBean> call, Response<AddWarmCardBean> response) {
                hidKprogress();
                AddWarmCardBean bean = response.body();
                // Only code 0 leads to AppUtil.finishAllActivity. Any other result keeps all input
                // on screen so the user can retry.
                if (bean.code == 0){
                    AppUtil.finishAllActivity();
                }else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AddWarmCardBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Keeps the counter label in step with the free-text field. It only updates the label and does
     * not limit input.
     */
    public void etOtherReasonSize(){
        etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Example: typing "hello" shows "5/200", and clearing the field shows "0/200". The
                // length counts UTF-16 chars.
                if (TextUtils.isEmpty(trim)){
                    tvTextSize.setText("0/200");
                }else {
                    tvTextSize.setText(trim.length() + "/200");
                }
            }
        });
    }
}
