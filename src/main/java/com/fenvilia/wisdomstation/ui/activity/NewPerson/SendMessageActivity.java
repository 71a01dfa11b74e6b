/*
 * Registration step: the screen shows the phone passed in the "mobli" intent extra, can request an
 * SMS code through Register, and verifies the typed code with ValidateCodeIsTrue using code type
 * "1". The confirm button stores the code in AppData.SendCode and passes it to VerificationSize,
 * which calls httpYZ only for a code of exactly four characters. The verification request reads
 * the statics AppData.Phone and AppData.SendCode, not this screen's Phone field. A state of "1"
 * opens RegisterAndLogin and closes this screen.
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
 * 验证码发送界面
 */

public class SendMessageActivity extends BaseActivity {
    private TimeButton registr_send_button;
    private IdentifyingCodeView icv;
    private Button register_activity_button;
    private TextView send_message_activity_phone;
    private String Send;
    /**
     * Number from the "mobli" extra. It is null when the extra is absent; the number is then not
     * shown and send clicks do nothing.
     */
    private String Phone;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.send_message_activity);
        setTitel("注册账号");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#C3C3C3");
        setLeftButton(R.drawable.back_black);
        context = this;
        // Read before init() because init uses it to fill the phone view and to gate the send
        // button.
        Phone = getIntent().getStringExtra("mobli");
        init();
    }

    public void init() {
        register_activity_button = (Button) findViewById(R.id.register_activity_button);
        send_message_activity_phone = (TextView) findViewById(R.id.send_message_activity_phone);
        registr_send_button = (TimeButton) findViewById(R.id.registr_send_button);
        // Puts the button into its timed state on entry without sending any request.
        registr_send_button.open();
        registr_send_button.DoTime();
        registr_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses Phone, but the request sends the TextView text, which the block
                // below fills from that same value.
                if (StringUtil.isEmpty(Phone)) {


                } else {
                    registr_send_button.open();
                    registr_send_button.DoTime();

                    http(send_message_activity_phone.getText().toString());

                }
            }
        });
        if (StringUtil.isEmpty(Phone)) {

        } else {
            send_message_activity_phone.setText(Phone);
        }
        icv = (IdentifyingCodeView) findViewById(R.id.icv);
        icv.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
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
                // The code is stored globally before the length check, so it is kept even when
                // VerificationSize rejects it.
                AppData.SendCode = Send;
                VerificationSize(Send);
            }
        });
    }

    /**
     * On success this only shows the server message and, unlike the reset flow, does not write
     * AppData.Phone. Any other state or a network error shows a message and calls stop() on the
     * button.
     */
    public void http(String mobile) {

        AppApi.getInstance().Register(mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("您的网速在史前时代");
                registr_send_button.stop();
            }

            @Override
            public void onResponse(String response) {
                com.fenvilia.wisdomstation.util.LogUtil.e("验证码>>>>>>onSuccess：", response);
                PersonModel model = new Gson().fromJson(response, PersonModel.class);
                if (model.state.equals("1")) {
                    Show("" + model.msg);
                } else if (!model.state.equals("1")) {
                    Show("" + model.msg);
                    registr_send_button.stop();
                } else {
                    Show("未知状态");
                    registr_send_button.stop();
                }
            }
        });
    }

    public void httpYZ() {
        com.fenvilia.wisdomstation.util.LogUtil.e("Phone:" + AppData.Phone, " >>> SendCode:" + AppData.SendCode);
        // Code type "1" and the device IMEI are sent with the stored phone and code; on a network
        // error the exception is logged before the generic message.
        AppApi.getInstance().ValidateCodeIsTrue(AppData.Phone, AppData.SendCode, "1", AppData.getIMEI(context), new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                com.fenvilia.wisdomstation.util.LogUtil.e("注册失败原因==》》", e + "");
                Show("网络不给力哦 亲!");
            }

            @Override
            public void onResponse(String response) {
                com.fenvilia.wisdomstation.util.LogUtil.e("注册，验证码验证response>>>", "" + response);

                BigModel model = new Gson().fromJson(response, BigModel.class);
                if (model.state.equals("1")) {
                    // finish() drops this screen from the back stack; any other state stays here
                    // and shows model.msg.
                    context.startActivity(new Intent(context, RegisterAndLogin.class));
                    finish();
                } else {
                    Show(model.msg);
                }
            }
        });
    }


    /**
     * Length gate: "1234" shows the OK message and then calls httpYZ; "123" or "12345" only shows
     * the format message and sends nothing. Str must not be null, since length() is called on it
     * directly.
     */
    public void VerificationSize(String Str) {
        if (Str.length() == 4) {
            Show("验证码OK，执行下面的操作");
            httpYZ();


        } else {
            Show("验证码格式不正确");
        }
    }

}
