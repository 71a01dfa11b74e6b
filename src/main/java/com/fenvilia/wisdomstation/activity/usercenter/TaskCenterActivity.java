/*
 * Shows the user's tasks split into an uncompleted tab and a completed tab, and opens the screen
 * or action that carries out a chosen task. Every load fetches the whole list from the user-center
 * service and filters it locally by status according to mType, which the radio group switches
 * between 0 and 1; the same response also sets both tab counts. The list reloads on every onStart,
 * on each tab change, after a successful check-in and after a successful account binding, so
 * coming back from a task shows fresh status. TaskAdapter calls toTask with a task's event key,
 * and that key picks where to go.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306V2Activity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopListNewActivity;
import com.fenvilia.wisdomstation.adapter.TaskAdapter;
import com.fenvilia.wisdomstation.bean.TaskCenterBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AliPayUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;
import com.fenvilia.wisdomstation.util.WechatBindUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//任务列表
public class TaskCenterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, TaskAdapter.ToTaskListener {

    @BindView(R.id.iv_back_task)
    ImageView mIvBack;
    @BindView(R.id.tv_task_remimd)
    TextView mRemind;
    @BindView(R.id.radioGroup_task)
    RadioGroup mRadioGroup;
    @BindView(R.id.rbtn_task)
    RadioButton mRadioButtonNor;
    @BindView(R.id.rbtn_task_wc)
    RadioButton mRadioButtonOk;
    @BindView(R.id.lv_task)
    ListView mListView;
    /**
     * Starts with an empty list; every successful load replaces its rows with the tasks filtered
     * for the current tab.
     */
    private TaskAdapter mTaskAdapter;
    /**
     * Picks which status getTaskList keeps: 0 keeps status-0 tasks, 1 keeps status-1 tasks; it
     * starts at 0 to match the tab checked in init.
     */
    private int mType = 0;//0 未完成 1 完成
    /**
     * Underline drawn below the checked tab; the white drawable below goes under the unchecked
     * tab.
     */
    private Drawable mBottomDrawable;
    private Drawable mBottomDrawableWhite;
    /**
     * Both tabs, so buttonChecked can restyle every tab in one pass.
     */
    private List<RadioButton> mRadioButtons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Tab changes reach onCheckedChanged through the wrapper that
        // DotGroupRadioOnCheckedChangeListener returns for this activity.
        mRadioGroup.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(this));
        mBottomDrawable = getResources().getDrawable(R.drawable.ic_order_select);
        mBottomDrawableWhite = getResources().getDrawable(R.drawable.btn_select_white);
        mRadioButtons = new ArrayList<>();
        mRadioButtons.add(mRadioButtonNor);
        mRadioButtons.add(mRadioButtonOk);
        // Marks the uncompleted tab as the starting tab, in line with mType's initial 0.
        mRadioButtonNor.setChecked(true);
        List<TaskCenterBean.TaskBean> taskBeans = new ArrayList<>();
        mTaskAdapter = new TaskAdapter(this, taskBeans, true);
        // Registers this activity so a tap on a task's action arrives in toTask with that task's
        // event key.
        mTaskAdapter.setToTaskListener(this);
        mListView.setAdapter(mTaskAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here, not only in onCreate, refreshes counts and statuses each time the user
        // returns from a task screen.
        getTaskList();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_view_task).init();
    }

    @OnClick({R.id.iv_back_task})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back_task:
                finish();
                break;
            default:
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch sets mType before getTaskList because the response handler reads mType to
        // decide which status to keep.
        switch (checkedId) {
            case R.id.rbtn_task://未完成
                buttonChecked(mRadioButtonNor);
                mType = 0;
                getTaskList();
                break;
            case R.id.rbtn_task_wc://已完成
                buttonChecked(mRadioButtonOk);
                mType = 1;
                getTaskList();
                break;
            default:
                break;
        }
    }

    /**
     * 改变选中按钮的底部样式
     *
     * @param radioButton
     */
    private void buttonChecked(RadioButton radioButton) {
        // Every tab gets a bottom drawable, the checked one the underline and the rest the white
        // one, so switching also clears the old underline.
        for (RadioButton r1 : mRadioButtons) {
            if (r1 == radioButton) {
                r1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mBottomDrawable);
            } else {
                r1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mBottomDrawableWhite);
            }
        }
    }

    /**
     * 获取任务列表
     */
    private void getTaskList() {
        // The progress indicator shown here is hidden in both the success and the failure
        // callback.
        showKProgress();
        RestfulService.getUserCenterServiceAPI()
                .getTaskList()
                .enqueue(new Callback<TaskCenterBean>() {
                    @Override
                    public void onResponseOK(Call<TaskCenterBean> call, Response<TaskCenterBean> response) {
                        hidKprogress();
                        TaskCenterBean bean = response.body();
                        // A non-zero code shows the server's message and leaves list and counts as
                        // they were; a null data block or null task list also leaves them
                        // unchanged.
                        if (bean.code == 0) {//成功
                            TaskCenterBean.Bean repData = bean.getData();
                            if (repData != null) {
                                List<TaskCenterBean.TaskBean> taskBeans = repData.getUserTaskInfoList();
                                if (taskBeans != null) {
                                    // The other tab's count is the total minus the matches, so a
                                    // status that is neither 0 nor 1 counts toward the other tab.
                                    // Example on tab 0 with statuses 0,0,1,1,2: two rows are
                                    // shown, labels become 未完成2 and 已完成3.
                                    if (mType == 0) {
                                        List<TaskCenterBean.TaskBean> rList = new ArrayList<>();
                                        for (TaskCenterBean.TaskBean t1 : taskBeans) {
                                            if (t1.getStatus() == 0) {
                                                rList.add(t1);
                                            }
                                        }
                                        mRadioButtonNor.setText("未完成" + rList.size());
                                        mRadioButtonOk.setText("已完成" + (taskBeans.size() - rList.size()));
                                        mTaskAdapter.refreshData(rList);
                                        // The reminder text appears only on the uncompleted tab
                                        // when no task is left.
                                        if (rList.size() > 0) {
                                            mRemind.setVisibility(View.GONE);
                                        } else {//提示
                                            mRemind.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        List<TaskCenterBean.TaskBean> rList = new ArrayList<>();
                                        for (TaskCenterBean.TaskBean t1 : taskBeans) {
                                            if (t1.getStatus() == 1) {
                                                rList.add(t1);
                                            }
                                        }
                                        mRadioButtonOk.setText("已完成" + rList.size());
                                        mRadioButtonNor.setText("未完成" + (taskBeans.size() - rList.size()));
                                        mTaskAdapter.refreshData(rList);
                                        // On the completed tab the reminder stays hidden even when
                                        // the filtered list is empty.
                                        mRemind.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShort(mContext, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskCenterBean> call, Throwable t) {
                        hidKprogress();
                        // A failed request keeps the previous list and counts and shows only a
                        // network-error toast.
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * 去做任务
     *
     * @param event
     */
    @Override
    public void toTask(String event) {
        // Station id and name are read once for every branch; only the shop and mini program
        // branches use them.
        String stationId = AppUtil.getStationId(mContext);
        String stationName = AppUtil.getStationNow(mContext);
        Intent intent;
        switch (event) {
            // Check-in runs in place and reloads the list itself when it succeeds.
            case "day_sign"://日常签到
                checkIn();
                break;
            case "complete_base_info"://完善资料
                startActivity(new Intent(TaskCenterActivity.this, UserMessageActivity.class));
                break;
            case "bind_wechat"://微信授权
                bindWeiXin();
                break;
            case "bind_alipay"://支付宝授权
                bindAlipay();
                break;
            case "bind_train_official"://老12306账号
                intent = new Intent(mContext, Login12306V2Activity.class);
                // The login screen gets empty id and psd extras.
                intent.putExtra("id", "");
                intent.putExtra("psd", "");
                startActivity(intent);
                break;
            case "bind_schedule"://添加今日车次
            case "share_schedule"://分享行程卡片到微信
                // Both trip tasks post AddTripEvent on the default bus and then open HomeActivity;
                // with CLEAR_TOP, if HomeActivity is already in the task, the activities above it
                // are finished instead of a new one being stacked.
                EventBus.getDefault().post(new AddTripEvent());
                intent = new Intent(TaskCenterActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case "merchant_comment"://商户点评
                // The shop list gets the name after AppUtil.dealStationName; the mini program
                // branches below get the name as read.
                stationName = AppUtil.dealStationName(stationName);
                intent = new Intent(mContext, ShopListNewActivity.class);
                intent.putExtra("stationId", stationId);
                intent.putExtra("stationName", stationName);
                startActivity(intent);
                break;
            case "station_comment"://小程序车站问卷（评星）
                String page = "pages/station/pages/stationComment/list/index";
                WXSmallProgramUtil.GoToCXJZSmallProgram(TaskCenterActivity.this, page, stationName, stationId);
                break;
            case "complete_question_two"://小程序车站问卷（简答）
                String pageP = "pages/questionnaire/pages/stationQuestion/stationQuestion";
                // The short-answer questionnaire gets an empty station name and only the station
                // id.
                WXSmallProgramUtil.GoToCXJZSmallProgram(TaskCenterActivity.this, pageP, "", stationId);
                break;
            // bind_phone and any unknown key do nothing.
            case "bind_phone":
            default:
        }
    }

    /**
     * 签到
     */
    private void checkIn() {
        showKProgress();
        RestfulService.getUserCenterServiceAPI()
                .checkIn()
                .enqueue(new Callback<UserCenterBase>() {
                    @Override
                    public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                        hidKprogress();
                        UserCenterBase base = response.body();
                        // On code 0 the list reloads so the check-in task's new status and the tab
                        // counts show; any other code only shows the server's message.
                        if (base.getCode() == 0) {
                            ToastUtil.showShort(mContext, "签到成功");
                            getTaskList();
                        } else {
                            ToastUtil.showShort(mContext, base.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterBase> call, Throwable e) {
                        // A failed request only hides the progress indicator; no message is shown.
                        hidKprogress();
                    }
                });
    }

    /**
     * 绑定微信
     */
    private void bindWeiXin() {
        // WechatBindUtil takes the OnBindListener type declared in AliPayUtil, so both bindings
        // report back through the same callback shape.
        WechatBindUtil wechatBindUtil = new WechatBindUtil(mContext);
        wechatBindUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
            @Override
            public void onBindSuccess() {
                // A successful bind reloads the list so the binding task's status updates; a
                // failed bind changes nothing.
                getTaskList();
            }

            @Override
            public void onBindFaile() {
            }
        });
        wechatBindUtil.bindWechat();
    }

    /**
     * 绑定支付宝
     */
    private void bindAlipay() {
        // AliPayUtil receives this activity as well as mContext.
        AliPayUtil aliPayUtil = new AliPayUtil(TaskCenterActivity.this, mContext);
        aliPayUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
            @Override
            public void onBindSuccess() {
                // As with the WeChat binding, only success triggers a reload.
                getTaskList();
            }

            @Override
            public void onBindFaile() {
            }
        });
        aliPayUtil.bindAlipay();
    }
}
