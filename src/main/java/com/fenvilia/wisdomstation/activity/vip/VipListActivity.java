/*
 * Shows the VIP rooms of the station named in the launching intent as a pull-to-refresh list that
 * loads more pages on demand. Each page is fetched through the service API and appended to a list
 * that the adapter also holds. init reads the station extras, wires the adapter and both refresh
 * listeners, then starts an automatic refresh. A pull-to-refresh resets to page 1 and clears the
 * rows, while load-more advances mPageNum before requesting. Each handled response ends in
 * finishLoad, which closes the right indicator and rolls mPageNum back or resets it, so mPageNum
 * and isLoadmore must stay in step with the last request.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.VipListAdapter;
import com.fenvilia.wisdomstation.bean.VipBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the VIP rooms of one station in pages of mPageSize. A first-page response with exactly one
 * room skips the list and opens that room's detail instead.
 */
public class VipListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_vip)
    ListView mListView;
    @BindView(R.id.srl_vip)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 1-based page number sent with the next request; load-more raises it before asking and
     * finishLoad lowers it again if that request fails.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    private List<VipBean.Bean> mDatas;
    private VipListAdapter mAdapter;
    /**
     * Tells finishLoad whether the pending request came from load-more or from a refresh; only
     * initRefresh sets it back to false.
     */
    private boolean isLoadmore;
    /**
     * Kept only when getIntent returns null; otherwise replaced by the stationId extra, which
     * Bundle.getInt gives as 0 when the key is absent.
     */
    private int mStationId = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_list);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            mStationId = intent.getExtras().getInt("stationId");
            String stationName = intent.getExtras().getString("stationName");
            tvTitle.setText(stationName + "VIP室");
        }

        // mDatas is handed to the adapter by reference, so the rest of this class appends to it
        // and clears it in place and then calls notifyDataSetChanged rather than replacing the
        // list.
        mDatas = new ArrayList<>();
        mAdapter = new VipListAdapter(this, mDatas);
        mListView.setAdapter(mAdapter);
        // The activity itself handles item taps, passed through getDotOnItemClickListener;
        // onItemClick indexes mDatas with the tapped position.
        mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this));

        //自动刷新
        mRefreshLayout.autoRefresh();

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page and rows are reset before fetching, so a refresh replaces the list instead
                // of appending to it.
                initRefresh();
                getList();
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The flag must be set before getList so that finishLoad closes the load-more
                // indicator; after page 1, this swipe requests page 2.
                isLoadmore = true;
                mPageNum++;
                getList();
            }
        });
    }

    /**
     * 获取VIP室列表
     */
    private void getList() {
        // The parameters are read when the call is built, so the page sent is whatever mPageNum
        // holds at this moment.
        Map<String, Integer> map = new HashMap<>();
        map.put("stationId",mStationId);
        map.put("pageNumber",mPageNum);
        map.put("pageSize",mPageSize);
        // The call passes through addCall from BaseActivity before it is enqueued; onFailure below
        // does nothing when the call reports it was cancelled.
        addCall(RestfulService.getCXGServiceAPI().getVipList(map)).enqueue(new com.fenvilia.wisdomstation.request.Callback<VipBean>() {
            @Override
            public void onResponseOK(Call<VipBean> call, Response<VipBean> response) {
                VipBean body = response.body();

                if (body != null && body.code == 0) {//成功
                    List<VipBean.Bean> data = body.data;
                    if (data != null) {
                        if (data.size() > 0){

                            // This check applies on page 1 only. A single-item first page
                            // opens the detail screen and closes this list without
                            // appending anything.
                            if(data.size() == 1 && mPageNum == 1){
                                //只有一家就直接跳转
                                Intent intent = new Intent(VipListActivity.this, VipDetailActivity.class);
                                // The single room goes out under the same "bean" key that
                                // onItemClick uses, and finish removes the list screen from the
                                // back stack.
                                intent.putExtra("bean",data.get(0));
                                startActivity(intent);
                                finish();
                            }else {
                                // A normal close that leaves mPageNum on the page just fetched;
                                // appending means a full page 2 of 10 rows grows the list from 10
                                // to 20.
                                finishLoad(false, false);
                                //加载正常
                                mDatas.addAll(body.data);

                                mAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // An empty first page hides the whole list, while an empty later page
                            // only marks the end of the data.
                            if (mPageNum == 1) {
                                //没有更多数据
                                mRefreshLayout.setVisibility(View.GONE);
                            }

                            // With isNull set, load-more marks that no more data exists, and a
                            // refresh shows the no-data toast and keeps the page at 1.
                            finishLoad(false, true);
                        }
                    }
                } else {
                    // A non-zero code or a missing body is handled like a network error. The page
                    // number is rolled back or reset and the list is hidden when it has no rows.
                    finishLoad(true, false);
                    if (mDatas.isEmpty()) mRefreshLayout.setVisibility(View.GONE);

                    if(null != body){
                        // The server message is shown only when a body arrived with a non-zero
                        // code.
                        ToastUtil.showShort(mContext, body.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<VipBean> call, Throwable t) {
                // A cancelled call leaves the indicators, mPageNum and the list untouched.
                if (!call.isCanceled()) {
                    ToastUtil.showNetError(mContext);
                    finishLoad(true, false);
                    if (mDatas.isEmpty()) mRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化刷新状态
     */
    private void initRefresh() {
        // Clearing isLoadmore here is what makes finishLoad close the refresh indicator instead of
        // the load-more one.
        isLoadmore = false;
        mPageNum = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载结束的控制
     */
    private void finishLoad(boolean isError, boolean isNull) {

        // For a failed load-more the page is stepped back so the next swipe retries it: a failure
        // on page 3 sets mPageNum to 2, and the next load-more asks for page 3 again. The mPageNum
        // > 1 guard keeps the value at 1 or above.
        if (isLoadmore) {
            //加载更多
            if (isNull) {
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isError && mPageNum > 1) {
                    mPageNum--;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            //下拉刷新
            mRefreshLayout.finishRefresh();
            // A refresh clears any earlier no-more-data state so that load-more works again on the
            // reloaded list.
            mRefreshLayout.resetNoMoreData();
            if (isNull) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }

            if (isError || isNull) {
                // After a failed or empty refresh the page stays at 1, so the next load-more
                // raises it to 2.
                mPageNum = 1;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // position is used directly as an index into mDatas, the same list the adapter was built
        // on.
        VipBean.Bean item = mDatas.get(position);

        Intent intent = new Intent(this, VipDetailActivity.class);
        intent.putExtra("bean", item);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onclick(View view) {
        // When SystemUtil.isFastDoubleClick returns true the click is ignored.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
