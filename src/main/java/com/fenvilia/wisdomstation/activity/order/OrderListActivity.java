/*
 * Lists a user's orders page by page, filtered by one of four tabs (type 0 to 3), and opens a
 * detail screen for a tapped order. The tab and user ID come from the launching intent. A tab
 * change, pull-to-refresh or a RefreshOrderListEvent resets paging through initRefresh and then
 * calls getList. Load-more instead advances the page, and getList appends each page to mDatas, the
 * list the adapter shows. finishLoad ends the refresh or load-more animation and rolls the page
 * back on failure, so getList's callbacks and the paging fields must stay in step.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.vip.VipListActivity;
import com.fenvilia.wisdomstation.adapter.OrderListAdapter;
import com.fenvilia.wisdomstation.bean.OrderListBean;
import com.fenvilia.wisdomstation.bean.eventbus.RefreshOrderListEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.radioGroup_order)
    RadioGroup mRadioGroup;
    @BindView(R.id.rbtn_order_all)
    RadioButton mRadioButtonAll;
    @BindView(R.id.rbtn_order_pay_no)
    RadioButton mRadioButtonPayNot;
    @BindView(R.id.rbtn_order_use_no)
    RadioButton mRadioButtonUseNot;
    @BindView(R.id.rbtn_order_cancel)
    RadioButton mRadioButtonCancle;

    @BindView(R.id.lv_order)
    ListView mListView;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mRefreshLayout;   //分页刷新

    @BindView(R.id.llyt_empty)
    LinearLayout mEmpty;

    /**
     * Indicator drawn below the selected tab; buttonChecked sets it on one button and clears it
     * from the other three.
     */
    private Drawable mBottomDrawable;
    /**
     * The four tabs, in the same order as the type values 0 to 3, walked by buttonChecked.
     */
    private List<RadioButton> mRadioButtons;

    private OrderListAdapter mAdapter;
    /**
     * Shared with the adapter and changed in place, then notifyDataSetChanged is called; assigning
     * a new list here would leave the adapter showing the old one.
     */
    private List<OrderListBean.Bean> mDatas;

    /**
     * Order filter sent to the server: 0 all, 1 unpaid, 2 unused, 3 canceled, matching the tab
     * comments in onCheckedChanged.
     */
    private int mType;
    private int mUserId;
    /**
     * True from a load-more gesture until the next initRefresh; finishLoad reads it to decide
     * which animation to end and how to adjust the page.
     */
    private boolean isLoadmore;
    /**
     * One-based page index; after two load-mores it is 3, and a failed third page rolls it back to
     * 2.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Pairs with the unregister in onDestroy; without it onEventRefreshList is never called.
        EventBus.getDefault().register(this);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新列表
     *
     * @param event
     */
    @Subscribe
    public void onEventRefreshList(RefreshOrderListEvent event) {
        // Paging must be reset first, otherwise the fetched rows would be appended after the old
        // ones at a later page.
        initRefresh();
        getList();
    }

    private void init() {
        tvTitle.setText("我的订单");
        // The group listener is the one DotGroupRadioOnCheckedChangeListener returns for this
        // activity, installed before the intent switch below so that setChecked there fires it.
        mRadioGroup.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(this));
        mBottomDrawable = getResources().getDrawable(R.drawable.ic_order_select);
        mRadioButtons = new ArrayList<>();
        mRadioButtons.add(mRadioButtonAll);
        mRadioButtons.add(mRadioButtonPayNot);
        mRadioButtons.add(mRadioButtonUseNot);
        mRadioButtons.add(mRadioButtonCancle);

        mDatas = new ArrayList<>();
        mAdapter = new OrderListAdapter(this, mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this));
        // init makes no request itself; the first getList is reached only through the group's
        // check-change listener fired by setChecked below, so a type outside 0 to 3 checks no tab
        // and loads nothing.
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getExtras().getInt("type");
            mUserId = intent.getExtras().getInt("userId");
            switch (mType) {
                case 0:
                    mRadioButtonAll.setChecked(true);
                    buttonChecked(mRadioButtonAll);
                    break;
                case 1:
                    mRadioButtonPayNot.setChecked(true);
                    buttonChecked(mRadioButtonPayNot);
                    break;
                case 2:
                    mRadioButtonUseNot.setChecked(true);
                    buttonChecked(mRadioButtonUseNot);
                    break;
                case 3:
                    mRadioButtonCancle.setChecked(true);
                    buttonChecked(mRadioButtonCancle);
                    break;
            }
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initRefresh();
                getList();
            }
        });

        // The flag is set before the request so finishLoad treats the answer as an appended page;
        // the page advances first, e.g. from 1 to 2.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadmore = true;
                mPageNum++;
                getList();
            }
        });
    }

    /**
     * Compares by reference; a button not in mRadioButtons clears the indicator from all four.
     */
    private void buttonChecked(RadioButton button) {
        for (RadioButton radioButton : mRadioButtons) {
            if (radioButton == button) {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mBottomDrawable);
            } else {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_order_goto})
    public void onclick(View view) {
        // Drops rapid repeat taps so the same action does not run twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_goto:
                // The station ID is stored as a string and handed to VipListActivity parsed as an
                // int, along with the display name from dealStationName.
                String step_num = AppUtil.getStationId(mContext); //vip车站ID
                String vipStationName = AppUtil.dealStationName(AppUtil.getStationNow(mContext));

                Intent intent = new Intent(mContext, VipListActivity.class);
                intent.putExtra("stationId", Integer.parseInt(step_num));
                intent.putExtra("stationName", vipStationName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        // position indexes mDatas directly; status 0 (unpaid) opens the payment detail, every
        // other status the general detail, and both get the orderId.
        OrderListBean.Bean bean = mDatas.get(position);
        if (bean.orderStatus == 0) { //未支付
            Intent intent = new Intent(this, OrderDetailPayNotActivity.class);
            intent.putExtra("orderId", bean.orderId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderId", bean.orderId);
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mDatas.clear();
        // Each tab resets paging before storing its type, so the new filter starts at page one; an
        // ID not listed here only empties the list.
        switch (checkedId) {
            case R.id.rbtn_order_all:   //全部
                initRefresh();
                buttonChecked(mRadioButtonAll);
                mType = 0;
                getList();
                break;
            case R.id.rbtn_order_pay_no:  //未支付
                initRefresh();
                buttonChecked(mRadioButtonPayNot);
                mType = 1;
                getList();
                break;
            case R.id.rbtn_order_use_no:  //未使用
                initRefresh();
                buttonChecked(mRadioButtonUseNot);
                mType = 2;
                getList();
                break;
            case R.id.rbtn_order_cancel:  //已取消
                initRefresh();
                buttonChecked(mRadioButtonCancle);
                mType = 3;
                getList();
                break;
        }
    }

    /**
     * Requests page mPageNum of mPageSize rows for mType and mUserId and appends the result;
     * callers set the paging state first, either with initRefresh or the load-more increment.
     */
    private void getList() {
        showKProgress();
        Call<OrderListBean> listCall = RestfulService.getCXGServiceAPI().getOrderList(mType, mUserId, mPageNum, mPageSize);
        addCall(listCall).enqueue(new Callback<OrderListBean>() {
            @Override
            public void onResponseOK(Call<OrderListBean> call, Response<OrderListBean> response) {
                hidKprogress();
                OrderListBean listBean = response.body();
                if (listBean != null) {
                    if (listBean.code == 0) {
                        // A non-empty page is appended and the list shown, hiding the empty view a
                        // previous empty result may have left visible.
                        if (listBean.data.size() > 0) {
                            finishLoad(false, false);
                            mDatas.addAll(listBean.data);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            mEmpty.setVisibility(View.GONE);
                        } else {
                            // An empty first page means no orders for this filter, so the empty
                            // view replaces the list; on later pages the loaded rows stay and
                            // finishLoad reports that no more data exists.
                            if (mPageNum == 1) {
                                mRefreshLayout.setVisibility(View.GONE);
                                mEmpty.setVisibility(View.VISIBLE);
                            }
                            finishLoad(false, true);
                        }
                    } else {
                        // A non-zero code hides both the list and the empty view and shows the
                        // server's msg.
                        finishLoad(true, false);
                        mRefreshLayout.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.GONE);
                        ToastUtil.showShort(mContext, listBean.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                hidKprogress();
                // A canceled call shows no network error and leaves the views as they are, though
                // the progress indicator is still hidden.
                if (!call.isCanceled()) {
                    ToastUtil.showNetError(mContext);
                    finishLoad(true, false);
                    mRefreshLayout.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Clears rows and notifies the adapter at once, so the old rows vanish while the new request
     * runs.
     */
    private void initRefresh() {
        isLoadmore = false;
        mPageNum = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
    }

    /**
     * For load-more, an empty page marks the end and an error steps the page back, e.g. 3 to 2, so
     * the next load-more asks for 3 again. For a refresh, the animation ends, the no-more-data
     * state is cleared, and an error or empty result puts the page back to 1.
     */
    private void finishLoad(boolean isError, boolean isEmpty) {
        if (isLoadmore) {
            if (isEmpty) {
                mRefreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isError) {  //失败
                    if (mPageNum > 1) {
                        mPageNum--;
                    }
                }
                mRefreshLayout.finishLoadmore();
            }
        } else {
            mRefreshLayout.finishRefresh();
            // Without this, a previous "no more data" would keep load-more disabled after a
            // refresh.
            mRefreshLayout.resetNoMoreData();
            if (isEmpty) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            if (isError || isEmpty) {
                mPageNum = 1;
            }
        }
    }

}
