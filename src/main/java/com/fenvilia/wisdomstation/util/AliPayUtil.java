/*
 * Runs two Alipay flows for one Activity. Paying hands the server-signed order to the SDK's
 * PayTask on a new thread, then posts the result map back through a main-looper Handler to
 * OnPayListener. Binding is a chain: bindAlipay fetches a signed auth string from the user center
 * service, auth runs the SDK's AuthTask on a new thread and checks its result on the main thread,
 * and bind sends the returned auth code back to the service. The failure branches of that chain go
 * to bindFailed. Listeners are read only when a result arrives, so set them before starting a
 * flow.
 */
package com.fenvilia.wisdomstation.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.alipay.AlipaySignBean;
import com.fenvilia.wisdomstation.bean.alipay.AuthResult;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Alipay payment, and binding the user's Alipay account (authorisation, then the user center).
 * The SDK calls block, so they run on a worker thread and answer on the main thread.
 */
public class AliPayUtil {
    /**
     * Handed to PayTask and AuthTask, which need an Activity to show the Alipay screens.
     */
    private Activity mActivity;
    /**
     * Used only for the failure toasts.
     */
    private Context mContext;
    private OnPayListener mOnPayListener;
    private OnBindListener mOnBindListener;
    /**
     * Bound to the main looper, so toasts and listener callbacks run on the UI thread even though
     * the SDK calls finish on worker threads.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnPayListener {
        void onPaySuccess();

        void onPayFaile();
    }

    public interface OnBindListener {
        void onBindSuccess();

        void onBindFaile();
    }

    public AliPayUtil(Activity activity, Context context) {
        mActivity = activity;
        mContext = context;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        mOnPayListener = onPayListener;
    }

    public void setOnBindListener(OnBindListener onBindListener) {
        mOnBindListener = onBindListener;
    }

    /** orderInfo: the signed order string from the server. Status 9000 is paid. */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The map's "resultStatus" entry alone decides the outcome below.
                final Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener set, the result is dropped, and so is the failure
                        // toast.
                        if (mOnPayListener == null) return;
                        // TextUtils.equals is null-safe, so a missing status counts as a failure.
                        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                            mOnPayListener.onPaySuccess();
                        } else {
                            ToastUtil.showShort(mContext, "支付失败");
                            mOnPayListener.onPayFaile();
                        }
                    }
                });
            }
        }).start();
    }

    public void bindAlipay() {
        // On a usable response, the body's data is the signed auth string that goes to auth; any
        // other outcome ends in bindFailed.
        RestfulService.getUserCenterServiceAPI().getAuthInfo("ALIPAY_APP_ID", "AUTHACCOUNT").enqueue(new Callback<AlipaySignBean>() {
            @Override
            public void onResponseOK(Call<AlipaySignBean> call, Response<AlipaySignBean> response) {
                AlipaySignBean sign = response.body();
                if (sign != null && sign.getCode() == 0) {
                    auth(sign.getData());
                } else {
                    // A null body toasts a fixed message; otherwise the server's own msg is shown.
                    bindFailed(sign == null ? "授权失败" : sign.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AlipaySignBean> call, Throwable t) {
                bindFailed("网络异常");
            }
        });
    }

    private void auth(final String authInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AuthResult result = new AuthResult(new AuthTask(mActivity).authV2(authInfo, true), true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The auth code goes to the server only when both the status and the
                        // result code match; any other combination fails the bind.
                        if (TextUtils.equals(result.getResultStatus(), "9000") && TextUtils.equals(result.getResultCode(), "200")) {
                            bind(result.getAuthCode());
                        } else {
                            bindFailed("授权失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void bind(String authCode) {
        RestfulService.getUserCenterServiceAPI().bindAlipay(authCode).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                UserCenterBase body = response.body();
                // Success needs a parsed body with code 0; onBindSuccess is skipped silently when
                // no listener is set.
                if (body != null && body.getCode() == 0) {
                    if (mOnBindListener != null) mOnBindListener.onBindSuccess();
                } else {
                    bindFailed(body == null ? "绑定失败" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                bindFailed("网络异常");
            }
        });
    }

    /**
     * Shared by the failure branches of the bind chain: the toast comes first, then onBindFaile if
     * a listener is set.
     */
    private void bindFailed(String msg) {
        ToastUtil.showShort(mContext, msg);
        if (mOnBindListener != null) mOnBindListener.onBindFaile();
    }
}
