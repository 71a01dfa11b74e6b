/*
 * Second step of password recovery: the screen shows the number held in AppData.Phone, can ask for
 * a new reset SMS through ResetPassWord, and checks the typed code with ValidateCodeIsTrue using
 * code type "3". The typed code goes into the shared static AppData.SendCode. A successful resend
 * writes the number back into AppData.Phone. httpYZ reads both statics rather than taking
 * parameters, so they must be filled before the confirm button is pressed. A state of "1" from the
 * check opens ResetNewPwdActivity and closes this screen.
 */
package com.fenvilia.wisdomstation.ui.activity.NewPerson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.TimeButton;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 找回密码使用的发送短信界面
 */

public class ResetSendCodeActivity extends BaseActivity {
    /**
     * Send-code button: open() and DoTime() are called as a pair on entry and on each resend, and
     * stop() is called when a request fails.
     */
    private TimeButton registr_send_button;
    private IdentifyingCodeView icv;
    private Button register_activity_button;
    private TextView send_message_activity_phone;
    /**
     * Scratch value: the confirm handler first fills it with the typed code, then overwrites it
     * with the displayed phone.
     */
    private String Send;
    /**
     * Kept so the asynchronous callbacks can start the next activity and read the IMEI.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.send_message_activity);
        setTitel("安全验证");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        context = this;
        init();
    }

    /**
     * Called once from onCreate after the layout is set, so every findViewById here resolves
     * against send_message_activity.
     */
    public void init() {
        register_activity_button = (Button) findViewById(R.id.register_activity_button);
        send_message_activity_phone = (TextView) findViewById(R.id.send_message_activity_phone);
        registr_send_button = (TimeButton) findViewById(R.id.registr_send_button);
        // Puts the button into its timed state as soon as the screen opens, although no request is
        // sent at this point.
        registr_send_button.open();
        registr_send_button.DoTime();
        registr_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend only happens when a number is already stored in AppData.Phone;
                // otherwise the click does nothing.
                if (StringUtil.isEmpty(AppData.Phone)) {


                } else {
                    registr_send_button.open();
                    registr_send_button.DoTime();

                    // The number sent is the displayed one, which the block below copies from
                    // AppData.Phone.
                    http(send_message_activity_phone.getText().toString());

                }
            }
        });
        if (StringUtil.isEmpty(AppData.Phone)) {

        } else {
            send_message_activity_phone.setText(AppData.Phone);
        }
        icv = (IdentifyingCodeView) findViewById(R.id.icv);
        icv.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only logs; the code is read again from the view when the confirm button is
                // tapped.
                Log.i("icv_input", icv.getTextContent());
            }

            @Override
            public void deleteContent() {
                Log.i("icv_delete", icv.getTextContent());
            }
        });
        register_activity_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Send = icv.getTextContent();
                // Stored globally because httpYZ reads AppData.SendCode, not a parameter.
                AppData.SendCode = Send;
                Send = send_message_activity_phone.getText().toString();
                // Only emptiness is checked here; a code of any length is sent to the server.
                if (StringUtil.isEmpty(AppData.SendCode)) {

                    Show("验证码不能为空！请重新输入！");

                } else {

                    httpYZ();

                }
            }
        });
    }

    /**
     * On state "1" this saves phone into AppData.Phone, shows the server message and restarts the
     * button timing; on any other state or a network error it shows a message and calls stop().
     */
    public void http(final String phone) {
        AppApi.getInstance().ResetPassWord(phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误");
                registr_send_button.stop();
            }

            @Override
            public void onResponse(String response) {
                Log.e("找回密码发送短信的response", response);
                PersonModel model = new Gson().fromJson(response, PersonModel.class);

                if (model.state.equals("1")) {
                    AppData.Phone = phone;
                    Show("" + model.msg);
                    registr_send_button.open();
                    registr_send_button.DoTime();
                } else {
                    Show("" + model.msg);
                    registr_send_button.stop();

                }
            }
        });
    }

    public void httpYZ() {
        com.fenvilia.wisdomstation.util.LogUtil.e("Phone:" + AppData.Phone, " >>> SendCode:" + AppData.SendCode);
        // Code type "3" and the device IMEI are sent together with the stored phone and code.
        AppApi.getInstance().ValidateCodeIsTrue(AppData.Phone, AppData.SendCode, "3", AppData.getIMEI(context), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("网络不给力哦 亲!");
            }

            @Override
            public void onResponse(String response) {
                com.fenvilia.wisdomstation.util.LogUtil.e("注册，验证码验证response>>>", "" + response);

                BigModel model = new Gson().fromJson(response, BigModel.class);
                if (model.state.equals("1")) {
                    // finish() removes this screen, so Back from the new-password screen does not
                    // return to code entry; any other state keeps the screen and shows model.msg.
                    context.startActivity(new Intent(context, ResetNewPwdActivity.class));
                    finish();
                } else {
                    Show(model.msg);
                }
            }
        });
    }
}
