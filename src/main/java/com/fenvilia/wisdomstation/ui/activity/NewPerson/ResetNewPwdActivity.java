/*
 * Last step of password recovery: sets a new password for the phone and code kept in AppData, then
 * logs the user in with it. The click listener checks the length and calls httpResetPassword(),
 * and a reply with state "1" chains into http(). On a login success, http() copies the profile,
 * counters and reminder settings into AppData, refreshes the personal page and station list, and
 * closes both the login screen and this one. A login reply with state "5" sends the user to
 * UserLoginConfirm with the credentials kept in AppData. QiPa counts commas, and SetTags builds a
 * push tag from trip data.
 */
package com.fenvilia.wisdomstation.ui.activity.NewPerson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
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
import com.fenvilia.wisdomstation.model.ResetModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLoginConfirm;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

/**
 * 重新设置密码
 */

public class ResetNewPwdActivity extends BaseActivity {

    private EditText reset_new_pwd_activity_edit_pwd;
    private Button reset_new_pwd_activity_login_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.reset_new_pwd_activity);
        setTitel("重新设置密码");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        context = this;
        init();
    }
    public void init(){
        reset_new_pwd_activity_edit_pwd = (EditText) findViewById(R.id.reset_new_pwd_activity_edit_pwd);
        reset_new_pwd_activity_login_button = (Button) findViewById(R.id.reset_new_pwd_activity_login_button);
        reset_new_pwd_activity_login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not trimmed, so spaces count toward the 6 to 12 character limit; "
                // abc12" has length 6 and is accepted.
                if ( StringUtil.isEmpty(reset_new_pwd_activity_edit_pwd.getText().toString())){
                    Show("请输入新密码");
                    return;
                }
                if ( reset_new_pwd_activity_edit_pwd.getText().toString().length() < 6 ||
                        reset_new_pwd_activity_edit_pwd.getText().toString().length() > 12){
                    Show("密码格式不正确，请设置6-12位密码");
                    return;
                }

                // Sha1 结果未被使用，请求中发送的是原始新密码
                String shaEncryptLogin = Sha1Util.shaEncrypt(AppData.Phone+reset_new_pwd_activity_edit_pwd.getText().toString());
                // 发起网络请求
                httpResetPassword(AppData.Phone,AppData.SendCode,reset_new_pwd_activity_edit_pwd.getText().toString(), AppData.getIMEI(context));
            }
        });
    }

    /**
     * 重置密码
     * @param phone
     * @param code
     * @param newPassword
     */
    public void httpResetPassword(final String phone, String code, final String newPassword, String IMEI){
        LogUtil.e("http方法>>>>>>>>>>>>>>","发送请求");
        LogUtil.e("phone"+phone+"  code:"+code,"   IMEI:"+IMEI);
        AppApi.getInstance().ResetPassword( phone, code, newPassword, IMEI, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Show("找回密码失败，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("response>>>>>>>>>>>>>>",response);
                ResetModel resetModel = new Gson().fromJson(response,ResetModel.class);
                // On success the login request is started and the indicator hidden at once,
                // without waiting for the login reply. The login callbacks do not touch the
                // indicator.
                if ( resetModel.state.equals("1")){
                    http(phone,newPassword);
                    hidKprogress();
                }else {
                    Show(resetModel.msg);
                    hidKprogress();
                }
            }
        });

    }
    /**
     * 登录网络请求
     * @param mobile  登录手机号
     * @param password 登陆密码。
     */
    public void http(final String mobile, final String password){
        LogUtil.e("登录>>>>>>>>>","进入登录http");
        AppApi.getInstance().UserLogin(mobile, password, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A login failure only shows a toast. The reset request has already succeeded on
                // the server by this point.
                Toast.makeText(context,"登录失败,请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("找回密码response",response);
                PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                if(personModel.state.equals("1")){
                    //友盟账号ID统计
                    MobclickAgent.onProfileSignIn(""+mobile);
                    Show(personModel.msg);
                    Log.e("DevLog",response);
                    Log.e("UserLogin","你终于登录成功了！！！！");
                    Log.e("登录SetMyData","mobile"+mobile);
                    // Stores the password exactly as passed in, which on this path is the new
                    // password as typed.
                    AppData.SetMyData(personModel.user.phone, password);
                    AppData.Uid              = ""+personModel.user.id;
                    Log.e("我的AppData.Uid",AppData.Uid);
                    AppData.NickName         = ""+personModel.user.username;
                    Log.e("我的AppData.NickName",AppData.NickName);
                    AppData.MyPhoto          = ""+personModel.user.headImg;


                    //用户资料
                    AppData.Nmae  =""+personModel.user.name;
                    int sex  = personModel.user.sex;
                    AppData.Sex = sex;
                    //判断是否有生日存在
                    String str = personModel.user.birthday;
                    Log.e("我的birthday",""+str);
                    // Sends action update_trip_data with TripType "3" through the app-wide
                    // broadcast, separately from the local broadcast sent at the end.
                    Intent home2TripIntent = new Intent();
                    home2TripIntent.putExtra("TripType", "3");
                    home2TripIntent.setAction("update_trip_data");
                    context.sendBroadcast(home2TripIntent);
                    if (StringUtil.isEmpty(str)){
                        AppData.Birthday = "";
                    }else {
                        AppData.Birthday = str;
                    }

                    AppData.mileageCount = personModel.mileageCount;
                    AppData.scheduleCount = personModel.scheduleCount;

                    // Whether schedules is null decides the last flag given to SetMyLogin. Only a
                    // reply with schedules copies the day, hour and minute reminder settings into
                    // NO_OFF1 to NO_OFF3. Profile data is saved the same way in both cases.
                    if(personModel.schedules == null){
                        //登录成功之后
                        AppData.SetMyLogin(true,
                                personModel.user.headImg,
                                personModel.user.id,
                                personModel.user.username,
                                personModel.user.phone,
                                false);

                        AppData.SetMyZiLiao(true,
                                personModel.user.name,AppData.Sex,AppData.Birthday,false);
                    }else {
                        //登录成功之后
                        AppData.SetMyLogin(true,
                                personModel.user.headImg,
                                personModel.user.id,
                                personModel.user.username,
                                personModel.user.phone,
                                true);
                        AppData.SetMyZiLiao(true,
                                personModel.user.name,AppData.Sex,AppData.Birthday,false);

                        AppData.NO_OFF1 = personModel.user.dayRemind;
                        AppData.NO_OFF2 = personModel.user.hourRemind;
                        AppData.NO_OFF3 = personModel.user.minuteRemind;
                        Log.e("NO_OFF1>>>>>>>>",personModel.user.dayRemind);
                        Log.e("NO_OFF2>>>>>>>>",personModel.user.hourRemind);
                        Log.e("NO_OFF3>>>>>>>>",personModel.user.minuteRemind);
                    }
                    httpMessage();
                    // These calls dereference static instances without null checks. The personal
                    // fragment, the station view and the UserLogin screen must all exist when
                    // login succeeds.
                    PersonalFragment.personalFragment.setPerson();
                    // 城市站点列表刷新
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();

                    // 结束登录页面
                    UserLogin.userLogin.finish();
                    finish();

                }else if(personModel.state.equals("5")){
                    AppData.IsLogin = false;
                    AppData.Phone = mobile;
                    AppData.Password = password;
                    readyGo(UserLoginConfirm.class);
                }
                else{
                    AppData.IsLogin = false;
                    Show(personModel.msg);
                }

                // Runs after whichever state branch was taken, but not from onError.
                Intent messageLoginIntent = new Intent("android.intent.action.SET_STATION_VIEW");
                LocalBroadcastManager.getInstance(context).sendBroadcast(messageLoginIntent);
            }
        });
    }

    public void httpMessage(){
    }

    /**
     * 计算逗号的长度
     * @param str
     */
    public String QiPa(String str) {
        // Counts commas by comparing lengths before and after removing them. "a,b,,c" has 6
        // characters and "abc" has 3, so the result is the text "3". A null argument throws.
        int a=str.length();
        str = str.replaceAll(",","");
        int b=str.length();

        String s = "" + (a - b);
        LogUtil.e("逗号的长度是>>>>>>>",s);

        return s;
    }

    /**
     * 设置标签
     */
    public void SetTags(){
        // Builds one tag from four parts joined by underscores: the train number, the date from
        // FCDateTime with hyphens removed and reformatted, the city station and the schedule tag.
        String strTmp = new String(DateUtil.getMonthAndDay3( AppData.FCDateTime));
        strTmp=strTmp.replaceAll("-","");
        LogUtil.e("strTmp 去掉“-”>>>", "" + strTmp);
        Set<String> tagSet = new HashSet<String>();
        tagSet.add(AppData.trainNo + "_" +
                DateUtil.SetDateTime2(strTmp) + "_" +
                AppData.CityStation  + "_" +
                AppData.ScheduleTag);
        LogUtil.e("ReminderSettings设置标签>>>", "" + tagSet);
        // Tags are sent to JPush only when AppData.ysOno_bangding is true; otherwise the set is
        // built and logged but nothing is sent.
        if ( AppData.ysOno_bangding ){
            JPushInterface.setTags(context, tagSet, new TagAliasCallback() {

                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    // Result code 0 means success; any other code is only logged along with the
                    // tag set.
                    if ( i==0 ){
                        LogUtil.e("ReminderSettings",   "  标签设置成功" +
                                "------"+s + set);
                    } else {
                        LogUtil.e("ReminderSettings",    "  标签设置失败" +
                                "------" +s +set );
                    }
                }
            });
        }

    }
}
