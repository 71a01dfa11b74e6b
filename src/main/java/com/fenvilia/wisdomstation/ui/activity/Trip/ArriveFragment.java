/*
 * Fragment that lists arrivals for the station in AppData.CityStationNow, loading them page by
 * page into a pull-to-refresh list, with a search box that swaps the list for search results. The
 * field model holds every page loaded so far and pageNum holds the page requested last. Pulling
 * down and clearing the search both reset to page 1 and reload, while pulling up appends the next
 * page. Typing non-empty text sends a search and disables pulling until the box is cleared.
 * onCreateView must run initlistview before init, because init attaches a listener to the list
 * view that initlistview looks up.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ArriveFragmentAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.ArriveFragmentModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.ui.view.StationBigScreenAddView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ArriveFragment extends BaseFragment {
    /**
     * Holds the loaded pages shown in the list. It stays null until the first non-empty successful
     * page arrives; later pages are appended to its list.
     */
    private ArriveFragmentModel model;
    private View view;
    private LinearLayout arrive_fragment_addview;
    private StationBigScreenAddView addView;
    private EditText stationbigscreen_edit;
    private TextView stationbigscreen_quxiao;
    private ImageView arrive_fragment_xx;
    private PullToRefreshListView arrive_fragment_listview;
    private ArriveFragmentAdapter adapter;
    /**
     * Page requested last, starting at 1. Pull-up increments it before sending the request, and a
     * failed request rolls it back.
     */
    private int pageNum = 1;
    private Context context;
    private ArriveFragment arriveFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        arriveFragment = this;
        view = inflater.inflate(R.layout.arrive_fragment, null);
        LogUtil.e("Cjh>>>>>>>>>>>>>", "ArriveFragment");
        initlistview();
        init();
        return view;
    }

    /**
     * The adapter is created before the first request because the asynchronous callbacks hand
     * their model to it. The item click listener set here replaces the empty one from initlistview
     * and casts the host activity, so item clicks require the host to be StationBigScreenActivity.
     */
    public void init() {
        adapter = new ArriveFragmentAdapter(context, arriveFragment);
        http(AppData.CityStationNow, pageNum);
        arrive_fragment_addview = (LinearLayout) view.findViewById(R.id.arrive_fragment_addview);

        stationbigscreen_edit = (EditText) view.findViewById(R.id.stationbigscreen_edit);
        stationbigscreen_edit.addTextChangedListener(watcher);
        arrive_fragment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                StationBigScreenActivity activity = (StationBigScreenActivity) getActivity();
                activity.DiaLogPopupWindow();
            }
        });

        arrive_fragment_xx = (ImageView) view.findViewById(R.id.arrive_fragment_xx);
        // Clearing the text runs the watcher synchronously, which reloads page 1 and re-enables
        // pulling. The DISABLED mode set afterwards therefore wins, so pulling stays off while the
        // keyboard is open for a new search.
        arrive_fragment_xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stationbigscreen_edit.setText("");
                showSoftKeyboard(stationbigscreen_edit, context);
                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);//禁止上下拉
            }
        });
        stationbigscreen_quxiao = (TextView) view.findViewById(R.id.stationbigscreen_quxiao);
        // Cancel hides the keyboard and clears the box; the watcher then reloads page 1, and
        // pulling is left enabled.
        stationbigscreen_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard(stationbigscreen_edit, context);
                stationbigscreen_edit.setText("");
                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
            }
        });
    }

    public void DeleteAddView() {
        arrive_fragment_addview.removeView(addView);
        arrive_fragment_addview.setVisibility(View.GONE);
    }

    //车站大屏到达
    public void http(String Station, final int pageNum) {
        // The callbacks use the parameter pageNum, which is the page this request asked for;
        // onError compares it with the field of the same name.
        AppApi.getInstance().CZDP_DD(Station, pageNum + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The counter is rolled back only for a later page that is still the latest
                // request, so the next pull-up asks for the same page again. For example, with the
                // field at 3 and the page 3 request failing, the field becomes 2 and the next
                // pull-up requests 3. A page-1 failure, or a failure for a page the field has
                // moved past, leaves the counter alone.
                if (pageNum > 1 && ArriveFragment.this.pageNum == pageNum) {
                    ArriveFragment.this.pageNum = pageNum - 1;
                }
                arrive_fragment_listview.onRefreshComplete();
                hidKprogress();
            }

            @Override
            public void onResponse(String json) {
                LogUtil.e("WaitingFragment车站大屏Model", json);
                ArriveFragmentModel Model = new Gson().fromJson(json, ArriveFragmentModel.class);

                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
                // A non-empty page 1, or any non-empty page while no model is held yet, replaces
                // the stored model with a fresh parse of the same JSON. setAdapter is called only
                // in this branch.
                if (Model.state.equals("1") && Model.list.size() > 0 && (pageNum == 1 || model == null)) {
                    model = new Gson().fromJson(json, ArriveFragmentModel.class);
                    adapter.SetModel(model);
                    arrive_fragment_listview.setAdapter(adapter);
                    arrive_fragment_listview.onRefreshComplete();
                    LogUtil.e("WaitingFragment", "pageNum == 1");
                } else if (Model.state.equals("1") && Model.list.size() > 0 && pageNum > 1) {
                    LogUtil.e("WaitingFragment", "pageNum > 1");
                    for (int i = 0; i < Model.list.size(); i++) {
                        model.list.add(Model.list.get(i));
                    }
                    adapter.SetModel(model);
                    adapter.notifyDataSetChanged();//数据发生改变刷新数据
                    arrive_fragment_listview.onRefreshComplete();
                } else {
                    Show("没有更多数据了!");
                    arrive_fragment_listview.onRefreshComplete();
                }
                hidKprogress();
            }
        });
    }

    //车站大屏查询
    public void WaitListBySearch(String content) {
        // Uses the same station as the paged list. content must be effectively final because the
        // callback reads it.
        AppApi.getInstance().getArriveListBySearch(AppData.CityStationNow, content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("车站大屏>>>候车查询", "Exception e:" + e);
            }

            @Override
            public void onResponse(String json) {
                LogUtil.e("车站大屏>>>候车查询", "response:" + json);
                // Drops replies for text that is no longer in the box, so a slow reply to an
                // earlier query cannot overwrite newer results. For example, a reply for "G1" that
                // arrives after the box reads "G12" is ignored.
                if (!content.equals(stationbigscreen_edit.getText().toString())) {
                    return;
                }
                ArriveFragmentModel WaitingModel = new Gson().fromJson(json, ArriveFragmentModel.class);
                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);//禁止使用
                // The three identical branches together cover every case, so any reply that passes
                // the check above, even an empty one, replaces the adapter's data. The stored page
                // model is left untouched.
                if (WaitingModel != null && WaitingModel.list.size() > 0) {
                    adapter.SetModel(WaitingModel);
                    adapter.notifyDataSetChanged();
                    arrive_fragment_listview.onRefreshComplete();
                } else if (!StringUtil.isEmpty(content)) {
                    adapter.SetModel(WaitingModel);
                    adapter.notifyDataSetChanged();
                    arrive_fragment_listview.onRefreshComplete();
                } else if (StringUtil.isEmpty(content)) {
                    adapter.SetModel(WaitingModel);
                    adapter.notifyDataSetChanged();
                    arrive_fragment_listview.onRefreshComplete();
                }

            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {//文本框内容监听
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text starts a search and locks pulling. Empty text resets to page 1,
            // clears the stored list and reloads the arrivals, which restores the paged view.
            if (!StringUtil.isEmpty(s + "")) {
                WaitListBySearch(s + "");
                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.DISABLED);//禁止使用
            } else {
                pageNum = 1;
                if (model != null) {
                    model.list.clear();
                }
                http(AppData.CityStationNow, pageNum);
                arrive_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
            }

        }
    };

    /**
     * Looks up the list view that init and the callbacks use, then configures it. The empty item
     * click listener set here is later replaced by the one in init.
     */
    public void initlistview() {
        arrive_fragment_listview = (PullToRefreshListView) view.findViewById(R.id.arrive_fragment_listview);
        //去掉分割线
        arrive_fragment_listview.getRefreshableView().setDivider(null);
        //开启上下拉
        arrive_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉
        arrive_fragment_listview.getLoadingLayoutProxy(true, false).setPullLabel(
                getString(R.string.pull_to_load_x));// 刚下拉时，显示的提示
        arrive_fragment_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel(
                getString(R.string.loading_x));// 刷新时
        arrive_fragment_listview.getLoadingLayoutProxy(true, false).setReleaseLabel(
                getString(R.string.release_to_load_x));// 下拉达到一定距离时，显示的提示
        arrive_fragment_listview.getRefreshableView().setSelector(android.R.color.transparent);// 去掉点击时的背景

        // 上拉
        arrive_fragment_listview.getLoadingLayoutProxy(false, true).setPullLabel(
                getString(R.string.pull_to_load_xx));// 刚上拉时，显示的提示
        arrive_fragment_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(
                getString(R.string.loading_xx));// 刷新时
        arrive_fragment_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(
                getString(R.string.release_to_load));// 上拉达到一定距离时，显示的提示
        arrive_fragment_listview.getRefreshableView().setSelector(android.R.color.transparent);// 去掉点击时的背景
        // 把阴影去掉
        arrive_fragment_listview.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //给ListView的Item绑定点击事件
        arrive_fragment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // 监听上下拉动作
        arrive_fragment_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-down always restarts from page 1 and empties the stored list, so the
                // response takes the replace branch in http.
                pageNum = 1;
                if (model != null) {
                    model.list.clear();
                }
                http(AppData.CityStationNow, pageNum);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The counter advances before the request and is not rolled back when the page
                // comes back empty.
                pageNum++;
                http(AppData.CityStationNow, pageNum);

            }
        });
    }

    //隐藏软键盘
    public void hideSoftKeyboard(EditText editText, Context context) {
        // Does nothing when either argument is null.
        if (editText != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    //显示软键盘
    public void showSoftKeyboard(EditText editText, Context context) {
        // Uses the same null guard as hideSoftKeyboard; the clear icon calls it to reopen the
        // keyboard for a new search.
        if (editText != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }


}
