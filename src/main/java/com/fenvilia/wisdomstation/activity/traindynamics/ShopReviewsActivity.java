/*
 * Lets the user give a merchant a star rating and an optional text review and submit it. onCreate
 * reads the merchantId, userId and type extras, adapts the hint and footer text for type "10" or
 * "20", installs a character counter, and when logged in loads the avatar URL and possibly the
 * stored user id, before Glide draws the avatar. onViewClicked finishes on back, hides the
 * keyboard for several layout taps, and on submit checks the star mark, substitutes a default text
 * for an empty comment and calls goHttp. goHttp closes the screen only when the server returns
 * code 0.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.ShopCommentSaveBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.StarIndicator;

import retrofit2.Call;
import retrofit2.Response;

public class ShopReviewsActivity extends BaseActivity {


    @BindView(R.id.iv_user_icon3)
    CircularImageView ivUserIcon;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.si_star_mark)
    StarIndicator siStarMark;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Defaults to 0 when the extra is missing and is sent unchanged with the review.
     */
    private int merchantId;//商家ID
    /**
     * Decides whether the avatar URL and the stored user id are read in onCreate.
     */
    private boolean isLogin;
    /**
     * Stays null when not logged in, which makes Glide show the fallback drawable.
     */
    private String headImgUrl;
    /**
     * 1 doubles as "not passed": the default is 1, and in onCreate a value of 1 is replaced by the
     * stored "userId" when logged in.
     */
    private int userId;//用户ID

    /**
     * Sent instead of an empty comment ("This user has not commented yet!"), so a star-only review
     * still carries text.
     */
    private final String nullReviews = "该用户暂未进行评论！";
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_reviews);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        merchantId = intent.getIntExtra("merchantId", 0);
        userId = intent.getIntExtra("userId", 1);
        type = intent.getStringExtra("type");
        //是否登录
        isLogin = (Boolean) SPUtils.get(mContext, "isUCLogin", false);
        // Comparing from the literal is null-safe; "10" sets travel-experience wording and "20"
        // sightseeing wording, and any other or missing type keeps the layout's texts.
        if ("10".equals(type)) {
            etComment.setHint("请详细描述您旅游体验");
            tvBottomText.setText("这次行程如何？期待您的评价!");
        } else if ("20".equals(type)) {
            etComment.setHint("请详细描述您游玩体验");
            tvBottomText.setText("此地景点如何？期待您的评价!");
        }
        initView();
        if (isLogin) {
            headImgUrl = SPUtils.getUserInfo(mContext, "userInfo").getHeadImgUrl();
            // Only an id of 1 from the extras is overwritten, e.g. an intent without "userId" gets
            // the logged-in user's stored id, while an explicit 42 is kept.
            if (userId == 1) {
                userId = (int) SPUtils.get(mContext, "userId", 0);
            }
        }
        // The same drawable is used as placeholder while loading, on load error and for a null
        // URL.
        Glide.with(mContext).load(headImgUrl).error(R.drawable.user_nor).placeholder(R.drawable.user_nor).fallback(R.drawable.user_nor).into(ivUserIcon);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c0196FF)
                .init();
    }

    /**
     * Keeps tvTextSize in sync with the comment length on every edit.
     */
    private void initView() {
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    // Empty text shows "0/50"; otherwise the length, e.g. "hello" shows "5/50".
                    // The 50 is only displayed here; this code does not cap input.
                    tvTextSize.setText("0/50");
                } else {
                    tvTextSize.setText(s1.length() + "/50");
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submission, R.id.ll_root, R.id.ll_info, R.id.iv_user_icon3, R.id.rl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.iv_user_icon3://用户头像
            case R.id.ll_root://根布局
            case R.id.rl_root:
            case R.id.ll_info:
                // Tapping around the form dismisses the keyboard; llRoot's window token is used
                // because any view attached to the window identifies it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(llRoot.getWindowToken(), 0);
                }
                break;
            case R.id.tv_submission://提交按钮
                // A mark of 0 means no star was chosen; returning stops the request from being
                // sent.
                int mark = siStarMark.getMark();//获取星标等级评分
                if (mark == 0) {
                    ToastUtil.showShort(mContext, "请选择星级评分！");
                    return;
                }
                String s = etComment.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    s = nullReviews;
                }
                // Passes the field values so the request always uses the ids resolved in onCreate.
                goHttp(s, merchantId, mark, userId);
                break;
        }
    }

    //提交评论请求
    private void goHttp(String content, int merchantId, int mark, int userId) {
        // Posts the review; the progress indicator blocks repeat taps until a callback hides it.
        showKProgress();
        Call<ShopCommentSaveBean> call = RestfulService.getCXGServiceAPI().shopCommentSave(content, merchantId, mark, userId);
        call.enqueue(new Callback<ShopCommentSaveBean>() {
            @Override
            public void onResponseOK(Call<ShopCommentSaveBean> call, Response<ShopCommentSaveBean> response) {
                hidKprogress();
                ShopCommentSaveBean body = response.body();
                // Success closes the screen; an error code keeps it open with the text intact so
                // the user can change it and resubmit.
                if (body.code == 0) {
                    finish();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopCommentSaveBean> call, Throwable t) {
                // Transport failures show the generic network message and leave the form as it
                // was.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
