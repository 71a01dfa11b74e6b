/*
 * Final step of password reset: takes the "phone" and "Send" extras, reads a new password, and
 * calls ResetPassword with the phone, that value, a password hash and the device IMEI. The hash is
 * Sha1Util.shaEncrypt of the phone followed by the password, and it is kept in mNewPwd. On state
 * "1" it calls telLoginRequest straight away with the same phone and hash. That call stores login
 * state in SPUtils and then finishes, routes state "5" to UserLoginConfirmActivity, or shows the
 * server message. The loading dialog is shown again by the login call after the reset response has
 * dismissed it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重新设置密码，获取电话号和验证码
 * 输入新密码
 */
public class ResetNewPwdActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.reset_new_pwd_activity_edit_pwd)
    EditText mResetNewPwdActivityEditPwd;
    @BindView(R.id.reset_new_pwd_activity_login_button)
    Button mResetNewPwdActivityLoginButton;
    @BindView(R.id.reset_new_pwd_activity_img)
    ImageView mResetNewPwdActivityImg;
    private String mPhone;
    /**
     * The "Send" extra, forwarded unchanged as the second argument of ResetPassword.
     */
    private String mSend;
    private LoadingDialog mLoadingDialog;
    /**
     * Set in httpResetPassword and reused as the login password once the reset succeeds.
     */
    private String mNewPwd;
    /**
     * Read once in onCreate for telLoginRequest, while the reset request receives a fresh
     * AppUtil.getIMEI value as its argument.
     */
    private String IMEI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_new_pwd);

        mTvTitle.setText("重新设置密码");
        Intent intent = getIntent();
        //获取手机号
        mPhone = intent.getStringExtra("phone");
        //获取短信发送
        mSend = intent.getStringExtra("Send");

        mLoadingDialog = new LoadingDialog(mContext);

        IMEI = AppUtil.getIMEI(mContext);
        Log.e(TAG, "IMEI: "+IMEI);
        SPUtils.put(mContext, "IMEI", IMEI);

    }

    @OnClick({R.id.iv_back, R.id.reset_new_pwd_activity_login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.reset_new_pwd_activity_login_button:
                // The text is not trimmed here, so spaces count toward the length and become part
                // of the hashed password.
                if (TextUtils.isEmpty(mResetNewPwdActivityEditPwd.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入新密码");
                } else if (mResetNewPwdActivityEditPwd.getText().toString().length() < 6 || mResetNewPwdActivityEditPwd.getText().toString().length() > 12) {
                    ToastUtil.showShort(mContext, "密码格式不正确,请设置6-20位密码");
                } else {
                    httpResetPassword(mPhone, mSend, mResetNewPwdActivityEditPwd.getText().toString(),AppUtil.getIMEI(mContext));
                }
                break;
        }
    }

    /**
     * phone1 is final because the callback uses it for the automatic login.
     */
    private void httpResetPassword(final String phone1, String send, String originPwd, String IMEI) {
        Log.e("现在的手机号、验证码、新密码、手机设备号", phone1 + "------" + send + "------" + "***" + "------"+IMEI);
        mLoadingDialog.show();

        // Example: phone P and new password abc123 hash the string P + "abc123", and the same hash
        // is later sent to telLogin.
        mNewPwd = Sha1Util.shaEncrypt(phone1 + originPwd);
        RestfulService.getCommonServiceAPI().ResetPassword(phone1, send, mNewPwd, IMEI).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                mLoadingDialog.dismiss();
                Log.e("设置新的密码成功", response + "");
                Base body = response.body();
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Only state "1" triggers the automatic login. Any other state shows the server's
                // msg and keeps this screen open.
                if (body.state.equals("1")) {
                    //修改密码成功后自动登陆
                    telLoginRequest(phone1, mNewPwd);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                Log.e("设置新的密码失败", t + "");
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Logs in with the hashed password. State "1" saves isLogin true and the user, then finishes.
     * State "5" saves isLogin false with the phone and hash and opens UserLoginConfirmActivity.
     * Any other state saves isLogin false and shows msg.
     */
    private void telLoginRequest(String mobile, String password) {
        mLoadingDialog.show();
        RestfulServiceAPI restfulServiceAPI = RestfulService.getCommonServiceAPI();
        Log.e(TAG, "phone: "+mobile);
        Log.e(TAG, "IMEI: "+IMEI);
        Call<Person> call = restfulServiceAPI.telLogin(mobile, password, IMEI);
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person person = response.body();
                // The dismiss happens here because the return skips the dismiss below.
                if (person == null) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                String state = person.getState();
                Log.e(TAG, "state: "+state);
                mLoadingDialog.dismiss();
                if (state.equals("1")) {
                    SPUtils.put(mContext, "isLogin", true);
                    SPUtils.setObject(mContext, "user", person.getUser());
                    ToastUtil.showShort(mContext, "登录成功");
                    finish();
                } else if (state.equals("5")) {
                    //强制用户确认登陆
                    SPUtils.put(mContext, "isLogin", false);
                    SPUtils.put(mContext, "phone", mobile);
                    // The password stored is the hash passed in, not the typed text.
                    SPUtils.put(mContext, "pwd", password);
                    ToastUtil.showShort(mContext, person.getMsg());
                    Intent intent = new Intent(mContext, UserLoginConfirmActivity.class);
                    intent.putExtra("phone", mobile);
                    // finish() is not called on this path, so this screen stays beneath the
                    // confirmation screen.
                    startActivity(intent);
                } else {
                    SPUtils.put(mContext, "isLogin", false);
                    ToastUtil.showShort(mContext, person.getMsg());
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                ToastUtil.showNetError(mContext);
                mLoadingDialog.dismiss();
            }
        });
    }
}
