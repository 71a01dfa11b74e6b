/*
 * Lets the user add a trip by querying train data in one of two modes: a start and end station
 * pair, or a train number. Both modes need a departure date, which is shown in the date text view
 * and can be changed through a date picker popup. The query button validates the active mode's
 * input and then makes asynchronous HTTP requests. A successful result is parsed with Gson and
 * handed to a list activity as a Serializable extra. State is shared through static fields: the
 * current instance, the mode flag CZ_CC, the AppData trip fields, and the station-name and
 * train-number maps held by HomeActivity.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.model.ZhanZhanChaXunModel;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.util.DateTimeUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * A single onClick switches on the view id to handle every registered button, so each new
 * clickable view needs both setOnClickListener in init and a case below.
 */
public class AddTripActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate, so it always refers to the most recently created instance of this screen.
     */
    public static AddTripActivity addTripActivity;
    private LinearLayout addtraffic_layout, station_time_button;//日期点击监听
    /**
     * The displayed departure date, filled by init and by the date picker; its text is read back
     * into getTime right before each query.
     */
    public TextView nian;
    private RelativeLayout checichaxun, chezhanchaxun;//车次，车站
    private RelativeLayout checichaxun_button, chezhanchaxun_button, select_button;
    private LinearLayout checi_button_color, chezhan_button_color;

    private EditText edit_qidian, edit_zhongdian;

    public EditText chehao_edit;//车号
    //车次标识，若是点击车次查询为真、车站查询为假，跳转传递
    public static boolean CZ_CC = false;
    /**
     * Activity context captured in onCreate; the HTTP callbacks use it for toasts.
     */
    private int NumberButton;
    private Context context;
    /**
     * Overwritten by every train-number response in http_cc.
     */
    public CC12306Model CCmodel;
    private String station_code;   //车次编号
    /**
     * Creation time of the screen; init shows the day after it as the default date.
     */
    private Date mDate = new Date();
    /**
     * One instance reused across station queries; each query overwrites its start and end fields.
     */
    public ZhanZhanChaXunModel ZZmodel = new ZhanZhanChaXunModel();
    //出发站点
    private String Station_qd = "";
    //收点站点
    private String Station_zd = "";
    /**
     * Text of the date view; CZorCC refuses to query while it is empty and refreshes it from nian
     * before sending.
     */
    private String getTime = "";
    private String yyyy, mm, dd;

    @Override
    protected void onResume() {
        // Dismisses any progress indicator still showing when the user comes back from a results
        // screen.
        hidKprogress();
        super.onResume();
        //清空车次搜索
        CZ_CC = checichaxun.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before init, because init looks up every view by id.
        BaseSetContentView(R.layout.addtraffic_activity);
        context = this;
        addTripActivity = this;
        //设置title
        setTitel("添加行程");
        setTitelColor("#ffffff");
        //设置分割线隐藏
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
        //初始添加行程日期
        AppData.DateTime = DateTimeUtil.StringData();

    }

    public void init() {

        addtraffic_layout = (LinearLayout) findViewById(R.id.addtraffic_layout);
        addtraffic_layout.setOnClickListener(this);
        nian = (TextView) findViewById(R.id.nian);
        nian.setOnClickListener(this);
        station_time_button = (LinearLayout) findViewById(R.id.station_time_button);
        station_time_button.setOnClickListener(this);
        //车站
        chezhanchaxun = (RelativeLayout) findViewById(R.id.chezhanchaxun);


        checichaxun = (RelativeLayout) findViewById(R.id.checichaxun);
        checichaxun_button = (RelativeLayout) findViewById(R.id.checichaxun_button);

        chezhanchaxun_button = (RelativeLayout) findViewById(R.id.chezhanchaxun_button);
        select_button = (RelativeLayout) findViewById(R.id.select_button);
        checichaxun_button.setOnClickListener(this);
        chezhanchaxun_button.setOnClickListener(this);
        select_button.setOnClickListener(this);

        //蓝色按钮标识
        checi_button_color = (LinearLayout) findViewById(R.id.checi_button_color);
        chezhan_button_color = (LinearLayout) findViewById(R.id.chezhan_button_color);

        chehao_edit = (EditText) findViewById(R.id.chehao_edit);

        edit_qidian = (EditText) findViewById(R.id.edit_qidian);
        edit_zhongdian = (EditText) findViewById(R.id.edit_zhongdian);
        // Clicks on the two station fields are also routed to onClick, which has no case for them,
        // so they fall through to default.
        edit_qidian.setOnClickListener(this);
        edit_zhongdian.setOnClickListener(this);

        // The default departure date is the day after creation, formatted by DateUtil.
        nian.setText(DateUtil.getDateResultYMD(DateUtil.getNextDate(mDate)));

        getTime = nian.getText().toString();
        Log.e("getTime", getTime);

    }

    //点击车站查询
    public void DoCheZhan() {
        // Station mode: the flag sends CZorCC down its station branch, and the station panel and
        // its highlight replace the train panel.
        CZ_CC = false;
        checichaxun.setVisibility(View.GONE);
        checi_button_color.setVisibility(View.GONE);
        chezhanchaxun.setVisibility(View.VISIBLE);
        chezhan_button_color.setVisibility(View.VISIBLE);
    }

    //点击车次查询
    public void DoCheCi() {
        // Train-number mode: the flag sends CZorCC down its train branch, and the panels swap the
        // other way.
        CZ_CC = true;
        checichaxun.setVisibility(View.VISIBLE);
        checi_button_color.setVisibility(View.VISIBLE);
        chezhanchaxun.setVisibility(View.GONE);
        chezhan_button_color.setVisibility(View.GONE);
    }


    //区分数据请求
    public void CZorCC() throws ParseException {
        // The checks run in order and stop at the first failure: start station, end station, date,
        // then same start and end.
        if (!CZ_CC) {//车站查询
            //出发站点
            ZZmodel.qidian = edit_qidian.getText().toString().trim();
            //收点站点
            ZZmodel.zhongdian = edit_zhongdian.getText().toString().trim();

            // Raw station names go into AppData before validation, so they are stored even when
            // the lookup below fails.
            AppData.StartTrip = ZZmodel.qidian;
            AppData.EndTrip = ZZmodel.zhongdian;
            //汉字转化成编码
            Station_qd = HomeActivity.map.get(ZZmodel.qidian);
            Station_zd = HomeActivity.map.get(ZZmodel.zhongdian);
            if (Station_qd == null) {
                Toast.makeText(this, "请输入起点站", Toast.LENGTH_SHORT).show();
            } else if (Station_zd == null) {
                Toast.makeText(this, "请输入终点站", Toast.LENGTH_SHORT).show();
            } else if (getTime.equals("")) {
                Show("请选择出发时间");
            } else if (Station_qd.equals(Station_zd)) {
                Show("你已经到达了目的地！");
            } else {
                showKProgress();

                // Re-read here because the picker may have changed the displayed date since init.
                getTime = nian.getText().toString();
                String SetDateTime = DateUtil.SetDateTimeCamera(getTime);

                //查询日期往后加一天
                Log.e("站-站>往后一天", DateUtil.AddDatejia(SetDateTime, "yyyy-MM-dd"));

                //点击查询事发请求
                http_zz(DateUtil.AddDatejia(SetDateTime, "yyyy-MM-dd"), Station_qd, Station_zd);
            }
        } else {

            // Train mode needs only a non-blank train number and a date; no lookup happens before
            // the request.
            if (chehao_edit.getText() == null || chehao_edit.getText().toString().trim().equals("")) {
                Show("请输入车次号");
            } else if (getTime.equals("")) {
                Show("请选择出发时间");
            } else {
                // The same upper-cased number is stored in AppData, sent in the request, and later
                // used as the key into map_cc.
                AppData.trainNo = chehao_edit.getText().toString().trim().toUpperCase();
                showKProgress();

                getTime = nian.getText().toString();
                String SetDateTime = DateUtil.SetDateTimeCamera(getTime);

                http_cc(chehao_edit.getText().toString().trim().toUpperCase(), SetDateTime);
            }

        }

    }

    /**
     * 站站查询
     */
    public void http_zz(final String starttime, final String Station_qd, final String Station_zd) {
        Log.e("站战查询:", "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + starttime + "&leftTicketDTO.from_station=" + Station_qd
                + "&leftTicketDTO.to_station=" + Station_zd + "&purpose_codes=ADULT");
        // Asynchronous GET built from the shifted date, the two station codes and an adult purpose
        // code; the callbacks below report the result.
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + starttime + "&leftTicketDTO.from_station=" + Station_qd
                        + "&leftTicketDTO.to_station=" + Station_zd + "&purpose_codes=ADULT",
                new ResultCallback<Response>(context) {
                    @Override
                    public String onSuccess(String result) {
                        Log.e("站-站数据>>>>>>>>>>>>>>", result);
                        // A body of -1 is handled as no trains found, and nothing is parsed.
                        if (result.trim().equals("-1")) {
                            hidKprogress();
                            Log.e(">>>>>>>>>>", "没有车次");
                            Toast.makeText(AddTripActivity.this, "没有车次", Toast.LENGTH_SHORT).show();
                        } else {
                            hidKprogress();
                            StationModel model = new Gson().fromJson(result, StationModel.class);
                            // Only the first element of data gets the start and end codes and the
                            // display date, so the receiving screen must read them from index 0.
                            if (model.data != null && model.data.size() > 0) {
                                Log.e("起点:>>>" + Station_qd, "  终点:>>>" + Station_zd + "  时间:>>>" + starttime);
                                model.data.get(0).StartStation = AddTripActivity.this.Station_qd;
                                model.data.get(0).EndStation = AddTripActivity.this.Station_zd;
                                model.data.get(0).GetDate = getTime;
                                GOActivity_zz(model, starttime);
                            } else {
                                hidKprogress();
                                Log.e(">>>>>>>>>>", "没有车次");
                                Toast.makeText(AddTripActivity.this, "没有车次", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // Runs on every success branch, so the progress indicator is dismissed
                        // whatever the outcome.
                        hidKprogress();
                        return result;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Show("网络请求失败,请检查网络");
                        hidKprogress();
                    }

                    // Error text from the server is shown first, followed by a message that the
                    // chosen date is outside the presale range.
                    @Override
                    public void onError(String result) {
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                        Show("选择的查询日期不在预售日期范围内");
                        Log.e("dev>>>>>>>>>>>>", "");
                        hidKprogress();
                    }
                });
    }


    /**
     * -----跳转AddTripList_CZ码------
     */
    public void GOActivity_zz(StationModel model, String datetime) {
        // AddTripList_CZ must read the keys datas and datetime; datetime is the date moved forward
        // by one day.
        Intent intent = new Intent(this, AddTripList_CZ.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("datas", model);
        mBundle.putString("datetime", datetime);
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    /**
     * 点击编辑文本日历
     */
    private String[] selectDate() {
        Calendar c1 = Calendar.getInstance();
        String result[] = new String[10];
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        //设置默认显示时间
        mChangeBirthDialog.setDate(c1.get(Calendar.YEAR) + "", (c1.get(Calendar.MONTH) + 1) + "", "" + c1.get(Calendar.DATE));
        mChangeBirthDialog.showAtLocation(nian, Gravity.BOTTOM, 0, 0);
        // The listener runs later, when the user confirms a date, not during this call.
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {

                // 返回的数据在这里-----------------------------------------------------------
                Toast.makeText(AddTripActivity.this, year + "-" + month + "-" + day,
                        Toast.LENGTH_LONG).show();

                // Drops the last character, the unit suffix, from each part, so a month of 3月
                // becomes 3.
                result[1] = year.substring(0, year.length() - 1) + "-" + month.substring(0, month.length() - 1) + "-" + day.substring(0, day.length() - 1);
                // The visible text keeps the suffixes, and CZorCC reads this text back as getTime.
                nian.setText(year + month + day);
                // A part shorter than three characters is one digit plus its suffix and gets a
                // leading zero; with year Y年, month 3月 and day 15日, the replacements below give
                // Y-03-15.
                String Year1 = year + "" + (month.length() < 3 ? ("0" + month) : month) + "" + (day.length() < 3 ? ("0" + day) : day);
                Year1 = Year1.replace("年", "-");
                Year1 = Year1.replace("月", "-");
                Year1 = Year1.replace("日", "");

                Log.e("时间选择器控件>>>>>>>", Year1);
                AppData.DateTime = Year1;
            }
        });

        return result;
    }

    /**
     * 车次数据
     */
    public void http_cc(final String ticket_no, final String depart_date) {
        // First of two train lookups: asks AppApi for the train numbers running on the date, so
        // the typed number can be mapped to its internal train code.
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // Any failure of this request, network errors included, is reported as no trains.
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

                    // Cleared so that entries from an earlier query cannot match; if ticket_no
                    // repeats, the last entry wins.
                    HomeActivity.map_cc.clear();
                    //添加车次到map
                    for (int i = 0; i < CCmodel.data.size(); i++) {
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no, CCmodel.data.get(i).train_code);
                    }

                    // The typed number must match a ticket_no key exactly, which is why it was
                    // upper-cased before the call.
                    if (HomeActivity.map_cc.get(ticket_no) == null) {
                        Show("没有车次!");
                    } else {

                        Log.e("车次号查询的转码 - ", HomeActivity.map_cc.get(ticket_no));
                        http2(HomeActivity.map_cc.get(ticket_no), depart_date);
                    }
                }

            }
        });
    }


    public void http2(final String station_id, final String time) {
        // Second lookup: queries the route by the internal code from map_cc and the same date,
        // with both telecode parameters fixed.
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time,
                new ResultCallback<Response>(context) {
                    @Override
                    public String onSuccess(String result) {
                        Log.e("车次查询城市>>>>>>>>", "" + result);
                        hidKprogress();
                        if (result.trim().equals("-1")) {
                            Log.e(">>>>>>>>>>", "没有车次");
                            Toast.makeText(AddTripActivity.this, "没有车次", Toast.LENGTH_SHORT).show();
                        } else {
                            // This local CCmodel hides the field of the same name, so the field
                            // keeps the first lookup's result.
                            Station_CCModel CCmodel = new Gson().fromJson(result, Station_CCModel.class);

                            // Attaches the displayed date so the next screen can show it along
                            // with the route.
                            CCmodel.time = getTime;
                            GOStation_CC(CCmodel);
                        }
                        return result;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        hidKprogress();
                        Show("网络请求失败,请检查网络");
                    }

                    // Only the server's error text is shown; unlike http_zz, no extra message
                    // about the date range follows.
                    @Override
                    public void onError(String result) {
                        hidKprogress();
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                        Log.e("dev车号>>>>>>>>>>>>", result);
                    }
                });
    }

    /**
     * -----跳转AddTripList_CC 码------
     */
    public void GOStation_CC(Station_CCModel model) {
        // AddTripList_CC must read the model under the key station_model.
        Intent intent = new Intent(this, AddTripList_CC.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm;
        switch (v.getId()) {
            //隐藏软键盘
            case R.id.addtraffic_layout:
                // A tap on the background layout only hides the soft keyboard.
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;

            //点击切换车次查询
            case R.id.checichaxun_button:
                DoCheCi();
                break;
            //点击切换车站查询
            case R.id.chezhanchaxun_button:
                DoCheZhan();
                break;
            //时间
            case R.id.station_time_button:
                // This button opens the picker without hiding the keyboard, unlike the date text
                // below.
                selectDate();
                break;
            case R.id.nian:
                selectDate();
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            //查询、区分请求数据
            case R.id.select_button:
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // CZorCC declares ParseException; it is caught and printed here, so the click ends
                // with no message to the user.
                try {
                    CZorCC();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }
}
