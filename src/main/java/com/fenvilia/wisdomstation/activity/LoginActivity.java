/*
 * Signs a user in by one of three routes: phone number with password, phone number with a 4-digit
 * SMS code, or QQ/WeChat authorization through UMShareAPI. The loginType field decides which check
 * and which request the login button runs, and verifyPhone stores the phone number that the later
 * request methods read. Each route treats server state "1" as success: it writes isLogin and user
 * through SPUtils, calls setAlias and closes the screen. Other states lead either to
 * UserLoginConfirmActivity or, for third-party accounts the server reports as state "2", to
 * MediaResetLoginActivity once the profile has been fetched. onResume closes the screen whenever
 * isLogin is already stored as true.
 */
package com.fenvilia.wisdomstation.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.DriveEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.QQUserBean;
import com.fenvilia.wisdomstation.bean.WXUserBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.TimeButton;

import de.greenrobot.event.EventBus;

import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView           ivBack;
    @BindView(R.id.rl_tel_login)
    RelativeLayout      rlTelLogin;
    @BindView(R.id.tv_tel_login)
    TextView            tvTelLogin;
    @BindView(R.id.line_tel_login)
    View                lineTelLogin;
    @BindView(R.id.rl_fast_login)
    RelativeLayout      rlFastLogin;
    @BindView(R.id.tv_fast_login)
    TextView            tvFastLogin;
    @BindView(R.id.line_fast_login)
    View                lineFastLogin;
    @BindView(R.id.tv_phone_hint)
    TextView            tvPhoneHint;
    @BindView(R.id.et_phone)
    EditText            etPhone;
    @BindView(R.id.tv_password_or_code_hint)
    TextView            tvPwdOrCodeHint;
    @BindView(R.id.et_password_or_code)
    EditText            etPwdOrCode;
    @BindView(R.id.iv_display_ctrl)
    ImageView           ivDisplayCtrl;
    @BindView(R.id.btn_get_code)
    TimeButton          btnGetCode;
    @BindView(R.id.tv_register_account)
    TextView            tvRegisterAccount;
    @BindView(R.id.ivqq)
    ImageView           mIvqq;
    @BindView(R.id.ivwx)
    ImageView           mIvwx;


    /**
     * Shared by both phone login requests and by showKProgress/hidKprogress. It is created in
     * init, and showKProgress recreates it if it is null.
     */
    private LoadingDialog mLoadingDialog;

    private static final int LOGIN_TYPE_TEL  = 1;
    private static final int LOGIN_TYPE_FAST = 2;

    /**
     * Read by the login button to choose between verifyTelLogin/telLoginRequest and
     * verifyFastLogin/fastLoginRequest. The two tab handlers are the only places after init that
     * change it.
     */
    private int loginType;   //登陆方式：1:手机密码登陆;2:快速认证登陆


    /**
     * Flips on each tap of iv_display_ctrl and decides whether that tap reveals or masks the
     * input.
     */
    private boolean isPwdDisplay = false;//控制密码显示，默认密文
    /**
     * Overwritten by every verifyPhone call, so it always holds the last number that passed the
     * check.
     */
    private String  phone; //手机号
    /**
     * After verifyTelLogin succeeds this holds the SHA-1 digest of phone + password, not the typed
     * text. That digest is what is sent and what may be stored in SPUtils.
     */
    private String  pwd;//密码
    private String  code;//验证码
    /**
     * Assigned only in doSuccess, after READ_PHONE_STATE is granted. It is passed as-is to
     * telLogin.
     */
    private String  IMEI;//手机IMEI号
    /**
     * True while a code request is in flight, so repeated taps on btnGetCode send only one
     * request. Each callback path of getCodeRequest sets it back to false.
     */
    private boolean buttonType;//Button控制

    private static final int PERMISSION_REQUEST_CODE = 100;

//第三方登录变量声明

    private UMShareAPI mShareAPI;

    /**
     * The OAuth fields below are filled in DSFLogin's callbacks and read later by
     * GoMediaResetLogin. They persist across attempts until overwritten.
     */
    private String mAccess_token;//token
    private String mOpenid;//用户唯一标识
    private String mUnionid;//微信用户唯一标识
    /**
     * Holds the ID sent to thirdPartyIdLogin: the WeChat unionid or the QQ "uid" entry from the
     * authorization data.
     */
    private String mUid;//用户唯一标识
    private String mNickname;//用户名
    private String mFigureurl;//头像
    private String mGender;//男或女
    public static LoginActivity    loginActivity;
    /**
     * Separate from mLoadingDialog. getHttp builds a fresh one on each call, and only the
     * QQ/WeChat profile requests show it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init calls into etPwdOrCode, which is
        // only bound here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //qq
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        // The app keys are registered with PlatformConfig first, and this config is set on the
        // shared UMShareAPI instance before init. Both are in place before any QQ/WeChat tap can
        // reach DSFLogin.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(false);
        UMShareAPI.get(mContext).setShareConfig(config);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // Matches the state the rl_tel_login branch sets up: password tab selected and input
        // masked.
        loginType = LOGIN_TYPE_TEL;//初始登陆方式为手机登陆
        etPwdOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mLoadingDialog = new LoadingDialog(mContext);

//申请权限
        PermissionGen.needPermission(this, PERMISSION_REQUEST_CODE, Manifest.permission.READ_PHONE_STATE);

    }


    /**
     * Single dispatcher for every tappable view bound by ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.rl_tel_login, R.id.rl_fast_login, R.id.iv_display_ctrl, R.id.btn_get_code, R.id.btn_login, R.id.tv_register_account, R.id.ivqq, R.id.ivwx,R.id.forgetpassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_tel_login: //手机帐号登陆
                // Re-tapping the active tab does nothing, so the typed text is not cleared by
                // accident.
                if (loginType != LOGIN_TYPE_TEL) {
                    loginType = LOGIN_TYPE_TEL;
                    tvTelLogin.setTextColor(ContextCompat.getColor(mContext, R.color.c0196ff));
                    lineTelLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196ff));
                    tvFastLogin.setTextColor(ContextCompat.getColor(mContext, R.color.cffffff));
                    lineFastLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cffffff));
                    tvPhoneHint.setText("账号");
                    tvPwdOrCodeHint.setText("密码");
                    btnGetCode.setVisibility(View.GONE);
                    // Switching tabs clears the field and replaces its filters. The 16-character
                    // cap matches the upper bound in verifyTelLogin, and the 4-character cap
                    // matches the exact length verifyFastLogin requires.
                    etPwdOrCode.setText("");
                    etPwdOrCode.setHint("请输入密码");
                    etPwdOrCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etPwdOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.rl_fast_login: //快速认证登陆
                if (loginType != LOGIN_TYPE_FAST) {
                    loginType = LOGIN_TYPE_FAST;
                    tvFastLogin.setTextColor(ContextCompat.getColor(mContext, R.color.c0196ff));
                    lineFastLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196ff));
                    tvTelLogin.setTextColor(ContextCompat.getColor(mContext, R.color.cffffff));
                    lineTelLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cffffff));
                    tvPhoneHint.setText("手机号");
                    tvPwdOrCodeHint.setText("验证码");
                    btnGetCode.setVisibility(View.VISIBLE);
                    etPwdOrCode.setText("");
                    etPwdOrCode.setHint("请输入验证码");
                    etPwdOrCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    // The code tab takes digits only. The password tab goes back to masked text
                    // input.
                    etPwdOrCode.setInputType(InputType.TYPE_CLASS_NUMBER);

                }
                break;
            case R.id.iv_display_ctrl:  //密码是否显示
                // TYPE_CLASS_TEXT alone shows plain text. Adding TYPE_TEXT_VARIATION_PASSWORD
                // masks it again.
                if (!isPwdDisplay) {
                    etPwdOrCode.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing_hei);
                    isPwdDisplay = true;
                } else {
                    etPwdOrCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivDisplayCtrl.setImageResource(R.drawable.yanjing2x);
                    isPwdDisplay = false;
                }
                break;
            case R.id.btn_get_code: //获取验证码
                // The phone number must pass verifyPhone first, because getCodeRequest sends the
                // phone field that verifyPhone sets.
                if (verifyPhone()) {
                    if (!buttonType) {
                        buttonType = true;
                        showKProgress();
                        getCodeRequest();
                    }
                }
                break;
            case R.id.btn_login: //登陆
                // Each route validates before sending. A failed check shows a toast and sends
                // nothing.
                if (loginType == LOGIN_TYPE_TEL) {
                    if (verifyTelLogin()) {
                        telLoginRequest();
                    }
                } else if (loginType == LOGIN_TYPE_FAST) {
                    if (verifyFastLogin()) {
                        fastLoginRequest();
                    }
                }
                break;
            case R.id.tv_register_account://注册账号
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.ivqq:  //qq第三方登录
                DSFLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.ivwx: //微信第三方登录
                DSFLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.forgetpassword:  //忘记密码
                startActivity(new Intent(mContext, ResetActivity.class));
                break;

        }
    }


    /**
     * 统一第三方接口
     *
     */
    private void DSFLogin(final SHARE_MEDIA platform) {
        // Starts QQ or WeChat authorization. Results arrive on the listener only because
        // onActivityResult forwards them to UMShareAPI.
        mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.doOauthVerify(this, platform, new UMAuthListener() {


            @Override
            public void onStart(SHARE_MEDIA platform) {
                ToastUtil.showShort(mContext, "开始授权");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Only the key names of the returned data are logged, not their values.
                String values = data.keySet().toString();
                Log.e("拿到的用户数据：》》》》", values);
                mAccess_token = data.get("access_token");
                mOpenid = data.get("openid");
                // For WeChat, a unionid in the authorization data is used directly. Without one,
                // the user info endpoint is called with access_token and openid to read unionid
                // before logging in.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    boolean b = data.containsKey("unionid");
                    if (b) {
                        mUid = data.get("unionid");
                        getHttp(mUid);
                    } else {
                        RestfulService.getWXLogin().wxLogin(mAccess_token, mOpenid, "zh_CN").enqueue(new Callback<WXUserBean>() {
                                                                                                         @Override
                                                                                                         public void onResponse(Call<WXUserBean> call, Response<WXUserBean> response) {
                                                                                                             Log.e("WX回调的response", "" + response);
                                                                                                             WXUserBean wxUserBean = response.body();
                                                                                                             if (wxUserBean == null) {
                                                                                                                 ToastUtil.showNetError(mContext);
                                                                                                                 return;
                                                                                                             }
                                                                                                             mUid = wxUserBean.unionid;
                                                                                                             Log.e("mUid1：》》》》", mUid + "--");
                                                                                                             String wxId = mUid;
                                                                                                             getHttp(wxId);
                                                                                                         }

                                                                                                         @Override
                                                                                                         public void onFailure(Call<WXUserBean> call, Throwable t) {
                                                                                                             ToastUtil.showNetError(mContext);
                                                                                                         }
                                                                                                     }
                        );
                    }

                } else if (platform == SHARE_MEDIA.QQ) {
                    // QQ supplies its user ID under the "uid" key, used as-is.
                    mUid = data.get("uid");
                    getHttp(mUid);
                }

            }

            // Logs in by third-party ID plus IMEI. State "1" signs in, "2" fetches the platform
            // profile and opens the binding screen, and "5" opens the confirm screen. Any other
            // state produces no feedback.
            private void getHttp(String mUid) {
                // A new dialog is created on every call and shown only for the profile fetch in
                // the state "2" branch.
                loadingDialog = new LoadingDialog(mContext);

                RestfulService.getCommonServiceAPI().thirdPartyIdLogin(mUid, AppUtil.getIMEI(mContext)).enqueue(new Callback<Person>() {
                    @Override
                    public void onResponse(Call<Person> call, Response<Person> response) {
                        Person re = response.body();
                        if (re == null) {
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        // Same success handling as the phone routes: persist the login flag and
                        // the user, notify, then close this screen through AppManager.
                        if ("1".equals(re.state)) {
                            SPUtils.put(mContext, "isLogin", true);
                            SPUtils.setObject(mContext, "user", re.getUser());
                            ToastUtil.showShort(mContext, "登录成功");
                            setAlias(re.getUser());
                            AppManager.getAppManager().finishActivity(LoginActivity.this);
                        } else if ("2".equals(re.state)) {
                            // The platform argument of DSFLogin is final, so this inner callback
                            // can still tell which profile API to call.
                            if (platform == SHARE_MEDIA.WEIXIN) {  //微信登录
                                loadingDialog.show();
                                RestfulService.getWXLogin().wxLogin(mAccess_token, mOpenid, "zh_CN").enqueue(new Callback<WXUserBean>() {
                                    @Override
                                    public void onResponse(Call<WXUserBean> call, Response<WXUserBean> response) {
                                        loadingDialog.dismiss();
                                        Log.e("WX回调的response", "" + response);
                                        WXUserBean wxUserBean = response.body();
                                        if (wxUserBean == null) {
                                            ToastUtil.showNetError(mContext);
                                            return;
                                        }
                                        mNickname = wxUserBean.nickname;
                                        mFigureurl = wxUserBean.headimgurl;
                                        // Maps WeChat's numeric sex to the app's codes: 1→"0",
                                        // 2→"1", 0→"2". For example, sex=2 gives mGender "1". Any
                                        // other value leaves mGender as it was from an earlier
                                        // attempt.
                                        if (wxUserBean.sex == 1) {
                                            mGender = "0";
                                        } else if (wxUserBean.sex == 2) {
                                            mGender = "1";
                                        } else if (wxUserBean.sex == 0) {
                                            mGender = "2";
                                        }
                                        // Argument 2 picks the WeChat branch of GoMediaResetLogin.
                                        GoMediaResetLogin(2);

                                    }

                                    @Override
                                    public void onFailure(Call<WXUserBean> call, Throwable t) {
                                        loadingDialog.dismiss();
                                        ToastUtil.showNetError(mContext);
                                    }
                                });
                            } else if (platform == SHARE_MEDIA.QQ) {   //qq登录
                                loadingDialog.show();
                                RestfulService.getQQLogin().
                                        qqLogin(mAccess_token, "YOUR_QQ_APP_ID", mOpenid).enqueue(new Callback<QQUserBean>() {
                                    @Override
                                    public void onResponse(Call<QQUserBean> call, Response<QQUserBean> response) {
                                        loadingDialog.dismiss();
                                        Log.e("QQ回调的response", "" + response);
                                        QQUserBean qqUserBean = response.body();
                                        if (qqUserBean == null) {
                                            ToastUtil.showNetError(mContext);
                                            return;
                                        }
                                        mNickname = qqUserBean.nickname;
                                        mFigureurl = qqUserBean.figureurl_qq_1;
                                        // QQ returns gender as the text "男" or "女", mapped to "0"
                                        // or "1". Any other text leaves mGender unchanged.
                                        if ("男".equals(qqUserBean.gender)) {
                                            mGender = "0";
                                        } else if ("女".equals(qqUserBean.gender)) {
                                            mGender = "1";
                                        }

                                        // Argument 1 picks the QQ branch of GoMediaResetLogin.
                                        GoMediaResetLogin(1);

                                    }

                                    @Override
                                    public void onFailure(Call<QQUserBean> call, Throwable t) {
                                        loadingDialog.dismiss();
                                        ToastUtil.showNetError(mContext);
                                    }
                                });

                            }


                        } else if (re.state.equals("5")) {

                            ToastUtil.showShort(mContext, re.msg);
                            // The confirm screen receives the phone number the server returned for
                            // the account, not one typed here.
                            Intent intent = new Intent(mContext, UserLoginConfirmActivity.class);
                            intent.putExtra("phone", re.phone);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onFailure(Call<Person> call, Throwable t) {
                        ToastUtil.showNetError(mContext);
                    }
                });


            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtil.showShort(getApplicationContext(), "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.showShort(getApplicationContext(), "取消授权");
            }
        });
    }

    /**
     * Opens MediaResetLoginActivity with the collected OAuth profile. 1 means QQ and sends
     * thirdPartyType "thirdParty1"; 2 means WeChat and sends "thirdParty2". Any other value does
     * nothing.
     */
    private void GoMediaResetLogin(int i) {
        switch (i) {
            case 1:
                Intent QQ = new Intent(mContext, MediaResetLoginActivity.class);
                QQ.putExtra("title", "QQ登录");
                QQ.putExtra("openId", mOpenid);
                QQ.putExtra("uid", mUid);
                QQ.putExtra("nickname", mNickname);
                QQ.putExtra("figureurl", mFigureurl);
                QQ.putExtra("gender", mGender);
                QQ.putExtra("thirdPartyType", "thirdParty1");
                startActivity(QQ);
                break;
            case 2:
                Intent wx = new Intent(mContext, MediaResetLoginActivity.class);
                wx.putExtra("title", "微信登录");
                wx.putExtra("openId", mOpenid);
                wx.putExtra("uid", mUid);
                wx.putExtra("nickname", mNickname);
                wx.putExtra("figureurl", mFigureurl);
                wx.putExtra("gender", mGender);
                wx.putExtra("thirdPartyType", "thirdParty2");
                startActivity(wx);
                break;
        }

    }

    /**
     * 验证用户输入一-手机帐号方式
     *
     * @return true =通过
     * false=错误
     */
    private boolean verifyTelLogin() {
        // verifyPhone also stores phone, which the digest below depends on.
        if (!verifyPhone()) {
            return false;
        }

        pwd = etPwdOrCode.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort(mContext, "请输入密码");
            return false;
        }
        // Accepts 6 to 16 characters after trimming. For example, "abc12" (5 characters) is
        // rejected, and "abc123" passes.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.showShort(mContext, "密码长度为6~16位，请检查");
            return false;
        }
        // The digest covers the phone number followed by the password. For phone "13800000000" and
        // password "abc123", the input is "13800000000abc123", so the same password gives
        // different digests for different numbers.
        pwd = Sha1Util.shaEncrypt(phone + pwd);
        return true;
    }

    /**
     * 验证用户输入-手机快速登录
     */
    private boolean verifyFastLogin() {
        // Runs the phone check first so phone is current for fastLoginRequest.
        if (!verifyPhone())
            return false;
        code = etPwdOrCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入验证码");
            return false;
        }
        // Exactly four characters are required. The input filter and the number input type on this
        // tab already limit what can be typed.
        if (code.length() != 4) {
            ToastUtil.showShort(mContext, "验证码长度为4位，请检查");
            return false;
        }
        return true;
    }

    /**
     * 验证用户输入-手机号
     */
    private boolean verifyPhone() {
        // Trims and stores the number as a side effect, even when a later check in the caller
        // fails. AppUtil.isPhone decides the format rule.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return false;
        }
        if (!AppUtil.isPhone(phone)) {
            ToastUtil.showShort(mContext, "手机号格式错误，请检查");
            return false;
        }
        return true;
    }

    /**
     * 登陆Http请求--手机帐号登录
     */
    private void telLoginRequest() {
        // The dialog is dismissed on every callback path, including a null body and a network
        // failure.
        mLoadingDialog.show();
        RestfulServiceAPI service = RestfulService.getCommonServiceAPI();
        Log.e(TAG, "phone: " + phone);
        Log.e(TAG, "IMEI: " + IMEI);
        // Sends the phone, the hashed password from verifyTelLogin and the IMEI captured by
        // doSuccess.
        Call<Person> call = service.telLogin(phone, pwd, IMEI);
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person person = response.body();
                if (person == null) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                String state = person.getState();
                Log.e(TAG, "state: " + state);
                mLoadingDialog.dismiss();
                // State "1" means logged in. State "5" saves phone and the hashed password, then
                // sends the user to UserLoginConfirmActivity. Any other state clears isLogin and
                // shows the server message.
                if (state.equals("1")) {
                    SPUtils.put(mContext, "isLogin", true);
                    SPUtils.setObject(mContext, "user", person.getUser());
                    ToastUtil.showShort(mContext, "登录成功");
                    setAlias(person.getUser());
                    AppManager.getAppManager().finishActivity(LoginActivity.this);
                } else if (state.equals("5")) {
                    SPUtils.put(mContext, "isLogin", false);
                    SPUtils.put(mContext, "phone", phone);
                    SPUtils.put(mContext, "pwd", pwd);
                    ToastUtil.showShort(mContext, person.getMsg());
                    Intent intent = new Intent(mContext, UserLoginConfirmActivity.class);
                    intent.putExtra("phone", phone);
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
     * 获取验证码Http请求
     */
    private void getCodeRequest() {
        // The loading dialog was already shown by showKProgress in onClick, and each path below
        // hides it again.
        RestfulServiceAPI service = RestfulService.getCommonServiceAPI();
        Log.e(TAG, "phone: " + phone);
        Call<Person> call = service.fastSendCode(phone);
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person person = response.body();
                if (person == null) {
                    hidKprogress();
                    buttonType = false;
                    ToastUtil.showNetError(mContext);
                    return;
                }
                String state = person.getState();
                Log.e(TAG, "state: " + state);
                hidKprogress();
                // On success btnGetCode.doTime() and open() are called on the TimeButton.
                // buttonType is reset on both branches so the button can send again.
                if (state.equals("1")) {
                    buttonType = false;
                    btnGetCode.doTime();
                    btnGetCode.open();
                    ToastUtil.showShort(mContext, "验证码发成功，请注意查收短信");
                } else {
                    buttonType = false;
                    ToastUtil.showShort(mContext, person.getMsg());
                }
            }

            @Override
            public void onFailure(Call<Person> call, Throwable t) {
                hidKprogress();
                // Resetting buttonType here means a network failure does not leave the code button
                // blocked.
                buttonType = false;
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 登陆Http请求--手机快速登录
     */
    private void fastLoginRequest() {
        // Same structure as telLoginRequest, but it sends the SMS code instead of a password hash
        // and needs no IMEI.
        mLoadingDialog.show();
        RestfulServiceAPI service = RestfulService.getCommonServiceAPI();
        Log.e(TAG, "phone: " + phone);
        Call<Person> call = service.fastLogin(phone, code);
        call.enqueue(new Callback<Person>() {
            @Override
            public void onResponse(Call<Person> call, Response<Person> response) {
                Person person = response.body();
                if (person == null) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                String state = person.getState();
                Log.e(TAG, "state: " + state);
                mLoadingDialog.dismiss();
                // Here state "3", not "5", leads to the confirm screen. The password saved to
                // SPUtils comes from the user object the server returned, not from local input.
                if (state.equals("1")) {
                    SPUtils.put(mContext, "isLogin", true);
                    SPUtils.setObject(mContext, "user", person.getUser());
                    ToastUtil.showShort(mContext, "登录成功");
                    setAlias(person.getUser());
                    AppManager.getAppManager().finishActivity(LoginActivity.this);
                } else if (state.equals("3")) {
                    SPUtils.put(mContext, "isLogin", false);
                    SPUtils.put(mContext, "phone", phone);
                    SPUtils.put(mContext, "pwd", person.getUser().getPassword());
                    ToastUtil.showShort(mContext, person.getMsg());
                    Intent intent = new Intent(mContext, UserLoginConfirmActivity.class);
                    intent.putExtra("phone", phone);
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

    //通知登录状态变化并登录环信
    private void setAlias(Person.User user) {
        // Posts DriveEvent(1) on the default EventBus for any subscribers, then calls
        // HuanXinHelper.startLogin with the signed-in user. All three success paths run this
        // before closing.
        EventBus.getDefault().post(new DriveEvent(1));
        HuanXinHelper.startLogin(user);
    }

    @Override
    public void showKProgress() {
        // Creates the dialog lazily in case this runs before init has built it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hidKprogress() {
        // The null check makes this a no-op when no dialog exists.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands the system result to PermissionGen, which calls the annotated method that matches
        // requestCode.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = PERMISSION_REQUEST_CODE)
    public void doSuccess() {
        // The IMEI is kept in the field for telLoginRequest and also saved to SPUtils under
        // "IMEI".
        IMEI = AppUtil.getIMEI(mContext);
        Log.e(TAG, "IMEI: " + IMEI);
        SPUtils.put(mContext, "IMEI", IMEI);
    }

    /**
     * On denial nothing runs, so IMEI stays unset.
     */
    @PermissionFail(requestCode = PERMISSION_REQUEST_CODE)
    public void doFail() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If a screen opened from here has stored isLogin as true, returning here closes this
        // screen too.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the authorization activity result, or the UMAuthListener in
        // DSFLogin never gets its callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


}
