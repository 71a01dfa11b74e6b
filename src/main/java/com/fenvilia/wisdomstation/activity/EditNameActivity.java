/*
 * Edits the user's display name. onCreate picks the user id from one of two stored records. The
 * save button trims the input and accepts 1 to 15 characters, then calls UpdateUserData with the
 * name and three empty strings. On state "1" the name is copied into AppData and the stored "user"
 * object before the screen closes; other states leave it open.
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
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditNameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_name_anniu_baochun)
    Button mIvNameAnniuBaochun;
    @BindView(R.id.et_user_xingming)
    EditText mEtUserXingming;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Set on each save click and read again in onResponse to update AppData and the stored user.
     */
    private String mSetUserXingMing;
    private String mUserId;
    private Person.User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editname);
        mTvTitle.setText("姓名");
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        // The current login keeps its user under "userInfo", the older one under "user".
        mUserId = (boolean) SPUtils.get(mContext, "isUCLogin", false)
                ? String.valueOf(SPUtils.getUserInfo(mContext, "userInfo").getUserId()) : user.getId();
        Log.e("用户uid", mUserId);
    }

    @OnClick({R.id.iv_back, R.id.iv_name_anniu_baochun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_name_anniu_baochun:
                mSetUserXingMing = mEtUserXingming.getText().toString().trim();//输入的姓名
                // Length is measured after trimming. For example, "   " becomes "" and gets the
                // empty-name toast, while a 16-character name gets the too-long toast.
                if (mSetUserXingMing.length() > 0 && mSetUserXingMing.length() <= 15) {//正确的条件
                    //修改服务器用户名begin
                    RestfulService.getCommonServiceAPI().UpdateUserData(mUserId,mSetUserXingMing,"","","").enqueue(new Callback<Base>() {
                        @Override
                        public void onResponse(Call<Base> call, Response<Base> response) {
                            Log.e("修改姓名成功", "" + response);
                            // A null body, from a non-2xx or empty reply, is shown as a network
                            // error and the screen stays open.
                            Base body = response.body();
                            if (body == null) {
                                ToastUtil.showNetError(mContext);
                                return;
                            }
                            // Only state "1" updates local copies and closes the screen.
                            if (body.state.equals("1")){
                                ToastUtil.showShort(mContext, "修改姓名成功");
                                // The current AppData values are passed back for every other
                                // field, so only the name changes.
                                AppData.SetMyZiLiao(AppData.IsLogin, mSetUserXingMing, AppData.Sex, AppData.Birthday, AppData.ysOno_bangding);
                                // user is null when nothing is stored under "user"; in that case
                                // only AppData gets the new name.
                                if (user != null) {
                                    user.setName(mSetUserXingMing);
                                    SPUtils.setObject(mContext,"user",user);
                                }

                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<Base> call, Throwable t) {
                            Log.e("修改用户名失败", "" + t);
                            ToastUtil.showNetError(mContext);
                        }
                    });
                    //修改服务器用户名end

                }else if (mSetUserXingMing.length() == 0){//错误条件
                    ToastUtil.showShort(mContext, "姓名不能为空");
                }else if (mSetUserXingMing.length() >= 0 && mSetUserXingMing.length() > 15){//错误条件
                    ToastUtil.showShort(mContext, "您输入的姓名太长了");
                }
                break;
            default:break;
        }
    }
}
