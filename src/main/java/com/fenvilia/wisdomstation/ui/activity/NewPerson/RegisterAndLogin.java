/*
 * Finishes sign-up by taking a password, registering the phone number and code already held in
 * AppData, and then logging straight in. A tap on the button checks the password and calls http().
 * A successful registration reply chains into httpLogin() with the same hashed password. A
 * successful login fills AppData, refreshes the personal page and station list through their
 * static instances, binds the push alias to the user id and opens the home screen. The entered
 * password is kept in a field so both callbacks can reuse it after the click handler returns.
 */
package com.fenvilia.wisdomstation.ui.activity.NewPerson;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Set;

import okhttp3.Call;

/**
 * 注册，登录页面
 */

public class RegisterAndLogin extends BaseActivity implements View.OnClickListener {
    private EditText register_and_login_edit_pwd;
    private Button register_and_login_button;
    /**
     * Trimmed password from the last accepted click. The registration callback reads it later to
     * rebuild the same hash for the login request.
     */
    private String getEditPwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         /*
        初始化Activity
         */
        BaseSetContentView(R.layout.register_and_login);
        setTitel("设置密码");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        // Kept so the network callbacks and Toast calls, which run after this method returns, have
        // a Context to use.
        context = this;
        init();
    }

    /**
     * 初始化页面控件
     */
    public void init(){
        register_and_login_button = (Button) findViewById(R.id.register_and_login_button);
        register_and_login_button.setOnClickListener(this);
        register_and_login_edit_pwd = (EditText) findViewById(R.id.register_and_login_edit_pwd);

    }


    /**
     * 注册http请求
     */
    public void http(){
        LogUtil.e("注册发送的参数>>>","-" + AppData.Phone +
                "-" + AppData.SendCode + "-"+SystemUtil.getSystemModel());
        // The password is never sent as typed. It is SHA-1 hashed together with the phone number:
        // phone 13800000000 and password abc123 hash the text 13800000000abc123. So the same
        // password gives different hashes for different phones.
        AppApi.getInstance().zhuce(AppData.Phone,
                Sha1Util.shaEncrypt(AppData.Phone + getEditPwd),
                AppData.SendCode,
                AppData.getIMEI(context),
                SystemUtil.getSystemModel(),
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a transport failure only a message is shown and the progress
                        // indicator is hidden; no retry is made.
                        LogUtil.e("注册失败的问题",""+e);
                        Show("通讯错误！请稍后再试！");
                        hidKprogress();
                    }

                    @Override
                    public void onResponse(String response) {
                        PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                        LogUtil.e("注册返回的参数>>>>>>",response);
                        // Only state "1" counts as success, and any other value shows the server's
                        // msg. On success the progress indicator is left up, because httpLogin's
                        // callbacks hide it.
                        if( personModel.state.equals("1")){
                            Show(personModel.msg);
                            // The hash is recomputed from AppData.Phone and getEditPwd rather than
                            // passed along. It matches the registration hash as long as neither
                            // value has changed in between.
                            httpLogin(AppData.Phone,Sha1Util.shaEncrypt(AppData.Phone + getEditPwd));

                            //友盟账号ID统计
                            MobclickAgent.onProfileSignIn(""+AppData.Phone);
                        }else {
                            hidKprogress();
                            Show(personModel.msg);
                        }
                    }
                });
    }

    /**
     * 注册登录http
     * @param mobile
     * @param password
     */
    public void httpLogin(String mobile,final String password ){

        LogUtil.e("注册后直接登录","mobile"+mobile);
        // Posts the phone, the hashed password and the device IMEI as form fields directly through
        // OkHttpUtils rather than through AppApi.
        OkHttpUtils.post().url("https://203.0.113.1/user/login").addParams("phone",mobile)
                .addParams("password",password)
                .addParams("equipment",AppData.getIMEI(context))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Toast.makeText(context,"登录失败,请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so the indicator goes away whatever state the reply
                // carries.
                hidKprogress();
                PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                if(personModel.state.equals("1")){
                    Show(personModel.msg);
                    LogUtil.e("注册登录response>>>",response);
                    LogUtil.e("DevLog","你终于登录成功了！！！！");

                    //登录成功之后
                    AppData.Uid              = ""+personModel.user.id;
                    AppData.NickName         = ""+personModel.user.username;
                    AppData.MyPhoto          = ""+personModel.user.headImg;
                    AppData.IsLogin = true;
                            // Persists the phone and the hashed password. The final false given to
                            // SetMyLogin is the flag that ResetNewPwdActivity sets to true only
                            // when the login reply carries schedules.
                            AppData.SetMyData(personModel.user.phone, password);
                            AppData.SetMyLogin(true,
                                    personModel.user.headImg,
                                    personModel.user.id,
                                    personModel.user.username,
                                    personModel.user.phone,
                                    false);

                    // Both refreshes dereference static instances with no null check. They assume
                    // the personal fragment and the station view were created before login
                    // finishes.
                    PersonalFragment.personalFragment.setPerson();
                    // 城市站点列表刷新
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    //极光推送
                    JPushInterface.init(RegisterAndLogin.this);
                    LogUtil.e("JPush","isPushStopped:"+JPushInterface.isPushStopped(RegisterAndLogin.this));
                    if (JPushInterface.isPushStopped(RegisterAndLogin.this)) {
                        JPushInterface.resumePush(RegisterAndLogin.this);
                    }
                    JPushInterface.setAlias(RegisterAndLogin.this, personModel.user.id, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            // A result code of 0 means the alias was accepted; any other code is
                            // only logged.
                            if ( i==0 ){
                                LogUtil.e("DevLog","别名设置成功" + s );
                            }else {
                                LogUtil.e("DevLog","   设置别名失败------" +s + set);
                            }

                        }
                    });
                        // The home screen is opened and this activity finished, so Back does not
                        // return to the password screen.
                        context.startActivity(new Intent(context,HomeActivity.class));
                    finish();

                }else{
                    Show(personModel.msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.register_and_login_button:
                // 判断密码是否符合规则   发起网络请求
                getEditPwd = register_and_login_edit_pwd.getText().toString().trim();
                // Validation runs on the trimmed text. Empty input is rejected first, then any
                // length outside 6 to 12 characters. For example "  abc12 " becomes "abc12",
                // length 5, and is refused.
                if (StringUtil.isEmpty(getEditPwd)){
                    Show("密码不能为空！请重新输入！");
                    return;
                }
                if ( getEditPwd.length() < 6 ||  getEditPwd.length() > 12 ){
                    Show("密码长度不能少于6位大于12位！请重新输入！");
                    return;
                }
                http();
                break;
        }

    }
}
