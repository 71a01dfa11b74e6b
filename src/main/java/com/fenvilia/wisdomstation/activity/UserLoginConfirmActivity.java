/*
 * Second login step: it shows the phone number passed in the launching Intent, requests a
 * verification code for it, and submits the typed code to log in. onViewClicked routes the code
 * button to httpYZM, which drives the TimeButton countdown, and the confirm button to httpYZYH,
 * which checks the code. Both are asynchronous Retrofit calls whose callbacks update the screen.
 * On a successful check the user is stored through SPUtils, the HuanXinHelper login is started and
 * the activity finishes. initData sets mPhone once, and both requests use it.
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
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TimeButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLoginConfirmActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.user_login_confirm_phone)
    TextView mUserLoginConfirmPhone;
    @BindView(R.id.user_login_confirm_yzm)
    TimeButton mUserLoginConfirmYzm;
    @BindView(R.id.user_login_confirm_edit)
    EditText mUserLoginConfirmEdit;
    @BindView(R.id.user_login_confirm_button)
    Button mUserLoginConfirmButton;

    /**
     * Trimmed code from the edit box, refreshed on every confirm click just before the check
     * request is sent.
     */
    private String mGetYZM;//验证码
    /**
     * Phone number from the "phone" extra; null when the extra is absent, and then the code button
     * does nothing.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_confirm);
        mTvTitle.setText("登录验证");
        initData();
    }

    //获取手机号，并展示
    private void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null if the launching Intent carried no "phone" value.
        mPhone = intent.getStringExtra("phone");
        mUserLoginConfirmPhone.setText(mPhone);
    }

    @OnClick({R.id.iv_back, R.id.user_login_confirm_button, R.id.user_login_confirm_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user_login_confirm_button:
                // Trimming means input of only spaces counts as empty and is rejected by the check
                // below without a request.
                mGetYZM = mUserLoginConfirmEdit.getText().toString().trim();
                if (TextUtils.isEmpty(mGetYZM)) {
                    ToastUtil.showShort(mContext, "验证码不能为空!");
                    break;
                }
                //验证验证码后登陆
                httpYZYH(mPhone, mGetYZM);
                break;
            case R.id.user_login_confirm_yzm:
                //获取验证码倒计时
                if (!TextUtils.isEmpty(mPhone)) {
                    // The countdown starts before the request goes out; httpYZM calls stop() if
                    // the request fails or the server rejects it, so the button can be pressed
                    // again.
                    mUserLoginConfirmYzm.open();
                    mUserLoginConfirmYzm.doTime();
                    httpYZM(mPhone);
                }
                break;
        }
    }

    //验证验证码并登陆
    private void httpYZYH(String phone, String yzm) {
        Log.e("进行验证的手机号", phone);
        // Sends the phone, the typed code, the fixed value "2" and the device IMEI from AppUtil;
        // the reply is parsed as a Person.
        Call<Person> call = RestfulService.getCommonServiceAPI().UserLoginYZMYZ(phone, yzm, "2", AppUtil.getIMEI(mContext));
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Log.e("验证成功", response + "");
                // body() is null for a non-success HTTP status or an empty body, and that case is
                // reported as a network error.
                Person person = response.body();
                if (person == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means the code was accepted; any other state shows the server message
                // and keeps the screen open for another try.
                if (person.state.equals("1")) {
                    ToastUtil.showShort(mContext, "登录成功");
                    // The login flag and the user object go into SPUtils;
                    // AllHistoryItineraryActivity later reads the "user" key back as Person.User.
                    SPUtils.put(mContext, "isLogin", true);
                    SPUtils.setObject(mContext, "user", person.getUser());
                    //登录环信
                    HuanXinHelper.startLogin(person.getUser());
                    finish();
                } else {
                    ToastUtil.showShort(mContext, person.msg);
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                Log.e("验证失败", t + "");
                ToastUtil.showNetError(mContext);

            }
        });
    }

    //获取验证码
    private void httpYZM(String phone) {
        // Asks the server to send a code to the phone; only state and msg of the Base reply are
        // used.
        Call<Base> call = RestfulService.getCommonServiceAPI().UserLoginYZM(phone);
        call.enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                Log.e("获取验证码成功", response + "");
                Base base = response.body();
                if (base == null) {
                    // With no body the countdown is stopped so the user can request a code again
                    // at once.
                    mUserLoginConfirmYzm.stop();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // On success only the server message is shown and the countdown keeps running; any
                // other state stops it.
                if (base.state.equals("1")) {
                    ToastUtil.showShort(mContext, base.msg);
                } else {
                    mUserLoginConfirmYzm.stop();
                    ToastUtil.showShort(mContext, base.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                Log.e("获取验证码失败", t + "");
                // Transport failure, such as no connection: the countdown is cancelled as well.
                mUserLoginConfirmYzm.stop();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
