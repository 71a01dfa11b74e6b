/*
 * Drives a password-reset screen through three chained network calls. The code button asks the
 * server to send an SMS code. The finish button checks the form and submits phone, code, new
 * password and device IMEI; if that succeeds, the activity logs straight in with the new password.
 * Login success fills the static AppData fields, queries unread-message state, refreshes other
 * screens through their static instances, and closes this activity and UserLogin's instance. Each
 * reply is parsed with Gson and branches on its state string, where "1" means success.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.model.ResetModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.StationFragment_Sousuo;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.TimeButton;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Reset extends BaseActivity implements View.OnClickListener {
    /**
     * reset_edit_queren_pass holds the new password and reset_edit_queren_pass2 its repeat; the
     * two must match before anything is sent.
     */
    private EditText reset_edit_yzm, reset_edit_pass, reset_edit_phone, reset_edit_queren_pass, reset_edit_queren_pass2;
    /**
     * Started with open() and DoTime() when a code is requested, and stopped with stop() when that
     * request fails or the server rejects it.
     */
    private TimeButton reset_huoqu_yzm;
    private RelativeLayout reset_denglu_zhuce;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.reset);
        context = this;
        setTitel("忘记密码");
        setLeftButton(R.drawable.back_black);
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
    }

    /**
     * Must run after BaseSetContentView so the findViewById lookups find the views of the reset
     * layout.
     */
    public void init() {
        reset_edit_phone = (EditText) findViewById(R.id.reset_edit_phone);
        reset_edit_queren_pass = (EditText) findViewById(R.id.reset_edit_queren_pass);
        reset_edit_yzm = (EditText) findViewById(R.id.reset_edit_yzm);
        reset_denglu_zhuce = (RelativeLayout) findViewById(R.id.reset_denglu_zhuce);
        reset_huoqu_yzm = (TimeButton) findViewById(R.id.reset_huoqu_yzm);
        reset_huoqu_yzm.setOnClickListener(this);
        reset_denglu_zhuce.setOnClickListener(this);
        reset_edit_queren_pass2=(EditText)findViewById(R.id.reset_edit_queren_pass2);
    }


    /**
     * Called only from the code button after the phone has passed its checks. On state "1" the
     * phone is kept in AppData.Phone; otherwise the countdown is stopped. Both branches show the
     * server message, and the "" + prefix turns a null message into the text "null" rather than
     * passing null.
     */
    public void ResetPassWord(final String phone) {
        AppApi.getInstance().ResetPassWord(phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                reset_huoqu_yzm.stop();
                Show("通讯错误");
            }

            @Override
            public void onResponse(String response) {
                Log.e("找回密码发送短信的response", response);
                PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                if (personModel.state.equals("1")) {
                    AppData.Phone = phone;
                    Show("" + personModel.msg);
                } else {
                    Show("" + personModel.msg);
                    reset_huoqu_yzm.stop();
                }
            }
        });

    }


    /**
     * Reached only from Setreset, which has already shown the progress indicator; both callbacks
     * hide it. newPassword is the trimmed plain text, and hashing happens later in http.
     */
    public void httpResetPassword(final String phone, String code, final String newPassword, final String IMEI) {
        Log.e("http方法>>>>>>>>>>>>>>", "发送请求");
        Log.e("phone" + phone, "IMEI" + IMEI);
        AppApi.getInstance().ResetPassword(phone, code, newPassword, IMEI, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Show("找回密码失败，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>>>>>>>>>>", response);
                ResetModel resetModel = new Gson().fromJson(response, ResetModel.class);
                if (resetModel.state.equals("1")) {
                    // The login request is asynchronous, so the progress indicator is hidden while
                    // the login is still pending.
                    http(phone, newPassword);
                    hidKprogress();
                } else {
                    Show(resetModel.msg);
                    hidKprogress();
                }

            }
        });
    }


    /**
     * Logs in with Sha1Util.shaEncrypt of the mobile number followed by the password; for example,
     * mobile "m" and password "p" are hashed as the string "mp". The same hash is stored in
     * AppData on success and on state "3".
     */
    public void http(final String mobile, final String password) {
        Log.e("登录>>>>>>>>>", "进入登录http");
        AppApi.getInstance().UserLogin(mobile, Sha1Util.shaEncrypt(mobile + password), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "登录失败,请检查网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                if (personModel.state.equals("1")) {
                    MobclickAgent.onProfileSignIn("" + mobile);
                    Show(personModel.msg);
                    Log.e("DevTag", response);
                    Log.e("DevLog", "你终于登录成功了！！！！");
                    Log.e("SetMyData", "" + personModel.user.phone);
                    AppData.SetMyData(personModel.user.phone, Sha1Util.shaEncrypt(mobile + password));
                    AppData.Uid = personModel.user.id + "";
                    AppData.NickName = personModel.user.username + "";
                    AppData.MyPhoto = personModel.user.headImg + "";
                    // A null schedules field sets the last SetMyLogin flag to false and skips the
                    // reminder flags and station count; otherwise the flag is true and those are
                    // copied from the user.
                    if (personModel.schedules == null) {
                        AppData.SetMyLogin(true, personModel.user.headImg, personModel.user.id, personModel.user.username,
                                personModel.user.phone, false);
                    } else {
                        AppData.SetMyLogin(true, personModel.user.headImg, personModel.user.id, personModel.user.username,
                                personModel.user.phone, true);
                        Log.e("AppData.FCDateTime", DateUtil.getStringDate_YMd(AppData.FCDateTime));
                        AppData.NO_OFF1 = personModel.user.dayRemind;
                        AppData.NO_OFF2 = personModel.user.hourRemind;
                        AppData.NO_OFF3 = personModel.user.minuteRemind;

                        Log.e("NO_OFF1>>>>>>>>", personModel.user.dayRemind);
                        Log.e("NO_OFF2>>>>>>>>", personModel.user.hourRemind);
                        Log.e("NO_OFF3>>>>>>>>", personModel.user.minuteRemind);
                        if (null != personModel.user.station) {
                            // zuji receives the comma count of the station string, not the names
                            // themselves.
                            AppData.zuji = QiPa(personModel.user.station);
                        }
                    }
                    // The unread-message query runs asynchronously. The following lines assume the
                    // static instances of PersonalFragment, Station_Fragment_Query_AddView and
                    // UserLogin exist, since they are dereferenced without checks. Finishing
                    // UserLogin and then this activity returns past both screens.
                    httpMessage();
                    PersonalFragment.personalFragment.setPerson();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    UserLogin.userLogin.finish();
                    Reset.this.finish();
                } else if (personModel.state.equals("3")) {
                    AppData.Phone = mobile;
                    AppData.Password = Sha1Util.shaEncrypt(mobile + password);
                    readyGo(UserLoginConfirm.class);

                } else {
                    Show(personModel.msg);
                }
            }
        });

    }

    ////是否有未读消息
    public void httpMessage() {

        // Depends on AppData.Uid having just been set by the login callback. Network errors are
        // ignored silently.
        AppApi.getInstance().MessageState(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                BigModel bigModel = new Gson().fromJson(response, BigModel.class);
                // Both "yes" and "no" are passed to SetDian, which sets the unread dot; any other
                // state or value only logs the message.
                if (bigModel.state.equals("1") && bigModel.information.equals("yes")) {
                    StationFragment_Sousuo.Sousuo.SetDian(bigModel.information);
                    Log.e("有无未读消息>>>>>>", bigModel.msg);

                } else if (bigModel.state.equals("1") && bigModel.information.equals("no")) {
                    StationFragment_Sousuo.Sousuo.SetDian(bigModel.information);
                    Log.e("有无未读消息>>>>>>", bigModel.msg);

                } else {
                    Log.e("有无未读消息>>>>>>", bigModel.msg);
                }


            }
        });

    }


    ////统计站点串中的逗号个数，作为zuji信息
    public String QiPa(String stationNameCodes) {

        // Counts commas as the length lost when they are removed. For example, "a,b,c" has length
        // 5, "abc" has length 3, and the result is "2"; an empty string gives "0". replaceAll
        // takes a regex, but a comma has no special meaning there.
        int fullLength = stationNameCodes.length();

        String withoutCommas = stationNameCodes.replaceAll(",", "");

        int strippedLength = withoutCommas.length();
        String s = fullLength - strippedLength + "";
        Log.e("逗号的长度是>>>>>>>", s);


        return s;
    }

    /**
     * Checks run in order and only the first failure is shown. The phone is only trimmed here; its
     * length was checked when the code was requested.
     */
    private void Setreset() {
        String Phone = reset_edit_phone.getText().toString().trim();
        String myPassword = reset_edit_queren_pass.getText().toString().trim();
        String yzm = reset_edit_yzm.getText().toString().trim();
        if (StringUtil.isEmpty(myPassword)) {
            Show("密码不能为空！请重新输入！");
        } else if (myPassword.length() < 6 || myPassword.length() > 12) {
            Show("密码长度不能少于6位大于12位！请重新输入！");
        } else if (StringUtil.isEmpty(yzm)) {
            Show("验证码不能为空！请重新输入！");
        }else  if(reset_edit_queren_pass2.getText().toString().equals("")) {
            Show(" 请输入确认密码！");
        }else if(!reset_edit_queren_pass.getText().toString().equals(reset_edit_queren_pass2.getText().toString())) {
            Show("两次密码输入不一致！");
        }else {
            // The progress indicator shown here is hidden by httpResetPassword's callbacks.
            showKProgress();
            httpResetPassword(Phone, yzm, myPassword, AppData.getIMEI(context));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_huoqu_yzm:
                // The phone must be non-empty and exactly 11 characters long; the length is
                // counted before trimming, and the trimmed text is sent.
                if (StringUtil.isEmpty(reset_edit_phone.getText().toString())) {
                    Show("请输入电话号码");
                } else if (11 != reset_edit_phone.getText().toString().length()) {
                    Show("请输入正确手机号！");
                } else {

                    reset_huoqu_yzm.open();
                    reset_huoqu_yzm.DoTime();
                    ResetPassWord(reset_edit_phone.getText().toString().trim());
                }
                break;
            case R.id.reset_denglu_zhuce://完成
                Setreset();
                break;

        }
    }
}
