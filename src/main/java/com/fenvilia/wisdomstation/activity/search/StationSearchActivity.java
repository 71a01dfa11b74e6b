/*
 * Lists the trains running between the start and end stations named in the intent on the given
 * date. The list is fetched once in onCreate and shown through SearchStationAdapter. The isShowAdd
 * extra picks the mode. In add mode, tapping a train selects it and enables the confirm button,
 * which passes that train to BindTripUtil. In the other mode, a tap opens TrainNumSearchActivity
 * for the train. In both modes, rows whose valid field is 0 ignore taps. The click handlers and
 * the network callback share the data list, the selected index and the empty label.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.SearchStationAdapter;
import com.fenvilia.wisdomstation.bean.TrainsDetaiListBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BindTripUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Trains between two stations on a date. With isShowAdd the chosen train is added as a trip,
 * otherwise a row opens its timetable (TrainNumSearchActivity).
 */
public class StationSearchActivity extends BaseActivity {
    /**
     * Backing list shared with the adapter. It is refilled in place, so the adapter keeps seeing
     * the same object.
     */
    private final ArrayList<TrainsDetaiListBean.DataBean> data = new ArrayList<>();
    private SearchStationAdapter adapter;
    private Button btnConfirm;
    private TextView tvEmpty;
    private String date;
    private boolean isShowAdd;
    /**
     * Stays -1 until a row is picked in add mode. The confirm handler indexes data with it, so it
     * relies on a row having been chosen first; choosing a row is what enables the button.
     */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_search);
        AppUtil.addActivity(this);
        Intent intent = getIntent();
        String startStation = intent.getStringExtra("startStation");
        String endStation = intent.getStringExtra("endStation");
        // Kept as a field because getTrainsDetailList sends it with the request.
        date = intent.getStringExtra("date");
        isShowAdd = intent.getBooleanExtra("isShowAdd", false);
        ((TextView) findViewById(R.id.tv_title)).setText(startStation + " → " + endStation);
        ((TextView) findViewById(R.id.tv_date)).setText(DateUtil.getDateWeek(date));
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        // The ll_add bar is shown only in add mode and removed from the layout otherwise.
        findViewById(R.id.ll_add).setVisibility(isShowAdd ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Departure and arrival are each passed as the date and time joined by one space,
                // built from the selected train.
                TrainsDetaiListBean.DataBean bean = data.get(selectedIndex);
                new BindTripUtil(StationSearchActivity.this, bean.trainNo, bean.dptStationName, bean.arrStationName,
                        bean.dptDate + " " + bean.dptTime, bean.arrDate + " " + bean.arrTime).addTrip();
            }
        });
        adapter = new SearchStationAdapter(mContext, data);
        ListView lvStation = (ListView) findViewById(R.id.lv_station);
        lvStation.setAdapter(adapter);
        lvStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrainsDetaiListBean.DataBean bean = data.get(position);
                // A train with valid equal to 0 can be neither selected nor opened.
                if (bean.valid == 0) return;
                if (isShowAdd) {
                    // Only the index is stored; the adapter highlights the row and the confirm
                    // button becomes usable.
                    selectedIndex = position;
                    adapter.setSelectedIndex(position);
                    btnConfirm.setEnabled(true);
                } else {
                    // The timetable opened from here never offers adding, since isShowAdd is
                    // false. It gets the train number, departure date and departure station.
                    Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                    intent.putExtra("trainNo", bean.trainNo);
                    intent.putExtra("date", bean.dptDate);
                    intent.putExtra("stationName", bean.dptStationName);
                    intent.putExtra("isShowAdd", false);
                    startActivity(intent);
                }
            }
        });
        getTrainsDetailList(startStation, endStation);
    }

    private void getTrainsDetailList(String startStation, String endStation) {
        // The progress indicator is hidden in both callbacks, so a request cannot leave it
        // showing.
        showKProgress();
        addCall(RestfulService.getVegaStationServiceApi().getTrainsDetailList(startStation, endStation, date)).enqueue(new Callback<TrainsDetaiListBean>() {
            @Override
            public void onResponseOK(Call<TrainsDetaiListBean> call, Response<TrainsDetaiListBean> response) {
                hidKprogress();
                TrainsDetaiListBean body = response.body();
                // code 0 means success. Any other code toasts the server's msg and leaves the
                // current list as it was.
                if (body.code == 0) {
                    // Clearing before adding stops a repeated load from duplicating rows. A null
                    // data array leaves the list empty and shows the empty label.
                    data.clear();
                    if (body.data != null) data.addAll(body.data);
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<TrainsDetaiListBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
