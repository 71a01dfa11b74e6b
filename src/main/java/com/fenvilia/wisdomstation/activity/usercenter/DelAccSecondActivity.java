/*
 * Final confirmation of account deletion. The confirm button opens a dialog, and accepting it
 * calls the user-center delete API with the reason code and text the first step put in the intent.
 * A response code of 0 clears the stored login state, removes the push alias, posts a LoginEvent
 * and returns to HomeActivity. Other codes and request failures only hide the progress and show a
 * toast. Like the first step, it finishes itself on resume when logged out.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.eventbus.LoginEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DelAccSecondActivity extends BaseActivity {

    private String mSetUserXingMing;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private UserCenterUser.UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_acc_second);
        init();

    }

    /**
     * The title is set to an empty string rather than to a heading.
     */
    private void init() {
        mTvTitle.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a successful deletion isUCLogin is false, so this activity finishes itself if it
        // resumes again.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            user = SPUtils.getUserInfo(mContext, "userInfo");
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_name_anniu_baochun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_name_anniu_baochun:
                // Deletion runs only from the positive button. The negative button's handler is
                // empty, so it just dismisses the dialog.
                new AlertDialog.Builder(mContext)
                        .setMessage("确定注销？")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            http();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {

                        })
                        .show();
                break;
        }
    }

    void http() {
        // Progress is shown before the request, and both callbacks hide it.
        showKProgress();
        // Without the extras from the first step, reasonType defaults to 0 and detail is null.
        int reasonType = getIntent().getIntExtra("reasonType",0);
        String detail = getIntent().getStringExtra("detail");
        RestfulService.getUserCenterServiceAPI().userCenterDelUser(reasonType, detail)
                .enqueue(new Callback<UserCenterBase>() {
                    @Override
                    public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                        UserCenterBase data = response.body();
                        int code = data.getCode();
                        hidKprogress();
                        // Only code 0 clears local state. Any other code hides the progress and shows a failure toast.
                        if (code == 0) {
                            ToastUtil.showShort(mContext, "注销成功");
                            // The stored session is reset value by value: login flag, user info,
                            // token, then user id. The push alias is deleted with sequence 0, and
                            // LoginEvent tells subscribers that the login state changed.
                            SPUtils.put(mContext, "isUCLogin", false);
                            SPUtils.setUserInfo(mContext, "userInfo", null);
                            SPUtils.put(mContext, "token", "");
                            SPUtils.put(mContext, "userId", 0);
                            JPushInterface.deleteAlias(mContext, 0);
                            EventBus.getDefault().post(new LoginEvent());
                            Intent i = new Intent(DelAccSecondActivity.this, HomeActivity.class);
                            // With CLEAR_TOP, if HomeActivity is already in the task, the
                            // activities above it are finished, including both deletion steps.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        } else {
                            ToastUtil.showShort(mContext, "注销失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterBase> call, Throwable t) {
                        // A failed request changes no stored values, so the user stays logged in
                        // and can retry.
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }
}
