/*
 * Lets the user type a place name, shows matching AMap input tips limited to AppData.City, and on
 * a pick stores the name and point in the shared TripTraffic, then closes. Each non-empty edit
 * starts an asynchronous Inputtips request. Only the reply to the most recent request is forwarded
 * to onGetInputtips, which replaces both the tip list and the adapter data. Item clicks read from
 * the same list, so the list and the adapter rows stay in step.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, Inputtips.InputtipsListener {

    private TextView search_activity_back;
    private PullToRefreshListView mExpandList;
    private EditText search_activity_edit;
    private SearchAdapter adapter;
    private int type;
    /**
     * Tips from the latest accepted reply; item clicks index into it, so it must match what the
     * adapter shows.
     */
    private List<Tip> list = new ArrayList<>();
    /**
     * Most recent tip request; set to null on empty text so any reply still pending is dropped.
     */
    private Inputtips latestTips;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        context = this;
        type = getIntent().getIntExtra("type", type);
        // Must come before init, which sets the adapter and item listener on the mExpandList found
        // here.
        initlistview();
        init();
    }


    public void init() {
        search_activity_edit = (EditText) findViewById(R.id.search_activity_edit);
        search_activity_back = (TextView) findViewById(R.id.search_activity_back);
        search_activity_back.setOnClickListener(this);
        search_activity_edit.addTextChangedListener(watcher);

        adapter = new SearchAdapter(context);
        mExpandList.setAdapter(adapter);
        // Replaces the empty item listener set in initlistview.
        mExpandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one because the refreshable ListView counts a header
                // row first. Tapping the first tip arrives as 1 and reads list.get(0).
                SetStation(list.get(position - 1).getName(), list.get(position - 1).getPoint());
                finish();
            }
        });
    }

    /**
     * Passes the pick to TripTraffic.SetEdit, then calls GoRou on the same instance once both
     * start and end points are set.
     */
    public void SetStation(String content, LatLonPoint Point) {
        TripTraffic.tripTraffic.SetEdit(content, Point);
        if (TripTraffic.tripTraffic.StartPoint != null && TripTraffic.tripTraffic.EndPoint != null) {
            TripTraffic.tripTraffic.GoRou();
        }
    }

    /**
     * Turns on pulling in both directions, with labels for the header loading layout (true, false)
     * and the footer one (false, true). It also removes the divider, makes the selector
     * transparent and turns off overscroll. Both refresh callbacks are empty, so pulling changes
     * nothing.
     */
    public void initlistview() {

        mExpandList = (PullToRefreshListView) findViewById(R.id.search_activity_listview);
        mExpandList.getRefreshableView().setDivider(null);
        mExpandList.setMode(PullToRefreshBase.Mode.BOTH);
        mExpandList.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        mExpandList.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        mExpandList.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        // 上拉加载的ListView的显示
        mExpandList.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        mExpandList.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mExpandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }

        });
        // 刷新监听
        mExpandList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_activity_back:
                finish();
                break;
        }
    }

    /**
     * 坐标点搜索结果
     * @param list
     * @param i
     */

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // A failed or null reply is ignored, so the previous tips stay on screen.
        if (i != AMapException.CODE_AMAP_SUCCESS || list == null) {
            return;
        }
        // Replaced before the adapter update so a click after the refresh indexes the same data
        // the rows show.
        this.list = list;
        for (int j = 0; j < list.size(); j++) {
            LogUtil.e("高德搜索回调数据", list.get(j).getName() + "   位于:" + list.get(j).getDistrict());
        }
        adapter.SetModel(list);
        adapter.notifyDataSetChanged();
        // Shown again because empty text hides the list.
        mExpandList.setVisibility(View.VISIBLE);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            /**
             * 在当前城市内查询输入提示
             */
            if (!StringUtil.isEmpty("" + editable)) {
                InputtipsQuery inputquery = new InputtipsQuery("" + editable, AppData.City);
                // Limits tips to AppData.City.
                inputquery.setCityLimit(true);
                final Inputtips inputTips = new Inputtips(SearchActivity.this, inputquery);
                latestTips = inputTips;
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> tips, int code) {
                        // Replies come back asynchronously and may arrive out of order. Comparing
                        // with latestTips forwards only the newest request's reply, so typing "ab"
                        // then "abc" drops a late reply for "ab".
                        if (inputTips == latestTips) {
                            SearchActivity.this.onGetInputtips(tips, code);
                        }
                    }
                });
                inputTips.requestInputtipsAsyn();
            } else {
                latestTips = null;
                mExpandList.setVisibility(View.GONE);
            }

        }
    };
}
