/*
 * Shows the user's current trips as a paged pull-to-refresh list, with an empty-state layout when
 * there is nothing to show. onCreateView binds the views, configures the list, registers a local
 * broadcast receiver and requests page 1. The http method posts the page number and, on response,
 * builds a fresh adapter for page 1 or appends later pages to the existing adapter's data.
 * pageIndex and adapter are shared between the refresh listeners and the response callbacks. The
 * receiver registered in onCreateView is removed in onDestroyView, and two buttons each open
 * another screen.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.MoreTripModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CurrentTripFragment extends BaseFragment implements View.OnClickListener {
    private Context context;
    private View Contextview;
    /**
     * Kept so the adapter built inside the anonymous response callback can be handed this
     * fragment.
     */
    private CurrentTripFragment currentTripFragment;
    private ScrollView current_trip_fragment_no_trip;//没有绑定行程时
    private RelativeLayout current_trip_fragment_button;//快速绑定行程，按钮
    private RelativeLayout current_trip_fragment_button2;//快速绑定行程，按钮
    private LinearLayout current_trip_fragment_no_layout;//暂无行程
    private LinearLayout current_trip_fragment_dqxc;//返回当前行程
    private MoreTripModel models = new MoreTripModel();//显示行程
    private BroadcastReceiver mReceiver;//广播
    private IntentFilter intentFilter;//广播
    private LocalBroadcastManager broadcastManager;//广播
    private List<MoreTripModel> modelList = new ArrayList<MoreTripModel>();//行程列表
    /**
     * Advanced before a pull-up request and rolled back on failure, so a failed page is asked for
     * again: if page 3 fails, pageIndex drops to 2 and the next pull-up requests 3 once more.
     */
    public int pageIndex = 1;//分页页码
    private CurrentTripAdapter adapter;//行程Adapter
    private PullToRefreshListView mExpandList;//下拉刷新

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        currentTripFragment = this;
        View view = inflater.inflate(R.layout.current_trip_fragment, null);
        Contextview = view;
        currentTripFragment = this;
        LogUtil.e(">>>>>>>>>>>>>", "StationFragment");
        // Both callbacks in http hide this indicator, so it closes whether the first request
        // succeeds or fails.
        showKProgress();
        init();
        initlistview();
        CreateReceiver();
        // Runs after initlistview because both callbacks call mExpandList.onRefreshComplete and
        // touch the list's visibility.
        http(1);
        return view;
    }

    /**
     * Binds the empty-state, return and button views; SetCurrentTripFragmentType reads
     * current_trip_fragment_dqxc, so it relies on this having run.
     */
    public void init() {
        current_trip_fragment_no_trip = (ScrollView) Contextview.findViewById(R.id.current_trip_fragment_no_trip);
        current_trip_fragment_dqxc = (LinearLayout) Contextview.findViewById(R.id.current_trip_fragment_dqxc);
        current_trip_fragment_button = (RelativeLayout) Contextview.findViewById(R.id.current_trip_fragment_button);
        current_trip_fragment_button2 = (RelativeLayout) Contextview.findViewById(R.id.current_trip_fragment_button2);
        current_trip_fragment_button.setOnClickListener(this);
        current_trip_fragment_button2.setOnClickListener(this);
        current_trip_fragment_no_layout = (LinearLayout) Contextview.findViewById(R.id.current_trip_fragment_no_layout);
    }


    /**
     * Replaces models with a fresh parse of the response and discards the previous object.
     */
    public void NewModel(String response) {
        models = new Gson().fromJson(response, MoreTripModel.class);
    }

    /**
     * Sends page as a decimal string (page 2 becomes "2"); the logged pageIndex can differ from
     * page, because the listeners change pageIndex before calling.
     */
    public void http(final int page) {
        LogUtil.e("http>>>>>>>", "" + pageIndex);
        AppApi.getInstance().ValidateCodeIsTrue("" + page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(">>>>>>>>>>", "未知错误");
                hidKprogress();
                // Page 1 is left alone because pageIndex is already 1 when page 1 is requested.
                if (page > 1) pageIndex = page - 1;
                mExpandList.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("当前行程列表response", response);
                hidKprogress();
                // Called before the response is parsed, so the refresh indicator ends on every
                // delivered response.
                mExpandList.onRefreshComplete();
                // The checks below read model.state and model.data directly, so the response has
                // to carry both fields.
                final MoreTripModel model = new Gson().fromJson(response, MoreTripModel.class);
                //返回10时不处理
                if (!model.state.equals("10")) {
                    // The list is built for page 1 with state "1" and at least one item, and a
                    // later page is appended to it. Any other state or an empty page 1 shows the
                    // empty layout and hides the list.
                    if (page == 1 && model.state.equals("1") && model.data.size() > 0) {
                        // A page-1 response always builds a new adapter, so pages appended earlier
                        // are dropped and the list starts again from this response.
                        adapter = new CurrentTripAdapter(context, currentTripFragment, model);
                        mExpandList.setAdapter(adapter);
                        adapter.setModel(model);
                        adapter.notifyDataSetChanged();
                        current_trip_fragment_no_layout.setVisibility(View.GONE);
                        mExpandList.setVisibility(View.VISIBLE);
                    } else if (page > 1 && adapter != null) {
                        // Appends straight into the adapter's own model, so a page 2 with 10 items
                        // shows after page 1's items without a new adapter.
                        adapter.modelList.data.addAll(model.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Also reached for a later page while no adapter exists yet, for example
                        // when page 1 failed before the user pulled up.
                        current_trip_fragment_no_layout.setVisibility(View.VISIBLE);
                        mExpandList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 建立广播
     */
    public void CreateReceiver() {
        // A LocalBroadcastManager receiver only gets broadcasts sent through LocalBroadcastManager
        // within this app's process.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SET_CURRENT_TRIP_FRAGMENT");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.e("BindingTrip接受广播", "android.intent.action.SET_BINDING_TRIP");
            }
        };
        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }


    /**
     * The return layout is hidden only when both static flags are true; any other combination
     * shows it.
     */
    public void SetCurrentTripFragmentType() {//登录，绑定，判断
        if (AppData.IsLogin && AppData.ysOno_bangding) {
            current_trip_fragment_dqxc.setVisibility(View.GONE);
        } else {
            current_trip_fragment_dqxc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getLoadingLayoutProxy(true, false) sets the pull-down header labels, and (false, true) sets
     * the pull-up footer labels.
     */
    public void initlistview() {
        mExpandList = (PullToRefreshListView) Contextview.findViewById(R.id.current_trip_fragment_yes_trip);
        mExpandList.getRefreshableView().setDivider(null);
        //设置下拉listView的下拉提示语
        mExpandList.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        mExpandList.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        mExpandList.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        //设置上拉listView的上拉提示语
        mExpandList.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        mExpandList.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);//关闭弹性
        //添加点击事件
        mExpandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        mExpandList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                pageIndex = 1;
                // pageIndex is reset first, so the request is for page 1 and its response rebuilds
                // the adapter.
                modelList.clear();
                http(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                pageIndex++;
                LogUtil.e("下拉刷新方法>>>>>>>", "" + pageIndex);
                http(pageIndex);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each recreated view registers once and
        // the previous receiver is removed with the old view.
        if (broadcastManager != null && mReceiver != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two quick-bind buttons have this listener; each opens its screen through the
        // activity context.
        switch (view.getId()) {
            case R.id.current_trip_fragment_button:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            case R.id.current_trip_fragment_button2:
                context.startActivity(new Intent(context, RectCameraActivity.class));
                break;
        }
    }
}
