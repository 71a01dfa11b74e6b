/*
 * Personal-center tab that fills its header and score count from the static login state in AppData
 * and sends taps on its entries to other activities. onCreateView inflates the layout, finds the
 * widgets, makes this fragment their click listener and then calls setPerson; onResume and
 * setUserVisibleHint call setPerson again so the header follows login changes. setPerson also
 * sends a score request whose reply is parsed with Gson and written back into AppData.jifen. In
 * onClick, every case except the about icon sends a logged-out user to UserLogin, and several
 * logged-in entries only open the full-screen popup built by showWindow.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.UserScoreAllBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.Person.About;
import com.fenvilia.wisdomstation.ui.activity.Person.Feedback;
import com.fenvilia.wisdomstation.ui.activity.Person.Settings;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.TieDouActivity;
import com.fenvilia.wisdomstation.ui.activity.UserMessageActivity;
import com.fenvilia.wisdomstation.ui.activity.WebFootprint;
import com.fenvilia.wisdomstation.util.CircularImage;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Person Center
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout Person_Login;

    /**
     * Popup most recently built by showWindow; the confirm button's listener reads this field, so
     * it dismisses whichever popup was assigned last.
     */
    private PopupWindow mPopWindow;
    private CircularImage userIconImg;
    public static TextView user_name;
    private TextView jifen, zuji, personal_fragment_mileage;
    private LinearLayout person_Fotoplace_button, person_fragment_moreTripactivity_button, person_fragment_feedback_button, person_fragment_about_button;
    private RelativeLayout person_gerenshezhi, person_xitongshezhi, person_guanyuwomen, person_yijianfankui;

    /**
     * Static so code outside the fragment can reach the name view; init sets it, so it holds the
     * view of the most recently created instance.
     */
    public static TextView mTvUserName;
    private LinearLayout mRightButtonSet;
    private RelativeLayout mRlUserHead;
    private ImageView mIvUserHeadSet;
    private CircularImage mUserinfo_user_icon_img;
    private LinearLayout mLlUserLv;
    private TextView mTvUserLv;
    private ImageView mIvUserLv;
    private LinearLayout mLlWdTiedou;
    private TextView mTvTiedouNum;
    private LinearLayout mLlWdQianbao;
    private TextView mTvQianbaoNum;
    private LinearLayout mLlWdKaquan;
    private TextView mTvKaquanNum;
    private ImageView mIvAboutUs;
    private ImageView img_button_person;
    private LinearLayout right_button_person;
    private LinearLayout mLlWdChepiao;
    private LinearLayout mLlWdChangyonglianxiren;
    private LinearLayout mLlWdYijianfankui;
    private LinearLayout mLlWdFangdiuqi;
    private LinearLayout mLlWdZuji;
    private LinearLayout mLlWdKefu;
    /**
     * Last score reply parsed in setPerson's callback; null until the first reply arrives.
     */
    private UserScoreAllBean mUserScoreAllBean;
    /**
     * Static handle to the instance whose onCreateView ran last.
     */
    public static PersonalFragment personalFragment;
    /**
     * Root inflated in onCreateView; it is null before that, which setUserVisibleHint checks.
     */
    private View view;
    private Context context;
    private LinearLayout right_button_set;
    private Typeface fontFace;

    /**
     * Runs each time the fragment resumes, including after returning from UserLogin or Settings,
     * so a changed login state reaches the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPerson();
    }

    /**
     * A pager can deliver this hint before onCreateView, so setPerson runs only once view exists
     * and init has found the widgets it writes to.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && view != null) {
            Log.e("TripFragment", "显示时调用");
            setPerson();
        } else {
            Log.e("TripFragment", "不显示时调用");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and the static handle are set first because YDLinit and the click handlers use
        // them; init must run before initOnclick and YDLinit, which read the widget fields it
        // fills.
        context = getActivity();
        personalFragment = this;
        view = inflater.inflate(R.layout.personal_fragment, null);

        Log.e("Cjh>>>>>>>>>>>>>", "个人中心Fragment");
        init();
        initOnclick();
        YDLinit();
        WDLinit();

        return view;
    }

    /**
     * Looks up every header and entry widget through view, so it needs the layout already
     * inflated.
     */
    private void init() {
        mRightButtonSet = (LinearLayout) view.findViewById(R.id.right_button_set);
        mRlUserHead = (RelativeLayout) view.findViewById(R.id.rl_user_head);
        mIvUserHeadSet = (ImageView) view.findViewById(R.id.iv_user_head_set);
        mUserinfo_user_icon_img = (CircularImage) view.findViewById(R.id.userinfo_user_icon_img);
        mTvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        mLlUserLv = (LinearLayout) view.findViewById(R.id.ll_user_lv);
        mTvUserLv = (TextView) view.findViewById(R.id.tv_user_lv);
        mIvUserLv = (ImageView) view.findViewById(R.id.iv_user_lv);
        mLlWdTiedou = (LinearLayout) view.findViewById(R.id.ll_wd_tiedou);
        mTvTiedouNum = (TextView) view.findViewById(R.id.tv_tiedou_num);
        mLlWdQianbao = (LinearLayout) view.findViewById(R.id.ll_wd_qianbao);
        mTvQianbaoNum = (TextView) view.findViewById(R.id.tv_qianbao_num);
        mLlWdKaquan = (LinearLayout) view.findViewById(R.id.ll_wd_kaquan);
        mTvKaquanNum = (TextView) view.findViewById(R.id.tv_kaquan_num);
        mIvAboutUs = (ImageView) view.findViewById(R.id.iv_about_us);
        mLlWdChepiao = (LinearLayout) view.findViewById(R.id.ll_wd_chepiao);
        mLlWdChangyonglianxiren = (LinearLayout) view.findViewById(R.id.ll_wd_changyonglianxiren);
        mLlWdYijianfankui = (LinearLayout) view.findViewById(R.id.ll_wd_yijianfankui);
        mLlWdFangdiuqi = (LinearLayout) view.findViewById(R.id.ll_wd_fangdiuqi);
        mLlWdZuji = (LinearLayout) view.findViewById(R.id.ll_wd_zuji);
        mLlWdKefu = (LinearLayout) view.findViewById(R.id.ll_wd_kefu);
    }

    /**
     * All entries share this fragment as listener; onClick tells them apart by view id.
     */
    private void initOnclick() {
        mRightButtonSet.setOnClickListener(this);
        mRlUserHead.setOnClickListener(this);
        mIvUserHeadSet.setOnClickListener(this);
        mLlWdTiedou.setOnClickListener(this);
        mLlWdQianbao.setOnClickListener(this);
        mLlWdKaquan.setOnClickListener(this);
        mIvAboutUs.setOnClickListener(this);
        mLlWdChepiao.setOnClickListener(this);
        mLlWdChangyonglianxiren.setOnClickListener(this);
        mLlWdYijianfankui.setOnClickListener(this);
        mLlWdFangdiuqi.setOnClickListener(this);
        mLlWdZuji.setOnClickListener(this);
        mLlWdKefu.setOnClickListener(this);
    }

    /**
     * personal里的方法
     */
    public void YDLinit() {

        // Reads the typeface asset with the activity's AssetManager before setPerson fills the
        // header.
        fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/cjh.ttf");

        setPerson();

        SetMyPerson(AppData.mileageCount, AppData.scheduleCount);
    }

    /**
     * Logged in: shows the photo, the nickname and the score count, and requests a fresh score.
     * Logged out: shows the default head image, UserLogin.mNickName and a count of 0.
     */
    public void setPerson() {
        if (AppData.IsLogin) {
            LogUtil.e("头像图片是+++++=====+++++------", AppData.MyPhoto);
            // MyPhoto must not be null here, since equals is called on it; the text "null" counts
            // as no photo, so MyPhoto = "null" keeps iv_user_head_set visible and hides the round
            // image.
            if (!AppData.MyPhoto.equals("") && !AppData.MyPhoto.equals("null")) {
                mIvUserHeadSet.setVisibility(View.GONE);
                mUserinfo_user_icon_img.setVisibility(View.VISIBLE);
                // Glide loads the address in AppData.MyPhoto asynchronously into the round image
                // view.
                Glide.with(context).load(AppData.MyPhoto).into(mUserinfo_user_icon_img);
            } else {
                mIvUserHeadSet.setVisibility(View.VISIBLE);
                mUserinfo_user_icon_img.setVisibility(View.GONE);
            }
            mLlUserLv.setVerticalGravity(Gravity.NO_GRAVITY);
            mTvUserName.setText(AppData.NickName);
            // 获取铁豆信息
            AppApi.getInstance().UserScore(AppData.Uid, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("获取积分信息失败的原因", "" + e);
                    // On failure AppData.jifen keeps its old value and only a toast is shown.
                    Toast.makeText(context, "网络异常，获取积分信息失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("访问成功", response);
                    Gson gson = new Gson();
                    // The reply must carry data.userScore; the int is stored as text, so 120
                    // becomes "120", ready for the count view.
                    mUserScoreAllBean = gson.fromJson(response, UserScoreAllBean.class);
                    int userScore = mUserScoreAllBean.data.userScore;
                    AppData.jifen = userScore + "";
                }
            });
            // An empty jifen, as before any reply has been stored, is shown as 0.
            if (AppData.jifen.equals("")) {
                mTvTiedouNum.setText("0");
            } else {
                mTvTiedouNum.setText(AppData.jifen);
            }
            if (AppData.zuji.equals("")) {

            }
        } else {
            mIvUserHeadSet.setVisibility(View.VISIBLE);
            mUserinfo_user_icon_img.setVisibility(View.GONE);
            // Logged-out name comes from UserLogin's static field, not from AppData.
            mTvUserName.setText(UserLogin.mNickName);
            mTvTiedouNum.setText("0");
        }
    }

    public void SetMyPerson(String schedule, String mileage) {
    }

    /**
     * Makes the login area a click target; onCreateView calls it after YDLinit.
     */
    public void WDLinit() {

        Person_Login = (RelativeLayout) view.findViewById(R.id.Person_Login);
        Person_Login.setOnClickListener(this);

    }

    /**
     * Picks the action by view id, and the two head views share one case. Each entry that needs an
     * account reads AppData.IsLogin at tap time, so a login made since the view was built is
     * honoured.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_button_set:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, Settings.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.rl_user_head:
            case R.id.iv_user_head_set:
                if (!AppData.IsLogin) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else {
                    context.startActivity(new Intent(context, UserMessageActivity.class));
                }
                break;
            case R.id.ll_wd_tiedou:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, TieDouActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            // With an account, this and the other entries calling showWindow open the same popup
            // and no further screen.
            case R.id.ll_wd_qianbao:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_kaquan:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            // The only entry that opens without checking login.
            case R.id.iv_about_us:
                context.startActivity(new Intent(context, About.class));
                break;
            case R.id.ll_wd_chepiao:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_changyonglianxiren:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_yijianfankui:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, Feedback.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_fangdiuqi:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_zuji:
                if (AppData.IsLogin) {
                    // The page address gets the user id appended as its uid query value, so uid 57
                    // ends in "?uid=57"; the address and a title go to WebFootprint as the
                    // InfoJump and Title extras.
                    Intent _intent1 = new Intent(context, WebFootprint.class);
                    LogUtil.e("User id:>>>>>",AppData.Uid+"");
                    _intent1.putExtra("InfoJump", "http://203.0.113.10/history/historyPage.htm?uid="+AppData.Uid);
                    _intent1.putExtra("Title", "我的足迹");
                    // Uses the fragment's own startActivity, where the other cases go through
                    // context.
                    startActivity(_intent1);
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_wd_kefu:
                if (AppData.IsLogin) {
                    showWindow();
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call inflates nothingpopuplayout into a new PopupWindow that fills the screen and
     * replaces mPopWindow; its confirm button dismisses it.
     */
    private void showWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);

        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // The animation style is set before showAtLocation so the entry animation applies when the
        // popup appears.
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        View rootview = LayoutInflater.from(context).inflate(R.layout.personal_fragment, null);
        // Shown centred with zero x and y offsets.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

    }

}
