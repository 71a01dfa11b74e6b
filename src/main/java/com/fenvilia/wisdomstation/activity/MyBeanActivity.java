/*
 * Shows the user's bean (point) balance, a seven-day sign-in streak and the status of three tasks,
 * and links to the rules, detail, profile, trip and mall screens. Each time the screen resumes,
 * getUserScore fetches the score and redraws the count, streak icons, sign-in button and task
 * rows. A successful sign-in calls getUserScore again so the new state appears. The mall button
 * fetches a URL and opens it in WebViewActivity. Every request uses the id of the user cached
 * under "user", and each one shows the shared loading dialog, which both its callbacks dismiss.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.AddNewTripActivity;
import com.fenvilia.wisdomstation.bean.DailyAttendance;
import com.fenvilia.wisdomstation.bean.DestroyStationInfoEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.PointBean;
import com.fenvilia.wisdomstation.bean.UserScore;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBeanActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_fz)
    LinearLayout llFz;
    @BindView(R.id.ll_mx)
    LinearLayout llMx;
    @BindView(R.id.tv_bean_count)
    TextView tvBeanCount;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.iv_bean1)
    ImageView ivBean1;
    @BindView(R.id.iv_bean2)
    ImageView ivBean2;
    @BindView(R.id.iv_bean3)
    ImageView ivBean3;
    @BindView(R.id.iv_bean4)
    ImageView ivBean4;
    @BindView(R.id.iv_bean5)
    ImageView ivBean5;
    @BindView(R.id.iv_bean6)
    ImageView ivBean6;
    @BindView(R.id.iv_bean7)
    ImageView ivBean7;
    @BindView(R.id.tv_ws_message)
    TextView tvWsMessage;
    @BindView(R.id.tv_bind_trip)
    TextView tvBindTrip;
    @BindView(R.id.tv_share_trip)
    TextView tvShareTrip;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_go_sc)
    TextView tvGoSc;

    /**
     * Read from SPUtils in init, before any request can run; each request calls user.getId(), so a
     * user must be stored under "user".
     */
    Person.User user;
    /**
     * One dialog is shared by all three requests, so overlapping requests show it only once and
     * the first callback to finish dismisses it.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bean);
        ButterKnife.bind(this);
        AppUtil.addActivity(this);
        init();
    }

    private void init() {
        user = SPUtils.getObject(mContext,"user",Person.User.class);
        mLoadingDialog = new LoadingDialog(mContext);
    }

    @OnClick({R.id.iv_back, R.id.ll_fz, R.id.ll_mx,R.id.tv_ws_message,R.id.tv_bind_trip,R.id.tv_share_trip,R.id.tv_sign_in,R.id.tv_go_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_fz:
                startActivity(new Intent(mContext, BeanRuleActivity.class));
                break;
            case R.id.ll_mx:
                startActivity(new Intent(mContext, MyBeanDetailActivity.class));
                break;
            case R.id.tv_ws_message:
                startActivity(new Intent(mContext, UserMessageActivity.class));
                break;
            case R.id.tv_bind_trip:
                startActivity(new Intent(mContext, AddNewTripActivity.class));
                break;
            case R.id.tv_share_trip:
                // Only posts a DestroyStationInfoEvent(true) on the default EventBus and opens no
                // screen here; the event's subscribers handle it.
                EventBus.getDefault().post(new DestroyStationInfoEvent(true));
                break;
            case R.id.tv_sign_in:
                signIn();
                break;
            case R.id.tv_go_sc:
                queryMallData();
                break;

        }
    }

    private void signIn() {
        mLoadingDialog.show();
        // On state "1" this calls getUserScore again, which disables the sign-in button and lights
        // the next streak icon from fresh server data.
        RestfulService.getCommonServiceAPI().dailyAttendance(user.getId()).enqueue(new Callback<DailyAttendance>() {
            @Override
            public void onResponse(Call<DailyAttendance> call, Response<DailyAttendance> response) {
                mLoadingDialog.dismiss();
                DailyAttendance dailyAttendance = response.body();
                if (dailyAttendance == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(dailyAttendance.state)) {
                    ToastUtil.showShort(mContext,"签到成功");
                    getUserScore();
                } else {
                    ToastUtil.showShort(mContext,dailyAttendance.msg);
                }
            }

            @Override
            public void onFailure(Call<DailyAttendance> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    // 积分商城接口
    private void queryMallData() {
        mLoadingDialog.show();
        // On state "1", data is passed to WebViewActivity.start as the page to open under the mall
        // title; any other state shows the server's msg.
        RestfulService.getCommonServiceAPI().pointMall(user.getId()).enqueue(new Callback<PointBean>() {
            @Override
            public void onResponse(Call<PointBean> call, Response<PointBean> response) {
                mLoadingDialog.dismiss();
                PointBean pointBean = response.body();
                if (pointBean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if (pointBean.state.equals("1")) {
                    Log.e(TAG, "data: "+pointBean.data );
                    WebViewActivity.start(mContext, "积分商城", pointBean.data);
                } else {
                    ToastUtil.showShort(mContext, pointBean.msg);
                }
            }
            @Override
            public void onFailure(Call<PointBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    /**
     * Fetching here instead of in onCreate refreshes the balance and task states whenever the user
     * comes back from a screen opened from here, such as the profile or trip screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserScore();
    }

    private void getUserScore() {
        mLoadingDialog.show();
        RestfulService.getCommonServiceAPI().getScore(user.getId()).enqueue(new Callback<UserScore>() {
            @Override
            public void onResponse(Call<UserScore> call, Response<UserScore> response) {
                mLoadingDialog.dismiss();
                UserScore score = response.body();
                if (score == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(score.state)) {
                    UserScore.Data data = score.getData();
                    showBean(data.continuity);
                    tvBeanCount.setText(data.userScore);
                    // A todaySign of "0" means not yet signed in today: the label shows the
                    // reward, for example "立即签到 +5" when scoreSign is 5, and the button stays
                    // enabled. Any other value shows the signed-in text and disables it.
                    tvSignIn.setText("0".equals(data.todaySign) ? "立即签到 +" + data.scoreSign : "已签到");
                    tvSignIn.setEnabled("0".equals(data.todaySign));

                    // Each task row is redrawn from its own server flag: basic profile info, trip
                    // binding and ride sharing.
                    statusDisplay(data.getUserBasicsInfo(),tvWsMessage);
                    statusDisplay(data.getScheduleBind(),tvBindTrip);
                    statusDisplay(data.getRideSharing(),tvShareTrip);
                } else {
                    ToastUtil.showShort(mContext,score.msg);
                }
            }

            @Override
            public void onFailure(Call<UserScore> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Only "1" counts as done: the row shows 已完成 in white on the done background and cannot be
     * tapped again. Any other value, null included, shows 未完成 in the style color and stays
     * enabled, so the row still opens its task.
     */
    private void statusDisplay(String typeNum, TextView tv) {
        boolean ishave = "1".equals(typeNum);
        tv.setText(ishave ? "已完成" : "未完成");
        tv.setTextColor(getResources().getColor(ishave ? R.color.white : R.color.style_color));
        tv.setEnabled(!ishave);
        tv.setBackgroundResource(ishave ? R.drawable.shape_bg_bean_ywc : R.drawable.shape_bg_bean_wwc);
    }

    /**
     * The first continuity icons are lit and the rest are unlit. For example, 3 lights icons 1 to
     * 3 and leaves 4 to 7 unlit, 0 or less lights none, and 7 or more lights all. Icon 1 and icon
     * 7 use their own drawables, while icons 2 to 6 share the day26 pair.
     */
    private void showBean(int continuity) {
        ivBean1.setImageResource(continuity > 0 ? R.drawable.day1_y : R.drawable.day1_w);
        ivBean2.setImageResource(continuity > 1 ? R.drawable.day26_y : R.drawable.day26_w);
        ivBean3.setImageResource(continuity > 2 ? R.drawable.day26_y : R.drawable.day26_w);
        ivBean4.setImageResource(continuity > 3 ? R.drawable.day26_y : R.drawable.day26_w);
        ivBean5.setImageResource(continuity > 4 ? R.drawable.day26_y : R.drawable.day26_w);
        ivBean6.setImageResource(continuity > 5 ? R.drawable.day26_y : R.drawable.day26_w);
        ivBean7.setImageResource(continuity > 6 ? R.drawable.day7_y : R.drawable.day7_w);
    }
}
