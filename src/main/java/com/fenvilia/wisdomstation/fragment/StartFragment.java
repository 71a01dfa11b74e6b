/*
 * Shows a paged, pull-to-refresh list of station screen rows fetched with Retrofit, for one of two
 * screen types and a given station name. onCreateView binds the views, configures the list, and
 * builds the adapter and dialog; lazyLoad then fires the first request once the fragment is both
 * prepared and visible. The pull-down, the refresh button, setScreenType and setStationName each
 * reset pageNum to 1 and clear list before calling http. Pull-up only increments pageNum, so its
 * pages append. http cancels any earlier request, and its callbacks either append rows to list,
 * which is also the adapter's data, or roll pageNum back.
 */
package com.fenvilia.wisdomstation.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.bean.Start;
import com.fenvilia.wisdomstation.listeners.StationBigRequestListener;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartFragment extends BaseFragment {

    /**
     * Shared with StartAdapter as its backing list. Rows are added only by http's response
     * callback and removed only by the reset paths.
     */
    private List<Start.StationScreen> list = new ArrayList<>();
    /**
     * Page to request next. getRestfulService reads this field, not http's parameter, so it must
     * be set before calling http.
     */
    private int pageNum = 1;
    private StartAdapter adapter;
    @BindView(R.id.lv_refresh)
    PullToRefreshListView refreshListView;
    private String stationName;
    Unbinder unbinder;
    private boolean isPrepared;
    /**
     * Makes lazyLoad send the initial request at most once.
     */
    private boolean isFirst = true;
    private LoadingDialog dialog;
    /**
     * The request in flight, which the next http call cancels.
     */
    private Call<Start> currentCall;
    private StationBigRequestListener stationBigRequestListener;

    /**
     * 0 uses getStationsStart and enables row clicks; 1 uses getStationsStartHistort.
     */
    private int screenType = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, null);
        unbinder = ButterKnife.bind(this, view);
        initListview();
        init();
        dialog = new LoadingDialog(mContext);
        // Set only after the adapter and dialog exist, because lazyLoad uses both.
        isPrepared = true;
        lazyLoad();
        return view;
    }


    @Override
    protected void lazyLoad() {
        // Both flags are needed: before onCreateView the dialog does not exist, and the load waits
        // until the fragment is visible.
        if (isPrepared && isVisible) {
            if (isFirst) {
                dialog.show();
                // stationName here is whatever initStation stored before the view was created.
                http(stationName, pageNum);
                Log.e(TAG, "lazyLoad>>");
                isFirst = false;
            }
        }
    }

    protected void init() {
        adapter = new StartAdapter();
        refreshListView.setAdapter(adapter);
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (screenType == 0) {
                    ((StationBigScreenActivity) getActivity()).showPopupWindow(list.get(position - 1).trainNo);
                }
            }
        });
    }


    /**
     * Array adapter over the fragment's list field itself, so changes to list appear after
     * notifyDataSetChanged without handing the data over again.
     */
    class StartAdapter extends ArrayAdapter<Start.StationScreen> {

        private Typeface font;

        public StartAdapter() {
            super(mContext, 0, list);
            // The font is loaded once per adapter and applied to the time column of every row.
            font = Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/quartzRegular.ttf");
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A row is inflated and its holder stored as the tag only when
            // convertView is null; otherwise the stored holder is reused. Every view below is
            // therefore set on both branches, so no values from a previous row remain.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_arrive, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Start.StationScreen item = getItem(position);
            holder.startStationText.setText(item.startStation);
            holder.endStationText.setText(item.endStation);
            holder.endStationTimeText.setText(item.startStationTime);
            holder.exitText.setText(item.ticketCheck);
            // Splits off a leading letter: "G123" shows "G" in indexTv and "123" in trainNoText,
            // while "1234" hides indexTv and shows the whole number.
            char c = item.trainNo.charAt(0);
            if (Character.isLetter(c)) {
                holder.indexTv.setVisibility(View.VISIBLE);
                holder.indexTv.setText(c + "");
                holder.trainNoText.setText(item.trainNo.substring(1));
            } else {
                holder.indexTv.setVisibility(View.GONE);
                holder.trainNoText.setText(item.trainNo);
            }
            holder.endStationTimeText.setTypeface(font);
            // A status whose first character is "晚" or "早", or which equals "停运", gets one color;
            // exactly "正点" gets another; anything else gets a third.
            String substring = item.status.substring(0, 1);
            int color;
            if ("晚".equals(substring) || "早".equals(substring) || "停运".equals(item.status)) {
                color = ContextCompat.getColor(mContext, R.color.cff4545);
            } else if ("正点".equals(item.status)) {
                color = ContextCompat.getColor(mContext, R.color.c02d35f);
            } else {
                color = ContextCompat.getColor(mContext, R.color.c323232);
            }
            holder.statusText.setText(item.status);
            holder.statusText.setTextColor(color);
            // Alternates backgrounds by position parity: rows 0, 2 and 4 share one color, and rows
            // 1, 3 and 5 the other.
            if (position % 2 == 0) {
                holder.rootlayout.setBackgroundResource(R.color.c282e33);
            } else {
                holder.rootlayout.setBackgroundResource(R.color.c22272b);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_trainNo)
            TextView trainNoText;
            @BindView(R.id.tv_index)
            TextView indexTv;
            @BindView(R.id.tv_start_station)
            TextView startStationText;
            @BindView(R.id.tv_end_station)
            TextView endStationText;
            @BindView(R.id.tv_endStationTime)
            TextView endStationTimeText;
            @BindView(R.id.tv_exit)
            TextView exitText;
            @BindView(R.id.tv_status)
            TextView statusText;
            @BindView(R.id.ll_root)
            LinearLayout rootlayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }


    }

    /**
     * The pageNum parameter is the page this request asked for. The callbacks test it and write
     * the rollback to StartFragment.this.pageNum, because the parameter hides the field.
     */
    private void http(String stationName, final int pageNum) {
        Call<Start> restfulService = getRestfulService(stationName);
        // A newer request replaces the older one, whose rows would mix into the cleared list.
        if (currentCall != null) {
            currentCall.cancel();
        }
        currentCall = restfulService;
        restfulService.enqueue(new Callback<Start>() {
            @Override
            public void onResponse(Call<Start> call, Response<Start> response) {
                // Cancelled calls return here, so a superseded request neither appends rows nor
                // dismisses the dialog. The context and activity checks skip the work once the
                // fragment is detached.
                if (call.isCanceled() || mContext == null || getActivity() == null) return;
                if (stationBigRequestListener != null) {
                    stationBigRequestListener.startResponse();
                }
                dialog.dismiss();
                Start start = response.body();
                // Unsuccessful HTTP responses carry no body
                if (start == null) {
                    if (pageNum > 1) StartFragment.this.pageNum = pageNum - 1;
                    if (refreshListView != null) refreshListView.onRefreshComplete();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Only state "1" appends rows; any other value shows start.msg and rolls the page
                // back.
                if ("1".equals(start.state)) {
                    // An empty page leaves list unchanged, and the toast text differs between the
                    // first page and later pages.
                    if (start.list.size() > 0) {
                        list.addAll(start.list);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            ToastUtil.showShort(mContext, "没有相关数据");
                        } else {
                            ToastUtil.showShort(mContext, "没有更多数据了");
                        }
                    }
                } else {
                    // Rolling back, e.g. from 3 to 2, makes the next pull-up request page 3 again
                    // instead of skipping it.
                    if (pageNum > 1) StartFragment.this.pageNum = pageNum - 1;
                    ToastUtil.showShort(mContext, start.msg);
                }
                // Ends the pull indicator on every path that reaches here, including an empty
                // page.
                if (refreshListView != null) refreshListView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<Start> call, Throwable t) {
                if (call.isCanceled() || mContext == null || getActivity() == null) return;
                if (stationBigRequestListener != null) {
                    stationBigRequestListener.startFailure();
                }
                dialog.dismiss();
                // The failed page is asked for again by the next pull-up.
                if (pageNum > 1) StartFragment.this.pageNum = pageNum - 1;
                if (refreshListView != null) refreshListView.onRefreshComplete();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Builds the call but does not send it. The page is sent as the text of the pageNum field,
     * e.g. "2".
     */
    public Call<Start> getRestfulService(String stationName) {
        Call<Start> restfulService = null;
        if (screenType == 0) {
            restfulService = RestfulService.getCommonServiceAPI().getStationsStart(stationName, "" + pageNum);
        } else if (screenType == 1) {
            restfulService = RestfulService.getCommonServiceAPI().getStationsStartHistort(stationName, "" + pageNum);
        }
        return restfulService;
    }


    private void initListview() {

        refreshListView.getRefreshableView().setDivider(null);
        // BOTH enables pull-down at the top, which resets to page 1, and pull-up at the bottom,
        // which loads the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The (true, false) proxy sets labels on the top loading layout only; the (false, true)
        // proxy below sets them on the bottom layout only.
        refreshListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        refreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        refreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        refreshListView.getRefreshableView().setSelector(android.R.color.transparent);

        refreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        refreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        refreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        refreshListView.getRefreshableView().setSelector(android.R.color.transparent);
        refreshListView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing and notifying before the request empties the list at once, so the new
                // page 1 is not appended after the old rows.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                http(stationName, pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; the callbacks decrement it again if that page
                // fails.
                pageNum++;
                http(stationName, pageNum);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view, and unbind releases the views
        // bound in onCreateView. The callbacks check refreshListView for null before using it.
        if (dialog != null) dialog.dismiss();
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_start_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_start_refresh:
                // Same reset as a pull-down, plus the loading dialog, because no pull indicator is
                // showing.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                dialog.show();
                http(stationName, pageNum);
                break;
        }
    }

    /**
     * Switches between the two listings and reloads from page 1. It uses dialog and adapter
     * directly, so it must run after onCreateView.
     */
    public void setScreenType(int screenType) {
        this.screenType = screenType;
        dialog.show();
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        http(stationName, pageNum);
    }

    /**
     * Same reset and reload as setScreenType, for a new station. The argument is also passed to
     * http, which forwards it to getRestfulService.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
        dialog.show();
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        http(stationName, pageNum);
    }

    /**
     * Only stores values, so it can run before onCreateView and sets the station for the first
     * lazy load. The listener is told about each response or failure that is not cancelled.
     */
    public void initStation(String stationName, StationBigRequestListener stationBigRequestListener) {
        this.stationName = stationName;
        this.stationBigRequestListener = stationBigRequestListener;
    }
}
