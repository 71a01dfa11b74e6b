/*
 * Shows a paged list of the user's past trips, loaded from RestfulService.historyTrip, with
 * pull-to-refresh, load-more and a popup that filters by trip type. The fields pageNum,
 * isLoadmore, mType and recommendList are shared state. Refresh, load-more and every filter change
 * set them before calling findNewsInfoList. Its callback appends results to recommendList and
 * always ends in finishLoad, which closes the refresh layout and corrects pageNum. init must run
 * before the first request, because it reads the user whose id every request sends and attaches
 * the adapter over recommendList.
 */
package com.fenvilia.wisdomstation.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.fenvilia.wisdomstation.adapter.AllHistreyItineraryAdapter;
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AllHistoryTripsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_img2)
    ImageView mIvRightImg2;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.lv_refresh)
    ListView mLvRefresh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.v_line)
    View mVLine;
    private Person.User mUser;
    private LoadingDialog mDialog;
    private View mViewById;
    /**
     * Starts at 1 and goes up by one per load-more; finishLoad can lower it by one or set it to 0.
     */
    private int pageNum = 1;        //页码
    private AllHistreyItineraryAdapter mAdapter;
    private boolean isLoadmore; //是刷新还是加载更多
    private List<AllHistoryItineraryBean.DataBean> recommendList = new ArrayList<>();//推荐列表集合
    /**
     * Trip filter sent with each request: 1 is all history, 2 is riding history, 3 is pickup
     * history, matching the labels the popup rows set.
     */
    private int mType = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_history_trips);
        ButterKnife.bind(this);
        // The dialog is created before findNewsInfoList runs, because the first request shows it
        // straight away.
        mDialog = new LoadingDialog(mContext);
        init();
        initRefreshListener();
        findNewsInfoList();
    }

    //初始化标题、用户和列表
    private void init() {
        mTvTitle.setText("历史行程");
        mLlRight.setVisibility(View.VISIBLE);
        // The user is read from SPUtils under the key "user"; its id goes into every historyTrip
        // call.
        mUser = SPUtils.getObject(mContext, "user", Person.User.class);
        // The adapter is built over recommendList, so later code changes that list in place and
        // calls notifyDataSetChanged instead of making a new adapter.
        mAdapter = new AllHistreyItineraryAdapter(mContext,recommendList);
        mLvRefresh.setAdapter(mAdapter);
        }

    //刷新监听器
    private void initRefreshListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1. It clears the list and redraws first, so
                // old rows vanish before the new page arrives.
                isLoadmore = false;
                pageNum = 1;
                recommendList.clear();
                mAdapter.notifyDataSetChanged();
                findNewsInfoList();

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is raised before the request; if that page fails, finishLoad lowers it
                // again so the next load-more asks for the same page.
                isLoadmore = true;
                pageNum++;
                findNewsInfoList();

            }
        });
    }

    //获取历史推荐列表
    private void findNewsInfoList() {
        // The blocking dialog appears only for a first-page load; load-more relies on the refresh
        // layout's footer instead.
        if (1 == pageNum) {
            mDialog.show();
        }
        // The page number goes to the API as a string, together with the user id and the current
        // filter type.
        RestfulService.getCommonServiceAPI().historyTrip(mUser.getId(), String.valueOf(pageNum), mType)
                .enqueue(new retrofit2.Callback<AllHistoryItineraryBean>() {
            @Override
            public void onResponse(Call<AllHistoryItineraryBean> call, Response<AllHistoryItineraryBean> response) {
                // The reply can arrive after the screen is gone; returning when mContext is null
                // stops it from touching the views.
                if (mContext == null) {
                    return;
                }
                mDialog.dismiss();
                AllHistoryItineraryBean body = response.body();
                // A null body, for example from an error status, is handled like a network
                // failure.
                if (body == null) {
                    finishLoad(true, false);
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" is success. A non-empty page is added to the end of the list, and an
                // empty page is reported to finishLoad as "no more data".
                if ("1".equals(body.state)) {
                    List<AllHistoryItineraryBean.DataBean> data = body.data;
                    if (body.data.size() > 0){
                        finishLoad(false,false);
                        recommendList.addAll(body.data);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        finishLoad(false,true);
                    }
                } else {
                    // Any other state counts as a failure, and the server's msg is shown as a
                    // toast.
                    finishLoad(true, false);
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<AllHistoryItineraryBean> call, Throwable t) {
                // Transport failures take the same path as a failed response: dismiss the dialog,
                // show a toast, then finishLoad(true, false).
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
                finishLoad(true, false);
            }
        });
    }


    //返回监听和右侧监听
    @OnClick({R.id.iv_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_right:
                // The current mType is passed in so the popup can mark the active filter and tell
                // when the user taps it again.
                showSelectWindow(mType);
                break;
            default:break;
        }
    }

    //弹出筛选
    private void showSelectWindow(int type) {
        // A new PopupWindow and layout are built on every tap; nothing about the popup is kept
        // between openings.
        final PopupWindow mPopWindow = new PopupWindow(mContext);

        // 加载布局文件
        View contextView = View.inflate(mContext, R.layout.trips_history_type, null);
        // 与PopupWindow绑定
        ButterKnife.bind(mPopWindow, contextView);

        mPopWindow.setContentView(contextView);
        //全部历史
        final RelativeLayout rl_all = (RelativeLayout) contextView.findViewById(R.id.rl_all);
        final ImageView iv_all = (ImageView) contextView.findViewById(R.id.iv_all);
        //乘车历史
        final RelativeLayout rl_jc = (RelativeLayout) contextView.findViewById(R.id.rl_jc);
        final ImageView iv_jc = (ImageView) contextView.findViewById(R.id.iv_jc);
        //接车历史
        final RelativeLayout rl_cc = (RelativeLayout) contextView.findViewById(R.id.rl_cc);
        final ImageView iv_cc = (ImageView) contextView.findViewById(R.id.iv_cc);

        //显示当前选中的状态
        if (1 == type) {
            iv_all.setVisibility(View.VISIBLE);
            iv_jc.setVisibility(View.GONE);
            iv_cc.setVisibility(View.GONE);
        } else if (2 == type) {
            iv_all.setVisibility(View.GONE);
            iv_jc.setVisibility(View.VISIBLE);
            iv_cc.setVisibility(View.GONE);
        } else {
            iv_all.setVisibility(View.GONE);
            iv_jc.setVisibility(View.GONE);
            iv_cc.setVisibility(View.VISIBLE);
        }
        //全部历史的点击监听
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is the filter captured when the popup opened. Tapping the row already
                // selected only closes the popup, without a new request.
                if (1 == type) {
                    mPopWindow.dismiss();
                } else {
                    // Switching filter repeats the refresh reset (page 1, list cleared, not
                    // load-more) with the new mType, then requests page 1.
                    mType = 1;
                    iv_all.setVisibility(View.VISIBLE);
                    iv_jc.setVisibility(View.GONE);
                    iv_cc.setVisibility(View.GONE);
                    mTvRightText.setText("全部历史");
                    isLoadmore = false;
                    pageNum = 1;
                    recommendList.clear();
                    mAdapter.notifyDataSetChanged();
                    findNewsInfoList();
                    // Scrolls the list back to the top so the new results are seen from their
                    // first row.
                    mLvRefresh.setSelectionAfterHeaderView();
                    mPopWindow.dismiss();
                }

            }
        });

        //乘车历史的点击监听
        rl_jc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (2 == type) {
                    mPopWindow.dismiss();
                } else {
                    mType = 2;
                    iv_all.setVisibility(View.GONE);
                    iv_jc.setVisibility(View.VISIBLE);
                    iv_cc.setVisibility(View.GONE);
                    mTvRightText.setText("乘车历史");
                    isLoadmore = false;
                    pageNum = 1;
                    recommendList.clear();
                    mAdapter.notifyDataSetChanged();
                    findNewsInfoList();
                    mLvRefresh.setSelectionAfterHeaderView();
                    mPopWindow.dismiss();
                }

            }
        });

        //接车历史的点击监听
        rl_cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (3 == type) {
                    mPopWindow.dismiss();
                } else {
                    mType = 3;
                    iv_all.setVisibility(View.GONE);
                    iv_jc.setVisibility(View.GONE);
                    iv_cc.setVisibility(View.VISIBLE);
                    mTvRightText.setText("接车历史");
                    isLoadmore = false;
                    pageNum = 1;
                    recommendList.clear();
                    mAdapter.notifyDataSetChanged();
                    findNewsInfoList();
                    mLvRefresh.setSelectionAfterHeaderView();
                    mPopWindow.dismiss();
                }
            }
        });

        // PopupWindow的宽度
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // PopupWindow的高度
        mPopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 获得焦点
        mPopWindow.setFocusable(true);
        // 设置可点击外部可被关闭
        mPopWindow.setOutsideTouchable(true);
        // 设置背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow出现的动画
        mPopWindow.setAnimationStyle(android.R.style.Animation);
        // 设置相对于Title的位置
        mPopWindow.showAsDropDown(mVLine);
    }

    /**
     * 关闭刷新
     *
     * @param isFail      是否失败
     * @param isFinishAll 是否没有更多数据
     */
    private void finishLoad(boolean isFail, boolean isFinishAll) {

        // Worked cases: a load-more with isFinishAll shows "no more data" and turns off further
        // loading. A load-more that fails at page 3 puts pageNum back to 2. A refresh that fails
        // or returns nothing sets pageNum to 0, so the next load-more raises it to 1 and asks for
        // page 1 again.
        if (isLoadmore) {
            if (isFinishAll) {
                //true 表示数据已经全部加载完毕，没有更多数据了
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                //失败了要减回 page
                if (isFail) {
                    pageNum--;
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            mRefreshLayout.finishRefresh();
            // Turns load-more back on after an earlier "no more data" state, so a refresh or
            // filter change can page again.
            mRefreshLayout.resetNoMoreData();

            if (isFinishAll) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isFail || isFinishAll) {

                mAdapter.notifyDataSetChanged();
                pageNum = 0;
            }

        }
    }
}
