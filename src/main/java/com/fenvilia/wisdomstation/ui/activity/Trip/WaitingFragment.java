/*
 * Lists the entries the server returns for the current station (AppData.CityStationNow) in a
 * pull-to-refresh list, using two modes that share one adapter. In browse mode, http loads pages:
 * pulling down restarts at page 1, pulling up asks for the next page, and each reply either
 * replaces or extends model. Typing in the search box switches to WaitListBySearch, which swaps
 * the adapter's content for the search result and turns pulling off. Clearing the box returns to
 * page 1 of browse mode. pageNum and model are the state both paths reset and read.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.WaitingFragmentAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.WaitingFragmentModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WaitingFragment extends BaseFragment {

    private WaitingFragment waitingFragment;

    private Context context;

    /** fragment */
    private View view;

    /** listview */
    private PullToRefreshListView waiting_fragment_listview;

    /** 车站大屏适配器*/
    private WaitingFragmentAdapter adapter;

    /**
     * Holds the browse-mode data, which grows page by page. Search results go straight to the
     * adapter and leave this field alone.
     */
    private WaitingFragmentModel model;

    private EditText stationbigscreen_edit;

    private ImageView waiting_fragment_xx;

    private TextView stationbigscreen_quxiao;

    private int pageNum = 1;

    private boolean type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        waitingFragment = this;
        view = inflater.inflate(R.layout.waiting_fragment,null);
        // initlistview must run first, because init sets a listener on the list and starts a
        // request whose callback uses it.
        initlistview();
        init();
        return view;
    }

    public void init(){
        adapter = new WaitingFragmentAdapter(context,waitingFragment);
        http(AppData.CityStationNow,pageNum);
        stationbigscreen_edit = (EditText) view.findViewById(R.id.stationbigscreen_edit);
        stationbigscreen_edit.addTextChangedListener(watcher);

        // This replaces the empty item listener set in initlistview, since the list keeps only one
        // item listener. The cast requires the host to be a StationBigScreenActivity.
        waiting_fragment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StationBigScreenActivity stationBigScreenActivity = (StationBigScreenActivity)getActivity();
                stationBigScreenActivity.DiaLogPopupWindow();
            }
        });

        waiting_fragment_xx = (ImageView) view.findViewById(R.id.waiting_fragment_xx);
        waiting_fragment_xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text runs the watcher at once, which requests page 1 and sets
                // pulling to BOTH. The line after then turns pulling off until the page-1 reply
                // sets it back to BOTH.
                stationbigscreen_edit.setText("");
                showSoftKeyboard(stationbigscreen_edit,context);
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        });

        stationbigscreen_quxiao = (TextView) view.findViewById(R.id.stationbigscreen_quxiao);
        stationbigscreen_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteEdit();
                stationbigscreen_edit.setText("");
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
            }
        });

    }

    /** 隐藏软键盘*/
    public void deleteEdit(){
        hideSoftKeyboard(stationbigscreen_edit,context);
    }

    /** 获取网络数据*/
    public void http(String station,final int pageNum){
        // pageNum is captured as final, so the callback can compare the page it asked for with the
        // field, which may have moved on by the time the reply arrives.
        AppApi.getInstance().CZDP_HC(station, pageNum + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Undo the pull-up increment only if no newer request has changed the field. For
                // example, pull-up moves pageNum from 2 to 3 and page 3 fails, so it returns to 2
                // and the next pull-up asks for 3 again. If a pull-down had reset it to 1 in the
                // meantime, it stays 1.
                if (pageNum > 1 && WaitingFragment.this.pageNum == pageNum) {
                    WaitingFragment.this.pageNum = pageNum - 1;
                }
                waiting_fragment_listview.onRefreshComplete();
                hidKprogress();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("WaitingFragment车站大屏Model", response);
                WaitingFragmentModel waitingFragmentModel = new Gson().fromJson(response,WaitingFragmentModel.class);
                // Any reply turns pulling back on in both directions, even one that arrives while
                // a search is shown.
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
                // Page 1, or any page while model is still null, with a non-empty successful
                // reply, replaces model with a fresh parse and reattaches the adapter.
                if (waitingFragmentModel.state.equals("1") && waitingFragmentModel.list.size() > 0 && (pageNum == 1 || model == null)) {

                    model = new Gson().fromJson(response,WaitingFragmentModel.class);
                    adapter.SetModel(model);
                    waiting_fragment_listview.setAdapter(adapter);
                    waiting_fragment_listview.onRefreshComplete();

                } else if (waitingFragmentModel.state.equals("1") && waitingFragmentModel.list.size() > 0 && pageNum > 1) {

                    // Reached only for pages above 1 with model already set, so the new entries
                    // are appended in order. For example, 20 entries from pages 1 and 2 plus 10
                    // from page 3 leave 30 shown.
                    for (int i = 0; i < waitingFragmentModel.list.size(); i++) {
                        model.list.add(waitingFragmentModel.list.get(i));
                    }
                    adapter.SetModel(model);
                    adapter.notifyDataSetChanged();
                    waiting_fragment_listview.onRefreshComplete();

                } else {
                    // A state other than "1" or an empty list lands here on any page, including
                    // page 1.
                    Show("没有更多数据了!");
                    waiting_fragment_listview.onRefreshComplete();
                }
                hidKprogress();
            }
        });
    }

    /** 根据搜索内容获取本站候车列表*/
    public void WaitListBySearch(final String search){
        // Search skips paging and model entirely. The current station and the search text go to
        // getNearStation, and the reply replaces what the adapter shows.
        AppApi.getInstance().getNearStation(AppData.CityStationNow, search, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("车站大屏>>>候车查询", "Exception e:" + e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("车站大屏>>>候车查询", "response:" + response);
                // A reply for a non-empty search that arrives after the box was cleared is
                // dropped. This keeps it from overwriting the browse list the watcher has already
                // reloaded.
                if (!StringUtil.isEmpty(search) && StringUtil.isEmpty(stationbigscreen_edit.getText() + "")) {
                    return;
                }
                WaitingFragmentModel waitingFragmentModel = new Gson().fromJson(response,WaitingFragmentModel.class);
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);
                // Every branch that runs gives the parsed result to the adapter, so a search with
                // no matches replaces the shown list instead of keeping the old one.
                if(waitingFragmentModel != null && waitingFragmentModel.list.size()>0){
                    adapter.SetModel(waitingFragmentModel);
                    adapter.notifyDataSetChanged();
                    waiting_fragment_listview.onRefreshComplete();
                }else if(!StringUtil.isEmpty(search)){
                    adapter.SetModel(waitingFragmentModel);
                    adapter.notifyDataSetChanged();
                    waiting_fragment_listview.onRefreshComplete();
                }else if(StringUtil.isEmpty(search)){
                    adapter.SetModel(waitingFragmentModel);
                    adapter.notifyDataSetChanged();
                    waiting_fragment_listview.onRefreshComplete();
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit that leaves text starts a new search. An emptied box restarts browse mode
            // from page 1 with model's list cleared, so new pages do not pile onto old data.
            if (!StringUtil.isEmpty(editable + "")) {
                WaitListBySearch(editable + "");
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                pageNum = 1;
                if (model != null) {
                    model.list.clear();
                }
                http(AppData.CityStationNow,pageNum);
                waiting_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    };

    public void initlistview(){
        waiting_fragment_listview = (PullToRefreshListView) view.findViewById(R.id.waiting_fragment_listview);
        // The first proxy group labels the top (pull-down) header and the second labels the bottom
        // (pull-up) one.
        waiting_fragment_listview.getRefreshableView().setDivider(null);
        waiting_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
        waiting_fragment_listview.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        waiting_fragment_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        waiting_fragment_listview.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        waiting_fragment_listview.getRefreshableView().setSelector(android.R.color.transparent);
        waiting_fragment_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        waiting_fragment_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        waiting_fragment_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        waiting_fragment_listview.getRefreshableView().setSelector(android.R.color.transparent);
        waiting_fragment_listview.getRefreshableView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);

        waiting_fragment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        waiting_fragment_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                if (model != null) {
                    model.list.clear();
                }
                http(AppData.CityStationNow,pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If this page fails, the error path in http decrements pageNum again.
                pageNum = pageNum + 1;
                http(AppData.CityStationNow,pageNum);
            }
        });
    }

    public void hideSoftKeyboard(EditText editText, Context activity) {
        // Both keyboard helpers do nothing when either argument is null.
        if (editText != null && activity != null) {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(EditText editText, Context activity) {
        if (editText != null && activity != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }
}
