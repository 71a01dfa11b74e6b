/*
 * Collects a cooperation request (content, name and phone) and posts it through the CXG service
 * API. init limits the content field through EditTextViewUtils with the value 20 and prefills the
 * phone from the launching intent's "phone" extra. onViewClicked drops taps that
 * SystemUtil.isFastDoubleClick flags, then checks the fields in a fixed order and shows one toast
 * for the first failure. commit runs only when all checks pass: it shows a progress indicator,
 * registers the call through addCall, and hides the indicator in both the success and failure
 * callbacks.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商务合作
 */
public class BusinessCooperationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_content_business)
    EditText mEditContent;
    @BindView(R.id.et_name_business)
    EditText mEditName;
    @BindView(R.id.et_phone_business)
    EditText mEditPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        init();
    }

    private void init() {
        mTvTitle.setText("");
        EditTextViewUtils.setEditTextFilter(this,mEditContent,20);
        Intent intent = getIntent();
        if (intent!=null){
            // getString returns null when the "phone" key is absent.
            String phone = intent.getExtras().getString("phone");
            mEditPhone.setText(phone);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.c0196FF).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit_business})
    public void onViewClicked(View view) {
        // This check sits in front of the switch, so a rapid repeat tap on either back or submit
        // is ignored.
        if (!SystemUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:// 返回
                    EditTextViewUtils.hideInput(this);
                    finish();
                    break;
                case R.id.tv_submit_business:// 提交
                    String content = mEditContent.getText().toString();
                    String name = mEditName.getText().toString();
                    String phone = mEditPhone.getText().toString();
                    // Checks stop at the first failure. Content must be at least 5 characters, the
                    // name 1 to 20, and the phone exactly 11. For example, content "abcd" fails
                    // the second check before the name or phone is looked at.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showShort(this, "请输入合作诉求");
                    } else if (content.length() < 5) {
                        ToastUtil.showShort(this, "合作诉求最少输入5个字");
                    } else if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShort(this, "请输入您的称谓");
                    } else if (name.length() > 20) {
                        ToastUtil.showShort(this, "称谓最多输入20个字");
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShort(this, "请输入您的联系方式");
                    } else if (phone.length() != 11) {
                        ToastUtil.showShort(this, "您输入的联系方式格式错误");
                    } else {
                        // The argument order is name, phone, content, matching commit's parameters
                        // and the API call.
                        commit(name, phone, content);
                    }
                    break;
            }
        }
    }

    /**
     * 提交
     */
    private void commit(String name, String phone, String content) {
        showKProgress();
        addCall(RestfulService.getCXGServiceAPI().businessCooperation(name, phone, content))
                .enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                // The progress indicator is hidden before the body is read, and onFailure hides it
                // as well.
                hidKprogress();
                UserCenterBase result = response.body();
                // A code of 0 counts as success. Any other code shows the server's msg as the
                // toast, and the screen stays open either way.
                if (result.code == 0) {
                    //成功
                    ToastUtil.showShort(mContext, "提交成功");
                } else {
                    ToastUtil.showShort(mContext, result.msg);
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
