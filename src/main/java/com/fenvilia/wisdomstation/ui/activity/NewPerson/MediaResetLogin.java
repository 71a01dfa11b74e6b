/*
 * Completes a third-party sign-in by binding a mobile number to the identity passed in the
 * launching Intent (openId, uid, nickname, avatar, gender, type). The time button requests an SMS
 * code through httpYZ and http, with buttonType blocking a second request while one is pending.
 * The login button validates the form, runs getUserMessage to fill the fields, hashes the password
 * and calls httpLogin. A state "1" reply is copied into AppData statics and persisted, the
 * personal and station screens are refreshed through their static instances, and both UserLogin
 * and this screen close.
 */
package com.fenvilia.wisdomstation.ui.activity.NewPerson;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.MediaResetLoginModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.ui.view.StationFragment_Sousuo;
import com.fenvilia.wisdomstation.ui.view.Station_Fragment_Query_AddView;
import com.fenvilia.wisdomstation.util.DateUtils;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.TimeButton;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MediaResetLogin extends BaseActivity{
    private Button media_reset_login_button;
    private EditText media_reset_login_button_phone_edit;
    private EditText media_reset_login_button_code;
    private EditText media_reset_login_button_pwd;
    private TimeButton media_reset_login_time_button;
    /**
     * True while a send-code request is pending. httpYZ sets it, and the success, failure and
     * error paths of http clear it.
     */
    private boolean buttonType;
    private String mUserPhoneNum;//手机号
    private String mUserYZM;//验证码
    private String mPassword;//密码
    private String mDSFOnlyID;//用户OpenId
    private String mDSFUid;
    private String mThirdPartyType;
    private String mUserNickName;//用户昵称
    private String mHeadFigureurl;//用户头像
    private String mGender;//性别
    private String mImei;//设备唯一标识
    private String mSex;
    private String mOpenid;
    private String mUserPWD;
    private String mUid;
    private String mNickname;
    private String mFigureurl;
    private String thirdPartyType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.media_reset_login);
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        setTitel(getIntent().getStringExtra("title"));
        // getUserMessage calls toString() on each of these extras, so if any is missing, tapping
        // login throws NullPointerException.
        mOpenid = getIntent().getStringExtra("openId");//其他登录openId
        mUid = getIntent().getStringExtra("uid");//其他登录Uid
        mNickname = getIntent().getStringExtra("nickname");//其他登录昵称
        mFigureurl = getIntent().getStringExtra("figureurl");//其他登录头像
        mSex = getIntent().getStringExtra("gender");//其他登录性别
        mThirdPartyType = getIntent().getStringExtra("thirdPartyType");
        context=this;
        init();
    }
    public  void init(){
        media_reset_login_time_button=(TimeButton)findViewById(R.id.media_reset_login_time_button);
        media_reset_login_button=(Button)findViewById(R.id.media_reset_login_button);
        media_reset_login_button_phone_edit=(EditText)findViewById(R.id.media_reset_login_button_phone_edit);
        media_reset_login_button_code=(EditText)findViewById(R.id.media_reset_login_button_code);
        media_reset_login_button_pwd=(EditText)findViewById(R.id.media_reset_login_button_pwd);

        //获取短信验证码
        media_reset_login_time_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (AppData.isPhone(media_reset_login_button_phone_edit.getText().toString())) {
                    // The countdown starts before httpYZ runs, so it starts even when httpYZ then
                    // refuses because a request is already pending.
                    media_reset_login_time_button.DoTime();
                    media_reset_login_time_button.open();
                    httpYZ();
                }
            }
        });
        //登录
        media_reset_login_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!AppData.isPhone(media_reset_login_button_phone_edit.getText().toString())){
                    Show("请输入正确手机号");
                } else if (StringUtil.isEmpty(media_reset_login_button_code.getText().toString())){
                    Show("请输入验证码");
                }else if (StringUtil.isEmpty(media_reset_login_button_pwd.getText().toString())||media_reset_login_button_pwd.getText().toString().length()<6||media_reset_login_button_pwd.getText().toString().length()>12){
                    Show("密码格式不正确");
                }else {
                    // Must run first, because it fills the fields that the hash and httpLogin
                    // read.
                    getUserMessage();
                    LogUtil.e("DATA======",mUserPhoneNum+"-"+mUserYZM+"-"+mSex+"-"+mDSFUid+"-"+mThirdPartyType+"-"+mUserNickName+"-"+mHeadFigureurl+"-"+mGender+"-"+mImei);
                    // The value sent as password is Sha1Util.shaEncrypt of the trimmed phone
                    // number followed directly by the trimmed password. For example, phone P and
                    // password abc123 hash the string "Pabc123".
                    mPassword=Sha1Util.shaEncrypt(mUserPhoneNum+mUserPWD);
                    httpLogin();
                }
            }
        });
    }
    public void httpLogin(){
        // Sends thirdPartyType, filled by getUserMessage, along with the device model from
        // SystemUtil. On error the callback only logs and shows a network toast.
        AppApi.getInstance().thirdPartyLogin(mUserPhoneNum,mUserYZM,mPassword,mDSFUid,thirdPartyType,mUserNickName,mHeadFigureurl,mGender,mImei, SystemUtil.getSystemModel(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("登录失败原因",e+"");
                LogUtil.e("EEEEEEEEEEEEEEEEEEEEEEEE",mUserPhoneNum+"-"+mUserYZM+"-"
                        +mDSFUid+"-"+mThirdPartyType+"-"+mUserNickName+"-"
                        +mHeadFigureurl+"-"+mGender+"-"+mImei);
                Toast.makeText(context,"登录失败,请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("HHHHHHHHHHHHHHHHHHHHHHH",response);
                hidKprogress();
                // The reply is parsed as JSON with Gson. Any state other than "1" just shows the
                // server message.
                MediaResetLoginModel model = new Gson().fromJson(response,MediaResetLoginModel.class);
                if (model.state.equals("1")) {
                    Show(model.msg);
                    LogUtil.e("注册登录response>>>", response);
                    LogUtil.e("Chengjiahang", "你终于登录成功了！！！！");
                    AppData.IsLogin = true;
                    AppData.Uid=model.user.id+"";
                    AppData.NickName=model.user.username+"";
                    AppData.MyPhoto=model.user.headImg+"";
                    AppData.Nmae=model.user.name+"";
                    AppData.Sex=model.user.sex;
                    String birthday=model.user.birthday;
                    // An empty birthday is stored as an empty string. Otherwise it goes through
                    // DateUtils.toDate before being stored.
                    if(StringUtil.isEmpty(birthday)){
                        AppData.Birthday="";
                    }else{
                        String date= DateUtils.toDate(birthday);
                        AppData.Birthday=date;
                    }

                    // These three calls persist the login data. SetMyZiLiao reads AppData.Sex and
                    // AppData.Birthday, so it must come after the assignments above.
                    AppData.SetMyData(model.user.phone, model.user.password);
                    AppData.SetMyLogin(true, model.user.headImg, model.user.id + "", model.user.username, model.user.phone, false);
                    AppData.SetMyZiLiao(true, model.user.name, AppData.Sex, AppData.Birthday, false);
                    // These static instances are dereferenced directly, so the personal fragment,
                    // the station query view and the UserLogin screen must already exist when
                    // login succeeds.
                    PersonalFragment.personalFragment.setPerson();
                    Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                    UserLogin.userLogin.finish();//登录主界面
                    finish();
                } else {
                    Show(model.msg);
                }
            }
        });
    }
    /**
     * Asks the server whether AppData.Uid has unread messages. With state "1", an information
     * value of "yes" or "no" is passed to the search view's SetDian; any other reply is only
     * logged, and errors are ignored.
     */
    public void httpMessage(){
        AppApi.getInstance().MessageState(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                BigModel model = new Gson().fromJson(response, BigModel.class);
                if (model.state.equals("1")&&model.information.equals("yes")) {
                    StationFragment_Sousuo.Sousuo.SetDian(model.information);
                    Log.e("有无未读消息>>>>>>", model.msg);
                } else if (model.state.equals("1")&&model.information.equals("no")) {
                    StationFragment_Sousuo.Sousuo.SetDian(model.information);
                    Log.e("有无未读消息>>>>>>", model.msg);
                } else{
                    Log.e("有无未读消息>>>>>>", model.msg);
                }
            }
        });
    }
    /**
     * Copies the trimmed form fields and the Intent's third-party values into the fields httpLogin
     * sends, and reads the device identifier through AppData.getIMEI.
     */
    private void getUserMessage() {
        mUserPhoneNum = media_reset_login_button_phone_edit.getText().toString().trim();
        mUserYZM = media_reset_login_button_code.getText().toString().trim();
        mUserPWD = media_reset_login_button_pwd.getText().toString().trim();
        mDSFOnlyID = mOpenid.toString();
        mDSFUid=mUid.toString();
        thirdPartyType=mThirdPartyType.toString();
        mUserNickName = mNickname.toString();
        mHeadFigureurl = mFigureurl.toString();//头像
        mGender = mSex.toString();
        mImei = AppData.getIMEI(context);
    }
    public void httpYZ(){
        // Rechecks both the number and the pending flag. If either test fails, a toast asks for a
        // correct number, even when the real cause is a pending request.
        if (AppData.isPhone(media_reset_login_button_phone_edit.getText().toString()) && !buttonType) {
            buttonType = true;
            showKProgress();
            http(media_reset_login_button_phone_edit.getText().toString());
        } else {
            Show("请输入正确电话号码!");
        }
    }
    /**
     * Requests an SMS code for the number. On state "1" it stores the number in AppData.Phone and
     * shows the server message without leaving the screen, and each callback hides the progress
     * indicator shown by httpYZ.
     */
    public void http(final String mobile){
        AppApi.getInstance().thirdPartySendCode(mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("您的网速在史前时代");
                buttonType = false;
                hidKprogress();
            }
            @Override
            public void onResponse(String response) {
                LogUtil.e("验证码>>>>>>onSuccess：", response);
                MediaResetLoginModel model = new Gson().fromJson(response, MediaResetLoginModel.class);
                if (model.state.equals("1")) {
                    AppData.Phone = mobile;
                    Show(model.msg+"");
                    buttonType = false;
                } else if (!model.state.equals("1")) {
                    //失败
                    Show(""+model.msg);
                    buttonType = false;
                } else {
                    Show("未知状态: " + response);
                }
                hidKprogress();
            }
        });
    }
    /**
     * Counts the commas in text by comparing its length before and after removing them, then logs
     * the count and returns it as a string. For example, "a,b,,c" has length 6 and the stripped
     * "abc" has length 3, so it returns "3". A null text throws NullPointerException.
     */
    public String QiPa(String text){
        int totalLength = text.length();
        String stripped = text.replaceAll(",","");
        int strippedLength = stripped.length();
        String commaCount = ""+(totalLength-strippedLength);
        Log.e("逗号的长度是>>>>>>>",commaCount);
        return commaCount;
    }
}
