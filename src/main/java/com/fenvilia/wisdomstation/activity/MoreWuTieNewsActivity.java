/*
 * Lists news articles for the station id passed in the intent, loading them page by page with
 * pull-to-refresh and load-more. getHttp requests page pageNum and appends the results to
 * wuTieNewslList, which the adapter displays. finishLoad then ends the running animation and
 * corrects pageNum, depending on whether isLoadmore marks the request as a load-more. An error, or
 * an empty first page, swaps the list for a default page. Tapping an item opens its article detail
 * screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.station.ArticleDetailsActivity;
import com.fenvilia.wisdomstation.adapter.HomePageWuTieNewsAdapter;
import com.fenvilia.wisdomstation.bean.WutiePageInformationBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MoreWuTieNewsActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_default_page)
    LinearLayout llDefaultPage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomePageWuTieNewsAdapter wuTieNewsAdapter;
    private List<WutiePageInformationBean.BannerListBean> wuTieNewslList = new ArrayList<>();
    private String mStationId;
    /**
     * Page to request. It is set to 0 after a failed or empty refresh, so the next load-more asks
     * for page 1.
     */
    private int pageNum = 1;
    /**
     * Only initRefresh sets this back to false. After the first load-more, every later request
     * counts as load-more until the user pulls down.
     */
    private boolean isLoadmore; //区分刷新和加载更多
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_wutie);
        ButterKnife.bind(this);
        tvTitle.setText("武铁资讯");
        mStationId=getIntent().getStringExtra("stationId");
        // The first load goes through the refresh branch of finishLoad because isLoadmore starts
        // out false.
        initDta();
        getHttp();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c0196FF)
                .init();
    }


    private void initDta() {
        wuTieNewsAdapter = new HomePageWuTieNewsAdapter(mContext,wuTieNewslList);
        lv.setAdapter(wuTieNewsAdapter);
        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions of this plain ListView map straight to list indexes. The article id is
                // passed along with a type extra of 2.
                startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("id",wuTieNewslList.get(position).id).putExtra("type",2));
            }
        }));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets state before fetching, so the refreshed rows replace the old ones instead
                // of following them.
                initRefresh();
                getHttp();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadmore =true;
                pageNum++;
                getHttp();
            }
        });
    }
    private void getHttp() {
        showKProgress();
        // Requests page pageNum for the station. The call is passed through addCall before it is
        // enqueued.
        Call<WutiePageInformationBean> call = addCall(RestfulService.getVegaStationServiceApi().getPageInformation(mStationId, pageNum, 10, 1));
        call.enqueue(new Callback<WutiePageInformationBean>() {
            @Override
            public void onResponseOK(Call<WutiePageInformationBean> call, Response<WutiePageInformationBean> response) {
                hidKprogress();
                WutiePageInformationBean wutiePageInformationBean = response.body();
                if (wutiePageInformationBean != null && "1".equals(wutiePageInformationBean.state)) {
                    // A non-empty page is appended. An empty page means no more data, and only on
                    // page 1 does it also replace the list with the default page.
                    if (wutiePageInformationBean.bannerList.size()>0){
                        finishLoad(false, false);
                        wuTieNewslList.addAll(wutiePageInformationBean.bannerList);
                        wuTieNewsAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            lv.setVisibility(View.GONE);
                            llDefaultPage.setVisibility(View.VISIBLE);
                        }
                        finishLoad(false, true);
                    }
                }else {
                    // A non-success state counts as a failure and hides the list even if earlier
                    // pages were loaded. The server message is shown only when a body exists.
                    finishLoad(true, false);
                    lv.setVisibility(View.GONE);
                    llDefaultPage.setVisibility(View.VISIBLE);
                    if (wutiePageInformationBean!=null)
                    ToastUtil.showShort(mContext,wutiePageInformationBean.msg);
                }
            }
            @Override
            public void onFailure(Call<WutiePageInformationBean> call, Throwable t) {
                // A cancelled call returns at once and leaves the progress indicator and the views
                // untouched.
                if (call.isCanceled()) {
                    return;
                }
                hidKprogress();
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
                // The default page replaces the list only when nothing has loaded, so a failed
                // load-more keeps the existing rows.
                if (wuTieNewslList.isEmpty()) {
                    lv.setVisibility(View.GONE);
                    llDefaultPage.setVisibility(View.VISIBLE);
                }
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
     * Ends whichever animation is running and keeps pageNum consistent. On load-more, a failure
     * steps back the increment so the same page is retried, and an empty page stops further
     * loading. On refresh, the no-more-data state is reset. A failure or an empty result sets
     * pageNum to 0, so the next load-more raises it to 1 and retries the first page.
     */
    private void finishLoad(boolean isFailure, boolean isNoMoreData) {
        if (isLoadmore) {
            if (isNoMoreData){
                refreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFailure) {
                    pageNum--;
                }
                refreshLayout.finishLoadmore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            if (isNoMoreData) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isFailure|isNoMoreData) {
                pageNum = 0;
            }
        }
    }

    /**
     * Prepares a pull-down: it leaves load-more mode, returns to page 1 and empties the shared
     * list. It also restores the list view in case an earlier empty result hid it.
     */
    private void initRefresh() {
        isLoadmore = false;
        pageNum = 1;
        wuTieNewslList.clear();
        wuTieNewsAdapter.notifyDataSetChanged();
        lv.setVisibility(View.VISIBLE);
        llDefaultPage.setVisibility(View.GONE);
    }
}
