/*
 * Pages through the current station's comments ten at a time with a SmartRefreshLayout.
 * Pull-to-refresh reloads page 1, and load-more asks for pageNum + 1. pageNum advances only when a
 * page arrives successfully. A comment row and the bottom bar each open a screen for result. Any
 * RESULT_OK that comes back reloads page 1 and passes RESULT_OK on to this screen's caller.
 * Tapping a picture opens a PicturePopup when the comment has at least one image. The refresh
 * listeners and the network callback share the list, the adapter and the page counter.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.comment.CommentAdapter;
import com.fenvilia.wisdomstation.bean.comment.CommentBean;
import com.fenvilia.wisdomstation.bean.comment.CommentInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.PicturePopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All comments on the current station, 10 a page; a comment opens its details, the bottom bar
 * writes a new one. A change made from here returns RESULT_OK.
 */
public class CommentListActivity extends BaseActivity {
    private final List<CommentInfo> comments = new ArrayList<>();
    private CommentAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvNoData;
    /**
     * The last page loaded successfully. Load-more requests the page after it.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ((TextView) findViewById(R.id.tv_title)).setText("全部点评");
        tvNoData = findViewById(R.id.tv_no_data);
        findViewById(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        findViewById(R.id.rl_go_to_comment).setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                startActivityForResult(new Intent(mContext, StationCommentActivity.class), 0)));
        adapter = new CommentAdapter(mContext, comments);
        // Request code 0 is shared with the write-comment screen, which is harmless because
        // onActivityResult checks only the result code.
        adapter.setOnItemClickListener(id -> startActivityForResult(new Intent(mContext, CommentDetailActivity.class).putExtra("id", id), 0));
        adapter.setOnPictureListener((imgsArray, current) -> {
            // An empty image array opens nothing. Otherwise the popup is centered, anchored to a
            // freshly inflated copy of this layout rather than the shown one.
            if (imgsArray.length > 0)
                new PicturePopup(this, imgsArray, current).showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_all_comment, null), Gravity.CENTER, 0, 0);
        });
        ((ListView) findViewById(R.id.lv_comment)).setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(r -> load(1));
        refreshLayout.setOnLoadmoreListener(r -> load(pageNum + 1));
        // Only the first load shows the progress dialog; later loads use the refresh layout's own
        // indicators, and hidKprogress still runs in each callback.
        showKProgress();
        load(1);
    }

    private void load(final int page) {
        addCall(RestfulService.getCXGServiceAPI().getStationCommentFlowList(AppUtil.getStationId(mContext), page, 10)).enqueue(new Callback<CommentBean>() {
            @Override
            public void onResponseOK(Call<CommentBean> call, Response<CommentBean> response) {
                hidKprogress();
                // Both finish calls run on every reply, so whichever gesture started the load
                // stops its indicator.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                CommentBean bean = response.body();
                // An unusable reply leaves both the list and pageNum unchanged; only a non-null
                // body produces a toast.
                if (bean == null || bean.code != 0 || bean.data == null) {
                    if (bean != null) ToastUtil.showShort(mContext, bean.getMsg());
                    return;
                }
                // Page 1 replaces the list and turns load-more back on after an earlier end of
                // data.
                if (page == 1) { comments.clear(); refreshLayout.resetNoMoreData(); }
                pageNum = page;
                comments.addAll(bean.data);
                adapter.notifyDataSetChanged();
                // A short page marks the end. For example, 7 comments on page 3 block further
                // load-more until the next refresh.
                if (bean.data.size() < 10) refreshLayout.finishLoadmoreWithNoMoreData();
                tvNoData.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                hidKprogress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as a change; any other result leaves the list and this screen's
        // result untouched.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            load(1);
        }
    }
}
