/*
 * Shows a points total handed over in the launching Intent and a paged list of recent log entries
 * fetched from the user-center service, ten per page. Pull-to-refresh empties the shared list and
 * starts again from page 1. Load-more advances pageNumber before it requests. Every response ends
 * in finishLoad, which stops whichever animation isLoadmore names and adjusts pageNumber after a
 * failure or an empty result. New rows are appended to outages, the same list the adapter was
 * built with.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.RecentLogAdapter;
import com.fenvilia.wisdomstation.bean.UserRecentLog;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IntegralActivity extends BaseActivity {
    @BindView(R.id.tv_jf_number)
    TextView tvJFNumber;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.listview_rmxc)
    ListViewForScrollView listview_rmxc;
    @BindView(R.id.rl_title_bg)
    RelativeLayout titletop;

    RecentLogAdapter mlistAdapter;
    /**
     * The 1-based page to request next. finishLoad may set it to 0 after a failed or empty
     * refresh, so that the next load-more asks for page 1.
     */
    int pageNumber = 1;
    int pageSize = 10;
    /**
     * Each listener sets this just before it requests, and finishLoad reads it when the response
     * arrives to decide which animation to stop.
     */
    private boolean isLoadmore;     //是否上拉加载
    /**
     * Backing rows for the list view. A refresh clears it, and each non-empty page appends to it.
     */
    private List<UserRecentLog.DataBean.ResultBean> outages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // The listeners are registered here before the adapter exists, but they cannot fire until
        // onCreate returns. The first page is requested only after the adapter is attached.
        init();

        mlistAdapter = new RecentLogAdapter(mContext,outages);
        listview_rmxc.setAdapter(mlistAdapter);
        getRecentLog();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_view_intergral).statusBarColor(R.color.cFF9C00).init();

    }

    /**
     * 获取传递过来的值
     * 刷新控件的监听
     */
    private void init() {

        Intent intent = getIntent();
        if (intent != null){
            // Reads the total stored under "totalCount". Bundle.getInt returns 0 when that key is
            // absent.
            int totalCount = intent.getExtras().getInt("totalCount");
            tvJFNumber.setText(String.valueOf(totalCount));
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Order matters here. The list is emptied and notified at once, while getRecentLog
                // only enqueues the request, so the view shows an empty list until the refreshed
                // first page arrives.
                isLoadmore = false;
                pageNumber = 1;
                outages.clear();
                getRecentLog();
                mlistAdapter.notifyDataSetChanged();

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advance before requesting; finishLoad steps back only when the request fails or
                // the server returns a non-zero code.
                pageNumber += 1;
                isLoadmore = true;
                getRecentLog();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取用户日志
     */
    private void getRecentLog() {
        RestfulService.getUserCenterServiceAPI().
                getRecentLog(pageNumber, pageSize).enqueue(
                new Callback<UserRecentLog>() {
                    @Override
                    public void onResponseOK(Call<UserRecentLog> call, Response<UserRecentLog> response) {
                        UserRecentLog userRecentLog = response.body();
                        // Code 0 is success. An empty or missing result counts as no data rather
                        // than failure, so a load-more does not roll pageNumber back in that case.
                        if (userRecentLog.code == 0) {
                            if (userRecentLog.data != null && userRecentLog.data.result != null) {
                                if (userRecentLog.data.result.size() > 0) {
                                    finishLoad(false, false);
                                    outages.addAll(userRecentLog.data.result);
                                    mlistAdapter.setList(userRecentLog.data.count);
                                } else {
                                    finishLoad(false, true);
                                }
                            } else {
                                finishLoad(false, true);
                            }
                        } else {
                            // A non-zero code takes the same path as a network failure. On
                            // load-more, the page advanced in onLoadmore is undone (for example 3
                            // back to 2), so the next pull retries it.
                            finishLoad(true, false);
                            ToastUtil.showLong(mContext,userRecentLog.msg);
                        }
                        hidKprogress();
                    }

                    @Override
                    public void onFailure(Call<UserRecentLog> call, Throwable t) {
                        finishLoad(true, false);
                        ToastUtil.showNetError(mContext);
                        hidKprogress();
                    }
                }
        );
    }

    /**
     * Ends the refresh or load-more animation according to isLoadmore. isFailure means the request
     * failed or the server returned a non-zero code, and isNoData means the page came back empty.
     */
    private void finishLoad(boolean isFailure, boolean isNoData) {
        // Load-more branch: an empty page marks the footer as having no more data and leaves
        // pageNumber as it is. Only a failure steps it back by one.
        if (isLoadmore) {
            if (isNoData) {
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFailure) {
                    pageNumber -= 1;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            // Refresh branch: load-more is always re-enabled. After a failed or empty refresh,
            // pageNumber is set to 0, so the next onLoadmore raises it to 1 and requests the first
            // page again.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.resetNoMoreData();//恢复上拉状态
            if (isNoData) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isFailure || isNoData) {
                pageNumber = 0;
            }
        }
    }

}
