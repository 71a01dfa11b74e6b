/*
 * Shows a paged list of outage bulletins with pull-to-refresh and pull-up loading, and opens a
 * bulletin's detail page when its row is tapped. Each request appends the returned page to
 * outages, which the adapter reads directly, and finishLoad then closes the gesture and adjusts
 * pageNum. pageNum and isLoadmore are shared by the listeners and the response callbacks, so a
 * refresh resets both through initRefresh before it sends its request.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.OutageNoticeBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OutageBulletinActivity extends BaseActivity {

    @BindView(R.id.lv_bulletins)
    ListView lvBulletins;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_default_page)
    LinearLayout llDefaultPage;
    private OutageBulletinAdapter outageBulletinAdapter;
    /**
     * True while the latest request came from a pull-up; set by the load-more listener and cleared
     * only by initRefresh, so finishLoad knows which gesture to close.
     */
    private boolean isLoadmore;
    /**
     * Page to request next, starting at 1; finishLoad steps it back after a failed load-more and
     * sets it to 0 after a failed or empty refresh.
     */
    private int pageNum = 1;

    /**
     * The adapter reads this list directly, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<OutageNoticeBean.DataBean> outages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outage_bulletin);

        ButterKnife.bind(this);

        initView();

        // isLoadmore is still false here, so finishLoad treats this first load like a refresh.
        showKProgress();
        getOutageBulletin();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.c0196FF).init();
    }

    private void initView() {
        outageBulletinAdapter = new OutageBulletinAdapter();
        lvBulletins.setAdapter(outageBulletinAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initRefresh();
                getOutageBulletin();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the request so the callback sees the page being
                // loaded; after page 2 has loaded, this asks for page 3.
                isLoadmore = true;
                pageNum++;
                getOutageBulletin();
            }
        });
    }

    /**
     * 刷新初始化
     */
    private void initRefresh() {
        isLoadmore = false;
        pageNum = 1;
        outages.clear();
        outageBulletinAdapter.notifyDataSetChanged();
        lvBulletins.setVisibility(View.VISIBLE);
        llDefaultPage.setVisibility(View.GONE);
    }

    private void getOutageBulletin() {
        RestfulService.getGalaxyJuniorServiceAPI().getOutageNoticeList(pageNum, 10)
                .enqueue(new Callback<OutageNoticeBean>() {
                    @Override
                    public void onResponseOK(Call<OutageNoticeBean> call, Response<OutageNoticeBean> response) {
                        hidKprogress();
                        OutageNoticeBean outageNoticeBean = response.body();
                        if (outageNoticeBean != null && outageNoticeBean.getCode() == 0) {
                            // A non-empty page is appended, and finishLoad without error leaves
                            // pageNum at the page just loaded.
                            if (outageNoticeBean.getData().size() > 0) {
                                finishLoad(false, false);
                                outages.addAll(outageNoticeBean.getData());
                                outageBulletinAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page replaces the list with the default page; an
                                // empty later page only marks load-more as exhausted.
                                if (pageNum == 1) {
                                    lvBulletins.setVisibility(View.GONE);
                                    llDefaultPage.setVisibility(View.VISIBLE);
                                }
                                finishLoad(false, true);
                            }
                        } else {
                            // A non-zero code or a missing body counts as an error; the server
                            // message is shown only when a body came back.
                            if (pageNum == 1) {
                                lvBulletins.setVisibility(View.GONE);
                                llDefaultPage.setVisibility(View.VISIBLE);
                            }
                            finishLoad(true, false);
                            if (outageNoticeBean != null) {
                                ToastUtil.showShort(mContext, outageNoticeBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OutageNoticeBean> call, Throwable t) {
                        hidKprogress();
                        // The default page replaces the list only when page 1 was requested, so
                        // rows from earlier pages stay visible after a failed load-more.
                        if (pageNum == 1) {
                            lvBulletins.setVisibility(View.GONE);
                            llDefaultPage.setVisibility(View.VISIBLE);
                        }
                        finishLoad(true, false);
                    }
                });
    }

    /**
     * 加载完成
     *
     * @param error  请求是否失败
     * @param noData 是否没有数据
     */
    private void finishLoad(boolean error, boolean noData) {
        // A failed load-more undoes its pageNum++ so the same page is asked for again: a failed
        // request for page 3 leaves pageNum at 2 and the next pull-up retries 3. An empty page
        // instead locks load-more until a refresh.
        if (isLoadmore) {
            if (noData) {
                refreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (error) pageNum--;
                refreshLayout.finishLoadmore();
            }
        } else {
            // A refresh, or the first load, re-enables load-more in case an earlier empty page
            // locked it.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();

            if (noData)
                ToastUtil.showShort(mContext, "没有相关数据");

            if (error || noData) {
                // After a failed or empty refresh the next pull-up increments 0 to 1, so it
                // requests the first page again instead of page 2.
                pageNum = 0;
            }

        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 停电通知书适配器
     */
    class OutageBulletinAdapter extends BaseAdapter {
        private final LayoutInflater from;

        public OutageBulletinAdapter() {
            from = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // The count follows every add or clear of the activity's outages list once
            // notifyDataSetChanged has been called.
            return outages.size();
        }

        @Override
        public OutageNoticeBean.DataBean getItem(int position) {
            return outages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and its ViewHolder stored as the view tag,
            // while a reused row gets its ViewHolder back from that tag.
            if (convertView == null) {
                convertView = from.inflate(R.layout.item_outage_bulletin, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            OutageNoticeBean.DataBean item = getItem(position);

            Glide.with(mContext).load(item.getCoverUrl()).into(viewHolder.ivIcon);
            viewHolder.tvText.setText(item.getTitle());
            viewHolder.tvDate.setText(item.getCreateTime());
            // The listener is set again on every bind, so a recycled row opens the bulletin it now
            // shows, passing that item's id to the detail page.
            viewHolder.rlRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(mContext, "公告详情", "https://www.station-notice.example/h5/service/noticeDetail.html?noticeId=" + item.getId());
                }
            }));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.rl_root)
            RelativeLayout rlRoot;
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_text)
            TextView tvText;
            @BindView(R.id.tv_date)
            TextView tvDate;

            ViewHolder(View view) {
                // Binds the four annotated fields to views inside this row, not inside the
                // activity.
                ButterKnife.bind(this, view);
            }
        }
    }
}
