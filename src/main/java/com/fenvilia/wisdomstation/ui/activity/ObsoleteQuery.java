/*
 * Looks up whether a train runs on time. The typed train number is first resolved to an internal
 * train code, then that code's stop list is fetched, and the stops are marked for the chosen date
 * before the list screen opens. A query click runs QueryButton, then http, then http2, then init2
 * and finally GoModel, and each step starts the next one from its network callback. The date label
 * is shared state: the picker writes it, init2 parses it for the day offset, and GoModel forwards
 * it. Both requests send today's date, so the picked date only decides which stops get marked.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.ui.view.MessagePopupWindow;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.DateUtils;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 正晚点查询
 */

public class ObsoleteQuery extends BaseActivity implements View.OnClickListener {

    private int CForDD;
    private EditText obsolete_code_edittext;
    private LinearLayout obsolete_layout;
    private EditText obsolete_station_edittext;
    /**
     * Last reply of the first request; its data entries pair a ticket_no with a train_code.
     */
    public CC12306Model CCmodel;
    /**
     * Trimmed, uppercased train number from the input box; http looks it up in map_cc as typed
     * here.
     */
    private String StationCode = "";
    private RelativeLayout obsolete_datetime_button;
    private TextView obsolete_datetime_button_text;
    private TextView chaxun_zwd;
    private TextView obsolete_query_chufabutton;
    private TextView obsolete_query_daodabutton;

    private Context context;
    /**
     * Day offset of the stop init2 is visiting, counted from the first day of the run; init2 sets
     * it back to 0 when done so the next query starts fresh.
     */
    private int tian = 0;
    /**
     * Stamps compared in init2: DQ_sjc for now, XZQ_sjc for the date in the label; their
     * difference in days picks which stops get marked.
     */
    private long DQ_sjc = 0;
    private long XZQ_sjc = 0;
    /**
     * Stop list from the second request; init2 marks it and GoModel hands it to the list screen.
     */
    private Station_CCModel NewCCmodel;
    /**
     * Set by init2 when at least one stop falls on the chosen day's offset; it decides between
     * opening the list and showing 暂无.
     */
    private boolean YesGo = false;
    private boolean kuatian =false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.obsolete_query);
        setTitel("正晚点查询");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        init();

    }


    /**
     * 初始化
     */
    public void init() {
        obsolete_code_edittext = (EditText) findViewById(R.id.obsolete_code_edittext);
        chaxun_zwd = (TextView) findViewById(R.id.chaxun_zwd);
        chaxun_zwd.setOnClickListener(this);

        obsolete_layout = (LinearLayout) findViewById(R.id.obsolete_layout);

        obsolete_datetime_button = (RelativeLayout) findViewById(R.id.obsolete_datetime_button);
        obsolete_datetime_button.setOnClickListener(this);
        obsolete_datetime_button_text = (TextView) findViewById(R.id.obsolete_datetime_button_text);
        // The label starts out as today in the text form DateUtil.TodayHZ gives, which init2 later
        // parses with dateToStampSJC; picking a date replaces it.
        obsolete_datetime_button_text.setText(DateUtil.TodayHZ());
    }


    /**
     * 开始请求
     */
    public void QueryButton() {
        // Uppercasing makes a number typed in lower case match the keys put into map_cc.
        StationCode = obsolete_code_edittext.getText().toString().trim().toUpperCase();
        Log.e("getText()", StationCode + ">>>>>>>>>>>");
        // Blank or empty input sends nothing and shows a prompt popup over the layout.
        if (!StringUtil.isNullOrEmpty(obsolete_code_edittext.getText().toString().trim()) && obsolete_code_edittext != null) {
            showKProgress();
            // 取得系统当前时间
            Date d = new Date();
            // The request date is today, formatted as year-month-day, not the date chosen in the
            // picker.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 用于格式化日期
            String dateNowStr = sdf.format(d);

            Log.e("获得今天时间>>>>>>>", dateNowStr + "");
            // AppData keeps the trimmed text without uppercasing, unlike StationCode.
            AppData.ObsoleteQueryAdapter_StationCode = obsolete_code_edittext.getText().toString().trim();
            http(StationCode, dateNowStr);

        } else {
            MessagePopupWindow pp = new MessagePopupWindow(this, "车次");
            pp.showAtLocation(obsolete_layout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 根据车次查询12306的车次编号
     **/
    public void http(String ticket_no, final String depart_date) {
        // A reply of "-1" means no match; any other reply is parsed as CC12306Model, and its pairs
        // fill map_cc.
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("没有车次");
                hidKprogress();

            }

            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>", response);
                hidKprogress();
                if (response.trim().equals("-1")) {
                    Log.e(">>>>>>>>>>", "没有车次");
                    Show("没有车次!");
                } else {
                    CCmodel = new Gson().fromJson(response, CC12306Model.class);
                    // map_cc is a static map on HomeActivity, so it is cleared first; otherwise an
                    // entry from an earlier query could answer this one. If ticket_no repeats, the
                    // last train_code wins.
                    HomeActivity.map_cc.clear();
                    for (int i = 0; i < CCmodel.data.size(); i++) {
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no, CCmodel.data.get(i).train_code);
                    }
                    // The key is the uppercased number, so a reply that does not list it ends with
                    // the no-train message.
                    if (HomeActivity.map_cc.get(ticket_no) == null) {
                        Show("没有车次!");
                    } else {
                        // The second request gets the resolved train_code, not the typed number,
                        // together with the same date.
                        http2(HomeActivity.map_cc.get(ticket_no), depart_date);
                        Log.e("12306通过put得到的值", HomeActivity.map_cc.get(ticket_no));
                    }


                }
            }
        });
    }


    /**
     * 数据组装好后跳转
     */

    public void GoModel(Station_CCModel model) {

        // The model travels as a Serializable extra under "station_model" and the label text under
        // "getDateTime"; ObsoleteQueryList reads back these two keys.
        Intent intent = new Intent(this, ObsoleteQueryList.class);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        mBundle.putString("getDateTime",obsolete_datetime_button_text.getText().toString());

        intent.putExtras(mBundle);

        startActivity(intent);
    }


    /**
     * 根据车次号查询
     */


    public void http2(String station_id, String time){
        // Logs the same URL the next call requests, so both strings must change together.
        LogUtil.e("正晚点查询Url", "http://mobile.12306.cn/weixin/czxx/queryByTrainNo?" +
                "train_no=" + station_id +
                "&from_station_telecode=BBB" +
                "&to_station_telecode=BBB" +
                "&depart_date=" + time);
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?" +
                        "train_no=" + station_id +
                        "&from_station_telecode=BBB" +
                        "&to_station_telecode=BBB" +
                        "&depart_date=" + time,
                new ResultCallback<Response>(context) {


                    // "-1" means no stop data. Any other text is parsed into NewCCmodel and init2
                    // runs on it, and the JSON is returned unchanged in both cases.
                    @Override
                    public String onSuccess(String json) throws ParseException {
                        Log.e("正晚点查询车次的http>>>", json+"");
                        hidKprogress();

                        if (json.trim().equals("-1") ) {
                            Log.e(">>>>>>>>>>", "没有车次");

                            Show("没有车次");
                        } else {
                            NewCCmodel = new Gson().fromJson(json, Station_CCModel.class);
                            init2();
                        }

                        return json;
                    }

                    // A failed request gets a fixed network message, while the string variant
                    // below shows the text it is given as a toast.
                    @Override
                    public void onError(Request request, Exception e) {
                        hidKprogress();

                        Show("网络请求失败,请检查网络");

                    }

                    @Override
                    public void onError(String e) {
                        hidKprogress();
                        Toast.makeText(ObsoleteQuery.this.context, e, Toast.LENGTH_SHORT).show();
                        Log.e("dbg车号>>>>>>>>>>>>", e);
                    }

                });
    }


    /**
     * 时间选择器
     */
    private String[] selectDate() {
        // The picker opens on today's year, month and day; one is added to the month because
        // Calendar.MONTH counts from 0.
        Calendar c1 = Calendar.getInstance();
        String[] str = new String[10];

        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(
                ObsoleteQuery.this);
        mChangeBirthDialog.setDate(c1.get(Calendar.YEAR) + "",
                (c1.get(Calendar.MONTH) + 1) + "", c1.get(Calendar.DAY_OF_MONTH)
                        + "");
        mChangeBirthDialog.showAtLocation(obsolete_layout, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog
                .setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        Toast.makeText(ObsoleteQuery.this, year + "-" + month + "-" + day,
                                Toast.LENGTH_LONG).show();

                        // Drops the last character of the year, month and day parts, the same 年, 月
                        // and 日 suffixes that are replaced further down, and joins what is left
                        // with hyphens.
                        str[1] =year.substring(0,year.length()-1) + "-" + month.substring(0, month.length() - 1) + "-" + day.substring(0,day.length()-1);

                        // The label shows the parts with their suffixes; init2 parses this text
                        // and GoModel forwards it.
                        ObsoleteQuery.this.obsolete_datetime_button_text.setText(year + month + day);





                        // A part shorter than three characters is one digit plus its suffix, so it
                        // gets a leading zero; for example "3月" becomes "03月".
                        String Year1 = year + (month.length() < 3 ? "0" + month : month) + (day.length() < 3 ? "0" + day : day);
                        Year1 = Year1.replace("年", "-").replace("月", "-").replace("日", "");
                        Log.e("时间选择器控件>>>>>>>",Year1);

                    }
                });
        // The listener runs only after this returns, so the array is empty when returned and
        // str[1] is written into it later.
        return str;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.obsolete_datetime_button://时间选择器
                selectDate();
                break;
            case R.id.chaxun_zwd:
                QueryButton();
                break;
            default:
                break;
        }

    }


    /**
     * 正晚点查询返回按钮设置
     */
    public String OrSetButton(String time, Station_CCModel CCmodel) {
        // Adds ":00" to the given time on today's date and takes the minutes from then to now. A
        // positive count means the time has passed, so it shows 暂无 and returns it; otherwise it
        // opens the list and returns "". For example, time 08:00 with now 08:30 gives 30, which
        // leads to 暂无. Because the division drops the remainder, 30 seconds past still gives 0 and
        // opens the list.
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        String shifou = "";
        String scheduledTime = DateUtil.Today() + " " + time + ":00";
        DateUtils.dataOne2(scheduledTime);
        String minutes = ((nowMillis - DateUtil.dateToStamp(scheduledTime)) / (60 * 1000)) + "";
        if (Long.valueOf(minutes) > 0) {
            Log.e("计算时间戳", "暂无");
            shifou = "暂无";
            Show("暂无");
        } else {
            GoModel(CCmodel);
        }


        return shifou;
    }

    /**
     * 计算天数
     */

    public void init2() throws ParseException {


        DQ_sjc = DateUtil.GetDateTimeSJC();

        XZQ_sjc = DateUtil.dateToStampSJC(obsolete_datetime_button_text.getText().toString());


        // The stamp difference is divided by the milliseconds in one day using long arithmetic, so
        // for a non-negative difference the cast drops the added 0.5 again and the result is whole
        // days.
        long betweenDays = (long) ((DQ_sjc - XZQ_sjc) / (1000 * 3600 * 24) + 0.5);
        Log.e("天数差值：", betweenDays + "");
        if (NewCCmodel != null) {
            YesGo = false;
            for (int i = 0; i < NewCCmodel.data.data.size(); i++) {
                // Stops whose arrive_time is "----" are skipped: they are never marked and never
                // compared with the next stop.
                if (!NewCCmodel.data.data.get(i).arrive_time.equals("----")) {
                    // A stop is marked when the run has reached the same day offset as the gap
                    // between now and the chosen date.
                    if (tian == betweenDays) {
                        NewCCmodel.data.data.get(i).ee = true;
                        YesGo = true;
                        kuatian=true;
                        Log.e("这趟行程跨了ee：", "YesGo = true");
                    }
                    if (i < NewCCmodel.data.data.size() - 1) {
                        // When the next stop arrives at an earlier clock time, the run has passed
                        // midnight, so the day offset goes up. Example: arrivals 22:10, 23:30,
                        // 01:15 and 03:40 with betweenDays 1. The jump from 23:30 to 01:15 raises
                        // tian to 1, so the 01:15 and 03:40 stops are marked.
                        if (DateUtil.dateToStampM(NewCCmodel.data.data.get(i).arrive_time) > DateUtil.dateToStampM(NewCCmodel.data.data.get(i + 1).arrive_time)) {
                            tian++;
                            Log.e("时间对比_前：", DateUtil.dateToStampM(NewCCmodel.data.data.get(i).arrive_time)+"dbg");
                            Log.e("时间对比_后：", DateUtil.dateToStampM(NewCCmodel.data.data.get(i + 1).arrive_time)+"dbg");
                        }
                    }
                }
            }
            Log.e("这趟行程跨了：", tian + "天");
            Log.e("ZWD查询—查询间隔多少天", betweenDays + "");
            Log.e("ZWD查询—车次跨越多少天", tian + "");
            // day keeps the total number of midnights crossed for the list screen.
            NewCCmodel.day = tian;
            tian = 0;


            // Only a stop list with at least one marked stop opens the list; otherwise the user
            // sees 暂无.
            if (YesGo == true) {
                GoModel(NewCCmodel);
            } else {

                Show("暂无");

            }

        }

    }


}
