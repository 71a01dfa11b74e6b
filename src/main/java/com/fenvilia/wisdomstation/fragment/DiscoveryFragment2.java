/*
 * Shows a discovery page: an auto-scrolling banner of articles above a pull-to-refresh, paged list
 * of recommended articles, plus a city label that a picker screen can change. onCreateView binds
 * the views and installs the refresh and load-more handlers. It then calls initData, which wires
 * the list adapter, requests the banner once and fetches the first list page. Refresh and
 * load-more both go through findNewsInfoList, which sends the shared pageNum and hands the outcome
 * to finishLoad; isLoadmore tells finishLoad which indicator to close and how to adjust pageNum.
 * Tapping a banner slide or a list row opens that article in WebViewActivity.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.CityPickerActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.adapter.RecommendAdapter;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.Hot;
import com.fenvilia.wisdomstation.bean.Recommend;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.BaseViewPagerAdapter;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoveryFragment2 extends BaseFragment {
    @BindView(R.id.vp_auto)
    AutoScrollViewPager vpAuto;
    @BindView(R.id.lv_refresh)
    ListViewForScrollView lvRefresh;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_faxian_weizhi)
    TextView mTvFaxianWeizhi;//定位显示的地点名称

    private RecommendAdapter recommendAdapter;
    /**
     * True when the pending list request came from a load-more gesture, and false for a
     * pull-to-refresh or the first load; finishLoad branches on it.
     */
    private boolean isLoadmore;
    /**
     * Page to request next; it starts at 1, is advanced before a load-more, and is rolled back or
     * reset by finishLoad.
     */
    private int pageNum = 1;

    /**
     * Backing list shared with recommendAdapter, so rows change only after this list is modified
     * and the adapter is notified; item clicks index into it by position.
     */
    private List<ArticleDetail> recommendList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery2, null);
        unbinder = ButterKnife.bind(this, view);
        String name = "武汉";
        // setMaxEms(4) caps the label width only for names of five or more characters; shorter
        // names keep their natural width.
        if (name.length() >= 5) {//字符串长度大于等于5时限制宽度
            mTvFaxianWeizhi.setMaxEms(4);
        }
        if (StringUtil.isEmpty(name)) {
            mTvFaxianWeizhi.setText("武汉");
        } else {
            mTvFaxianWeizhi.setText(name);
        }
        // The handlers are installed before initData issues the first request. That first load
        // runs with isLoadmore false and pageNum 1, so finishLoad treats it like a refresh.
        initRefreshListener();
        initData();
        return view;
    }

    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and empties the list before the request, so the
                // response replaces the rows rather than appending to them.
                isLoadmore = false;
                pageNum = 1;
                recommendList.clear();
                findNewsInfoList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadmore = true;
                // The page is advanced before the request; finishLoad steps it back if the request
                // fails.
                pageNum++;
                findNewsInfoList();
            }
        });
    }

    private void initData() {
        recommendAdapter = new RecommendAdapter(mContext, recommendList);
        lvRefresh.setAdapter(recommendAdapter);
        lvRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps directly into recommendList because the adapter was built on that
                // same list.
                WebViewActivity.startDetail(mContext, recommendList.get(position));
            }
        });

        RestfulService.getCommonHermesServiceAPI().getNewsBannerList().enqueue(new Callback<Hot>() {
            @Override
            public void onResponse(Call<Hot> call, Response<Hot> response) {
                Hot hot = response.body();
                if (hot == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // A state of "1" means success; any other state shows the server's msg and sets no
                // adapter on the pager.
                if ("1".equals(hot.state)) {
                    // The anonymous adapter defines how each ArticleDetail is drawn: Glide loads
                    // its picture with a placeholder, and its title becomes the subtitle.
                    BaseViewPagerAdapter<ArticleDetail> mBaseViewPagerAdapter = new BaseViewPagerAdapter<ArticleDetail>(mContext, hot.list) {
                        @Override
                        public void loadImage(ImageView imageView, ArticleDetail listBean) {
                            Glide.with(mContext).load(listBean.picture).placeholder(R.drawable.image_default).into(imageView);
                        }

                        @Override
                        public void setSubTitle(TextView tvSub, ArticleDetail listBean) {
                            tvSub.setText(listBean.title);
                        }
                    };
                    mBaseViewPagerAdapter.setListener(new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<ArticleDetail>() {
                        @Override
                        public void onItemClick(ArticleDetail listBean) {
                            WebViewActivity.startDetail(mContext, listBean);
                        }
                    });
                    vpAuto.setAdapter(mBaseViewPagerAdapter);
                } else {
                    ToastUtil.showShort(mContext, hot.msg);
                }
            }

            @Override
            public void onFailure(Call<Hot> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });

        findNewsInfoList();
    }

    private void findNewsInfoList() {
        RestfulService.getCommonHermesServiceAPI().findNewsInfoList(pageNum + "").enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> response) {
                // The response may arrive after the fragment has left its activity; returning here
                // keeps the code from touching the views and context of a detached fragment.
                if (mContext == null || getActivity() == null) {
                    return;
                }
                Recommend bean = response.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    finishLoad(true, false);
                    return;
                }
                if ("1".equals(bean.state)) {
                    // A non-empty page is appended. A successful but empty page is taken as the
                    // end of the data.
                    if (bean.list.size() > 0) {
                        finishLoad(false, false);
                        recommendList.addAll(bean.list);
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        finishLoad(false, true);
                    }
                } else {
                    // A null body, a state other than "1" and a network failure all pass isFail,
                    // so a failed load-more is retried on the same page number.
                    finishLoad(true, false);
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<Recommend> call, Throwable t) {
                if (mContext == null || getActivity() == null) {
                    return;
                }
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
            }
        });
    }

    /**
     * Closes whichever indicator isLoadmore says is open, and keeps pageNum in step with what has
     * actually been loaded.
     */
    private void finishLoad(boolean isFail, boolean isFinishAll) {
        if (isLoadmore) {
            if (isFinishAll) {
                refreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFail) {
                    // Example: pageNum went from 2 to 3 for this load-more and the request failed,
                    // so it returns to 2 and the next pull asks for page 3 again.
                    pageNum--;
                }
                refreshLayout.finishLoadmore();
            }
        } else {
            refreshLayout.finishRefresh();
            // Clears any earlier no-more-data state, so load-more works again after a refresh.
            refreshLayout.resetNoMoreData();
            if (isFinishAll) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            // The list was cleared in onRefresh, so notifying here shows it empty. Setting pageNum
            // to 0 makes the next load-more increment it to 1 and fetch the first page, since no
            // page was loaded.
            if (isFail || isFinishAll) {
                recommendAdapter.notifyDataSetChanged();
                pageNum = 0;
            }
        }
    }

    @OnClick(R.id.ll_faxian_weizhi)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_faxian_weizhi:
                // Request code 0 and the extra type=1 go to the city picker; its result comes back
                // in onActivityResult.
                startActivityForResult(new Intent(mContext, CityPickerActivity.class).putExtra("type", 1), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The picked City arrives under picked_city. Only the label changes; the list
                    // is not reloaded.
                    City city = (City) data.getSerializableExtra("picked_city");
                    mTvFaxianWeizhi.setText(city.getName());
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
