/*
 * Lets the user choose a train number and a date, then looks up that train's times at a station
 * and opens DeliverInfoActivity. The train number comes from a popup keyboard, from
 * TrainSearchActivity (request 1) or from MyCardTripListActivity (request 3). The date comes from
 * DataSelectActivity (request 2) or from those same results. setTimeText records the chosen date
 * in mDate and formats the date row. bt_next requires a non-empty train number and calls
 * getTrainTime, which on success forwards the station id, mDate, the train number and the
 * departure and arrival times.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.CardTrainTimeBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class RegisTrainOrdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_order)
    TextView etOrder;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_trainNo)
    TextView tvTrainNo;

    /**
     * Created on the first tap on tv_trainNo and reused after that, so it stays null until then;
     * the delete handler checks for that.
     */
    private TrainKeyboardPop keyboardPop;

    /**
     * Sent as the query parameter for the train-time lookup.
     */
    private String stationName;
    /**
     * Defaults to 3 when the intent has no "stationId" extra; it is only forwarded to
     * DeliverInfoActivity.
     */
    private int stationId;
    private String todayDate;
    /**
     * Set from activity results, but bt_next reads the number from tvTrainNo's text, not from this
     * field.
     */
    private String trainNo;
    /**
     * Holds the last date returned by a result and stays null until one arrives. mDate always
     * holds the date currently shown.
     */
    private String date;
    private String mDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_regis_train);
        ButterKnife.bind(this);
        AppUtil.addActivity(this);

        initView();
        initData();
    }

    private void initData() {
        tvTitle.setText("登记接送车次");
        Intent intent = getIntent();
        stationName = intent.getStringExtra("stationName");
        stationId = intent.getIntExtra("stationId", 3);
        // todayDate is set before the first setTimeText call, which needs it to decide whether to
        // show tvDay.
        todayDate = DateUtil.getYearMonthDay(new Date());
        setTimeText(todayDate);
    }

    private void initView() {
        // The watcher hides the delete icon whenever the text is empty, so clearing the text
        // through iv_delete also hides the icon.
        tvTrainNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_check, R.id.iv_delete, R.id.tv_time, R.id.tv_go, R.id.bt_next, R.id.tv_trainNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check:
                Intent intent2 = new Intent(mContext, TrainSearchActivity.class);
                startActivityForResult(intent2, 1);
                break;
            case R.id.tv_trainNo: {
                if (keyboardPop == null) {
                    keyboardPop = new TrainKeyboardPop(RegisTrainOrdActivity.this, new TrainKeyboardPop.OnKeyboardClickListen() {
                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void keyboardCilick(String s) {
                            // Each keyboard callback replaces the whole text with the string the
                            // popup passes in.
                            tvTrainNo.setText(s);
                        }

                        @Override
                        public void loseFocus() {

                        }
                    });
                }
                keyboardPop.show(tvTrainNo);
                break;
            }
            case R.id.iv_delete:
                // Both the text view and the popup are cleared, so the popup's next input does not
                // bring back the old value.
                tvTrainNo.setText("");
                if (keyboardPop != null) {
                    keyboardPop.clearData();
                }
                break;
            case R.id.tv_time:
                //选择日期界面
                Intent intent1 = new Intent(mContext, DataSelectActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_go:
                Intent intent3 = new Intent(mContext, MyCardTripListActivity.class);
                startActivityForResult(intent3, 3);
                break;
            case R.id.bt_next:
                // Reads the visible text, so a typed number and a number picked from another
                // screen are handled the same way; empty text stops with a toast.
                String eId = tvTrainNo.getText().toString();
                if (TextUtils.isEmpty(eId)) {
                    ToastUtil.showShort(mContext, "请输入车次");
                    return;
                }
                Log.d(TAG, "onViewClicked: " + date);
                getTrainTime(eId);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Requests 1 and 3 set both the train number and the date,
        // while request 2 sets only the date.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    trainNo = data.getStringExtra("trainNo");
                    date = data.getStringExtra("date");
                    tvTrainNo.setText(trainNo);
                    setTimeText(date);
                    break;
                case 2:
                    date = data.getStringExtra("date");
                    setTimeText(date);
                    break;
                case 3:
                    trainNo = data.getStringExtra("trainNo");
                    date = data.getStringExtra("date");
                    tvTrainNo.setText(trainNo);
                    setTimeText(date);
                    break;
            }
        }
    }

    /**
     * The date is stored in mDate and shown as month-day, two spaces, then the weekday. tvDay is
     * visible only when the string equals todayDate, so returned dates must use the same format as
     * DateUtil.getYearMonthDay to match.
     */
    private void setTimeText(String date) {
        mDate = date;
        Date date3 = DateUtil.stringToDate(date);
        String newDate = DateUtil.getMonthAndDay(date3) + "  ";
        newDate += DateUtil.getWeekOfDate(date3);
        tvDay.setVisibility(todayDate.equals(date) ? View.VISIBLE : View.GONE);
        tvTime.setText(newDate);
    }

    private void getTrainTime(String trainNo) {
        showKProgress();
        // The parameter trainNo shadows the field of the same name, so the typed value is what is
        // sent and forwarded.
        RestfulService.getCXGServiceAPI().getTrainTime(stationName, trainNo).enqueue(new Callback<CardTrainTimeBean>() {
            @Override
            public void onResponseOK(Call<CardTrainTimeBean> call, Response<CardTrainTimeBean> response) {
                hidKprogress();
                CardTrainTimeBean cardTrainTimeBean = response.body();
                if (cardTrainTimeBean.code == 0) {
                    String departureTime = cardTrainTimeBean.getData().getDepartureTime();
                    String arrivalTime = cardTrainTimeBean.getData().getArrivalTime();
                    Intent intent = new Intent(mContext, DeliverInfoActivity.class);
                    intent.putExtra("stationId", stationId);
                    // mDate is used rather than date because it always holds a value: today's date
                    // from initData, or the last date chosen.
                    intent.putExtra("startEndTime", mDate);
                    intent.putExtra("trainNo", trainNo);
                    intent.putExtra("departureTime", departureTime);
                    intent.putExtra("arrivalTime", arrivalTime);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, cardTrainTimeBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CardTrainTimeBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
