/*
 * Lets the user change the account password. The screen reads the current password and the new one
 * typed twice, checks them on the device, and only then sends a request through AppApi.SetPassWord
 * for the user in AppData.Uid. initView must run after setContentView so that the view lookups
 * find this layout's widgets. The save button routes to onClick, which validates the input and
 * hands off to httpSetPassWord. On a reply whose state is "1" the screen closes; otherwise the
 * server's msg is shown and the screen stays open for another try.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener{
    private EditText mEt_user_now_password;
    private EditText mEt_user_new_password;
    private EditText mEt_user_again_now_password;
    private ImageView mIv_changePwd_anniu_baochun;
    /**
     * Trimmed copies of the three fields, refreshed on every save tap, so leading and trailing
     * whitespace is not part of what gets checked or sent.
     */
    private String mEtNowPsd;
    private String mEtNewPsd;
    private String mEt2NewPwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepassword_activity);
        initView();
    }
    private ImageView mIv_back;
    private void initView() {
        //返回键
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //原先密码
        mEt_user_now_password = (EditText) findViewById(R.id.et_user_now_password);
        //新密码
        mEt_user_new_password = (EditText) findViewById(R.id.et_user_new_password);
        //新密码2
        mEt_user_again_now_password = (EditText) findViewById(R.id.et_user_again_now_password);
        mIv_changePwd_anniu_baochun = (ImageView) findViewById(R.id.iv_changePwd_anniu_baochun);
        mIv_changePwd_anniu_baochun.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //保存的按钮
            case R.id.iv_changePwd_anniu_baochun:
                mEtNowPsd = mEt_user_now_password.getText().toString().trim();
                mEtNewPsd = mEt_user_new_password.getText().toString().trim();
                mEt2NewPwd = mEt_user_again_now_password.getText().toString().trim();
                // Checks run in the order current, new, confirm. The first empty field shows its
                // prompt, and break ends the click without sending anything.
                if (StringUtil.isEmpty(mEtNowPsd)) {
                    Show("请输入密码！");
                    break;
                }
                if (StringUtil.isEmpty(mEtNewPsd)) {
                    Show("请输入新密码！");
                    break;
                }
                if (StringUtil.isEmpty(mEt2NewPwd)) {
                    Show("请再次输入新密码！");
                    break;
                }
                // Both the current and the new password must be 6 to 12 characters after trimming.
                // The confirmation needs no length check of its own, because it must then equal
                // the new one. Example: current "123456" (6) with new "abc12" (5) fails here and
                // shows the length message.
                if(mEtNewPsd.length()>=6&&mEtNewPsd.length()<=12&&mEtNowPsd.length()>=6&&mEtNowPsd.length()<=12){
                    if(mEtNewPsd.equals(mEt2NewPwd)){
                        Log.e("Xpassword.length", mEtNewPsd.length() + "");
                        // The progress indicator is shown only when a request is about to be sent;
                        // both the error and the response callback hide it again.
                        showKProgress();
                        httpSetPassWord(mEtNowPsd+"",mEtNewPsd+"");
                    } else{
                        Show("两次密码输入不一致！");
                    }
                } else {
                    Log.e("Xpassword.length", mEtNewPsd.length() + "");
                    Log.e("Jpassword.length", mEtNowPsd.length() + "");
                    Show("密码长度不能少于6位大于12位！请重新输入！");
                }
        }
    }
    //修改密码
    public void httpSetPassWord(String password,String Xpassword){
        AppApi.getInstance().SetPassWord(AppData.Uid, password, Xpassword, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                    hidKprogress();
                    Show("通讯错误");
            }

            @Override
            public void onResponse(String response) {
                hidKprogress();
                Log.e("Cjh>>>>>>>>>>>",response);
                BigModel pwd = new Gson().fromJson(response, BigModel.class);
                // State "1" marks success and closes the screen. Any other state leaves the screen
                // open and shows the server's msg text.
                if(pwd.state.equals("1")) {
                    Toast.makeText(context,"修改成功",Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(context,pwd.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
