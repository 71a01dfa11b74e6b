/*
 * Lists the user's past trips, loaded from the server. onCreate shows a progress indicator, sets
 * the title and pull-to-refresh, then runs the first history request. Each pull-down refresh
 * repeats the same request. When code is 0, the response's over list goes to setData, which
 * switches between an empty view and the list. Any other code shows the server's message, and a
 * network failure shows an error toast unless the call was cancelled.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.TravelHistoryAdapter;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_tarvel_history)
    ListView lvTarvelHistory;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_travel)
    TextView tvAddTravel;
    private TravelHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_history);
        ButterKnife.bind(this);
        // The progress indicator shown here is hidden in both the success and failure callbacks of
        // getHistoryTrip.
        showKProgress();
        init();
        getHistoryTrip();
    }

    private void init() {
        tvTitle.setText("历史行程");
        // Load-more is turned off, so only pull-down refresh exists, and it reloads the whole
        // history instead of paging.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHistoryTrip();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * 查询历史行程
     */
    private void getHistoryTrip() {
            Call<Travel> call = RestfulService.getCommonServiceAPI().historyTrip();
        addCall(call).enqueue(new Callback<Travel>() {
                @Override
                public void onResponseOK(Call<Travel> call, Response<Travel> response) {
                    hidKprogress();
                    // The refresh spinner is stopped on every successful HTTP response, whether
                    // the server code is 0 or not.
                    refreshLayout.finishRefresh();
                    Travel data = response.body();
                    // A server code of 0 means success; the body is dereferenced directly, so an
                    // empty body would throw here.
                    if (data.code == 0) {
                        setData(data.data);
                    } else {
                        ToastUtil.showShort(mContext, data.msg);
                    }
                }

                @Override
                public void onFailure(Call<Travel> call, Throwable throwable) {
                    hidKprogress();
                    // For a cancelled call, the progress indicator is still hidden, but the
                    // refresh spinner is left alone and no error toast appears.
                    if (!call.isCanceled()) {
                        refreshLayout.finishRefresh();
                        ToastUtil.showNetError(mContext);
                    }
                }
            });

    }

    private void setData(Travel.DataBean data) {
        // Only the over list of the response is shown on this screen.
        List<Travel.DataBean.TripBean> datas = data.over;
        // A null list and an empty list are treated alike: the empty view is shown and the list is
        // hidden.
        if (datas == null || datas.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            // The add-travel view is hidden in both branches.
            tvAddTravel.setVisibility(View.GONE);
            lvTarvelHistory.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            tvAddTravel.setVisibility(View.GONE);
            lvTarvelHistory.setVisibility(View.VISIBLE);
            // A new adapter is built on each load, so a refresh replaces the rows instead of
            // adding to them.
            adapter = new TravelHistoryAdapter(mContext, datas);
            lvTarvelHistory.setAdapter(adapter);
        }
    }
}
