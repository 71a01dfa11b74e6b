/*
 * Shows the current trips as a full-screen list. When a trip is tapped, it posts the route the
 * activity is displaying to the server as the traffic leg for that trip. The constructor builds
 * one text row per schedule, and each row calls bind with its own schedule. bind reads the route
 * from the activity's intent and the stored path index, derives the strategy, length, duration and
 * via fields for the chosen mode, and sends them with addTraffic. On a reply with state "1" the
 * popup closes and a DriveEvent is posted on the default EventBus.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RouteResult;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.CurrentTripList;
import com.fenvilia.wisdomstation.bean.DriveEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's current trips; tapping one binds the route the activity shows (its "result"
 * extra, plan "drivePosition") to that trip as the way to its start station. Mode 1 is drive, 2 bus.
 */
public class TripListPop extends PopupWindow {
    private final Activity activity;
    private final int mode;

    public TripListPop(Activity activity, List<CurrentTripList.SchedulesBean> schedules, int mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The translucent backdrop fills the screen and dismisses on tap. Rows sit on top of it
        // with their own listeners, so tapping a row binds instead of closing.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        for (CurrentTripList.SchedulesBean schedule : schedules) {
            TextView item = new TextView(activity);
            item.setText(schedule.date + "  " + schedule.trainNo + "  " + schedule.startStation + "-" + schedule.endStation);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(15);
            item.setBackgroundColor(Color.WHITE);
            item.setPadding(40, 36, 40, 36);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(60, 1, 60, 0);
            root.addView(item, params);
            // Each lambda captures its own loop variable, so row n binds schedule n.
            item.setOnClickListener(v -> bind(schedule));
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent drawable gives the popup's window no visible background of its own,
        // so only the root's backdrop shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void bind(CurrentTripList.SchedulesBean schedule) {
        Parcelable extra = activity.getIntent().getParcelableExtra("result");
        // The same stored index picks the path in both modes, and it falls back to the first path
        // when nothing is stored.
        int position = (int) SPUtils.get(activity, "drivePosition", 0);
        RouteResult result = (RouteResult) extra;
        // The cast follows mode: 1 expects a DriveRouteResult in the extra, and any other value
        // expects a BusRouteResult. An extra of the other kind throws ClassCastException here.
        Path path = mode == 1 ? ((DriveRouteResult) extra).getPaths().get(position) : ((BusRouteResult) extra).getPaths().get(position);
        LatLonPoint start = result.getStartPos(), end = result.getTargetPos();
        String strategy = "", kmLong, via = "";
        if (path instanceof BusPath) {
            BusPath bus = (BusPath) path;
            via = AMapUtil.getBusPathTitle(bus).replace(" ", "");
            // Only the first step is checked. When it has a bus line, strategy becomes that line's
            // boarding station; otherwise strategy stays empty.
            if (!bus.getSteps().get(0).getBusLines().isEmpty())
                strategy = bus.getSteps().get(0).getBusLines().get(0).getDepartureBusStation().getBusStationName();
            kmLong = AMapUtil.getStationNumber(bus);
        } else {
            strategy = ((DrivePath) path).getStrategy();
            kmLong = AMapUtil.getFriendlyLength((int) path.getDistance());
        }
        String uid = SPUtils.getObject(activity, "user", Person.User.class).getId();
        // Travel starts two hours before departure: 2 × 60 × 60 × 1000 = 7,200,000 ms is
        // subtracted from startTime, so an 08:30 train gives 06:30.
        String beginTime = DateUtil.getYearMonthDayHM(schedule.startTime - 2 * 60 * 60 * 1000);
        // Coordinates go as "latitude,longitude" strings and mode as its decimal string. The
        // duration goes in whole minutes: 1,830 s / 60 gives "30", with the remainder dropped. The
        // origin is the fixed label "我的位置", and the destination is the trip's start station.
        RestfulService.getCommonServiceAPI().addTraffic(uid, schedule.scheduleId, "我的位置", schedule.startStation,
                start.getLatitude() + "," + start.getLongitude(), end.getLatitude() + "," + end.getLongitude(), mode + "", strategy, kmLong,
                (path.getDuration() / 60) + "", via, AppUtil.getLocateCity(activity), beginTime, "1").enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                Base model = response.body();
                // A missing body, as with an HTTP error status, is treated like a network failure.
                // Otherwise the server's message is always shown, whether the call succeeded or
                // not.
                if (model == null) { ToastUtil.showNetError(activity); return; }
                ToastUtil.showShort(activity, model.msg);
                if ("1".equals(model.state)) {
                    dismiss();
                    EventBus.getDefault().post(new DriveEvent(1));
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                ToastUtil.showNetError(activity);
            }
        });
    }
}
