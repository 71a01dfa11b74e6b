/*
 * Runs the second login step, which verifies the user with a text-message code sent to the phone
 * number held in AppData.Phone. Tapping the code button starts the TimeButton countdown and asks
 * the server for a code. Tapping confirm with a non-empty code sends phone, code, a fixed "2" and
 * the device IMEI. A response whose state is "1" is copied into AppData's static fields, calls
 * setPerson and reFreshList on two static screen instances, and registers a JPush alias. It then
 * finishes both this screen and the one held in UserLogin.userLogin.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.model.UserLoginConfirmModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.TimeButton;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Set;

import okhttp3.Call;

/**
 * Takes the phone number only from AppData.Phone, so that value must be set before this screen
 * opens; a successful login also calls finish on UserLogin.userLogin, which must then be non-null.
 */
public class UserLoginConfirm extends BaseActivity implements View.OnClickListener {
    private TimeButton user_login_confirm_yzm;
    private EditText user_login_confirm_edit;
    private Button user_login_confirm_button;
    private TextView user_login_confirm_phone;
    /**
     * Filled with the trimmed code field text each time a code-request response arrives.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.user_login_confirm);
        // Assigned before GetImei, whose granted branch passes context to AppData.getIMEI, and
        // before any request callback uses it.
        context = this;
        setTitel("登录验证");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
        GetImei();

    }

    public void init() {
        user_login_confirm_edit = (EditText) findViewById(R.id.user_login_confirm_edit);
        user_login_confirm_yzm = (TimeButton) findViewById(R.id.user_login_confirm_yzm);
        user_login_confirm_button = (Button) findViewById(R.id.user_login_confirm_button);
        user_login_confirm_phone = (TextView) findViewById(R.id.user_login_confirm_phone);
        user_login_confirm_phone.setText(AppData.Phone);

        user_login_confirm_yzm.setOnClickListener(this);
        user_login_confirm_button.setOnClickListener(this);
    }

    /**
     * Requests a code for mobile; onClick has already started the countdown, so every failure path
     * below stops it and only a state of "1" leaves it running.
     */
    public void httpYZM(final String mobile) {
        AppApi.getInstance().UserLoginYZM(mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("获取失败的原因", "" + e);
                user_login_confirm_yzm.stop();
                Show("获取验证码失败，请检查网络");
            }

            @Override
            public void onResponse(String s) {
                Log.e("response", s);
                code = user_login_confirm_edit.getText().toString().trim();
                UserLoginConfirmModel yzm = new Gson().fromJson(s, UserLoginConfirmModel.class);
                if (yzm.state.equals("1")) {
                    Show(yzm.msg);
                } else {
                    user_login_confirm_yzm.stop();
                    Show(yzm.msg);
                }
            }
        });
    }

    /**
     * Sends mobile, the trimmed code text, the literal "2" and the IMEI read through
     * AppData.getIMEI(context); the callbacks only show messages unless state is "1".
     */
    public void httpYZYH(final String mobile, final String password) {
        Log.e("验证码验证用户并登录", "" + mobile + "  " + user_login_confirm_edit.getText().toString().trim() + "  " + AppData.Token);
        AppApi.getInstance().UserLoginYZMYZYH(mobile, user_login_confirm_edit.getText().toString().trim(), "2", AppData.getIMEI(context), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("登录失败的原因", "" + e);
                Toast.makeText(context, "登录失败,请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                Log.e("response", s);
                PersonModel personModel = new Gson().fromJson(s, PersonModel.class);
                if (personModel.state.equals("1")) {
                    Show(personModel.msg);
                    Log.e("wl", s);
                    Log.e("Wanglin","你终于登录成功了！！！！");
                    // Stores the phone number returned by the server together with the password
                    // already in AppData.Password.
                    AppData.SetMyData(personModel.user.phone, AppData.Password);
                    AppData.Uid = "" + personModel.user.id;
                    AppData.NickName = "" + personModel.user.username;
                    AppData.MyPhoto = "" + personModel.user.headImg;
                    // A null schedules list picks false as SetMyLogin's last argument and skips
                    // the reminder, footprint and score copies; otherwise those are taken from the
                    // user object.
                    if (personModel.schedules == null) {
                        AppData.SetMyLogin(true, personModel.user.headImg, personModel.user.id, personModel.user.username, personModel.user.phone, false);
                    } else {
                        AppData.SetMyLogin(true, personModel.user.headImg, personModel.user.id, personModel.user.username, personModel.user.phone, true);
                        AppData.NO_OFF1 = personModel.user.dayRemind;
                        AppData.NO_OFF2 = personModel.user.hourRemind;
                        AppData.NO_OFF3 = personModel.user.minuteRemind;

                        Log.e("NO_OFF1>>>>>>>>", personModel.user.dayRemind);
                        Log.e("NO_OFF2>>>>>>>>", personModel.user.hourRemind);
                        Log.e("NO_OFF3>>>>>>>>", personModel.user.minuteRemind);
                        Log.e("重新登录里是不是空的>>>", "" + personModel.user.station);
                        Log.e("重新登录里是不是空的>>>", "" + personModel.user.score);

                        // The null check keeps QiPa from receiving null; zuji then holds the comma
                        // count of station, e.g. "a,b,c" gives "2".
                        if (personModel.user.station != null) {
                            AppData.zuji = QiPa(personModel.user.station);
                        }
                        AppData.jifen = "" + personModel.user.score;
                    }
                    // Empty, so no message request is made here.
                    httpMessage();
                    // Both calls go through static instances, which must already exist when a
                    // login succeeds.
                    PersonalFragment.personalFragment.setPerson();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    //极光推送设置别名
                    //初始化当前手机的极光推送
                    JPushInterface.init(UserLoginConfirm.this);
                    //检查极光推送是否停止？
                    Log.e("JPush", "isPushStopped:" + JPushInterface.isPushStopped(UserLoginConfirm.this));
                    // Push is resumed if it was stopped, before the alias is set.
                    if (JPushInterface.isPushStopped(UserLoginConfirm.this)) {
                        JPushInterface.resumePush(UserLoginConfirm.this);
                    }

                    //设置给当前手机设置别名，帐号+别名。
                    JPushInterface.setAlias(UserLoginConfirm.this, personModel.user.id, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            if (i == 0) {
                                Log.e("WL", "别名设置成功" + s + "");
                            } else {
                                Log.e("WL", "   设置别名失败" + "------" + s + set);
                            }
                        }
                    });
                    // Closes the earlier login screen first, then this one, so the user returns
                    // past both.
                    UserLogin.userLogin.finish();
                    UserLoginConfirm.this.finish();
                } else {
                    Show(personModel.msg);
                    Log.e("哈哈哈", personModel.msg);
                }
            }
        });
    }

    public void httpMessage() {

    }

    /**
     * Counts commas by length difference: "1,2,3" has length 5, becomes "123" with length 3, and 5
     * - 3 gives "2". An empty or comma-free string gives "0".
     */
    public String QiPa(String str) {
        int i1 = str.length();
        str = str.replaceAll(",", "");
        int i2 = str.length();
        String ii = i1 - i2 + "";

        Log.e("逗号的长度是>>>>>>>", ii);
        return ii;
    }

    //获取IMEI，未授权时先申请权限
    public void GetImei() {
        // Request code 1 here must match the check in onRequestPermissionsResult; when the
        // permission is already granted, Token is set at once instead.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            AppData.Token = AppData.getIMEI(context);
            Log.e("Token", AppData.Token);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only one permission is requested, so index 0 holds its result; if it is refused,
            // both remaining branches only log and Token keeps its old value.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("imei", "请求后授予权限！");
                AppData.Token = AppData.getIMEI(context);
                Log.e("Token", AppData.Token);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e("imei", "请求后不授予权限！");
            } else {
                Log.e("imei", "请求后不授予权限！");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_login_confirm_yzm:
                // The countdown is started before the request so it runs while the server replies;
                // an empty phone number sends no request.
                if (!StringUtil.isEmpty(AppData.Phone)) {
                    user_login_confirm_yzm.open();
                    user_login_confirm_yzm.DoTime();
                    httpYZM(AppData.Phone);
                } else {
                    Show("手机号不能为空！");
                }
                break;
            case R.id.user_login_confirm_button:
                // Only a non-empty trimmed code triggers the login request.
                if (!StringUtil.isEmpty(user_login_confirm_edit.getText().toString().trim())) {
                    httpYZYH(AppData.Phone, AppData.Password);
                } else {
                    Show("验证码不能为空！");
                }
                break;
        }
    }
}
