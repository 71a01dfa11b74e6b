/*
 * Lets a user confirm or type a train number, departure and arrival station, and a travel date,
 * then looks the train up in two network steps before opening a popup that adds the trip. Startup
 * reads an optional serialized RectCameraModel from the intent and fills the fields from it,
 * falling back to today's date when its date is missing or invalid. The binding buttons check both
 * station fields, copy them into the model and into AppData, and call http_cc with the ticket
 * number and a date derived from StartDateTime. http_cc turns the ticket number into a 12306 train
 * code through HomeActivity.map_cc and hands it to http2, which fetches the stop list, counts
 * midnight crossings between the chosen stations and shows AddTripCC_PopupWindow. StartDateTime,
 * Type and the station TextViews are shared state read by these asynchronous callbacks.
 */
package com.fenvilia.wisdomstation.ui.Camera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.RectCameraModel;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.view.AddTripCC_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;

public class RectCameraAddTripActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Holds the scanned ticket fields; the binding handlers overwrite its startStation and
     * endStation with whatever is in the text fields at request time.
     */
    private RectCameraModel rectCameraModel;
    private Activity context;
    private Context context1;
    public RectCameraAddTripActivity activity;
    public TextView rectcamera_time;
    private TextView rectcamera_station_code;
    private TextView rectcamera_start_station;
    private TextView rectcamera_end_station;
    private CC12306Model CCmodel;
    private RelativeLayout rectcamera_Binding_button;
    private LinearLayout rectcamera_back;
    private FrameLayout rectcamera_buju;
    private int[] location = new int[2];
    /**
     * Travel date fed to the train lookup; set by init from the model or today, and replaced by
     * selectDate when the user picks a date. Stays null if init's date parsing throws.
     */
    private String StartDateTime;
    private AddTripCC_PopupWindow pop;
    /**
     * Trip kind passed to the popup: 1 after the train binding button, 2 after the other binding
     * button, and unchanged (0 at first) when the plain binding button is used.
     */
    private int Type;
    private LinearLayout rectcamera_layout_yifubuju;
    private RelativeLayout rectcamera_timebutton;
    private Button rectcamera_bind_cc,rectcamera_bind_jc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.rectcamera_popupwindow);
        // The extra is optional, so this may be null; init runs before the fallback in onCreate
        // and must keep its own null checks.
        rectCameraModel = (RectCameraModel) getIntent().getSerializableExtra("RectCameraModel");
        init();
        // Without a scanned ticket, the stations typed by hand go into an empty model.
        if (rectCameraModel==null) rectCameraModel=new RectCameraModel();
    }

    /**
     * Binds every view, wires this activity as the click listener, and seeds the text fields and
     * StartDateTime. Must run after setContentView, since every findViewById depends on the
     * inflated layout.
     */
    public void init() {
        rectcamera_buju= (FrameLayout) findViewById(R.id.rectcamera_buju);
        rectcamera_back= (LinearLayout) findViewById(R.id.rectcamera_back);
        rectcamera_time= (TextView) findViewById(R.id.rectcamera_time);
        rectcamera_station_code= (TextView) findViewById(R.id.rectcamera_station_code);
        rectcamera_start_station= (TextView) findViewById(R.id.rectcamera_start_station);
        rectcamera_end_station= (TextView) findViewById(R.id.rectcamera_end_station);
        rectcamera_Binding_button= (RelativeLayout) findViewById(R.id.rectcamera_Binding_button);
        rectcamera_layout_yifubuju= (LinearLayout) findViewById(R.id.rectcamera_layout_yifubuju);
        rectcamera_back.setOnClickListener(this);
        rectcamera_time.setOnClickListener(this);
        rectcamera_station_code.setOnClickListener(this);
        rectcamera_start_station.setOnClickListener(this);
        rectcamera_end_station.setOnClickListener(this);
        rectcamera_Binding_button.setOnClickListener(this);

        // Only a scanned ticket pre-fills train number and stations; otherwise they start empty
        // and must be typed.
        if (rectCameraModel!=null)
        {
            rectcamera_station_code.setText(rectCameraModel.trainNo);
            rectcamera_start_station.setText(rectCameraModel.startStation);
            rectcamera_end_station.setText(rectCameraModel.endStation);
        }
        rectcamera_bind_cc= (Button) findViewById(R.id.rectcamera_bind_cc);
        rectcamera_bind_jc= (Button) findViewById(R.id.rectcamera_bind_jc);
        rectcamera_bind_cc.setOnClickListener(this);
        rectcamera_bind_jc.setOnClickListener(this);
        // The checks short-circuit in order: null model, empty date, then length 11, so
        // SetDateTime4 and isValidDate2 only ever see an 11-character date string. Any failure
        // shows today's date instead.
        if (rectCameraModel!=null&&!TextUtils.isEmpty(rectCameraModel.date)&&rectCameraModel.date.length()==11&&DateUtil.isValidDate2(DateUtil.SetDateTime4(rectCameraModel.date))) {
            Log.e("rectCamedate", rectCameraModel.date+"");
            try {
                // The shown text and StartDateTime come from the same timestamp but through
                // different formatters, because StartDateTime is later parsed with the pattern
                // yyyy-MM-dd while the label is for display.
                rectcamera_time.setText(DateUtil.getMonthAndDay4(
                        DateUtil.dateToStampSJC3(rectCameraModel.date)));
                StartDateTime=DateUtil.getMonthAndDay3(DateUtil.dateToStampSJC3(rectCameraModel.date));
                Log.e("StartDateTime",StartDateTime+"");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else
        {
            Log.e("rectCameraisValidDate2", "false");
            rectcamera_time.setText(DateUtil.TodayNYR());
            StartDateTime=DateUtil.Today();
        }
    }


    /**
     * First lookup step. Asks AppApi.StationCode for the trains matching ticket_no on depart_date,
     * rebuilds the shared ticket-to-train-code map, and continues to http2 only when ticket_no
     * appears in it. Every path that ends here without calling http2 shows the no-train toast.
     */
    public void http_cc(String ticket_no,String depart_date)
    {
        Log.e(ticket_no+">>>>>>>>",depart_date);
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                hidKprogress();//关闭progress
            }

            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>",response);
                hidKprogress();//关闭progress
                // The service answers a bare -1 when nothing matches; trimming lets a trailing
                // newline still count as -1.
                if (response.trim().equals("-1"))
                {
                    Log.e(">>>>>>>>>>","没有车次");
                    Toast.makeText(context, "没有车次",Toast.LENGTH_SHORT).show();

                }else {
                    CCmodel = new Gson().fromJson(response,
                            CC12306Model.class);
                    // The map is cleared before refilling, so it holds only this response's
                    // entries; a ticket number repeated in the data keeps the last train_code.
                    HomeActivity.map_cc.clear();
                    for (int i = 0; i < CCmodel.data.size();
                         i++) {
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no, CCmodel.data.get(i).train_code);
                    }
                    // A response can list other tickets but not the one typed, which is why the
                    // lookup is by ticket_no rather than taking the first entry.
                    if (HomeActivity.map_cc.get(ticket_no)==null)
                    {
                        Toast.makeText(context, "没有车次",Toast.LENGTH_SHORT).show();

                    }else
                    {
                        Log.e("12306通过put得到的值", HomeActivity.map_cc.get(ticket_no));
                        http2(HomeActivity.map_cc.get(ticket_no),depart_date);
                    }
                }
            }
        });
    }

    /**
     * Second lookup step. Requests the full stop list for train code station_id from the 12306
     * queryByTrainNo endpoint with date time, then opens the add-trip popup centred on the root
     * layout. The telecodes in the URL are fixed, so the train code selects the route.
     */
    public void http2(String station_id,String time)
    {
        Log.e("得到转码后查询行程站点","http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id
                + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time);
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id
                        + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time,
                new ResultCallback<Response>(context) {
                    @Override
                    public String onSuccess(String json) throws ParseException {
                        Log.e("车次查询城市>>>>>>>>",""+json);
                        hidKprogress();//关闭progress

                        // As in http_cc, a -1 body means no train and no popup is built.
                        if (json.trim().equals("-1"))
                        {
                            Log.e(">>>>>>>>>>","没有车次");
                            Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();

                        }else {
                            Log.e("进入正确方法>>>>>>>>>>","pop开启");
                            Station_CCModel CCmodel = new Gson().fromJson(json,
                                    Station_CCModel.class);
                            Log.e("拿第一个值看看>>>>>>>>>>",""+CCmodel.data.data.get(0).station_name);
                            // The popup model carries the date label currently shown, not the date
                            // sent in the request.
                            CCmodel.time=rectcamera_time.getText().toString().trim();
                            //获得行程车次的经过时间
                            ArrayList<String> StrList=new ArrayList<String>();
                            boolean OpenAdd=false;//判断要添加还是停止添加
                            int tian=0;
                            // Walks the stops in order, turning collection on at the start station
                            // and off at the end station. Because the end stop switches it off
                            // before its own time is checked, its arrival is excluded, while the
                            // start stop's arrival is included unless it is ---- or empty.
                            // Example: A(start, ----), B 23:10, C 01:20, D(end) gives the list
                            // [23:10, 01:20].
                            for (int i=0;i<CCmodel.data.data.size();i++)
                            {
                                Log.e(rectcamera_start_station.getText().toString()+"起点对比",""+CCmodel.data.data.get(i).station_name);
                                Log.e(rectcamera_end_station.getText().toString()+"终点对比",""+CCmodel.data.data.get(i).station_name);
                                if (rectcamera_start_station.getText().toString().equals(CCmodel.data.data.get(i).station_name))
                                {
                                    OpenAdd=true;
                                }else if(rectcamera_end_station.getText().toString().equals(CCmodel.data.data.get(i).station_name))
                                {
                                    OpenAdd=false;
                                }
                                if (!CCmodel.data.data.get(i).arrive_time.equals("----")&&!CCmodel.data.data.get(i).arrive_time.equals("")&&OpenAdd)
                                {
                                    StrList.add(CCmodel.data.data.get(i).arrive_time);
                                }



                            }
                            // Counts how often one collected time is later than the next one, i.e.
                            // how many midnights the ride crosses. With [23:10, 01:20] the single
                            // comparison finds 23:10 > 01:20, so tian = 1. The y < size-1 guard
                            // keeps y+1 inside the list; an empty or one-element list gives 0.
                            for (int y=0;y<StrList.size();y++)
                            {
                                if (y<StrList.size()-1)
                                {
                                    if (DateUtil.dateToStampM(StrList.get(y))>DateUtil.dateToStampM(StrList.get(y+1)))
                                    {
                                        tian++;
                                    }
                                }

                            }
                            // Built only for the log line below; it uses AppData.DateTime, which
                            // is set only by the date picker.
                            String popzhi="时间："+AppData.DateTime
                                    +" 起点："+rectcamera_start_station.getText().toString().trim()
                                    +" 终点："+rectcamera_end_station.getText().toString().trim();
                            // The popup gets Type, both station names, the day count and the
                            // upper-cased train number; its date is produced from the request date
                            // by DeleteDate(time, 10) before formatting.
                            pop=new AddTripCC_PopupWindow(Type,context,activity,
                                    DateUtil.getMonthAndDay3(DateUtil.dateToStampS(DateUtil.DeleteDate(time,10))),
                                    rectcamera_start_station.getText().toString().trim(),
                                    rectcamera_end_station.getText().toString().trim(), tian,
                                    rectcamera_station_code.getText().toString().toUpperCase().toString());
                            pop.showAtLocation(rectcamera_buju, Gravity.CENTER, 0, 0);
                            Log.e("传给pop的值>>>>>>>>>>","tian："+tian);
                            Log.e("传给pop的值>>>>>>>>>>","pop开启："+popzhi);
                            Log.e("传给pop的值>>>>>>>>>>","time："+DateUtil.getMonthAndDay3(DateUtil.dateToStampS(DateUtil.DeleteDate(time,10))));
                            Log.e("传给pop的值>>>","DateUtil.AddDate："+DateUtil.getMonthAndDay3(DateUtil.dateToStampS(DateUtil.DeleteDate(time,10))));

                            hidKprogress();//关闭progress
                        }

                        return json;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hidKprogress();//关闭progress
                        Toast.makeText(context, "网络请求失败,请检查网络", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(String message) {
                        hidKprogress();//关闭progress
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        Log.e("cjh车号>>>>>>>>>>>>",message);

                    }
                }
        );
    }



    /**
     * Validates that both station fields are non-blank, stores them in the model and AppData,
     * shows progress and starts http_cc with the upper-cased train number and
     * AddNumberDate(StartDateTime, yyyy-MM-dd, 10). A ParseException from the date arithmetic is
     * only printed, after the progress dialog has already been shown.
     */
    public void http(String scheduleType) {
        Log.e("绑定行程button",">>>>>>>>>>>>>>>>>>");

        if (!rectcamera_start_station.getText().toString().trim().equals("")&&rectcamera_start_station.getText()!=null) {
            if (!rectcamera_end_station.getText().toString().trim().equals("")&&rectcamera_end_station.getText()!=null) {
                try {
                    showKProgress();
                    rectCameraModel.startStation=rectcamera_start_station.getText().toString().trim();
                    rectCameraModel.endStation=rectcamera_end_station.getText().toString().trim();
                    // AppData receives the stations and train number before any network call, so
                    // other screens see them even if the lookup finds no train.
                    AppData.StartTrip=rectCameraModel.startStation;
                    AppData.EndTrip=rectCameraModel.endStation;
                    Log.e("查询有无此车次", rectcamera_start_station.getText().toString().trim()+"----"+rectcamera_time.getText().toString().trim());
                    AppData.trainNo=rectcamera_station_code.getText().toString().trim().toUpperCase();
                    Log.e("rect查询车次StartDateTime",StartDateTime+"  aaaaa");
                    Log.e("rect查询车次加10天",DateUtil.AddNumberDate(StartDateTime,"yyyy-MM-dd",10));
                    http_cc(rectcamera_station_code.getText().toString().trim().toUpperCase(),
                            DateUtil.AddNumberDate(StartDateTime,"yyyy-MM-dd",10));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }else
            {
                Toast.makeText(context,"请手动输入站点",Toast.LENGTH_SHORT).show();
            }
        }else
        {
            Toast.makeText(context,"请手动输入站点",Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //退出按钮
            case R.id.rectcamera_back :
                finish();
                break;
            //时间选择器按钮
            case R.id.rectcamera_time :
                selectDate();
                break;
            //绑定行程button
            case R.id.rectcamera_Binding_button :
                Log.e("绑定行程button",">>>>>>>>>>>>>>>>>>");

                    // Same checks and request as http(); blank start or end station shows the
                    // manual-entry toast and sends nothing.
                    if (!rectcamera_start_station.getText().toString().trim().equals("")&&rectcamera_start_station.getText()!=null) {
                        if (!rectcamera_end_station.getText().toString().trim().equals("")&&rectcamera_end_station.getText()!=null) {
                            try {
                                showKProgress();
                                rectCameraModel.startStation=rectcamera_start_station.getText().toString().trim();
                                rectCameraModel.endStation=rectcamera_end_station.getText().toString().trim();
                                AppData.StartTrip=rectCameraModel.startStation;
                                AppData.EndTrip=rectCameraModel.endStation;
                                Log.e("查询有无此车次", rectcamera_start_station.getText().toString().trim()+"----"+rectcamera_time.getText().toString().trim());
                                AppData.trainNo=rectcamera_station_code.getText().toString().trim().toUpperCase();
                                Log.e("rect查询车次StartDateTime",StartDateTime+"  aaaaa");
                                Log.e("rect查询车次加10天",DateUtil.AddNumberDate(StartDateTime,"yyyy-MM-dd",10));
                                http_cc(rectcamera_station_code.getText().toString().trim().toUpperCase(),
                                        DateUtil.AddNumberDate(StartDateTime,"yyyy-MM-dd",10));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }else
                        {
                            Toast.makeText(context,"请手动输入站点",Toast.LENGTH_SHORT).show();
                        }
                    }else
                    {
                        Toast.makeText(context,"请手动输入站点",Toast.LENGTH_SHORT).show();
                    }





                break;
            case R.id.rectcamera_bind_cc:
                // Type is assigned after http() returns, yet the popup reads it only inside the
                // http2 response handler, so the value set here is the one the popup receives.
                http("1");
                Type=1;
                break;
            case R.id.rectcamera_bind_jc:
                http("2");
                Type=2;
                break;
            default : break;
        }
    }

    /**
     * Opens a date picker preset to today and updates the label, AppData.DateTime and
     * StartDateTime when the user confirms. The returned array is filled asynchronously, so at
     * return time str[1] is still null.
     */
    private String[] selectDate() {

        Calendar c1 = Calendar.getInstance();
        final String[] str = new String[10];
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(RectCameraAddTripActivity.this);
        // Calendar months count from 0, hence the +1 to show the human month.
        mChangeBirthDialog.setDate(c1.get(Calendar.YEAR)+"",c1.get(Calendar.MONTH)+1+"",c1.get(Calendar.DAY_OF_MONTH)+"");
        mChangeBirthDialog.showAtLocation(rectcamera_time,
                Gravity.BOTTOM , 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

            // 触发listener
            @Override
            public void onClick(String year, String month, String day) {
                Toast.makeText(RectCameraAddTripActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_LONG).show();

                // Each picked part ends with a one-character unit suffix, which substring removes
                // to form year-month-day for str[1].
                str[1] = year.substring(0, year.length() - 1) + "-" + month.substring(0, month.length() - 1) + "-" + day.substring(0, day.length() - 1);
                rectcamera_time.setText(year + month + day);

                // Month and day are padded when shorter than 3 characters, meaning a single digit
                // plus its suffix: 5月 becomes 05月 and 9日 becomes 09日. Replacing 年 and 月 with - and
                // dropping 日 then yields a year-05-09 string, the yyyy-MM-dd form the lookup
                // parses.
                String Year1 = (year + (month.length() < 3 ? "0" + month : month) + (day.length() < 3 ? "0" + day : day)).replace("年", "-").replace("月", "-").replace("日", "");
                Log.e("时间选择器控件>>>>>>>", Year1);
                AppData.DateTime = Year1;
                // Updating StartDateTime here is what makes the next binding request use the
                // picked date instead of the initial one.
                StartDateTime=Year1;
            }
        });

        return str;
    }


}
