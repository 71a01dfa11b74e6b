/*
 * Lists the messages of one trip and lets the user switch its reminders on or off. onCreate reads
 * the train number, schedule id and history flag from the Intent and the stored user, then getHttp
 * fetches the message list. It turns the date groups into flat TravelMsg rows for the adapter and
 * records the remind flag. Clicking the switch flips mIsRemind at once and sends the new value
 * with UpdateSchedule. The previous value is put back when the request fails or is rejected.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.TravelMessageNotificationAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.GetScheduleMessageListBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息通知
 */
public class TravelMessageNotificationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_all_histrey_itinerary)
    RelativeLayout mRlAllHistreyItinerary;
    @BindView(R.id.lv_travel_message_notification)
    ListView mLvTravelMessageNotification;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.iv_msg_btn)
    ImageView mIvMsgBtn;
    private String mSwitchNo;
    private LoadingDialog mDialog;
    Person.User user;
    private String mPosition;
    private String mScheduleId;
    /**
     * When it equals "history" the reminder row is hidden; any other value shows it.
     */
    private String mHistory;
    /**
     * Reminder flag from the server: 0 shows icon_xxtz_dakai and 1 shows icon_xxtz_guanbi; the
     * switch flips only between these two values and leaves any other value unchanged.
     */
    private int mIsRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_message_notification);
        ButterKnife.bind(this);
        mDialog = new LoadingDialog(mContext);
        Intent intent = getIntent();
        String tripNo = intent.getStringExtra("tripNo");
        mPosition = intent.getStringExtra("position");
        // Arrives as a String extra and is sent unchanged in both the list request and the update.
        mScheduleId = intent.getStringExtra("scheduleId");
        mHistory = intent.getStringExtra("history");

        mTvTitle.setText(tripNo);
        //user对象
        this.user = SPUtils.getObject(mContext, "user", Person.User.class);
        Log.e(TAG, "uid" + user.getId());

        getHttp();
    }

    /**
     * 获取后台返回值去显示历史行程以及打开或关闭消息信息
     */
    private void getHttp() {

        showKProgress();
        // The list request sends the user id as a string, the fixed value "2" and the schedule id.
        Call<GetScheduleMessageListBean> call = RestfulService.getCommonServiceAPI().getScheduleMessageList(user.getId() + "",
                "2", mScheduleId);
        call.enqueue(new Callback<GetScheduleMessageListBean>() {
            @Override
            public void onResponse(Call<GetScheduleMessageListBean> call, Response<GetScheduleMessageListBean> response) {
                hidKprogress();
                GetScheduleMessageListBean bean = response.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if (bean.state.equals("1")) {
                    mIsRemind = bean.data.isRemind;
                    if (mHistory.equals("history")) {
                        mLlTips.setVisibility(View.GONE);
                    } else {
                        mLlTips.setVisibility(View.VISIBLE);
                        if(mIsRemind == 0){
                            mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_dakai);
                        }else if (mIsRemind == 1){
                            mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_guanbi);
                        }
                    }

                    // Each message becomes one row that repeats its group's date, so groups of 2
                    // and 3 messages give 5 rows, the first two carrying the first group's date;
                    // rows keep the server's order.
                    ArrayList<TravelMsg> mList = new ArrayList<TravelMsg>();
                    List<GetScheduleMessageListBean.DataBean.ListBean> list = bean.data.list;
                    for (int i = 0; i < list.size(); i++) {
                        String tipsDate = list.get(i).date;
                        List<GetScheduleMessageListBean.DataBean.ListBean.MessagesBean> messages = list.get(i).messages;
                        for (int j = 0; j < messages.size(); j++) {
                            GetScheduleMessageListBean.DataBean.ListBean.MessagesBean messagesBean = messages.get(j);
                            long msgCreateTime = messagesBean.msgCreateTime;
                            String msgTitle = messagesBean.msgTitle;
                            String msgContent = messagesBean.msgContent;
                            mList.add(new TravelMsg(tipsDate, msgCreateTime, msgTitle, msgContent));
                        }
                    }
                    TravelMessageNotificationAdapter adapter =
                            new TravelMessageNotificationAdapter(mContext, mList);
                    mLvTravelMessageNotification.setAdapter(adapter);
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<GetScheduleMessageListBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_msg_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_msg_btn:
                Log.e("mSwitchNo",""+mIsRemind);
                // Saved so every failure path can restore it; mIsRemind is changed before the
                // request because the request sends the new value.
                final int previous = mIsRemind;
                if (mIsRemind == 0) {
                    mIsRemind = 1;
                } else if (mIsRemind == 1) {
                    mIsRemind = 0;
                }
                mDialog.show();

                // Only the remind argument is given, as "0" or "1"; the six other arguments are
                // null.
                Call<Base> call = RestfulService.getCommonServiceAPI().UpdateSchedule(mScheduleId,
                        null, null, mIsRemind + "", null, null,null);
                call.enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        mDialog.dismiss();
                        Base base = response.body();
                        if (base == null) {
                            mIsRemind = previous;
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        // Only success redraws the icon from the new value; a rejected reply
                        // restores the old flag, and the icon, never changed, still matches it.
                        if ("1".equals(base.state)) {
                            if (mIsRemind == 0) {
                                mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_dakai);
                            } else if (mIsRemind == 1) {
                                mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_guanbi);
                            }
                            ToastUtil.showShort(mContext, base.msg);
                        } else {
                            mIsRemind = previous;
                            ToastUtil.showShort(mContext, base.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        mDialog.dismiss();
                        mIsRemind = previous;
                        ToastUtil.showNetError(mContext);
                    }
                });

                break;
        }

    }

    /**
     * 通知消息的实体类
     */
    public class TravelMsg {
        public String date;
        public long time;
        public String title;
        public String msg;

        public TravelMsg(String date, long time, String title, String msg) {
            this.date = date;
            this.time = time;
            this.title = title;
            this.msg = msg;
        }
    }
}
