/*
 * Shows a full-screen popup over RectCameraActivity that shows a train's date, number and stations
 * from a RectCameraModel, and lets the user bind that trip. Pressing the bind button saves the
 * station fields into AppData and starts a two-step query. http_cc maps the entered ticket number
 * to a train code through AppApi and HomeActivity.map_cc, then http2 asks the 12306 mobile service
 * for that train's stops. getTime holds the departure date passed to both queries; it is set
 * either from the model in init or from the date picker in selectDate. A KProgressHUD is shown
 * before the queries and hidden in every callback.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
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
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * 车站相机popupWindow
 */
public class RectCameraPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity; it supplies the inflater, the screen height, toasts and the progress HUD.
     */
    private Activity context;
    private View contextView;
    private FrameLayout container;
    /**
     * Camera screen that owns this popup; its layout anchors the date picker, and it is finished
     * when the user presses back.
     */
    private RectCameraActivity activity;
    private Context context1;
    private CC12306Model CCmodel;
    private RectCameraModel rectCameraModel;
    /**
     * getTime is the departure date sent to http_cc and http2; it stays "" until init or the date
     * picker fills it.
     */
    private String endTime, getTime = "", price;
    private int item;
    private AddTripCC_PopupWindow pop;
    private List<String> menuData;
    private ImageView rectcamera_back;
    private TextView rectcamera_time;
    private TextView rectcamera_station_code;
    private TextView rectcamera_start_station;
    private TextView rectcamera_end_station;
    private RelativeLayout rectcamera_Binding_button;
    private RelativeLayout rectcamera_timebutton;
    private String yyyy, mm, dd;
    /**
     * Created lazily by showKProgress and reused on later calls.
     */
    private KProgressHUD hud;

    public RectCameraPopupWindow(Activity context, Context context1, RectCameraActivity activity, RectCameraModel rectCameraModel) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.rectCameraModel = rectCameraModel;
        this.context1 = context1;
        init();
    }


    /**
     * Inflates the layout, wires every control to this listener, configures the window, then fills
     * the fields from rectCameraModel when one was given.
     */
    public void init() {
        LayoutInflater listContainer = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = listContainer.inflate(R.layout.rectcamera_popupwindow, null);
        container = (FrameLayout) contextView.findViewById(R.id.rectcamera_buju);
        rectcamera_back = (ImageView) contextView.findViewById(R.id.rectcamera_back);
        rectcamera_time = (TextView) contextView.findViewById(R.id.rectcamera_time);
        rectcamera_station_code = (TextView) contextView.findViewById(R.id.rectcamera_station_code);
        rectcamera_start_station = (TextView) contextView.findViewById(R.id.rectcamera_start_station);
        rectcamera_end_station = (TextView) contextView.findViewById(R.id.rectcamera_end_station);
        rectcamera_Binding_button = (RelativeLayout) contextView.findViewById(R.id.rectcamera_Binding_button);
        rectcamera_timebutton = (RelativeLayout) contextView.findViewById(R.id.rectcamera_timebutton);
        rectcamera_back.setOnClickListener(this);
        rectcamera_time.setOnClickListener(this);
        rectcamera_station_code.setOnClickListener(this);
        rectcamera_start_station.setOnClickListener(this);
        rectcamera_end_station.setOnClickListener(this);
        rectcamera_Binding_button.setOnClickListener(this);
        rectcamera_timebutton.setOnClickListener(this);

        int H = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = H / 3;


        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // Focusable plus outside-touchable, with the non-null background set below, lets a touch
        // outside or the back key dismiss the popup.
        this.setOutsideTouchable(true);//设置点击外部区域关闭pop
        //刷新状态
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);

        // Hides the host activity's own progress indicator now that the popup is ready to take
        // over.
        activity.hidKprogress();
        //初始化内容
        if (rectCameraModel != null) {
            // The "" prefix turns a null model field into the text "null" instead of throwing.
            rectcamera_time.setText("" + rectCameraModel.date);
            rectcamera_station_code.setText("" + rectCameraModel.trainNo);
            rectcamera_start_station.setText("" + rectCameraModel.startStation);
            rectcamera_end_station.setText("" + rectCameraModel.endStation);
            // Only a non-empty date longer than 10 characters that DateUtil accepts is converted
            // into getTime; otherwise getTime keeps its previous value.
            if (rectCameraModel.date != null && !rectCameraModel.date.equals("") && rectCameraModel.date.length() > 10) {
                if (DateUtil.isValidDate(rectCameraModel.date)) {
                    Log.e("时间格式验证:>>>>>>>>", "true");
                    getTime = DateUtil.SetDateTime4("" + rectCameraModel.date);
                }
            }
        }
    }

    /**
     * First step of binding: looks up the train code for ticket_no on depart_date, then passes
     * that code to http2.
     */
    public void http_cc(String ticket_no, String depart_date) {
        Log.e(ticket_no + ">>>>>>>>", depart_date);
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                hidKprogress();
            }

            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>", response);
                hidKprogress();
                // The service answers "-1" when no train matches.
                if (response.trim().equals("-1")) {
                    Log.e(">>>>>>>>>>", "没有车次");
                    Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                } else {
                    Gson gson = new Gson();
                    CCmodel = gson.fromJson(response, CC12306Model.class);
                    // The shared map is cleared and rebuilt from this response, so it holds only
                    // the latest result: each ticket_no maps to its train_code, and a later
                    // duplicate ticket_no overwrites an earlier one.
                    HomeActivity.map_cc.clear();
                    for (int a = 0; a < CCmodel.data.size(); a++) {
                        HomeActivity.map_cc.put(CCmodel.data.get(a).ticket_no, CCmodel.data.get(a).train_code);
                    }
                    // The train counts as found only if the number the user typed is among the
                    // returned ticket numbers.
                    if (HomeActivity.map_cc.get(ticket_no) == null) {
                        Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("12306通过put得到的值", HomeActivity.map_cc.get(ticket_no));
                        http2(HomeActivity.map_cc.get(ticket_no), depart_date);
                    }
                }
            }
        });
    }

    /**
     * Second step: requests the stop list for train code station_id on date time and parses it
     * into a Station_CCModel stamped with getTime.
     */
    public void http2(String station_id, String time) {
        Log.e("得到转码后查询行程站点", "http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time);
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time, new ResultCallback<Response>(context) {
            @Override
            public String onSuccess(final String s) {
                Log.e("车次查询城市>>>>>>>>", "" + s);
                hidKprogress();
                if (s.trim().equals("-1")) {
                    Log.e(">>>>>>>>>>", "没有车次");
                    Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("进入正确方法>>>>>>>>>>", "pop开启");
                    Gson gson = new Gson();
                    Station_CCModel CCmodel = gson.fromJson(s, Station_CCModel.class);
                    // Reads index 0 of the stop list, so an empty list throws at this point.
                    Log.e("拿第一个值看看>>>>>>>>>>", "" + CCmodel.data.data.get(0).station_name);
                    Log.e("EditText 看看>>>>>>>>>>", rectcamera_start_station.getText().toString().trim());
                    CCmodel.time = getTime;//发出时间
                }
                return s;
            }

            @Override
            public void onError(Request request, Exception e) {
                hidKprogress();
                Toast.makeText(context, "网络请求失败,请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String m) {
                hidKprogress();
                Toast.makeText(context, m, Toast.LENGTH_SHORT).show();
                Log.e("cjh车号>>>>>>>>>>>>", m);
            }
        });
    }

    /**
     * 拼接日期和时间，并在第4、7位插入"-"
     */
    public String SetDateTime(String s_date, String s_time) {
        StringBuilder time = new StringBuilder();
        time.append(s_date);
        time.append(" ");
        time.append(s_time);
        time.insert(4, "-");
        time.insert(7, "-");
        return time.toString();
    }


    /**
     * 设定标签
     */
    public void SetTags(String tag) {
        // Builds a tag of the form trainNo_date_tag from AppData, with the dashes removed from the
        // date that DateUtil derives from AppData.TripTime.
        String strTmp = new String(DateUtil.getMonthAndDay3(AppData.TripTime)).replaceAll("-", "");
        Set<String> Tags = new HashSet<>();
        Tags.add(AppData.trainNo + "_" + strTmp + "_" + tag);
        Log.e("标签Log>>>>>>>", AppData.trainNo + "_" + strTmp + "_" + tag);
    }

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<日期预留<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    /**
     * 日期弹框
     *
     * @return 选择的日期
     */
    private String[] selectDate() {
        // Returns the array at once; entries 0 (raw picked text) and 1 (suffix-free date) are
        // written only later, when the picker's listener fires.
        final String str[] = new String[10];
        Calendar c1 = Calendar.getInstance();

        final String str_YYYY, str_M, str_D;

        // The picker opens on January 1 of the current year.
        str_YYYY = c1.get(Calendar.YEAR) + "";
        str_M = 1 + "";
        str_D = 1 + "";

        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(context);
        mChangeBirthDialog.setDate(str_YYYY, str_M, str_D);
        mChangeBirthDialog.showAtLocation(activity.activity_rect_layout, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

            @Override
            public void onClick(String year, String month, String day) {
                Toast.makeText(context, year + "-" + month + "-" + day,
                        Toast.LENGTH_LONG).show();
                // 去掉年月日后缀并用"-"连接
                StringBuilder time = new StringBuilder();
                time.append(year.substring(0, year.length() - 1));
                time.append("-");
                time.append(month.substring(0, month.length() - 1));
                time.append("-");
                time.append(day.substring(0, day.length() - 1));
                str[0] = year + "-" + month + "-" + day;
                str[1] = time.toString();

                rectcamera_time.setText(year + "-" + month + "-" + day);
                AppData.DateTime = year + "-" + month + "-" + day;//发车时间
                yyyy = year;
                // Zero padding worked example: "2024?", "3?", "5?" become "2024-3-5"; month length
                // 2 inserts '0' at index 5, giving "2024-03-5"; day length 2 inserts '0' at index
                // 8, giving "2024-03-05". Index 8 is only right after the month has two digits.
                if (month.length() < 3) {// 个位数月份补0
                    time.insert(5, 0);
                }
                if (day.length() < 3) {// 个位数日期补0
                    time.insert(8, 0);
                } else {
                    mm = month;
                    dd = day;
                }
                getTime = time.toString();
                Log.e("getTime>>>>>>>",getTime);
                //设定行程发车时间
                AppData.DateTime = getTime;
                rectcamera_time.setTextColor(Color.parseColor("#000000"));

            }
        });
        return str;
    }
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<活动点击<<<<<<<<<<<<<<<<<<<<

    @Override
    public void onClick(View v) {
        // Only the back and bind controls have cases; clicks on the other registered views match
        // nothing and do nothing.
        switch (v.getId()) {
            case R.id.rectcamera_back://返回
                dismiss();
                // Closes the popup and also ends the camera screen behind it.
                activity.finish();
                break;
            case R.id.rectcamera_Binding_button://绑定行程
                Log.e("绑定行程button", ">>>>>>>>>>>>>>>>>>");
                // Both station fields must be non-blank. rectCameraModel is written to below only
                // when it is non-null.
                if (!rectcamera_start_station.getText().toString().trim().equals("") && rectcamera_start_station.getText() != null) {
                    if (!rectcamera_end_station.getText().toString().trim().equals("") && rectcamera_end_station.getText() != null) {
                        // Shown here and hidden only by the query callbacks, so every path in
                        // http_cc and http2 must call hidKprogress.
                        showKProgress();//进度条
                        if (rectCameraModel != null) {
                            rectCameraModel.startStation = rectcamera_start_station.getText().toString().trim();
                            rectCameraModel.endStation = rectcamera_end_station.getText().toString().trim();
                        }
                        AppData.StartTrip = rectcamera_start_station.getText().toString().trim();//设定出发站
                        AppData.EndTrip = rectcamera_end_station.getText().toString().trim();//设定终点站
                        Log.e("查询有无此车次", rectcamera_start_station.getText().toString().trim() + "----" + getTime);
                        // Sends the typed train number and getTime; getTime is "" if no valid date
                        // came from the model or the picker.
                        http_cc(rectcamera_station_code.getText().toString().trim(), getTime);
                    } else {
                        Toast.makeText(context, "请手动输入站点", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请手动输入站点", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //进度等待+命名等待
    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    //取消命名等待
    public void hidKprogress() {
        // Safe to call before any show; it does nothing while the HUD has never been created.
        if (hud != null) {
            hud.dismiss();
        }
    }
}
