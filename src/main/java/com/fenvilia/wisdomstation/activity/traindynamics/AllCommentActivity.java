/*
 * Lists a shop's comments from the server ten per page, with pull-to-refresh restarting at page 1
 * and load-more fetching the next page. onResume, the refresh listener and the load-more listener
 * all call getShopComment, which appends each non-empty page to commentList and passes the outcome
 * to finishLoad. isLoadmore and pageNum are the shared state: finishLoad reads isLoadmore to
 * choose which refresh-layout animation to end, and it rolls pageNum back or resets it after a
 * failure or an empty result. The bottom bar opens ShopReviewsActivity for this shop.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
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
import com.fenvilia.wisdomstation.adapter.BusniessCommentAdapter;
import com.fenvilia.wisdomstation.bean.ShopCommentBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AllCommentActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_go_to_comment)
    RelativeLayout rlGoToComment;
    /**
     * True while the current request came from load-more; initRefresh clears it and the load-more
     * listener sets it.
     */
    private boolean isLoadmore;
    /**
     * Page number sent with the next request, where 1 is the first page.
     */
    private int pageNum = 1;
    private List<ShopCommentBean.DataBean> commentList = new ArrayList<>();
    private BusniessCommentAdapter commentAdapter;
    private int shopId;
    private boolean isLogin;
    /**
     * Stays 0 unless the stored "isUCLogin" flag is true, and is passed to ShopReviewsActivity
     * either way.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            userId = (int) SPUtils.get(mContext, "userId", 0);
        }

        init();
    }

    private void init() {
        tvTitle.setText("全部评论");
        // A shopId extra that is absent gives 0, which is still sent to the server.
        shopId = getIntent().getIntExtra("shopId", 0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first so the request asks for page 1 and its results replace the list
                // rather than extend it.
                initRefresh();
                getShopComment();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadmore = true;
                // The page advances before the request, and finishLoad steps it back if the
                // request fails.
                pageNum++;
                getShopComment();
            }
        });
        // The adapter is given commentList, and the code changes that list in place and then calls
        // notifyDataSetChanged.
        commentAdapter = new BusniessCommentAdapter(mContext, commentList);
        lvComment.setAdapter(commentAdapter);
    }

    private void initRefresh() {
        isLoadmore = false;
        pageNum = 1;
        // Clearing and notifying here empties the shown list before the new page arrives, and the
        // view resets bring back the list if an earlier empty first page had hidden it.
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        tvNoData.setVisibility(View.GONE);
        lvComment.setVisibility(View.VISIBLE);
    }

    //获取商户评论列表
    private void getShopComment() {
        // Requests page pageNum with a page size of 10.
        addCall(RestfulService.getCXGServiceAPI().getShopComment(shopId, pageNum, 10))
                .enqueue(new Callback<ShopCommentBean>() {
                    @Override
                    public void onResponseOK(Call<ShopCommentBean> call, Response<ShopCommentBean> response) {
                        hidKprogress();
                        ShopCommentBean bean = response.body();
                        // Code 0 means success; any other code ends loading as failed and shows
                        // the server's msg.
                        if (bean.code == 0) {
                            if (bean.data.size() > 0) {
                                finishLoad(false, false);
                                commentList.addAll(bean.data);
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                //页码==1没有数据的情况下才不显示
                                if (pageNum == 1) {
                                    tvNoData.setVisibility(View.VISIBLE);
                                    lvComment.setVisibility(View.GONE);
                                }
                                // The empty-state check above must come before this call, because
                                // on a refresh finishLoad sets pageNum to 0.
                                finishLoad(false, true);
                            }
                        } else {
                            finishLoad(true, false);
                            ToastUtil.showShort(mContext, bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopCommentBean> call, Throwable e) {
                        // A cancelled call is ignored entirely: no progress hide, no error toast
                        // and no finishLoad.
                        if (!call.isCanceled()) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                            finishLoad(true, false);
                        }
                    }
                });
    }

    /**
     * Ends whichever animation is running and repairs pageNum. On load-more, an empty page ends
     * with no more data, and a failed page steps pageNum back: page 3 fails → 2, so the next
     * load-more asks for 3 again. On refresh, load-more is re-enabled, and a failure or no data
     * sets pageNum to 0 so the next load-more raises it to 1 and retries the first page.
     */
    private void finishLoad(boolean isFailed, boolean isNoData) {
        if (isLoadmore) {
            if (isNoData) {
                refreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isFailed) {
                    pageNum--;
                }
                refreshLayout.finishLoadmore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();

            if (isNoData) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isFailed || isNoData) {
                pageNum = 0;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_go_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_go_to_comment:
                Intent intent = new Intent(mContext, ShopReviewsActivity.class);
                intent.putExtra("merchantId", shopId);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showKProgress();
        initRefresh();
        getShopComment();
    }
}
