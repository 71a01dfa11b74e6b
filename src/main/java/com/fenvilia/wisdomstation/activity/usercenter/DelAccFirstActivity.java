/*
 * First step of account deletion: the user picks one of four reasons and types a description. The
 * checked radio button maps to a reason code from 1 to 4, held in reasonType. The confirm button
 * checks the code and the text, then opens DelAccSecondActivity with both as extras. On every
 * resume it reads the login flag from SPUtils and closes itself if the user is logged out.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

public class DelAccFirstActivity extends BaseActivity {

    int _talking_data_codeless_plugin_modified;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    private int reasonType = -1;//注销原因类型，-1 表示未选择
    private UserCenterUser.UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_acc_first);
        init();

    }

    /**
     * Maps each radio button id to a reason code. For example, checking rb_other_acc sets
     * reasonType to 2. An id outside the four cases leaves the previous value unchanged.
     */
    private void init() {
        mTvTitle.setText("注销账号");
        rgReason.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no_use_phone:
                        reasonType = 1;
                        break;
                    case R.id.rb_other_acc:
                        reasonType = 2;
                        break;
                    case R.id.rb_not_satisfy:
                        reasonType = 3;
                        break;
                    case R.id.rb_other:
                        reasonType = 4;
                        break;
                }
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so coming back here after logging out
        // closes this screen. The user info is also reloaded each time.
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
                String content = etReason.getText().toString();
                // Validation runs in order: a missing reason or empty text first, then length. For
                // example, reason 3 with 120 characters passes the first check and is rejected by
                // the second. String.length counts UTF-16 units.
                if (reasonType == -1 || TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(mContext, "请完善注销原因");
                    return;
                } else if (content.length() > 100) {
                    ToastUtil.showShort(mContext, "注销原因不能超过100个字符，请精简描述");
                    return;
                }
                // This screen is not finished, so it stays on the back stack. The second step
                // reads reasonType and detail back from these extras.
                Intent intent = new Intent(mContext, DelAccSecondActivity.class);
                intent.putExtra("reasonType",reasonType).putExtra("detail",content);
                startActivity(intent);
                break;
        }
    }
}
