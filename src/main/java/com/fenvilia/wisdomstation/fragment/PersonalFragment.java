/*
 * Shows the signed-in user's profile page and sends taps on its entries to other screens. On every
 * resume it reads the stored login flag. If the flag is set, it fills the header from the stored
 * user object and starts two network requests, one for the member grade and one for the bean
 * score. Otherwise it puts the header back to its signed-out look. Ticket entries first ask the
 * ticket account service through checkUser whether its session is valid, while most other entries
 * use the cached flag to choose between the target page and the login screen.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AboutActivity;
import com.fenvilia.wisdomstation.activity.usercenter.FeedbackNewActivity;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.MyBeanActivity;
import com.fenvilia.wisdomstation.activity.MyMessageActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.SettingsActivity;
import com.fenvilia.wisdomstation.activity.UserLevelActivity;
import com.fenvilia.wisdomstation.activity.UserMessageActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.AccountManagement12306Activity;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306Activity;
import com.fenvilia.wisdomstation.activity.buyTicket.Passenger12306Activity;
import com.fenvilia.wisdomstation.activity.buyTicket.StationOrderListActivity;
import com.fenvilia.wisdomstation.bean.MemberattrBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.UserScore;
import com.fenvilia.wisdomstation.bean.checkUser;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses mContext, TAG and showNothingWindow, which come from MsgPointFragment or above, and
 * overrides changeMsgPonit to show or hide the message dot.
 */
public class PersonalFragment extends MsgPointFragment {
    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView and shown while checkUser waits for its reply; both of that
     * request's callbacks dismiss it.
     */
    private LoadingDialog dialog;
    @BindView(R.id.iv_msg_tips)
    ImageView ivMsgTips;
    @BindView(R.id.tv_bean_num)
    TextView tvBeanNum;
    @BindView(R.id.iv_user_icon_default)
    ImageView ivUserIconDefault;
    @BindView(R.id.iv_user_icon)
    CircularImageView ivUserIcon;
    @BindView(R.id.rl_user_icon)
    RelativeLayout rlUserIcon;
    @BindView(R.id.ll_user_lv)
    LinearLayout llUserLv;
    @BindView(R.id.tv_user_lv_type)
    TextView tvUserLvType;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Cached from preferences in onResume, and onViewClicked reads only this copy, so a login made
     * elsewhere counts only after the next resume.
     */
    private boolean isLogin;
    /**
     * Indexed directly by the grade number from the member-attribute reply, so grade 0 shows the
     * first label and grade 4 the fifth and last.
     */
    private String[] gradeArray = new String[]{"普通会员", "白银会员", "黄金会员", "铂金会员", "钻石会员"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container does not apply the layout parameters set on
        // the root of fragment_personal.
        View view = inflater.inflate(R.layout.fragment_personal, null);
        // Binding must come before any use of the @BindView fields or of onViewClicked; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        dialog = new LoadingDialog(mContext);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
        // Read again on every resume, so coming back from the login or settings screens refreshes
        // the header.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            // Reads the profile stored under the user key; setUserInfo both fills the header from
            // it and starts the grade and score requests.
            Person.User user = SPUtils.getObject(mContext, "user", Person.User.class);
            setUserInfo(user);
        } else {
            clearUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the view fields, so a network reply that arrives after this
        // point finds null views, which setBeanInfo and changeMsgPonit check for.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_setting, R.id.iv_user_icon, R.id.iv_user_icon_default, R.id.rl_user_icon, R.id.ll_about_us,
            R.id.ll_feedback, R.id.ll_my_12306, R.id.ll_my_customer_service, R.id.ll_passenger, R.id.ll_ticket_order_all,
            R.id.ll_ticket_type_finish, R.id.ll_ticket_type_unpaid, R.id.ll_ticket_type_untravel,
            R.id.ll_user_bean, R.id.ll_user_lv, R.id.ll_user_voucher, R.id.ll_user_wallet, R.id.rl_message})
    public void onViewClicked(View view) {
        // The default avatar, the circular avatar and their container share one case, so a tap
        // anywhere on the avatar acts the same.
        switch (view.getId()) {
            case R.id.iv_user_icon_default:
            case R.id.iv_user_icon:
            case R.id.rl_user_icon:
                if (isLogin) {
                    Intent intent = new Intent(mContext, UserMessageActivity.class);
                    // Tags the profile screen with the source value person.
                    intent.putExtra("from", "person");
                    startActivity(intent);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
            case R.id.ll_user_bean:
                if (isLogin) {
                    goOtherPage(MyBeanActivity.class);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
            case R.id.ll_user_voucher:
                if (isLogin) {
                    // A signed-in user gets the showNothingWindow popup, given this fragment's
                    // layout id; a signed-out user is sent to login.
                    showNothingWindow(R.layout.fragment_personal);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
            case R.id.ll_user_wallet:
                if (isLogin) {
                    showNothingWindow(R.layout.fragment_personal);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
            // The level page opens whether or not the user is signed in.
            case R.id.ll_user_lv:
                goOtherPage(UserLevelActivity.class);
                break;
            case R.id.rl_message:
                if (isLogin) {
                    goOtherPage(MyMessageActivity.class);
                } else {
                    goOtherPage(LoginActivity.class);
                }
                break;
            // The order entries all open StationOrderListActivity through checkUser, passing index
            // 0, 1 or 2 for the untravelled, unpaid and finished entries, and no index for all
            // orders.
            case R.id.ll_ticket_type_untravel:
                checkUser(new Intent(mContext, StationOrderListActivity.class).putExtra("index", 0));
                break;
            case R.id.ll_ticket_type_unpaid:
                checkUser(new Intent(mContext, StationOrderListActivity.class).putExtra("index", 1));
                break;
            case R.id.ll_ticket_order_all:
                checkUser(new Intent(mContext, StationOrderListActivity.class));
                break;
            case R.id.ll_ticket_type_finish:
                checkUser(new Intent(mContext, StationOrderListActivity.class).putExtra("index", 2));
                break;
            // These entries depend on the ticket-account session that checkUser queries, not on
            // isLogin.
            case R.id.ll_my_12306:
                checkUser(new Intent(mContext, AccountManagement12306Activity.class));
                break;
            case R.id.ll_passenger:
                checkUser(new Intent(mContext, Passenger12306Activity.class).putExtra("isEdit", false));
                break;
            case R.id.iv_setting:
                goOtherPage(SettingsActivity.class);
                break;
            case R.id.ll_feedback:
                if (!isLogin) {
                    goOtherPage(LoginActivity.class);
                } else {
                    goOtherPage(FeedbackNewActivity.class);
                }
                break;
            case R.id.ll_about_us:
                goOtherPage(AboutActivity.class);
                break;
            case R.id.ll_my_customer_service:
                goOtherPage(OnlineServiceActivity.class);
                break;
        }
    }

    /**
     * Opens cls from this fragment with no extras.
     */
    private void goOtherPage(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Shows the loading dialog, then asks the ticket service whether its session is still valid. A
     * reply body with data.flag true opens intent directly. Any other reply, including one with no
     * body, opens Login12306Activity and attaches intent under the intent extra. A network failure
     * only shows the error toast, and intent is not started.
     */
    private void checkUser(final Intent intent) {
        dialog.show();
        RestfulService.getCookie12306ServiceAPI(mContext).checkUser()
                .enqueue(new Callback<checkUser>() {
                    @Override
                    public void onResponse(Call<checkUser> call, Response<checkUser> response) {
                        // Dismissed before branching, in this callback and in onFailure, so the
                        // dialog closes on every outcome.
                        dialog.dismiss();
                        checkUser bean = response.body();
                        // For example, a body with data.flag false and an HTTP error with no body
                        // both take the else branch.
                        if (bean != null && bean.data.flag) {
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(mContext, Login12306Activity.class).putExtra("intent", intent));
                        }
                    }

                    @Override
                    public void onFailure(Call<checkUser> call, Throwable t) {
                        dialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Fills the avatar, name and level row at once from the stored user. It then starts two
     * separate asynchronous requests keyed by user id. They may finish in either order, and each
     * one updates only its own view.
     */
    private void setUserInfo(Person.User user) {
        Log.e(TAG, "user.getHeadImg(): " + user.getHeadImg());
        // A null or empty image URL keeps the default avatar and hides the circular one; otherwise
        // Glide shows the placeholder drawable until the URL loads.
        if (TextUtils.isEmpty(user.getHeadImg())) {
            ivUserIconDefault.setVisibility(View.VISIBLE);
            ivUserIcon.setVisibility(View.GONE);
        } else {
            ivUserIconDefault.setVisibility(View.GONE);
            ivUserIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(user.getHeadImg()).placeholder(R.drawable.morentouxiang).into(ivUserIcon);
        }
        rlUserIcon.setVerticalGravity(0);
        tvUserName.setText(user.getUsername());
        // The level row is visible only in the signed-in state, and clearUserInfo hides it again.
        llUserLv.setVisibility(View.VISIBLE);

        RestfulService.getCommonServiceAPI().getMemberattr(user.getId()).enqueue(new Callback<MemberattrBean>() {
            @Override
            public void onResponse(Call<MemberattrBean> call, Response<MemberattrBean> response) {
                // Skips the update once the fragment is no longer attached to an activity, so a
                // late reply does not touch the page.
                if (getActivity() != null) {
                    MemberattrBean body = response.body();
                    // Only the state string "1" takes the success branch; any other state shows
                    // the server's msg as a toast.
                    if ("1".equals(body.state)) {
                        MemberattrBean.DataBean.MemberAttrBean memberAttr = body.data.memberAttr;
                        // For example, grade 2 shows gradeArray[2], the third label.
                        tvUserLvType.setText(gradeArray[memberAttr.grade]);
                    } else {
                        ToastUtil.showShort(mContext, body.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberattrBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
        // This score request runs separately from the grade request; on success, setBeanInfo
        // writes the number, checking the bound view first.
        RestfulService.getCommonServiceAPI().getScore(user.getId()).enqueue(new Callback<UserScore>() {
            @Override
            public void onResponse(Call<UserScore> call, Response<UserScore> response) {
                UserScore userScore = response.body();
                if ("1".equals(userScore.state)) {
                    setBeanInfo(userScore);
                } else {
                    ToastUtil.showShort(mContext, userScore.msg);
                }
            }

            @Override
            public void onFailure(Call<UserScore> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * The null check covers a score reply that lands after onDestroyView has unbound the views;
     * the value is shown as the plain number in data.userScore.
     */
    private void setBeanInfo(UserScore userScore) {
        if (tvBeanNum != null) tvBeanNum.setText(String.valueOf(userScore.getData().userScore));
    }

    /**
     * Restores the signed-out header: the default avatar, a hidden level row, the not-signed-in
     * label and a zero bean count.
     */
    private void clearUserInfo() {
        ivUserIconDefault.setVisibility(View.VISIBLE);
        ivUserIcon.setVisibility(View.GONE);
        llUserLv.setVisibility(View.GONE);
        tvUserName.setText("未登录");
        tvBeanNum.setText("0个");
    }


    /**
     * The null check keeps this from touching the dot before binding or after unbinding.
     */
    @Override
    public void changeMsgPonit(boolean isShow) {
        if (ivMsgTips != null) ivMsgTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
