/*
 * Base class for Retrofit callbacks. On an HTTP 2xx response it first hands the call to the
 * subclass's onResponseOK. If the body is then a UserCenterBase with code 105 or 301 while the
 * stored isUCLogin flag is true, it clears the saved login state and opens LoginActivity. On any
 * other status it calls onFailure with an empty Throwable and shows the status code in a toast.
 * Subclasses still supply onFailure for network errors.
 */
package com.fenvilia.wisdomstation.request;

import android.content.Context;
import android.content.Intent;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Context context = MainApplication.getContext();
        if (response.isSuccessful()) {
            T result = response.body();
            // Runs before the token check, so the subclass handles the body even when the user is
            // logged out right after.
            onResponseOK(call, response);
            // A null body fails instanceof, so an empty 2xx response skips the token check.
            if (result instanceof UserCenterBase) {
                UserCenterBase userCenterBase = (UserCenterBase) result;
                // token过期了
                if ((userCenterBase.code == 105 || userCenterBase.code == 301)
                        && (Boolean) SPUtils.get(context, "isUCLogin", Boolean.valueOf(false))) {
                    ToastUtil.showShort(context, R.string.relogin);
                    SPUtils.put(context, "isUCLogin", Boolean.valueOf(false));
                    SPUtils.setUserInfo(context, "userInfo", null);
                    SPUtils.put(context, "token", "");
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The activity is started from the application context, not an Activity, which
                    // Android only allows with NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } else {
            onFailure(call, new Throwable());
            ToastUtil.showShort(context, "服务器异常(" + response.code() + ")");
        }
    }

    public abstract void onResponseOK(Call<T> call, Response<T> response);
}
