/*
 * Phone-number and SMS-code sign-in screen. A tap on the timed button validates the phone, starts
 * the button's timing and asks the server to send a code. A tap on the login button validates the
 * phone and the code, then sends both for verification. A successful verification chains into
 * fetching the user profile, which stores the login flag, user info and user id in shared
 * preferences, then either finishes or launches the Intent passed in under "toIntent". Each
 * request shows a progress indicator that both its response path and its failure path hide.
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
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TimeButton;

import retrofit2.Call;
import retrofit2.Response;

public class MediaResetLoginActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.media_reset_login_button_phone_edit)
    EditText mMediaResetLoginButtonPhoneEdit;
    @BindView(R.id.media_reset_login_time_button)
    TimeButton mMediaResetLoginTimeButton;
    @BindView(R.id.media_reset_login_button_code)
    EditText mMediaResetLoginButtonCode;
    /**
     * True while a send-code request is in flight; httpYZ sends only when it is false, and every
     * response and failure path of getCodeRequest resets it.
     */
    private boolean buttonType;
    /**
     * Optional follow-up screen taken from the launching Intent; when it is null, a successful
     * login just closes this screen.
     */
    private Intent toIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_reset_login_new);
        // getParcelableExtra returns null when the extra is absent, which getUserRequest treats as
        // having no follow-up.
        toIntent = (Intent) getIntent().getParcelableExtra("toIntent");
        mTvTitle.setText("微信登录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy event on to the TimeButton, which is not otherwise told that the
        // screen has ended.
        mMediaResetLoginTimeButton.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.media_reset_login_button, R.id.media_reset_login_time_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.media_reset_login_button:
                // The phone is checked before the code, so with both wrong only the phone message
                // shows; the code only has to be non-empty, and its format is left to the server.
                if (!AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入正确手机号");
                } else if (TextUtils.isEmpty(mMediaResetLoginButtonCode.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入验证码");
                } else {
                    verifyCodeRequest(mMediaResetLoginButtonPhoneEdit.getText().toString(), mMediaResetLoginButtonCode.getText().toString());
                }
                break;
            case R.id.media_reset_login_time_button:
                // open and doTime run before httpYZ, whose own check repeats this phone test and
                // also turns the tap away while buttonType is set.
                if (AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString())) {
                    mMediaResetLoginTimeButton.open();
                    mMediaResetLoginTimeButton.doTime();
                    httpYZ();
                } else {
                    ToastUtil.showShort(mContext, "手机号码格式不正确，请检查");
                }
        }
    }
    //这里调用验证码
    private void httpYZ(){
        // The else branch covers two cases: an invalid phone, and a valid phone while an earlier
        // send-code request has not yet returned.
        if (AppUtil.isPhone(mMediaResetLoginButtonPhoneEdit.getText().toString()) && buttonType==false) {
            buttonType = true;
            getCodeRequest(mMediaResetLoginButtonPhoneEdit.getText().toString());
        } else {
            ToastUtil.showShort(mContext, "请输入正确电话号码!");
        }
    }

    private void getCodeRequest(String phone) {
        showKProgress();
        RestfulServiceAPI userCenterServiceAPI = RestfulService.getUserCenterServiceAPI();
        Log.e(TAG, "phone: " + phone);
        // Code 0 means the code was sent, and any other code shows the server's msg; buttonType is
        // reset in both branches and on failure, so the user can ask again.
        userCenterServiceAPI.userCenterWXSendCode(phone).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                UserCenterBase body = response.body();
                int code = body.getCode();
                Log.e(TAG, "code: " + code );
                hidKprogress();
                if (code == 0) {
                    buttonType = false;
                    ToastUtil.showShort(mContext, "验证码发成功，请注意查收短信");
                } else {
                    buttonType = false;
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable e) {
                buttonType = false;
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void verifyCodeRequest(String phone, String code) {
        showKProgress();
        RestfulServiceAPI userCenterServiceAPI = RestfulService.getUserCenterServiceAPI();
        // Only code 0 counts as verified. The login state is not saved here but in getUserRequest,
        // which starts a second request after this one's progress indicator is hidden.
        userCenterServiceAPI.userCenterWXVerifyCode(phone, code).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                UserCenterBase body = response.body();
                int code = body.getCode();
                Log.e(TAG, "code: " + code  );
                hidKprogress();
                if (code == 0) {
                    ToastUtil.showShort(mContext, "登录成功");
                    getUserRequest();
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable e) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
    private void getUserRequest() {
        showKProgress();
        RestfulServiceAPI userCenterServiceAPI = RestfulService.getUserCenterServiceAPI();
        // On code 0, stores isUCLogin, the user bean and its userId; the userId is read from
        // body.getData(), so a code-0 response must carry data.
        userCenterServiceAPI.userCenterGetUser().enqueue(new Callback<UserCenterUser>() {
            @Override
            public void onResponseOK(Call<UserCenterUser> call, Response<UserCenterUser> response) {
                UserCenterUser body = response.body();
                int code = body.getCode();
                Log.e(TAG, "code: " + code );
                hidKprogress();
                if (code == 0) {
                    SPUtils.put(mContext, "isUCLogin", true);
                    SPUtils.setUserInfo(mContext, "userInfo", body.getData());
                    SPUtils.put(mContext, "userId", body.getData().getUserId());
                    // Without a follow-up Intent the screen closes; with one, the Intent is
                    // started and this screen stays on the back stack beneath it.
                    if (null==toIntent){
                        finish();
                    }else {
                        startActivity(toIntent);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterUser> call, Throwable e) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setAlias(UserCenterUser.UserBean user) {
        HuanXinHelper.startUCLogin(user);
    }
}
