/*
 * Shows a train's on-time statistics. The train number and two stations from the launching intent
 * title the page and also form the query. One request fetches the rates and the recent records,
 * and setData spreads the result over six percentage labels and a list. A progress indicator
 * covers the request and is hidden on both success and failure.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.DepartontimerateBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 正晚点: a train's on-time rates within 5/15/30 minutes and its recent arrivals, from the trip detail.
 */
public class DepartontimerateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departontimerate);
        Intent intent = getIntent();
        String trainNo = intent.getStringExtra("trainNo");
        String departStation = intent.getStringExtra("departStation");
        String arriveStation = intent.getStringExtra("arriveStation");
        ((TextView) findViewById(R.id.tv_title)).setText(trainNo + " 正晚点");
        ((TextView) findViewById(R.id.tv_train_info)).setText(departStation + " → " + arriveStation);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showKProgress();
        addCall(RestfulService.getVegaStationServiceApi().getTrainOntimeRate(trainNo, departStation, arriveStation)).enqueue(new Callback<DepartontimerateBean>() {
            @Override
            public void onResponseOK(Call<DepartontimerateBean> call, Response<DepartontimerateBean> response) {
                hidKprogress();
                DepartontimerateBean body = response.body();
                // Code 0 means success; any other code shows the server message and leaves the
                // labels and list untouched.
                if (body.code == 0) {
                    setData(body.data);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<DepartontimerateBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Fills the rate labels when present, then always sets the list adapter, which is empty when
     * no records came back.
     */
    private void setData(DepartontimerateBean.DataBean data) {
        DepartontimerateBean.DataBean.TrainOntimeRateDTOBean rate = data.trainOntimeRateDTO;
        // Without the rate object, the six labels keep their layout text.
        if (rate != null) {
            setRate(R.id.tv_depart_5, rate.departOntimeRate5mins);
            setRate(R.id.tv_depart_15, rate.departOntimeRate15mins);
            setRate(R.id.tv_depart_30, rate.departOntimeRate30mins);
            setRate(R.id.tv_arrive_5, rate.arriveOntimeRate5mins);
            setRate(R.id.tv_arrive_15, rate.arriveOntimeRate15mins);
            setRate(R.id.tv_arrive_30, rate.arriveOntimeRate30mins);
        }
        List<String> rows = new ArrayList<>();
        if (data.trainOntimeDTOList != null) {
            for (DepartontimerateBean.DataBean.TrainOntimeDTOListBean item : data.trainOntimeDTOList) {
                // Each row is date, station and status separated by two spaces; arriveLateMins 12
                // gives "晚点12分钟", while 0 or a negative value gives "正点".
                rows.add(item.trainDate + "  " + item.stationName + "  " + (item.arriveLateMins > 0 ? "晚点" + item.arriveLateMins + "分钟" : "正点"));
            }
        }
        ((ListView) findViewById(R.id.lv_ontime)).setAdapter(new ArrayAdapter<>(mContext, R.layout.item_record, R.id.item_punctual_record_tv, rows));
    }

    /**
     * Treats the rate as a fraction: 0.956 becomes 95.6, rounds to 96 and shows "96%", while 0.004
     * shows "0%".
     */
    private void setRate(int id, double rate) {
        ((TextView) findViewById(id)).setText(Math.round(rate * 100) + "%");
    }
}
