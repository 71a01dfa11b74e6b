/*
 * Lets the user toggle three departure reminders (one day, two hours and fifteen minutes before
 * the train), each held as the string "0" or "1" in AppData.NO_OFF1, NO_OFF2 and NO_OFF3. A tap
 * sends the opposite of the current flag to the server through AppApi. A state "1" reply flips the
 * flag and its paired on/off views together, while state "10" sends the user to LoginActivity.
 * Turning a reminder on also stores the reply's schedule tag and registers a JPush tag built from
 * the trip data in AppData. SetView draws the initial on/off views from the same flags, so the
 * screen and the flags start in step.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class ReminderSettings extends BaseActivity implements View.OnClickListener {
    private LinearLayout reminder1_button, reminder2_button, reminder3_button;
    /**
     * Show the bound train number and departure date; they are left as laid out when no trip is
     * bound.
     */
    private TextView dangqianxingcheng, facheshijian;
    /**
     * For each reminder the *_off view is shown while it is disabled and the *_no view while it is
     * enabled; SetView and the response handlers always keep exactly one of each pair visible.
     */
    private RelativeLayout reminder1_off, reminder1_no;
    private LinearLayout reminder2_off, reminder3_off;
    private RelativeLayout reminder2_no, reminder3_no;
    private int reminder1_OFF = 1;
    private int reminder2_OFF = 1;
    private int reminder3_OFF = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.reminder_settings);
        setTitel("提醒设置");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        // Assigns the inherited context field, which SetTags passes to JPush.
        context = this;
        init();
    }

    public void init() {
        dangqianxingcheng = (TextView) findViewById(R.id.dangqianxingcheng);
        facheshijian = (TextView) findViewById(R.id.facheshijian);
        reminder1_button = (LinearLayout) findViewById(R.id.reminder1_button);
        reminder2_button = (LinearLayout) findViewById(R.id.reminder2_button);
        reminder3_button = (LinearLayout) findViewById(R.id.reminder3_button);
        reminder1_button.setOnClickListener(this);
        reminder2_button.setOnClickListener(this);
        reminder3_button.setOnClickListener(this);

        reminder1_off = (RelativeLayout) findViewById(R.id.reminder1_off);
        reminder2_off = (LinearLayout) findViewById(R.id.reminder2_off);
        reminder3_off = (LinearLayout) findViewById(R.id.reminder3_off);
        reminder3_no = (RelativeLayout) findViewById(R.id.reminder3_no);
        reminder2_no = (RelativeLayout) findViewById(R.id.reminder2_no);
        reminder1_no = (RelativeLayout) findViewById(R.id.reminder1_no);


        // Trip details are filled only when AppData.ysOno_bangding is set; the same flag gates the
        // JPush tag in SetTags.
        if (AppData.ysOno_bangding) {
            dangqianxingcheng.setText("" + AppData.trainNo);
            facheshijian.setText("" + DateUtil.getStringDate_YMd(AppData.TripTime));
        }

        // Called last because it dereferences the six views looked up above.
        SetView();
    }


    /**
     * off is the flag to request, "1" to enable and "0" to disable, as chosen in onClick.
     */
    public void http1(String off) {
        Log.e("进入提醒设置http方法", ">>>>>>>>>>");
        AppApi.getInstance().RemindSettingDD(off, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("发车前1天response>>>", response);
                BigModel big = new Gson().fromJson(response, BigModel.class);
                // State "10" redirects to login and leaves both the flag and the views unchanged.
                if (big.state.equals("10")) {
                    readyGo(LoginActivity.class);
                } else {
                    // The branch is chosen from the local flag, not from the value sent: success
                    // while NO_OFF1 is "0" counts as enabling, and while it is "1" as disabling.
                    // Any other state, or a flag holding neither value, changes nothing and shows
                    // no message.
                    if ((big.state.equals("1")) && (AppData.NO_OFF1.equals("0"))) {
                        Show(big.msg + ",开启发车前1天提醒");
                        Log.e("发车前1天msg>>>", big.msg);
                        reminder1_off.setVisibility(View.GONE);
                        reminder1_no.setVisibility(View.VISIBLE);
                        AppData.NO_OFF1 = "1";
                        // ScheduleTag must be stored before SetTags runs, because the tag string
                        // is read from AppData.ScheduleTag.
                        AppData.ScheduleTag = big.scheduleTag;
                        SetTags(big.scheduleTag);
                    } else if ((big.state.equals("1")) && (AppData.NO_OFF1.equals("1"))) {
                        Show(big.msg + ",关闭发车前1天提醒");
                        Log.e("发车前1天msg>>>", big.msg);
                        reminder1_no.setVisibility(View.GONE);
                        reminder1_off.setVisibility(View.VISIBLE);
                        // Disabling only flips the flag and the views; the JPush tag is not
                        // touched.
                        AppData.NO_OFF1 = "0";
                    }
                }
            }
        });
    }

    /**
     * Same flow as http1 for the two-hour reminder, using RemindSettingHH, the NO_OFF2 flag and
     * the reminder2 views.
     */
    public void http2(String off) {
        AppApi.getInstance().RemindSettingHH(off, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("发车前2小时response>>>", response);
                BigModel big = new Gson().fromJson(response, BigModel.class);
                if (big.state.equals("10")) {
                    readyGo(LoginActivity.class);
                } else {
                    if ((big.state.equals("1")) && (AppData.NO_OFF2.equals("0"))) {
                        Show(big.msg + ",开启发车前2小时提醒");

                        Log.e("发车前2小时msg>>>", big.msg);
                        reminder2_off.setVisibility(View.GONE);
                        reminder2_no.setVisibility(View.VISIBLE);
                        AppData.NO_OFF2 = "1";
                        AppData.ScheduleTag = big.scheduleTag;
                        SetTags(big.scheduleTag);
                    } else if ((big.state.equals("1")) && (AppData.NO_OFF2.equals("1"))) {
                        Show(big.msg + ",关闭发车前2小时提醒");
                        Log.e("发车前2小时msg>>>", big.msg);
                        reminder2_no.setVisibility(View.GONE);
                        reminder2_off.setVisibility(View.VISIBLE);
                        AppData.NO_OFF2 = "0";
                    }
                }
            }
        });
    }

    /**
     * Same flow as http1 for the fifteen-minute reminder, using RemindSettingMM, the NO_OFF3 flag
     * and the reminder3 views.
     */
    public void http3(String off) {
        AppApi.getInstance().RemindSettingMM(off, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("发车前15分钟response>>>", response);
                BigModel big = new Gson().fromJson(response, BigModel.class);
                if (big.state.equals("10")) {
                    readyGo(LoginActivity.class);
                } else {
                    if ((big.state.equals("1")) && (AppData.NO_OFF3.equals("0"))) {
                        Show(big.msg + ",开启发车前15分钟提醒");

                        Log.e("发车前15分钟msg>>>", big.msg);
                        reminder3_off.setVisibility(View.GONE);
                        reminder3_no.setVisibility(View.VISIBLE);
                        AppData.NO_OFF3 = "1";
                        AppData.ScheduleTag = big.scheduleTag;
                        SetTags(big.scheduleTag);
                    } else if ((big.state.equals("1")) && (AppData.NO_OFF3.equals("1"))) {
                        Show(big.msg + ",关闭发车前15分钟提醒");
                        Log.e("发车前15分钟msg>>>", big.msg);
                        reminder3_no.setVisibility(View.GONE);
                        reminder3_off.setVisibility(View.VISIBLE);
                        AppData.NO_OFF3 = "0";
                    }
                }
            }
        });
    }


    /**
     * Any flag value other than "0" is drawn as enabled, so an unexpected value shows that
     * reminder switched on.
     */
    public void SetView() {
        if (AppData.NO_OFF1.equals("0")) {
            reminder1_no.setVisibility(View.GONE);
            reminder1_off.setVisibility(View.VISIBLE);
        } else {
            reminder1_off.setVisibility(View.GONE);
            reminder1_no.setVisibility(View.VISIBLE);
        }

        if (AppData.NO_OFF2.equals("0")) {
            reminder2_no.setVisibility(View.GONE);
            reminder2_off.setVisibility(View.VISIBLE);
        } else {
            reminder2_off.setVisibility(View.GONE);
            reminder2_no.setVisibility(View.VISIBLE);
        }

        if (AppData.NO_OFF3.equals("0")) {
            reminder3_no.setVisibility(View.GONE);
            reminder3_off.setVisibility(View.VISIBLE);
        } else {
            reminder3_off.setVisibility(View.GONE);
            reminder3_no.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds one tag of the form trainNo_date_station_scheduleTag, so train K12, formatted date D,
     * station S and tag T give "K12_D_S_T"; the last part comes from AppData.ScheduleTag, which
     * each caller sets from the same reply value just before calling.
     */
    public void SetTags(String SchedulingTag) {

        // Every "-" is removed from the month/day string of AppData.FCDateTime before
        // DateUtil.SetDateTime2 formats it for the tag.
        String strTmp = new String(DateUtil.getMonthAndDay3(AppData.FCDateTime)).replaceAll("-", "");//字符串去掉 “-”
        Log.e("strTmp 去掉“-”>>>", strTmp + "");

        // 标签格式：车次_日期_站点_标签
        Set<String> tags = new HashSet<>();
        tags.add(AppData.trainNo + "_" + DateUtil.SetDateTime2(strTmp) + "_" + AppData.CityStation + "_" + AppData.ScheduleTag);

        Log.e("ReminderSettings设置标签>>>", tags + "");


        // Without a bound trip nothing is sent to JPush, even though the caller has already
        // switched the reminder flag on.
        if (AppData.ysOno_bangding) {
            JPushInterface.setTags(context, tags, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    // Result code 0 is the success case; failures are only logged, so the reminder
                    // stays on even if the tag was not registered.
                    if (i == 0) {
                        Log.e("ReminderSettings", "  标签设置成功------" + s + set);
                    } else {
                        Log.e("ReminderSettings", "  标签设置失败------" + s + set);
                    }
                }
            });

        }

    }


    @Override
    public void onClick(View view) {
        // Each button requests the opposite of its current flag: "1" sends "0", and anything else
        // sends "1". The flag changes only in the response handler, so repeated taps before a
        // reply send the same request again.
        switch (view.getId()) {
            case R.id.reminder1_button:
                if (AppData.NO_OFF1.equals("1")) {
                    http1("0");
                } else {
                    http1("1");
                }
                break;
            case R.id.reminder2_button:
                if (AppData.NO_OFF2.equals("1")) {
                    http2("0");
                } else {
                    http2("1");
                }
                break;
            case R.id.reminder3_button:
                if (AppData.NO_OFF3.equals("1")) {
                    http3("0");
                } else {
                    http3("1");
                }
                break;
            default:
                break;
        }
    }


}
