/*
 * Provides a base fragment for paged order lists with pull-to-refresh in both directions, filled
 * by one of three remote order queries chosen by `type`. A subclass calls `initListView` with its
 * list, adapter and optional click listener, calls `setType`, and implements `lazyLoad`, which
 * `setUserVisibleHint` invokes each time the page becomes visible. Pulling down resets `pageNum`
 * and clears the list, and pulling up advances it; both then call `getOrderList`. The inner
 * `Response` callback appends results to the shared list, refreshes the adapter and dismisses the
 * loading dialog and refresh indicator. Lifecycle overrides forward view creation and visibility
 * changes to `DotFragmentManager`.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.dot.DotFragmentManager;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.MyOrderNoComplete;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class StationOrderListBaseFragment extends Fragment {
    protected Context mContext;
    private PullToRefreshListView mListView;
    private ArrayAdapter mAdapter;
    /**
     * Set only by `initListView`, so it stays null until then. Items are added and cleared here
     * and then `mAdapter` is notified, so the adapter must read from this same list for the
     * changes to show.
     */
    private ArrayList<Object> mList;
    protected String TAG;

    private LoadingDialog mLoadingDialog;
    protected boolean isVisible;
    public boolean isPrepared;
    /**
     * Selects the query in `getOrderList` and the parsing in `Response`. It defaults to 0, which
     * matches no branch, so no request is sent until `setType` supplies 1, 2 or 3.
     */
    private int type;
    /**
     * Zero-based page index sent with queries 1 and 3. A pull-down resets it to 0 and each pull-up
     * adds one, so after two pull-ups page "2" of size "8" is requested.
     */
    public int pageNum = 0;
    public int pageSize = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        TAG = getClass().getSimpleName();
        mLoadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only reports the visibility change while the fragment is resumed; `onPause` and
        // `onResume` report it otherwise.
        if (this.isResumed()) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
        // `lazyLoad` runs on every switch to visible, not just the first, so the subclass decides
        // whether to reload.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    //清空数据
    protected void clearData() {
        // A null list means `initListView` has not run yet, and `mAdapter` would also be null, so
        // nothing is touched.
        if (mList != null) {
            pageNum = 0;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    //初始化View
    public void initListView(PullToRefreshListView refreshListView, ArrayList list, ArrayAdapter adapter, AdapterView.OnItemClickListener itemClickListener) {
        mList = list;
        mListView = refreshListView;
        mAdapter = adapter;
        // Labels from the (true, false) proxy apply to the pull-down header, and those from the
        // (false, true) proxy apply to the pull-up footer, because the mode enables both
        // directions.
        mListView.getRefreshableView().setDivider(null);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        mListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        mListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        mListView.getRefreshableView().setSelector(android.R.color.transparent);
        mListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        mListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        mListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mListView.getRefreshableView().setSelector(android.R.color.transparent);
        mListView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
// 刷新监听
        mListView.setOnRefreshListener(mListener);
        // Without a click listener the rows are simply not clickable; the rest of the setup still
        // applies.
        if (itemClickListener != null) {
            mListView.setOnItemClickListener(itemClickListener);
        }
        mListView.setAdapter(mAdapter);
    }

    /**
     * Pull-down starts over from page 0 with an empty list. Pull-up requests the next page and
     * relies on `Response` appending to what is already shown.
     */
    PullToRefreshBase.OnRefreshListener2<ListView> mListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            pageNum = 0;
            mList.clear();
            getOrderList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            pageNum++;
            // Query 2 sends no page number and returns the whole unpaid list each time, so the old
            // rows are dropped first to avoid showing them twice.
            if(type == 2){
                //未支付订单不需要分页，每次都是之前的订单
                mList.clear();
            }
            getOrderList();
        }
    };

    public abstract void lazyLoad();

    /**
     * 根据状态获取列表数据
     */
    public void getOrderList() {
        // Queries 1 and 3 cover the same 30-day window but end on different days: type 1 ends
        // today, and type 3 ends yesterday.
        if (1 == type) {
            long currentTime= System.currentTimeMillis();
            String formatLastData= DateUtil.addDate(currentTime,-30);
            String formatCurDate= DateUtil.getYearMonthDay(currentTime);
            RestfulService.getCookie12306ServiceAPI(mContext).queryMyOrderFinish("1", formatLastData, formatCurDate,"my_order", String.valueOf(pageSize),
                    String.valueOf(pageNum),"G","").enqueue(new Response<QueryMyOrderBean>(type));
        } else if (2 == type) {
            // Query 2 takes no date range or paging arguments.
            RestfulService.getCookie12306ServiceAPI(mContext).queryMyOrderNoComplete("")
                    .enqueue(new Response<MyOrderNoComplete>(type));
        } else if (3 == type) {
            long currentTime= System.currentTimeMillis();
            String formatLastData= DateUtil.addDate(currentTime,-30);
            String formatCurDate= DateUtil.addDate(currentTime,-1);
            RestfulService.getCookie12306ServiceAPI(mContext).queryMyOrderFinish("1", formatLastData, formatCurDate,"my_order", String.valueOf(pageSize),
                    String.valueOf(pageNum),"H","").enqueue(new Response<QueryMyOrderBean>(type));
        }
    }

    /**
     * `actionId` is fixed to the type current when the request was sent, so a later `setType` call
     * does not change how an in-flight reply is parsed.
     */
    private class Response<T> extends Callback<T> {
        private int actionId;

        public Response(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, retrofit2.Response<T> response) {
            // Runs first so the refresh indicator and dialog close on every reply, including empty
            // ones.
            diamissDialog();
            T model = response.body();
            // Shown when the first page is empty; it is replaced by the "no more data" message
            // when `pageNum` is above 0, meaning a pull-up found nothing new.
            String tip = "没有相关数据";
            switch (actionId) {
                case 1:
                case 3: {
                    QueryMyOrderBean orderModel = (QueryMyOrderBean) model;
                    // A false status skips both the list update and the toast, leaving the list
                    // unchanged.
                    if (orderModel.status) {
                        List<QueryMyOrderBean.DataBean.OrderDTODataListBean> orderDBList = orderModel.data.OrderDTODataList;
                        if (orderDBList.size() > 0) {
                            mList.addAll(orderDBList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNum != 0) {
                                tip = "没有更多数据了";
                            }
                            ToastUtil.showShort(mContext, tip);
                        }
                        break;
                    }
                }
                break;
                case 2:
                    MyOrderNoComplete myOrderNoComplete = (MyOrderNoComplete) model;
                    // Null data with a true status means there are no unpaid orders. Null data
                    // with a false status shows nothing at all.
                    if (myOrderNoComplete.data == null && myOrderNoComplete.status) {
                        ToastUtil.showShort(mContext, "无未支付车次");
                    } else if (myOrderNoComplete.data != null) {
                        List<MyOrderNoComplete.DataBean.OrderDBListBean> orderDBList = myOrderNoComplete.data.orderDBList;
                        // The inner list is checked for null here, unlike in the type 1 and 3
                        // branch.
                        if (orderDBList != null && orderDBList.size() > 0) {
                            mList.addAll(orderDBList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNum != 0) {
                                tip = "没有更多数据了";
                            }
                            ToastUtil.showShort(mContext, tip);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // The list keeps its current contents on failure; only the indicators close and a
            // network-error toast appears.
            diamissDialog();
            ToastUtil.showNetError(mContext);
        }
    }

    public void showDialog() {
        mLoadingDialog.show();
    }

    public void diamissDialog() {
        // `mListView` is null until `initListView` runs, and only the dialog is closed before
        // then.
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        mLoadingDialog.dismiss();
    }

    //设置类型
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause is reported only for the page the user is currently viewing.
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DotFragmentManager.onViewCreated(this, view, savedInstanceState);
    }
}
