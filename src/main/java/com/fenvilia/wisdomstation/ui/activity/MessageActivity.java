/*
 * Shows one category of the user's messages as a flat list. onCreate reads the "Type" extra, sets
 * the matching title, then calls initView before initData so the list and refresh views exist when
 * the request's callback uses them. initData asks AppApi for page pageNum of that type and parses
 * the JSON reply with Gson. When state is "1", it flattens the date-grouped messages into
 * mItemList, binds them to a UserMessageAdapter and wires the click and pull-to-refresh listeners.
 * The views, mItemList and the parsed bean are shared between onCreate and that callback.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MessageAdapter;
import com.fenvilia.wisdomstation.adapter.UserMessageAdapter;
import com.fenvilia.wisdomstation.bean.UserMessageBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.listeners.BaseRefreshListener;
import com.fenvilia.wisdomstation.ui.view.PullToRefreshLayout;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageActivity extends BaseActivity {

    public MessageAdapter adapter;
    public Context context;

    private UserMessageBean mUserMessageBean;
    private ListView mLv_xiaoxi_msg;
    private String Type;
    /**
     * Rows shown by the list, in server order; entries are only appended inside the response
     * callback and never removed.
     */
    private List<ItemMessage> mItemList = new ArrayList<>();
    //刷新控件
    private PullToRefreshLayout pullToRefreshLayout;

    /**
     * One display row: the text shown as its time (a clock time or the group date), the title, the
     * body, and the schedule id read back on click.
     */
    public class ItemMessage {
        public String date = "";
        public String msgTitle = "";
        public String msgContent = "";
        public int scheduleId;

        public ItemMessage(String date, String msgTitle, String msgContent, int scheduleId) {
            super();
            this.date = date;
            this.msgTitle = msgTitle;
            this.msgContent = msgContent;
            this.scheduleId = scheduleId;
        }
    }

    /**
     * Page number sent with the request; it starts at 1 and nothing in this class changes it.
     */
    int pageNum = 1;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.message_activity);
        context = MessageActivity.this;
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#E6E6E6");
        setLeftButton(R.drawable.back_black);

        //1为系统消息，2为行程提醒，3为交易信息
        Intent intent = getIntent();
        // Type must be present, since it is compared with equals straight away and also sent as
        // the request's type; a value other than "1", "2" or "3" leaves the title unset.
        Type = intent.getStringExtra("Type");
        LogUtil.e("Type", Type);
        if (Type.equals("1")) {
            setTitel("系统消息");
        } else if (Type.equals("2")) {
            setTitel("行程提醒");
        } else if (Type.equals("3")) {
            setTitel("交易信息");
        }
        // initView must run before initData because the response callback sets the adapter and
        // refresh listener on the views it looks up.
        initView();
        initData();
    }

    private void initView() {
        pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.ptrl);
        mLv_xiaoxi_msg = (ListView) findViewById(R.id.lv_xiaoxi_msg);
    }

    private void initData() {
        showLoading();
        // pageNum is sent as a string, e.g. "1"; the callback runs later, and both its error and
        // response paths call hidLoading to remove the spinner shown above.
        AppApi.getInstance().GetMessageTypeList(Type, pageNum + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("网络异常的原因", e + "");
                hidLoading();
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("获取数据成功", response + "");
                Gson gson = new Gson();
                mUserMessageBean = gson.fromJson(response, UserMessageBean.class);
                // Only state "1" fills the list; any other state skips straight to hiding the
                // spinner and leaves the list empty.
                if (mUserMessageBean.state.equals("1")) {
                    List<UserMessageBean.MessageBean> messageList = mUserMessageBean.message;
                    // Flattens groups into rows: a group with two messages followed by a group
                    // with one message yields three rows in that order, each carrying its group's
                    // date.
                    for (int i = 0; i < messageList.size(); i++) {
                        String getDate = messageList.get(i).date;
                        List<UserMessageBean.MessageBean.MsgListBean> msgList = messageList.get(i).msgList;
                        for (int j = 0; j < msgList.size(); j++) {
                            String msgTitle = msgList.get(j).msgTitle;
                            String msgContent = msgList.get(j).msgContent;
                            long msgCreateTime = msgList.get(j).msgCreateTime;
                            // The formatted current date is only written to the log; the shown
                            // time comes from hmTime or the group date below.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                            String timeToady = formatter.format(curDate);
                            LogUtil.e("当前日期", timeToady);
                            //根据long型的msgCreateTime来拿到时间
                            String hmTime = DateUtil.getHMTime(msgCreateTime);
                            LogUtil.e("今天的时间", hmTime);
                            int scheduleId = msgList.get(j).scheduleId;
                            //日期为"hh:mm"时用消息的时分显示，否则用返回的日期
                            if (getDate.equals("hh:mm")) {
                                mItemList.add(new ItemMessage(hmTime, msgTitle, msgContent, scheduleId));
                            } else {
                                mItemList.add(new ItemMessage(getDate, msgTitle, msgContent, scheduleId));
                            }
                        }
                    }
                    // The adapter gets the same mItemList instance that the click handler below
                    // indexes by position.
                    UserMessageAdapter userMessageAdapter = new UserMessageAdapter(context, mItemList);
                    mLv_xiaoxi_msg.setAdapter(userMessageAdapter);
                    mLv_xiaoxi_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            LogUtil.e("点击的position", position + "");
                            // position maps straight to mItemList because the adapter was built
                            // from that list; the click only logs the schedule id.
                            int scheduleId = mItemList.get(position).scheduleId;
                            LogUtil.e("该条目的行程id", scheduleId + "");
                        }
                    });

                    // Neither callback reloads data: each just closes the refresh or load-more
                    // indicator 1500 ms after the gesture.
                    pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
                        @Override
                        public void refresh() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pullToRefreshLayout.finishRefresh();
                                }
                            }, 1500);
                        }

                        @Override
                        public void loadMore() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pullToRefreshLayout.finishLoadMore();
                                }
                            }, 1500);
                        }
                    });
                }
                // Reached for every parsed reply, whatever its state.
                hidLoading();
            }
        });
    }
}
