/*
 * Shows the user's score balance, today's sign-in state and a set of score tasks (bind trip, share
 * trip, register, complete profile), and sends taps on them to other screens. onCreate sets the
 * layout and calls initView, which binds the views and sets a first state from AppData.IsLogin and
 * the cached AppData.jifen. Every onResume calls initData, which fetches the score summary for
 * AppData.Uid, parses it with Gson and updates the balance, the sign-in block and the task rows.
 * Tapping the sign-in picture while logged in opens a popup through showWindow, which requests
 * dailyAttendance and fills a seven-slot streak strip. Closing that popup runs initData again so
 * the main screen reflects the new state.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
import com.fenvilia.wisdomstation.bean.DailyAttendanceBean;
import com.fenvilia.wisdomstation.bean.UserScoreAllBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.Trip.BindingTrip;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Registered as the click listener for most views, so one onClick picks the action by view id; the
 * back button is the exception and has its own anonymous listener that only finishes the activity.
 */
public class TieDouActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIv_back;
    private TextView mTv_mytiedou_guize;
    private TextView mTv_tiedou_mytiedou_num;
    private ImageView mIv_mytiedou_qiandao_pic;
    private TextView mTv_mytiedou_qiandao_day;
    private TextView mTv_mytiedou_today_yiqiaodao;
    private TextView mTv_mytiedou_mingxi;
    private TextView mTv_mytiedou_jilu;
    private LinearLayout mLl_mytiedou_bind_trip;
    private TextView mTv_mytiedou_bind_trip;
    private LinearLayout mLl_mytiedou_share_trip;
    private TextView mTv_mytiedou_share_trip;
    private ImageView mIv_goto_zhuche;
    private ImageView mIv_goto_wanshanmessage;
    private ImageView mIv_jifen_shangcheng;
    private RelativeLayout mRl_jifen_shangcheng;
    private TextView mTv_mytiedou_qiandao_jifen_num;
    /**
     * Holds the most recent parsed UserScore response; each successful initData replaces it, and
     * it stays null until the first response arrives.
     */
    private UserScoreAllBean mUserScoreAllBean;
    /**
     * Shared by both popups: showWindow and nothingWindow each overwrite it, and the close
     * handlers read the field when clicked, so they dismiss whichever popup was created last.
     */
    private PopupWindow mPopWindow;
    /**
     * The seven streak slots (images here, labels below) live in the sign-in popup's layout, not
     * the activity's; they are looked up again on every showWindow call and stay null until the
     * first one.
     */
    private ImageView mIv_scoreSign_one;
    private ImageView mIv_scoreSign_two;
    private ImageView mIv_scoreSign_three;
    private ImageView mIv_scoreSign_four;
    private ImageView mIv_scoreSign_five;
    private ImageView mIv_scoreSign_six;
    private ImageView mIv_scoreSign_seven;
    private TextView mTv_scoreSign_one;
    private TextView mTv_scoreSign_two;
    private TextView mTv_scoreSign_three;
    private TextView mTv_scoreSign_four;
    private TextView mTv_scoreSign_five;
    private TextView mTv_scoreSign_six;
    private TextView mTv_scoreSign_seven;
    private TextView mTv_continuous_sign_in;
    private TextView mTv_check_in_today;
    private TextView mTv_check_in_tomorrow;
    /**
     * Holds the last parsed dailyAttendance response; only the popup's response callback reads or
     * writes it.
     */
    private DailyAttendanceBean mDailyAttendanceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No network request is made here; the first data load happens in onResume, which Android
        // calls right after onCreate on a fresh start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiedou_activity);
        // The click handlers, popups and network callbacks all use the inherited context field, so
        // it must be set before any of them can run.
        context = this;
        initView();

    }

    /**
     * Looks up every view in tiedou_activity and attaches listeners. The login-dependent choices
     * made here (the balance text and the register icon) are taken once, at creation, and are not
     * redone on resume.
     */
    private void initView() {
        mIv_back = (ImageView) this.findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_mytiedou_guize = (TextView) this.findViewById(R.id.tv_mytiedou_guize);//铁豆规则
        mTv_mytiedou_guize.setOnClickListener(this);

        mTv_tiedou_mytiedou_num = (TextView) this.findViewById(R.id.tv_tiedou_mytiedou_num);//我的铁豆数量
        // Logged out always shows "0"; logged in shows the string cached in AppData.jifen from an
        // earlier fetch until initData replaces it with a fresh value.
        if (!AppData.IsLogin) {
            mTv_tiedou_mytiedou_num.setText("0");
        } else {
            mTv_tiedou_mytiedou_num.setText(AppData.jifen);

        }

        mIv_mytiedou_qiandao_pic = (ImageView) this.findViewById(R.id.iv_mytiedou_qiandao_pic);//签到图片
        mIv_mytiedou_qiandao_pic.setOnClickListener(this);

        mTv_mytiedou_qiandao_day = (TextView) this.findViewById(R.id.tv_mytiedou_qiandao_day);//签到星期
        mTv_mytiedou_today_yiqiaodao = (TextView) this.findViewById(R.id.tv_mytiedou_today_yiqiaodao);//今日已签到

        mTv_mytiedou_mingxi = (TextView) this.findViewById(R.id.tv_mytiedou_mingxi);//积分明细
        mTv_mytiedou_mingxi.setOnClickListener(this);
        mTv_mytiedou_jilu = (TextView) this.findViewById(R.id.tv_mytiedou_jilu);//兑换记录
        mTv_mytiedou_jilu.setOnClickListener(this);

        mLl_mytiedou_bind_trip = (LinearLayout) this.findViewById(R.id.ll_mytiedou_bind_trip);//绑定行程
        mLl_mytiedou_bind_trip.setOnClickListener(this);

        mTv_mytiedou_bind_trip = (TextView) this.findViewById(R.id.tv_mytiedou_bind_trip);
        mLl_mytiedou_share_trip = (LinearLayout) this.findViewById(R.id.ll_mytiedou_share_trip);//分享行程
        mLl_mytiedou_share_trip.setOnClickListener(this);
        mTv_mytiedou_share_trip = (TextView) this.findViewById(R.id.tv_mytiedou_share_trip);

        mIv_goto_zhuche = (ImageView) this.findViewById(R.id.iv_goto_zhuche);//注册
        // When logged in, the register icon switches to the done image, is disabled and gets no
        // listener; the iv_goto_zhuche case in onClick can therefore only fire if the user was
        // logged out when this screen was created.
        if (AppData.IsLogin) {
            mIv_goto_zhuche.setImageResource(R.drawable.icon_yiwancheng_2x);
            mIv_goto_zhuche.setEnabled(false);
        } else {
            mIv_goto_zhuche.setOnClickListener(this);
        }
        mIv_goto_wanshanmessage = (ImageView) this.findViewById(R.id.iv_goto_wanshanmessage);//完善个人信息
        mIv_goto_wanshanmessage.setOnClickListener(this);
        mIv_jifen_shangcheng = (ImageView) this.findViewById(R.id.iv_jifen_shangcheng);//积分商城
        mIv_jifen_shangcheng.setOnClickListener(this);
        mRl_jifen_shangcheng = (RelativeLayout) this.findViewById(R.id.rl_jifen_shangcheng);
        mRl_jifen_shangcheng.setOnClickListener(this);


        mTv_mytiedou_qiandao_day = (TextView) this.findViewById(R.id.tv_mytiedou_qiandao_day);
        //签到获得的铁豆数量
        mTv_mytiedou_qiandao_jifen_num = (TextView) this.findViewById(R.id.tv_mytiedou_qiandao_jifen_num);
    }


    /**
     * Shows the loading indicator, then asks AppApi for the score summary of AppData.Uid. The
     * error path hides the loading indicator and shows a toast, leaving the views unchanged. It
     * runs whatever AppData.IsLogin is, and it is called from onResume and from the sign-in
     * popup's close handler.
     */
    private void initData() {
        showLoading();
        AppApi.getInstance().UserScore(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("获取积分信息失败的原因", "" + e);
                hidLoading();
                Toast.makeText(context, "网络异常，获取积分信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("访问成功", response);
                Gson gson = new Gson();
                // Gson maps the JSON body onto UserScoreAllBean; every field read below comes from
                // its data object.
                mUserScoreAllBean = gson.fromJson(response, UserScoreAllBean.class);
                int userScore = mUserScoreAllBean.data.userScore;//积分数量
                // Cached as a string so that initView can show it straight away the next time this
                // screen is created; for example userScore 120 becomes "120".
                AppData.jifen = userScore + "";
                mTv_tiedou_mytiedou_num.setText(AppData.jifen);

                String todaySign = mUserScoreAllBean.data.todaySign;
                int scoreSign = mUserScoreAllBean.data.scoreSign;//签到铁豆数量
                // "0" only updates the amount, leaving the picture clickable; "1" switches the
                // block to the signed-in look. Any other value changes nothing, and no branch
                // turns a signed-in block back to the unsigned look.
                if (todaySign.equals("0")) {//今天没有签到
                    mTv_mytiedou_qiandao_jifen_num.setText(scoreSign + "");
                } else if (todaySign.equals("1")) {//今天已签到
                    mTv_mytiedou_qiandao_day.setText("明日签到");
                    mTv_mytiedou_qiandao_jifen_num.setText(scoreSign + "");
                    mIv_mytiedou_qiandao_pic.setImageResource(R.drawable.icon_yiqiandao_2x);
                    mTv_mytiedou_today_yiqiaodao.setVisibility(View.VISIBLE);
                    // A disabled view no longer receives taps, so the sign-in popup cannot be
                    // opened again from here once today's sign-in is reported.
                    mIv_mytiedou_qiandao_pic.setEnabled(false);
                }

                String schedule = mUserScoreAllBean.data.scheduleBind;
                // Any value other than "0" counts as done: the row shows (1/1) and is disabled, so
                // its tap to BindingTrip stops working. The share-trip row below follows the same
                // rule.
                if (!schedule.equals("0")) {
                    mTv_mytiedou_bind_trip.setText("(1/1)");
                    mLl_mytiedou_bind_trip.setEnabled(false);
                }

                String rideSharing = mUserScoreAllBean.data.rideSharing;
                if (!rideSharing.equals("0")) {
                    mTv_mytiedou_share_trip.setText("(1/1)");
                    mLl_mytiedou_share_trip.setEnabled(false);
                }

                String userBasicsInfo = mUserScoreAllBean.data.userBasicsInfo;
                // Only the exact value "1" marks the profile task done; any other value leaves the
                // icon clickable.
                if (userBasicsInfo.equals("1")) {
                    mIv_goto_wanshanmessage.setImageResource(R.drawable.icon_yiwancheng_2x);
                    mIv_goto_wanshanmessage.setEnabled(false);
                }

                // Hidden only after every view update, so the indicator covers the whole refresh.
                hidLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mytiedou_guize://铁豆规则
                context.startActivity(new Intent(context, TieDouRuleActivity.class));
                break;
            case R.id.iv_mytiedou_qiandao_pic://签到图片
                if (!AppData.IsLogin) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else {
                    showWindow();
                }
                break;
            case R.id.tv_mytiedou_mingxi://铁豆明细
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, TieDouMingXiActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }

                break;
            case R.id.tv_mytiedou_jilu://兑换记录
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, TieDouRecordOfConversionActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.ll_mytiedou_bind_trip://绑定行程
            // Falls through, so both the bind-trip and the share-trip rows open BindingTrip after
            // the same login check.
            case R.id.ll_mytiedou_share_trip://分享行程
                if (!AppData.IsLogin) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else {
                    context.startActivity(new Intent(context, BindingTrip.class));
                }
                break;
            case R.id.iv_goto_zhuche://去注册
                // Checked again even though the listener is attached only when logged out; a
                // logged-in tap here does nothing.
                if (!AppData.IsLogin) {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.iv_goto_wanshanmessage://完善个人信息
                if (!AppData.IsLogin) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else {
                    context.startActivity(new Intent(context, UserMessageActivity.class));
                }
                break;
            case R.id.iv_jifen_shangcheng://积分商城
            // The mall image and its surrounding container share one handler, so a tap on either
            // opens the same placeholder popup.
            case R.id.rl_jifen_shangcheng:
                nothingWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Inflates nothingpopuplayout into a full-screen PopupWindow whose single confirm button
     * dismisses it, then shows it at the screen centre with zero offsets.
     */
    private void nothingWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopWindow.setContentView(contentView);
        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        // The anchor passed to showAtLocation is a freshly inflated copy of the activity layout,
        // not the view that is on screen.
        View rootview = LayoutInflater.from(context).inflate(R.layout.tiedou_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the full-screen sign-in popup, looks up its seven streak slots and three text fields,
     * starts the dailyAttendance request and shows the popup at once. The response arrives after
     * the popup is visible, so the slots show their layout defaults until it fills them in.
     */
    private void showWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.qiandaopopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);

        mIv_scoreSign_one = (ImageView) contentView.findViewById(R.id.iv_scoreSign_one);
        mIv_scoreSign_two = (ImageView) contentView.findViewById(R.id.iv_scoreSign_two);
        mIv_scoreSign_three = (ImageView) contentView.findViewById(R.id.iv_scoreSign_three);
        mIv_scoreSign_four = (ImageView) contentView.findViewById(R.id.iv_scoreSign_four);
        mIv_scoreSign_five = (ImageView) contentView.findViewById(R.id.iv_scoreSign_five);
        mIv_scoreSign_six = (ImageView) contentView.findViewById(R.id.iv_scoreSign_six);
        mIv_scoreSign_seven = (ImageView) contentView.findViewById(R.id.iv_scoreSign_seven);

        mTv_scoreSign_one = (TextView) contentView.findViewById(R.id.tv_scoreSign_one);
        mTv_scoreSign_two = (TextView) contentView.findViewById(R.id.tv_scoreSign_two);
        mTv_scoreSign_three = (TextView) contentView.findViewById(R.id.tv_scoreSign_three);
        mTv_scoreSign_four = (TextView) contentView.findViewById(R.id.tv_scoreSign_four);
        mTv_scoreSign_five = (TextView) contentView.findViewById(R.id.tv_scoreSign_five);
        mTv_scoreSign_six = (TextView) contentView.findViewById(R.id.tv_scoreSign_six);
        mTv_scoreSign_seven = (TextView) contentView.findViewById(R.id.tv_scoreSign_seven);

        mTv_continuous_sign_in = (TextView) contentView.findViewById(R.id.tv_Continuous_sign_in);
        mTv_check_in_today = (TextView) contentView.findViewById(R.id.tv_check_in_today);
        mTv_check_in_tomorrow = (TextView) contentView.findViewById(R.id.tv_check_in_tomorrow);

        // No user id is passed to this call. On error only a toast is shown; the popup stays open
        // with its default slots.
        AppApi.getInstance().dailyAttendance( new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("签到失败的原因", "" + e);
                Toast.makeText(context, "网络异常，请稍候", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("签到成功", response);
                Gson gson = new Gson();
                mDailyAttendanceBean = gson.fromJson(response, DailyAttendanceBean.class);
                // For a streak n from 1 to 7, slots 1 to n-1 get icon_qiandou_3x, slot n gets
                // icon_lantiedou_3x, and labels 1 to n get the highlight colour; later slots keep
                // their defaults. For example, continuity 3 gives slots 1 and 2 icon_qiandou_3x,
                // slot 3 icon_lantiedou_3x, colours labels 1 to 3, and leaves 4 to 7 untouched.
                int continuity = mDailyAttendanceBean.data.continuity;
                if (continuity == 1) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_lantiedou_3x);
                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 2) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_lantiedou_3x);
                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 3) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_lantiedou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 4) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_four.setImageResource(R.drawable.icon_lantiedou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_four.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 5) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_four.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_five.setImageResource(R.drawable.icon_lantiedou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_four.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_five.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 6) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_four.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_five.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_six.setImageResource(R.drawable.icon_lantiedou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_four.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_five.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_six.setTextColor(Color.parseColor("#0196ff"));
                } else if (continuity == 7) {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_four.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_five.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_six.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_seven.setImageResource(R.drawable.icon_lantiedou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_four.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_five.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_six.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_seven.setTextColor(Color.parseColor("#0196ff"));
                } else {
                    mIv_scoreSign_one.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_two.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_three.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_four.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_five.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_six.setImageResource(R.drawable.icon_qiandou_3x);
                    mIv_scoreSign_seven.setImageResource(R.drawable.icon_qiandou_3x);

                    mTv_scoreSign_one.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_two.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_three.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_four.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_five.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_six.setTextColor(Color.parseColor("#0196ff"));
                    mTv_scoreSign_seven.setTextColor(Color.parseColor("#0196ff"));
                }
                // Uses the raw streak, so a value of 9 shows 9 with the day suffix even though the
                // strip looks the same as for any value outside 1 to 7.
                mTv_continuous_sign_in.setText(continuity + "天");

                int todayScore = mDailyAttendanceBean.data.todayScore;
                // Both amounts are shown with a leading plus sign; for example todayScore 5
                // becomes "+5" and tomorrowScore 10 becomes "+10".
                mTv_check_in_today.setText("+" + todayScore);

                int tomorrowScore = mDailyAttendanceBean.data.tomorrowScore;
                mTv_check_in_tomorrow.setText("+" + tomorrowScore);

            }
        });
        // The cancel icon is the popup's only close control. It refreshes the main screen through
        // initData before dismissing, so the new balance and the signed-in state show up when the
        // user returns to the screen.
        ImageView iv_cancel = (ImageView) contentView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                initData();
                mPopWindow.dismiss();
            }
        });
        // Uses the same animation style and centred, zero-offset placement as nothingWindow.
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        View rootview = LayoutInflater.from(context).inflate(R.layout.tiedou_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
