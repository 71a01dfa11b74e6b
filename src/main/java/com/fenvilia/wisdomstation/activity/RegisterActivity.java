/*
 * Registration screen that takes a mobile number, sends it through RestfulService's Register call,
 * and on success stores the number in AppData.Phone and opens SendMessageActivity. A tap on the
 * register button checks the number with AppData.isPhone, shows a progress indicator and calls
 * http. The buttonType flag blocks a second request until a callback clears it. An agreement
 * toggle, driven by the check image or the first agreement text, enables or disables the register
 * button.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText register_activity_edittext;
    private ImageView register_activity_gougou;
    private Button register_activity_button;
    private TextView register_activity_zhuce_text, register_activity_zhuce_text2;
    private Context context;
    /**
     * True once the user has unticked the agreement. It starts false, and while it is true the
     * register button is disabled.
     */
    private boolean agreementUnticked;
    /**
     * Set while a Register request is in flight so repeated taps do not send duplicates. The
     * failure, null-body and state-based paths clear it, and onResume clears it too.
     */
    private boolean buttonType;

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears the in-flight flag and the typed number, so the user
        // starts again with an empty field.
        buttonType = false;
        register_activity_edittext.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("注册账号");
        findViewById(R.id.iv_back).setOnClickListener(this);
        context = this;
        init();
    }

    public void init() {
        register_activity_gougou = (ImageView) findViewById(R.id.register_activity_gougou);
        register_activity_gougou.setOnClickListener(this);
        register_activity_button = (Button) findViewById(R.id.register_activity_button);
        register_activity_button.setOnClickListener(this);
        register_activity_edittext = (EditText) findViewById(R.id.register_activity_edittext);
        register_activity_zhuce_text = (TextView) findViewById(R.id.register_activity_zhuce_text);
        register_activity_zhuce_text2 = (TextView) findViewById(R.id.register_activity_zhuce_text2);
        register_activity_zhuce_text.setOnClickListener(this);
        register_activity_zhuce_text2.setOnClickListener(this);
    }

    /**
     * Sends the number asynchronously. Retrofit calls onFailure for transport errors and
     * onResponse for any HTTP reply, and each of these ends by hiding the progress indicator shown
     * in onClick.
     */
    public void http(final String mobile) {
        RestfulService.getCommonServiceAPI().Register(mobile).enqueue(new Callback<PersonModel>() {
            @Override
            public void onFailure(Call<PersonModel> call, Throwable e) {
                ToastUtil.showShort(context, "您的网速在史前时代");
                buttonType = false;
                hidKprogress();
            }

            @Override
            public void onResponse(Call<PersonModel> call, Response<PersonModel> response) {
                LogUtil.e("验证码>>>>>>onSuccess：", response + "");
                PersonModel model = response.body();
                // body() is null for a non-success HTTP code or an empty body, so that case
                // reports the raw response and resets the flag.
                if (model == null) {
                    ToastUtil.showShort(context, "未知状态: " + response);
                    buttonType = false;
                    hidKprogress();
                    return;
                }
                // Server state "1" means the request succeeded and the screen moves on. Any other
                // state shows the server's msg and stays here.
                if (model.state.equals("1")) {
                    AppData.Phone = mobile;
                    ToastUtil.showShort(context, "" + model.msg);
                    Intent intent = new Intent(context, SendMessageActivity.class);
                    // The extra is read again from the field's current text, while AppData.Phone
                    // gets the number that was actually sent.
                    intent.putExtra("mobli", register_activity_edittext.getText().toString());
                    startActivity(intent);
                    finish();
                    buttonType = false;
                } else if (!model.state.equals("1")) {
                    //失败
                    ToastUtil.showShort(context, "" + model.msg);
                    buttonType = false;
                } else {
                    ToastUtil.showShort(context, "未知状态: " + response);
                }
                hidKprogress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.register_activity_button:
                // The same toast appears for an invalid number and for a tap while a request is
                // still pending, since both fail this combined test.
                if (AppData.isPhone(register_activity_edittext.getText().toString()) && !buttonType) {
                    buttonType = true;
                    showKProgress();
                    http(register_activity_edittext.getText().toString());
                } else {
                    ToastUtil.showShort(context, "请输入正确电话号码!");
                }

                break;
            case R.id.register_activity_gougou:
                // Unticking greys both texts and disables the register button. Ticking restores
                // the two colours and enables the button again.
                if (!agreementUnticked) {
                    register_activity_gougou.setImageResource(R.drawable.weixuanzhong2x);
                    register_activity_zhuce_text.setTextColor(Color.parseColor("#A3A3A3"));
                    register_activity_zhuce_text2.setTextColor(Color.parseColor("#A3A3A3"));
                    register_activity_button.setEnabled(false);
                    agreementUnticked = true;
                } else {
                    register_activity_gougou.setImageResource(R.drawable.yixuanzhong2x);
                    register_activity_zhuce_text.setTextColor(Color.parseColor("#666666"));
                    register_activity_zhuce_text2.setTextColor(Color.parseColor("#47AAFE"));
                    register_activity_button.setEnabled(true);
                    agreementUnticked = false;
                }
                break;
            // Same toggle as the check image, so tapping this text also flips the agreement state.
            case R.id.register_activity_zhuce_text:
                if (!agreementUnticked) {
                    register_activity_gougou.setImageResource(R.drawable.weixuanzhong2x);
                    register_activity_zhuce_text.setTextColor(Color.parseColor("#A3A3A3"));
                    register_activity_zhuce_text2.setTextColor(Color.parseColor("#A3A3A3"));
                    register_activity_button.setEnabled(false);
                    agreementUnticked = true;
                } else {
                    register_activity_gougou.setImageResource(R.drawable.yixuanzhong2x);
                    register_activity_zhuce_text.setTextColor(Color.parseColor("#666666"));
                    register_activity_zhuce_text2.setTextColor(Color.parseColor("#47AAFE"));
                    register_activity_button.setEnabled(true);
                    agreementUnticked = false;
                }

                break;
            case R.id.register_activity_zhuce_text2:
                // The second text only shows a toast with the agreement title.
                ToastUtil.showShort(context, "平台用户协议");

                break;
        }
    }
}
