/*
 * Shows a station's news page: an auto-scrolling banner on top and a paged recommendation list
 * below, both loaded for the station id from AppUtil. An IndexEvent resets paging and calls
 * getNewsInfo, which requests the banner and then the first list page. Pull-to-refresh and
 * load-more call findNewsInfoList directly, with pageNum set to 1 or raised by one. pageNum and
 * recommendList are shared by every path: page 1 replaces the list contents and later pages append
 * to it. Views, the EventBus registration and the listeners are set up in onCreateView and
 * released in onDestroyView.
 */
package com.fenvilia.wisdomstation.fragment;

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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.IndexEvent;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.adapter.NewsInfoAdapter;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.bean.NewsBannerBean;
import com.fenvilia.wisdomstation.bean.NewsInfoBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.BaseViewPagerAdapter;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingFragment extends BaseFragment {

    @BindView(R.id.fragment_loading_auto)
    AutoScrollViewPager vpAuto;
    @BindView(R.id.fragment_loading_refresh)
    ListViewForScrollView lvRefresh;
    @BindView(R.id.fragment_loading_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /**
     * Built in initData around recommendList itself, so list changes show once
     * notifyDataSetChanged is called.
     */
    private NewsInfoAdapter recommendAdapter;
    /**
     * One-based page index sent with every list request; refresh and the event reset it to 1, and
     * load-more adds 1.
     */
    private int pageNum = 1;
    /**
     * Only cleared and appended, never replaced, so the adapter and the item click handler always
     * read the same list.
     */
    private List<ArticleDetail> recommendList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's XML layout parameters are not resolved
        // against the container.
        View mRootView = inflater.inflate(R.layout.fragment_loading, null);
        // Fills the @BindView fields; the Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, mRootView);

        //注册event事件
        EventBus.getDefault().register(this);

        //刷新监听
        initRefreshListener();

        //初始化
        initData();
        return mRootView;
    }

    /**
     * 刷新监听
     */
    private void initRefreshListener() {
        // Pull-down starts over at page 1, and the response handler then clears the list before
        // adding the new rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                findNewsInfoList();
            }
        });
        // Load-more raises the page before the request, e.g. from 2 to 3, and the results are
        // appended.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                findNewsInfoList();
            }
        });
    }


    /**
     * 初始化
     */
    private void initData() {
        recommendAdapter = new NewsInfoAdapter(mContext, recommendList);
        lvRefresh.setAdapter(recommendAdapter);
        // The position indexes recommendList directly, and only a non-null entry opens the detail
        // page.
        lvRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArticleDetail articleDetail = recommendList.get(position);
                if (articleDetail != null) {
                    WebViewActivity.startDetail(mContext, articleDetail);
                }

            }
        });
    }

    /**
     * 获取信息中心最新信息banner
     */
    public void getNewsInfo() {
        String stationId = AppUtil.getStationId(mContext);
        // Asynchronous banner request; the callback returns early when the body is missing or
        // unbind has already cleared the pager.
        RestfulService.getCommonHermesServiceAPI().getInfoNewsBannerList(stationId).enqueue(new Callback<NewsBannerBean>() {
            @Override
            public void onResponse(Call<NewsBannerBean> call, Response<NewsBannerBean> response) {
                NewsBannerBean bean = response.body();
                if (bean == null || vpAuto == null) {
                    return;
                }
                // State "1" counts as success; any other state shows the server's message.
                if ("1".equals(bean.getState())) {
                    List<NewsBannerBean.DataBean.BannerListBean> bannerList = bean.getData().getBannerList();
                    //集合中的数量
                    if (bannerList != null && bannerList.size() != 0) {
                        // Only a non-empty banner list installs a new pager adapter, so a null or
                        // empty list leaves the previous banners in place.
                        BaseViewPagerAdapter<NewsBannerBean.DataBean.BannerListBean> mBaseViewPagerAdapter = new BaseViewPagerAdapter<NewsBannerBean.DataBean.BannerListBean>(mContext, bannerList) {

                            @Override
                            public void loadImage(ImageView imageView, NewsBannerBean.DataBean.BannerListBean item) {
                                Glide.with(mContext).load(item.getPicture()).placeholder(R.drawable.image_default).into(imageView);
                            }

                            @Override
                            public void setSubTitle(TextView textView, NewsBannerBean.DataBean.BannerListBean item) {
                                textView.setText(item.getTitle());
                            }
                        };
                        mBaseViewPagerAdapter.setListener(new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<NewsBannerBean.DataBean.BannerListBean>() {
                            @Override
                            public void onItemClick(NewsBannerBean.DataBean.BannerListBean news) {
                                if (news != null) {
                                    // A banner item supplies only id, title and picture, so this
                                    // detail has fewer fields than those built by
                                    // getArticleDetails.
                                    ArticleDetail articleDetail = new ArticleDetail();
                                    articleDetail.id = "" + news.getId();
                                    articleDetail.title = news.getTitle();
                                    articleDetail.picture = news.getPicture();
                                    WebViewActivity.startDetail(mContext, articleDetail);
                                }
                            }
                        });
                        vpAuto.setAdapter(mBaseViewPagerAdapter);
                    }
                } else {

                    ToastUtil.showShort(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<NewsBannerBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
        // The list request is queued right after the banner request rather than after it answers,
        // so both run at once with the current pageNum.
        findNewsInfoList();
    }

    /**
     * 查询信息中心推荐列表
     */
    private void findNewsInfoList() {
        String stationId = AppUtil.getStationId(mContext);
        // Page size is fixed at 10, and both numbers are sent as strings.
        RestfulService.getCommonHermesServiceAPI().getInfoNewsInfoList(stationId, "" + pageNum, String.valueOf(10)).enqueue(new Callback<NewsInfoBean>() {
            @Override
            public void onResponse(Call<NewsInfoBean> call, Response<NewsInfoBean> response) {
                // The answer may arrive after the fragment has left its activity; returning here
                // keeps views and toasts from being used without a context.
                if (mContext == null || getActivity() == null) {
                    return;
                }
                // Both indicators are stopped whichever gesture started the request, so one
                // handler serves refresh and load-more alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                NewsInfoBean mInfoBean = response.body();
                if (mInfoBean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(mInfoBean.getState())) {
                    //推荐列表
                    List<NewsInfoBean.DataBean.NewsListBean> newsList = mInfoBean.getData().getNewsList();
                    // An empty page leaves the list untouched, and the message tells an empty
                    // first page apart from the end of paging.
                    if (newsList.size() > 0) {
                        if (pageNum == 1) {//表示刷新
                            recommendList.clear();
                        }
                        // The converted rows are appended, so after a second full page the list
                        // holds 20 items.
                        ArrayList<ArticleDetail> articleDetailArrayList = getArticleDetails(newsList);
                        recommendList.addAll(articleDetailArrayList);
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        String str = pageNum == 1 ? "没有相关数据" : "没有更多数据了";
                        ToastUtil.showShort(mContext, str);
                    }
                } else {
                    ToastUtil.showShort(mContext, mInfoBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<NewsInfoBean> call, Throwable t) {
                if (mContext == null || getActivity() == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 返回详情数据
     *
     * @param infoDetailList
     */
    private ArrayList<ArticleDetail> getArticleDetails(List<NewsInfoBean.DataBean.NewsListBean> infoDetailList) {
        // Maps each server row to an ArticleDetail in order. The station id comes from the row,
        // but the station name is the locally stored current station plus a fixed suffix.
        ArrayList<ArticleDetail> articleDetails = new ArrayList<>();
        for (int i = 0; i < infoDetailList.size(); i++) {
            NewsInfoBean.DataBean.NewsListBean infoDetails = infoDetailList.get(i);
            ArticleDetail articleDetail = new ArticleDetail();
            articleDetail.id = String.valueOf(infoDetails.getId());
            articleDetail.picture = infoDetails.getPicture();
            articleDetail.title = infoDetails.getTitle();
            articleDetail.createTime = infoDetails.getCreateTime();
            articleDetail.stationName = AppUtil.getStationNow(mContext) + "火车站";
            articleDetail.stationId = infoDetails.getStationId();
            articleDetails.add(articleDetail);
        }
        return articleDetails;
    }

    /**
     * Received through the EventBus registration made in onCreateView; it is skipped while the
     * fragment is detached.
     */
    @Subscribe
    public void onEventMainThread(IndexEvent item) {
        if (mContext != null && getActivity() != null) {
            pageNum = 1;
            getNewsInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so no IndexEvent reaches the fragment after its views are
        // cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
