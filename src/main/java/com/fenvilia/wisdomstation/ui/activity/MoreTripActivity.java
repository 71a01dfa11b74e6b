/*
 * Shows the user's trip history in a list that loads more pages on pull-up and reloads from the
 * first page on pull-down. onCreate styles the title bar, initlistview configures the
 * pull-to-refresh list and its listeners, and http(1) loads the first page. http requests one page
 * through AppApi. pageIndex is the shared page counter, which the pull listeners advance or reset
 * and the error path rolls back. model holds the trips shown so far.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MoreTripAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.MoreTripModel;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.view.MoreTrip_ItemView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreTripActivity extends BaseActivity {

    /**
     * Model behind the adapter; later pages are appended to its data list.
     */
    public MoreTripModel model;
    private TextView date_number;
    private PullToRefreshListView mExpandList;
    private MoreTripAdapter adapter;
    private Context context;
    /**
     * Last page requested; pull-up increments it before the request, so a failed request has to
     * undo that step.
     */
    public int pageIndex = 1;
    private List<MoreTripModel> modelList = new ArrayList<>();
    private MoreTrip_ItemView moreTrip_itemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.more_trip_activity);
        setTitel("历史行程");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        context = this;
        // This progress indicator is hidden by http's callback on both error and response.
        showKProgress();
        initlistview();
        http(pageIndex);


    }


    /**
     * page is final so the callback can tell a first load or reload (page 1) from a pull-up load.
     */
    public void http(final int page) {
        LogUtil.e("http>>>>>>>", pageIndex + "");
        AppApi.getInstance().MoreTrip(page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(">>>>>>>>>>", "未知错误");
                hidKprogress();
                // Rolls pageIndex back so the next pull-up asks for the same page again: if page 3
                // fails, pageIndex returns to 2 and the next pull-up requests 3 once more. Page 1
                // is never decremented.
                if (page > 1) {
                    pageIndex--;
                }
                // Ends the pull indicator on failure as well.
                mExpandList.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                hidKprogress();
                LogUtil.e("response", response);
                Gson gson = new Gson();
                MoreTripModel reply = gson.fromJson(response, MoreTripModel.class);
                // State "10" sends the user to the login screen. A later page is appended to the
                // trips already shown; page 1 builds a new adapter from this response alone.
                if (reply.state.equals("10")) {
                    readyGo(UserLogin.class);
                } else if (page > 1 && adapter != null) {
                    // The adapter was built from this same model object, so appending to
                    // model.data and notifying redraws the rows in place.
                    model.data.addAll(reply.data);
                    adapter.notifyDataSetChanged();
                    mExpandList.onRefreshComplete();
                } else {
                    model = reply;
                    adapter = new MoreTripAdapter(context, model);
                    mExpandList.setAdapter(adapter);
                    mExpandList.onRefreshComplete();
                }

            }
        });
    }

    public void initlistview() {
        mExpandList = (PullToRefreshListView) findViewById(R.id.trip_listview);
        mExpandList.getRefreshableView().setDivider(null);//设置列表项间无需间隔
        // BOTH enables pulling in both directions; proxies taken with (true, false) set the header
        // labels, and those taken with (false, true) set the footer labels.
        mExpandList.setMode(PullToRefreshBase.Mode.BOTH);
        mExpandList.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        mExpandList.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        mExpandList.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        mExpandList.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        mExpandList.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mExpandList.getRefreshableView().setSelector(android.R.color.transparent);
        mExpandList.getRefreshableView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);

        mExpandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        mExpandList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                // A reload starts over at page 1, whose response replaces model and the adapter
                // instead of appending.
                pageIndex = 1;
                modelList.clear();

                http(pageIndex);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Moves to the next page before requesting it; the error path in http undoes this
                // if the request fails.
                pageIndex++;
                LogUtil.e("下拉刷新方法>>>>>>>", pageIndex + "");

                http(pageIndex);

            }


        });


    }


}
