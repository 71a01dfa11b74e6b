/*
 * Shows the user's trip history as a paged list that refreshes on pull-down and loads more on
 * pull-up. onCreateView configures the list and requests pageIndex, which starts at 1. The http
 * method calls the history endpoint, sends the user to login on state "10", builds the adapter
 * from a first successful page, and appends later pages to models before handing them back to the
 * adapter. pageIndex is advanced by the pull-up listener and rolled back when a later page fails.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MoreTripAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.MoreTripModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HistoryTripFragment extends BaseFragment {
    private View Contextview;
    private Context context;
    private MoreTripAdapter adapter;
    public int pageIndex = 1;//分页页码
    private PullToRefreshListView mExpandList;
    private List<MoreTripModel> modelList = new ArrayList<MoreTripModel>();
    /**
     * Holds every page loaded so far and is replaced by a fresh parse each time the adapter is
     * rebuilt.
     */
    private MoreTripModel models = new MoreTripModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.history_trip_fragment, null);
        Contextview = view;
        LogUtil.e(">>>>>>>>>>>>>", "StationFragment");
        initlistview();
        http(pageIndex);
        return view;
    }

    public void NewModel(String response) {
        models = new Gson().fromJson(response, MoreTripModel.class);
    }

    public void http(final int page) {
        LogUtil.e("http>>>>>>>", "" + pageIndex);
        AppApi.getInstance().MoreTrip("" + page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(">>>>>>>>>>", "未知错误");
                // Restores the previous page number so the next pull-up retries the page that
                // failed.
                if (page > 1) pageIndex = page - 1;
                mExpandList.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("历史行程response", response);
                final MoreTripModel model = new Gson().fromJson(response, MoreTripModel.class);
                //返回10时跳转登录
                if (model.state.equals("10")) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else if ((page == 1 || adapter == null) && model.state.equals("1")) {
                    adapter = new MoreTripAdapter(context, model);
                    mExpandList.setAdapter(adapter);
                    // The second parse gives models its own object, separate from the model passed
                    // to the adapter; later pages grow models and reach the adapter through
                    // setModel.
                    models = null;
                    //重新解析后models已含第一页数据
                    NewModel(response);
                    mExpandList.onRefreshComplete();//刷新请求完成
                } else if (model.data.size() > 0) {
                    for (int i = 0; i < model.data.size(); i++) {
                        models.data.add(model.data.get(i));
                    }
                    adapter.setModel(models);
                    adapter.notifyDataSetChanged();
                    mExpandList.onRefreshComplete();//刷新请求完成
                } else if (model.data.size() == 0) {
                    // pageIndex stays advanced here, so the next pull-up requests the page after
                    // this empty one.
                    Show("没有更多数据了");
                    mExpandList.onRefreshComplete();
                } else {
                    Show("亲，还没有绑定过行程,快去绑定行程吧！");
                }
            }
        });
    }

    public void initlistview() {
        mExpandList = (PullToRefreshListView) Contextview.findViewById(R.id.trip_listview);
        mExpandList.getRefreshableView().setDivider(null);
        // Enables both the pull-down refresh and the pull-up load-more gestures handled below.
        mExpandList.setMode(PullToRefreshBase.Mode.BOTH);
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
                // Reset to 1 so the response takes the page-1 branch and rebuilds the adapter.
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
}
