/*
 * Login screen offering three routes, all gated on the agreement checkbox: a phone number that is
 * length-checked and passed to SmsCodeActivity, WeChat, and Alipay. The WeChat and Alipay routes
 * first obtain a third-party identity, then exchange it with the user-center service for a token
 * saved under "token". They then either open BindPhoneActivity or call getUserRequest, which loads
 * the profile, sets "isUCLogin", stores the user, registers a push alias, posts LoginEvent and
 * opens the forwarded "toIntent" or HomeActivity. Every route carries "toIntent" along, and
 * onResume closes this screen once "isUCLogin" is true.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.UserCenterWXLogin;
import com.fenvilia.wisdomstation.bean.WXUserBean;
import com.fenvilia.wisdomstation.bean.alipay.AlipayLoginBean;
import com.fenvilia.wisdomstation.bean.alipay.AlipaySignBean;
import com.fenvilia.wisdomstation.bean.alipay.AuthResult;
import com.fenvilia.wisdomstation.bean.eventbus.LoginEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.wxapi.WeChatLogin;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 注册，登录页面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivClear;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.v_line)
    View mLine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login_remind)
    TextView mRemind;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Message code the Alipay worker thread uses to hand its result to mHandler on the main
     * thread.
     */
    private static final int SDK_AUTH_FLAG = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void init() {
        // The title text is cleared and the divider is hidden. INVISIBLE keeps the divider's space
        // in the layout.
        mTitle.setText("");
        mLine.setVisibility(View.INVISIBLE);

        ToastUtil.initRemind(this,mRemind);

        // Shows the clear icon only while the phone field has text. The other two callbacks do
        // nothing.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * One handler serves five views. The login, WeChat and Alipay cases return early when
     * checkAgree fails, before doing any other work.
     */
    @OnClick({R.id.iv_back, R.id.btn_login, R.id.iv_phone_clear, R.id.iv_wx,R.id.iv_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:        //点击登录并跳转
                if (!checkAgree()){
                    return;
                }
                // Hides the soft keyboard before validating. peekDecorView returns null when the
                // window has no decor view yet, hence the guard.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    manager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                String phone = etPhone.getText().toString();
                // Only emptiness and length are checked: a 10-character entry gets the format
                // toast, and any 11-character entry proceeds.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }else if (phone.length() != 11){
                    ToastUtil.showShort(this,"手机号格式错误");
                    return;
                }
                Intent intent = new Intent(this, SmsCodeActivity.class);    //短信验证页面
                intent.putExtra("phone", phone);
                // type tells the next screen which route it came from: 1 here, 2 from WeChat and 3
                // from Alipay.
                intent.putExtra("type", 1);
                // Forwards the caller's destination Intent, which may be null, so it is still
                // available when login completes on a later screen.
                intent.putExtra("toIntent", (Intent) getIntent().getParcelableExtra("toIntent"));
                startActivity(intent);
                break;
            case R.id.iv_phone_clear:
                etPhone.setText("");
                break;
            case R.id.iv_wx:
                if (!checkAgree()){
                    return;
                }
                // The notify listener is attached only when init reports success, and it is
                // attached before login() so that it is in place when WeChat answers.
                if (WeChatLogin.getInstance().init(this)){
                    WeChatLogin.getInstance().setWeChatNotifyListener(new WeChatLogin.IWeChatNotifyListener() {
                        @Override
                        public void onSaveWeChatInfo(String appId, String secrect, String token) {
                            // Exchanges the app id and token from WeChat for the user's WeChat
                            // profile. A null body is ignored without any feedback.
                            RestfulService.getWXLogin().wxLogin(appId,token,"zh_CN").enqueue(new Callback<WXUserBean>() {
                                @Override
                                public void onResponseOK(Call<WXUserBean> call, Response<WXUserBean> response) {
                                    WXUserBean wxUser = response.body();
                                    if (wxUser != null){
                                        wxLogin(wxUser);
                                    }
                                }

                                @Override
                                public void onFailure(Call<WXUserBean> call, Throwable t) {
                                    ToastUtil.showNetError(mContext);
                                }
                            });
                        }
                    });
                    WeChatLogin.getInstance().login();
                }
                break;
            case R.id.iv_alipay:
                if (!checkAgree()){
                    return;
                }
                alipayLogin();
                break;
        }
    }

    /**
     * Returns whether the agreement box is ticked, and shows a toast when it is not.
     */
    private boolean checkAgree(){
        if (cbAgree.isChecked()){
            return true;
        }else {
            ToastUtil.showShort(this,"同意服务协议和隐私条款才能进行下一步操作");
            return false;
        }
    }

    /**
     * Sends the WeChat profile to the user-center service, with sex converted to a string. On code
     * 0 the token is saved before branching, so BindPhoneActivity and getUserRequest both run with
     * it. bindMobile 0 means no phone is bound yet.
     */
    private void wxLogin(WXUserBean wxInfo){
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterWechatLogin(wxInfo.unionid,wxInfo.openid,wxInfo.nickname,
                wxInfo.headimgurl,String.valueOf(wxInfo.sex),wxInfo.city,wxInfo.province,wxInfo.country)
                .enqueue(new Callback<UserCenterWXLogin>() {
                    @Override
                    public void onResponseOK(Call<UserCenterWXLogin> call, Response<UserCenterWXLogin> response) {
                        // Progress is hidden first in both callbacks, which pairs with the
                        // showKProgress above whatever the outcome.
                        hidKprogress();
                        UserCenterWXLogin wxLogin = response.body();
                        if (wxLogin.getCode() == 0){
                            SPUtils.put(mContext,"token",wxLogin.getData().getToken());
                            if (wxLogin.getData().getBindMobile() == 0){    //未绑定手机号
                                Intent intent = new Intent(mContext,BindPhoneActivity.class);
                                intent.putExtra("type",2);
                                intent.putExtra("toIntent", (Intent) getIntent().getParcelableExtra("toIntent"));
                                startActivity(intent);
                            }else {                                         //已绑定手机号
                                ToastUtil.showShort(mContext,"登录成功");
                                getUserRequest();                               //跳转到首页
                            }
                        }else {
                            ToastUtil.showShort(mContext,wxLogin.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterWXLogin> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * First Alipay step: asks the server for the signed auth-info string. On code 0 it hands that
     * string to alipayAuth, otherwise it shows the server's message.
     */
    private void alipayLogin(){
        showKProgress();
        RestfulService.getUserCenterServiceAPI().getAuthInfo("ALIPAY_APP_ID", "AUTHACCOUNT")
                .enqueue(new Callback<AlipaySignBean>() {
            @Override
            public void onResponseOK(Call<AlipaySignBean> call, Response<AlipaySignBean> response) {
                hidKprogress();
                AlipaySignBean alipaySign = response.body();
                if (alipaySign.getCode()==0){
                    alipayAuth(alipaySign.getData());
                }else {
                    ToastUtil.showShort(mContext,alipaySign.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AlipaySignBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Created as a field of the activity, so the no-argument Handler binds to the main thread's
     * Looper and handleMessage runs there. This lets the Alipay result, produced on a worker
     * thread, reach toasts and the next network call on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler  mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the map returned by authV2, as alipayAuth placed it there.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 传递auth_code到服务器请求登录
                        alipayLogin(authResult.getAuthCode());
                    }else {
                        // 其他状态值则为授权失败
                        ToastUtil.showShort(LoginActivity.this,"授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * authV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted back through mHandler with what set to SDK_AUTH_FLAG.
     */
    private void alipayAuth(final String authInfo){
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Second Alipay step: sends the auth code to the user-center service. Success needs both code
     * 0 and non-null data, and the user token is saved before branching. needBindPhone 1 sends the
     * user to BindPhoneActivity with type 3, and any other value finishes the login through
     * getUserRequest.
     */
    private void alipayLogin(String authCode){
        showKProgress();
        RestfulService.getUserCenterServiceAPI().alipayLogin(authCode,102)
                .enqueue(new Callback<AlipayLoginBean>() {
            @Override
            public void onResponseOK(Call<AlipayLoginBean> call, Response<AlipayLoginBean> response) {
                hidKprogress();
                AlipayLoginBean alipayLogin = response.body();

                AlipayLoginBean.DataBean loginData = alipayLogin.data;
                if (alipayLogin.getCode() == 0&& loginData!=null){
                    SPUtils.put(mContext,"token",loginData.userToken);
                    if (loginData.needBindPhone == 1){
                        Intent intent = new Intent(mContext,BindPhoneActivity.class);
                        intent.putExtra("type",3);
                        intent.putExtra("toIntent", (Intent) getIntent().getParcelableExtra("toIntent"));
                        startActivity(intent);
                    }else {
                        ToastUtil.showShort(mContext,"登录成功");
                        getUserRequest();
                    }
                }else {
                    ToastUtil.showShort(mContext,alipayLogin.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AlipayLoginBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Final step shared by the WeChat and Alipay routes: fetches the profile for the stored token
     * and, on code 0, records the login state before navigating.
     */
    private void getUserRequest() {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().userCenterGetUser()
                .enqueue(new Callback<UserCenterUser>() {
                    @Override
                    public void onResponseOK(Call<UserCenterUser> call, Response<UserCenterUser> response) {
                        hidKprogress();
                        UserCenterUser user = response.body();
                        if (user.getCode() == 0){
                            // onResume checks isUCLogin, so once it is set this screen finishes
                            // the next time it resumes.
                            SPUtils.put(mContext,"isUCLogin",true);
                            UserCenterUser.UserBean userBean = user.getData();
                            Log.d("user------------->",userBean.getUserId()+"");
                            SPUtils.put(mContext,"userId",userBean.getUserId());
                            SPUtils.setUserInfo(mContext,"userInfo",userBean);
                            // The push alias is the fixed prefix followed by the user id, so user
                            // 42 gives "cx9z42". The sequence number is 0.
                            JPushInterface.setAlias(mContext,0,"cx9z"+userBean.getUserId());
                            // Notifies any EventBus subscribers registered for LoginEvent.
                            EventBus.getDefault().post(new LoginEvent());

                            Intent intent = (Intent) getIntent().getParcelableExtra("toIntent");
                            // Uses the forwarded destination when present, otherwise HomeActivity.
                            // This activity is not finished here, and onResume handles that later.
                            startActivity(intent != null ? intent : new Intent(LoginActivity.this, HomeActivity.class));
                        }else {
                            ToastUtil.showShort(mContext,user.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterUser> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen whenever a login has already been recorded, for example when the user
        // comes back here after another screen has set isUCLogin.
        boolean isLogin = (boolean) SPUtils.get(mContext,"isUCLogin",false);
        Log.e(TAG, "isLogin: "+isLogin);
        if (isLogin){
            finish();
        }
    }
}
