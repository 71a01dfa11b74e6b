/*
 * Shows a paged list of trains arriving at one station, fetched from a live or a history endpoint
 * chosen by screenType. Each page's rows are appended to list, which is also the adapter's backing
 * data, so notifyDataSetChanged redraws them. Pull-down, the refresh button, setScreenType and
 * setStationName reset to page 1 and clear list before fetching. Pull-up moves to the next page,
 * and a failed page is undone. Only one call is live at a time: starting another cancels the
 * previous one, and callbacks from canceled calls are dropped. The first fetch waits in lazyLoad
 * until the view is built and visible.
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
import com.fenvilia.wisdomstation.bean.Arrive;
import com.fenvilia.wisdomstation.listeners.StationBigRequestListener;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArriveFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.lv_refresh)
    PullToRefreshListView refreshListView;

    /**
     * Shared with ArriveAdapter as its backing list, so it is cleared and filled in place and
     * never reassigned.
     */
    private List<Arrive.StationScreen> list = new ArrayList<>();
    private ArriveAdapter adapter;
    /**
     * 1-based page number sent with each request; pull-up raises it and a failed page lowers it
     * again.
     */
    private int pageNum = 1;

    private LoadingDialog dialog;
    /**
     * Holds the latest call so the next request can cancel it.
     */
    private Call<Arrive> currentCall;
    /**
     * Optional; when set, it hears each response or failure that gets past the early-return
     * checks.
     */
    private StationBigRequestListener stationBigRequestListener;
    /**
     * isPrepared, isVisible and isFirst together gate lazyLoad so the first fetch runs once.
     */
    private boolean isPrepared;
    private boolean isFirst = true;
    private String stationName;
    /**
     * 屏显类型
     * 0:大车站现场屏
     * 1:大车站历史屏
     */
    private int screenType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrive, null);
        // Binding must come before initListview and init, which use refreshListView, and the
        // dialog must exist before lazyLoad shows it. isPrepared is set last so lazyLoad only runs
        // once setup is done.
        unbinder = ButterKnife.bind(this, view);
        initListview();
        init();
        dialog = new LoadingDialog(mContext);
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // isFirst is cleared after the first run, so later calls do nothing; isVisible comes from
        // BaseFragment.
        if (isPrepared && isVisible && isFirst) {
            dialog.show();
            http(stationName, pageNum);
            Log.e(TAG, "lazyLoad>>");
            isFirst = false;
        }
    }

    protected void init() {
        stationName = AppUtil.getStationNow(mContext);
        adapter = new ArriveAdapter();
        refreshListView.setAdapter(adapter);
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the live screen (screenType 0) reacts to taps. The ListView position is one
                // more than the list index, so position 1 reads list.get(0). The host activity
                // must be a StationBigScreenActivity for the cast to succeed.
                if (screenType == 0) {
                    // 0:大车站现场屏
                    //显示停靠车站信息
                    ((StationBigScreenActivity) getActivity()).showPopupWindow(list.get(position - 1).trainNo);
                }
            }
        });
    }

    /**
     * The page actually sent is the field read by getRestfulService. The pageNum parameter, equal
     * to it at every call here, only picks the empty-page message and the rollback value.
     * screenType must be 0 or 1, since any other value leaves the call null.
     */
    private void http(String station, final int pageNum) {
        Call<Arrive> stationArrive = getRestfulService(station);
        if (currentCall != null) {
            currentCall.cancel();
        }
        currentCall = stationArrive;
        stationArrive.enqueue(new Callback<Arrive>() {
            @Override
            public void onResponse(Call<Arrive> call, Response<Arrive> response) {
                // Dropping canceled calls keeps a superseded request from appending stale rows
                // after a reset, and the other checks skip work once the fragment is detached.
                if (call.isCanceled() || mContext == null || getActivity() == null) {
                    return;
                }
                if (stationBigRequestListener != null) {
                    stationBigRequestListener.startResponse();
                }
                dialog.dismiss();
                Arrive arrive = response.body();
                // Only state "1" is read as data, and anything else shows arrive.msg, or a network
                // error when there is no body. Results are appended, so callers clear list first to
                // start over.
                if (arrive != null && "1".equals(arrive.state)) {
                    if (arrive.list.size() > 0) {
                        list.addAll(arrive.list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty but successful page is not rolled back, so pageNum stays on it.
                        // The message tells a first empty page from a later one.
                        if (pageNum == 1) {
                            ToastUtil.showShort(mContext, "没有相关数据");
                        } else {
                            ToastUtil.showShort(mContext, "没有更多数据了");
                        }
                    }
                } else if (arrive != null) {
                    ToastUtil.showShort(mContext, arrive.msg);
                } else {
                    ToastUtil.showNetError(mContext);
                }
                // A failed page is asked for again by the next pull-up.
                if ((arrive == null || !"1".equals(arrive.state)) && pageNum > 1) {
                    // Uses the parameter, so a failed pull-up to page 3 sets pageNum back to 2.
                    ArriveFragment.this.pageNum = pageNum - 1;
                }
                // refreshListView is null once the view is unbound, so this check avoids touching
                // a destroyed view.
                if (refreshListView != null) {
                    refreshListView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(Call<Arrive> call, Throwable t) {
                if (call.isCanceled() || mContext == null || getActivity() == null) {
                    return;
                }
                if (stationBigRequestListener != null) {
                    stationBigRequestListener.startFailure();
                }
                dialog.dismiss();
                // Same rollback as a failed response: if page 2 fails, pageNum returns to 1.
                if (pageNum > 1) {
                    ArriveFragment.this.pageNum = pageNum - 1;
                }
                if (refreshListView != null) {
                    refreshListView.onRefreshComplete();
                }
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void initListview() {
        refreshListView.getRefreshableView().setDivider(null);
        // BOTH enables pull-down at the top and pull-up at the bottom. The (true, false) proxies
        // set the header labels and the (false, true) proxies set the footer labels.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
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
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Resets to page 1 and empties the rows before fetching; unlike the refresh
                // button, it shows no dialog.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                http(stationName, pageNum);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Raises the page before the request, and the callbacks lower it again if the page
                // fails.
                pageNum++;
                http(stationName, pageNum);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed so it doesn't stay on screen after the view is gone; unbind
        // follows, so the view fields become null.
        if (dialog != null) {
            dialog.dismiss();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_arrive_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_arrive_refresh:
                // Same reset as pull-down, plus the loading dialog.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                dialog.show();
                http(stationName, pageNum);
                break;
        }
    }

    /**
     * 0:大车站现场屏
     * 1:大车站历史屏
     */
    public void setScreenType(int screenType) {
        // Set before http so getRestfulService picks the matching endpoint. It uses dialog and
        // adapter, so call it only after onCreateView.
        this.screenType = screenType;
        dialog.show();
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        http(stationName, pageNum);
    }

    public Call<Arrive> getRestfulService(String station) {
        // Stays null when screenType is neither 0 nor 1. The page goes out as text, so pageNum 2
        // is sent as "2".
        Call<Arrive> stationArrive = null;
        if (screenType == 0) {
            // 0:大车站现场屏
            stationArrive = RestfulService.getCommonServiceAPI().getStationArrive(station, "" + pageNum);
        } else if (screenType == 1) {
            // 1:大车站历史屏
            stationArrive = RestfulService.getCommonServiceAPI().getStationArriveHistort(station, "" + pageNum);
        }
        return stationArrive;
    }


    public void setStationName(String stationName) {
        // Like setScreenType, this shows the dialog and refetches from page 1, so it too needs
        // onCreateView to have run.
        this.stationName = stationName;
        dialog.show();
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        http(stationName, pageNum);
    }

    public void initStation(String stationName, StationBigRequestListener stationBigRequestListener) {
        // Stores both without fetching. init in onCreateView sets stationName from AppUtil, so a
        // value stored here before that is replaced.
        this.stationName = stationName;
        this.stationBigRequestListener = stationBigRequestListener;
    }

    /**
     * Row adapter over the fragment's list; the layout resource 0 goes unused because getView
     * inflates item_arrive itself.
     */
    class ArriveAdapter extends ArrayAdapter<Arrive.StationScreen> {
        private Typeface font;

        public ArriveAdapter() {
            super(mContext, 0, list);
            font = Typeface.createFromAsset(mContext.getAssets(),
                    "fonts/quartzRegular.ttf");
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Reuses recycled rows and their holders, so view lookup happens once per row view.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_arrive, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Arrive.StationScreen stationScreen = getItem(position);
            holder.startStationText.setText(stationScreen.startStation);
            holder.endStationText.setText(stationScreen.endStation);
            holder.endStationTimeText.setText(stationScreen.endStationTime);
            holder.exitText.setText(stationScreen.exit);

            // Requires a non-empty trainNo. A leading letter is split off, so G88 shows G in
            // indexTv and 88 in trainNoText. A number such as 1461 hides indexTv and is shown
            // whole.
            char first = stationScreen.trainNo.charAt(0);
            if (Character.isLetter(first)) {
                holder.indexTv.setVisibility(View.VISIBLE);
                holder.indexTv.setText(first + "");
                holder.trainNoText.setText(stationScreen.trainNo.substring(1));
            } else {
                holder.indexTv.setVisibility(View.GONE);
                holder.trainNoText.setText(stationScreen.trainNo);
            }

            int color;

            // Requires a non-empty status. A status starting with 晚 or 早, or exactly 停运, gets
            // cff4545; exactly 正点 gets c02d35f; anything else gets c323232.
            String first_status = stationScreen.status.substring(0, 1);
            if ("晚".equals(first_status) ||
                    "早".equals(first_status) || "停运".equals(stationScreen.status)) {
                color = ContextCompat.getColor(mContext, R.color.cff4545);
            } else if ("正点".equals(stationScreen.status)) {
                color = ContextCompat.getColor(mContext, R.color.c02d35f);
            } else {
                color = ContextCompat.getColor(mContext, R.color.c323232);
            }
            holder.statusText.setText(stationScreen.status);
            holder.statusText.setTextColor(color);
            // Even positions use c282e33 and odd ones use c22272b, giving alternating row
            // backgrounds.
            if (position % 2 == 0) {
                holder.rootlayout.setBackgroundResource(R.color.c282e33);
            } else {
                holder.rootlayout.setBackgroundResource(R.color.c22272b);
            }
            return convertView;
        }


        /**
         * The generated binding fills these fields when the constructor calls ButterKnife.bind.
         */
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


}
