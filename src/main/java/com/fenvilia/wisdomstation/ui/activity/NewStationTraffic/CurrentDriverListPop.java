/*
 * A popup over the detail screen that lets the user pick one of the currently bindable schedules
 * and bind it as a traffic trip. The two-argument constructor builds a small dialog with cancel
 * and add-trip buttons. The three-argument constructor builds a list, requests schedules from the
 * server and joins the bus line ids into a strategy string. Fetched schedules are flattened into
 * the schedules list, with a parallel typeList of highlight flags, and both lists are shared with
 * the adapter. Tapping a row selects only that row; confirming sends the chosen schedule with the
 * route data held by the detail screen.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.app.Activity;
import android.content.Context;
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

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.model.TypeModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CurrentDriverListPop extends PopupWindow implements View.OnClickListener{
    private TextView current_trip_list_dialog_dismiss;
    private TextView current_trip_list_dialog_binding;

    private ImageView current_trip_list_pop_cancel;
    private ImageView current_trip_list_pop_cancel_binding;
    private ListView  current_trip_list_pop_listview;

    private CurrentTripListAdapter adapter;
    private View contextView;
    private Activity context;
    private CurrentTripListModel model;
    private DetailedMessageActivity activity;
    /**
     * One TypeModel per schedule, at the same index; its type flag tells the adapter which row to
     * draw highlighted.
     */
    private List<TypeModel> typeList = new ArrayList<>();

    /**
     * Comma-joined bus line ids, built in init and sent as the strategy argument when binding.
     */
    private String strategy;
    public List<String> BusLineIdList = new ArrayList<>();
    /**
     * Holds the schedules of every data entry in one flat list, so position i here matches row i
     * of the list and index i of typeList.
     */
    public List<CurrentTripListModel.SchedulesModel> schedules = new ArrayList<>();// 每日班次列表

    /**
     * Inflates only the dialog layout; the list view is never looked up and no request is made, so
     * schedules stays empty in this variant.
     */
    public CurrentDriverListPop(Activity context, DetailedMessageActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        initLayout();
        initPopupWindow();
    }
    /**
     * Replaces the default empty id list with the caller's list, which init then joins into
     * strategy.
     */
    public CurrentDriverListPop(Activity context, DetailedMessageActivity activity, List<String> BusLineIdList) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.BusLineIdList = BusLineIdList;
        init();
        initPopupWindow();
    }

    public void initLayout(){
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.current_trip_list_dialog, null);

        current_trip_list_dialog_dismiss = (TextView) contextView.findViewById(R.id.current_trip_list_dialog_dismiss);
        current_trip_list_dialog_binding = (TextView) contextView.findViewById(R.id.current_trip_list_dialog_binding);

        current_trip_list_dialog_dismiss.setOnClickListener(this);
        current_trip_list_dialog_binding.setOnClickListener(this);
    }

    /**
     * The request in http() completes asynchronously, so the adapter is still null when this
     * method returns and the list fills in later.
     */
    public void init() {
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.current_trip_list_pop, null);

        current_trip_list_pop_listview = (ListView)contextView.findViewById(R.id.current_trip_list_pop_listview);
        current_trip_list_pop_cancel = (ImageView)contextView.findViewById(R.id.current_trip_list_pop_cancel);
        current_trip_list_pop_cancel_binding = (ImageView)contextView.findViewById(R.id.current_trip_list_pop_cancel_binding);

        current_trip_list_pop_cancel.setOnClickListener(this);
        current_trip_list_pop_cancel_binding.setOnClickListener(this);

        http();

        current_trip_list_pop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears both flags on every row before setting the tapped one, so at most one
                // schedule is selected; this relies on both lists growing in pairs in http().
                for (int j = 0; j < schedules.size(); j++) {
                    schedules.get(j).OnClick = false;
                    typeList.get(j).type = false;
                }
                schedules.get(i).OnClick = true;
                typeList.get(i).type = true;
                // SetModel hands back the same list the adapter already holds;
                // notifyDataSetChanged is what makes the rows redraw with the new highlight.
                adapter.SetModel(typeList);
                adapter.notifyDataSetChanged();
            }
        });

        // Example: ids "12" and "34" give "12," on the first pass and "12,34," on the second,
        // keeping the trailing comma; with no ids the loop never runs and strategy stays null.
        for (int i=0;i<BusLineIdList.size();i++){
            strategy =(i == 0 ? "" : strategy)+BusLineIdList.get(i)+",";
        }
    }

    /**
     * Makes the popup fill the window; being focusable and outside-touchable with a background
     * drawable set lets a touch outside the content or the back key dismiss it.
     */
    public void initPopupWindow() {
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * Asks the server for bindable trips with the argument "1"; a network error only shows a toast
     * and leaves the list as it was.
     */
    public void http() {
        // 获取当前可绑定的行程
        AppApi.getInstance().CurrentTripBindTraffic("1",new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response) {
                LogUtil.e("CurrentTripListPop response：",""+response);
                model = new Gson().fromJson(response,CurrentTripListModel.class);
                // Only state "1" fills the list; any other state leaves it empty with no message.
                // Example: two data entries with three schedules each yield six rows, one new
                // TypeModel per row.
                if (model.state.equals("1")) {
                    for (int i = 0; i < model.data.size(); i++) {
                        for (int j = 0; j < model.data.get(i).schedules.size(); j++) {
                            schedules.add(model.data.get(i).schedules.get(j));
                            TypeModel type = new TypeModel();
                            typeList.add(type);
                        }
                    }
                    // The adapter receives these same list objects, so later flag changes reach it
                    // without copying.
                    adapter = new CurrentTripListAdapter(schedules,typeList);
                    current_trip_list_pop_listview.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * 绑定行程
     */
    public void BindTraffic() {
        // Sends one request per schedule whose OnClick is set; since row taps leave at most one
        // set, this normally sends a single request.
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).OnClick) {
                // The start and end points come from the static TripTraffic instance and the
                // distance and duration from the detail screen's drive path, so both must already
                // be set; points are sent as "latitude,longitude".
                AppApi.getInstance().AddTraffic(schedules.get(i).scheduleId
                        ,schedules.get(i).startStation
                        ,schedules.get(i).endStation
                        , TripTraffic.tripTraffic.StartPoint.getLatitude()+","+ TripTraffic.tripTraffic.StartPoint.getLongitude()
                        ,TripTraffic.tripTraffic.EndPoint.getLatitude()+","+ TripTraffic.tripTraffic.EndPoint.getLongitude()
                        ,""+ activity.mTitle
                        ,"1"
                        ,strategy
                        ,"全程"+ AMapUtil.getFriendlyLength((int) activity.mDrivePathGet.getDistance())+",大约需要"+ AMapUtil.getFriendlyTime((int) activity.mDrivePathGet.getDuration())
                        ,""+ activity.mDrivePathGet.getDuration()
                        ,""
                        , new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                                LogUtil.e("Exception>>>", ""+e);
                            }
                            @Override
                            public void onResponse(String response) {
                                LogUtil.e("交通行程绑定>>>response:", response);
                                // The server's msg is shown as a toast whatever the state; only
                                // state "1" triggers the refresh and navigation.
                                BigModel model = new Gson().fromJson(response, BigModel.class);
                                // On success, refreshes the existing FristStationTraffic instance
                                // before bringing that screen forward, so it must already exist.
                                if (model.state.equals("1")) {
                                    FristStationTraffic.fristStationTraffic.http();
                                    context.startActivity(new Intent(context, FristStationTraffic.class));
                                }
                                Toast.makeText(context, "" + model.msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }

    /**
     * Adapter over the shared schedules and typeList; both lists must be the same length because
     * getView reads typeList at every position.
     */
    public class CurrentTripListAdapter extends BaseAdapter {

        private List<CurrentTripListModel.SchedulesModel> schedules  = new ArrayList<>();// 每日班次列表
        private List<TypeModel> typeList = new ArrayList<>();

        public CurrentTripListAdapter(List<CurrentTripListModel.SchedulesModel> list,List<TypeModel> type_list) {
            this.schedules = list;
            this.typeList = type_list;
        }

        /**
         * Replaces only the flag list; the schedule list stays the one given to the constructor.
         */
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
            // Uses the position itself as the row id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call and ignores the recycled view, so each row starts
            // from the layout's defaults and only the highlighted branch needs to change the
            // background and show the bottom image.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.current_trip_list_adapter, null);
            RelativeLayout traffic_layout = (RelativeLayout) inflate.findViewById(R.id.traffic_layout);
            ImageView traffic_title = (ImageView) inflate.findViewById(R.id.traffic_title);
            ImageView traffic_bottom = (ImageView) inflate.findViewById(R.id.traffic_bottom);

            if (typeList.get(i).type) {
                traffic_layout.setBackgroundResource(R.drawable.icon_jtbd_dkl3x);
                traffic_title.setImageResource(R.drawable.icon_jtbd_xingcheng13x);
                traffic_bottom.setVisibility(View.VISIBLE);
            } else {
                traffic_title.setImageResource(R.drawable.icon_jtbd_xch3x);
            }

            TextView traffic_trip_numb = (TextView) inflate.findViewById(R.id.traffic_trip_numb);// 行程数
            TextView traffic_trip_start_station = (TextView) inflate.findViewById(R.id.traffic_trip_start_station);// 出发站
            TextView traffic_trip_end_station = (TextView) inflate.findViewById(R.id.traffic_trip_end_station);// 到达站
            TextView traffic_trip_datetime = (TextView) inflate.findViewById(R.id.traffic_trip_datetime);// 时间
            TextView traffic_trip_start_time = (TextView) inflate.findViewById(R.id.traffic_trip_start_time);// 开始时间
            TextView traffic_trip_end_time = (TextView) inflate.findViewById(R.id.traffic_trip_end_time);// 结束时间
            TextView traffic_trip_code = (TextView) inflate.findViewById(R.id.traffic_trip_code);// 车次
            TextView traffic_trip_lishi = (TextView) inflate.findViewById(R.id.traffic_trip_lishi);// 历时

            // Row numbers are 1-based: position 0 shows "行程1", position 5 shows "行程6".
            traffic_trip_numb.setText("行程" + (i + 1));
            traffic_trip_start_station.setText(schedules.get(i).startStation);
            traffic_trip_end_station.setText(schedules.get(i).endStation);
            traffic_trip_datetime.setText(schedules.get(i).date);
            // Start and end times go through DateUtil.getHMTime before display, while date and
            // duration are shown as the server sent them.
            traffic_trip_start_time.setText(DateUtil.getHMTime(schedules.get(i).startTime));
            traffic_trip_end_time.setText(DateUtil.getHMTime(schedules.get(i).endTime));
            traffic_trip_code.setText(schedules.get(i).trainNo);
            traffic_trip_lishi.setText(schedules.get(i).duration);

            return inflate;
        }
    }

    /**
     * One switch serves both layouts: the first two ids come from the dialog layout, the last two
     * from the list layout, and only the views of the inflated layout ever call this.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.current_trip_list_dialog_dismiss:// 取消
                dismiss();
                break;
            case R.id.current_trip_list_dialog_binding:// 添加行程
                dismiss();
                // The popup is dismissed before starting the add-trip screen, so it does not stay
                // over the detail screen when the user returns.
                context.startActivity(new Intent(context,AddTripActivity2.class));
                break;
            case R.id.current_trip_list_pop_cancel:// 取消
                dismiss();
                break;
            case R.id.current_trip_list_pop_cancel_binding:// 绑定行程
                // Scans every schedule for a set OnClick flag; an empty list leaves onclick false
                // and shows the reminder toast.
                boolean onclick = false;
                for (int i=0;i<schedules.size();i++){
                    if (schedules.get(i).OnClick) {
                        onclick = true;
                    }
                }
                if (onclick) {
                    BindTraffic();
                    // The detail screen closes only once a schedule has been chosen.
                    DetailedMessageActivity.detailedMessageActivity.finish();
                } else {
                    Toast.makeText(context,"请选择需要绑定的行程！",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
