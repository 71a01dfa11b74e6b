/*
 * Search screen for trains and stations that hands the user's pick back to the caller. Every
 * selection path puts an int "type" extra (1 train search hit, 2 station search hit, 3 history
 * entry, 4 train between two chosen stations) and the chosen bean under "data", sets RESULT_OK and
 * finishes. Keywords of two or more characters go to the server and fill one of two result lists
 * in an overlay, while choosing start and end stations through ChooseStationActivity lists the
 * trains between them. History comes from the server in pages when the stored login flag is set,
 * and otherwise from a local list of at most ten entries. Trains picked from either train list are
 * recorded to that same store, and the four adapters read the activity's lists directly, so each
 * list change is followed by notifyDataSetChanged().
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.StationTrain;
import com.fenvilia.wisdomstation.bean.TrainHistory;
import com.fenvilia.wisdomstation.bean.TrainStationSearch;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TrainSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.et_keys)
    TextView etKeys;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.lv_search_results)
    ListView lvSearchResults;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.lv_station_trains)
    ListView lvStationTrains;

    /**
     * Backs HistoryListAdapter. Server pages are appended to it, while a local load replaces it.
     */
    private List<TrainHistory.DataBean.ListBean> histories = new ArrayList<>();
    /**
     * Backs StationTrainListAdapter and is replaced by each successful queryTrains.
     */
    private List<StationTrain.DataBean> trains = new ArrayList<>();
    private StationTrainListAdapter trainsListAdapter;

    /**
     * Read from stored preferences. It decides whether history is loaded from and recorded to the
     * server or the local store.
     */
    private boolean isLogin; // 是否登录
    private HistoryListAdapter historyListAdapter;
    private SearchTrainListAdapter searchTrainListAdapter;
    private SearchStationListAdapter searchStationListAdapter;
    /**
     * Rows for a keyword search. Only one of this list and the next is shown at a time, chosen by
     * searchResultType.
     */
    private List<TrainStationSearch.DataBean.TrainListBean> searchTrains = new ArrayList<>();
    private List<TrainStationSearch.DataBean.StationListBean> searchStations = new ArrayList<>();
    /**
     * The 1-based server history page last requested. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Total pages reported by the server, compared with pageNo to decide whether more pages
     * remain.
     */
    private int totalPage = 0;
    /**
     * Footer row shown below the history list while more server pages remain. While it is
     * attached, it is the last position the ListView reports.
     */
    private View footer;
    /**
     * True only while the footer is attached. Both the history click handler and
     * HistoryListAdapter rely on this.
     */
    private boolean hasMoreData = false;// 有更多数据
    private int searchResultType = 1; // 1车次，2站点
    /**
     * Both must be non-null before queryTrains is called. They are set from ChooseStationActivity
     * results and cleared by reset.
     */
    private NewStation startStation;
    private NewStation endStation;
    /**
     * Created on the first tap of the keyword field and reused after that.
     */
    private TrainKeyboardPop keyboardPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trains_search);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflated once with no parent and reused, so addFooterView and removeFooterView always
        // work on this same instance.
        footer = LayoutInflater.from(mContext).inflate(R.layout.item_train_history_footer, null);
        // 禁止穿透----搜索列表覆盖显示层
        llSearchResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        searchTrainListAdapter = new SearchTrainListAdapter(mContext);
        searchStationListAdapter = new SearchStationListAdapter(mContext);
        lvSearchResults.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtil.showShort(mContext, position + "");
            }
        }));

        // Positions index searchTrains or searchStations depending on searchResultType.
        // requestSearch sets that value together with the adapter it attaches, so the type and the
        // list stay in step.
        lvSearchResults.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchResultType == 1) {
                    // 车次
                    TrainStationSearch.DataBean.TrainListBean train = searchTrains.get(position);
                    if (isLogin) {
                        // Logged-in picks are recorded on the server with empty station names. The
                        // outcome of that call is ignored, and the screen finishes at once.
                        addSearchHistory(train.getTrainNo(), train.getRoute(), "", "");
                    } else {
                        // 添加本地搜索历史记录(最多10条,新的顶替最后面的)
                        String route = train.getRoute();
                        // The route must contain a dash, or index 1 throws. "A-B" gives
                        // fromStation "A" and toStation "B", and with "A-B-C" the part after the
                        // second dash is dropped.
                        String fromStation = route.split("-")[0];
                        String toStation = route.split("-")[1];
                        addLoaclSearchHis(train.getTrainNo(), route, fromStation, toStation);
                    }
                    // The bean travels as an extra, so it must be Serializable or Parcelable. The
                    // caller reads "type" to know which bean class sits under "data".
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    intent.putExtra("data", train);
                    TrainSearchActivity.this.setResult(RESULT_OK, intent);
                    TrainSearchActivity.this.finish();

                } else {
                    // 站点
                    TrainStationSearch.DataBean.StationListBean station = searchStations.get(position);
                    // Station hits are returned as they are and are not recorded in any history.
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("data", station);
                    TrainSearchActivity.this.setResult(RESULT_OK, intent);
                    TrainSearchActivity.this.finish();
                }
            }
        }));

        // 历史列表
        historyListAdapter = new HistoryListAdapter(mContext);
        lvHistory.setAdapter(historyListAdapter);
        // History rows return the stored entry with type 3 and record nothing new.
        lvHistory.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The ListView count includes the footer. With 10 histories and the footer
                // attached, getCount() is 11 and position 10 is the footer, so the next page is
                // loaded. Without the footer, the last position is the last history row and is
                // opened like any other.
                if (position == parent.getCount() - 1) {
                    if (hasMoreData) {
                        // 还有更多的
                        ++pageNo;
                        requestSearchHistory(); // 请求更多
                    } else {
                        // 没有更多数据
                        TrainHistory.DataBean.ListBean listBean = histories.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("type", 3);
                        intent.putExtra("data", listBean);
                        TrainSearchActivity.this.setResult(RESULT_OK, intent);
                        TrainSearchActivity.this.finish();
                    }

                } else {
                    TrainHistory.DataBean.ListBean listBean = histories.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("type", 3);
                    intent.putExtra("data", listBean);
                    TrainSearchActivity.this.setResult(RESULT_OK, intent);
                    TrainSearchActivity.this.finish();
                }
            }
        }));
        trainsListAdapter = new StationTrainListAdapter(mContext);
        lvStationTrains.setAdapter(trainsListAdapter);
        lvStationTrains.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No footer is ever added to this list, so every position maps to an entry of
                // trains.
                StationTrain.DataBean train = trains.get(position);
                // 添加搜索历史记录
                if (isLogin) {
                    // Station names come from the train bean itself here, so the local entry needs
                    // no route parsing.
                    addSearchHistory(train.getTrainNo(), train.getRoute(), train.getStartStationName(), train.getEndStationName());
                } else {
                    // 添加本地搜索历史记录(最多10条,新的顶替最后面的)
                    addLoaclSearchHis(train.getTrainNo(), train.getRoute(), train.getStartStationName(), train.getEndStationName());
                }

                Intent intent = new Intent();
                intent.putExtra("type", 4);
                intent.putExtra("data", train);
                TrainSearchActivity.this.setResult(RESULT_OK, intent);
                TrainSearchActivity.this.finish();
            }
        }));
        etKeys.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows for any text. A search is sent only from 2 characters,
                // e.g. "G1", while "G" hides the overlay. Earlier requests are not cancelled; their
                // results are dropped once the text has changed.
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    llClear.setVisibility(View.GONE);
                } else {
                    llClear.setVisibility(View.VISIBLE);
                }
                if (text.length() >= 2) {
                    requestSearch();
                } else {
                    llSearchResult.setVisibility(View.GONE);
                }
            }
        });

        // Read once here to choose the history source. onResume refreshes the flag later, which
        // only changes where later picks are recorded and does not reload the list.
        isLogin = (boolean)SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            // 已登录,历史记录请求服务器数据
            requestSearchHistory();
        } else {
            // 本地保存的历史记录显示
            requestSearchHistoryLocal();
        }
    }

    /**
     * Butter Knife routes clicks on all seven listed views to this method, and each case matches
     * the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.et_keys, R.id.ll_clear, R.id.tv_start_station, R.id.tv_end_station, R.id.iv_change_begin_end, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_keys:
                // 弹出车次键盘
                if (keyboardPop == null) {
                    // The listener only acts on key input. Its click and focus-loss callbacks do
                    // nothing.
                    keyboardPop = new TrainKeyboardPop(TrainSearchActivity.this, new TrainKeyboardPop.OnKeyboardClickListen() {
                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void loseFocus() {

                        }

                        @Override
                        public void keyboardCilick(String text) {
                            // The reported text replaces the field's whole content. That fires the
                            // watcher set in init, which can start a search.
                            etKeys.setText(text);
                        }
                    });
                }
                keyboardPop.show(etKeys);
                break;
            case R.id.ll_clear:
                etKeys.setText("");
                llClear.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.GONE);
                break;
            case R.id.tv_start_station:
                Intent beginIntent = new Intent(mContext, ChooseStationActivity.class);
                // Request codes 1 and 2 tell onActivityResult whether the picked station is the
                // start or the end.
                startActivityForResult(beginIntent, 1);
                break;
            case R.id.tv_end_station:
                Intent endIntent = new Intent(mContext, ChooseStationActivity.class);
                startActivityForResult(endIntent, 2);
                break;
            case R.id.iv_change_begin_end:
                // Swapping needs both stations. After the swap, the trains are queried again with
                // the city codes reversed.
                if (startStation == null) {
                    ToastUtil.showShort(mContext, "请选择出发地");
                    return;
                }
                if (endStation == null) {
                    ToastUtil.showShort(mContext, "请选择目的地");
                    return;
                }
                // 交换位置
                NewStation tempStation;
                tempStation = startStation;
                startStation = endStation;
                endStation = tempStation;
                tvStartStation.setText(startStation.getName());
                tvEndStation.setText(endStation.getName());
                queryTrains();
                break;
            case R.id.tv_reset:
                // Reset clears both stations and restores the grey placeholders, then shows
                // history in place of the train list. Trains already loaded stay in the hidden
                // list.
                tvReset.setVisibility(View.GONE);
                startStation = null;
                endStation = null;
                tvStartStation.setText("出发地");
                tvStartStation.setTextColor(Color.parseColor("#999999"));
                tvEndStation.setText("目的地");
                tvEndStation.setTextColor(Color.parseColor("#999999"));
                // 历史列表
                lvHistory.setVisibility(View.VISIBLE);
                lvStationTrains.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 请求搜索历史记录
     */
    private void requestSearchHistory() {
        // 请求搜索历史记录
        RestfulService.getTrainLinkServiceAPI().searchHistory(pageNo).enqueue(new Callback<TrainHistory>() {
            // Runs for the first page from init and for later pages from the footer tap, with
            // pageNo already set to the page wanted.
            @Override
            public void onResponseOK(Call<TrainHistory> call, Response<TrainHistory> response) {

                TrainHistory history = response.body();
                // Code 0 means success. Other codes leave the list and footer as they were, with no
                // message.
                if (history.getCode() == 0) {
                    totalPage = history.getData().getTotalPage();
                    // Pages are appended, so after page 2 the list holds pages 1 and 2 in order.
                    histories.addAll(history.getData().getList());
                    historyListAdapter.notifyDataSetChanged();

                    // For example, with totalPage 3, more pages remain after page 1 or 2 and the
                    // footer is shown. After page 3, hasMoreData turns false and the footer is
                    // removed. The count check keeps the footer from being added twice.
                    if (pageNo < totalPage) {
                        hasMoreData = true;
                        if (lvHistory.getFooterViewsCount() == 0) {
                            lvHistory.addFooterView(footer);
                        }
                    } else {
                        hasMoreData = false;
                        // 没有更多数据，移除底布局
                        lvHistory.removeFooterView(footer);
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainHistory> call, Throwable e) {
                // This undoes the footer tap's increment, so the next tap asks for the same page
                // again. Page 1 is never lowered to 0.
                if (pageNo > 1) {
                    --pageNo;
                }
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 网络请求搜索
     */
    private void requestSearch() {
        // The keyword is captured when the request is sent, so the response can be matched against
        // the field's text later.
        final String keyword = etKeys.getText().toString();
        RestfulService.getTrainLinkServiceAPI().searchTrainStation(keyword).enqueue(new Callback<TrainStationSearch>() {
            @Override
            public void onResponseOK(Call<TrainStationSearch> call, Response<TrainStationSearch> response) {
                // Only results for the text still in the field are shown.
                if (!keyword.equals(etKeys.getText().toString())) {
                    return;
                }
                TrainStationSearch trainStationSearch = response.body();
                if (trainStationSearch.getCode() == 0) {
                    // A success with no data leaves the previous results and the overlay as they
                    // were.
                    if (trainStationSearch.getData()==null) {
                        return;
                    }
                    // Type 1 means trains, and any other value is handled as stations.
                    int type = trainStationSearch.getData().getType();
                    if (type == 1) {
                        //车次
                        searchResultType = 1;
                        searchTrains.clear();
                        searchTrains.addAll(trainStationSearch.getData().getTrainList());
                        // The result ListView gets the adapter for this type, and searchResultType
                        // is set with it so row clicks read the matching list.
                        lvSearchResults.setAdapter(searchTrainListAdapter);
                        searchTrainListAdapter.notifyDataSetChanged();
                    } else {
                        //站点
                        searchResultType = 2;
                        searchStations.clear();
                        searchStations.addAll(trainStationSearch.getData().getStationList());
                        lvSearchResults.setAdapter(searchStationListAdapter);
                        searchStationListAdapter.notifyDataSetChanged();
                    }
                    llSearchResult.setVisibility(View.VISIBLE);

                } else {
                    // A non-zero code shows the server's message, and the overlay keeps its
                    // previous state.
                    ToastUtil.showShort(mContext, trainStationSearch.getMsg());
                }
            }

            @Override
            public void onFailure(Call<TrainStationSearch> call, Throwable e) {
                // A network failure only shows a toast, and the earlier results remain.
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 本地搜索历史
     */
    private void requestSearchHistoryLocal() {
        // This returns null when nothing has been stored; histories then keeps its contents.
        // Otherwise the stored list replaces them.
        List<TrainHistory.DataBean.ListBean> localHis = SPUtils.getObject(mContext, "localSearchHis", List.class);
        if (localHis != null) {
            histories.clear();
            histories.addAll(localHis);
        }
        Log.e(TAG, "requestSearchHistoryLocal() histories.size(): " + histories.size());
        // The adapter is refreshed in both cases. No footer appears for local history, because
        // hasMoreData stays false on this path.
        historyListAdapter.notifyDataSetChanged();
    }

    /**
     * 添加搜索历史
     */
    private void addSearchHistory(String trainNo, String route, String startStationName, String endStationName) {
        // Both callbacks are empty, so neither success nor failure changes the screen.
        RestfulService.getTrainLinkServiceAPI().addSearchHistory(trainNo, route, startStationName, endStationName).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {

            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable e) {

            }
        });
    }

    /**
     * 添加本地搜索历史
     */
    private void addLoaclSearchHis(String trainNo, String route, String fromStation, String toStation) {
        // Reads the stored list, adds this pick and writes the whole list back under the same key.
        // The in-memory histories list is not touched, and the screen finishes right after.
        List<TrainHistory.DataBean.ListBean> localHis = SPUtils.getObject(mContext, "localSearchHis", List.class);
        TrainHistory.DataBean.ListBean thisSearch = new TrainHistory.DataBean.ListBean(trainNo, route, fromStation, toStation);
        // The first pick ever starts a new list with one entry.
        if (localHis == null) {
            localHis = new ArrayList<>();
            localHis.add(thisSearch);
        } else {
            // Entries are kept newest first and capped at 10. With 10 stored, inserting at the
            // front makes 11, and the oldest, now last, is removed. Repeat picks are not merged,
            // so the same train can appear several times.
            localHis.add(0, thisSearch);
            if (localHis.size() > 10) {
                localHis.remove(localHis.size()-1);
            }
        }

        SPUtils.setObject(mContext, "localSearchHis", localHis);
    }


    /////////////////////////////////适配器//////////////////////

    /**
     * 站点间车次列表适配器
     */
    public class StationTrainListAdapter extends BaseAdapter {

        /**
         * Used only to inflate row views.
         */
        private Context mContext;

        public StationTrainListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Reads the activity's trains list directly, so every change to that list must be
            // followed by notifyDataSetChanged().
            return trains.size();
        }

        @Override
        public Object getItem(int position) {
            return trains.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag, so views are looked up only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_station_train, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            StationTrain.DataBean item = (StationTrain.DataBean) getItem(position);
            holder.tvTrainNo.setText(item.getTrainNo());
            holder.tvStartStation.setText(item.getStartStationName());
            holder.tvStartStationTime.setText(item.getStartTime());
            holder.tvEndStation.setText(item.getEndStationName());
            holder.tvEndStationTime.setText(item.getEndTime());

            // The divider is hidden under the last row only. The else branch restores it on
            // recycled views that were last before.
            if (position == getCount() - 1) {
                // 最后一条
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_train_no)
            TextView tvTrainNo;
            @BindView(R.id.tv_start_station)
            TextView tvStartStation;
            @BindView(R.id.tv_start_station_time)
            TextView tvStartStationTime;
            @BindView(R.id.tv_end_station)
            TextView tvEndStation;
            @BindView(R.id.tv_end_station_time)
            TextView tvEndStationTime;
            @BindView(R.id.v_line)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 历史记录数据
     */
    public class HistoryListAdapter extends BaseAdapter {

        private Context mContext;

        public HistoryListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Counts only the history entries. The footer is added to the ListView, not to this
            // adapter.
            return histories.size();
        }

        @Override
        public Object getItem(int position) {
            return histories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_train_history, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TrainHistory.DataBean.ListBean item = (TrainHistory.DataBean.ListBean) getItem(position);
            // isFocus 0 gets the search icon, and any other value gets the follow icon.
            if (item.getIsFocus() == 0) {
                // 非关注车次
                holder.ivIcon.setImageResource(R.drawable.cx_icon_search);
            } else {
                holder.ivIcon.setImageResource(R.drawable.icon_follow_pre);
            }
            // The last row keeps its divider while more pages exist, because the footer is drawn
            // below it.
            if (position == getCount() - 1) {
                // 最后一条
                if (hasMoreData) {
                    // 还有更多数据
                    holder.vLine.setVisibility(View.VISIBLE);
                } else {
                    holder.vLine.setVisibility(View.GONE);
                }
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
            holder.tvTrainNo.setText(item.getTrainNo());
            // The route text is built from the start and end names rather than a route field, so
            // "A" and "B" give "A-B".
            holder.tvRoute.setText(item.getStationNameStart() + "-" + item.getStationNameEnd());

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_train_no)
            TextView tvTrainNo;
            @BindView(R.id.tv_route)
            TextView tvRoute;
            @BindView(R.id.v_line)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 查询车次列表适配器
     */
    public class SearchTrainListAdapter extends BaseAdapter {

        private Context mContext;

        public SearchTrainListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return searchTrains.size();
        }

        @Override
        public Object getItem(int position) {
            return searchTrains.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Reuses the history row layout. This holder binds no icon, so the icon stays as
                // the layout inflates it.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_train_history, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TrainStationSearch.DataBean.TrainListBean item = (TrainStationSearch.DataBean.TrainListBean) getItem(position);
            holder.tvTrainNo.setText(item.getTrainNo());
            holder.tvRoute.setText(item.getRoute());

            if (position == getCount() - 1) {
                // 最后一条
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_train_no)
            TextView tvTrainNo;
            @BindView(R.id.tv_route)
            TextView tvRoute;
            @BindView(R.id.v_line)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 查询站点列表适配器
     */
    public class SearchStationListAdapter extends BaseAdapter {

        private Context mContext;

        public SearchStationListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return searchStations.size();
        }

        @Override
        public Object getItem(int position) {
            return searchStations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_train_history, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Station rows share the history layout, so the icon and route are hidden on every
            // bind. Only the station name is shown, in the train-number view.
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvRoute.setVisibility(View.GONE);
            TrainStationSearch.DataBean.StationListBean item = (TrainStationSearch.DataBean.StationListBean) getItem(position);
            holder.tvTrainNo.setText(item.getStationName());

            if (position == getCount() - 1) {
                // 最后一条
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_train_no)
            TextView tvTrainNo;
            @BindView(R.id.tv_route)
            TextView tvRoute;
            @BindView(R.id.v_line)
            View vLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 选择站点
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves both stations unchanged.
        if (resultCode == RESULT_OK) {
            // Keeps the soft keyboard hidden after returning from the station picker.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            NewStation station;
            switch (requestCode) {
                case 1:
                    // 起点站点
                    station = (NewStation) data.getSerializableExtra("data");
                    // Picking the same name as the end station is refused with a toast, and the
                    // start stays as it was.
                    if (endStation != null && station.getName().equals(endStation.getName())) {
                        // 选择的站点与结束站点相同
                        ToastUtil.showShort(mContext, "请选择不同的出发地");
                        return;
                    }
                    startStation = station;
                    tvStartStation.setText(station.getName());
                    tvStartStation.setTextColor(Color.parseColor("#0598FE"));
                    // Trains are queried only once both ends are set. Until then, only the label
                    // and its colour change.
                    if (startStation != null && endStation != null) {
                        // 都选择完成才去请求列车接口
                        tvReset.setVisibility(View.VISIBLE);
                        // 历史列表
                        lvHistory.setVisibility(View.GONE);
                        lvStationTrains.setVisibility(View.VISIBLE);
                        queryTrains();
                    }

                    break;
                case 2:
                    // 结束站点
                    station = (NewStation) data.getSerializableExtra("data");
                    // The same rule applies here in mirror: a start-station name is refused as the
                    // end.
                    if (startStation != null && station.getName().equals(startStation.getName())) {
                        // 选择的站点与开始站点相同
                        ToastUtil.showShort(mContext, "请选择不同的目的地");
                        return;
                    }

                    endStation = station;
                    tvEndStation.setText(station.getName());
                    tvEndStation.setTextColor(Color.parseColor("#0598FE"));
                    if (startStation != null && endStation != null) {
                        tvReset.setVisibility(View.VISIBLE);
                        // 历史列表
                        lvHistory.setVisibility(View.GONE);
                        lvStationTrains.setVisibility(View.VISIBLE);
                        queryTrains();
                    }
                    break;
            }
        }
    }

    /**
     * Queries trains between the two stations by city code. Both stations must be non-null, and
     * every caller checks this before calling.
     */
    private void queryTrains() {
        // 查询出发地到目的地的车次
        RestfulService.getTrainLinkServiceAPI().queryTrains(startStation.getCityCode(), endStation.getCityCode()).enqueue(new Callback<StationTrain>() {
            @Override
            public void onResponseOK(Call<StationTrain> call, Response<StationTrain> response) {
                StationTrain stationTrain = response.body();
                if (stationTrain.getCode() == 0) {
                    // Each successful query replaces the whole list, while an error code keeps the
                    // old rows.
                    trains.clear();
                    trains.addAll(stationTrain.getData());
                    trainsListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(mContext, stationTrain.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationTrain> call, Throwable e) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so later picks record history to the matching store. The
        // history already shown is not reloaded.
        isLogin = (boolean)SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
    }
}
