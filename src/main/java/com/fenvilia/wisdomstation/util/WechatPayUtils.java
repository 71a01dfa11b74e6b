/*
 * Sends WeChat Pay requests through one shared IWXAPI and routes each payment result to a single
 * listener. Callers take the instance from getInstance and call init once with a Context, so that
 * mWXApi exists and the app id is registered. They then call pay with the fields of a
 * server-prepared order. A result handed to onResponse is mapped to success, cancel or failure on
 * the listener.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WechatPayUtils {

    private static WechatPayUtils mInstance;
    private  IWXAPI mWXApi;
    private OnPayListener mOnPayListener;

    /**
     * Created on the first call and reused afterwards, so the API set up by init and the listener
     * persist between callers.
     */
    public static WechatPayUtils getInstance() {
        if (mInstance == null) {
            mInstance = new WechatPayUtils();
        }
        return mInstance;
    }

    public void init(Context context) {
        mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信支付
     */
    public void pay(String timestamp, String packageX, String sign
            , String appid, String partnerid, String prepayid, String noncestr) {
        // Each argument is copied unchanged into its PayReq field, since the server's sign covers
        // these exact values; mWXApi is null until init has run.
        PayReq req = new PayReq();
        req.appId           = appid;
        req.nonceStr        = noncestr;
        req.timeStamp       = timestamp;
        req.packageValue    = packageX;
        req.sign            = sign;
        req.partnerId       = partnerid;
        req.prepayId        = prepayid;
        mWXApi.sendReq(req);
    }

    public void onResponse(BaseResp resp) {
        // 0 and -2 are BaseResp.ErrCode's ERR_OK and ERR_USER_CANCEL, and -4 is reported as a
        // failure; any other code reaches no listener.
        switch (resp.errCode) {
            case 0:
                if (mOnPayListener != null) {
                    mOnPayListener.onPaySuccess();
                }
                break;
            case -2:
                if (mOnPayListener != null) {
                    mOnPayListener.onPayCancel();
                }
                break;
            case -4:
                if (mOnPayListener != null) {
                    mOnPayListener.onPayFaile();
                }
                break;
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }


    public interface  OnPayListener {
        /**
         * 支付成功
         */
        public void onPaySuccess();

        /**
         * 支付失败时调用
         */
        public void onPayFaile();

        /**
         * 支付取消时调用
         */
        public void onPayCancel();
    }
}
