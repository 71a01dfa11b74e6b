/*
 * Collects an SMS verification code for a phone number and completes one of three sign-in flows,
 * chosen by the integer "type" extra: 1 is plain login, 2 binds through the user-center WeChat
 * endpoints, and 3 binds through the Alipay endpoint. When the screen opens it requests a code for
 * that mode, and the resend button repeats the same request. When code entry completes, the
 * matching verify call is submitted. Each successful verify call then chains into getUserRequest,
 * which stores the profile, sets the push alias, broadcasts a LoginEvent and opens the next
 * screen. mPhone and mLoginType are read once from the intent and shared by every step.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterReg;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.alipay.AlipayBindBean;
import com.fenvilia.wisdomstation.bean.eventbus.LoginEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TimeButton;
import com.fenvilia.wisdomstation.view.smscodeview.VerificationCodeInputView;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SmsCodeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.v_line)
    View mLine;
    @BindView(R.id.tv_phonNo)
    TextView mPhoneNo;
    @BindView(R.id.vciv_code)
    VerificationCodeInputView mVerCode;
    /**
     * open() and doTime() are called only after a send request returns code 0, so a rejected or
     * failed send does not start the countdown.
     */
    @BindView(R.id.sms_time_button)
    TimeButton mSmsCodeTimeButton;

    /**
     * Target number for both sending and verifying; it is set in init before any request can run.
     */
    private String mPhone;
    /**
     * Flow selector: 1 is login, 2 is WeChat bind and 3 is Alipay bind. Any other value makes the
     * auto-send, the resend click and the code completion all do nothing.
     */
    private int mLoginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // init reads the bound views, so it must run after setContentView inflates the layout.
        init();
    }

    private void init() {
        mTvTitle.setText("");
        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        mLine.setVisibility(View.INVISIBLE);
        Intent intent = this.getIntent();
        if (intent != null) {
            mPhone = intent.getExtras().getString("phone");
            // Bundle.getInt returns 0 when "type" is absent, and 0 matches none of the three
            // flows.
            mLoginType = intent.getExtras().getInt("type");
            mPhoneNo.setText("验证码已发送至 " + mPhone);
            //监听输入返回结果
            mVerCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
                @Override
                public void onInput() {

                }

                @Override
                public void onComplete(String code) {
                    if (mLoginType == 1) {
                        loginRequest(mPhone, code);
                    } else if (mLoginType == 2) {
                        wechatBindPhone(mPhone, code);
                    } else if (mLoginType == 3) {
                        alipayBindPhone(mPhone, code);
                    }
                }
            });

            // The first code is requested automatically on open, using the same per-type dispatch
            // as the resend button.
            if (mLoginType == 1) {
                getCodeRequest(mPhone);
            } else if (mLoginType == 2) {
                getWinxinCode(mPhone);
            } else if (mLoginType == 3) {
                getAlipayCode(mPhone);
            }
        }
    }


    /**
     * Shared handler for the back icon and the resend button. Back only finishes the screen, and
     * resend re-runs the send request for the current flow.
     */
    @OnClick({R.id.iv_back, R.id.sms_time_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sms_time_button:
                if (mLoginType == 1) {
                    getCodeRequest(mPhone);
                } else if (mLoginType == 2) {
                    getWinxinCode(mPhone);
                } else if (mLoginType == 3) {
                    getAlipayCode(mPhone);
                }
                break;
        }
    }

    /**
     * Requests a login code, passing the fixed purpose "login" with the phone. Code 0 starts the
     * countdown and shows a confirmation toast, any other code shows the server's message, and a
     * transport failure shows the generic network error.
     */
    private void getCodeRequest(String phone) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterSendCode(phone, "login").enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                // The progress indicator is hidden first in both callbacks, so it is dismissed
                // however the call ends.
                hidKprogress();
                UserCenterBase userCenterBase = response.body();
                int code = userCenterBase.getCode();
                Log.e(TAG, "code: " + code);
                if (code == 0) {
                    mSmsCodeTimeButton.open();
                    mSmsCodeTimeButton.doTime();
                    ToastUtil.showShort(mContext, "验证码发成功，请注意查收短信");
                } else {
                    ToastUtil.showShort(mContext, userCenterBase.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Same handling as getCodeRequest, but it uses the WeChat send endpoint, which takes no
     * purpose argument and logs nothing.
     */
    private void getWinxinCode(String phone) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterWXSendCode(phone).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase userCenterBase = response.body();
                int code = userCenterBase.getCode();
                if (code == 0) {
                    mSmsCodeTimeButton.open();
                    mSmsCodeTimeButton.doTime();
                    ToastUtil.showShort(mContext, "验证码发成功，请注意查收短信");
                } else {
                    ToastUtil.showShort(mContext, userCenterBase.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Same handling again, using the Alipay send endpoint.
     */
    private void getAlipayCode(String phone) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterAlipaySendCode(phone).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase userCenterBase = response.body();
                int code = userCenterBase.getCode();
                if (code == 0) {
                    mSmsCodeTimeButton.open();
                    mSmsCodeTimeButton.doTime();
                    ToastUtil.showShort(mContext, "验证码发成功，请注意查收短信");
                } else {
                    ToastUtil.showShort(mContext, userCenterBase.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Verifies the code for plain login. On code 0 it saves the response data as the "token"
     * preference and then fetches the user profile.
     */
    private void loginRequest(String phoneNumber, String code) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterRegister(phoneNumber, code).enqueue(new Callback<UserCenterReg>() {
            @Override
            public void onResponseOK(Call<UserCenterReg> call, Response<UserCenterReg> response) {
                hidKprogress();
                UserCenterReg userCenterReg = response.body();
                int code = userCenterReg.getCode();
                if (code == 0) {
                    ToastUtil.showShort(mContext, "登录成功");
                    // The token is written before getUserRequest is called, so the preference is
                    // already set when the profile request starts.
                    SPUtils.put(mContext, "token", userCenterReg.getData());
                    getUserRequest();
                } else {
                    ToastUtil.showShort(mContext, userCenterReg.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterReg> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 微信绑定手机
     */
    private void wechatBindPhone(String phoneNumber, String code) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterWXVerifyCode(phoneNumber, code).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase userCenterReg = response.body();
                int code = userCenterReg.getCode();
                // Unlike loginRequest, a successful WeChat bind saves no token here and goes
                // straight to the profile fetch.
                if (code == 0) {
                    ToastUtil.showShort(mContext, "登录成功");
                    getUserRequest();
                } else {
                    ToastUtil.showShort(mContext, userCenterReg.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 支付宝绑定手机
     */
    private void alipayBindPhone(String phoneNumber, String code) {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().alipayLoginBind(phoneNumber, code).enqueue(new Callback<AlipayBindBean>() {
            @Override
            public void onResponseOK(Call<AlipayBindBean> call, Response<AlipayBindBean> response) {
                hidKprogress();
                AlipayBindBean bindBean = response.body();
                int code = bindBean.getCode();
                // Success and failure are handled as in the WeChat bind, except that the body is
                // an AlipayBindBean.
                if (code == 0) {
                    ToastUtil.showShort(mContext, "登录成功");
                    getUserRequest();
                } else {
                    ToastUtil.showShort(mContext, bindBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AlipayBindBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Final step of each successful flow. On code 0 it sets the "isUCLogin" flag, stores the whole
     * user object and its id, registers the push alias, posts LoginEvent, hides the keyboard and
     * starts the next screen. On any other code it only shows the server's message.
     */
    private void getUserRequest() {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterGetUser().enqueue(new Callback<UserCenterUser>() {
            @Override
            public void onResponseOK(Call<UserCenterUser> call, Response<UserCenterUser> response) {
                hidKprogress();
                UserCenterUser userCenterUser = response.body();
                int code = userCenterUser.getCode();
                if (code == 0) {
                    SPUtils.put(mContext, "isUCLogin", true);
                    SPUtils.setUserInfo(mContext, "userInfo", userCenterUser.getData());
                    UserCenterUser.UserBean data = userCenterUser.getData();
                    SPUtils.put(mContext, "userId", data.getUserId());
                    // The alias is the user id behind a fixed prefix, and 0 is passed as the
                    // call's sequence number.
                    JPushInterface.setAlias(mContext, 0, "cx9z" + data.getUserId());
                    // The event is posted after the preferences are written, so subscribers that
                    // read them see the new user.
                    EventBus.getDefault().post(new LoginEvent());
                    EditTextViewUtils.hideInput(SmsCodeActivity.this);
                    // A caller can pass the Intent to continue with as the Parcelable "toIntent"
                    // extra. If it is missing, the user is sent to HomeActivity.
                    Intent toIntent = (Intent) getIntent().getParcelableExtra("toIntent");
                    startActivity(toIntent != null ? toIntent : new Intent(SmsCodeActivity.this, HomeActivity.class));
                } else {
                    ToastUtil.showShort(mContext, userCenterUser.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterUser> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
