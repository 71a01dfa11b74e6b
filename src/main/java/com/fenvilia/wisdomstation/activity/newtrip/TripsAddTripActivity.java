/*
 * Takes a train number and a departure date, asks the server for that train's stops, and opens the
 * stop list screen. Tapping the date field checks and normalizes the number, then opens
 * DataSelectActivity for a result. A successful pick comes back through onActivityResult, which
 * stores the date and starts the query in getTrainStations. On a usable response, GOStation_CCApi
 * forwards the model to AddTripListCCActivity. The fields mTrips and mTrainDate carry the number
 * and date across these separate callbacks.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripsAddTripActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_trips)
    EditText mEtTrips;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    // 加载框
    private LoadingDialog mLoadingDialog;
    /**
     * Train number as captured when the date field was tapped. onActivityResult and the network
     * callback read it later, after the picker returns.
     */
    private String mTrips;
    /**
     * The departure date chosen in the picker. It is stamped onto the response model before that
     * model is passed on.
     */
    private String mTrainDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trips_add_trip);
        ButterKnife.bind(this);
        mTvTitle.setText("车次添加");
        mLoadingDialog = new LoadingDialog(mContext);
    }

    @OnClick({R.id.iv_back, R.id.tv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_date:
                // Input is trimmed and upper-cased before the checks below, so " g12 " becomes
                // "G12".
                mTrips = mEtTrips.getText().toString().trim().toUpperCase();
                if (TextUtils.isEmpty(mTrips)) {
                    ToastUtil.showShort(mContext, "请输入车次号");
                    break;
                }
                // A single-character number such as "G" is rejected here, and the date picker is
                // never opened.
                if (mTrips.length() < 2) {
                    ToastUtil.showShort(mContext, "车次长度至少为两位");
                    break;
                }
                // 进入选择日期的界面
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so no query runs and the
        // entered number is simply kept.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3:
                    // 选择发车日期结果
                    String date = data.getStringExtra("date");
                    mTrainDate = date;
                    getTrainStations(mTrips, mTrainDate);
                    break;
                default:
                    break;
            }
        }
    }

    private void getTrainStations(final String ticket_no, String depart_date) {
        // 按车次和发车日期查询经停站
        mLoadingDialog.show();
        RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no, depart_date).enqueue(new Callback<Station_CCApiModel>() {
            @Override
            public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                Station_CCApiModel CCApiModel = response.body();
                // The dialog is dismissed before any check, so every return path in this callback
                // closes it.
                mLoadingDialog.dismiss();
                // A missing body or a missing stop list is treated the same as a network error.
                if (CCApiModel == null || CCApiModel.getList() == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // The chosen date is attached to the model so the next screen receives it together
                // with the stops.
                CCApiModel.setTime(mTrainDate);
                if (CCApiModel.getList().size() > 0) {
                    // Only the first stop entry gets the train code. An empty list never reaches
                    // this line because the size check above routes it to the "no train" toast.
                    CCApiModel.getList().get(0).setStation_train_code(ticket_no);
                    GOStation_CCApi(ticket_no, CCApiModel);
                } else {
                    ToastUtil.showShort(mContext, "没有车次");
                }
            }

            @Override
            public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    // 进入车次列表
    private void GOStation_CCApi(String ticket_no, Station_CCApiModel CCApiModel) {
        // The model travels as an Intent extra, so it must stay Parcelable or Serializable. The
        // keys "station_model" and "TrainCode" must match what AddTripListCCActivity reads.
        Intent intent = new Intent(mContext, AddTripListCCActivity.class);
        intent.putExtra("station_model", CCApiModel);
        intent.putExtra("TrainCode", ticket_no);
        startActivity(intent);
    }
}
