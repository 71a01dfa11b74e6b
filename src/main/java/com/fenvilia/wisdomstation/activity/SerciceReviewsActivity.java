/*
 * Lets a logged-in user or a guest rate a merchant with stars and an optional text comment, then
 * posts the review and closes the screen on success. onCreate reads the merchant id and a type
 * code from the Intent and adapts the hint and prompt text to that type. It then starts the
 * character counter and loads the avatar. Every click arrives in onViewClicked, which either
 * finishes, hides the keyboard, or validates the rating and hands it to goHttp. The Retrofit
 * callback in goHttp hides the progress indicator on both success and failure.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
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
import com.fenvilia.wisdomstation.bean.ShopCommentSaveBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.StarIndicator;

import retrofit2.Call;
import retrofit2.Response;

public class SerciceReviewsActivity extends BaseActivity {

    @BindView(R.id.iv_user_icon)
    CircularImageView ivUserIcon;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.si_star_mark)
    StarIndicator siStarMark;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Stays null for a guest, in which case Glide shows the fallback user_nor drawable.
     */
    private String headImgUrl;
    private int merchantId;
    String type;
    private int userId;
    /**
     * Sent in place of an empty comment, so the server always receives some text.
     */
    private final String nullReviews = "该用户暂未进行评论！";
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_reviews);
        ButterKnife.bind(this);
        // The extra arrives as a String and is parsed here; merchantId stays fixed for the
        // screen's lifetime and is reused on every submit.
        merchantId=Integer.valueOf(getIntent().getStringExtra("merchantId"));
        type=getIntent().getStringExtra("type");
        //判断登录
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        // Only type codes "10" and "20" change the hint and the bottom prompt; any other value
        // keeps the texts set in the layout, but is still passed unchanged to the request.
        if("10".equals(type)){
            etComment.setHint("请详细描述您旅游体验");
            tvBottomText.setText("这次行程如何？期待您的评价!");
        }else if("20".equals(type)){
            etComment.setHint("请详细描述您游玩体验");
            tvBottomText.setText("此地景点如何？期待您的评价!");
        }
        initView();
        if (isLogin) {
            headImgUrl = SPUtils.getUserInfo(mContext, "userInfo").getHeadImgUrl();
            if (userId == 1) {
                userId = (int) SPUtils.get(mContext, "userId", 0);
            }
        }
        // Runs for guests too: the placeholder shows while loading, error shows on a failed load,
        // and fallback shows when the URL is null.
        Glide.with(mContext).load(headImgUrl)
                .error(R.drawable.user_nor)
                .placeholder(R.drawable.user_nor)
                .fallback(R.drawable.user_nor).into(ivUserIcon);

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c0196FF)
                .init();
    }

    private void initView() {
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character, spaces included, so "good  " shows "6/50"; the counter
                // only reports the length and does not cut the text at 50.
                String trim = editable.toString();
                if (TextUtils.isEmpty(trim)) {
                    tvTextSize.setText("0/50");
                } else {
                    tvTextSize.setText(trim.length() + "/50");
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_submission,R.id.ll_info,R.id.ll_root,R.id.rl_root,R.id.iv_user_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submission:
                // A mark of 0 means no star was picked, so a toast is shown and no request is
                // made.
                int mark = siStarMark.getMark();
                if(mark==0){
                    ToastUtil.showShort(mContext,"请选择星级评分！");
                    return;
                }
                String pinglunStr = etComment.getText().toString();
                // Only a truly empty field is replaced; text made only of spaces is sent as typed.
                if(TextUtils.isEmpty(pinglunStr)){
                    pinglunStr=nullReviews;
                }
                goHttp(pinglunStr,merchantId,mark,type);
                break;
            case R.id.iv_user_icon:
            case R.id.ll_root:
            case R.id.rl_root:
            case R.id.ll_info:
                // Tapping the avatar or any background container hides the soft keyboard; llRoot's
                // token works because all these views share one window.
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(llRoot.getWindowToken(), 0);
                }
                break;
        }
    }

    /*
     * 提交评论
     * */
    private void goHttp(String pinglunStr, int merchantId,int mark,String type) {
        // The progress indicator is hidden in both callbacks, so every path that reaches the
        // network clears it again.
        showKProgress();
        RestfulService.getGalaxyJuniorServiceAPI()
                .addCommentSave(pinglunStr,merchantId,mark,type)
                .enqueue(
                        new Callback<ShopCommentSaveBean>() {
                            @Override
                            public void onResponseOK(Call<ShopCommentSaveBean> call, Response<ShopCommentSaveBean> response) {
                                hidKprogress();
                                ShopCommentSaveBean shopCommentSaveBean = response.body();
                                // Code 0 counts as success: the server message is shown and the
                                // screen closes. Any other code shows the message and keeps the
                                // screen open, so the user can edit and resubmit.
                                if(shopCommentSaveBean.code== 0){
                                    ToastUtil.showShort(mContext,shopCommentSaveBean.msg);
                                    finish();
                                }else{
                                    ToastUtil.showShort(mContext,shopCommentSaveBean.msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<ShopCommentSaveBean> call, Throwable t) {
                                hidKprogress();
                                ToastUtil.showNetError(mContext);
                            }
                        }
                );
    }

}
