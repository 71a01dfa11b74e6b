/*
 * Builds one trip card as a LinearLayout. The constructor inflates the card layout into this view
 * and binds its text fields and clickable sections, and http then loads one schedule by id and
 * fills the card. The network callback parses the JSON reply into a ScheduleLocationModel kept in
 * a field. That field is the state shared with onClick, whose trip-detail branch forwards it to
 * TripTrack only once it is set. The other sections open the map or steward screens or show a
 * toast, and since the callback writes into views bound by init, http only makes sense after
 * construction.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MyTripFragmentPkg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.ScheduleLocationModel;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.StationStewardActivity;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripLineAddStationView;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripTrack;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 行程界面：动态添加子布局
 */

public class MyTripItemAddView extends LinearLayout implements View.OnClickListener {
    /**
     * Context given to the constructor, used for inflation, for starting activities and for
     * showing toasts.
     */
    private Context context;
    private View contextView;
    //动态添加行程线路站点
    private LinearLayout trip_line_add_view_addstationview;
    private LinearLayout trip_details_activity_view_layout;

    private LinearLayout my_trip_item_add_view_jzdh;
    private LinearLayout my_trip_item_add_view_czdh;

    private TextView recycler_item_add_view_code;       //车次
    private TextView recycler_item_add_view_start_station;
    private TextView recycler_item_add_view_end_station;
    private TextView recycler_item_add_view_start_time;
    private TextView recycler_item_add_view_end_time;
    private TextView recycler_item_add_view_start_date;
    private TextView recycler_item_add_view_end_date;
    private TextView recycler_item_add_view_jpk;
    private TextView recycler_item_add_view_hcs;
    private TextView recycler_item_add_view_ddk;
    private TextView recycler_item_add_view_gb;             //广播

    private LinearLayout recycler_item_add_view_cfwz;
    private LinearLayout recycler_item_add_view_czdt;
    private LinearLayout recycler_item_add_view_czgj;
    private LinearLayout recycler_item_add_view_czsc;

    /**
     * Null until the first response is parsed; it is assigned before the state check, so a reply
     * whose state is not "1" still replaces it.
     */
    private ScheduleLocationModel model;

    /**
     * Calls init at once so every child view reference is bound as soon as the object exists.
     */
    public MyTripItemAddView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        // Inflating with this as root attaches the layout's views as children of this
        // LinearLayout, so contextView is this view and the lookups below search the inflated
        // children.
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.my_trip_item_add_view, this);

        recycler_item_add_view_code = (TextView) contextView.findViewById(R.id.recycler_item_add_view_code);
        recycler_item_add_view_start_station = (TextView) contextView.findViewById(R.id.recycler_item_add_view_start_station);
        recycler_item_add_view_end_station = (TextView) contextView.findViewById(R.id.recycler_item_add_view_end_station);
        recycler_item_add_view_start_time = (TextView) contextView.findViewById(R.id.recycler_item_add_view_start_time);
        recycler_item_add_view_end_time = (TextView) contextView.findViewById(R.id.recycler_item_add_view_end_time);
        recycler_item_add_view_start_date = (TextView) contextView.findViewById(R.id.recycler_item_add_view_start_date);
        recycler_item_add_view_end_date = (TextView) contextView.findViewById(R.id.recycler_item_add_view_end_date);
        recycler_item_add_view_jpk = (TextView) contextView.findViewById(R.id.recycler_item_add_view_jpk);
        recycler_item_add_view_hcs = (TextView) contextView.findViewById(R.id.recycler_item_add_view_hcs);
        recycler_item_add_view_ddk = (TextView) contextView.findViewById(R.id.recycler_item_add_view_ddk);
        recycler_item_add_view_gb = (TextView) contextView.findViewById(R.id.recycler_item_add_view_gb);

        recycler_item_add_view_cfwz = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_cfwz);
        recycler_item_add_view_czdt = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czdt);
        recycler_item_add_view_czgj = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czgj);
        recycler_item_add_view_czsc = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czsc);
        // Each section sends its clicks to onClick, which tells them apart by view id.
        recycler_item_add_view_cfwz.setOnClickListener(this);
        recycler_item_add_view_czdt.setOnClickListener(this);
        recycler_item_add_view_czgj.setOnClickListener(this);
        recycler_item_add_view_czsc.setOnClickListener(this);

        trip_line_add_view_addstationview = (LinearLayout) contextView.findViewById(R.id.trip_line_add_view_addstationview);
        trip_details_activity_view_layout = (LinearLayout) contextView.findViewById(R.id.trip_details_activity_view_layout);
        // Tapping this layout opens the trip tracking detail, but only after a schedule has been
        // parsed.
        trip_details_activity_view_layout.setOnClickListener(this);

        my_trip_item_add_view_jzdh = (LinearLayout) contextView.findViewById(R.id.my_trip_item_add_view_jzdh);
        my_trip_item_add_view_czdh = (LinearLayout) contextView.findViewById(R.id.my_trip_item_add_view_czdh);
        my_trip_item_add_view_jzdh.setOnClickListener(this);
        my_trip_item_add_view_czdh.setOnClickListener(this);

        LogUtil.e("RecyclerItemAddView>>>", "动态AddView");
    }

    /**
     * Logs the id and asks AppApi for the schedule; the result arrives later in the callback, so
     * the card shows the layout's defaults until then.
     */
    public void http(String scheduleId) {
        LogUtil.e("scheduleId:", scheduleId + "");
        AppApi.getInstance().MeetSchedule(scheduleId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures are only logged; the views and model keep their earlier values.
                LogUtil.e("Exception e:", ">>>" + e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("行程线路response", ">>>" + response);
                // Gson maps the raw response string onto ScheduleLocationModel by field name, and
                // the result replaces any earlier model.
                model = new Gson().fromJson(response, ScheduleLocationModel.class);
                // Only state "1" fills the views; any other state leaves them unchanged.
                if (model.state.equals("1")) {
                    recycler_item_add_view_code.setText(model.schedule.trainNo);
                    recycler_item_add_view_start_station.setText(model.schedule.startStation);
                    recycler_item_add_view_end_station.setText(model.schedule.endStation);
                    // Time and date fields come from the same startTime and endTime values,
                    // formatted by DateUtil as hour-minute here and as month-day two lines below.
                    recycler_item_add_view_start_time.setText(DateUtil.getHMTime(model.schedule.startTime));
                    recycler_item_add_view_end_time.setText(DateUtil.getHMTime(model.schedule.endTime));
                    recycler_item_add_view_start_date.setText(DateUtil.getMonthAndDay3(model.schedule.startTime));
                    recycler_item_add_view_end_date.setText(DateUtil.getMonthAndDay3(model.schedule.endTime));
                    recycler_item_add_view_jpk.setText(model.vehicleNavigation.ticketCheck);
                    recycler_item_add_view_hcs.setText(model.vehicleNavigation.ticketCheck);
                    recycler_item_add_view_ddk.setText(model.vehicleNavigation.exit);
                    // With three road stations, rows are built for indexes 0, 1 and 2, each given
                    // the whole model plus its own index.
                    for (int i = 0; i < model.roadStation.size(); i++) {
                        TripLineAddStationView tripLineAddStationView = new TripLineAddStationView(context, i, model);
                        trip_line_add_view_addstationview.addView(tripLineAddStationView);//动态添加线路
                    }
                    // The broadcast field is filled last, from message.msgContent.
                    recycler_item_add_view_gb.setText(model.message.msgContent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two navigation sections and the station map section all open BrightMapActivity, with
        // no extras.
        switch (v.getId()) {
            case R.id.my_trip_item_add_view_jzdh:
                context.startActivity(new Intent(context, BrightMapActivity.class));
                break;
            case R.id.my_trip_item_add_view_czdh:
                context.startActivity(new Intent(context, BrightMapActivity.class));
                break;
            case R.id.trip_details_activity_view_layout:        //行程跟踪详情
                // Guards against a tap before any response has been parsed, so nothing opens
                // without schedule data.
                if (model != null) {
                    Intent intent = new Intent(context, TripTrack.class);
                    Bundle mBundle = new Bundle();
                    // The model travels as a Serializable extra under the key
                    // "ScheduleLocationModel", which the receiving screen must read with that
                    // exact key.
                    mBundle.putSerializable("ScheduleLocationModel", model);
                    intent.putExtras(mBundle);
                    context.startActivity(intent);
                }
                break;
            case R.id.recycler_item_add_view_cfwz:
                // The share section only shows a short toast.
                Toast.makeText(context, "分享功能开发中，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.recycler_item_add_view_czdt:   //车站地图
                context.startActivity(new Intent(context, BrightMapActivity.class));
                break;
            case R.id.recycler_item_add_view_czgj:   //车站管家
                context.startActivity(new Intent(context, StationStewardActivity.class));
                break;
            case R.id.recycler_item_add_view_czsc:   //车站商城
                // The mall section likewise only shows a short toast.
                Toast.makeText(context, "商城功能开发中，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            // Ids not listed above are ignored.
            default:
                break;
        }
    }
}
