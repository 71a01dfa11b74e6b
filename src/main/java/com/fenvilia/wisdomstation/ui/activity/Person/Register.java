/*
 * Drives phone-number registration: one button asks the server to send a verification code, and a
 * second button validates the form, registers the account and, on success, logs in at once with
 * the same credentials. The calls run register() → httpZC → httpDL, with the progress dialog shown
 * in register() and hidden at whichever step ends the chain. A successful login writes the user
 * into the static AppData fields, refreshes two other screens through their static instances,
 * binds the JPush alias to the user id and closes both this screen and the login screen. Every
 * server reply is parsed as PersonModel, and state "1" is treated as success.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.OkHttpClientManager_two;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.TimeButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Set;

import okhttp3.Call;

/**
 * 用户注册
 */
public class Register extends BaseActivity implements View.OnClickListener {
    public Context context;
    private EditText registr_edit_password2, registr_edit_password, registr_edit_phone, registr_edit_yzm;
    private RelativeLayout register_denglu_zhuce;
    /**
     * Countdown button that both triggers code sending and blocks repeated taps while its timer
     * runs; httpYZM stops it early when the code request fails.
     */
    public TimeButton timeButton;//获取验证码
    public UserLogin userlogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.register);
        context = this;
        setTitel("用户注册");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
    }

    /**
     * Must run after BaseSetContentView in onCreate, because findViewById searches that layout;
     * both clickable views are routed to onClick.
     */
    public void init() {
        registr_edit_password2 = (EditText) findViewById(R.id.registr_edit_password2);
        registr_edit_password = (EditText) findViewById(R.id.registr_edit_password);
        registr_edit_phone = (EditText) findViewById(R.id.registr_edit_phone);
        registr_edit_yzm = (EditText) findViewById(R.id.registr_edit_yzm);
        timeButton = (TimeButton) findViewById(R.id.registr_huoqu_yzm);
        register_denglu_zhuce = (RelativeLayout) findViewById(R.id.register_denglu_zhuce);
        timeButton.setOnClickListener(this);
        register_denglu_zhuce.setOnClickListener(this);
    }


    /**
     * 获取验证码
     */
    private void sendRegistCode() {
        String mobile = registr_edit_phone.getText().toString().trim();
        if (!StringUtil.isPhone(mobile)) {
            Show("手机号错误！请重新输入！");
        } else if (mobile.length() != 11) {
            Show("请输入正确手机号！");
        } else {
            // The countdown starts before the request is sent, so the button locks immediately;
            // httpYZM stops it again on a failed state or a network error.
            timeButton.open();
            timeButton.DoTime();
            httpYZM(mobile);
        }

    }

    public void httpYZM(String mobile) {
        Log.e("验证码>>>>>>", "进入http");
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", "" + mobile);

        // GET request whose only parameter is the phone; the reply's msg is shown to the user
        // whatever its state.
        OkHttpClientManager_two.getAsyn("http://203.0.113.10/code/sendCode", params, new ResultCallback<Response>(context) {

            @Override
            public String onSuccess(String result) {
                LogUtil.e("验证码>>>>>>onSuccess：", result);
                PersonModel mode = new Gson().fromJson(result, PersonModel.class);
                if (mode.state.equals("1")) {
                    Show("" + mode.msg);
                } else if (!mode.state.equals("1")) {
                    Show("" + mode.msg);
                    timeButton.stop();
                } else {
                    Show("未知状态: " + result);
                    timeButton.stop();
                }
                return result;
            }

            @Override
            public void onError(Request request, Exception e) {
                Show("网络请求失败,请检查网络");
                timeButton.stop();
            }

            @Override
            public void onError(String errorCode) {
                Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Sends the phone, the value Sha1Util.shaEncrypt returns for the phone followed by the
     * password (phone P with password W gives the input string PW), the code, the device IMEI and
     * the system model.
     */
    public void httpZC(final String phone, final String password, String code) {
        Log.e("注册发送的参数>>>", "-"+phone+"-"+code+"-"+AppData.Token + "-"+SystemUtil.getSystemModel());
        AppApi.getInstance().zhuce(phone, Sha1Util.shaEncrypt(phone + password), code, AppData.getIMEI(context) ,SystemUtil.getSystemModel(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误！请稍后再试！！");
                hidKprogress();
            }

            @Override
            public void onResponse(String response) {
                PersonModel mode = new Gson().fromJson(response, PersonModel.class);
                Log.e("注册返回的参数>>>>>>", response);

                // On success AppData.Password keeps the plain password, while httpDL receives the
                // same hashed value sent at registration; the progress dialog stays up until
                // httpDL's reply or error hides it.
                if (mode.state.equals("1")) {
                    Show(mode.msg);
                    AppData.Phone = phone;
                    AppData.Password = password;
                    httpDL(phone, Sha1Util.shaEncrypt(phone + password));
                    MobclickAgent.onProfileSignIn("" + phone);
                } else {
                    // Failure ends the chain here, so the dialog is hidden before the server's
                    // message is shown.
                    hidKprogress();
                    Show(mode.msg);
                }
            }
        });
    }

    /**
     * Expects a password that is already hashed, as httpZC passes it; it posts the phone, that
     * value and the IMEI, and both callbacks hide the progress dialog first so the chain started
     * in register() ends here.
     */
    public void httpDL(String mobile, String password) {
        Log.e("登录", "mobile" + mobile + "mobile" + mobile);
        OkHttpUtils.post().url("https://203.0.113.10/user/login").addParams("phone", "" + mobile).addParams("password", password).addParams("equipment", AppData.getIMEI(context))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Toast.makeText(context, "登录失败,请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                hidKprogress();
                PersonModel mode = new Gson().fromJson(response, PersonModel.class);
                // States "0" and "2" only show the server message and keep the user on this
                // screen.
                if (mode.state.equals("0")) {
                    Show(mode.msg);
                } else if (mode.state .equals ("2")) {
                    Show(mode.msg);
                } else if (mode.state.equals("1")) {
                    Show(mode.msg);
                    Log.e("tst", response);
                    Log.e("tester", "你终于登录成功了！！！！");
                    AppData.Uid = "" + mode.user.id;
                    AppData.NickName = "" + mode.user.username;
                    AppData.MyPhoto = "" + mode.user.headImg;
                    // SetMyData receives the hashed password passed into this method, not the
                    // plain one that httpZC stored in AppData.Password.
                    AppData.SetMyData(mode.user.phone, password);
                    AppData.SetMyLogin(true, mode.user.headImg,
                            mode.user.id, mode.user.username, mode.user.phone,
                            false);


                    // These calls go through static instances held by PersonalFragment and
                    // Station_Fragment_Query_AddView, so both must have been created before a
                    // login succeeds here.
                    PersonalFragment.personalFragment.setPerson();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    // JPush is initialised, and resumed if stopped, before setAlias binds the new
                    // user id; result code 0 is the case logged as success.
                    JPushInterface.init(Register.this);
                    Log.e("JPush", "isPushStopped:" + JPushInterface.isPushStopped(Register.this));
                    if (JPushInterface.isPushStopped(Register.this)) {
                        JPushInterface.resumePush(Register.this);
                    }
                    JPushInterface.setAlias(Register.this, mode.user.id, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            if (i == 0) {
                                Log.e("TST", "别名设置成功" + s);
                            } else {
                                Log.e("TST", "   设置别名失败------" + s + set);
                            }
                        }
                    });
                    // Closes this screen and also the login screen through its static instance.
                    Register.this.finish();
                    UserLogin.userLogin.finish();
                }
            }
        });
    }

    public void register() {//注册方法
        String mobile = registr_edit_phone.getText().toString().trim();
        String pwd = registr_edit_password.getText().toString().trim();
        String yzm = registr_edit_yzm.getText().toString().trim();
        // Checks run in order: phone, non-empty password, length 6 to 12 inclusive, code,
        // confirmation present, confirmation equal; only the first failing check is reported, so a
        // 5-character password shows the length message even if the code is empty.
        if (!StringUtil.isPhone(mobile)) {
            Show("手机号错误！请重新输入！");
        } else if (StringUtil.isEmpty(pwd)) {
            Show("密码不能为空！请重新输入！");
        } else if (pwd.length() >= 6 && pwd.length() <= 12) {
            if (StringUtil.isEmpty(yzm)) {
                Show("验证码不能为空！请重新输入！");
            } else if (registr_edit_password2.getText().toString().equals("")
                    || registr_edit_password2.getText().toString() == null) {
                Show(" 请确认密码！");
            } else if (!(registr_edit_password.getText().toString()).equals(registr_edit_password2.getText().toString())) {
                Show("两次密码输入不一致！");
            } else {
                // The dialog shown here is hidden by httpZC on failure, or otherwise by httpDL.
                showKProgress();
                httpZC(mobile, pwd, yzm);

            }
        } else {
            Show("密码长度不能少于6位大于12位！请重新输入！");
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id; any other view is ignored.
        switch (view.getId()) {
            case R.id.registr_huoqu_yzm:
                Log.e(">>>>>>>>>>>>", "time_button");
                sendRegistCode();
                break;
            case R.id.register_denglu_zhuce:
                Log.e(">>>>>>>>>>>>>", "注册并登录Button");
                register();
                break;
            default:
                break;
        }
    }
}
