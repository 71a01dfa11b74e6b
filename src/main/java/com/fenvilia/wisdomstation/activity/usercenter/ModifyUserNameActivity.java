/*
 * Screen for changing the signed-in user's nickname. onResume reads the login flag from shared
 * preferences and loads the stored user bean, closing the screen when no one is logged in. The
 * save button trims the input, accepts 1 to 15 characters and sends the name to the server. On
 * code 0 it writes the new name into the stored user bean; codes 105 and 301 clear the stored
 * session and open LoginActivity. A text watcher shows the clear icon only while the field has
 * text.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyUserNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.iv_user_name_clear)
    ImageView mIvClear;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.iv_userName_anniu_baochun)
    Button mIvUserNameAnniuBaochun;
    /**
     * Trimmed name from the last save tap; the response callback reads it again to update the
     * stored user.
     */
    private String mUserXiuGaiName;
    /**
     * Loaded in onResume, so it is reloaded each time the screen returns to the front; it is only
     * set while isUCLogin is true.
     */
    private UserCenterUser.UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyusername);
        init();
    }

    private void init() {
        mTvTitle.setText("用户名");
        // The input filter is installed once at setup; which characters it rejects is decided
        // inside EditTextViewUtils.
        EditTextViewUtils.setEditTextFilter(this, mEtUserName);
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText("") from the clear icon, so tapping the
                // icon also hides it.
                if (TextUtils.isEmpty(editable.toString())) {
                    mIvClear.setVisibility(View.GONE);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtils.get returns an Object, so the stored flag is cast to boolean, with false as the
        // default when the key is absent.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        // Checking here rather than in onCreate also closes the screen when the session was
        // cleared while the screen was in the background.
        if (isLogin) {
            user = SPUtils.getUserInfo(mContext, "userInfo");
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_user_name_clear, R.id.iv_userName_anniu_baochun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user_name_clear:
                mEtUserName.setText("");
                break;
            case R.id.iv_userName_anniu_baochun:
                // Length is counted after the trim, in chars: "  Tom  " becomes "Tom", length 3,
                // and is accepted, while a 16-char name is rejected.
                mUserXiuGaiName = mEtUserName.getText().toString().trim();
                if (mUserXiuGaiName.length() > 0 && mUserXiuGaiName.length() <= 15) {
                    showKProgress();
                    RestfulServiceAPI userCenterServiceAPI = RestfulService.getUserCenterServiceAPI();
                    userCenterServiceAPI.userCenterUpdateNickname(mUserXiuGaiName).enqueue(new Callback<UserCenterBase>() {
                        @Override
                        public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                            UserCenterBase body = response.body();
                            int code = body.getCode();
                            hidKprogress();
                            if (code == 0) {
                                ToastUtil.showShort(mContext, "修改用户名成功");
                                // Updates the cached bean instead of fetching the user again, so
                                // the stored user shows the new nickname without another request.
                                user.setNickName(mUserXiuGaiName);
                                SPUtils.setUserInfo(mContext, "userInfo", user);
                                finish();
                            } else if (code == 105 || code == 301) {
                                // login expired: clear the stored session and ask to log in again
                                ToastUtil.showShort(mContext, R.string.relogin);
                                // This screen is not finished here; when it resumes after
                                // LoginActivity, the cleared flag makes onResume close it unless a
                                // new login has set the flag again.
                                SPUtils.put(mContext, "isUCLogin", false);
                                SPUtils.setUserInfo(mContext, "userInfo", null);
                                SPUtils.put(mContext, "token", "");
                                SPUtils.put(mContext, "userId", 0);
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                ToastUtil.showShort(mContext, body.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<UserCenterBase> call, Throwable e) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                        }
                    });
                } else if (mUserXiuGaiName.length() == 0) {
                    ToastUtil.showShort(mContext, "用户名不能为空");
                } else if (mUserXiuGaiName.length() >= 0 && mUserXiuGaiName.length() > 15) {
                    ToastUtil.showShort(mContext, "您输入的用户名太长了");
                }
                break;
        }

    }
}
