/*
 * A paged list of the logged-in user's past trips, with pull-to-refresh and pull-up load-more
 * through SmartRefreshLayout. onCreate reads the stored user, attaches the adapter to
 * recommendList, installs the listeners and fetches page 1. Each getHttp call asks for pageNum
 * with a page size of 10, appends the items it gets to recommendList and notifies the adapter.
 * finishLoad then ends the refresh or load-more animation and adjusts pageNum. isLoadmore records
 * which gesture started the current request, so finishLoad knows which animation to stop.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.AllHistreyItineraryNewAdapter;
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.bean.AllHistoryTravelBean;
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

public class AllHistoryItineraryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lv_all_histrey_itinerary)
    ListView mLvAllHistreyItinerary;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_no_get)
    TextView mTvNoGet;
    @BindView(R.id.rl_all_histrey_itinerary)
    RelativeLayout mRlAllHistreyItinerary;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private List<AllHistoryItineraryBean.DataBean> mList;
    private LoadingDialog mLoadingDialog;
    /**
     * One-based page index sent to historyTrip; finishLoad changes it as well as the listeners.
     */
    int pageNum = 1;//数据页码
    private List<AllHistoryItineraryBean.DataBean> mOldList = new ArrayList<>();
    private List<AllHistoryItineraryBean.DataBean> mNewList = new ArrayList<>();
    private AllHistreyItineraryNewAdapter mAdapter;
    /**
     * True while the request in flight came from load-more, false for the first load or a refresh.
     */
    private boolean isLoadmore;
    Person.User user;//登录成功后，获取用户信息
    /**
     * The list the adapter displays; refresh clears it and each successful page is appended to it.
     */
    private List<AllHistoryTravelBean.DataBean> recommendList = new ArrayList<>();//历史行程列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_history_itinerary);
        ButterKnife.bind(this);
        mTvTitle.setText("历史行程");
        mLoadingDialog = new LoadingDialog(mContext);
        pageNum = 1;
        // Must run before getHttp, because getHttp reads user.getId() to build the request.
        getUserId_2();
        initRefreshListener();
        mLoadingDialog.show();
        getHttp();
    }

    //获取用户id
    private void getUserId_2() {
        // Reads the "user" object that UserLoginConfirmActivity saved after a successful login.
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        Log.e(TAG, "user.getId(): " + user.getId());
        // The adapter is built over recommendList itself, so clear/addAll on that list plus
        // notifyDataSetChanged update the view.
        mAdapter = new AllHistreyItineraryNewAdapter(mContext, recommendList);
        mLvAllHistreyItinerary.setAdapter(mAdapter);
    }

    //设置SmartRefreshLayout刷新
    private void initRefreshListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                isLoadmore = false;
                // A refresh restarts from page 1 and empties the list first, so earlier pages are
                // not shown twice.
                pageNum = 1;
                recommendList.clear();
                getHttp();
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                isLoadmore = true;
                // The page number is advanced before the request; finishLoad steps it back if this
                // request fails.
                pageNum++;
                getHttp();
            }
        });
    }

    //历史行程网络请求
    private void getHttp() {
        // Arguments are page, page size 10, the fixed value 1 and the user id; Integer.parseInt
        // throws NumberFormatException for a non-numeric id.
        Call<AllHistoryTravelBean> call_all = RestfulService.getCommonServiceAPI().historyTrip(pageNum, 10, 1, Integer.parseInt(user.getId()));
        call_all.enqueue(new Callback<AllHistoryTravelBean>() {
            @Override
            public void onResponse(Call<AllHistoryTravelBean> call, Response<AllHistoryTravelBean> response) {
                mLoadingDialog.dismiss();
                AllHistoryTravelBean bean = response.body();
                if (bean == null) {
                    // A missing body counts as a failed request, so a pending load-more rolls
                    // pageNum back.
                    finishLoad(true, false);
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Comparing from the literal side means a null state takes the else branch instead
                // of throwing.
                if ("1".equals(bean.state)) {
                    mTvNoData.setVisibility(View.GONE);
                    if (bean.data.size() > 0) {
                        //有数据
                        mRlAllHistreyItinerary.setVisibility(View.VISIBLE);
                        mTvNoGet.setVisibility(View.GONE);
                        finishLoad(false, false);
                        // New items are appended, e.g. after page 1 with 10 entries, page 2's
                        // items follow as entries 11 onward.
                        recommendList.addAll(bean.data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //没有数据
                        if (1 == pageNum) {
                            // Only an empty first page swaps the list for the "nothing found"
                            // hint; an empty later page just ends load-more.
                            mRlAllHistreyItinerary.setVisibility(View.GONE);
                            mTvNoGet.setVisibility(View.VISIBLE);
                        }
                        finishLoad(false, true);
                    }
                } else {
                    finishLoad(true, false);
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AllHistoryTravelBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // On transport failure the no-data view is shown in place of both the list and the
                // empty hint.
                mTvNoData.setVisibility(View.VISIBLE);
                mRlAllHistreyItinerary.setVisibility(View.GONE);
                mTvNoGet.setVisibility(View.GONE);
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
            }
        });
    }

    /**
     * 上拉加载下拉刷新停止
     *
     * @param state      网络请求是否失败
     * @param isFinishAl 是否没有更多数据
     */
    private void finishLoad(boolean state, boolean isFinishAl) {
        // state is true when the request failed; isFinishAl is true when the server returned an
        // empty page.
        if (isLoadmore) {//加载更多
            if (isFinishAl) {//没有加载更多
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {//请求是否成功
                if (state) {
                    // Undoes the increment from onLoadmore, e.g. a failed request for page 3 sets
                    // pageNum back to 2, so the next pull asks for page 3 again.
                    --pageNum;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {//刷新
            mRefreshLayout.finishRefresh();
            // Clears the no-more-data mark that load-more may have set, so pulling up works again
            // after a refresh.
            mRefreshLayout.resetNoMoreData();
            if (isFinishAl)
                ToastUtil.showShort(mContext, "没有相关数据");
            if (state || isFinishAl) {//刷新请求失败或者没有数据
                mAdapter.notifyDataSetChanged();
                // After a failed or empty refresh pageNum becomes 0, so a following load-more
                // increments it to 1 and requests the first page.
                pageNum = 0;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
