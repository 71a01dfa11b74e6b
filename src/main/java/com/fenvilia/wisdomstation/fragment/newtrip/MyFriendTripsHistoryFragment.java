/*
 * Shows a paged list of a user's past trips in a pull-to-refresh list, loading pages from the
 * history-trip service. onCreateView resets the paging state, reads the saved user and binds an
 * adapter to historyList, then requests page 1 behind a loading dialog. Pull-to-refresh starts
 * again at page 1 with an empty list, and load-more asks for the next page; both go through
 * initData, whose callbacks append results and call finishLoad. finishLoad ends the matching
 * indicator and corrects pageNum on a failure or an empty page, using isLoadmore to tell which
 * gesture started the request.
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

public class MyFriendTripsHistoryFragment extends BaseFragment {


    Unbinder unbinder;

    private AllHistreyTripsAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so entries are added or cleared here and then
     * announced with notifyDataSetChanged.
     */
    private List<AllHistoryItineraryBean.DataBean> historyList = new ArrayList<>();
    /**
     * Page requested by the next initData call, starting at 1; it is sent to the service as a
     * string.
     */
    private int pageNum = 1;
    /**
     * True while the pending request came from load-more, false for the first load or a refresh;
     * finishLoad reads it to pick which indicator to finish.
     */
    private boolean isLoadmore;
    private LoadingDialog mLoadingDialog;
    Person.User user;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lv_refresh)
    ListView mLvRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_friend_trips_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        // The fragment object can outlive its view and build a new one, so the list and paging
        // state are reset here before the first request.
        historyList.clear();
        pageNum = 1;
        isLoadmore = false;
        // Must run before initData, because it loads the user whose id is sent in the request and
        // attaches the adapter that the callbacks notify.
        getUserId();
        initRefreshListener();
        // Dismissed in either callback, or with the view if that goes first.
        mLoadingDialog.show();
        initData();
        return view;
    }

    private void getUserId() {
        // Reads the saved user from shared preferences under the key user; initData calls getId on
        // it.
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        mAdapter = new AllHistreyTripsAdapter(mContext, historyList);
        mLvRefresh.setAdapter(mAdapter);
    }

    private void initRefreshListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over from page 1, so finishLoad must treat its result as
                // a refresh rather than an extra page.
                isLoadmore = false;
                pageNum = 1;
                // Cleared before the request, and the adapter is told at once.
                historyList.clear();
                mAdapter.notifyDataSetChanged();

                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadmore = true;
                // Advances before the request; if the request fails, finishLoad steps it back so
                // the same page is asked for again.
                pageNum++;
                initData();
            }
        });
    }

    private void initData() {
        // Requests the history page for the saved user at the current pageNum; results arrive on
        // the callbacks below.
        RestfulService.getCommonServiceAPI().historyTrip(user.getId(), String.valueOf(pageNum)).enqueue(new Callback<AllHistoryItineraryBean>() {
            @Override
            public void onResponse(Call<AllHistoryItineraryBean> call, Response<AllHistoryItineraryBean> response) {
                // Once detached or without its view, all UI work is skipped, including dismissing
                // the dialog and finishing the indicator.
                if (mContext == null || getActivity() == null || mRefreshLayout == null)
                {
                    return;
                }
                mLoadingDialog.dismiss();
                final AllHistoryItineraryBean bean = response.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    finishLoad(true, false);
                    return;
                }
                // State "1" is success; any other state shows the server's message and is handled
                // like a failure.
                if ("1".equals(bean.state)) {
                    // An empty page means no more data: on load-more the indicator is finished
                    // with no more data, and on a refresh an empty-result toast is shown.
                    if (bean.data.size() > 0) {
                        finishLoad(false, false);
                        // Appends, so load-more pages pile up after the ones already shown.
                        historyList.addAll(bean.data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        finishLoad(false, true);
                    }
                } else {
                    finishLoad(true, false);
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AllHistoryItineraryBean> call, Throwable t) {
                if (mContext == null || getActivity() == null || mRefreshLayout == null)
                {
                    return;
                }
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
            }
        });
    }

    /**
     * 加载完成，判断是否是加载更多
     *
     * @param isFail       是否失败
     * @param isFinishAll  是否加载完毕
     */
    private void finishLoad(boolean isFail, boolean isFinishAll) {
        if (isLoadmore) {
            if (isFinishAll) {
                // Marks the end of the data, so the layout stops offering load-more until
                // resetNoMoreData runs after the next refresh.
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFail) {
                    // Undoes the increment from onLoadmore: a failed request for page 3 puts
                    // pageNum back to 2, so the next load-more asks for page 3 again.
                    pageNum--;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            mRefreshLayout.finishRefresh();
            // Turns load-more back on after an earlier end-of-data mark, since a refresh starts
            // the list over.
            mRefreshLayout.resetNoMoreData();
            if (isFinishAll)
                ToastUtil.showShort(mContext, "没有相关数据");
            if (isFail || isFinishAll) {
                mAdapter.notifyDataSetChanged();
                // Set to 0 after a failed or empty refresh, so a following load-more, which
                // increments first, requests page 1.
                pageNum = 0;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // Unbinding sets the bound view fields to null, which is why the callbacks test
        // mRefreshLayout for null.
        unbinder.unbind();
    }

}
