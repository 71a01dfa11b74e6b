/*
 * Shows a phone, verification-code and password form that completes a login begun through a third
 * party, whose openId, uid, nickname, avatar URL, gender and type arrive as intent extras. The
 * code button checks the number, starts the TimeButton and asks the server for a code, with
 * buttonType blocking a second request until the first one answers. The submit button validates
 * the form and copies fields and extras through getUserMessage. It then hashes phone plus password
 * and calls thirdPartyLogin. On success it stores the login state and user, starts the HuanXin
 * login and closes the screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TimeButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaResetLoginActivity extends BaseActivity {


    @BindView(R.id.media_reset_login_button_phone_edit)
    EditText mMediaResetLoginButtonPhoneEdit;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.media_reset_login_time_button)
    TimeButton mMediaResetLoginTimeButton;
    @BindView(R.id.media_reset_login_button_pwd)
    EditText mMediaResetLoginButtonPwd;
    @BindView(R.id.media_reset_login_button)
    Button mMediaResetLoginButton;
    @BindView(R.id.media_reset_login_button_code)
    EditText mMediaResetLoginButtonCode;
    @BindView(R.id.media_reset_login_pwd_display)
    ImageView ivDisplayCtrl;


    /**
     * Fields from here to mGender, plus mImei and mHeadFigureurl, are filled only by
     * getUserMessage when the form is submitted, so they stay null until then.
     */
    private String mUserYZM;
    private String mUserPhoneNum;
    private String mUserPWD;
    private String mDSFOnlyID;
    private String mDSFUid;
    private String thirdPartyType;
    private String mUserNickName;
    private String mGender;
    private String mImei;
    /**
     * These six hold the raw intent extras read in onCreate; getUserMessage later copies them into
     * the fields sent to the server.
     */
    private String mOpenid;
    private String mUid;
    private String mNickname;
    private String mFigureurl;
    private String mSex;
    private String mThirdPartyType;
    private String mHeadFigureurl;
    /**
     * Set by the submit branch just before httpLogin, which sends it in place of the plain
     * password.
     */
    private String mPassword;
    /**
     * Set to true by httpYZ just before the send-code request, and cleared by the response and
     * failure callbacks in http.
     */
    private boolean buttonType;      // Code按钮触发状态，防止快速点击
    private boolean isPwdDisplay = false;   // 密码是否显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_reset_login);
        ButterKnife.bind(this);
        // Every extra read here is later passed to toString() in getUserMessage, so the caller
        // must supply all of them.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mOpenid = getIntent().getStringExtra("openId");
        mUid = getIntent().getStringExtra("uid");
        mNickname = getIntent().getStringExtra("nickname");
        mFigureurl = getIntent().getStringExtra("figureurl");
        mSex = getIntent().getStringExtra("gender");
        mThirdPartyType = getIntent().getStringExtra("thirdPartyType");

        initView();

    }

    private void initView() {

    }


    @OnClick({R.id.iv_back, R.id.media_reset_login_time_button, R.id.media_reset_login_button, R.id.media_reset_login_pwd_display})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.media_reset_login_pwd_display:
                // Plain TYPE_CLASS_TEXT shows the password, and adding
                // TYPE_TEXT_VARIATION_PASSWORD masks it again; the eye icon and isPwdDisplay
                // change together so the next tap reverses the state.
                if (!isPwdDisplay) {
                    mMediaResetLoginButtonPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing_hei);
                    isPwdDisplay = true;
                } else {
                    mMediaResetLoginButtonPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing2x);
                    isPwdDisplay = false;
                }
                break;
            case R.id.media_reset_login_time_button:
                // The TimeButton calls run before the request is sent, and httpYZ checks the phone
                // number a second time together with buttonType.
                if (AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString())) {
                    mMediaResetLoginTimeButton.doTime();
                    mMediaResetLoginTimeButton.open();
                    httpYZ();
                } else {
                    ToastUtil.showShort(mContext, "手机号码格式不正确，请检查");
                }
                break;
            case R.id.media_reset_login_button:
                // Checks run in order, and only the first failure shows its toast: phone format,
                // then a non-empty code, then a password length of 6 to 16. For example, 5
                // characters is rejected, 16 is accepted and 17 is rejected.
                if (!AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入正确手机号");
                } else if (TextUtils.isEmpty(mMediaResetLoginButtonCode.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(mMediaResetLoginButtonPwd.getText().toString()) || mMediaResetLoginButtonPwd.getText().toString().length() < 6 || mMediaResetLoginButtonPwd.getText().toString().length() > 16) {
                    ToastUtil.showShort(mContext, "密码长度6-16位");
                } else {
                    // Must run before the hash below, because it is what fills mUserPhoneNum and
                    // mUserPWD from the edit fields.
                    getUserMessage();
                    Log.e("DATA======", mUserPhoneNum + "-" + mUserYZM + "-" + mSex
                            + "-" + mDSFUid + "-" + mThirdPartyType + "-" + mUserNickName + "-" + mHeadFigureurl + "-" + mGender + "-" + mImei);
                    // The hash input is the trimmed phone followed directly by the trimmed
                    // password, so phone P and password "abc123" give Sha1Util.shaEncrypt(P +
                    // "abc123").
                    mPassword = Sha1Util.shaEncrypt(mUserPhoneNum+mUserPWD);
                    httpLogin();
                }
                break;
        }
    }

    /**
     * Sends the values captured by getUserMessage, the hashed mPassword and the device model, so
     * it depends on the submit branch having run both steps first.
     */
    private void httpLogin() {
        RestfulService.getCommonServiceAPI().thirdPartyLogin(mUserPhoneNum, mUserYZM, mPassword, mDSFUid, thirdPartyType,
                mUserNickName, mHeadFigureurl, mGender, mImei, SystemUtil.getSystemModel()).enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person model = response.body();
                // Retrofit gives a null body for a non-success HTTP status or an empty reply, and
                // this case is reported as a network error.
                if (model == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means the login succeeded: the isLogin flag and the returned user are
                // saved under "user" before the HuanXin login starts. Any other state shows the
                // server's msg and keeps the form open.
                if (model.state.equals("1")) {
                    SPUtils.put(mContext, "isLogin", true);
                    SPUtils.setObject(mContext, "user", model.getUser());
                    ToastUtil.showShort(mContext, "登录成功");
                    HuanXinHelper.startLogin(model.getUser());
                    finish();
                } else {
                    ToastUtil.showShort(mContext, model.msg);
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                Log.e("登录失败原因", t + "");
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Trims the three typed fields and copies each intent extra into the fields that httpLogin
     * sends. It throws NullPointerException if any of the six extras was absent, because
     * toString() is called on each one.
     */
    private void getUserMessage() {

        //获取编辑上手机号
        mUserPhoneNum = mMediaResetLoginButtonPhoneEdit.getText().toString().trim();
        mUserYZM = mMediaResetLoginButtonCode.getText().toString().trim();
        mUserPWD = mMediaResetLoginButtonPwd.getText().toString().trim();
        mDSFOnlyID = mOpenid.toString();
        mDSFUid = mUid.toString();
        thirdPartyType = mThirdPartyType.toString();
        mUserNickName = mNickname.toString();
        mHeadFigureurl = mFigureurl.toString();
        mGender = mSex.toString();
        mImei = AppUtil.getIMEI(mContext);
    }


    //    发送验证码监听接口
    private void httpYZ() {
        // A request goes out only for a valid number when no earlier request is pending. A press
        // while one is pending falls into the else branch and shows the same toast as an invalid
        // number.
        if (AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString()) && !buttonType) {
            buttonType = true;
            http(mMediaResetLoginButtonPhoneEdit.getText().toString());
        } else {
            ToastUtil.showShort(mContext, "请输入正确电话号码!");
        }
    }

    //    发送验证码通信
    private void http(String mobile) {
        // The null-body branch, both state branches and onFailure each reset buttonType, so a new
        // code can be requested once the server has answered; either state shows the server's msg.
        RestfulService.getCommonServiceAPI().thirdPartySendCode(mobile).enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person model = response.body();
                if (model == null) {
                    ToastUtil.showNetError(mContext);
                    buttonType = false;
                    return;
                }
                if (model.state.equals("1")) {
                    ToastUtil.showShort(mContext, model.msg);
                    buttonType = false;
                } else if (!model.state.equals("1")) {
                    ToastUtil.showShort(mContext, model.msg);
                    buttonType = false;
                } else {
                    ToastUtil.showShort(mContext, "未知状态: " + response);
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                ToastUtil.showNetError(mContext);
                buttonType = false;
            }
        });

    }

}
