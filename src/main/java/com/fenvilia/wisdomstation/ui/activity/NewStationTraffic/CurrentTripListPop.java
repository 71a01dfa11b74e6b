/*
 * Shows the user's current trips in a popup so that one schedule can be chosen and bound to a bus
 * route found on the map. The three-argument constructors fetch the schedules from the server,
 * flatten them into one list and show it as a single-choice list. The two-argument constructors
 * show a short prompt that can open the add-trip screen instead. Tapping a row sets flags in two
 * lists that share the same indexes: the row views read one, and the bind step reads the other.
 * The bind button shows a loading indicator, then sends the chosen schedule with route details
 * through one of two API calls, picked by the shared TripTraffic screen's traffic mode; on success
 * it reloads the station-traffic screen and closes this popup and its parent screens.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.route.BusPath;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.model.TypeModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds one of two layouts, depending on the constructor. Type records which bind routine the bind
 * button runs: 0 for the prompt layout, 1 for a route opened from BusRouteDetailActivity, 2 for a
 * BusPath picked in GjFragment.
 */
public class CurrentTripListPop extends PopupWindow implements View.OnClickListener {


    private View contextView;
    private Activity context;
    private TextView current_trip_list_dialog_dismiss, current_trip_list_dialog_binding;

    /**
     * The two-argument constructors leave this at 0, and onClick's switch has no case for it. That
     * matches their layout, which has no bind button.
     */
    private int Type;
    /**
     * FrgBindTraffic uses this route to count stations and to build the title and description.
     * Only the GjFragment constructor that takes a path sets it.
     */
    private BusPath item;
    private ImageView current_trip_list_pop_cancel, current_trip_list_pop_cancel_binding;
    private ListView current_trip_list_pop_listview;
    private CurrentTripListAdapter adapter;
    private CurrentTripListModel model;
    /**
     * Holds one entry per schedule at the same index. Its type flag drives the row highlight in
     * the adapter.
     */
    private List<TypeModel> typeList = new ArrayList<>();
    public List<String> BusLineIdList = new ArrayList<>();
    /**
     * Holds the schedules from every data entry of the response, flattened into one list. The
     * OnClick flag marks the row to bind.
     */
    public List<CurrentTripListModel.SchedulesModel> schedules = new ArrayList<>();
    public GjFragment gjFragment;
    /**
     * Created only when the bind button is pressed with a row selected, and before any bind
     * request, so the request callbacks can hide it.
     */
    private LoadingProgress loadingProgress;
    private BusRouteDetailActivity activity;
    private String strategy;

    public CurrentTripListPop(Activity context, BusRouteDetailActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        // Prompt layout: this constructor makes no request and leaves Type at 0.
        initLayout();
        initPopupWindow();
    }

    public CurrentTripListPop(Activity context, BusRouteDetailActivity activity, List<String> BusLineIdList) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.BusLineIdList = BusLineIdList;
        Type = 1;
        // init starts the schedule request, so the list fills in asynchronously after the popup is
        // built.
        init();
        initPopupWindow();
    }

    public CurrentTripListPop(Activity context, GjFragment gjFragment) {
        super(context);
        this.context = context;
        this.gjFragment = gjFragment;
        initLayout();
        initPopupWindow();
    }

    public CurrentTripListPop(Activity context, GjFragment gjFragment, BusPath item) {
        super(context);
        this.context = context;
        this.gjFragment = gjFragment;
        this.item = item;
        Type = 2;
        init();
        initPopupWindow();
    }


    public void initLayout() {
        // Looks up the inflater by the layout_inflater service name. The prompt layout offers a
        // dismiss button and a link to the add-trip screen.
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.current_trip_list_dialog, null);
        current_trip_list_dialog_dismiss = (TextView) contextView.findViewById(R.id.current_trip_list_dialog_dismiss);
        current_trip_list_dialog_binding = (TextView) contextView.findViewById(R.id.current_trip_list_dialog_binding);
        current_trip_list_dialog_dismiss.setOnClickListener(this);
        current_trip_list_dialog_binding.setOnClickListener(this);
    }

    public void init() {
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.current_trip_list_pop, null);
        current_trip_list_pop_listview = (ListView) contextView.findViewById(R.id.current_trip_list_pop_listview);
        current_trip_list_pop_cancel = (ImageView) contextView.findViewById(R.id.current_trip_list_pop_cancel);
        current_trip_list_pop_cancel_binding = (ImageView) contextView.findViewById(R.id.current_trip_list_pop_cancel_binding);
        current_trip_list_pop_cancel.setOnClickListener(this);
        current_trip_list_pop_cancel_binding.setOnClickListener(this);
        // The request is sent before the item listener is set. That order is harmless, because the
        // list has no rows until the response callback installs the adapter.
        http();
        current_trip_list_pop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Clearing every flag first keeps the choice single: tapping row 2 after row 0
                // leaves only index 2 true in both lists. Indexing typeList by the size of
                // schedules holds because http adds exactly one TypeModel per schedule.
                for (int j = 0; j < schedules.size(); j++) {
                    schedules.get(j).OnClick = false;
                    typeList.get(j).type = false;
                }
                schedules.get(i).OnClick = true;
                typeList.get(i).type = true;
                // SetModel hands back the same list instance, so notifyDataSetChanged is the call
                // that redraws the rows with the new highlight.
                adapter.SetModel(typeList);
                adapter.notifyDataSetChanged();

            }
        });
    }

    public void initPopupWindow() {
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        // Makes the window full width and height, focusable and outside-touchable. Setting a
        // background drawable is what lets outside touches and the back key dismiss the popup on
        // older Android versions.
        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

    public void http() {


        // Loads the user's current trips. On a network error only a toast is shown and the list
        // stays empty.
        AppApi.getInstance().CurrentTripBindTraffic("" + AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                LogUtil.e("CurrentTripListPop response：", "" + response);
                model = new Gson().fromJson(response, CurrentTripListModel.class);

                // Any state other than "1" leaves the adapter unset, so the list shows nothing.
                // With two data entries holding 2 and 3 schedules, the loops yield five schedules
                // and five unselected TypeModels at indexes 0 to 4.
                if (model.state.equals("1")) {

                    for (int i = 0; i < model.data.size(); i++) {
                        for (int j = 0; j < model.data.get(i).schedules.size(); j++) {
                            schedules.add(model.data.get(i).schedules.get(j));
                            TypeModel type = new TypeModel();
                            typeList.add(type);
                        }
                    }
                    // The adapter receives the same list references, so later flag changes are
                    // visible to it without copying.
                    adapter = new CurrentTripListAdapter(schedules, typeList);
                    current_trip_list_pop_listview.setAdapter(adapter);
                }

            }
        });
    }

    /**
     * Renders each schedule as a trip card and reads the selection flag from the TypeModel at the
     * same position.
     */
    public class CurrentTripListAdapter extends BaseAdapter {

        private List<CurrentTripListModel.SchedulesModel> schedules = new ArrayList<>();
        private List<TypeModel> typeList = new ArrayList<>();

        public CurrentTripListAdapter(List<CurrentTripListModel.SchedulesModel> schedules, List<TypeModel> typeList) {
            this.schedules = schedules;
            this.typeList = typeList;
        }

        public void SetModel(List<TypeModel> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            return schedules.size();
        }

        @Override
        public Object getItem(int i) {
            return schedules.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a fresh row. That is why the unselected branch only needs to set
            // the title image: the background and bottom view keep the layout's defaults.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.current_trip_list_adapter, null);
            RelativeLayout traffic_layout = (RelativeLayout) itemView.findViewById(R.id.traffic_layout);
            ImageView traffic_title = (ImageView) itemView.findViewById(R.id.traffic_title);
            ImageView traffic_bottom = (ImageView) itemView.findViewById(R.id.traffic_bottom);

            if (typeList.get(i).type) {

                traffic_layout.setBackgroundResource(R.drawable.icon_jtbd_dkl3x);
                traffic_title.setImageResource(R.drawable.icon_jtbd_xingcheng13x);
                traffic_bottom.setVisibility(View.VISIBLE);
            } else {

                traffic_title.setImageResource(R.drawable.icon_jtbd_xch3x);
            }
            TextView traffic_trip_numb, traffic_trip_start_station, traffic_trip_end_station, traffic_trip_datetime;
            TextView traffic_trip_start_time,traffic_trip_end_time, traffic_trip_code, traffic_trip_lishi;

            traffic_trip_numb = (TextView) itemView.findViewById(R.id.traffic_trip_numb);
            traffic_trip_start_station = (TextView) itemView.findViewById(R.id.traffic_trip_start_station);
            traffic_trip_end_station = (TextView) itemView.findViewById(R.id.traffic_trip_end_station);
            traffic_trip_datetime = (TextView) itemView.findViewById(R.id.traffic_trip_datetime);
            traffic_trip_start_time = (TextView) itemView.findViewById(R.id.traffic_trip_start_time);
            traffic_trip_end_time = (TextView) itemView.findViewById(R.id.traffic_trip_end_time);
            traffic_trip_code = (TextView) itemView.findViewById(R.id.traffic_trip_code);
            traffic_trip_lishi = (TextView) itemView.findViewById(R.id.traffic_trip_lishi);


            // Trips are numbered from 1, so position 0 shows 行程1.
            traffic_trip_numb.setText("行程" + (i + 1));
            traffic_trip_start_station.setText(schedules.get(i).startStation);
            traffic_trip_end_station.setText(schedules.get(i).endStation);
            traffic_trip_datetime.setText(schedules.get(i).date);
            // Start and end times go through DateUtil.getHMTime before display; the other fields
            // are shown as received.
            traffic_trip_start_time.setText(DateUtil.getHMTime(schedules.get(i).startTime));
            traffic_trip_end_time.setText(DateUtil.getHMTime(schedules.get(i).endTime));
            traffic_trip_code.setText(schedules.get(i).trainNo);
            traffic_trip_lishi.setText(schedules.get(i).duration);

            return itemView;
        }
    }

    /**
     * 添加行程绑定交通信息
     */

    public void BindTraffic() {
        // Sends the selected schedule for a route opened from BusRouteDetailActivity. An empty
        // traffic mode calls AddTraffic, which takes the title, distance, time, station count,
        // duration and line stations from that activity's fields. Mode "2" calls AddNewTraffic
        // instead, and any other mode sends nothing.
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).OnClick) {
                if (StringUtil.isEmpty(TripTraffic.tripTraffic.trafficMode)) {
                    // Start and end points are sent as "latitude,longitude" strings. The
                    // description joins distance, time and station count into one sentence.
                    AppApi.getInstance().AddTraffic(AppData.Uid, schedules.get(i).scheduleId, schedules.get(i).startStation, schedules.get(i).endStation, TripTraffic.tripTraffic.StartPoint.getLatitude() + "," + TripTraffic.tripTraffic.StartPoint.getLongitude(), TripTraffic.tripTraffic.EndPoint.getLatitude() + "," + TripTraffic.tripTraffic.EndPoint.getLongitude(), "2", "" + activity.Title, "全程" + activity.Distance + ",大约需要" + activity.Time + "途径" + activity.StationNumber + "个站点", "" + activity.mBuspath.getDuration(), "" + activity.BusLineStation, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                            LogUtil.e("Exception>>>", "" + e);
                            loadingProgress.hidLoading();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("交通行程绑定>>>response:", response);
                            BigModel model = new Gson().fromJson(response, BigModel.class);
                            loadingProgress.hidLoading();
                            // On success, the station-traffic list is reloaded, then this popup,
                            // TripTraffic and the detail activity close. The server's msg is shown
                            // as a toast whatever the state.
                            if (model.state.equals("1")) {
                                FristStationTraffic.fristStationTraffic.http();
                                dismiss();
                                if (TripTraffic.tripTraffic != null) {
                                    TripTraffic.tripTraffic.finish();
                                }
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            Toast.makeText(context, "" + model.msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                } else if (TripTraffic.tripTraffic.trafficMode.equals("2")) {
                    AppApi.getInstance().AddNewTraffic(schedules.get(i).scheduleId, TripTraffic.tripTraffic.trafficMode, schedules.get(i).startStation, schedules.get(i).endStation, TripTraffic.tripTraffic.StartPoint.getLatitude() + "," + TripTraffic.tripTraffic.StartPoint.getLongitude(), TripTraffic.tripTraffic.EndPoint.getLatitude() + "," + TripTraffic.tripTraffic.EndPoint.getLongitude(), "" + AMapUtil.getBusPathTitle(item), "2", "", "全程" + AMapUtil.getBusPathDistance(item) + ",大约需要" + AMapUtil.getBusPathTime(item) + "途径" + AMapUtil.getStationNumber(item) + "个站点", "", "" + activity.BusLineStation, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                            LogUtil.e("Exception>>>", "" + e);
                            loadingProgress.hidLoading();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("交通行程绑定>>>response:", response);
                            BigModel model = new Gson().fromJson(response, BigModel.class);
                            loadingProgress.hidLoading();
                            if (model.state.equals("1")) {
                                // In this branch the popup is dismissed only when TripTraffic is
                                // still present, and the detail activity stays open.
                                FristStationTraffic.fristStationTraffic.http();
                                if (TripTraffic.tripTraffic != null) {
                                    dismiss();
                                    TripTraffic.tripTraffic.finish();
                                }

                            }
                            Toast.makeText(context, "" + model.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }
    }

    /**
     * 行程绑定交通信息
     */

    public void FrgBindTraffic() {

        // Totals the stations passed on the path's bus legs, counting only the first bus line of
        // each step; steps without bus lines, such as walking legs, add nothing. For example,
        // steps passing 5 and 3 stations with one walking step between them give 8.
        int stationNumber = 0;
        for (int i = 0; i < item.getSteps().size(); i++) {
            if (item.getSteps().get(i).getBusLines().size() > 0) {
                stationNumber += item.getSteps().get(i).getBusLines().get(0).getPassStationNum();

            }
        }
        // Follows the same branches as BindTraffic, but every route detail comes from item through
        // AMapUtil, and the station total above is sent as the last argument.
        for (int i = 0; i < schedules.size(); i++) {

            if (schedules.get(i).OnClick) {

                if (StringUtil.isEmpty(TripTraffic.tripTraffic.trafficMode)) {
                    AppApi.getInstance().AddTraffic(AppData.Uid, schedules.get(i).scheduleId, schedules.get(i).startStation, schedules.get(i).endStation, TripTraffic.tripTraffic.StartPoint.getLatitude() + "," + TripTraffic.tripTraffic.StartPoint.getLongitude(), TripTraffic.tripTraffic.EndPoint.getLatitude() + "," + TripTraffic.tripTraffic.EndPoint.getLongitude(), "2", "" + AMapUtil.getBusPathTitle(item), "全程" + AMapUtil.getBusPathDistance(item) + ",大约需要" + AMapUtil.getBusPathTime(item) + "途径" + AMapUtil.getStationNumber(item) + "个站点", "", "" + stationNumber, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                            LogUtil.e("Exception>>>", "" + e);
                            loadingProgress.hidLoading();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("交通行程绑定>>>response:", response);
                            BigModel model = new Gson().fromJson(response, BigModel.class);
                            loadingProgress.hidLoading();
                            // On success, reloads the station-traffic list and, if TripTraffic is
                            // still open, dismisses this popup and finishes that screen.
                            if (model.state.equals("1")) {
                                FristStationTraffic.fristStationTraffic.http();
                                if (TripTraffic.tripTraffic != null) {
                                    dismiss();
                                    TripTraffic.tripTraffic.finish();
                                }
                            }
                            Toast.makeText(context, "" + model.msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                } else if (TripTraffic.tripTraffic.trafficMode.equals("2")) {

                    AppApi.getInstance().AddNewTraffic(schedules.get(i).scheduleId, TripTraffic.tripTraffic.trafficMode, schedules.get(i).startStation, schedules.get(i).endStation, TripTraffic.tripTraffic.StartPoint.getLatitude() + "," + TripTraffic.tripTraffic.StartPoint.getLongitude(), TripTraffic.tripTraffic.EndPoint.getLatitude() + "," + TripTraffic.tripTraffic.EndPoint.getLongitude(), "" + AMapUtil.getBusPathTitle(item), "2", "", "全程" + AMapUtil.getBusPathDistance(item) + ",大约需要" + AMapUtil.getBusPathTime(item) + "途径" + AMapUtil.getStationNumber(item) + "个站点", "", "" + stationNumber, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                            LogUtil.e("Exception>>>", "" + e);
                            loadingProgress.hidLoading();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("交通行程绑定>>>response:", response);
                            BigModel model = new Gson().fromJson(response, BigModel.class);
                            loadingProgress.hidLoading();
                            if (model.state.equals("1")) {
                                FristStationTraffic.fristStationTraffic.http();
                                if (TripTraffic.tripTraffic != null) {
                                    dismiss();
                                    TripTraffic.tripTraffic.finish();
                                }
                            }
                            Toast.makeText(context, "" + model.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The dismiss and binding buttons belong to the prompt layout; the binding link closes
            // the popup before opening the add-trip screen.
            case R.id.current_trip_list_dialog_dismiss:
                dismiss();
                break;
            case R.id.current_trip_list_dialog_binding:
                dismiss();
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            case R.id.current_trip_list_pop_cancel:
                dismiss();
                break;
            case R.id.current_trip_list_pop_cancel_binding:

                // Any row with OnClick set counts as a selection; the item listener keeps at most
                // one.
                boolean selected = false;
                for (int i = 0; i < schedules.size(); i++) {
                    if (schedules.get(i).OnClick) {
                        selected = true;
                    }
                }

                if (selected) {
                    // The loading indicator must exist before the bind routine runs, because every
                    // response and error callback hides it.
                    loadingProgress = new LoadingProgress(context);
                    loadingProgress.showLoading1(context, "请稍等", false);

                    // Dispatches on the Type set by the constructor: 1 uses
                    // BusRouteDetailActivity's route fields, and 2 uses the BusPath item.
                    switch (Type) {
                        case 1:
                            BindTraffic();
                            break;
                        case 2:
                            FrgBindTraffic();
                            break;
                    }
                } else {
                    Toast.makeText(context, "请选择需要绑定的行程！", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
}
