/*
 * Lets the user edit their user name and saves it to the server. init binds the back image, the
 * text field and the save image. onClick validates the trimmed input and sends it through
 * AppApi.UpdateUserData together with the other profile values held in AppData. On a reply with
 * state "1", the new name is stored in AppData.NickName and the profile screen is reopened so it
 * shows the new value.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.XiuGaiMyDataModel;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ModifyUserNameActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIv_back;
    /**
     * Trimmed name from the last save tap; the response callback reads it again to store it in
     * AppData.
     */
    private String mUserXiuGaiName;
    private EditText mEt_user_yonghuming;
    private ImageView mIv_userName_anniu_baochun;
    private Button mBtn_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies its own back image, which init wires to finish.
        setContentView(R.layout.modifyusername_activity);
        init();
    }

    private void init() {
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEt_user_yonghuming = (EditText) findViewById(R.id.et_user_yonghuming);

        mIv_userName_anniu_baochun = (ImageView) findViewById(R.id.iv_userName_anniu_baochun);
        mIv_userName_anniu_baochun.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_userName_anniu_baochun://点击保存按钮，将编辑的用户名发转服务器
                mUserXiuGaiName = mEt_user_yonghuming.getText().toString().trim();
                // Accepts 1 to 15 characters after trimming: "  Tom  " becomes "Tom" (length 3)
                // and is sent, while a blank field trims to length 0 and a 16-character name is
                // turned away by the branches below.
                if (mUserXiuGaiName.length() > 0 && mUserXiuGaiName.length() <= 15) {
                    LogUtil.e("用户名现在是", AppData.NickName + "--------" + mUserXiuGaiName + "--------" + mUserXiuGaiName.length());
                    // Only the nickname changes; uid, name, sex (sent as a string) and birthday
                    // are resent from their current AppData values.
                    AppApi.getInstance().UpdateUserData(AppData.Uid, AppData.Nmae, mUserXiuGaiName, AppData.Sex + "", AppData.Birthday, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("用户名设置失败", e.toString());
                            Toast.makeText(context, "请检查您的网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e("用户名设置成功", response);
                            Gson gson = new Gson();
                            XiuGaiMyDataModel model = gson.fromJson(response, XiuGaiMyDataModel.class);
                            // Any other state leaves this screen open with no message.
                            if (model.state.equals("1")) {
                                AppData.NickName = mUserXiuGaiName;
                                LogUtil.e("用户名是+++++=====+++++------", AppData.NickName + "--------" + mUserXiuGaiName);
                                // Opens a fresh profile screen, finishes the existing one through
                                // its static userMessageActivity reference, then closes this
                                // screen.
                                startActivity(new Intent(context, UserMessageActivity.class));
                                UserMessageActivity.userMessageActivity.finish();
                                finish();
                            }
                        }
                    });

                } else if (mUserXiuGaiName.length() == 0) {
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                } else if (mUserXiuGaiName.length() >= 0 && mUserXiuGaiName.length() > 15) {
                    Toast.makeText(this, "您输入的用户名太长了", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
