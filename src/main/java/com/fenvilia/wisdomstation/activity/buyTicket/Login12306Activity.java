/*
 * Logs a 12306 account in from the id and password typed on screen, in two asynchronous steps.
 * First login12306 is called with the trimmed id, the Base64-encoded password and the stored app
 * userId. Only if its body reports code 0 does a second request, checkUser, go out through the
 * cookie-based service. The progress indicator stays up across both calls and is hidden on every
 * exit path of the second one, or when the first call fails. On a positive check the account is
 * saved under two preference keys, Login12306Event(true) is posted, and the Intent passed as the
 * "intent" extra, if present, is started before this screen finishes.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Login12306Bean;
import com.fenvilia.wisdomstation.bean.checkUser;
import com.fenvilia.wisdomstation.bean.eventbus.Login12306Event;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 12306 login: logs the account in (user12306/login), then checks the kyfw session (otn/login/checkUser).
 * On success it stores the account, posts Login12306Event(true) and opens the "intent" extra, if any.
 */
public class Login12306Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Both inputs are read only when the login button is tapped.
     */
    private EditText mEtAccountNum;
    private EditText mEtPsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_12306);
        ((TextView) findViewById(R.id.tv_title)).setText("登录12306");
        mEtAccountNum = findViewById(R.id.et_account_num);
        mEtPsd = findViewById(R.id.et_psd);
        findViewById(R.id.btn_login_12306).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the login button are registered with this listener, so any id
        // other than iv_back is treated as a login tap.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Input is trimmed before the checks, so an entry of only spaces counts as empty and gets
        // the prompt instead of a request.
        String id = mEtAccountNum.getText().toString().trim();
        String psd = mEtPsd.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showShort(mContext, "请输入账号");
        } else if (TextUtils.isEmpty(psd)) {
            ToastUtil.showShort(mContext, "请输入密码");
        } else {
            login(id, psd);
        }
    }

    private void login(final String id, String psd) {
        showKProgress();
        // Base64.DEFAULT wraps lines and ends the output with a newline, and that exact form is
        // what the server receives. The bytes come from the platform default charset.
        String base64Psd = Base64.encodeToString(psd.getBytes(), Base64.DEFAULT);
        // 0 is the default passed to SPUtils when no "userId" is stored. The value is captured so
        // that the second step can build its per-user preference key.
        final int userId = (int) SPUtils.get(mContext, "userId", 0);
        RestfulService.getCommonServiceAPI().login12306(id, base64Psd, userId, 1).enqueue(new Callback<Login12306Bean>() {
            @Override
            public void onResponseOK(Call<Login12306Bean> call, Response<Login12306Bean> response) {
                Login12306Bean body = response.body();
                // The progress indicator is deliberately left showing on success: checkUser hides
                // it when the second request ends.
                if (body.code == 0) {
                    checkUser(id, userId);
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<Login12306Bean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void checkUser(final String id, final int userId) {
        // This second request goes through a separate service built from mContext, and success
        // depends only on data.flag in its body.
        RestfulService.getCookie12306ServiceAPI(mContext).checkUser().enqueue(new Callback<checkUser>() {
            @Override
            public void onResponseOK(Call<checkUser> call, Response<checkUser> response) {
                hidKprogress();
                if (!response.body().data.flag) {
                    ToastUtil.showShort(mContext, "12306登录失败，请重试");
                    return;
                }
                SPUtils.put(mContext, "account12306", id);
                // Besides the plain "account12306" key, the account is stored under a key prefixed
                // with the app user id. For example, userId 42 gives "42_12306".
                SPUtils.put(mContext, userId + "_12306", id);
                EventBus.getDefault().post(new Login12306Event(true));
                // The caller can pass a Parcelable Intent to continue to after login. The event is
                // posted first, so listeners already see the logged-in state when that screen
                // starts.
                Intent next = getIntent().getParcelableExtra("intent");
                if (next != null)
                    startActivity(next);
                finish();
            }

            @Override
            public void onFailure(Call<checkUser> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
