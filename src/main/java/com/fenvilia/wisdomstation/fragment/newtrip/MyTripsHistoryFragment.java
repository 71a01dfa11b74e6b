/*
 * Fetches the signed-in user's trip history one numbered page at a time and feeds it into a list.
 * onCreateView resets the paging state, reads the user, attaches the adapter, registers the
 * refresh and load-more listeners and then issues the first request, in that order because
 * initData reads user and the callbacks use the adapter. Refresh restarts from page 1 with an
 * empty list, while load-more bumps pageNum first. Every reply ends in finishLoad, which closes
 * the matching indicator and may roll pageNum back. pageNum, isLoadmore and historyList are shared
 * between the listeners and the network callbacks.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.AllHistreyTripsAdapter;
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through the user's trip history with pull-to-refresh and load-more. Each page is appended
 * to historyList, which the adapter displays.
 */
public class MyTripsHistoryFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.lv_refresh)
    ListView mLvRefresh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Set by whichever listener started the current request; finishLoad reads it to pick the
     * indicator to close and to decide whether a failure undoes the page increment.
     */
    private boolean isLoadmore;
    private int pageNum = 1;
    Person.User user;
    private LoadingDialog mLoadingDialog;
    private AllHistreyTripsAdapter mAdapter;
    private List<AllHistoryItineraryBean.DataBean> historyList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_trips_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        // The fragment's fields outlive its view, so any state left from an earlier view is reset
        // before the first request.
        historyList.clear();
        pageNum = 1;
        isLoadmore = false;
        // Must run before initData, which calls user.getId().
        getUserId();
        initRefreshListener();
        mLoadingDialog.show();

        initData();
        return view;
    }

    private void getUserId() {
        user = SPUtils.getObject(mContext, "user", Person.User.class);

        mAdapter = new AllHistreyTripsAdapter(mContext, historyList);
        mLvRefresh.setAdapter(mAdapter);
    }

    private void initRefreshListener() {
        //刷新的监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadmore = false;
                pageNum = 1;
                // The list is emptied and redrawn before the request, so page 1 replaces the old
                // rows rather than adding to them.
                historyList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });

        //上拉加载的监听
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and finishLoad decrements it on failure,
                // so if page 3 fails it returns to 2 and the next pull asks for page 3 again.
                isLoadmore = true;
                pageNum++;//请求的页数+1
                initData();
            }
        });
    }

    private void initData() {
        // The page number is sent as a string, and a value of 1 asks for the first page.
        Call<AllHistoryItineraryBean> call = RestfulService.getCommonServiceAPI().historyTrip(user.getId(), String.valueOf(pageNum));
        call.enqueue(new Callback<AllHistoryItineraryBean>() {
            @Override
            public void onResponse(Call<AllHistoryItineraryBean> call, Response<AllHistoryItineraryBean> response) {
                // The reply can arrive after the fragment has been detached or its view destroyed.
                // In that case nothing is touched.
                if (mContext == null || getActivity() == null || mRefreshLayout == null) {
                    return;
                }
                mLoadingDialog.dismiss();//关闭弹窗
                AllHistoryItineraryBean allHistoryItineraryBean = response.body();
                // A missing body, which Retrofit returns for non-2xx replies, is handled like a
                // network failure.
                if (allHistoryItineraryBean == null) {
                    ToastUtil.showNetError(mContext);
                    finishLoad(true, false);
                    return;
                }
                String state = allHistoryItineraryBean.state;

                // State "1" means success; any other state shows the server's msg and is treated
                // as a failure.
                if ("1".equals(state)) {
                    // An empty page on success means there is nothing more to load.
                    if (allHistoryItineraryBean.data.size() > 0) {
                        // Rows are appended, never replaced, so the pages build up in the order
                        // their replies arrive.
                        finishLoad(false, false);
                        historyList.addAll(allHistoryItineraryBean.data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        finishLoad(false, true);
                    }
                } else {
                    finishLoad(true, false);
                    ToastUtil.showShort(mContext, allHistoryItineraryBean.msg);
                }
            }

            @Override
            public void onFailure(Call<AllHistoryItineraryBean> call, Throwable throwable) {
                if (mContext == null || getActivity() == null || mRefreshLayout == null) {
                    return;
                }
                mLoadingDialog.dismiss();//关闭弹窗
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
            }
        });
    }

    //参数1 是否是请求失败，参数2 是否全部加载完成
    private void finishLoad(boolean isFail, boolean isFinishAll) {
        if (isLoadmore) {//是上拉加载
            if (isFinishAll) {//完全加载完成
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFail) {//请求失败
                    pageNum--;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            mRefreshLayout.finishRefresh();//结束刷新
            // Re-enables load-more in case an earlier page had reported that there was no more
            // data.
            mRefreshLayout.resetNoMoreData();
            if (isFinishAll) {//完全加载完成
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isFail || isFinishAll) {//完全加载完成 或者 请求失败
                mAdapter.notifyDataSetChanged();
                // After a failed or empty refresh the page is set to 0, so the next load-more
                // increments it to 1 and asks for the first page again.
                pageNum = 0;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog so it does not outlive the view it was shown over.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        unbinder.unbind();
    }
}
