/*
 * Shows one train trip: departure and arrival stations, times and dates, a picture strip, and the
 * train's full stop list, with buttons for deleting, sharing, reminders, maps and the stop track.
 * Data comes from the ItemTripModel intent extra when one is passed, and otherwise from the static
 * AppData fields. init() starts two independent server requests: a picture query keyed by
 * Control.TripId, and a train-number lookup. The lookup fills the shared HomeActivity.map_cc,
 * converts the number to an internal train code, and then chains into http2() for the stop list.
 * NewSetAddTupeView() gives every stop a full timestamp; the result is kept in LineModel, which
 * the view-layout click passes to TripTrack.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.ItemTripModel;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.model.TripDetailsModel;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.ReminderSettings;
import com.fenvilia.wisdomstation.ui.view.Delete_Trip_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.SharePopupWindow;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringTimeUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.Calendar;

import okhttp3.Call;

public class TripDetails extends FragmentActivity implements View.OnClickListener{
    /**
     * This field, context and activity all point at this activity, so the anonymous callbacks and
     * popups can reach it without a qualified this.
     */
    private TripDetails tripDetails;
    private TripLineAddStationView TripLineAddStationView;
    private Context context;
    private Activity activity;
    private TextView trip_details_activity_delete_trip_station_code;
    private LinearLayout  trip_details_activity_end_view,trip_details_activity_start_view,trip_details_activity_back_button,
            trip_details_activity_layout,trip_details_activity_car_view,trip_details_activity_peer_button_addview,trip_details_activity_view_layout,
            trip_details_activity_navi_button1,trip_details_activity_navi_button2,trip_details_activity_navi_button3;
    /**
     * The instance made here is replaced in onCreate by the intent extra, which can be null;
     * init() checks for null and then falls back to AppData.
     */
    private ItemTripModel model = new ItemTripModel();
    private TripDetailsActivityStationView tripDetailsActivityStartView,tripDetailsActivityEndView;
    private TripDetailsPeerAddView tripDetailsPeerAddView;
    private TextView trip_details_activity_start_name,trip_details_activity_end_name,trip_details_activity_start_time,
            trip_details_activity_end_time,trip_details_activity_start_date,trip_details_activity_end_date
            ,trip_details_activity_yj_time;
    private ImageView trip_details_activity_share_button,trip_details_activity_time_button,trip_details_activity_delete_trip_button
            ,trip_details_activity_car_time,trip_details_activity_car_width;
    private RelativeLayout trip_details_activity_time_layout;
    private int Type;
    private int layoutHeight;
    /**
     * Holds the most recent parsed train-number lookup response from http_cc; it is separate from
     * the local Station_CCModel of the same name in http2.
     */
    private CC12306Model CCmodel;
    private Delete_Trip_PopupWindow delete_trip_popupWindow;
    private Trip_Details_Activity_Car_View Trip_details_activity_car_view;
    /**
     * Starts as an empty instance, so the track click has a non-null model before http2 succeeds;
     * it is replaced only after a stop list parses and its timestamps are filled.
     */
    private Station_CCModel LineModel = new Station_CCModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_details_activity);
        context = this;
        activity = this;
        tripDetails = this;
        // getSerializableExtra returns null when the extra is absent, and init() uses that null to
        // choose the AppData source.
        model = (ItemTripModel) getIntent().getSerializableExtra("ItemTripModel");
        // initPostion must run after setContentView, because it looks up views in the inflated
        // layout.
        initPostion();
        init();
    }

    public void initPostion() {
        trip_details_activity_time_layout = (RelativeLayout) findViewById(R.id.trip_details_activity_time_layout);

        trip_details_activity_car_width = (ImageView) findViewById(R.id.trip_details_activity_car_width);
        trip_details_activity_car_time = (ImageView) findViewById(R.id.trip_details_activity_car_time);
        // Taken from the layout params rather than the measured size, so this is the height
        // declared for the view, read before any layout pass.
        layoutHeight = trip_details_activity_time_layout.getLayoutParams().height;
        if(LineModel!=null){

        }

    }
    public void init() {
        trip_details_activity_yj_time = (TextView) findViewById(R.id.trip_details_activity_yj_time);

        trip_details_activity_start_time = (TextView) findViewById(R.id.trip_details_activity_start_time);
        trip_details_activity_end_time = (TextView) findViewById(R.id.trip_details_activity_end_time);
        trip_details_activity_start_name = (TextView) findViewById(R.id.trip_details_activity_start_name);
        trip_details_activity_end_name = (TextView) findViewById(R.id.trip_details_activity_end_name);
        trip_details_activity_start_date = (TextView) findViewById(R.id.trip_details_activity_start_date);
        trip_details_activity_end_date = (TextView) findViewById(R.id.trip_details_activity_end_date);
        // Without an ItemTripModel, stations and times come from the global AppData fields. Only
        // this branch fills the expected-arrival text; with a model, that text is left as laid
        // out.
        if (model == null) {
          trip_details_activity_start_name.setText(AppData.StartTrip);
            trip_details_activity_end_name.setText(AppData.EndTrip);
        trip_details_activity_start_time.setText(DateUtil.getHMTime(AppData.FCDateTime));
          trip_details_activity_end_time.setText(DateUtil.getHMTime(AppData.ZDDeleteTrip));
            trip_details_activity_start_date.setText(DateUtil.getMonthAndDay3(AppData.FCDateTime));
            trip_details_activity_end_date.setText(DateUtil.getMonthAndDay3(AppData.ZDDeleteTrip));
            // The remaining time is the difference between the arrival time ZDDeleteTrip and the
            // current clock, both formatted by getStringDate_YMd, and it is wrapped in the
            // expected-arrival wording.
            trip_details_activity_yj_time.setText("预计"+StringTimeUtil.getTimeDifference(DateUtil.getStringDate_YMd(AppData.ZDDeleteTrip),DateUtil.getStringDate_YMd(Calendar.getInstance().getTimeInMillis()))+"后到达");
        }  else {
            trip_details_activity_start_name.setText(model.startStation);
            trip_details_activity_end_name.setText(model.endStation);
            trip_details_activity_start_time.setText(DateUtil.getHMTime(model.startTime));
            trip_details_activity_end_time.setText(DateUtil.getHMTime(model.endTime));
            trip_details_activity_start_date.setText(DateUtil.getMonthAndDay3(model.startTime));
            trip_details_activity_end_date.setText(DateUtil.getMonthAndDay3(model.endTime));
        }
        trip_details_activity_layout = (LinearLayout) findViewById(R.id.trip_details_activity_layout);
        trip_details_activity_back_button = (LinearLayout) findViewById(R.id.trip_details_activity_back_button);
        trip_details_activity_delete_trip_button = (ImageView) findViewById(R.id.trip_details_activity_delete_trip_button);
        trip_details_activity_delete_trip_button.setOnClickListener(this);
        trip_details_activity_back_button.setOnClickListener(this);
        trip_details_activity_peer_button_addview= (LinearLayout) findViewById(R.id.trip_details_activity_peer_button_addview);
        // The peer view gets this activity and the trip model, which may be null, and is added as
        // the only child created here for that container.
        tripDetailsPeerAddView = new TripDetailsPeerAddView(context,tripDetails,model);
        trip_details_activity_peer_button_addview.addView(tripDetailsPeerAddView);


        trip_details_activity_car_view = (LinearLayout) findViewById(R.id.trip_details_activity_car_view);
        // The car view is built from the context alone, so nothing trip-specific is passed to it.
        Trip_details_activity_car_view = new Trip_Details_Activity_Car_View(context);
        trip_details_activity_car_view.addView(Trip_details_activity_car_view);

        trip_details_activity_view_layout = (LinearLayout) findViewById(R.id.trip_details_activity_view_layout);
        trip_details_activity_view_layout.setOnClickListener(this);
        trip_details_activity_navi_button1 = (LinearLayout) findViewById(R.id.trip_details_activity_navi_button1);
        trip_details_activity_navi_button2 = (LinearLayout) findViewById(R.id.trip_details_activity_navi_button2);
        trip_details_activity_navi_button3 = (LinearLayout) findViewById(R.id.trip_details_activity_navi_button3);
        trip_details_activity_navi_button1.setOnClickListener(this);
        trip_details_activity_navi_button2.setOnClickListener(this);
        trip_details_activity_navi_button3.setOnClickListener(this);

        trip_details_activity_share_button = (ImageView) findViewById(R.id.trip_details_activity_share_button);
        trip_details_activity_time_button = (ImageView) findViewById(R.id.trip_details_activity_time_button);
        trip_details_activity_share_button.setOnClickListener(this);
        trip_details_activity_time_button.setOnClickListener(this);


        trip_details_activity_delete_trip_station_code = (TextView) findViewById(R.id.trip_details_activity_delete_trip_station_code);
        // The train number is shown only when set. The lookup below still runs with whatever
        // AppData.trainNo holds.
        if(AppData.trainNo!=null){
            trip_details_activity_delete_trip_station_code.setText(AppData.trainNo);
        }
        LogUtil.e("车次详情",AppData.trainNo);
        // The same month/day string produced from AppData.FCDateTime is passed on to http2 as the
        // depart date. Both requests below run asynchronously and in no set order relative to each
        // other.
        http_cc(AppData.trainNo, DateUtil.getMonthAndDay3(AppData.FCDateTime));


        PictureHttp(Control.TripId);
    }

    /**
     * Asks the server for the trip's station pictures and adds one TripDetailsActivityStationView
     * per returned item to the start-view container.
     */
    public void PictureHttp(String TripId) {
        AppApi.getInstance().SelectStationPicture(TripId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("行程详情response", response);

                // This local model shadows the activity's ItemTripModel field within the callback.
                TripDetailsModel model = new Gson().fromJson(response, TripDetailsModel.class);

                if (model != null) {
                    // Views are added only when state is "1". Each view receives its index and the
                    // whole response, so it picks its own item.
                    if (model.state.equals("1")) {
                        for (int i = 0; i < model.data.size(); i++) {
                            trip_details_activity_start_view = (LinearLayout) findViewById(R.id.trip_details_activity_start_view);
                            tripDetailsActivityStartView = new TripDetailsActivityStationView(context,
                                    i,model);
                            trip_details_activity_start_view.addView(tripDetailsActivityStartView);
                        }
                    }
                }

            }
        });
    }

    /**
     * First step of the stop-list chain. It looks up the train by its ticket number and date, maps
     * the ticket number to the internal train code, and then calls http2 with that code.
     */
    public void http_cc(final String ticket_no,final String depart_date){
        AppApi.getInstance().StationCode(ticket_no,depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context,"没有车次",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>",response);

                // The server signals an unknown train with the bare body "-1", checked after
                // trimming before any JSON parsing.
                if(response.trim().equals("-1")){
                    Log.e(">>>>>>>>>>","没有车次");
                    Toast.makeText(context,"没有车次",Toast.LENGTH_SHORT).show();
                }else {

                    CCmodel = new Gson().fromJson(response, CC12306Model.class);
                    // map_cc is a static map on HomeActivity shared with other screens. Clearing
                    // it first means only this response's ticket-to-code pairs remain, so a stale
                    // entry cannot match.
                    HomeActivity.map_cc.clear();

                    for(int i=0;i<CCmodel.data.size();i++){
                        // Duplicate ticket numbers in the response keep the last train code,
                        // because put overwrites.
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no,CCmodel.data.get(i).train_code);
                    }

                    // The lookup uses the ticket number the caller passed, not the first entry. If
                    // no entry matches, a toast is shown and the chain stops here.
                    if(HomeActivity.map_cc.get(ticket_no)==null){
                        Toast.makeText(context,"没有车次",Toast.LENGTH_SHORT).show();
                    }else {

                    Log.e("车次号查询的转码 - ", HomeActivity.map_cc.get(ticket_no));
                    http2(HomeActivity.map_cc.get(ticket_no),depart_date);
                    }
                }



            }
        });
    }
    /**
     * Second step of the chain: fetches the stop list for the converted train code and date,
     * parses it, timestamps every stop, and stores the result in LineModel.
     */
    public void http2(String station_id,String time){
        Log.e("得到转码后查询行程站点","http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+station_id+
                "&from_station_telecode="+"BBB"+
                "&to_station_telecode="+"BBB"+
                "&depart_date="+time);

        // The station telecode parameters are fixed literals; only the train code and depart date
        // vary per call.
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+station_id+
                "&from_station_telecode="+"BBB"+
                "&to_station_telecode="+"BBB"+
                "&depart_date="+time, new ResultCallback<Response>(context) {
            @Override
            public String onSuccess(String json) throws ParseException {
                Log.e("车次查询城市>>>>>>>>", "" + json);
                // A body of "-1" means no train and ends the chain with a toast.
                if(json.trim().equals("-1")){
                    Log.e(">>>>>>>>>>","没有车次");
                    Toast.makeText(context,"没有车次",Toast.LENGTH_SHORT).show();
                }else {

                    // Local variable; the field CCmodel keeps the earlier lookup response.
                    Station_CCModel CCmodel = new Gson().fromJson(json, Station_CCModel.class);
                    // Timestamps are written before LineModel is assigned. A ParseException thrown
                    // inside leaves LineModel at its previous value.
                    NewSetAddTupeView(CCmodel);
                    LineModel = CCmodel;

                }
                return json;
            }

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context,"网络请求失败,请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                Log.e("dev车号>>>>>>>>>>>>", message);
            }
        });
    }

    /**
     * Fills DateTime for each stop in CCmodel.data.data in place. Only time-of-day strings come
     * from the server, so the method infers day rollovers where a stop's time is earlier than the
     * one before it. The date base is the month/day form of AppData.FCDateTime.
     */
    public void NewSetAddTupeView(Station_CCModel CCmodel) throws ParseException {
        // ZDQ is one past the index of the stop whose name equals AppData.StartTrip. If several
        // stops match, the last one wins; 0 means no match.
        int ZDQ = 0;//起点站在列表中的序号加一
        int Tian = 0;//应加几天就加几天
        for (int i = 0; i < CCmodel.data.data.size(); i++) {//车次查询返回的站点名字与用户选择的起点站是否一样

            if (CCmodel.data.data.get(i).station_name.equals(AppData.StartTrip)) {
                ZDQ = i + 1;
            }
        }

        // Tian counts the rollovers before the boarding stop. For times 22:00, 23:30, 01:10 with
        // boarding at 01:10, ZDQ is 3 and only 23:30 > 01:10 counts, so Tian = 1.
        for (int i = 0; i < ZDQ; i++) {//将得到的数据还没加天数时的时间转成时间戳进行比较，然后加天
            if (i != 0)
                if (DateUtil.dateToStampM(CCmodel.data.data.get(i - 1).start_time) > DateUtil.dateToStampM(CCmodel.data.data.get(i).start_time)) {//前一站时间比本站晚，说明跨天
                    Tian++;
                }

        }

        // First pass over the stops up to and including the boarding stop. Each is dated
        // FCDateTime plus the current Tian, and Tian drops by one after every stop whose next stop
        // is earlier.
        if (ZDQ > 0) {
            for (int i = 0; i < ZDQ; i++) {

                if (DateUtil.dateToStampM(CCmodel.data.data.get(i).start_time) > DateUtil.dateToStampM(CCmodel.data.data.get(i + 1).start_time)) {//本站时间比下一站晚，按当前天数加天，之后天数减一
                    // Continuing the 22:00, 23:30, 01:10 example with a following stop at 02:00:
                    // 22:00 gets day+1, 23:30 gets day+1 and Tian becomes 0, and 01:10 gets day+0.
                    String NYRSF = DateUtil.getMonthAndDay3(AppData.FCDateTime) + " " + CCmodel.data.data.get(i).start_time;//这个站点的日期和时间
                    CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddDate(NYRSF, "yyyy-MM-dd HH:mm", Tian));//得到这个站点加天后的最终时间戳
                    Tian--;
                } else {
                    // Once Tian has gone negative, later stops in this pass keep whatever DateTime
                    // they already held.
                    if (Tian >= 0) {
                        String NYRSF = DateUtil.getMonthAndDay3(AppData.FCDateTime) + " " + CCmodel.data.data.get(i).start_time;//这个站点的日期和时间
                        CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddDate(NYRSF, "yyyy-MM-dd HH:mm", Tian));//得到这个站点加天后的最终时间戳
                    }
                }
            }
        } else {//没有起点前
            for (int i = 0; i < ZDQ; i++) {
                CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS(DateUtil.getMonthAndDay3(AppData.FCDateTime)+" " + CCmodel.data.data.get(i).start_time);
                LogUtil.e("起点前没跨天的", DateUtil.getMonthAndDay3(AppData.FCDateTime)+" " + CCmodel.data.data.get(i).start_time);
            }
        }

        // Counts rollovers from the boarding stop onward; each stop's date is FCDateTime plus
        // addTian.
        int addTian=0;
        // Starts at ZDQ - 1, the boarding station itself (or the first station when none matches),
        // so its DateTime is written again here and replaces the value from the first pass.
        for (int i = Math.max(ZDQ-1, 0); i < CCmodel.data.data.size(); i++) {

            // The last stop is compared with the one before it, because it has no successor; every
            // other stop is compared with the next one.
            if (i == CCmodel.data.data.size()-1) {
                if (DateUtil.dateToStampM(CCmodel.data.data.get(i - 1).start_time) > DateUtil.dateToStampM(CCmodel.data.data.get(i).start_time)) {//最后一个站点比前一站时间早，说明跨天，直接加天
                    addTian++;
                    // A rollover into the last stop adds one more day. For 00:40 followed by a
                    // last stop at 03:00 nothing changes, but 23:50 followed by 00:30 would add a
                    // day here.
                    CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddNumberDate(DateUtil.getMonthAndDay3(AppData.FCDateTime),"yyyy-MM-dd",addTian)+ CCmodel.data.data.get(i).start_time);
                    // The break ends the loop right after the last stop's value is set.
                    break;
                }
                //最后的数据，如果存在了要加的天数，就加相应的天数。
                if (addTian > 0) {
                    CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddNumberDate(DateUtil.getMonthAndDay3(AppData.FCDateTime),"yyyy-MM-dd",addTian)+ CCmodel.data.data.get(i).start_time);
                    break;
                }
                // Reached only when the last stop has no rollover before it and no days are
                // pending, so it keeps the departure date.
                CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.getMonthAndDay3(AppData.FCDateTime) + CCmodel.data.data.get(i).start_time);

            }else {
                    //第一种情况
                    //如果这个站点的时间戳比这个站点下一个站点的时间戳大，那么这个站点和这个站点后面的所有站点都要加天数 addTian++
                    //再比较这个站点的下一个站点的时间戳是否比这个站点再后面的站点的时间戳大。反复操作一直到列表末。
                    //addTian为用户选择的起点站及起点站后面的到达时间里要加的天数
                    if (DateUtil.dateToStampM(CCmodel.data.data.get(i).start_time) > DateUtil.dateToStampM(CCmodel.data.data.get(i + 1).start_time)) {
                        // The day is added to this stop as well, not only to later ones. For
                        // 20:00, 23:50, 00:40, 03:00 from boarding, 23:50 and every stop after it
                        // get day+1.
                        addTian++;//应该要加的天数
                        CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddNumberDate(DateUtil.getMonthAndDay3(AppData.FCDateTime),"yyyy-MM-dd",addTian)+ CCmodel.data.data.get(i).start_time);
                    }else {
                        // With no pending rollover, the plain departure date is used; otherwise
                        // the date is shifted by addTian days through AddNumberDate.
                        if (addTian > 0) {
                            CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.AddNumberDate(DateUtil.getMonthAndDay3(AppData.FCDateTime),"yyyy-MM-dd",addTian)+ CCmodel.data.data.get(i).start_time);
                        }else {
                            CCmodel.data.data.get(i).DateTime = DateUtil.dateToStampS2(DateUtil.getMonthAndDay3(AppData.FCDateTime) + CCmodel.data.data.get(i).start_time);
                        }
                    }



            }

        }

    }

    /**
     * 检查申请权限回调。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 1. Other codes are just passed on to the superclass below.
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the hint toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限获取成功后进入到同行人页面
                    context.startActivity(new Intent(context,TogetherPersonActivity.class));
                } else {
                    // 权限获取失败，进行相应的提示。
                    Toast.makeText(context, "请手动开启获取手机账号列表权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onClick(View view) {
        // One listener serves every clickable view; the view id picks the action.
        switch (view.getId()){
            case R.id.trip_details_activity_view_layout:
                // The stop list with its computed DateTime values goes to TripTrack as a
                // serializable extra under the key "LineModel".
                if(LineModel!=null){
                    Intent intent=new Intent(TripDetails.this,TripTrack.class);

                    Bundle mBundle = new Bundle();

                    mBundle.putSerializable("LineModel",LineModel);

                    intent.putExtras(mBundle);

                    startActivity(intent);
                }

                break;

                case R.id.trip_details_activity_back_button:
                finish();
                break;
                case R.id.trip_details_activity_share_button:
                // Both popups are anchored to the root layout at the centre with no offset.
                SharePopupWindow popupWindow = new SharePopupWindow(activity,context);
                popupWindow.showAtLocation(trip_details_activity_layout, Gravity.CENTER, 0, 0);
                break;
                case R.id.trip_details_activity_time_button:
                context.startActivity(new Intent(context, ReminderSettings.class));
                break;

                case R.id.trip_details_activity_delete_trip_button:
                // The delete popup receives this activity so it can act on the open screen.
                delete_trip_popupWindow = new Delete_Trip_PopupWindow(activity,tripDetails);
                delete_trip_popupWindow.showAtLocation(trip_details_activity_layout, Gravity.CENTER, 0, 0);
                break;
                // All three navigation buttons open the same BrightMapActivity with no extras.
                case R.id.trip_details_activity_navi_button1:
                context.startActivity(new Intent(context, BrightMapActivity.class));
                    break;
                case R.id.trip_details_activity_navi_button2:
                    context.startActivity(new Intent(context, BrightMapActivity.class));

                    break;
                case R.id.trip_details_activity_navi_button3:
                    context.startActivity(new Intent(context, BrightMapActivity.class));

                    break;
        }
    }

}
