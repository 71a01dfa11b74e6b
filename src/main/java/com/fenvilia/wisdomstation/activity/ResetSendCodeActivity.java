/*
 * Drives the SMS-code step of password reset. It shows the number from the "phone" extra and
 * starts the resend countdown when the screen opens. The resend button calls ResetPassWord through
 * http(), which restarts or stops the countdown depending on the answer. The confirm button copies
 * the typed code into Send and checks it with ValidateCodeIsTrue through httpYZ(). A "1" state
 * opens ResetNewPwdActivity and closes this screen; any other reply shows the server message or a
 * network error and stays here.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.IdentifyingCodeView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.TimeButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  忘记密码短信验证码
 *
 */

public class ResetSendCodeActivity extends BaseActivity {
    /**
     * Set once in initShow from the "phone" extra and used for display, resend and validation. If
     * it is empty or null, resend taps do nothing, but validation is still sent with it.
     */
    private String mPhone;
    /**
     * Holds the code read from mIcv at confirm time. It is forwarded under the key "Send" only
     * after the server accepts it.
     */
    private String Send;
    /**
     * Shown only around the validation call, and dismissed in both of its callbacks.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.send_message_activity_phone)
    TextView mSendMessageActivityPhone;
    @BindView(R.id.registr_send_button)
    TimeButton mRegistrSendButton;
    @BindView(R.id.icv)
    IdentifyingCodeView mIcv;
    @BindView(R.id.register_activity_button)
    Button mRegisterActivityButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);
        mTvTitle.setText("安全验证");
        mDialog = new LoadingDialog(mContext);
        initShow();
    }

    private void initShow() {
        mPhone = getIntent().getStringExtra("phone");
        mSendMessageActivityPhone.setText(mPhone);
        // open() then doTime() also runs on resend click and after a successful send. A non-"1"
        // send state or a network failure calls stop().
        mRegistrSendButton.open();
        mRegistrSendButton.doTime();
        // Both callbacks are empty, so finishing or clearing the code starts nothing; validation
        // begins only from the confirm button.
        mIcv.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent() {
            }
        });


    }

    @OnClick({R.id.iv_back, R.id.registr_send_button, R.id.register_activity_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.registr_send_button:
                // With no number the tap is a no-op: neither the countdown nor the request starts.
                if (!TextUtils.isEmpty(mPhone)) {
                    mRegistrSendButton.open();
                    mRegistrSendButton.doTime();
                    http(mPhone);
                }
                break;
            case R.id.register_activity_button:
                // No length or empty check happens here; whatever has been typed is sent as is.
                Send = mIcv.getTextContent();
                httpYZ();
                break;
        }
    }


    private void httpYZ() {
        mDialog.show();
        // The literal "3" goes where SendMessageActivity passes "1", together with this device's
        // IMEI from AppUtil.
        RestfulService.getCommonServiceAPI().ValidateCodeIsTrue(mPhone, Send, "3", AppUtil.getIMEI(mContext)).enqueue(new Callback<BigModel>() {
            @Override
            public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                Log.e("验证成功", response.code() + "");
                mDialog.dismiss();
                BigModel mPersonModel = response.body();
                // Retrofit leaves body() null for non-2xx responses, so those replies land here
                // and are shown as a network error.
                if (mPersonModel == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // On acceptance, the number and code travel on as extras. finish() drops this
                // screen, so going back from the next screen skips the code step.
                if (mPersonModel.state.equals("1")) {
                    Intent intent = new Intent(mContext, ResetNewPwdActivity.class);
                    intent.putExtra("phone", mPhone);
                    intent.putExtra("Send", Send);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showShort(mContext, mPersonModel.msg);
                }
            }

            @Override
            public void onFailure(Call<BigModel> call, Throwable t) {
                Log.e("验证失败", t + "");
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Requests the reset SMS. No loading dialog is shown.
     */
    private void http(String phone) {
        RestfulService.getCommonServiceAPI().ResetPassWord(phone).enqueue(new Callback<PersonModel>() {
            @Override
            public void onResponse(Call<PersonModel> call, Response<PersonModel> response) {
                Log.e("获取短信成功", response + "");
                PersonModel mPersonModel = response.body();
                if (mPersonModel == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Calling open() and doTime() again on a "1" state resets the countdown to the
                // moment the server answers, not the moment of the tap.
                if (mPersonModel.state.equals("1")) {
                    ToastUtil.showShort(mContext, "" + mPersonModel.msg);
                    mRegistrSendButton.open();
                    mRegistrSendButton.doTime();
                } else {
                    ToastUtil.showShort(mContext, "" + mPersonModel.msg);
                    mRegistrSendButton.stop();
                }
            }

            @Override
            public void onFailure(Call<PersonModel> call, Throwable t) {
                Log.e("获取短信失败", t + "");
                ToastUtil.showNetError(mContext);
                mRegistrSendButton.stop();
            }
        });
    }
}
