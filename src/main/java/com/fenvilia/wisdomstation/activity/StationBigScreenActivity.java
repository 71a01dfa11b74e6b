/*
 * Shows a paged station board for one station, with two modes: waiting (departures) and arrivals.
 * The mode is sent to the server as 2 or 1 and also changes the three column headers. A high-speed
 * filter toggle and a train-number keyword from a popup keyboard both narrow the query. Every
 * change of filter, mode or keyword resets to page 1 through loadPageOne(). Pull-up calls
 * loadMore(), which advances pageNum. Each response appends to the shared list and ends in
 * finishLoad(), which settles the refresh layout and corrects pageNum. Tapping a row opens the
 * train-number search when logged in, otherwise LoginActivity.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.StationBigScreenAdapter;
import com.fenvilia.wisdomstation.bean.Start;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.StationBigScreenPopupWindow;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站大屏
 */

public class StationBigScreenActivity extends BaseActivity {

    @BindView(R.id.rlty_bg)
    RelativeLayout titleBackGround;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lv_refresh)
    ListView refreshListView;

    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_ischoice)
    ImageView ivIschoice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_is_choice_gt)
    LinearLayout llIsChoiceGt;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_chengche)
    TextView tvChengche;
    @BindView(R.id.tv_jiezhan)
    TextView tvJiezhan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Set before each request and read by finishLoad() to tell a page-append apart from a full
     * reload.
     */
    private boolean isLoadmore;
    private boolean isChoiceGT;
    private boolean isHouche = true;//默认是候车
    /**
     * One-based page sent to the server. finishLoad() can step it back after a failed append, or
     * set it to 0 after a failed or empty reload.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    private String stationName;  //站名

    private StationBigScreenAdapter adapter; //适配器
    private List<Start.DataBean> list = new ArrayList<>(); //数据
    /**
     * Refreshed in onResume, so a login done in LoginActivity takes effect when the user comes
     * back.
     */
    private boolean isLogin;
    /**
     * "0" limits results to high-speed trains; null sends no type.
     */
    private String trainType;
    /**
     * Train-number keyword typed on the popup keyboard; null or empty until the keyboard reports
     * one.
     */
    private String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_big_screen);
        ButterKnife.bind(this);
        AppUtil.addActivity(this);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否登录
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.c3A3F64).init();
    }


    private void initView() {
        stationName = getIntent().getStringExtra("stationName");
        tvTitle.setText("");
        titleBackGround.setBackgroundResource(R.color.c3A3F64);

        // The fallback name only affects the title; http() still sends the raw intent value in
        // stationName.
        tvStationName.setText(TextUtils.isEmpty(stationName) ? AppUtil.getStationNow(mContext) : stationName);

        isShowScreenType();

        adapter = new StationBigScreenAdapter(mContext, list);
        refreshListView.setAdapter(adapter);

        refreshListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays, so the tapped row's trainNo
                // is read straight from it.
                if (isLogin) {
                    Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                    intent.putExtra("trainNo", list.get(position).trainNo);
                    intent.putExtra("stationName", AppUtil.subStationName(stationName));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        }));
        // The dialog is hidden in both callbacks, except when the call was cancelled.
        showKProgress();//显示对话框
        http(); //请求数据

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadPageOne();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    private void loadPageOne() {
        // The list view and no-data label are reset first, because an earlier empty result may
        // have swapped them.
        refreshListView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        isLoadmore = false;
        pageNum = 1;
        // Pending requests are cancelled before the list is cleared; onFailure ignores cancelled
        // calls, so a stale page neither hides the dialog nor changes pageNum.
        cancelRequest();
        this.list.clear();
        adapter.notifyDataSetChanged();
        http();
    }

    private void loadMore() {
        // Page is advanced before the request; for example, from page 2 this asks for page 3, and
        // finishLoad() steps back to 2 if it fails.
        pageNum++;
        isLoadmore = true;
        http();
    }

    private void http() {
        // Waiting mode sends 2 and arrivals sends 1. trainType and search may be null when no
        // filter or keyword is set.
        Call<Start> call = RestfulService.getVegaStationServiceApi().getStationsScreen(stationName, pageNum, pageSize, trainType, search,
                isHouche ? 2 : 1);
        addCall(call).enqueue(new Callback<Start>() {
            @Override
            public void onResponseOK(Call<Start> call, Response<Start> response) {
                hidKprogress();//隐藏对话框
                Start model = response.body();
                if (model != null) { //网络请求成功
                    // Only a non-empty page is appended. An empty page is treated as the end of
                    // data.
                    if (model.data != null && model.data.data != null && model.data.data.size() > 0) {
                        finishLoad(false, false);
                        list.addAll(model.data.data);
                        adapter.notifyDataSetChanged();
                    } else { //没有数据
                        finishLoad(false, true);
                        // The no-data label replaces the list only when nothing has loaded at all.
                        // An empty later page leaves the earlier rows visible.
                        if (list.size() == 0) {
                            refreshListView.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null body is handled like a network failure.
                    finishLoad(true, false);
                    ToastUtil.showNetError(mContext);
                }
            }

            @Override
            public void onFailure(Call<Start> call, Throwable t) {
                // Cancelled calls come from loadPageOne(), which has already reset state and
                // started a new request.
                if (call.isCanceled()) {
                    return;
                }
                hidKprogress();//隐藏对话框
                finishLoad(true, false);
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void isShowScreenType() {
        // Exactly one tab is selected and shown white; the other is greyed.
        tvChengche.setTextColor(isHouche ? getResources().getColor(R.color.white) : getResources().getColor(R.color.cD0D1D7));
        tvChengche.setSelected(isHouche);
        tvJiezhan.setTextColor(!isHouche ? getResources().getColor(R.color.white) : getResources().getColor(R.color.cD0D1D7));
        tvJiezhan.setSelected(!isHouche);

        // Waiting mode headers are terminal station, departure time and ticket gate. Arrivals mode
        // headers are origin station, arrival time and exit.
        tv1.setText(isHouche ? "终到站" : "始发站");
        tv2.setText(isHouche ? "发点" : "到点");
        tv3.setText(isHouche ? "检票口" : "出口站");
    }

    @OnClick({R.id.iv_back, R.id.tv_train_code, R.id.iv_delete, R.id.ll_is_choice_gt, R.id.tv_chengche, R.id.tv_jiezhan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_train_code:
                //弹出键盘
                if (keyboardPop == null) {
                    keyboardPop = new TrainKeyboardPop(StationBigScreenActivity.this, listener, 0);
                }
                keyboardPop.show(tvTrainCode);
                break;
            case R.id.iv_delete: //清空输入框
                // Clearing calls the listener with an empty keyword, which hides the delete icon
                // and reloads without a search. Before the keyboard exists there is nothing to
                // clear.
                if (keyboardPop != null) {
                    keyboardPop.clearData();
                    listener.keyboardCilick("");
                }
                break;
            case R.id.ll_is_choice_gt:
                // Each tap flips the high-speed filter and reloads from page 1.
                isChoiceGT = !isChoiceGT;
                ivIschoice.setSelected(isChoiceGT);
                trainType = isChoiceGT ? "0" : null;  //0 为高铁，null是全部
                showKProgress();//显示对话框
                loadPageOne();
                break;
            case R.id.tv_chengche:
                // Tapping the tab that is already active does nothing, avoiding a needless reload.
                if (!isHouche) {
                    isHouche = true;
                    isShowScreenType();
                    adapter.setIsWait(isHouche);
                    showKProgress();//显示对话框
                    loadPageOne();
                }
                break;
            case R.id.tv_jiezhan:
                if (isHouche) {
                    isHouche = false;
                    isShowScreenType();
                    adapter.setIsWait(isHouche);
                    showKProgress();//显示对话框
                    loadPageOne();
                }
                break;
        }
    }

    /** Opens the board popup for a train tapped in fragment/StartFragment or ArriveFragment. */
    public void showPopupWindow(String trainNo) {
        // StationScreen is a non-static inner class of Start, so an outer Start instance is
        // created just to build it. Only trainNo is filled in.
        Start.StationScreen screen = new Start().new StationScreen();
        screen.trainNo = trainNo;
        StationBigScreenPopupWindow popupWindow = new StationBigScreenPopupWindow(this);
        popupWindow.setData(screen);
        popupWindow.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    //车次键盘的监听
    private TrainKeyboardPop keyboardPop;
    /**
     * Receives keyboard input. Only keyword changes trigger work; onClick and loseFocus are empty.
     */
    TrainKeyboardPop.OnKeyboardClickListen listener = new TrainKeyboardPop.OnKeyboardClickListen() { //键盘事件点击
        @Override
        public void onClick() {
        }

        @Override
        public void keyboardCilick(String keyword) { //监听点击回调
            // Each keyword change reloads from page 1, so typing "G1" sends one request for "G"
            // and another for "G1".
            search = keyword;
            ivDelete.setVisibility(TextUtils.isEmpty(search) ? View.GONE : View.VISIBLE);
            tvTrainCode.setText(keyword);
            showKProgress();//显示对话框
            loadPageOne();
        }

        @Override
        public void loseFocus() {
        }
    };

    /**
     * 隐藏刷新
     */
    private void finishLoad(boolean isFailure, boolean isNoMore) {
        // A failed or empty append and a failed or empty reload leave pageNum in different states.
        if (isLoadmore) { //分页加载时
            if (isNoMore) {
                //没用数据了，改成全部加载
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                // Stepping back means the next pull-up retries the same page; for example, a
                // failed page 3 returns pageNum to 2, so the next loadMore asks for 3 again.
                if (isFailure) pageNum--; //如果失败是需要返回一页展示
                mRefreshLayout.finishLoadmore(); //加载成功
            }
        } else {
            mRefreshLayout.finishRefresh();
            //下拉刷新的时候 重置不更多数据
            mRefreshLayout.resetNoMoreData();
            if (isNoMore) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            // After a failed or empty reload pageNum becomes 0, so the next loadMore increments it
            // to 1 and requests the first page again.
            if (isFailure || isNoMore) pageNum = 0;
        }
    }

}
