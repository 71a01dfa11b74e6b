/*
 * Lets the user pick a departure station, an arrival station and a travel date, lists the trains
 * that run between the two stations, and hands the tapped train number and the date back to the
 * activity that started it. The station and date pickers are started for a result with request
 * codes 1, 2 and 3, and onActivityResult stores each pick and calls queryTrains once both stations
 * are known. queryTrains refills the shared trains list, which StationTrainListAdapter reads for
 * its rows, so a tapped row's position indexes straight into trains. mDate holds the date last
 * passed to setTimeText, and that date is what goes back with the train.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.StationTrain;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TrainSearchActivity extends BaseActivity {

    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.lv_station_trains)
    ListView lvStationTrains;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_today)
    TextView tvToday;

    private NewStation startStation;
    private NewStation endStation;
    /**
     * Shared backing list, filled only by queryTrains and read by the adapter and the row click
     * listener. It is cleared and refilled in place and never reassigned, so the adapter keeps
     * reading the same list object.
     */
    private List<StationTrain.DataBean> trains = new ArrayList<>();
    private StationTrainListAdapter trainsListAdapter;
    /**
     * Today's date as DateUtil.getYearMonthDay formats it. setTimeText compares against it as a
     * string, so a picked date must use the same format for the today badge to show.
     */
    private String todayDate;
    private String mDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_trains_search);

        // Binding must come after setContentView because the binder searches the window's decor
        // view for the annotated ids.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        tvTitle.setText("站站查询");
        trainsListAdapter = new StationTrainListAdapter(mContext);
        lvStationTrains.setAdapter(trainsListAdapter);
        // Tapping a row ends the activity with RESULT_OK and puts the row's train number under
        // "trainNo" and the current mDate under "date". The position maps directly into trains
        // because getCount returns trains.size().
        lvStationTrains.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("trainNo", trains.get(position).getTrainNo());
                intent.putExtra("date", mDate);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }));
        // todayDate has to be set before setTimeText runs, since setTimeText calls
        // todayDate.equals. As a result, the screen opens on today's date.
        todayDate = DateUtil.getYearMonthDay(new Date());
        setTimeText(todayDate);
    }


    @OnClick({R.id.iv_change_begin_end, R.id.iv_back, R.id.tv_start_station, R.id.tv_end_station, R.id.tv_date})
    public void onViewClicked(View view) {
        // The start and end pickers share ChooseStationActivity and differ only by request code, 1
        // or 2, which onActivityResult uses to decide which side the returned station fills.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_station:
                Intent intent = new Intent(mContext, ChooseStationActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_end_station:
                Intent intent1 = new Intent(mContext, ChooseStationActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.iv_change_begin_end:
                // A swap needs both stations. If one is missing, a toast names the side to pick
                // and nothing changes. After the swap both labels are redrawn and the trains are
                // queried again in the new direction.
                if (startStation == null) {
                    ToastUtil.showShort(mContext, "请选择出发地");
                    return;
                }
                if (endStation == null) {
                    ToastUtil.showShort(mContext, "请选择目的地");
                    return;
                }
                NewStation temp = startStation;
                startStation = endStation;
                endStation = temp;
                tvStartStation.setText(startStation.getName());
                tvEndStation.setText(endStation.getName());
                queryTrains();
                break;
            case R.id.tv_date:
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
        }
    }

    private void queryTrains() {
        // The progress indicator is hidden on both the success path and the failure path. Only the
        // two stations' city codes are sent; the chosen date is not part of the query.
        showKProgress();
        RestfulService.getTrainLinkServiceAPI().queryTrains(startStation.getCityCode(), endStation.getCityCode()).enqueue(new Callback<StationTrain>() {
            @Override
            public void onResponseOK(Call<StationTrain> call, Response<StationTrain> response) {
                hidKprogress();
                final StationTrain stationTrain = response.body();
                // A code of 0 replaces the whole list with the returned data and redraws it. Any
                // other code leaves the previous rows in place and shows the message from the
                // response.
                if (stationTrain.getCode() == 0) {
                    trains.clear();
                    trains.addAll(stationTrain.getData());
                    trainsListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(mContext, stationTrain.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationTrain> call, Throwable t) {
                ToastUtil.showNetError(mContext);
                hidKprogress();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the stations and the date
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        NewStation station = (NewStation) data.getSerializableExtra("data");
                        // Stations are compared by name. For example, if the destination is "A",
                        // choosing "A" as the origin shows a toast and keeps the old origin.
                        // Choosing "B" is stored and, because both sides are now set, starts a
                        // query.
                        if (this.endStation != null && station.getName().equals(this.endStation.getName())) {
                            ToastUtil.showShort(mContext, "请选择不同的出发地");
                            return;
                        }
                        this.startStation = station;
                        tvStartStation.setText(station.getName());
                        // The blue text colour marks the label as holding a chosen station.
                        tvStartStation.setTextColor(Color.parseColor("#0598FE"));
                        if (this.startStation != null && this.endStation != null) {
                            queryTrains();
                        }
                        break;
                    case 2:
                        NewStation station2 = (NewStation) data.getSerializableExtra("data");
                        if (this.startStation != null && this.startStation.getName().equals(station2.getName())) {
                            ToastUtil.showShort(mContext, "请选择不同的目的地");
                            return;
                        }
                        this.endStation = station2;
                        tvEndStation.setText(station2.getName());
                        tvEndStation.setTextColor(Color.parseColor("#0598FE"));
                        if (this.startStation != null && this.endStation != null) {
                            queryTrains();
                        }
                        break;
                    case 3:
                        // A new date only updates the label and mDate; the train list is not
                        // reloaded.
                        setTimeText(data.getStringExtra("date"));
                        break;
                }
                break;
        }
    }

    /**
     * Stores the date in mDate and shows it as month-and-day plus weekday, with two spaces between
     * them. The today badge is shown only when the string equals todayDate.
     */
    private void setTimeText(String date) {
        this.mDate = date;
        Date d = DateUtil.stringToDate(date);
        String str = DateUtil.getMonthAndDay(d);
        str += "  ";
        str += DateUtil.getWeekOfDate(d);
        if (todayDate.equals(date)) {
            tvToday.setVisibility(View.VISIBLE);
        } else {
            tvToday.setVisibility(View.GONE);
        }
        tvDate.setText(str);
    }

    /**
     * Reads its rows straight from the activity's trains list, which is why it is an inner class.
     * After trains changes, notifyDataSetChanged has to be called for the list to redraw.
     */
    public class StationTrainListAdapter extends BaseAdapter {

        private Context mContext;

        public StationTrainListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return trains.size();
        }

        @Override
        public Object getItem(int position) {
            return trains.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the ViewHolder kept in its tag, so the item layout is inflated
            // and its views looked up only once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_station_train, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            StationTrain.DataBean item = (StationTrain.DataBean) getItem(position);
            viewHolder.tvTrainNo.setText(item.getTrainNo());
            viewHolder.tvStartStation.setText(item.getStartStationName());
            viewHolder.tvStartStationTime.setText(item.getStartTime());
            viewHolder.tvEndStation.setText(item.getEndStationName());
            viewHolder.tvEndStationTime.setText(item.getEndTime());
            // The divider is hidden only on the last row. With three trains, rows 0 and 1 show it
            // and row 2 hides it. Both branches set the visibility because a recycled view keeps
            // whatever state it last had.
            if (position == getCount() - 1) {
                viewHolder.vLine.setVisibility(View.GONE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Holds one row's views; the constructor fills them through ButterKnife from the inflated
         * row.
         */
        class ViewHolder {
            @BindView(R.id.tv_train_no)
            TextView tvTrainNo;
            @BindView(R.id.tv_start_station)
            TextView tvStartStation;
            @BindView(R.id.tv_start_station_time)
            TextView tvStartStationTime;
            @BindView(R.id.tv_end_station)
            TextView tvEndStation;
            @BindView(R.id.tv_end_station_time)
            TextView tvEndStationTime;
            @BindView(R.id.v_line)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
