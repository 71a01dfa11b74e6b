/*
 * Shows the user's card at one station. On every resume it asks the server for the card and
 * switches between an application form and a card view. getWarmCard fills the card view and stores
 * warmCardId, auditState and isChecked, then calls queryTrainNo to show the train's delay text.
 * Those fields steer later actions: the checked button either opens the exit check or refreshes
 * the card, and the popup hides its cancel item once the card is checked. cancelWarmCard sends the
 * stored warmCardId and shows the form again on success.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.bean.CardHomeDetailBean;
import com.fenvilia.wisdomstation.bean.CardLateArrivalBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.PopupWindowUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 申请爱心卡
 */
public class ApplyCardActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_guid)
    TextView tvGuid;
    @BindView(R.id.tv_instr)
    TextView tvInstr;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ll_apply_card)
    LinearLayout llApplyCard;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.ll_com)
    LinearLayout llCom;
    @BindView(R.id.tv_tic_num)
    TextView tvTicNum;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_later)
    TextView tvLater;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.ll_check_card)
    LinearLayout llCheckCard;
    @BindView(R.id.tv_check_1)
    TextView tvCheck1;
    @BindView(R.id.tv_check_2)
    TextView tvCheck2;
    /**
     * Read from the intent in init, sent with every card query and passed on to the history, apply
     * and exit-check screens.
     */
    private int stationId;
    private PopupWindow mPopupWindow;
    private String stationName;
    /**
     * Never reassigned, so every getWarmCard call sends 1.
     */
    private int sourceFrom = 1;
    /**
     * Id of the card from the last successful getWarmCard that returned a card; cancelWarmCard and
     * the exit-check screen both use it, and it keeps its old value after a cancel.
     */
    private int warmCardId;
    private String mapUrl;
    /**
     * Rebuilt on each card response and true only when auditState is 1; showPopupWindow reads it
     * to hide the cancel entry.
     */
    private boolean isChecked;
    /**
     * Stays 0 until a response carries a card, so before that a tap on tvChecked just refreshes.
     */
    private int auditState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Runs from onCreate, before the first onResume, so stationId and stationName are set before
     * the first card query needs them.
     */
    private void init() {
        Intent intent = getIntent();
        stationName = intent.getStringExtra("stationName");
        stationName = AppUtil.subStationName(stationName);
        // Falls back to station id 3 when the caller passed no "stationId" extra.
        stationId = intent.getIntExtra("stationId", 3);
        mapUrl = getIntent().getStringExtra("mapUrl");
    }


    /**
     * Keeps exactly one of the two panels visible: true shows the application form, false shows
     * the issued card.
     */
    private void setView(boolean showApplyForm) {
        if (showApplyForm) {
            llApplyCard.setVisibility(View.VISIBLE);
            llCheckCard.setVisibility(View.GONE);
        } else {
            llApplyCard.setVisibility(View.GONE);
            llCheckCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ll_check_card view is wired to this handler but has no case in the switch, so its clicks
     * do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_instr, R.id.tv_guid, R.id.tv_apply, R.id.iv_cancel, R.id.tv_checked, R.id.ll_check_card, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_instr:
                startActivity(new Intent(this, ApplyCardExplainActivity.class));
                //爱心卡说明
                break;
            case R.id.tv_history:
                //爱心卡历史
                startActivity(new Intent(this, CardHistoryActivity.class).putExtra("stationId", stationId));
                break;
            case R.id.tv_guid:
                //导航
                BeaconMapActivity.startSearch(mContext, mapUrl);
                break;
            case R.id.tv_apply:
                // Reads the stored user info: level 3 opens train-order registration and any other
                // level opens the ID check first; both screens get stationName and stationId.
                if (SPUtils.getUserInfo(mContext, "userInfo").getLevel() == 3 ){
                    startActivity(new Intent(this, RegisTrainOrdActivity.class).putExtra("stationName", stationName).putExtra("stationId", stationId));
                }else {
                    startActivity(new Intent(this, CheckIdActivity.class).putExtra("stationName", stationName).putExtra("stationId", stationId));

                }

                break;
            case R.id.iv_cancel:
                //更多
                showPopupWindow(ivCancel);
                break;
            case R.id.tv_checked:
                // auditState comes from the last card response; only 1 leads to the exit check,
                // and any other value re-queries the card instead.
                if (auditState == 1) {
                    //出站确认核验
                    startActivity(new Intent(this, CheckOutStationActivity.class).putExtra("stationId", stationId).putExtra("warmCardId", warmCardId));
                } else {
                    //刷新爱心卡状态
                    getWarmCard(stationId, sourceFrom);

                }
                break;
        }
    }

    /**
     * Builds a new popup on each call and overwrites mPopupWindow, which the item listeners
     * dismiss.
     */
    private void showPopupWindow(View cancel) {
        View mMoreView = LayoutInflater.from(mContext).inflate(R.layout.popup_card_cancel_layout, null);
        // On a checked card both the cancel item and its divider are hidden, so the menu offers
        // only the phone entry.
        if (isChecked) {
            mMoreView.findViewById(R.id.menu_item1).setVisibility(View.GONE);//取消预约按钮
            mMoreView.findViewById(R.id.view_cancel).setVisibility(View.GONE);
        }
        mMoreView.findViewById(R.id.menu_item1).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelWarmCard();
                mPopupWindow.dismiss();
            }
        }));
        mMoreView.findViewById(R.id.menu_item2).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        }));
        // The final true makes the popup focusable.
        mPopupWindow = new PopupWindow(mMoreView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] popWindowPos = PopupWindowUtil.calculatePopWindowPos(cancel, mMoreView); //计算弹出窗的位置
        // Shifts the computed x position 30 pixels to the left before showing.
        popWindowPos[0] = popWindowPos[0] - 30;
        mPopupWindow.showAtLocation(cancel, Gravity.START | Gravity.TOP, popWindowPos[0], popWindowPos[1]);
        // The dimming lasts until the popup closes, by an item tap or otherwise, because the
        // dismiss listener restores alpha 1.
        setBgAlpha(0.5f); //设置屏幕透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBgAlpha(1f); //恢复屏幕透明度
            }
        });
    }


    /**
     * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * is never cleared here.
     */
    private void setBgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means that coming back from the apply, cancel or exit-check
        // screens shows the card's current server state.
        getWarmCard(stationId, sourceFrom);
    }

    /**
     * Shows the progress view, then fills the card view from the response; queryTrainNo runs only
     * when a card comes back.
     */
    private void getWarmCard(int stationId, int sourceFrom) {
        showKProgress();
        RestfulService.getCXGServiceAPI().getWarmCard(stationId, sourceFrom).enqueue(new Callback<CardHomeDetailBean>() {
            @Override
            public void onResponseOK(Call<CardHomeDetailBean> call, Response<CardHomeDetailBean> response) {
                hidKprogress();
                CardHomeDetailBean body = response.body();
                CardHomeDetailBean.DataBean bean = body.data;
                // A code of 0 with no data means no card, so the form is shown; a non-zero code
                // only shows the server message and leaves the panels as they are.
                if (body.code == 0) {
                    if (bean != null) {//显示已申请卡片
                        setView(false);
                        String time = bean.startEndTime;
                        // Expects startEndTime to begin "yyyy-MM-dd HH:mm". For example, "…-06-09
                        // 14:30" gives tvTime "06/09 14:30", and tvYear gets the first four
                        // characters.
                        String year = time.substring(0, 4);
                        String monthDay = time.substring(5, 7) + "/" + time.substring(8, 10);
                        String clockTime = time.substring(11);
                        tvYear.setText(year);
                        tvTime.setText(monthDay + " " + clockTime);

                        // The deadline is the start time plus one hour, and only its clock part is
                        // kept. For example, 14:30 gives "15:30", and 23:30 rolls past midnight to
                        // "00:30".
                        String deadline = addDateHours(time, 1);
                        String deadlineTime = deadline.substring(11);
                        warmCardId = bean.id;
                        tvName.setText(bean.userName);
                        tvOrder.setText(bean.trainNo + "(" + bean.stationName + ")");
                        tvId.setText(body.data.userIdCard);
                        // An empty or null ticket code shows a placeholder text in place of the
                        // number.
                        if (TextUtils.isEmpty(bean.code)) {
                            tvTicNum.setText("票号：待核验，暂无票号");
                        } else {
                            tvTicNum.setText("票号: " + bean.code);
                        }

                        // Starts a second request, which shows its own progress view and sets
                        // tvLater on its own.
                        queryTrainNo(stationName, bean.trainNo);

                        // Type 0 and type 1 have their own labels, and every other value falls
                        // into the third label.
                        if (bean.type == 0) {
                            tvWhere.setText("站台接人");
                        } else if (bean.type == 1) {
                            tvWhere.setText("站台送人");
                        } else {
                            tvWhere.setText("候车室送人");
                        }

                        auditState = bean.auditState;
                        // Reset before the branch, so that a card checked on an earlier response
                        // does not stay marked as checked.
                        isChecked = false;
                        // Only states 1 and 0 set the two hint lines; any other auditState leaves
                        // them as they were.
                        if (bean.auditState == 1) {//已核验
                            tvWhere.setTextColor(Color.parseColor("#46ddcc"));
                            tvWhere.setBackgroundResource(R.drawable.card_l);
                            tvCheck1.setText("*接送站凭证,请勿乘车.进站向工作人员出示此证即可");
                            tvCheck2.setText("*请于 " + deadlineTime + " 前凭此证出站并完成核验,延迟核验将会影响你的信用评级");

                            llCom.setBackgroundResource(R.drawable.card_cblue);
                            tvChecked.setBackgroundResource(R.drawable.btn_bg1);
                            tvChecked.setText("出站后，点击此处完成核验");
                            isChecked = true;
                        } else if (bean.auditState == 0) {//待验证
                            tvCheck1.setText("*爱心卡需要核验后才可使用，请前往" + bean.stationName + "爱心卡售票处核验，注意合理安排时间");
                            tvCheck2.setText("*核验或进站需要二代身份证，请勿忘记携带");
                        }

                    } else {//显示待申请卡片
                        setView(true);
                    }

                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<CardHomeDetailBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Looks up the train's arrival status for the station and shows it in tvLater.
     */
    private void queryTrainNo(String stationName, String trainNo) {
        showKProgress();
        RestfulService.getCXGServiceAPI().queryTrainNo(stationName, trainNo).enqueue(new Callback<CardLateArrivalBean>() {
            @Override
            public void onResponseOK(Call<CardLateArrivalBean> call, Response<CardLateArrivalBean> response) {
                hidKprogress();
                CardLateArrivalBean body = response.body();
                if (body.code == 0) {
                    // The literal "--" hides the status line. Any other text is shown, teal when
                    // it contains the character 正 and red otherwise.
                    if (body.data.equals("--")) {
                        tvLater.setVisibility(View.GONE);
                    } else {
                        if (body.data.contains("正")) {
                            tvLater.setTextColor(Color.parseColor("#26D7C3"));
                        } else {
                            tvLater.setTextColor(Color.parseColor("#FF4A6F"));
                        }
                        tvLater.setText(body.data);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<CardLateArrivalBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Cancels the card held in warmCardId. The popup's cancel item calls it and dismisses the
     * popup at once, without waiting for the reply.
     */
    private void cancelWarmCard() {
        showKProgress();
        RestfulService.getCXGServiceAPI().cancelWarmCard(warmCardId).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase body = response.body();
                if (body.code == 0) {
                    ToastUtil.showShort(mContext, "取消成功");
                    // Switches to the form without refetching; the next onResume query confirms
                    // the state with the server.
                    setView(true);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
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
     * Adds hours (Calendar.HOUR) to a "yyyy-MM-dd HH:mm" string and returns the
     * result in the same format. DateFormat.parse(String) needs only that prefix to match, so
     * trailing text is ignored and dropped from the result.
     */
    public static String addDateHours(String day, int hours) {//返回的是字符串型的时间，两个参数：时间，需要增加的小时数
        // Both parsing and output use this pattern, so the result has the same shape as the
        // input's leading part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When parsing fails, the exception is printed and the method returns an empty string.
        if (date == null)
            return "";
        System.out.println("front:" + format.format(date)); //显示输入的日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into the day, month and year, so adding past midnight moves the
        // date forward.
        cal.add(Calendar.HOUR, hours);
        date = cal.getTime();
        System.out.println("after:" + format.format(date));  //显示更新后的日期
        return format.format(date);

    }
}
