/*
 * Runs the personal-center screen, switching its header, counters and sign-in button between a
 * logged-in and a logged-out look each time it resumes. The login flag from shared preferences and
 * the cached user profile are kept in fields that every click handler reads, so taps act on the
 * state seen at the last resume. When logged in it shows the stored profile, then asks the server
 * for the score, sign-in state and unpaid-order count. The bottom banner loads once through
 * loadData, while a fixed grid of shortcuts and one click handler open other screens, sending
 * users to LoginActivity when a page needs an account. A popup lists 12306 accounts so the user
 * can pick, add or delete one, and a scan started here comes back through onActivityResult.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.MyMessageActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.activity.SettingsActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306V2Activity;
import com.fenvilia.wisdomstation.activity.order.OrderListActivity;
import com.fenvilia.wisdomstation.activity.usercenter.BusinessCooperationActivity;
import com.fenvilia.wisdomstation.activity.usercenter.FeedbackNewActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.activity.usercenter.SignInActivity;
import com.fenvilia.wisdomstation.activity.usercenter.TaskCenterActivity;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
import com.fenvilia.wisdomstation.adapter.HomeServiceAdapter;
import com.fenvilia.wisdomstation.adapter.User12306Adapter;
import com.fenvilia.wisdomstation.bean.KeepLogin12306Bean;
import com.fenvilia.wisdomstation.bean.ListAccount12306Bean;
import com.fenvilia.wisdomstation.bean.Login12306Bean;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.NotPayNumBean;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.UserSignInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BannerUtils;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.TextViewUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.FollowWeiXinPopup;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人中心2
 */

public class NewPersonalFragment extends MsgPointFragment {

    /**
     * Row shown only when logged in; tapping it opens the lazily created FollowWeiXinPopup.
     */
    @BindView(R.id.rlyt_wechat)
    RelativeLayout mWechat;
    @BindView(R.id.gv_common_function)
    WrapHeightGridView mGridView;
    /**
     * Adapter over the four fixed modules built in initView; their order gives the grid positions
     * the item listener switches on.
     */
    private HomeServiceAdapter mAdapter;
    /**
     * The two popup fields below hold the most recent account chooser; each showPopwindow call
     * replaces both with new objects.
     */
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Set by keepLoginStatus to the username the server returns, or to an empty string when nobody
     * is logged in or the response has no data.
     */
    private String defaultType12306 = "";
    @BindView(R.id.iv_user_icon1)
    CircularImageView ivUserIcon;
    @BindView(R.id.iv_user_icon_default)
    ImageView ivUserIconDefault;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_user_tips_lv)
    TextView tvUserTipsLv;
    @BindView(R.id.dot_group_my)
    LinearLayout mDotGroup;
    @BindView(R.id.vp_banner_my)
    ViewPager mViewPager;
    /**
     * Stays null until a logged-in resume finds a profile stored under "userInfo"; handlers check
     * isLogin before reading it, and some also check it for null.
     */
    private UserCenterUser.UserBean user;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_going)
    LinearLayout llGoing;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_goning)
    TextView tvGoning;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_tiedou)
    TextView mTieDou;
    @BindView(R.id.tv_youhj)
    TextView mYouHuiJuan;
    @BindView(R.id.tv_kajuan)
    TextView mKaJuan;
    @BindView(R.id.iv_msg_tips)
    ImageView ivMsgTips;
    @BindView(R.id.tv_no_payment_count)
    TextView mNoPaymentCount;//未付款订单数量
    private FollowWeiXinPopup mFollowWeiXinPopup;
    /**
     * Refreshed only in onResume, so a change of login made elsewhere reaches the click handlers
     * after the next resume.
     */
    private boolean isLogin = false;//是否登录


    @Override
    protected int getLayoutView() {
        return R.layout.fragment_new_personal;
    }

    /**
     * Builds only the shortcut grid; everything that depends on login is handled in onResume.
     */
    @Override
    protected void init() {
        initView();
    }

    /**
     * Reading the flag on every resume means that coming back from LoginActivity or
     * SettingsActivity, both started here, updates the header without rebuilding the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) { //登录
            mWechat.setVisibility(View.VISIBLE);
            tvIntegral.setVisibility(View.VISIBLE);
            tvGoning.setVisibility(View.VISIBLE);
            tvCard.setVisibility(View.VISIBLE);
            tvSignIn.setVisibility(View.VISIBLE);
            // Logged-in users see numbers in these three counters, so their top icons are removed;
            // the logged-out branch puts the icons back instead of numbers.
            TextViewUtils.setTextDrawableTop(mTieDou, null);
            TextViewUtils.setTextDrawableTop(mYouHuiJuan, null);
            TextViewUtils.setTextDrawableTop(mKaJuan, null);

            // A null result means no profile is stored, and the header keeps whatever it showed
            // before.
            user = SPUtils.getUserInfo(mContext, "userInfo");
            if (user != null) {
                setUserInfo(user);
            }
            if (isVisible) {
                if (isFirst) {

                }
            }
            // The unpaid-order badge is requested only in the logged-in branch.
            getNotPayOrderNum();
        } else {
            // INVISIBLE keeps the counters' space so the row does not shift, while GONE removes
            // the mWechat row and the sign-in button from the layout entirely.
            mWechat.setVisibility(View.GONE);
            tvIntegral.setVisibility(View.INVISIBLE);
            tvGoning.setVisibility(View.INVISIBLE);
            tvCard.setVisibility(View.INVISIBLE);
            tvSignIn.setVisibility(View.GONE);
            TextViewUtils.setTextDrawableTop(mTieDou, getResources().getDrawable(R.drawable.icon_tiedou));
            TextViewUtils.setTextDrawableTop(mYouHuiJuan, getResources().getDrawable(R.drawable.icon_youhj));
            TextViewUtils.setTextDrawableTop(mKaJuan, getResources().getDrawable(R.drawable.icon_kajuan));
            // Puts back the placeholder name, slogan, sign-in label and a zero score.
            clearUserInfo();
        }
    }

    @Override
    protected void loadData() {
        getBouttomBanner();
    }

    /**
     * The switch below matches on position, so list order is part of the contract: inserting a
     * module before "商务合作" shifts every case. Any position past 3 falls to default, which opens
     * that module's serviceUrl in WebViewActivity.
     */
    private void initView() {
        List<Module> list = new ArrayList<>();
        list.add(new Module("任务中心", true, R.drawable.icon_renwu));
        list.add(new Module("我的客服", true, R.drawable.icon_kefu_my));
        list.add(new Module("意见反馈", true, R.drawable.icon_yijian));
        list.add(new Module("商务合作", true, R.drawable.ic_shangwu));
        mAdapter = new HomeServiceAdapter(mContext, list);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://任務中心
                        // Task center needs an account; logged-out taps open LoginActivity with no
                        // follow-up target.
                        if (isLogin) {
                            startActivity(new Intent(mContext, TaskCenterActivity.class));
                        } else {
                            goOtherPage(LoginActivity.class);
                        }
                        break;
                    case 1://我的客服
                        // Customer service needs no login; the current station name goes to the
                        // mini-program helper together with the fixed page path.
                        String stationNow = AppUtil.getStationNow(mContext);
                        WXSmallProgramUtil.GoToCXJZSmallProgram(mContext,
                                "pages/service/pages/intelligentDesk/intelligentDesk", stationNow, "");
                        break;
                    case 2://意见反馈
                        Intent intent = new Intent(mContext, FeedbackNewActivity.class);
                        if (isLogin) {
                            startActivity(intent);
                        } else {
                            goOtherPage(LoginActivity.class);
                        }
                        break;

                    case 3://商务合作
                        // Also needs the cached profile, because the phone number passed as
                        // "phone" comes from user.getMobile().
                        if (isLogin && user != null) {
                            Intent intentBusinessCooperation = new Intent(mContext, BusinessCooperationActivity.class);
                            intentBusinessCooperation.putExtra("phone", user.getMobile());
                            startActivity(intentBusinessCooperation);
                        } else {
                            goOtherPage(LoginActivity.class);
                        }
                        break;

                    default:
                        final Module module = list.get(position);
                        Intent intent1 = new Intent(mContext, WebViewActivity.class);
                        intent1.putExtra("title", module.name);
                        intent1.putExtra("url", module.serviceUrl);
                        mContext.startActivity(intent1);
                }
            }
        }));
    }

    /**
     * 12306保持登录状态
     */
    private void keepLoginStatus() {
        // This local flag shadows the field and is read fresh from preferences, so it does not
        // depend on the last onResume.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin) { //登录
            // Falls back to 0 when no userId is stored.
            int userId = (int) SPUtils.get(mContext, "userId", 0);
            addCall(RestfulService.getCommonServiceAPI().keepLogin12306(userId))
                    .enqueue(new Callback<KeepLogin12306Bean>() {
                        @Override
                        public void onResponseOK(Call<KeepLogin12306Bean> call, Response<KeepLogin12306Bean> response) {
                            KeepLogin12306Bean keepLogin12306Bean = response.body();
                            // A code of 0 counts as success; any other code shows the server
                            // message and leaves defaultType12306 as it was. onFailure does
                            // nothing, so a network error also leaves it unchanged.
                            if (keepLogin12306Bean.code == 0) {
                                if (keepLogin12306Bean.data != null) {
                                    defaultType12306 = keepLogin12306Bean.data.username;
                                } else {
                                    defaultType12306 = "";
                                }
                            } else {
                                ToastUtil.showShort(mContext, keepLogin12306Bean.msg);
                            }
                        }

                        @Override
                        public void onFailure(Call<KeepLogin12306Bean> call, Throwable t) {

                        }
                    });
        } else {
            defaultType12306 = "";
        }
    }

    @Override
    public void changeMsgPonit(boolean isShow) {
        // The null check skips the update while the view is not bound, so the method can be called
        // before or after the layout exists.
        if (ivMsgTips != null) {
            ivMsgTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One handler serves every listed view; cases that need an account send logged-out users to
     * LoginActivity.
     */
    @OnClick({R.id.tv_sign_in, R.id.ll_integral, R.id.ll_going, R.id.ll_card, R.id.iv_setting_my, R.id.iv_scan_my,
            R.id.rl_user_head, R.id.llyt_my_login, R.id.rlyt_wechat, R.id.rlyt_no_payment, R.id.tv_all_order,
            R.id.tv_use_no, R.id.tv_cancle, R.id.rl_message})
    public void onViewClicked(View view) {
        // A second tap that comes too quickly is dropped, so a page is not opened twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // The header area and the avatar both lead to the profile page, tagged as coming from
            // "person".
            case R.id.llyt_my_login:
            case R.id.rl_user_head://个人信息
                intent = new Intent(mContext, UserMessageActivity.class);
                intent.putExtra("from", "person");
                if (isLogin) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.iv_scan_my:
                // Request code 0 must match case 0 in onActivityResult; changing one without the
                // other loses the scan result.
                int requestCode = 0;
                Intent openCameraIntent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(openCameraIntent, requestCode);
                break;
            case R.id.iv_setting_my:
                goOtherPage(SettingsActivity.class);
                break;
            // When logged out, the intended SignInActivity Intent rides along as "toIntent" in the
            // LoginActivity Intent rather than being started.
            case R.id.tv_sign_in://每日签到
            case R.id.ll_integral://我的积分
                intent = new Intent(mContext, SignInActivity.class);
                if (isLogin) {
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    loginIntent.putExtra("toIntent", intent);
                    startActivity(loginIntent);
                }
                break;
            case R.id.ll_going://我的行程
            case R.id.ll_card://电子卡券
                // The trip and card tiles share one action when logged in.
                if (isLogin) {
                    showNothingWindow(R.layout.fragment_new_personal);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rlyt_wechat://关注公众号
                // Created once and reused on later taps. The cast means the host activity must be
                // HomeActivity, or this tap throws ClassCastException.
                if (mFollowWeiXinPopup == null) {
                    mFollowWeiXinPopup = new FollowWeiXinPopup((HomeActivity) mContext);
                }
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_personal, null);
                mFollowWeiXinPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            // The four order entries follow the same pattern and differ only in "type": 1 here, 0
            // for tv_all_order, 2 for tv_use_no and 3 for tv_cancle. userId is added only when a
            // profile is cached.
            case R.id.rlyt_no_payment:
                if (isLogin) {
                    intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("type", 1);
                    if (user != null) {
                        intent.putExtra("userId", user.getUserId());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_all_order:
                if (isLogin) {
                    intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("type", 0);
                    if (user != null) {
                        intent.putExtra("userId", user.getUserId());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_use_no:
                if (isLogin) {
                    intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("type", 2);
                    if (user != null) {
                        intent.putExtra("userId", user.getUserId());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_cancle:
                if (isLogin) {
                    intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("type", 3);
                    if (user != null) {
                        intent.putExtra("userId", user.getUserId());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_message://我的消息
                // Like the sign-in case, a logged-out tap passes the MyMessageActivity Intent to
                // login as "toIntent".
                intent = new Intent(mContext, MyMessageActivity.class);
                if (isLogin) {
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    loginIntent.putExtra("toIntent", intent);
                    startActivity(loginIntent);
                }
                break;
        }
    }

    /**
     * 查询用户下所有12306账号
     */
    private void getList12306() {
        // Reads user.getUserId(), so user must be non-null before this runs. The progress
        // indicator is hidden in both callbacks; on code 0 the returned accounts go to
        // showPopwindow.
        showKProgress();
        RestfulService.getCommonServiceAPI().listAccount12306(user.getUserId())
                .enqueue(new Callback<ListAccount12306Bean>() {
                    @Override
                    public void onResponseOK(Call<ListAccount12306Bean> call, Response<ListAccount12306Bean> response) {
                        hidKprogress();
                        ListAccount12306Bean listAccount12306Bean = response.body();
                        if (listAccount12306Bean.code == 0) {
                            List<ListAccount12306Bean.DataBean> list = listAccount12306Bean.data;
                            showPopwindow(list);
                        } else {
                            ToastUtil.showShort(mContext, listAccount12306Bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ListAccount12306Bean> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Builds a fresh full-screen, focusable chooser on each call and passes the popup to the
     * adapter along with the account list.
     */
    private void showPopwindow(final List<ListAccount12306Bean.DataBean> list) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.choice_12306, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        ListView listView = contentView.findViewById(R.id.lv);
        RelativeLayout rl_add12306 = contentView.findViewById(R.id.rl_add12306);
        TextView cancle_popwindow = contentView.findViewById(R.id.tv_cancel);
        final User12306Adapter adapter = new User12306Adapter(mContext, list, popupWindow);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chooser is dismissed before the login screen opens, so it is not left on
                // screen behind it.
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, Login12306V2Activity.class);
                intent.putExtra("id", list.get(position).username);
                // The stored password is Base64-decoded with DEFAULT flags and sent as "psd" next
                // to the username in "id".
                intent.putExtra("psd", new String(Base64.decode(list.get(position).password.getBytes(), Base64.DEFAULT)));
                startActivity(intent);
            }
        }));
        // Index i is the tapped row. The request carries the userId, the first entry's username
        // and the tapped username, so the list must be non-empty. Only the server's message is
        // shown as a result.
        adapter.setOnItemDeleteClickListener(new User12306Adapter.onItemDeleteListener() {
            @Override
            public void onDeleteClick(int i) {
                showKProgress();
                RestfulService.getCommonServiceAPI().deleteAccount12306(user.getUserId(), list.get(0).username,
                        list.get(i).username).enqueue(new Callback<Login12306Bean>() {
                    @Override
                    public void onResponseOK(Call<Login12306Bean> call, Response<Login12306Bean> response) {
                        hidKprogress();
                        Login12306Bean login12306Bean = response.body();
                        ToastUtil.showShort(mContext, login12306Bean.getMsg());
                    }

                    @Override
                    public void onFailure(Call<Login12306Bean> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
            }
        });

        // Adding an account opens the same login screen with an empty id and password.
        rl_add12306.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, Login12306V2Activity.class);
                intent.putExtra("id", "");
                intent.putExtra("psd", "");
                startActivity(intent);
            }
        }));
        cancle_popwindow.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
        // Appears from the bottom with the contextMenuAnim style. A freshly inflated layout serves
        // as the anchor passed to showAtLocation.
        popupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View parentV = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_personal, null);
        popupWindow.showAtLocation(parentV, Gravity.BOTTOM, 0, 0);
    }

    private void goOtherPage(Class<?> target) {
        startActivity(new Intent(mContext, target));
    }

    /**
     * An empty or null head-image URL shows the default icon. Otherwise Glide loads the URL into
     * the round view, showing gr_person1 until the image arrives. Each call also fetches the score
     * again.
     */
    private void setUserInfo(UserCenterUser.UserBean user) {
        String photo = user.getHeadImgUrl();
        Log.e(TAG, "headImgUrl: " + photo);
        if (TextUtils.isEmpty(photo)) {
            ivUserIconDefault.setVisibility(View.VISIBLE);
            ivUserIcon.setVisibility(View.GONE);
        } else {
            ivUserIconDefault.setVisibility(View.GONE);
            ivUserIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(photo).placeholder(R.drawable.gr_person1).into(ivUserIcon);
        }
        tvUserName.setText(user.getNickName());
        getUserScore();
    }

    /**
     * 退出登录，清除为数不多的信息
     */
    private void clearUserInfo() {
        // Only header widgets are reset; the user field and the unpaid badge are left as they are.
        ivUserIcon.setVisibility(View.GONE);
        ivUserIconDefault.setVisibility(View.VISIBLE);
        tvUserName.setText("授权登录");
        tvUserTipsLv.setVisibility(View.VISIBLE);
        tvUserTipsLv.setText("智慧出行 畅行九州");
        tvUserTipsLv.setPadding(0, 0, 0, 0);
        // Alpha 0 makes the background fully transparent, whatever the green channel holds.
        tvUserTipsLv.setBackgroundColor(Color.argb(0, 0, 255, 0));
        tvSignIn.setText("每日签到");
        tvIntegral.setText("0");
    }

    /**
     * A code of 0 fills the score. An isSign of 0 shows "每日签到" with the unsigned border, and any
     * other value shows "已签到" with the signed border. Failures change nothing.
     */
    private void getUserScore() {
        addCall(RestfulService.getUserCenterServiceAPI().querySignInfo()).enqueue(new Callback<UserSignInfo>() {
            @Override
            public void onResponseOK(Call<UserSignInfo> call, Response<UserSignInfo> response) {
                UserSignInfo body = response.body();
                if (body.getCode() == 0) {
                    tvIntegral.setText(body.getData().getScore() + "");
                    if (body.getData().getIsSign() == 0) {
                        tvSignIn.setText("每日签到");
                        tvSignIn.setBackgroundResource(R.drawable.shape_biankuang_gr_qd);
                    } else {
                        tvSignIn.setText("已签到");
                        tvSignIn.setBackgroundResource(R.drawable.shape_biankuang_gr_qd_already);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserSignInfo> call, Throwable t) {
            }
        });
    }

    //获取底部banner
    private void getBouttomBanner() {
        // The pager is built only when the code is 0 and the list is non-empty. The station name
        // is passed through dealStationName before BannerUtils gets it along with the station id;
        // an empty list leaves the pager untouched.
        RestfulService.getCXGServiceAPI().getButtomBanner(5).enqueue(new Callback<StationBannerBean>() {
            @Override
            public void onResponseOK(Call<StationBannerBean> call, Response<StationBannerBean> response) {
                StationBannerBean body = response.body();
                if (body.code == 0) {
                    List<StationBannerBean.BeannerBean> data = body.getData();
                    if (data != null && data.size() > 0) {
                        String stationId = AppUtil.getStationId(mContext);
                        String currentStation = AppUtil.getStationNow(mContext);
                        currentStation = AppUtil.dealStationName(currentStation);
                        BannerUtils bannerUtils = new BannerUtils();
                        bannerUtils.init(mContext, mViewPager, mDotGroup, data, 15, 15, false, stationId,
                                currentStation);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationBannerBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Example: an orderNumber4NoPay of 3 shows "3". A value of 0 or missing data makes the badge
     * INVISIBLE, which keeps its space.
     */
    private void getNotPayOrderNum() {
        RestfulService.getCXGServiceAPI().getNotPayStatistic().enqueue(new Callback<NotPayNumBean>() {
            @Override
            public void onResponseOK(Call<NotPayNumBean> call, Response<NotPayNumBean> response) {
                NotPayNumBean body = response.body();
                if (body.code == 0) {
                    NotPayNumBean.Bean data = body.data;
                    if (data != null && data.orderNumber4NoPay > 0) {
                        mNoPaymentCount.setText(String.valueOf(data.orderNumber4NoPay));
                        mNoPaymentCount.setVisibility(View.VISIBLE);
                    } else {
                        mNoPaymentCount.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<NotPayNumBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Acts only on RESULT_OK with request code 0 from the scanner. The "SCAN_RESULT" string is
     * forwarded to RectCameraAddTripActivity as "ticketString".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    Intent intent = new Intent(mContext, RectCameraAddTripActivity.class);
                    intent.putExtra("ticketString", scanResult);
                    startActivity(intent);
                    break;
            }
        }
    }
}
