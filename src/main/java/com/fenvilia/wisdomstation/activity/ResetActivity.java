/*
 * First step of password recovery: checks that the number typed into the field is a phone number,
 * then asks the server through ResetPassWord to send a code to it. On state "1" it opens
 * ResetSendCodeActivity with the number as the "phone" extra and finishes itself. buttonType
 * blocks repeat taps while a request is pending. Every response path clears it, and onResume
 * clears it along with the field.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 找回密码：输入手机号，判断手机格式是否正确
 * 调用短信发送接口，成功后跳转到验证码界面
 */
public class ResetActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.reset_activity_edit_pwd)
    EditText mResetActivityEditPwd;
    @BindView(R.id.reset_activity_button)
    Button mResetActivityButton;
    @BindView(R.id.register_and_login_img)
    ImageView mRegisterAndLoginImg;
    @BindView(R.id.reset_activity_yanjing_img)
    ImageView mResetActivityYanjingImg;
    /**
     * True while a ResetPassWord request is in flight, so further taps are ignored until a
     * callback resets it.
     */
    private boolean buttonType;
    private LoadingDialog mDialog;


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the field starts empty, and returning to
        // this screen resets both the text and the guard.
        mResetActivityEditPwd.setText("");
        buttonType = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);

        mTvTitle.setText("找回密码");
        mDialog = new LoadingDialog(mContext);
    }

    @OnClick({R.id.iv_back, R.id.reset_activity_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.reset_activity_button:
                // The field's trimmed text is treated as the phone number from here on.
                String editPwd = mResetActivityEditPwd.getText().toString().trim();
                Log.e("用户输入的手机号", editPwd);
                if (TextUtils.isEmpty(editPwd)) {
                    ToastUtil.showShort(mContext, "请输入您的手机号");
                } else if (!AppUtil.isPhone(editPwd)) {
                    ToastUtil.showShort(mContext, "请输入正确电话号码");
                } else {
                    // A second tap while the first request is pending falls through this check and
                    // does nothing.
                    if (!buttonType) {
                        buttonType = true;
                        http(editPwd);
                    }
                }
                break;
        }
    }

    /**
     * targetPhone is final so the callback can forward it to the next screen.
     */
    private void http(final String targetPhone) {
        mDialog.show();

        RestfulService.getCommonServiceAPI().ResetPassWord(targetPhone).enqueue(new Callback<PersonModel>() {
            @Override
            public void onResponse(Call<PersonModel> call, Response<PersonModel> response) {
                Log.e("获取短信成功", response + "");
                mDialog.dismiss();
                PersonModel body = response.body();
                if (body == null) {
                    buttonType = false;
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if (body.state.equals("1")) {
                    ToastUtil.showShort(mContext, body.msg);
                    //跳转
                    Intent intent = new Intent(mContext, ResetSendCodeActivity.class);
                    intent.putExtra("phone", targetPhone);
                    startActivity(intent);
                    // The guard is cleared before finish() so that its state is consistent on
                    // every path.
                    buttonType = false;
                    finish();
                } else {
                    buttonType = false;
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<PersonModel> call, Throwable t) {
                Log.e("获取短信失败", t + "");
                mDialog.dismiss();
                buttonType = false;
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
