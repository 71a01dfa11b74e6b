/*
 * Lets the signed-in user change their user name. onCreate reads the cached user stored under
 * "user". The save button trims the typed name and checks that its length is 1 to 15 before
 * sending it with the user id to UpdateUserData. Only a reply with state "1" writes the new name
 * back into the cached user and closes the screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//修改用户名
public class ModifyUserNameActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.et_user_yonghuming)
    EditText mEtUserYonghuming;
    @BindView(R.id.iv_userName_anniu_baochun)
    Button mIvUserNameAnniuBaochun;

    /**
     * Holds the trimmed name from the latest save press, and the success callback reads it again
     * to update the cached user.
     */
    private String mUserXiuGaiName;

    private String mUserId;
    /**
     * Loaded once in onCreate, then changed and written back under the same "user" key after a
     * successful update.
     */
    private Person.User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyusername);
        mTvTitle.setText("用户名");
        // A user must already be stored under "user", or getId() is called on null and onCreate
        // throws.
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        mUserId = user.getId();

        Log.e("用户uid", mUserId);
    }

    @OnClick({R.id.iv_back, R.id.iv_userName_anniu_baochun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_userName_anniu_baochun:
                mUserXiuGaiName = mEtUserYonghuming.getText().toString().trim();
                // After trimming, lengths 1 to 15 are accepted. For example, "  Tom  " becomes
                // "Tom" (3) and is sent, input of only spaces gives the empty-name toast, and 16
                // characters gives the too-long toast.
                if (mUserXiuGaiName.length() <= 0 || mUserXiuGaiName.length() > 15) {
                    if (mUserXiuGaiName.length() == 0) {
                        ToastUtil.showShort(mContext, "用户名不能为空");
                    } else if (mUserXiuGaiName.length() >= 0 && mUserXiuGaiName.length() > 15) {
                        ToastUtil.showShort(mContext, "您输入的用户名太长了");
                    }

                } else {
                    // The new name goes as the third argument, after the user id and an empty
                    // string, and the last two arguments are empty strings.
                    RestfulService.getCommonServiceAPI().UpdateUserData(mUserId,"",mUserXiuGaiName,"","").enqueue(new Callback<Base>() {
                        @Override
                        public void onResponse(Call<Base> call, Response<Base> response) {
                            Log.e("修改用户名成功",response+"");
                            Base model = response.body();
                            // A null body or any state other than "1" leaves the screen open with
                            // no message; only network failures reach onFailure's toast.
                            if (model != null && "1".equals(model.state)){
                                ToastUtil.showShort(mContext,"修改用户名成功");
                                user.setUsername(mUserXiuGaiName);
                                SPUtils.setObject(mContext, "user", user);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<Base> call, Throwable t) {
                            Log.e("修改用户名失败",t+"");
                            ToastUtil.showShort(mContext,"通讯错误,请检查网络");
                        }
                    });
                }
                break;
        }
    }
}
