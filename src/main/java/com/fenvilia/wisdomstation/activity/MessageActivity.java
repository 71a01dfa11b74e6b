/*
 * Shows one category of user messages in a pull-to-refresh list. The category comes from the
 * intent's "type" extra and decides the title, the request and whether rows can be clicked.
 * onCreate binds the views, configures the list, installs the adapter and fires the first request.
 * The adapter must exist before the request because the callback notifies it. Each response is
 * flattened from date groups into allMsgList, the single list the adapter wraps. Pulling down
 * clears the list and reloads page 1, while pulling up requests the next page and appends it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.bean.UserMessage;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MessageActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;

    private UserMessageAdapter mAdapter;
    /**
     * Page requested next. It is reset to 1 on pull-down and incremented on pull-up. On a network
     * failure it is stepped back, so the failed page is requested again.
     */
    private int pageNum = 1;

    /**
     * Holds every loaded message across pages and is the adapter's backing list. It must be
     * changed in place and never replaced, or the adapter would keep showing the old list.
     */
    private List<UserMessage.MessageBean.MsgListBean> allMsgList = new ArrayList<>();
    /**
     * Scratch value shared by getView calls that holds the date heading for the row being drawn.
     */
    String time;
    /**
     * Defaults to 0 when the extra is absent. Type 0 matches none of the title branches, and its
     * rows get no click handling.
     */
    private int type;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.lv_refresh)
    PullToRefreshListView mLvRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        setTitle();
        initListview();
        getAdapter();
        getMsgListRequest();
    }

    private void getAdapter() {
        mAdapter = new UserMessageAdapter();
        mLvRefresh.setAdapter(mAdapter);
        // Only type 2 rows open a detail screen; other types install no item click listener.
        if(type==2)
        {
            mLvRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions include the header row that the pull-to-refresh list adds, so
                    // position 1 is allMsgList index 0.
                    int userTripId = allMsgList.get(position - 1).scheduleId;
                    Intent intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                    intent.putExtra("tripNo", "行程提醒");
                    // The schedule id and position are sent as strings. The position passed on is
                    // the raw list position, still offset by the header.
                    intent.putExtra("scheduleId", "" + userTripId);
                    intent.putExtra("position", "" + position);
                    intent.putExtra("history", "yes");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void setTitle() {
        if(type == 1)
            titleText.setText("系统消息");
        else if(type == 2)
            titleText.setText("行程提醒");
        else if(type == 3)
            titleText.setText("交易信息");
    }

    private void getMsgListRequest() {
        showKProgress();
        // The user id is read through SPUtils with a default of 0, then sent as a string together
        // with the type and page number.
        int userId = (Integer) SPUtils.get(mContext, "userId", 0);
        Call<UserMessage> messageTypeList = RestfulService.getCommonServiceAPI().getMessageTypeList(String.valueOf(userId), ""+type, pageNum + "");
        messageTypeList.enqueue(new Callback<UserMessage>() {
            @Override
            public void onResponseOK(Call<UserMessage> call, Response<UserMessage> response) {
                UserMessage userMessage = response.body();
                hidKprogress();
                // State "1" marks success. Any other state leaves the list unchanged and shows the
                // server's message.
                if ("1".equals(userMessage.state)) {

                    List<UserMessage.MessageBean> message = userMessage.message;
                    // Flattens the date groups: each message receives its group's date, then the
                    // whole group is appended. For example, groups of 2 and 3 messages add 5 rows,
                    // and the first two carry the first group's date.
                    for (int i=0;i< message.size();i++) {

                        String date = message.get(i).date;
                        List<UserMessage.MessageBean.MsgListBean> msgList = message.get(i).msgList;
                        for (UserMessage.MessageBean.MsgListBean messageBean : msgList) {
                            messageBean.date = date;
                        }
                        allMsgList.addAll(msgList);
                    }
                    mAdapter.notifyDataSetChanged();

                    // Every outcome ends the refresh indicator, which a pull started, and toggles
                    // the empty view according to whether any rows exist.
                    mLvRefresh.onRefreshComplete();
                    if(allMsgList.size() == 0)
                    {
                    vEmpty.setVisibility(View.VISIBLE);
                    }else{
                        vEmpty.setVisibility(View.GONE);
                    }
                }
                else{
                    mLvRefresh.onRefreshComplete();
                    if(allMsgList.size() == 0)
                    {
                        vEmpty.setVisibility(View.VISIBLE);
                    }else{
                        vEmpty.setVisibility(View.GONE);
                    }
                    ToastUtil.showShort(mContext, userMessage.msg);
                }
            }

            @Override
            public void onFailure(Call<UserMessage> call, Throwable t) {
                hidKprogress();
                // Undoes the pull-up increment so a retry fetches the same page. The guard keeps
                // the page number from dropping below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mLvRefresh.onRefreshComplete();
                ToastUtil.showNetError(mContext);
                if(allMsgList.size() == 0)
                {
                    vEmpty.setVisibility(View.VISIBLE);
                }else{
                    vEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
    class UserMessageAdapter extends ArrayAdapter<UserMessage.MessageBean.MsgListBean>{

        public UserMessageAdapter() {
            // Wraps allMsgList itself. Resource id 0 is passed because getView inflates its own
            // row layout.
            super(mContext, 0, allMsgList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the holder stored in their tag, which avoids repeating the view
            // lookups.
            if(convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_message_detail, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A date heading appears on the first row and wherever a row's date differs from the
            // previous row's. With dates A, A, B, the heading shows on rows 0 and 2 only. A date
            // equal to the literal "hh:mm" is shown as a fixed label instead.
            if(position == 0) {
                if ("hh:mm".equals(getItem(position).date)) {
                    time = "今天";
                }else{
                    time = getItem(position).date;
                }
                viewHolder.msgTimeText.setText(time);
                viewHolder.msgTimeText.setVisibility(View.VISIBLE);
            }
            else {
                if (getItem(position).date.equals(getItem(position - 1).date)) {
                    // A recycled row may have shown a heading before, so the heading must be
                    // hidden explicitly here.
                    viewHolder.msgTimeText.setVisibility(View.GONE);

                } else {
                    viewHolder.msgTimeText.setVisibility(View.VISIBLE);
                    if ("hh:mm".equals(getItem(position).date)) {
                        time = "今天";
                    }else{
                        time = getItem(position).date;
                    }
                    viewHolder.msgTimeText.setText(time);
                }
            }
            UserMessage.MessageBean.MsgListBean messageBean = getItem(position);
            viewHolder.msgTitleText.setText(messageBean.msgTitle);
            viewHolder.msgContentText.setText(messageBean.msgContent);
            return convertView;
        }

        class ViewHolder{
            @BindView(R.id.tv_msg_time)
            TextView msgTimeText;
            @BindView(R.id.tv_msg_title)
            TextView msgTitleText;
            @BindView(R.id.tv_msg_content)
            TextView msgContentText;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }
    /**
     * Configures the list for both pull directions. The first label proxy covers the pull-down
     * header and the second covers the pull-up footer.
     */
    private void initListview() {
        mLvRefresh.getRefreshableView().setDivider(null);
        //设定下拉ListView的风格
        mLvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新时的文字
        mLvRefresh.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        mLvRefresh.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        mLvRefresh.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        //设置开始加载时不选中条目
        mLvRefresh.getRefreshableView().setSelector(android.R.color.transparent);
        //上拉加载时的文字
        mLvRefresh.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        mLvRefresh.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        mLvRefresh.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        //设置开始加载时不选中条目
        mLvRefresh.getRefreshableView().setSelector(android.R.color.transparent);
        //关闭上下拉边缘发光效果
        mLvRefresh.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置上下拉的监听
        mLvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clears the rows before fetching, so page 1 replaces the stale rows instead of
                // being appended after them.
                pageNum=1;
                allMsgList.clear();
                mAdapter.notifyDataSetChanged();
                getMsgListRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only advances the page, so the response's rows are appended to those already
                // loaded.
                pageNum++;
                getMsgListRequest();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
