/*
 * Links a WeChat account to the user center in two network steps. bindWechat initializes the
 * WeChatLogin singleton, registers a notify listener and then starts login. When that listener
 * receives an open id and access token, the WX login service's wxLogin fetches the WeChat profile,
 * and the private wxLogin posts that profile to the user center's bind endpoint. Each outcome is
 * shown as a toast and reported to the listener given to setOnBindListener, if one is set by the
 * time the callbacks run.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;

import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.WXUserBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.wxapi.WeChatLogin;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信绑定用户
 */
public class WechatBindUtil {

    private Context mContext;
    /**
     * Typed as AliPayUtil.OnBindListener rather than the nested OnBindListener; while null,
     * outcomes are only shown as toasts.
     */
    private AliPayUtil.OnBindListener mOnBindListener;

    public WechatBindUtil(Context mContext) {
        this.mContext = mContext;
    }

    public void bindWechat() {
        // If init returns false, nothing else runs and no bind listener is told.
        boolean isWXAppInstalled = WeChatLogin.getInstance().init(mContext);
        if(isWXAppInstalled) {
            WeChatLogin.getInstance().setWeChatNotifyListener(new WeChatLogin.IWeChatNotifyListener() {
                @Override
                public void onSaveWeChatInfo(String open_id, String nick_name,String access_token) {
                    // The open id and access token fetch the profile that the bind request needs;
                    // a null body counts as a failed bind.
                    RestfulService.getWXLogin().wxLogin(open_id ,access_token,"zh_CN").enqueue(new Callback<WXUserBean>() {
                        @Override
                        public void onResponseOK(Call<WXUserBean> call, Response<WXUserBean> response) {
                            WXUserBean wxUserBean = response.body();
                            if(wxUserBean != null){
                                wxLogin(wxUserBean);
                            }else{
                                if(mOnBindListener != null){
                                    mOnBindListener.onBindFaile();
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<WXUserBean> call, Throwable t) {
                            ToastUtil.showNetError(mContext);
                            if(mOnBindListener != null){
                                mOnBindListener.onBindFaile();
                            }
                        }
                    });
                }
            });
            // Login starts only after the listener is in place, so its result reaches
            // onSaveWeChatInfo.
            WeChatLogin.getInstance().login();
        }
    }

    /**
     * 绑定微信用户
     */
    private void wxLogin(WXUserBean wxUserBean) {
        // Sends unionid, openid, nickname, avatar url, sex as a string, city, province and
        // country. A response code of 0 counts as a successful bind; any other code toasts the
        // server's msg and reports failure.
        RestfulService.getUserCenterServiceAPI().userCenterMobileBindWechatLogin(wxUserBean.unionid,wxUserBean.openid,wxUserBean.nickname
                ,wxUserBean.headimgurl, String.valueOf(wxUserBean.sex),wxUserBean.city,wxUserBean.province,wxUserBean.country).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                UserCenterBase userCenterBase =  response.body();
                if(userCenterBase.getCode() == 0){
                    ToastUtil.showShort(mContext, "微信绑定成功");
                    if(mOnBindListener != null){
                        mOnBindListener.onBindSuccess();
                    }
                }else{
                    ToastUtil.showShort(mContext, userCenterBase.getMsg());
                    if(mOnBindListener != null){
                        mOnBindListener.onBindFaile();
                    }
                }
            }
            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                // Call failures show the generic network-error toast and then report failure.
                ToastUtil.showNetError(mContext);
                if(mOnBindListener != null){
                    mOnBindListener.onBindFaile();
                }
            }
        });
    }

    public void setOnBindListener(AliPayUtil.OnBindListener onBindListener) {
        this.mOnBindListener = onBindListener;
    }

    /**
     * Callbacks for a bind outcome: one for success and one for failure.
     */
    public interface  OnBindListener {
        /**
         * 绑定成功时调用
         */
        public void onBindSuccess();

        /**
         * 绑定失败时调用
         */
        public void onBindFaile();
    }
}
