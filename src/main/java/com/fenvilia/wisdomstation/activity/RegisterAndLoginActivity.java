/*
 * Lets the user set a password for the phone number and "Send" value handed over by the previous
 * screen, then registers the account through the zhuce call. The typed password is appended to the
 * phone number and hashed with Sha1Util, and that hash is kept in mNewPwd. When registration
 * returns state "1", a full-screen popup appears, and tapping its button logs in through telLogin
 * with the same phone and hash. The login result is stored in SPUtils. http() has to run before
 * the popup's login, because mNewPwd is only set there.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册密码界面所对应的类
 * 接收一个手机号和一个短信验证码Send
 * */
public class RegisterAndLoginActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.register_and_login_edit_pwd)
    EditText mRegisterAndLoginEditPwd;
    @BindView(R.id.register_and_login_button)
    Button mRegisterAndLoginButton;
    @BindView(R.id.register_and_login_img)
    ImageView mRegisterAndLoginImg;
    /**
     * Set from the trimmed field text on every button tap, even one that fails validation. http()
     * reads it, so it must be assigned before http() runs.
     */
    private String getEditPwd;
    private String mPhone;
    @BindView(R.id.iv_display_ctrl)
    ImageView ivDisplayCtrl;
    /**
     * True while the field shows plain text. Each iv_display_ctrl tap flips it and swaps the input
     * type and icon together.
     */
    private boolean isPwdDisplay = false;
    /**
     * The "Send" intent extra, passed unchanged as the third argument to zhuce. It is null if the
     * starting intent did not carry it.
     */
    private String mSend;
    private LoadingDialog mLoadingDialog;
    /**
     * The password hash built in http(). The popup's login reuses it, so it stays null until a
     * registration request has been sent.
     */
    private String mNewPwd;
    /**
     * Read once here and used by telLoginRequest, while http() asks AppUtil.getIMEI again for each
     * request.
     */
    private String IMEI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_and_login);
        ButterKnife.bind(this);

        mTvTitle.setText("设置密码");
        Intent intent = getIntent();
        //获取手机号和短信发送
        mPhone = intent.getStringExtra("phone");
        mSend = intent.getStringExtra("Send");
        mLoadingDialog = new LoadingDialog(mContext);

        // Kept in the field and also written to SPUtils under the "IMEI" key.
        IMEI = AppUtil.getIMEI(mContext);
        Log.e(TAG, "IMEI: "+IMEI);
        SPUtils.put(mContext, "IMEI", IMEI);
    }

    @OnClick({R.id.iv_back, R.id.register_and_login_button, R.id.iv_display_ctrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.register_and_login_button:
                // Trimming means leading and trailing spaces are neither counted toward the length
                // nor hashed.
                getEditPwd = mRegisterAndLoginEditPwd.getText().toString().trim();
                if (TextUtils.isEmpty(getEditPwd)) {
                    ToastUtil.showShort(mContext, "密码不能为空！请重新输入!");
                } else if (getEditPwd.length() < 6 || getEditPwd.length() > 12) {
                    ToastUtil.showShort(mContext, "密码长度不能少于6位大于20位!请重新输入!");
                } else {
                    http();
                }
                break;
            case R.id.iv_display_ctrl:
                if (!isPwdDisplay) {
                    //文本可见
                    mRegisterAndLoginEditPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing_hei);
                    isPwdDisplay = true;
                } else {
                    //文本不可见
                    mRegisterAndLoginEditPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing2x);
                    isPwdDisplay = false;
                }
                break;
        }
    }

    public void http() {
        mLoadingDialog.show();
        // The password is written as "***" in this log line rather than its real value.
        Log.e("手机号、新密码、验证码、设备号、手机型号", mPhone + "------" + "***" + "------" + mSend + "------" + AppUtil.getIMEI(mContext) + "------" + SystemUtil.getSystemModel());

        // Example: phone P and password abc123 hash the string P + "abc123". zhuce receives this
        // hash, never the typed text.
        mNewPwd = Sha1Util.shaEncrypt(mPhone + getEditPwd);
        RestfulService.getCommonServiceAPI().zhuce(mPhone, mNewPwd, mSend, AppUtil.getIMEI(mContext), SystemUtil.getSystemModel()).enqueue(new Callback<PersonModel>() {
            @Override
            public void onResponse(Call<PersonModel> call, Response<PersonModel> response) {
                mLoadingDialog.dismiss();
                Log.e("注册成功", response + "");
                PersonModel body = response.body();
                // Retrofit leaves the body null for non-2xx or empty responses, and this case is
                // reported as a network error.
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Only state "1" opens the popup. Any other state shows the server's msg and
                // leaves the user on this screen to try again.
                if (body.state.equals("1")) {
                    ToastUtil.showShort(mContext, body.msg);
                    showHBLQWindow(mContext, R.layout.activity_register_and_login);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<PersonModel> call, Throwable t) {
                Log.e("注册失败", t + "");
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Logs in with an already hashed password. State "1" saves isLogin true and the user object,
     * then finishes. State "5" saves isLogin false plus the phone and hash, then opens
     * UserLoginConfirmActivity. Any other state saves isLogin false and shows msg.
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
                // The dialog is dismissed inside this branch because the early return skips the
                // later dismiss.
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
                    // The value stored under "pwd" is the hash that was passed in, not the typed
                    // password.
                    SPUtils.put(mContext, "pwd", password);
                    ToastUtil.showShort(mContext, person.getMsg());
                    Intent intent = new Intent(mContext, UserLoginConfirmActivity.class);
                    intent.putExtra("phone", mobile);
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

    /**
     * Inflates recipientsuccesspopuplayout into a popup that matches the parent in both
     * directions. In this code its only exit is the iv_goto_app button.
     */
    private void showHBLQWindow(Context context, int resource) {
        View v = LayoutInflater.from(context).inflate(R.layout.recipientsuccesspopuplayout, null);
        final PopupWindow mPopWindow = new PopupWindow(v);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(v);

        ImageView iv_goto_app = v.findViewById(R.id.iv_goto_app);
        iv_goto_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the login starts. The login reuses mPhone and
                // mNewPwd from the registration, so the user does not type the password again.
                mPopWindow.dismiss();
                //注册成功后自动登录
                telLoginRequest(mPhone, mNewPwd);
            }
        });
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        // Anchoring to the decor view centres the popup over the whole window.
        View rootview = getWindow().getDecorView();
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
}
