/*
 * Shows the daily sign-in screen: the current score, a row of sign-in days with the score each day
 * earns, a sign-in button, a filtered list of account-binding tasks and a banner strip. Three
 * network loads start from onCreate and onStart, and their success callbacks write straight into
 * the bound views. checkIn reloads the sign-in data, and a finished binding reloads the task list,
 * so the screen shows the new state. isSign is set from the server in querySignInfo and read by
 * the click and grid code. toTask is the TaskAdapter.ToTaskListener callback registered in
 * initTaskList, keyed by task code.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306V2Activity;
import com.fenvilia.wisdomstation.adapter.SignInDaysAdapter;
import com.fenvilia.wisdomstation.adapter.TaskAdapter;
import com.fenvilia.wisdomstation.bean.SignInDaysBean;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.TaskCenterBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserSignInfo;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AliPayUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BannerUtils;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;
import com.fenvilia.wisdomstation.util.WechatBindUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SignInActivity extends BaseActivity implements TaskAdapter.ToTaskListener {

    @BindView(R.id.tv_tiedou_number)
    TextView mTieDouNumber;
    @BindView(R.id.gv_signin)
    WrapHeightGridView mGridView;
    @BindView(R.id.btn_signin)
    Button mSignIn;
    @BindView(R.id.tv_signin_days)
    TextView mDays;
    @BindView(R.id.lv_signin)
    ListViewForScrollView mListView;

    @BindView(R.id.vp_banner_signin)
    ViewPager mViewPager;
     @BindView(R.id.dot_group_signin)
    LinearLayout mDotGroup;
    private int isSign = 0;//0 未签到，1已签到
    /**
     * Score from the last sign-in query; stays 0 until that query succeeds and is passed to
     * IntegralActivity as totalCount.
     */
    private int mScore = 0;
    /**
     * Created empty in initTaskList and refilled by queryTaskInfo.
     */
    private TaskAdapter mTaskAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        // Views must be bound before init, since initTaskList and the request callbacks write to
        // them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The sign-in and banner requests are asynchronous and may complete in either order; the
        // task list is only created here, and its data comes from onStart.
        querySignInfo();
        initTaskList();
        getBouttomBanner();

    }




    private void initTaskList() {
        List<TaskCenterBean.TaskBean> beanList = new ArrayList<>();
        // Starts with an empty list so the ListView has an adapter before queryTaskInfo's response
        // calls refreshData.
        mTaskAdapter = new TaskAdapter(this, beanList, false);
        mTaskAdapter.setToTaskListener(this);
        mListView.setAdapter(mTaskAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from screens this activity opened, so the task
        // list is reloaded each time the screen becomes visible again.
        queryTaskInfo();
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_view_signin).init();
    }

    @OnClick({R.id.iv_back_signin, R.id.tv_tiedou_detail, R.id.btn_signin,R.id.tv_more_signin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_signin:
                finish();
                break;
            case R.id.tv_tiedou_detail:
                Intent intent = new Intent(mContext, IntegralActivity.class);
                intent.putExtra("totalCount", mScore);
                startActivity(intent);
                break;
            case R.id.btn_signin:
                // Sends a sign-in only while the last query reported not signed; once signed,
                // querySignInfo also disables the button.
                if (isSign == 0) {
                    checkIn();
                }
                break;
                case R.id.tv_more_signin:
                    startActivity(new Intent(this,TaskCenterActivity.class));
                break;
        }
    }

    @Override
    public void toTask(String taskCode) {
        // Station id and name are read on each call but used only by the two mini-program cases.
        String stationCode = AppUtil.getStationId(mContext);
        String stationName = AppUtil.getStationNow(mContext);
        switch (taskCode) {
            case "complete_base_info"://完善基础信息，跳转到填写个人信息
                Intent intent = new Intent(mContext, UserMessageActivity.class);
                startActivity(intent);
                break;
            case "bind_wechat":
                //绑定微信
                bindWeiXin();
                break;
            case "bind_alipay":
                //绑定支付宝
                bindAlipay();
                break;
            case "bind_phone":
                //绑定手机

                break;
            case "bind_train_official":
                //绑定12306

                Intent intent1 = new Intent(mContext, Login12306V2Activity.class);
                intent1.putExtra("id", "");
                intent1.putExtra("psd", "");
                startActivity(intent1);
                break;
            case "bind_schedule":
            case "share_schedule":
                //绑定行程
                finish();
                // The event is posted after finish, so whichever subscriber handles AddTripEvent
                // acts while this screen is closing.
                EventBus.getDefault().post(new AddTripEvent());
                break;
            // Unlike the sign-in button, this path calls checkIn without checking isSign, so the
            // server response decides whether it counts.
            case "day_sign":
                //每日签到
                checkIn();
                break;
            case "station_comment":
                //车站点评
                WXSmallProgramUtil.GoToCXJZSmallProgram(this, "pages/station/pages/stationComment/list/index", stationName, stationCode);
                break;
            // The questionnaire path passes an empty name where the station comment path passes
            // the station name.
            case "complete_question_two":
                //完成问卷调查
                WXSmallProgramUtil.GoToCXJZSmallProgram(this, "pages/questionnaire/pages/stationQuestion/stationQuestion", "", stationCode);
                break;
        }
    }

    /**
     * 每日签到
     */
    private void checkIn() {
        // The progress indicator shown here is hidden in both callbacks.
        showKProgress();
        RestfulService.getUserCenterServiceAPI().checkIn().enqueue(new com.fenvilia.wisdomstation.request.Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase userCenterBase = response.body();
                // Code 0 counts as success; querySignInfo then reloads score, streak, button state
                // and the day grid from the server instead of updating them locally.
                if (userCenterBase.getCode() == 0) {
                    ToastUtil.showShort(mContext, "签到成功");
                    querySignInfo();
                } else {
                    ToastUtil.showShort(mContext, userCenterBase.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWeiXin() {
        // WechatBindUtil takes the listener type declared in AliPayUtil; only success is acted on,
        // and it reloads the task list so the bind_wechat task shows its new state.
        WechatBindUtil aliPayUtil = new WechatBindUtil(mContext);
        aliPayUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
            @Override
            public void onBindSuccess() {
                queryTaskInfo();
            }

            @Override
            public void onBindFaile() {

            }
        });
        aliPayUtil.bindWechat();
    }

    /**
     * 绑定支付宝
     */
    private void bindAlipay() {
        AliPayUtil aliPayUtil = new AliPayUtil(this, mContext);
        aliPayUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
            @Override
            public void onBindSuccess() {
                // As on the WeChat path, a successful Alipay binding reloads the task list and a
                // failure is ignored.
                queryTaskInfo();
            }

            @Override
            public void onBindFaile() {

            }
        });
        aliPayUtil.bindAlipay();
    }

    /**
     * 查询签到信息
     */
    private void querySignInfo() {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().querySignInfo().enqueue(new com.fenvilia.wisdomstation.request.Callback<UserSignInfo>() {
            @Override
            public void onResponseOK(Call<UserSignInfo> call, Response<UserSignInfo> response) {
                hidKprogress();
                UserSignInfo signInfo = response.body();
                // A code other than 0 shows the server message and leaves every view as it was.
                if (signInfo.getCode() == 0) {
                    UserSignInfo.DataBean data = signInfo.getData();
                    // A null data block with code 0 changes nothing on screen.
                    if (data != null) {
                        //填充铁豆
                        mScore = data.getScore();
                        mTieDouNumber.setText(String.valueOf(mScore));

                        isSign = data.getIsSign();//0 未签到，1已签到
                        int continuousDay = data.getContinuousDay();//连续签到天数
                        //签到天数刷新
                        mDays.setText("已连续签到" + continuousDay + "天");
                        // The unsigned branch sets only the text; the signed branch also swaps the
                        // background and disables the button, which stops further clicks from
                        // reaching onViewClicked.
                        if (isSign == 0) {
                            mSignIn.setText("立即签到");
                        } else {
                            mSignIn.setText("已签到");
                            mSignIn.setBackgroundResource(R.drawable.bg_item_task_ok);
                            mSignIn.setEnabled(false);
                        }

                        // Today as yyyy-MM-dd is the reference date; the same string is later
                        // compared with each grid day to find today's cell.
                        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));//获取系统当前时间
                        // Following the step comments: continuousDay 3 and isSign 1 put backDate
                        // three days before today, forwordDate two days before, and endDate
                        // twenty-seven days after today.
                        try {
                            //根据系统当前时间倒退连续签到天数得到起始时间
                            String backDate = DateUtil.getBackDate(strDate, continuousDay);
                            //起始时间前进isSign天得到第一次签到所在的日子
                            String forwordDate = DateUtil.getForwordDate(backDate, isSign);
                            //起始时间后加30天，得到可以签到的日期的集合
                            String endDate = DateUtil.getForwordDate(backDate, 30);

                            // dateList holds the days from forwordDate to endDate as
                            // DateUtil.getDateList returns them, and each one becomes a grid cell.
                            List<String> dateList = DateUtil.getDateList(forwordDate, endDate);
                            initSigninDays(strDate, forwordDate, dateList, data.getCanAddScore());
                        } catch (ParseException e) {
                            // A date that fails to parse only logs the trace; score, streak and
                            // button are already set, but the day grid is not built.
                            e.printStackTrace();
                        }

                    }
                } else {
                    ToastUtil.showShort(mContext, signInfo.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserSignInfo> call, Throwable t) {
                hidKprogress();
                ToastUtil.showShort(mContext, "签到信息初始化失败");
            }
        });
    }

    /**
     * 初始化签到日期
     *
     * @param strDate
     * @param forwardDate
     * @param dateList
     * @param canAddScore //签到得到的铁豆集合
     */
    private void initSigninDays(String strDate, String forwardDate, List<String> dateList, final List<Integer> canAddScore) throws ParseException {
        // Builds one SignInDaysBean per date, each unsigned at first, then marks cells signed by
        // comparing dates with today and isSign.
        List<SignInDaysBean> signInDaysBeans = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            final String day = dateList.get(i);
            SignInDaysBean daysBean = null;
            // Day i earns canAddScore[i], and days past the list's end reuse its last value. With
            // canAddScore [5, 10, 15] and 28 dates, day 0 gets 5, day 2 gets 15, and days 3 to 27
            // also get 15. The fallback reads index size() - 1, so canAddScore must hold at least
            // one value whenever dateList is non-empty.
            if (i < canAddScore.size()) {
                daysBean = new SignInDaysBean(canAddScore.get(i), day, false);
            } else {
                //超过给的铁豆集合用最后一个铁豆数量
                daysBean = new SignInDaysBean(canAddScore.get(canAddScore.size() - 1), day, false);
            }

            // When DateUtil.isBefor(strDate, forwardDate) holds, each day for which
            // isBefor(strDate, day) holds is marked signed, and today's cell is relabelled 今天 in
            // place of its date string and marked signed only if isSign is 1.
            if (DateUtil.isBefor(strDate, forwardDate)) {
                //系统当前时间在第一次签到之前
                if (DateUtil.isBefor(strDate, day)) {
                    //当前日期在今天之后，设置为已签到
                    daysBean.setSign(true);
                } else if (day.equals(strDate)) {
                    //当前日期是今天，今天已经签到则设置为已签到
                    daysBean.setDate("今天");
                    if (isSign == 1) {
                        daysBean.setSign(true);
                    }
                }
            } else {
                //系统当前时间在第一次签到之后
                if (day.equals(strDate)) {
                    //当前日期是今天，今天已经签到则设置为已签到
                    daysBean.setDate("今天");
                    // In this branch other days keep the unsigned state from construction; only
                    // today's cell is relabelled and, if isSign is 1, marked signed.
                    if (isSign == 1) {
                        daysBean.setSign(true);
                    }
                }

            }

            signInDaysBeans.add(daysBean);
        }


        // Each cell gets a fixed width from gridview_item_width, and the grid is sized to fit them
        // all in one row. With 28 days and an item width of 60 px the grid is 1680 px wide, and
        // setNumColumns(28) keeps every day on that row.
        int padding = getResources().getDimensionPixelSize(R.dimen.gridview_item_width);
        //宽度随列表项数目扩宽
        ViewGroup.LayoutParams layoutParams = mGridView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = signInDaysBeans.size() * padding;
        mGridView.setLayoutParams(layoutParams);

        SignInDaysAdapter daysAdapter = new SignInDaysAdapter(this, signInDaysBeans);

        mGridView.setAdapter(daysAdapter);
        mGridView.setNumColumns(signInDaysBeans.size());
    }


    private void queryTaskInfo() {
        showKProgress();
        RestfulService.getUserCenterServiceAPI().getTaskList().enqueue(new Callback<TaskCenterBean>() {
            @Override
            public void onResponseOK(Call<TaskCenterBean> call, Response<TaskCenterBean> response) {
                hidKprogress();
                TaskCenterBean taskCenterBean = response.body();
                // A non-zero code shows the server message and keeps the current list.
                if (taskCenterBean.code == 0) {
                    TaskCenterBean.Bean bean = taskCenterBean.getData();
                    if (bean != null) {
                        List<TaskCenterBean.TaskBean> userTaskInfoList = bean.getUserTaskInfoList();
                        if (userTaskInfoList != null) {
                            List<TaskCenterBean.TaskBean> beanList = new ArrayList<>();
                            for (TaskCenterBean.TaskBean taskBean : userTaskInfoList) {
                                // Only the five binding task codes bind_wechat, bind_alipay,
                                // bind_train_official, bind_phone and bind_schedule reach the
                                // adapter; other codes, such as day_sign, are dropped even though
                                // toTask handles them. Each task code must be non-null, since
                                // equals is called on it.
                                if (taskBean.getTaskCode().equals("bind_wechat") ||
                                        taskBean.getTaskCode().equals("bind_alipay")||
                                        taskBean.getTaskCode().equals("bind_train_official") ||
                                        taskBean.getTaskCode().equals("bind_phone")||
                                        taskBean.getTaskCode().equals("bind_schedule")
                                ) {
                                    beanList.add(taskBean);
                                }
                            }
                            // The filtered list goes to refreshData on every successful load,
                            // including an empty list when no binding tasks match.
                            mTaskAdapter.refreshData(beanList);
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, taskCenterBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<TaskCenterBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });

    }


    private void getBouttomBanner() {
        // This request shows no progress indicator, so it neither shows nor hides the shared one.
        RestfulService.getCXGServiceAPI().getButtomBanner(4).enqueue(new Callback<StationBannerBean>() {
            @Override
            public void onResponseOK(Call<StationBannerBean> call, Response<StationBannerBean> response) {
                StationBannerBean stationBannerBean = response.body();
                if (stationBannerBean.code == 0) {
                    List<StationBannerBean.BeannerBean> bannerList = stationBannerBean.getData();
                    if (bannerList != null) {
                        // The banner is set up only for a non-empty list; with none, the ViewPager
                        // and dot group keep their layout state.
                        if (bannerList.size() >0) {
                            String stationCode = AppUtil.getStationId(mContext);
                            String stationName = AppUtil.dealStationName(AppUtil.getStationNow(mContext));
                            BannerUtils bannerUtils = new BannerUtils();
                            bannerUtils.init(mContext, mViewPager, mDotGroup, bannerList, 15, 15, false, stationCode, stationName);

                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, stationBannerBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationBannerBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });

    }

}
