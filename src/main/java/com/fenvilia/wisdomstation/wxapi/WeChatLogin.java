/*
 * Runs WeChat sign-in: it asks the WeChat app for an authorization code and trades it for access
 * and refresh tokens over HTTP. init must be called first, since it creates and registers the
 * IWXAPI that login uses to send the SendAuth request. WXEntryActivity later passes the reply to
 * onResponse, which on success calls getAccessToken with the returned code. A successful exchange
 * stores the tokens and openId in this singleton and reports them to the listener set through
 * setWeChatNotifyListener. Cancel and denial only show a toast.
 */
package com.fenvilia.wisdomstation.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class WeChatLogin {

    /**
     * Eagerly created single instance, so all the state below is shared by every caller of
     * getInstance.
     */
    private static WeChatLogin mInstance = new WeChatLogin();

    /**
     * Error codes matched in onResponse; any other code is ignored without a message.
     */
    private static final int ERR_OK = 0;
    private static final int ERR_AUTH_DENIED = -4;
    private static final int ERR_CANCEL = -2;

    public static final String SCOPE_USERINFO = "snsapi_userinfo";

    private Context mContext;
    private String mAppId;
    private String mSecret;
    public IWXAPI mWXApi;
    private String mOpenId = "";
    private String mAccessToken = "";
    private String mRefreshToken = "";

    private IWeChatNotifyListener mOnWeChatNotifyListener;

    private WeChatLogin() {
    }

    public static WeChatLogin getInstance() {
        return mInstance;
    }

    /**
     * 微信登录的初始化
     */
    public boolean init(Context context) {
        mContext = context;
        mAppId = Defines.WEIXIN_APPID;
        mSecret = Defines.WEIXIN_APPSERCRET;
        // 创建并初始化IWXAPI接口
        mWXApi = WXAPIFactory.createWXAPI(mContext, mAppId, true);
        // Returns the SDK's registration result; mWXApi stays assigned even when this is false.
        return mWXApi.registerApp(mAppId);
    }

    public void login() {
        login(SCOPE_USERINFO, "");
    }

    /**
     * 微信登录
     */
    public void login(String scope, String state) {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;
        mWXApi.sendReq(req);
    }

    /**
     * 处理微信授权登录的返回结果
     * <p>
     * 在{@link WXEntryActivity}中收到微信的授权回应后调用此方法
     *
     * @see WXEntryActivity
     */

    public void onResponse(BaseResp baseResp, Context context) {
        // The context is replaced on every response, so later toasts, including the network error
        // toast, use the caller's context.
        mContext = context;

        switch (baseResp.errCode) {
            case ERR_OK:
                // The code is exchanged only when the response has no openId. The cast assumes a
                // SendAuth response, which WXEntryActivity ensures by passing only login-type
                // responses.
                if (TextUtils.isEmpty(baseResp.openId)) {
                    getAccessToken(((SendAuth.Resp) baseResp).code);
                }
                break;
            case ERR_CANCEL:
                ToastUtil.showShort(mContext, "取消授权");
                break;
            case ERR_AUTH_DENIED:
                ToastUtil.showShort(mContext, "授权失败");
                break;
        }
    }

    /**
     * 获取AccessToken
     */
    public void getAccessToken(String code) {
        // A null or empty code sends nothing and leaves the stored tokens unchanged.
        if (code != null && code.length() > 0) {
            Map<String, String> args = new HashMap<>();
            args.put("appid", mAppId);
            args.put("secret", mSecret);
            args.put("code", code);
            args.put("grant_type", "authorization_code");
            RestfulService.getWXLogin().getAccessToken(args).enqueue(new Callback<WeChatResult>() {
                @Override
                public void onResponseOK(Call<WeChatResult> call, Response<WeChatResult> response) {
                    WeChatResult result = response.body();
                    // A missing body or an empty access token leaves the stored values untouched
                    // and the listener uncalled.
                    if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                        mAccessToken = result.getAccessToken();
                        mRefreshToken = result.getRefreshToken();
                        mOpenId = result.getOpenId();
                        if (mOnWeChatNotifyListener != null) {
                            mOnWeChatNotifyListener.onSaveWeChatInfo(mAccessToken, mRefreshToken, mOpenId);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WeChatResult> call, Throwable t) {
                    ToastUtil.showNetError(mContext);
                }
            });
        }
    }


    /**
     * 设置回调接口
     */
    public void setWeChatNotifyListener(IWeChatNotifyListener listener) {
        mOnWeChatNotifyListener = listener;
    }

    public interface IWeChatNotifyListener {
        /**
         * 保存AccessToken 和 RefreshToken
         */
        void onSaveWeChatInfo(String accessToken, String refreshToken, String openId);
    }

}
