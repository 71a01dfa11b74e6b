/*
 * Loads a station's notices from the server a page at a time and shows them in a list inside a
 * SmartRefreshLayout. load(page) requests that page with 10 items: page 1 replaces the list and
 * re-enables load-more, while later pages are appended. pageNum records the last page that loaded,
 * so pull-up asks for the next one. Tapping a row opens ArticleDetailsActivity with the notice id
 * and type 1.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.station.ArticleDetailsActivity;
import com.fenvilia.wisdomstation.bean.StationPageNoticeBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The station's notices, 10 a page (pull to reload, pull up for more); a notice opens its details.
 */
public class StationNoticeActivity extends BaseActivity {
    /**
     * Backing list of the ArrayAdapter; it is changed in place, and then notifyDataSetChanged
     * redraws the rows.
     */
    private final List<StationPageNoticeBean.DataBean.ListBean> notices = new ArrayList<>();
    private ArrayAdapter<StationPageNoticeBean.DataBean.ListBean> adapter;
    private SmartRefreshLayout refreshLayout;
    private View defaultPage;
    private String stationId;
    /**
     * Changed only after a successful response, so a failed load-more leaves it alone and the next
     * pull-up asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outage_bulletin);
        ((TextView) findViewById(R.id.tv_title)).setText("车站公告");
        // A missing or empty extra falls back to the station id from AppUtil.
        stationId = getIntent().getStringExtra("stationId");
        if (TextUtils.isEmpty(stationId)) stationId = AppUtil.getStationId(mContext);
        findViewById(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        defaultPage = findViewById(R.id.ll_default_page);
        ListView lv = findViewById(R.id.lv_bulletins);
        // The resource id 0 is never used, because getView inflates item_outage_bulletin itself.
        adapter = new ArrayAdapter<StationPageNoticeBean.DataBean.ListBean>(mContext, 0, notices) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Reuses a recycled row and inflates only when none is given.
                if (view == null) view = View.inflate(mContext, R.layout.item_outage_bulletin, null);
                ((TextView) view.findViewById(R.id.tv_text)).setText(getItem(position).title);
                ((TextView) view.findViewById(R.id.tv_date)).setText(getItem(position).publishTimeStr);
                // The icon is hidden on every row, recycled rows included.
                view.findViewById(R.id.iv_icon).setVisibility(View.GONE);
                return view;
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("id", notices.get(position).id).putExtra("type", 1))));
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh always restarts from page 1, whatever pageNum is.
        refreshLayout.setOnRefreshListener(r -> load(1));
        refreshLayout.setOnLoadmoreListener(r -> load(pageNum + 1));
        // The progress dialog covers only the first load; both callbacks hide it.
        showKProgress();
        load(1);
    }

    private void load(final int page) {
        addCall(RestfulService.getVegaStationServiceApi().getPageNotice(page, 10, stationId)).enqueue(new Callback<StationPageNoticeBean>() {
            @Override
            public void onResponseOK(Call<StationPageNoticeBean> call, Response<StationPageNoticeBean> response) {
                // Both refresh and load-more indicators are stopped on every response, because
                // either gesture could have started this call.
                hidKprogress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                StationPageNoticeBean bean = response.body();
                // With no body or no data, the list and pageNum stay as they were; a present
                // body's msg is shown as a toast.
                if (bean == null || bean.data == null) {
                    if (bean != null) ToastUtil.showShort(mContext, bean.msg);
                    return;
                }
                // Reset here so that, after the last page was reached, a pull-to-refresh lets
                // load-more work again.
                if (page == 1) { notices.clear(); refreshLayout.resetNoMoreData(); }
                // E.g. with pageNum 2, pull-up calls load(3), and a good response sets pageNum to
                // 3.
                pageNum = page;
                notices.addAll(bean.data.list);
                adapter.notifyDataSetChanged();
                // The server's lastPage flag disables further pull-up until the next page-1 load
                // resets it.
                if (bean.data.lastPage) refreshLayout.finishLoadmoreWithNoMoreData();
                // The empty-state view shows only when the list is still empty after a response
                // with data.
                defaultPage.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<StationPageNoticeBean> call, Throwable t) {
                hidKprogress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Cancelled calls fail silently; other failures show the network-error toast and
                // leave the list and pageNum as they were.
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }
}
