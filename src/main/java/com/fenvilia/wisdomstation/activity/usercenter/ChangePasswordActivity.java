/*
 * Lets a logged-in user set a new password. onResume reads the "isUCLogin" flag through SPUtils
 * and either loads the stored user and phone or closes the screen, so mPhone is set before the
 * save button can be tapped. Saving trims both inputs, requires both, checks a length of 6 to 16
 * and equality, and then sends the phone with the hash that Sha1Util.shaEncrypt gives for the
 * phone followed by the password. On success the screen finishes. Codes 105 and 301 clear the
 * stored session and open LoginActivity, and any other code shows the server message.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_user_new_password)
    EditText mEtUserNewPassword;
    @BindView(R.id.et_user_again_now_password)
    EditText mEtUserAgainNowPassword;

    /**
     * This is set in onResume from the stored user, and both the hash input and the request use
     * it.
     */
    private String mPhone;

    private String mEtNewPsd, mEt2NewPwd;

    private UserCenterUser.UserBean user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_new);
        mTvTitle.setText("密码修改");
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG,"isLogin: "+isLogin);
        if (isLogin) {
            user = SPUtils.getUserInfo(mContext, "userInfo");
            mPhone = user.getMobile();
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_changePwd_anniu_baochun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_changePwd_anniu_baochun:
                // 保存按钮
                mEtNewPsd = mEtUserNewPassword.getText().toString().trim();
                mEt2NewPwd = mEtUserAgainNowPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mEtNewPsd)) {
                    ToastUtil.showShort(mContext, "请输入新密码");
                } else if (TextUtils.isEmpty(mEt2NewPwd)) {
                    ToastUtil.showShort(mContext, "请再次输入新密码");
                } else if (mEtNewPsd.length() >= 6 && mEtNewPsd.length() <= 16){
                    if (!mEtNewPsd.equals(mEt2NewPwd)) {
                        ToastUtil.showShort(mContext, "两次密码输入不一致");
                    } else {
                        updatePwdRequest(mEtNewPsd);
                    }
                } else {
                    ToastUtil.showShort(mContext, "密码长度不能少于6位或大于16位！请重新输入！");
                }

                break;
        }
    }

    /**
     * 修改密码请求
     */
    private void updatePwdRequest(String pwd) {
        // The phone is put before the password. With phone 12345678901 and password abc123, the
        // string hashed is "12345678901abc123".
        String hasPwd = Sha1Util.shaEncrypt(mPhone + pwd);
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterUpdatePwd(mPhone, hasPwd)
                .enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                UserCenterBase base = response.body();
                int code = base.getCode();
                Log.e(TAG, "code: " + code);
                hidKprogress();
                if (code == 0) {
//                    成功
                    ToastUtil.showShort(mContext, "修改密码成功");
                    finish();
                } else if(code==105||code==301){
                    ToastUtil.showShort(mContext,R.string.relogin);
                    SPUtils.put(mContext,"isUCLogin",false);//设置登录状态为false
                    SPUtils.setUserInfo(mContext,"userInfo",null);
                    SPUtils.put(mContext,"token","");
                    SPUtils.put(mContext,"userId",0);
                   startActivity(new Intent(mContext,LoginActivity.class));
                } else {
//                    返回异常信息
                    ToastUtil.showShort(mContext, base.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
