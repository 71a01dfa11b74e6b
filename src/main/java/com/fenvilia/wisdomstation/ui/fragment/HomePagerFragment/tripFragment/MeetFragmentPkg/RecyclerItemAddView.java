/*
 * A trip-detail panel that inflates recycler_item_add_view into itself and routes clicks on four
 * action rows and the detail area to its own onClick. Nothing is filled at construction. A later
 * call to http(scheduleId) requests the schedule through AppApi.MeetSchedule and parses the JSON
 * into the shared model field. When state is "1", the response fills the train, station, time,
 * date, ticket-check, exit, road-station and message views. onClick reads the same model to hand
 * it to TripTrack, so that action only works after a response has been parsed.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MeetFragmentPkg;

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

public class RecyclerItemAddView extends LinearLayout implements View.OnClickListener {
    private View contextView;
    private Context context;
    private TextView recycler_item_add_view_code, recycler_item_add_view_start_station, recycler_item_add_view_end_station, recycler_item_add_view_start_time, recycler_item_add_view_end_time,
                    recycler_item_add_view_start_date, recycler_item_add_view_end_date, recycler_item_add_view_jpk, recycler_item_add_view_hcs, recycler_item_add_view_ddk, recycler_item_add_view_ddk2,
                    recycler_item_add_view_gb;
    private LinearLayout recycler_item_add_view_cfwz, recycler_item_add_view_czdt, recycler_item_add_view_czsc, recycler_item_add_view_czgj, trip_line_add_view_addstationview;
    private LinearLayout trip_details_activity_view_layout;
    /**
     * Stays null until the first response is parsed; onClick checks it before opening TripTrack.
     */
    private ScheduleLocationModel model;

    /**
     * Only a Context constructor exists, so the layout is inflated and the views are bound as soon
     * as the panel is created.
     */
    public RecyclerItemAddView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the layout is attached as this view's child and
        // inflate returns this view, so contextView searches this panel's own children.
        contextView = inflater.inflate(R.layout.recycler_item_add_view, this);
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
        recycler_item_add_view_ddk2 = (TextView) contextView.findViewById(R.id.recycler_item_add_view_ddk2);
        recycler_item_add_view_gb = (TextView) contextView.findViewById(R.id.recycler_item_add_view_gb);
        recycler_item_add_view_cfwz = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_cfwz);
        recycler_item_add_view_czdt = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czdt);
        recycler_item_add_view_czgj = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czgj);
        recycler_item_add_view_czsc = (LinearLayout) contextView.findViewById(R.id.recycler_item_add_view_czsc);
        recycler_item_add_view_cfwz.setOnClickListener(this);
        recycler_item_add_view_czdt.setOnClickListener(this);
        recycler_item_add_view_czgj.setOnClickListener(this);
        recycler_item_add_view_czsc.setOnClickListener(this);
        // Container for the per-station views added in http; it gets no click listener.
        trip_line_add_view_addstationview = (LinearLayout) contextView.findViewById(R.id.trip_line_add_view_addstationview);
        trip_details_activity_view_layout = (LinearLayout) contextView.findViewById(R.id.trip_details_activity_view_layout);
        trip_details_activity_view_layout.setOnClickListener(this);
        LogUtil.e("RecyclerItemAddView>>>","动态AddView");
    }

    /**
     * Asynchronous: no view changes until the response arrives. Each successful response appends
     * station views to a container that is never cleared, so calling it twice adds a second set.
     */
    public void http(String scheduleId) {
        LogUtil.e("scheduleId:","" + scheduleId);
        AppApi.getInstance().MeetSchedule(scheduleId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failure is only logged; the views keep their inflated defaults and model keeps
                // its previous value.
                LogUtil.e("Exception e:",">>>"+e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("行程线路response",">>>"+response);
                // model is assigned before the state check, so after any parsed response onClick
                // can open TripTrack, even when state is not "1".
                model = new Gson().fromJson(response, ScheduleLocationModel.class);
                if (model.state.equals("1")) {
                    recycler_item_add_view_code.setText(model.schedule.trainNo);
                    recycler_item_add_view_start_station.setText(model.schedule.startStation);
                    recycler_item_add_view_end_station.setText(model.schedule.endStation);
                    // The same startTime or endTime feeds DateUtil.getHMTime for the time label
                    // and getMonthAndDay3 for the date label below it.
                    recycler_item_add_view_start_time.setText(DateUtil.getHMTime(model.schedule.startTime));
                    recycler_item_add_view_end_time.setText(DateUtil.getHMTime(model.schedule.endTime));
                    recycler_item_add_view_start_date.setText(DateUtil.getMonthAndDay3(model.schedule.startTime));
                    recycler_item_add_view_end_date.setText(DateUtil.getMonthAndDay3(model.schedule.endTime));
                    recycler_item_add_view_jpk.setText(model.vehicleNavigation.ticketCheck);
                    recycler_item_add_view_hcs.setText(model.vehicleNavigation.ticketCheck);
                    recycler_item_add_view_ddk.setText(model.vehicleNavigation.exit);
                    recycler_item_add_view_ddk2.setText("到达口：" + model.vehicleNavigation.exit);

                    // One TripLineAddStationView per roadStation entry, each given its index and
                    // the whole model. For example, three road stations produce views with indexes
                    // 0, 1 and 2, added in order.
                    for (int i = 0; i < model.roadStation.size(); i++) {
                        TripLineAddStationView addStationView = new TripLineAddStationView(context, i, model);
                        trip_line_add_view_addstationview.addView(addStationView);
                    }

                    recycler_item_add_view_gb.setText(model.message.msgContent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // cfwz and czsc only show placeholder toasts. czdt and czgj open their activities without
        // passing any schedule data.
        switch (v.getId()) {
            case R.id.trip_details_activity_view_layout:
                // Before any response has been parsed, a tap on the detail area does nothing.
                if (model != null) {
                    Intent intent = new Intent(context, TripTrack.class);
                    Bundle mBundle = new Bundle();
                    // The model goes in as a Serializable under the key "ScheduleLocationModel",
                    // which TripTrack has to read back.
                    mBundle.putSerializable("ScheduleLocationModel", model);
                    intent.putExtras(mBundle);
                    context.startActivity(intent);
                }
                break;
            case R.id.recycler_item_add_view_cfwz:
                Toast.makeText(context, "分享功能开发中，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.recycler_item_add_view_czdt:
                context.startActivity(new Intent(context, BrightMapActivity.class));
                break;
            case R.id.recycler_item_add_view_czgj:
                context.startActivity(new Intent(context, StationStewardActivity.class));
                break;
            case R.id.recycler_item_add_view_czsc:
                Toast.makeText(context, "商城功能开发中，敬请期待", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
