/*
 * Lets the signed-in user change the account password. onCreate reads the stored user's id and
 * phone through SPUtils. The save button checks the three fields and stops at the first empty one,
 * then requires both the current and the new password to be 6 to 16 characters and the
 * confirmation to match. httpSetPassWord then sends hashes of the phone plus each password. A
 * reply with state "1" closes the screen; any other state shows the server's msg.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_changePwd_anniu_baochun)
    ImageView mIvChangePwdAnniuBaochun;
    @BindView(R.id.et_user_now_password)
    EditText mEtUserNowPassword;
    @BindView(R.id.et_user_new_password)
    EditText mEtUserNewPassword;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_user_again_now_password)
    EditText mEtUserAgainNowPassword;
    @BindView(R.id.btn_tuichu_login)
    TextView mBtnTuichuLogin;
    /**
     * Both come from the stored user in onCreate: mUserId identifies the account in the request,
     * and mPhone is put in front of each password before hashing.
     */
    private String mUserId;
    private String mEtNowPsd;
    private String mEtNewPsd;
    private String mEt2NewPwd;
    private String mPhone;
    private Person.User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        mTvTitle.setText("修改密码");
        // Every request made from this screen depends on the id and phone read here, so the user
        // object must already be stored under "user".
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        mUserId = user.getId();
        mPhone = user.getPhone();
        Log.e("用户uid",mUserId);
        Log.e("用户phone", mPhone);
    }

    @OnClick({R.id.iv_back, R.id.iv_changePwd_anniu_baochun })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_changePwd_anniu_baochun:
                // Trimming means leading and trailing spaces are neither counted in the length
                // check nor hashed.
                mEtNowPsd =mEtUserNowPassword.getText().toString().trim();//输入的当前密码
                mEtNewPsd =mEtUserNewPassword.getText().toString().trim();//输入的新密码
                mEt2NewPwd =mEtUserAgainNowPassword.getText().toString().trim();//再次确认输入的密码
                if(TextUtils.isEmpty(mEtNowPsd)){
                    ToastUtil.showShort(mContext,"请输入密码");
                    return;
                }
                if(TextUtils.isEmpty(mEtNewPsd)){
                    ToastUtil.showShort(mContext,"请输入新密码");
                    return;
                }
                if(TextUtils.isEmpty(mEt2NewPwd)){
                    ToastUtil.showShort(mContext,"请再次输入新密码");
                    return;
                }
                // Both the current and the new password must be within 6..16 characters. For
                // example, a 5-character new password or a 17-character current one lands here,
                // and no request is sent.
                if(mEtNewPsd.length()<6||mEtNewPsd.length()>16||mEtNowPsd.length()<6||mEtNowPsd.length()>16){
                    Log.e("Xpassword.length",""+mEtNewPsd.length());
                    Log.e("Jpassword.length",""+mEtNowPsd.length());
                    ToastUtil.showShort(mContext,"密码长度不能少于6位或大于16位！请重新输入！");
                }else {

                    // String.equals is exact and case-sensitive. It compares the already-trimmed
                    // new password with its confirmation.
                    if (!mEtNewPsd.equals(mEt2NewPwd)) {
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
                    } else {
                        Log.e("Xpassword.length", "" + mEtNewPsd.length());
                        httpSetPassWord("" + mEtNowPsd, "" + mEtNewPsd);//修改服务器密码
                    }
                }
                break;
        }
    }

    /**
     * Old and new passwords are hashed the same way, with the phone as prefix. With phone "555"
     * and password "abc123", the string hashed is "555abc123", so the server gets no plain
     * password.
     */
    private void httpSetPassWord(String password,String newPassword) {
        //修改用户密码
        String oldPwd = Sha1Util.shaEncrypt(mPhone+password);
        String newPwd = Sha1Util.shaEncrypt(mPhone+newPassword);
        // enqueue sends the request off the caller's thread. On Android, Retrofit delivers
        // onResponse or onFailure on the main thread, so toasts and finish() can run directly.
        RestfulService.getCommonServiceAPI().SetPassWord(mUserId,oldPwd,newPwd).enqueue(new Callback<BigModel>() {
            @Override
            public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                Log.e("修改密码成功", "" + response);
                BigModel body = response.body();
                // Retrofit gives a null body for non-2xx replies or an empty body. That case is
                // reported as a network error and the screen stays open.
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Only state "1" counts as success and closes the screen. Other states keep it
                // open so the user can retry.
                if (body.state.equals("1")){
                    ToastUtil.showShort(mContext, "修改密码成功");
                    finish();
                }else{
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<BigModel> call, Throwable t) {
                Log.e("修改密码失败", "" + t);
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
