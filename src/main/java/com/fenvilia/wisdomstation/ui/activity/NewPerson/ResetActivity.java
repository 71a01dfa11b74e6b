/*
 * Starts password recovery by collecting a phone number and asking the server to send a
 * verification code to it. The click listener checks the number, sets buttonType so only one
 * request runs at a time, and calls http(). Both callbacks clear that flag and hide the progress
 * indicator. On success the phone is saved in AppData.Phone for the following screens, and
 * ResetSendCodeActivity replaces this one.
 */
package com.fenvilia.wisdomstation.ui.activity.NewPerson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 找回密码第一步界面
 */

public  class ResetActivity extends BaseActivity {

    private EditText reset_activity_edit_pwd;
    private ImageView reset_activity_yanjing_img;
    /**
     * True while a send-code request is pending. Further taps are ignored until a callback or
     * onResume clears it.
     */
    private boolean buttonType;
    private Button reset_activity_button;
    private ImageView register_and_login_img;
    private Context context;
    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen starts with an empty field and re-enables the button, even if a
        // request was left pending.
        reset_activity_edit_pwd.setText("");
        buttonType = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.reset_activity);
        setTitel("找回密码");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        context = this;
        init();
    }
    public void init(){
        reset_activity_edit_pwd = (EditText) findViewById(R.id.reset_activity_edit_pwd);
        // The layout's password field is turned into a phone field: phone hint and keypad, hidden
        // eye icon and a phone image.
        reset_activity_edit_pwd.setHint("请输入您的手机号码");
        reset_activity_edit_pwd.setInputType(InputType.TYPE_CLASS_PHONE);
        reset_activity_yanjing_img = (ImageView) findViewById(R.id.reset_activity_yanjing_img);
        // 设置隐藏
        reset_activity_yanjing_img.setVisibility(View.GONE);
        register_and_login_img = (ImageView) findViewById(R.id.register_and_login_img);
        register_and_login_img.setImageResource(R.drawable.shouji2x);
        reset_activity_button = (Button) findViewById(R.id.reset_activity_button);
        reset_activity_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("EditText",""+reset_activity_edit_pwd.getText());
                // Checks run in order: empty text, then AppData.isPhone. Only when both pass and
                // no request is pending is a new one sent.
                if (StringUtil.isEmpty(reset_activity_edit_pwd.getText().toString())){
                    Show("请输入电话号码");
                }else if (!AppData.isPhone(reset_activity_edit_pwd.getText().toString())){
                    Show("请输入正确电话号码");
                }else  if ( !buttonType ){
                    buttonType = true;
                    showKProgress();
                    http(reset_activity_edit_pwd.getText().toString());
                }
            }
        });
    }

    /**
     * 找回密码发送验证码http
     * @param phone
     */
    public void http(final String phone ){
        AppApi.getInstance().ResetPassWord(phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误");
                buttonType = false;
                hidKprogress();
            }

            @Override
            public void onResponse(String response) {
                Log.e("找回密码发送短信的response",response);
                PersonModel personModel = new Gson().fromJson(response, PersonModel.class);
                if ( personModel.state.equals("1")){
                    // Stored only on success, since later steps such as ResetNewPwdActivity read
                    // the number from AppData.Phone.
                    AppData.Phone = phone;
                    Show(""+personModel.msg);
                    context.startActivity(new Intent(context,ResetSendCodeActivity.class));
                    buttonType = false;
                    hidKprogress();
                    finish();

                }else {
                    Show(""+personModel.msg);
                    buttonType = false;
                    hidKprogress();
                }
            }
        });
    }


}
