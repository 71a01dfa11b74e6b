/*
 * Handles the SMS-code step of registration. It shows the number from the "mobli" extra and starts
 * the resend countdown on open without sending anything itself. Resend runs the Register request
 * through http(), and its answer restarts or stops the countdown. Confirm copies the code into
 * Send and runs ValidateCodeIsTrue with "1" through httpYZ(). A "1" state opens
 * RegisterAndLoginActivity with "phone" and "Send" extras and finishes this screen; other states
 * show the server message, and null bodies or failures show a network error.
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
import butterknife.ButterKnife;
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
 * 注册短信验证码
 *
 */

public class SendMessageActivity extends BaseActivity {
    /**
     * Read from the "mobli" extra (RegisterActivity's key) but forwarded under the key "phone". Empty or null blocks
     * resends only.
     */
    private String mMobile;
    /**
     * Code read at confirm time. It is reused as the "Send" extra only after the server accepts
     * it.
     */
    private String Send;
    /**
     * Covers the validation call only; the resend request runs without a dialog.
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
        // Must run before the next lines, because mTvTitle.setText and initShow both touch bound
        // views.
        ButterKnife.bind(this);
        mTvTitle.setText("注册账号");
        mDialog = new LoadingDialog(mContext);
        initShow();
    }

    private void initShow() {
        mMobile = getIntent().getStringExtra("mobli");
        mSendMessageActivityPhone.setText(mMobile);
        // The countdown starts here with no request sent from this screen; only a resend tap calls
        // http().
        mRegistrSendButton.open();
        mRegistrSendButton.doTime();
        // Both callbacks are no-ops; the code is read only when the confirm button is tapped.
        mIcv.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent() {
            }
        });


    }

    @OnClick({R.id.iv_back, R.id.register_activity_button, R.id.registr_send_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.register_activity_button:
                Send = mIcv.getTextContent();
                httpYZ();
                break;
            case R.id.registr_send_button:
                // An empty or null number makes the tap do nothing, so neither the countdown nor
                // the Register call starts.
                if (!TextUtils.isEmpty(mMobile)) {
                    mRegistrSendButton.open();
                    mRegistrSendButton.doTime();
                    http(mMobile);
                }
                break;
        }
    }

    private void httpYZ() {
        mDialog.show();
        // Passes "1" where the reset screen passes "3", plus this device's IMEI from AppUtil.
        RestfulService.getCommonServiceAPI().ValidateCodeIsTrue(mMobile, Send, "1", AppUtil.getIMEI(mContext)).enqueue(new Callback<BigModel>() {
            @Override
            public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                Log.e("验证成功", response.code() + "");
                mDialog.dismiss();
                BigModel mPersonModel = response.body();
                // Retrofit leaves body() null for non-2xx responses, so those replies are reported
                // as a network error.
                if (mPersonModel == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // After the new screen starts, finish() removes this one, so going back skips the
                // code step.
                if (mPersonModel.state.equals("1")) {
                    Intent intent = new Intent(mContext, RegisterAndLoginActivity.class);
                    intent.putExtra("phone", mMobile);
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

    private void http(String phone) {
        // The PersonModel answer drives only the toast and the countdown; nothing from it is
        // stored.
        RestfulService.getCommonServiceAPI().Register(phone).enqueue(new Callback<PersonModel>() {
            @Override
            public void onResponse(Call<PersonModel> call, Response<PersonModel> response) {
                Log.e("获取短信成功", response + "");
                PersonModel mPersonModel = response.body();
                if (mPersonModel == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if (mPersonModel.state.equals("1")) {
                    ToastUtil.showShort(mContext, "" + mPersonModel.msg);
                    // A successful send resets the countdown again, so it counts from the server's
                    // answer rather than from the tap.
                    mRegistrSendButton.open();
                    mRegistrSendButton.doTime();
                } else {
                    ToastUtil.showShort(mContext, "" + mPersonModel.msg);
                    // A non-"1" state or a network failure stops the timer.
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
