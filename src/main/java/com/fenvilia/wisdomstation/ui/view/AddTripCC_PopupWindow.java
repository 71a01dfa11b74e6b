/*
 * A full-screen confirm/cancel popup that binds the user to a chosen train trip. Confirm shows a
 * spinner and runs an asynchronous ticket query for the two stations. The listing is searched for
 * the entry whose code equals trainNo, its start and arrival date-times are computed and written
 * to AppData, and they are posted through AppApi.BinDingTrip. The response state decides what
 * follows: a login screen, or JPush tags plus closing the calling screens and opening TripDetails.
 * The stations, date, trainNo and tian must be set by a constructor before confirm, and the
 * spinner hud is shared by every callback.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.model.TripModel;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.ui.activity.AddTripList_CC;
import com.fenvilia.wisdomstation.ui.activity.AddTripList_CZ;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripDetails;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

/**
 * Each instance carries one trip's parameters from its constructor. Which of
 * rectCameraAddTripActivity or addTripList_cc is non-null decides which screens close after a
 * successful binding.
 */
public class AddTripCC_PopupWindow extends PopupWindow implements View.OnClickListener {
    private View contextView;
    private LinearLayout bangding_queren;
    private LinearLayout bangding_quxiao;
    private Activity context;
    private KProgressHUD hud;
    private StationModel model = new StationModel();
    /**
     * Replaced with the parsed response on each binding reply; public, so callers can read the
     * last state and msg.
     */
    public TripModel tripModel = new TripModel();
    /**
     * Only used as the TripType extra of the intent built after a successful binding.
     */
    private int Type;
    private String startStation;
    private String endStation;
    private String date;
    /**
     * Multiplied by 86400000 in http to shift the arrival timestamp by that many days.
     */
    private int tian;
    /**
     * Compared with station_train_code of each query result; only exact, case-sensitive matches
     * get bound.
     */
    private String trainNo;


    private LinearLayout Out_Login_pp;

    private int item;

    private String startTime;
    private String endTime;
    /**
     * Set to the matched entry's lishiValue in http_zz.
     */
    private String price;
    /**
     * Non-null only via the first constructor, selecting the camera branch after binding.
     */
    private RectCameraAddTripActivity rectCameraAddTripActivity;
    private AddTripList_CZ addTripList_CZ;

    /**
     * Used from the camera add-trip screen; init runs last because it needs context already
     * assigned.
     */
    public AddTripCC_PopupWindow(int Type, Activity context, RectCameraAddTripActivity rectCameraAddTripActivity, String date, String startStation, String endStation, int tian, String trainNo) {
        super(context);
        this.Type = Type;
        this.context = context;
        this.rectCameraAddTripActivity = rectCameraAddTripActivity;
        this.startStation = startStation;
        this.endStation = endStation;
        this.date = date;
        this.tian = tian;
        this.trainNo = trainNo;
        init();
    }

    /**
     * Non-null only via the second constructor; after binding, this screen and
     * AddTripActivity2.addTripActivity2 are finished.
     */
    public AddTripList_CC addTripList_cc;
    /*车次页面绑定*/
    public AddTripCC_PopupWindow(int Type, Activity context, AddTripList_CC addTripActivity, String date, String startStation, String endStation, int tian, String trainNo) {
        // Train-list variant of the first constructor; the Log.e lines print each argument, and
        // the "" + prefix turns a null into the text null instead of failing.
        super(context);
        this.Type = Type;
        this.context = context;
        this.addTripList_cc=addTripActivity;
        this.startStation = startStation;
        this.endStation = endStation;
        this.date = date;
        this.tian = tian;
        this.trainNo = trainNo;
        Log.e("date",""+date);
        Log.e("startStation",""+startStation);
        Log.e("endStation",""+endStation);
        Log.e("trainNo",""+trainNo);
        init();
    }



    /**
     * Leaves date, both stations and trainNo null and Type 0, so confirm from this instance
     * queries with null values.
     */
    public AddTripCC_PopupWindow(Activity context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout and wires both buttons to onClick. It depends on context being an
     * Activity, because it uses its LayoutInflater service and window manager.
     */
    public void init() {
        //初始化contentView
        LayoutInflater inflater = (LayoutInflater) context. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.addtriplist_popupwindow, null);
        bangding_queren = (LinearLayout) contextView.findViewById(R.id.bangding_queren);
        bangding_quxiao = (LinearLayout) contextView.findViewById(R.id.bangding_quxiao);

        bangding_queren.setOnClickListener(this);
        bangding_quxiao.setOnClickListener(this);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(-1, -1);
        sp_params.height = h / 3;

        // The -1 passed to setWidth and setHeight equals MATCH_PARENT, so the popup covers the
        // whole window. Focusable plus outside-touchable lets a tap outside the content dismiss
        // it.
        setContentView(contextView);
        //设置宽
        this.setWidth(-1);
        //设置高
        this.setHeight(-1);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置 点击PopupWindow区域以外区域的行为
        this.setOutsideTouchable(true);
        this.update();
        //设置弹出窗体的背景(透明)
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体动画效果(使用系统提供的)
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }
    /**
     * Short toast helper used by every failure and success path.
     */
    public void Show(String Error){
        Toast.makeText(context, Error, Toast.LENGTH_SHORT).show();
    }

    //cc查询
    public void http_zz(String TenDay, final String time, final String from, final String to) {
        // from and to are station names; HomeActivity.map turns them into the station codes placed
        // in the query URL. The time argument is only logged; the request uses TenDay as its train
        // date.
        final String startjc = from;
        final String endjc = to;
        final String Station_qd = HomeActivity.map.get(startjc);
        final String Station_zd = HomeActivity.map.get(endjc);
        Log.e("站站查询-发车日期", "" + time);
        Log.e("站站查询-开始站点", "" + Station_qd);
        Log.e("站站查询-结束站点", "" + Station_zd);
        Log.e("PoP站站查询>>>", "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + TenDay + "&leftTicketDTO.from_station=" +
                Station_qd + "&leftTicketDTO.to_station=" + Station_zd + "&purpose_codes=ADULT");
        // Asynchronous GET; ResultCallback delivers the raw body to onSuccess, or calls one of the
        // two onError overloads.
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + TenDay + "&leftTicketDTO.from_station=" +
                        Station_qd + "&leftTicketDTO.to_station=" + Station_zd + "&purpose_codes=ADULT",
                new ResultCallback<Response>(context) {


                    @Override
                    public String onSuccess(String json) throws ParseException {
                        Log.e("车次绑定json",json);
                            /*判读是否到站*/
                        if (json.trim().equals("-1")) {
                            Log.e(">>>>>>>>>>", "此次列车已到站，请重新选择行程");
                            hidKprogress();
                            dismiss();
                            Show("此次列车已到站，请重新选择行程");

                        } else {
                            Log.e(">>>>>>>>>>", "有车次");
                            // Parsed into a local StationModel, which hides the field of the same
                            // name; only data is read.
                            StationModel model = new Gson().fromJson(json, StationModel.class);
                            // When data is null, the spinner and popup close with the "no train"
                            // message.
                            if (model.data != null) {
                                Log.e(">>>>>>>>>>", "我选择的车次号 = " + trainNo);
                                boolean you = false;
                                    /*遍历所有车次*/
                                for (int i = 0; i < model.data.size(); i++) {
                                    Log.e("所有车次号>>>" + model.data.get(i).station_train_code, "--------------");

                                    if (model.data.get(i).station_train_code.equals(trainNo)) {
                                        you = true;
                                            /*用查询的车次绑定行程*/
                                        Log.e("绑定的最终数据>>>>>>>>>>", "--------------");
                                        Log.e("station_train_code:", model.data.get(i).station_train_code);
                                        Log.e("start_station_name:", model.data.get(i).start_station_name);
                                        Log.e("to_station_name:", model.data.get(i).to_station_name);
                                        Log.e("start_time:", SetDateTime(model.data.get(i).start_train_date, model.data.get(i).start_time));
                                        Log.e("arrive_time:", SetDateTime(model.data.get(i).start_train_date, model.data.get(i).arrive_time));
                                        Log.e("lishiValue:", model.data.get(i).lishiValue);
                                        // These static AppData values are read later, for example
                                        // AppData.trainNo in SetTags when the tag is built.
                                        AppData.trainNo = model.data.get(i).station_train_code;
                                        AppData.StartTrip = model.data.get(i).start_station_name;
                                        AppData.EndTrip = model.data.get(i).to_station_name;

                                        // SetDateTime turns a compact start_train_date plus a time
                                        // into a hyphenated date-time string; see the example at
                                        // that method.
                                        AppData.startTime = SetDateTime(model.data.get(i).start_train_date, model.data.get(i).start_time);
                                        AppData.endTime = SetDateTime(model.data.get(i).start_train_date, model.data.get(i).arrive_time);

                                        price = model.data.get(i).lishiValue;
                                        /*控制台打印*/
                                        Log.e("AddTripCC>>>站站http>>>", "--------------");
                                        Log.e("AddTripCC>>>站站http>>>", model.data.get(i).station_train_code);
                                        Log.e("AddTripCC>>>站站http>>>", model.data.get(i).start_station_name);
                                        Log.e("AddTripCC>>>站站http>>>", model.data.get(i).to_station_name);
                                        Log.e("AddTripCC>>>站站http>>>", SetDateTime(model.data.get(i).start_train_date, model.data.get(i).start_time));
                                            /*行程详情start_time处理*/
                                        Log.e("AddTripCC_转换时间后", DateUtil.AddDatejian2(SetDateTime(model.data.get(i).start_train_date, model.data.get(i).start_time)));
                                        /*起点时间*/
                                        String StartDateTime = DateUtil.AddDatejian2(SetDateTime(model.data.get(i).start_train_date, model.data.get(i).start_time));
                                        DateUtil.AddDatejian2(SetDateTime(model.data.get(i).start_train_date, model.data.get(i).arrive_time));
                                        Log.e("AddTripCC>>>站站http>>>", SetDateTime(model.data.get(i).start_train_date, model.data.get(i).arrive_time));
                                        Log.e("AddTripCC>>>站站http>>>", model.data.get(i).lishiValue);

                                        Log.e("AddTripCC>>>", "发送http绑定请求");
                                        Log.e(">>>>", "" + startStation + endStation + startTime + endTime + price);
                                        /*计算时间*/
                                        long lishivalue = Long.parseLong(model.data.get(i).lishiValue) * 60 * 1000;
                                        // Arrival = start timestamp plus duration, formatted back
                                        // by getStringDate_YMd. This derived value, not
                                        // arrive_time, is what gets sent to the server.
                                        String EndDateTime = DateUtil.getStringDate_YMd(DateUtil.dateToStampS(StartDateTime) + lishivalue);
                                        LogUtil.e("AddTripCC", "lishivalue：" + lishivalue);
                                        LogUtil.e("AddTripCC", "总时间戳：" + (DateUtil.dateToStampS(StartDateTime) + lishivalue));
                                        LogUtil.e("AddTripCC", "起点时间：" + StartDateTime);
                                        LogUtil.e("AddTripCC", "lishi：" + model.data.get(i).lishiValue);
                                        LogUtil.e("AddTripCC计算时间后的 到达时间>>>>>>>>>>>", "EndDateTime：" + EndDateTime);
                                        /*用行程信息发送绑定请求*/
                                        http(model.data.get(i).station_train_code, startStation, endStation, StartDateTime, EndDateTime, model.data.get(i).lishiValue);
                                    }
                                }
                                // Reached when the listing had entries but none matched trainNo;
                                // no request is sent, and the popup closes with a message.
                                if (!you) {
                                    hidKprogress();
                                    dismiss();
                                    Log.e(">>>>>>>>>>", "没有车次");
                                    Toast.makeText(context, "列车已开走,请重新选择行程", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A null data list is handled like a missing train: spinner off,
                                // popup closed, same message.
                                hidKprogress();
                                dismiss();
                                Toast.makeText(context, "列车已开走,请重新选择行程", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The raw body is returned unchanged; the callback's work is all side
                        // effects above.
                        return json;
                    }

                    // Transport failure hides the spinner but leaves the popup open, so the user
                    // can press confirm again.
                    @Override
                    public void onError(Request request, Exception e) {
                        hidKprogress();
                        Show("网络请求失败,请检查网络");
                    }

                    // Shows the server message and then a fixed out-of-presale-range message, so
                    // two toasts are queued.
                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        Show("选择的查询日期不在预售日期范围内");
                        Log.e("dev>>>>>>>>>>>>", "");
                        hidKprogress();
                    }
                });
    }

    //拼接日期
    public String SetDateTime(String setdate, String settime) {
        // Example: setdate "abcdefgh" and settime "hh:mm" give "abcdefgh hh:mm". Inserting '-' at
        // 4 gives "abcd-efgh hh:mm", and the second insert at 7 counts that first hyphen, giving
        // "abcd-ef-gh hh:mm". Combined text shorter than these offsets throws
        // StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append(setdate);
        sb.append(" ");
        sb.append(settime);
        sb.insert(4, "-");
        sb.insert(7, "-");
        return sb.toString();
    }

    public void http(String train_code, String Startname, String Endname, String startTime, String endTime, String lishiValue) throws ParseException {
        /*联网*/
        Log.e("发送>>>>>>>>>>>>>>>>", "绑定行程请求");
        Log.e("发送>>2222>>>", endTime);
        /*时间戳*/
        long endMillis = DateUtil.dateToStampS(endTime) + 86400000 * tian;
        DateUtil.stampToDateS("" + endMillis);

        Log.e("绑定的参数>>>", "startTime：" + startTime);
        Log.e("绑定的参数>>>", "endTime：" + endTime);
        // startTime and endTime come from http_zz, after AddDatejian2 and after the duration
        // calculation respectively.
        AppApi.getInstance().BinDingTrip(train_code, Startname, Endname, startTime, endTime, lishiValue, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e1) {
                        hidKprogress();
                        Show("绑定失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response1) {
                        Log.e("Pop请求的数据", response1);
                        // state "10" sends the user to UserLogin, and "1" marks success; other
                        // states only fall through to the message at the end.
                        tripModel = new Gson().fromJson(response1, TripModel.class);
                        /*如果没登录，跳转登录界面*/
                        if (tripModel.state.equals("10")) {
                            context.startActivity(new Intent(context, UserLogin.class));
                            dismiss();
                        } else if (tripModel.state.equals("1")) {
                            /*控制台输出，提示*/
                            Log.e(">>>>>>>>>>>>>", "绑定成功");
                            Show("绑定成功");
                            // Records in AppData that a trip is now bound.
                            AppData.SetMyBangDing(true);
                            Intent intent = new Intent();
                            intent.putExtra("TripType", Type);
                            intent.setAction("update_trip_data");
                            /*设置极光标签*/
                            SetTags(tripModel.scheduleTag);

                            // The rect branch finishes the camera add-trip screen and the static
                            // RectCameraActivity.activity. The train-list branch finishes
                            // addTripList_cc and the static AddTripActivity2 instance. Both then
                            // open TripDetails from context.
                            if (rectCameraAddTripActivity != null) {//Rect页面跳转

                                rectCameraAddTripActivity.finish();
                                dismiss();
                                // Relies on RectCameraActivity.activity being set; this is a
                                // static reference held by that class.
                                RectCameraActivity.activity.finish();

                                /*绑定结束更新界面*/
                                context.startActivity(new Intent(context, TripDetails.class));

                            } else if (addTripList_cc != null) {//车次页面绑定
                                dismiss();
                                addTripList_cc.finish();
                                // Relies on the static AddTripActivity2.addTripActivity2 being
                                // set; if it is null this call throws.
                                AddTripActivity2.addTripActivity2.finish();
                                /*绑定结束更新界面*/
                                context.startActivity(new Intent(context, TripDetails.class));

                            }
                            StationFragmentAddView();
                        }
                        // Runs for every state, including after the login redirect, so the spinner
                        // always stops and the server's msg is always shown.
                        hidKprogress();
                        /*提示*/
                        Show(tripModel.msg);
                        dismiss();
                    }
                }
        );
    }

    public void StationFragmentAddView(){
    }

    /*绑定行程二级标签设置*/
    public void SetTags(String tag) {
        // Removes every hyphen from the value getMonthAndDay3 derives from AppData.FCDateTime, so
        // "ab-cd" becomes "abcd", before SetDateTime2 formats it.
        String strTmp = new String(DateUtil.getMonthAndDay3(AppData.FCDateTime)).replaceAll("-", "");
        Log.e("strTmp 去掉“-”>>>", "" + strTmp);
        Set<String> tags = new HashSet<>();
        // The single tag is trainNo, date part, CityStation and ScheduleTag joined by underscores,
        // all read from AppData rather than from the tag argument.
        String trip_qb_tag = AppData.trainNo+ "_" + DateUtil.SetDateTime2(strTmp)+ "_" + AppData.CityStation+ "_" + AppData.ScheduleTag;

        tags.add(trip_qb_tag);
        Log.e("ReminderSettings设置标签>>>", "" + tags);

        /*设置标签*/
        if (AppData.ysOno_bangding) {
        // Only runs when AppData.ysOno_bangding is true. The callback only logs: result code 0 is
        // success, and anything else is logged as a failure without retrying.
        JPushInterface.setTags(context, tags, new TagAliasCallback() {

            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i == 0) {
                    Log.e("ReminderSettings","  标签设置成功------"+s+set);
                } else {
                    Log.e("ReminderSettings","  标签设置失败------"+s+set);
                }
            }
        });
        }
    }

    /**
     * Creates the HUD on first use and reuses it after that, so repeated confirms show the same
     * spinner.
     */
    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    /**
     * Does nothing if showKProgress was never called, since hud is still null.
     */
    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    public String GetTenDate(String date) {

        return "";
    }

    /**
     * Confirm starts the spinner and the query chain; cancel only dismisses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bangding_queren://确认
                showKProgress();
                /*查询12306当前行程数据*/
                String TenDate = null;
                try {
                    Log.e("date：","加十天"+date);
                    // The query date is date shifted by AddNumberDate with 10 in yyyy-MM-dd form.
                    // On ParseException the trace is printed, TenDate stays null, and http_zz is
                    // still called with it.
                    TenDate = DateUtil.AddNumberDate(date, "yyyy-MM-dd", 10);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                http_zz(TenDate, date, startStation, endStation);
                break;
            // Cancel closes the popup without touching the spinner or AppData.
            case R.id.bangding_quxiao://取消
                dismiss();
                break;
        }
    }
}
