/*
 * Shows the 12306 account name saved in shared preferences and lets the user sign out of it.
 * Signing out clears the request cookies and posts a logged-out Login12306Event on EventBus. For
 * UC-login users it also blanks the per-user saved 12306 entry, then the screen closes.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.eventbus.Login12306Event;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;

import de.greenrobot.event.EventBus;

/**
 * 账号管理
 */
public class AccountManagement12306Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_account12306)
    TextView tvAccount12306;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        ButterKnife.bind(this);
        tvTitle.setText("12306账号管理");

        // The "" default leaves the label blank when no account has been stored under
        // account12306.
        String account12306 = (String) SPUtils.get(mContext, "account12306", "");
        tvAccount12306.setText(account12306);
    }


    @OnClick({R.id.iv_back, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login_out:
                // 用户手动退出，清除cookies,12306登陆状态改为未登录
                RestfulService.clearCookies();
                EventBus.getDefault().post(new Login12306Event(false));
                // UC登录用户退出时清除本地存储的12306信息
                if ((Boolean) SPUtils.get(mContext, "isUCLogin", false)) {
                    int userID = (int) SPUtils.get(mContext, "userId", 0);
                    SPUtils.put(mContext, userID + "_12306", "");
                }
                finish();
                break;
        }
    }
}
