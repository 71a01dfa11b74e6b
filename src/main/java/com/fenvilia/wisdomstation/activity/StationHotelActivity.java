/*
 * Shows a list of recommended hotels that can be filtered by one of five city tabs, with
 * pull-to-refresh and an optional load-more. onCreate binds the views, sets up the adapter and
 * listeners, marks the first tab and fetches with an empty city string. Each tab click or refresh
 * clears the shared list through initRefresh before getHttp fetches again. getHttp appends
 * returned items to the list the adapter reads, or swaps the list for the empty view, and
 * finishLoad closes the refresh or load-more gesture and adjusts pageNum according to isLoadmore.
 * Tapping a row opens the detail screen with that row's bean.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.station.HotelDetailActivity;
import com.fenvilia.wisdomstation.adapter.StationHotelAdapter;
import com.fenvilia.wisdomstation.bean.HotelBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StationHotelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_hotel)
    ListView lvHotel;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.srl)
    SmartRefreshLayout refreshLayout;

    /**
     * Reads the same list instance held in the list field, so adding to or clearing that list must
     * be followed by notifyDataSetChanged.
     */
    private StationHotelAdapter adapter;

    /**
     * Index of the active city tab, 0 to 4; showSelector maps it to both the highlighted tab and
     * cityType.
     */
    private int selector = 0;
    private String cityType;


    /**
     * Chooses which branch finishLoad takes; set only by the load-more listener and reset to false
     * by initRefresh.
     */
    private boolean isLoadmore;
    private int pageNum = 1;
    private int pageSize = 10;
    private List<HotelBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_hotel);
        ButterKnife.bind(this);
        // Load-more starts switched off, so at first only pull-to-refresh and tab clicks trigger
        // fetches.
        refreshLayout.setEnableLoadmore(false);
        tvTitle.setText("酒店推荐");
        initView();
        // Matches the string showSelector(0) already set for the first tab, so the first fetch is
        // unfiltered by city in the same way as tapping tab one.
        cityType = "";

        getHttp(cityType);
    }

    /**
     * The request carries only the city string; pageNum affects only how the result is shown and
     * how finishLoad counts pages.
     */
    private void getHttp(final String type) {
        showKProgress();
        addCall(RestfulService.getCommonServiceAPI().getHotelList(type))
                .enqueue(new Callback<HotelBean>() {
                    @Override
                    public void onResponseOK(Call<HotelBean> call, Response<HotelBean> response) {
                        hidKprogress();
                        HotelBean ttb = response.body();
                        // A body with code 0 counts as success; a null body or any other code
                        // takes the error branch below.
                        if (ttb != null && ttb.code == 0) {
                            // Items are appended rather than replacing the list, so callers that
                            // want a fresh list must call initRefresh first.
                            if (ttb.data.size() > 0) {
                                finishLoad(false, false);
                                list.addAll(ttb.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // The empty view replaces the list only on the first page; an
                                // empty later page just ends the load-more.
                                if (1 == pageNum) {
                                    lvHotel.setVisibility(View.GONE);
                                    vEmpty.setVisibility(View.VISIBLE);
                                }
                                finishLoad(false, true);
                            }
                        } else {
                            finishLoad(true, false);
                            lvHotel.setVisibility(View.GONE);
                            vEmpty.setVisibility(View.VISIBLE);
                            if (ttb != null)
                                ToastUtil.showShort(mContext, ttb.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<HotelBean> call, Throwable t) {
                        hidKprogress();
                        // A cancelled call only hides the progress indicator, with no toast and no
                        // change to the views.
                        if (!call.isCanceled()) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                            finishLoad(true, false);
                            lvHotel.setVisibility(View.GONE);
                            vEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        adapter = new StationHotelAdapter(mContext, list);
        lvHotel.setAdapter(adapter);
        // The click listener is wrapped by DotOnItemClickListener before being set on the list
        // view.
        lvHotel.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's bean is cast to Serializable and passed as the "hotelInfo" extra.
                startActivity(new Intent(mContext, HotelDetailActivity.class).putExtra("hotelInfo", (Serializable) list.get(position)));
            }
        }));

        // A pull resets paging and clears the list before refetching the current city.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initRefresh();
                getHttp(cityType);
            }
        });
        // Moves to the next page before the fetch; if that fetch fails, finishLoad steps pageNum
        // back, e.g. 2 back to 1.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadmore = true;
                ++pageNum;
                getHttp(cityType);
            }
        });

        // Runs with selector still 0, so the first tab starts highlighted and cityType is set to
        // the empty string.
        showSelector(selector);
    }

    /**
     * Exactly one text is selected and one marker image shown; a value outside 0 to 4 clears all
     * of them and leaves cityType unchanged.
     */
    private void showSelector(int selector) {
        tv1.setSelected(selector == 0);
        tv2.setSelected(selector == 1);
        tv3.setSelected(selector == 2);
        tv4.setSelected(selector == 3);
        tv5.setSelected(selector == 4);

        iv1.setVisibility(selector == 0 ? View.VISIBLE : View.GONE);
        iv2.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
        iv3.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
        iv4.setVisibility(selector == 3 ? View.VISIBLE : View.GONE);
        iv5.setVisibility(selector == 4 ? View.VISIBLE : View.GONE);
        switch (selector) {
            case 0:
                cityType = "";
                break;
            case 1:
                cityType = "武汉";
                break;
            case 2:
                cityType = "汉口";
                break;
            case 3:
                cityType = "宜昌";
                break;
            case 4:
                cityType = "襄阳";
                break;
        }
    }

    /**
     * Each tab updates selector, resets the list, then fetches with the cityType that showSelector
     * just set.
     */
    @OnClick({R.id.iv_back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl1:
                selector = 0;
                showSelector(selector);
                initRefresh();
                getHttp(cityType);
                break;
            case R.id.rl2:
                selector = 1;
                showSelector(selector);
                initRefresh();
                getHttp(cityType);
                break;
            case R.id.rl3:
                selector = 2;
                showSelector(selector);
                initRefresh();
                getHttp(cityType);
                break;
            case R.id.rl4:
                selector = 3;
                showSelector(selector);
                initRefresh();
                getHttp(cityType);
                break;
            case R.id.rl5:
                selector = 4;
                showSelector(selector);
                initRefresh();
                getHttp(cityType);
                break;
        }
    }

    /**
     * Returns paging to page one in non-load-more mode, empties the list and brings the list view
     * back in place of the empty view.
     */
    private void initRefresh() {
        isLoadmore = false;
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        lvHotel.setVisibility(View.VISIBLE);
        vEmpty.setVisibility(View.GONE);
    }

    /**
     * isError：数据加载出错了，noMore：数据加载出来了，但是没有数据
     */
    private void finishLoad(boolean isError, boolean noMore) {
        // Load-more branch: no data ends paging for good with a toast; an error undoes the page
        // increment made by the load-more listener.
        if (isLoadmore) {
            if (noMore) {
                refreshLayout.finishLoadmoreWithNoMoreData();
                ToastUtil.showShort(mContext, "没有更多数据了");
            } else {
                if (isError) {
                    --pageNum;
                }
                refreshLayout.finishLoadmore();
            }
        } else {
            refreshLayout.finishRefresh();
            // Clears any earlier no-more-data state so load-more can work again after a refresh.
            refreshLayout.resetNoMoreData();
            if (noMore) {
                ToastUtil.showShort(mContext, "没有相关数据");
            }
            // After a failed or empty refresh pageNum becomes 0, e.g. an empty first page sets it
            // from 1 to 0.
            if (isError || noMore) {
                pageNum = 0;
            }
        }
    }
}
