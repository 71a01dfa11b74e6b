/*
 * Lists which kinds of transport are near a station and how many of each there are, and opens a
 * detail screen for the kind that is tapped. init reads stationId, then requetData fetches the
 * counts for it. A non-empty list goes to setData, which reveals the row for each known
 * trafficType and writes its count, while an empty list shows rl_no instead. onViewClicked starts
 * the matching detail activity, passing stationId and the same trafficType code that setData used
 * for that row.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.stationtraffic.TrafficCount;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站交通主页面
 */
public class StationTrafficMainActivity extends BaseActivity {
    private List<TrafficCount.DataBean> list;
    /**
     * Is 0 when the intent has no stationId extra; used for the count request and passed to every
     * detail screen launched from here.
     */
    private int stationId;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_count_bus)
    TextView tvCountBus;
    @BindView(R.id.tv_go_bus_main)
    TextView tvGoBusMain;
    @BindView(R.id.tv_count_subway)
    TextView tvCountSubway;
    @BindView(R.id.tv_go_subway_main)
    TextView tvGoSubwayMain;
    @BindView(R.id.tv_count_taxi)
    TextView tvCountTaxi;
    @BindView(R.id.tv_go_taxi_main)
    TextView tvGoTaxiMain;
    @BindView(R.id.tv_count_fly)
    TextView tvCountFly;
    @BindView(R.id.tv_go_fly_main)
    TextView tvGoFlyMain;
    @BindView(R.id.tv_count_long)
    TextView tvCountLong;
    @BindView(R.id.tv_go_long_main)
    TextView tvGoLongMain;
    @BindView(R.id.rl_bus)
    RelativeLayout rlBus;
    @BindView(R.id.rl_subway)
    RelativeLayout rlSubway;
    @BindView(R.id.rl_taxi)
    RelativeLayout rlTaxi;
    @BindView(R.id.rl_fly)
    RelativeLayout rlFly;
    @BindView(R.id.rl_long)
    RelativeLayout rlLong;
    @BindView(R.id.rl_no)
    RelativeLayout rl_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_main);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("车站交通");
        Intent intent = getIntent();
        stationId = intent.getIntExtra("stationId", 0);
        requetData();
    }

    private void requetData() {
        showKProgress();
        // The call goes through BaseActivity's addCall before it is enqueued; the progress shown
        // here is hidden first in both callbacks.
        addCall(RestfulService.getCXGServiceAPI().getTrafficCountList(stationId)).enqueue(new Callback<TrafficCount>() {
            @Override
            public void onResponseOK(Call<TrafficCount> call, Response<TrafficCount> response) {
                hidKprogress();
                TrafficCount trafficCount = response.body();
                // Code 0 means success; otherwise the server's msg is shown as a toast and no row
                // changes.
                if (trafficCount.getCode() == 0) {
                    // An empty list shows rl_no and changes no rows; a non-empty list hides rl_no
                    // and fills the rows.
                    if (trafficCount.getData().size() > 0) {
                        rl_no.setVisibility(View.GONE);
                        setData(trafficCount);
                    } else {
                        rl_no.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtil.showShort(mContext, trafficCount.getMsg());
                }
            }

            @Override
            public void onFailure(Call<TrafficCount> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    /**
     * Rows are only made visible here, never hidden, and each entry matches at most one of the
     * codes 1 to 5; other codes are skipped. For example, an entry with trafficType 2 and count 3
     * shows rlSubway with the text 附近共有3个地铁口. If two entries share a code, the later entry's text
     * wins.
     */
    private void setData(TrafficCount trafficCount) {
        list = trafficCount.getData();
        for (TrafficCount.DataBean item : list) {
            if (item.getTrafficType() == 1) {
                rlBus.setVisibility(View.VISIBLE);
                tvCountBus.setText("附近共有" + item.getCount() + "个公交站");
            } else if (item.getTrafficType() == 2) {
                rlSubway.setVisibility(View.VISIBLE);
                tvCountSubway.setText("附近共有" + item.getCount() + "个地铁口");
            } else if (item.getTrafficType() == 3) {
                rlTaxi.setVisibility(View.VISIBLE);
                tvCountTaxi.setText("附近共有" + item.getCount() + "个出租车站");
            } else if (item.getTrafficType() == 4) {
                rlFly.setVisibility(View.VISIBLE);
                tvCountFly.setText("附近共有" + item.getCount() + "个机场大巴站");
            } else if (item.getTrafficType() == 5) {
                rlLong.setVisibility(View.VISIBLE);
                tvCountLong.setText("附近共有" + item.getCount() + "个长途客运站");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_bus, R.id.rl_subway, R.id.rl_taxi, R.id.rl_fly, R.id.rl_long})
    public void onViewClicked(View view) {
        // Each row passes its own code (bus 1, subway 2, taxi 3, airport bus 4, long-distance 5),
        // matching the codes that setData checks when it reveals that row.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bus:
                startActivity(new Intent(mContext, StationTrafficBusMainActivity.class).putExtra("stationId", stationId).putExtra("trafficType", 1));
                break;
            case R.id.rl_subway:
                startActivity(new Intent(mContext, StationTrafficSubwayMainActivity.class).putExtra("stationId", stationId).putExtra("trafficType", 2));
                break;
            case R.id.rl_taxi:
                startActivity(new Intent(mContext, StationTrafficTaxiMainActivity.class).putExtra("stationId", stationId).putExtra("trafficType", 3));
                break;
            case R.id.rl_fly:
                startActivity(new Intent(mContext, StationTrafficFlyMainActivity.class).putExtra("stationId", stationId).putExtra("trafficType", 4));
                break;
            case R.id.rl_long:
                startActivity(new Intent(mContext, StationTrafficLongMainActivity.class).putExtra("stationId", stationId).putExtra("trafficType", 5));
                break;
        }
    }
}
