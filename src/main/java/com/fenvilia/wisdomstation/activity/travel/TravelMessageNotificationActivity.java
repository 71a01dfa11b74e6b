/*
 * Shows the messages of one trip schedule and lets the user turn reminders for it on or off.
 * onCreate reads the trip number, schedule id and history flag from the launching intent, loads
 * the stored user and calls getHttp. getHttp fetches the schedule's messages, grouped by date,
 * flattens them into TravelMsg rows for the list adapter and stores the server's remind flag in
 * mIsRemind. The message button flips mIsRemind and sends it to the server, then either redraws
 * the icon or restores the old value, so mIsRemind is the state that the load and the toggle
 * share.
 */
package com.fenvilia.wisdomstation.activity.travel;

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
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelMessageNotificationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_msg_btn)
    ImageView mIvMsgBtn;
    @BindView(R.id.lv_travel_message_notification)
    ListView mLvTravelMessageNotification;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.rl_all_histrey_itinerary)
    RelativeLayout mRlAllHistreyItinerary;
    private String mSwitchNo;
    private String mScheduleId;
    /**
     * Remind flag from the server. 0 and 1 select the two button icons; any other value leaves the
     * icon alone and is sent back unchanged by a toggle.
     */
    private int mIsRemind;
    UserCenterUser.UserBean user;
    private String mPosition;
    private String mHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_message_notification);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String tripNo = intent.getStringExtra("tripNo");
        mPosition = intent.getStringExtra("position");
        mScheduleId = intent.getStringExtra("scheduleId");
        mHistory = intent.getStringExtra("history");
        mTvTitle.setText(tripNo);
        // The user must be loaded before getHttp, because the request is built from this user's
        // id.
        user = SPUtils.getUserInfo(mContext, "userInfo");
        Log.e(TAG, "uid" + user.getUserId());
        getHttp();
    }

    private void getHttp() {

        showKProgress();
        // Asks for this user's messages on this schedule; the second argument is always the fixed
        // string "2".
        RestfulService.getCommonServiceAPI().getScheduleMessageList(String.valueOf(user.getUserId()), "2", mScheduleId).
                enqueue(new com.fenvilia.wisdomstation.request.Callback<GetScheduleMessageListBean>() {
                    @Override
                    public void onResponseOK(Call<GetScheduleMessageListBean> call, Response<GetScheduleMessageListBean> response) {
                        // Progress is hidden first in both outcomes, so the spinner never outlives
                        // the request.
                        hidKprogress();
                        GetScheduleMessageListBean body = response.body();
                        // Only state "1" counts as success; otherwise the server's msg is toasted
                        // and the list keeps whatever it showed before.
                        if (body.state.equals("1")) {
                            mIsRemind = body.data.isRemind;
                            // When opened for a past trip, the tips row is hidden and no icon is
                            // set, though mIsRemind is still stored for the toggle.
                            if (mHistory.equals("history")) {
                                mLlTips.setVisibility(View.GONE);
                            } else {
                                mLlTips.setVisibility(View.VISIBLE);
                                if (mIsRemind == 0) {
                                    mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_dakai);
                                } else if (mIsRemind == 1) {
                                    mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_guanbi);
                                }
                            }


                            // Flattens the date groups in order, for example groups with 2 and 3
                            // messages give 5 rows, the first two carrying the first group's date.
                            List<TravelMsg> allMessageList = new ArrayList<>();
                            List<GetScheduleMessageListBean.DataBean.ListBean> list = body.data.list;
                            for (int i = 0; i < list.size(); i++) {
                                String date = list.get(i).date;
                                List<GetScheduleMessageListBean.DataBean.ListBean.MessagesBean> messages = list.get(i).messages;
                                for (int j = 0; j < messages.size(); j++) {
                                    GetScheduleMessageListBean.DataBean.ListBean.MessagesBean messagesBean = messages.get(j);
                                    long msgCreateTime = messagesBean.msgCreateTime;
                                    String msgTitle = messagesBean.msgTitle;
                                    String msgContent = messagesBean.msgContent;
                                    // Each message takes the date of its enclosing group, since
                                    // messages carry only their own creation time.
                                    TravelMsg travelMsg = new TravelMsg(date, msgCreateTime, msgTitle, msgContent);
                                    allMessageList.add(travelMsg);
                                }
                            }

                            // Each successful load builds a new adapter, replacing any list shown
                            // before.
                            TravelMessageNotificationAdapter adapter = new TravelMessageNotificationAdapter(mContext, allMessageList);
                            mLvTravelMessageNotification.setAdapter(adapter);
                        } else {
                            ToastUtil.showShort(mContext, body.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetScheduleMessageListBean> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * One flattened row for the adapter: group date, creation time as a long, title and body text.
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

    @OnClick({R.id.iv_back, R.id.iv_msg_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_msg_btn:
                Log.e("mSwitchNo", "" + mIsRemind);
                // The previous flag is captured so either callback can roll back if the update is
                // not accepted.
                final int oldRemind = mIsRemind;

                // The flag is flipped before the request so that the new value can be sent; 0
                // becomes 1 and 1 becomes 0.
                if (mIsRemind == 0) {
                    mIsRemind = 1;
                } else if (mIsRemind == 1) {
                    mIsRemind = 0;
                }
                showKProgress();
                // Only the schedule id and the remind flag are passed, the flag as a decimal
                // string such as "1"; every other field is null.
                RestfulService.getCommonServiceAPI().UpdateSchedule(mScheduleId, null, null, mIsRemind + "", null, null, null).enqueue(new com.fenvilia.wisdomstation.request.Callback<Base>() {
                    @Override
                    public void onResponseOK(Call<Base> call, Response<Base> response) {
                        hidKprogress();
                        Base body = response.body();
                        if ("1".equals(body.state)) {
                            // The icon changes only after the server confirms, so on rollback it
                            // still matches the restored flag.
                            if (mIsRemind == 0) {
                                mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_dakai);
                            } else if (mIsRemind == 1) {
                                mIvMsgBtn.setBackgroundResource(R.drawable.icon_xxtz_guanbi);
                            }
                            ToastUtil.showShort(mContext, body.msg);
                        } else {
                            // A rejected update restores the flag; the icon was never changed, so
                            // field and icon agree again.
                            mIsRemind = oldRemind;
                            ToastUtil.showShort(mContext, body.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        // A network failure restores the flag the same way before hiding progress.
                        mIsRemind = oldRemind;
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
                break;
        }
    }


}
