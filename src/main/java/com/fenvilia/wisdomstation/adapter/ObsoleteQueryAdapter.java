/*
 * Renders a list of train stops from model.data.data, one freshly inflated row per stop, showing
 * the train code, the station name, the arrival time and a cell for a queried time. getView picks
 * each row's display from the stop's arrival time, its ee and Dian flags, its station number and
 * the time window worked out by OrSetButton. The query button on a row calls queryTime through
 * Retrofit while a shared LoadingDialog is shown. A successful answer is written both into the
 * row's views and into the stop (Dian and ZWDQuery), so later getView calls show the stored result
 * instead of the button.
 */
package com.fenvilia.wisdomstation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.QueryListActivity;
import com.fenvilia.wisdomstation.bean.ArrivelTimeBean;
import com.fenvilia.wisdomstation.bean.Station_CCModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已过站的适配器
 */

public class ObsoleteQueryAdapter extends BaseAdapter {


    /**
     * Holds the row data; getCount, getItem and getView all read model.data.data, so the model and
     * both nested data fields must be non-null.
     */
    private Station_CCModel model;
    /**
     * Created on the first click of any row and then reused by all rows.
     */
    private LoadingDialog mLoadingDialog;
    private Activity context;

    public ObsoleteQueryAdapter(Activity context, Station_CCModel model) {
        this.model = model;
        this.context = context;
    }

    @Override
    public int getCount() {
        return model.data.data.size();
    }

    @Override
    public Object getItem(int position) {
        return model.data.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View ConvertView = null;
        TextView bosolete_item_station_time;
        TextView bosolete_item_station_name;
        TextView bosolete_item_station_code;
        LinearLayout bosolete_item_layout;
        final TextView bosolete_item_query_button;
        final TextView query_time;


        // A new row is inflated on every call and convertView is ignored, so no state from an
        // earlier row carries over; the click listener below closes over this row's own views.
        ConvertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.obsolete_query_adapter, null);
        bosolete_item_layout = ConvertView.findViewById(R.id.bosolete_item_layout);
        bosolete_item_station_code = ConvertView.findViewById(R.id.bosolete_item_station_code);
        bosolete_item_station_name = ConvertView.findViewById(R.id.bosolete_item_station_name);
        bosolete_item_station_time = ConvertView.findViewById(R.id.bosolete_item_station_time);
        bosolete_item_query_button = ConvertView.findViewById(R.id.bosolete_item_query_button);
        query_time = ConvertView.findViewById(R.id.bosolete_item_query_time);


        // The train code comes from the static QueryListActivity.queryListActivity, so that
        // instance and its mCode must be set before the list is drawn.
        bosolete_item_station_code.setText(QueryListActivity.queryListActivity.mCode.toUpperCase());
        bosolete_item_station_name.setText(model.data.data.get(position).station_name);
        bosolete_item_station_time.setText(model.data.data.get(position).arrive_time);

        // A null, empty or "----" arrival time is treated as no arrival time: the button is hidden
        // and the query cell shows a red "----".
        if (model.data.data.get(position).arrive_time == null
                || model.data.data.get(position).arrive_time.equals("----")
                || model.data.data.get(position).arrive_time.equals("")) {
            bosolete_item_query_button.setVisibility(View.GONE);
            query_time.setTextColor(Color.parseColor("#ff0000"));
            query_time.setText("----");
        } else {
            bosolete_item_query_button.setVisibility(View.GONE);
            query_time.setText("暂无");
            if (model.data.data.get(position).ee) {
                bosolete_item_query_button.setVisibility(View.VISIBLE);
            } else {
                bosolete_item_query_button.setVisibility(View.GONE);
                query_time.setText("暂无");
            }

            // Hides the button even when ee is set if the arrival time falls outside the window
            // that OrSetButton accepts.
            if (OrSetButton(model.data.data.get(position).arrive_time).equals("暂无")) {
                bosolete_item_query_button.setVisibility(View.GONE);
                query_time.setText("暂无");

            }

            // Only rows at odd positions (1, 3, 5…), the 2nd, 4th and so on on screen, are set to
            // white, and only when they have an arrival time.
            if ((position + 1) % 2 == 0) {
                bosolete_item_layout.setBackgroundResource(R.color.white);
            }
        }

        // Dian is set after a successful query, so redraws show the stored ZWDQuery text in place
        // of the button.
        if (model.data.data.get(position).Dian) {
            bosolete_item_query_button.setVisibility(View.GONE);
            query_time.setText(model.data.data.get(position).ZWDQuery);
        }
        // Checked last, so a station numbered "01" always ends up with grey "----" in both time
        // cells, overriding the earlier branches.
        if (model.data.data.get(position).station_no.equals("01")) {
            bosolete_item_query_button.setVisibility(View.GONE);
            query_time.setTextColor(Color.parseColor("#666666"));
            query_time.setText("----");
            bosolete_item_station_time.setText("----");
        }

        bosolete_item_query_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(context);
                }
                mLoadingDialog.show();
                String station_name = model.data.data.get(position).station_name;
                String mCode = QueryListActivity.queryListActivity.mCode;

                // The request is asynchronous; Retrofit delivers these callbacks on the Android
                // main thread, so the views can be updated directly.
                RestfulService.getCommonServiceAPI().queryTime(station_name, mCode).enqueue(new Callback<ArrivelTimeBean>() {
                    @Override
                    public void onResponse(Call<ArrivelTimeBean> call, Response<ArrivelTimeBean> response) {
                        mLoadingDialog.dismiss();
                        ArrivelTimeBean arrivelTimeBean = response.body();
                        // A missing body, such as from an error response, is reported as a network
                        // error and leaves the row unchanged.
                        if (arrivelTimeBean == null) {
                            ToastUtil.showNetError(context);
                            return;
                        }
                        // Comparing from the constant side sends a null state to the error toast
                        // rather than throwing.
                        if ("1".equals(arrivelTimeBean.getState())) {
                            bosolete_item_query_button.setVisibility(View.GONE);
                            query_time.setText(arrivelTimeBean.getLate());
                            model.data.data.get(position).Dian = true;
                            model.data.data.get(position).ZWDQuery = arrivelTimeBean.getLate();

                        } else {
                            ToastUtil.showShort(context, arrivelTimeBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrivelTimeBean> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        ToastUtil.showNetError(context);
                    }
                });

            }
        });


        return ConvertView;
    }

    /**
     * Builds "today time:00" and subtracts it from now in whole minutes; the result is "" when
     * that lies from 1 to 58 minutes past, from 1 to 179 minutes ahead, or at exactly 0, and "暂无"
     * otherwise. For "14:30", at 15:00 it gets 30 and returns "", but at 18:00 it gets 210 and
     * returns "暂无".
     */
    public String OrSetButton(String time) {
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        String shifou = "";
        String scheduledTime = DateUtil.getToday() + " " + time + ":00";

        DateUtil.dataOne2(scheduledTime);
        Date date = new Date(nowMillis);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long division truncates toward zero, so a time 50 seconds ahead gives 0 minutes and 59
        // minutes past already falls into "暂无".
        Long minutes = (nowMillis - DateUtil.dateToStamp(scheduledTime)) / (1000 * 60);

        if (minutes < 59 && minutes > 0) {
            Log.e("计算时间戳", "未到当前时间一小时内");
        } else if (minutes < 0 && minutes > -180) {
            Log.e("计算时间戳", "超过当前时间三小时内");
        } else if (minutes == 0) {
            shifou = "";
        } else {
            shifou = "暂无";
            Log.e("计算时间戳", "暂无");
        }
        Log.e("计算时间戳", minutes + ":分钟");


        return shifou;
    }


}
