/*
 * Runs a station search screen. Each non-empty edit of the box sends the trimmed, upper-cased text
 * with the station id to the home search service. The reply's type picks which adapter fills the
 * list and what a row tap opens. The field searchNow is shared between the text watcher and the
 * request callbacks, so replies to an older query are dropped. Each tapped result is pushed onto a
 * history list kept in SPUtils under one key and redrawn as labels by setSearch. Only one of three
 * areas is visible at a time: the start panel with hot and history labels, the empty notice, or
 * the result list.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.PunctualQueryActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.StationHotelActivity;
import com.fenvilia.wisdomstation.activity.StationMorePhoneActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.TrainTicketActivity;
import com.fenvilia.wisdomstation.activity.card.ApplyCardActivity;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopListNewActivity;
import com.fenvilia.wisdomstation.activity.travel.ConsignActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.StationHotelSearchAdapter;
import com.fenvilia.wisdomstation.adapter.StationSercieSearchAdapter;
import com.fenvilia.wisdomstation.adapter.TrainNumSearchAdapter;
import com.fenvilia.wisdomstation.bean.OtherSercieSearchAdapter;
import com.fenvilia.wisdomstation.bean.SearchAllBean;
import com.fenvilia.wisdomstation.bean.eventbus.AddServiceEvent;
import com.fenvilia.wisdomstation.listeners.TextWatcher;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Start panel holding the hot and history labels; noSearch shows it and searchEmpty and
     * searchData hide it.
     */
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.lv_hot)
    LabelsView lvHot;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.lv_history)
    LabelsView lvHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Station values are read once in onCreate from AppUtil and then passed in the intents that
     * the result taps start.
     */
    private String stationId;
    private String stationMap;
    private String stationNow;
    /**
     * Search history, newest first; it is loaded from the SPUtils key SerachHomePage in initView
     * and written back under the same key whenever it changes.
     */
    private ArrayList<String> searchList;
    /**
     * Fixed hot labels; their order must match the position switch in the hot label listener, or a
     * label opens the wrong screen.
     */
    private ArrayList<String> recordsHot = new ArrayList<>();
    private ArrayList<String> recordsHistory = new ArrayList<>();
    /**
     * Latest trimmed, upper-cased box text; each request captures its own copy and compares it
     * with this field to drop stale replies.
     */
    private String searchNow;
    private SearchAllBean.DataBeanX data;

    /**
     * Rows of the last accepted reply. The adapter gets this same list object, so clearing it in
     * the text watcher empties the shown list once the adapter is notified. Each accepted reply
     * replaces it by reference, so it can become null if a reply carries no rows.
     */
    private List<SearchAllBean.DataBeanX.DataBean> dataBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the @BindView fields find their
        // views, and the station values must be read before any search request uses stationId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        stationId = AppUtil.getStationId(mContext);
        stationNow = AppUtil.getStationNow(mContext);
        stationMap = AppUtil.getStationMap(mContext);
        initView();
    }


    /**
     * Sets up the hot labels, loads the saved history and installs the text watcher that starts
     * every search.
     */
    private void initView() {
        recordsHot.add("商业");
        recordsHot.add("酒店");
        recordsHot.add("旅游");
        recordsHot.add("添加行程");
        lvHistory.setSelectType(LabelsView.SelectType.SINGLE);
        lvHot.setSelectType(LabelsView.SelectType.SINGLE);
        lvHot.setLabels(recordsHot);
        lvHot.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                // Undoes the single-select mark so the tapped label does not stay highlighted
                // after the user comes back to this screen.
                lvHot.clearAllSelect();
                switch (position) {
                    case 0:
                        Intent intent = new Intent(mContext, ShopListNewActivity.class);
                        intent.putExtra("stationId", AppUtil.getStationId(mContext));
                        intent.putExtra("stationName", AppUtil.getStationNow(mContext));
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(mContext, StationHotelActivity.class));
                        break;
                    case 2:
                        WXSmallProgramUtil.GoToSmallProgram(mContext, 0);
                        break;
                    case 3:
                        startActivity(new Intent(mContext, TimeQueryActivity.class));
                        break;
                }
            }
        });
        // A missing saved list reads back as null and is replaced with an empty one, so later size
        // checks and inserts work.
        searchList = (ArrayList<String>) SPUtils.getObject(mContext, "SerachHomePage", ArrayList.class);
        if (searchList == null) {
            searchList = new ArrayList<>();
        }

        llHistory.setVisibility(searchList.size() == 0 ? View.GONE : View.VISIBLE);
        setSearch();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(String text) {
                // Example: typing "  g12 " gives searchNow "G12". Input of only spaces gives an
                // empty string, which shows the start panel instead of searching.
                searchNow = text.trim();
                searchNow = searchNow.toUpperCase();
                ivClose.setVisibility(TextUtils.isEmpty(searchNow) ? View.GONE : View.VISIBLE);
                // Cleared at once so rows of the previous query are neither shown nor tappable
                // while the new request runs; the null check covers a reply that had no rows.
                if (dataBeanList != null) {
                    dataBeanList.clear();
                }
                // The adapter shows that same list, so it is told of the clear.
                if (lv.getAdapter() != null) {
                    ((BaseAdapter) lv.getAdapter()).notifyDataSetChanged();
                }
                // Each non-empty edit starts a new request and no earlier request is cancelled
                // here, so the stale check in getHttp keeps old replies off screen.
                if (TextUtils.isEmpty(searchNow)) {
                    noSearch();
                } else {
                    getHttp();
                }
            }
        });

    }

    /**
     * Redraws the history labels from searchList and hides the history block when it is empty; it
     * is called after every change to the list. Tapping a history label only puts its text into
     * the box, which fires the watcher and so starts a new search.
     */
    private void setSearch() {
        llHistory.setVisibility(searchList.size() == 0 ? View.GONE : View.VISIBLE);
        lvHistory.setLabels(searchList);
        lvHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                etSearch.setText(searchList.get(position));
            }
        });

    }

    /**
     * 搜索
     */
    private void getHttp() {
        // Captured so that both callbacks can tell whether the box has changed since this request
        // was sent.
        final String query = searchNow;
        showKProgress();
        addCall(RestfulService.getCXGServiceAPI().getHomeAllSearch(searchNow, stationId)).enqueue(new Callback<SearchAllBean>() {
            @Override
            public void onResponseOK(Call<SearchAllBean> call, Response<SearchAllBean> response) {
                hidKprogress();
                // A changed box means this reply is for an older query and is dropped. For
                // example, a request for "G1" is sent, the user then types "G12", and the "G1"
                // reply is ignored.
                if (!query.equals(searchNow)) {
                    return;
                }
                SearchAllBean bean = response.body();
                // A non-zero code or missing data shows the empty notice and the server message.
                // On success data.type picks the row layout: types 1 to 4 each get their own
                // adapter and tap handler, and any other value shows the empty notice.
                if (bean.code == 0 && bean.data != null) {
                    data = bean.data;
                    dataBeanList = data.data;
                    if (data.type == 1) {
                        searchData();
                        OtherSercieSearchAdapter adapter = new OtherSercieSearchAdapter(mContext, dataBeanList);
                        lv.setAdapter(adapter);
                        // Type 1 rows are matched by their displayed name. Each tap first records
                        // the name in history and hides the keyboard through processingData, then
                        // opens the screen for that name. A name matching no case only updates the
                        // history.
                        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("asd", dataBeanList.get(position).name);
                                processingData(dataBeanList.get(position).name);
                                switch (dataBeanList.get(position).name) {
                                    case "余票查询":
                                        startActivity(new Intent(mContext, TrainTicketActivity.class));
                                        break;
                                    case "正晚点查询":
                                        startActivity(new Intent(mContext, PunctualQueryActivity.class));
                                        break;
                                    case "车站大屏":
                                        startActivity(new Intent(mContext, StationBigScreenActivity.class).putExtra("stationName", stationNow));
                                        break;
                                    case "停车缴费":
                                        showNothingWindow(R.layout.fragment_home_page);
                                        break;
                                    case "酒店":
                                        startActivity(new Intent(mContext, StationHotelActivity.class));
                                        break;
                                    case "时刻查询":
                                        startActivity(new Intent(mContext, TimeQueryActivity.class));
                                        break;
                                    case "车站服务":
                                        // Closes the search and posts an AddServiceEvent on the
                                        // default EventBus for any subscribed screen to handle.
                                        finish();
                                        EventBus.getDefault().post(new AddServiceEvent());
                                        break;
                                    case "车站吃喝":
                                        Intent intent = new Intent(mContext, ShopListNewActivity.class);
                                        intent.putExtra("stationId", stationId);
                                        intent.putExtra("stationName", stationNow);
                                        startActivity(intent);
                                        break;
                                    case "列车订餐":
                                        showNothingWindow(R.layout.activity_search);
                                        break;
                                    case "重点旅客预约":
                                        WebViewActivity.start(mContext, "重点旅客预约", "http://mobile.12306.cn/weixin/wxinfo/qxyyInfo");
                                        break;
                                    case "行李托运":
                                        startActivity(new Intent(mContext, ConsignActivity.class));
                                        break;
                                    case "爱心卡":
                                        startActivity(new Intent(mContext, IsImageActivity.class).putExtra("serviceType", "aixinka"));
                                        break;
                                    case "行李寄存":
                                        showNothingWindow(R.layout.fragment_home_page);
                                        break;
                                    case "免费取纸":
                                        WXSmallProgramUtil.GoToSmallProgram(mContext, 1);
                                        break;
                                    case "车上WIFI":
                                        showNothingWindow(R.layout.activity_search);
                                        break;
                                    case "车站地图":
                                        BeaconMapActivity.startSearch(mContext, stationMap);
                                        break;
                                    case "出行常识":
                                        WebViewActivity.start(mContext, "出行常识", "https://www.station-service.example/h5/service/nousList.html");
                                        break;
                                    case "电子客票":
                                        startActivity(new Intent(mContext, ETicketActivity.class));
                                        break;
                                    case "车站流量":
                                        startActivity(new Intent(mContext, StationFlowActivity.class).putExtra("stationName", stationNow));
                                        break;
                                    case "车站商业":
                                        Intent intent11 = new Intent(mContext, ShopListNewActivity.class);
                                        intent11.putExtra("stationId", stationId);
                                        intent11.putExtra("stationName", stationNow);
                                        startActivity(intent11);
                                        break;
                                    case "车站交通":
                                        showNothingWindow(R.layout.activity_search);
                                        break;
                                    case "失物招领":
                                        WebViewActivity.start(mContext, "失物招领", "http://mobile.12306.cn/weixin/wxinfo/lostInfo");
                                        break;
                                    case "VIP休息室":
                                        showNothingWindow(R.layout.fragment_home_page);
                                        break;
                                    case "高铁游":
                                        WXSmallProgramUtil.GoToSmallProgram(mContext, 0);
                                        break;
                                    case "畅行会员":
                                        WXSmallProgramUtil.GoToSmallProgram(mContext, 2);
                                        break;
                                    case "问卷调查":
                                        showNothingWindow(R.layout.activity_search);
                                        break;
                                    case "求助热线":
                                        Intent intent1 = new Intent(mContext, StationMorePhoneActivity.class);
                                        intent1.putExtra("stationName", AppUtil.dealStationName(stationNow));
                                        startActivity(intent1);
                                        break;
                                }
                            }
                        }));
                    } else if (data.type == 2) {
                        searchData();
                        StationSercieSearchAdapter adapter = new StationSercieSearchAdapter(mContext, dataBeanList);
                        lv.setAdapter(adapter);
                        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Rows whose isOpen is not 1 only show the not-available window.
                                // Open rows with isType 1 open the map at a URL that
                                // AppUtil.intUrl builds from the row code, map and station id.
                                // Other open rows are routed by code, and unknown codes also get
                                // the not-available window.
                                int isOpen = dataBeanList.get(position).isOpen;
                                int isType = dataBeanList.get(position).isType;
                                String code = dataBeanList.get(position).code;
                                processingData(dataBeanList.get(position).name);
                                if (1 == isOpen) {
                                    if (1 == isType) {
                                        String urlStr = AppUtil.intUrl(code, stationMap, stationId);
                                        BeaconMapActivity.startSearch(mContext, urlStr, dataBeanList.get(position).name);
                                    } else {
                                        if ("yupiaochaxun".equals(code)) {
                                            startActivity(new Intent(mContext, TrainTicketActivity.class));
                                        } else if ("zhengwandianchaxun".equals(code)) {
                                            startActivity(new Intent(mContext, PunctualQueryActivity.class));
                                        } else if ("chezhandaping".equals(code)) {
                                            startActivity(new Intent(mContext, StationBigScreenActivity.class).putExtra("stationName", stationNow));
                                        } else if ("zhanneidaohang".equals(code)) {
                                            BeaconMapActivity.startSearch(mContext, stationMap);
                                        } else if ("goupiao".equals(code)) {
                                            startActivity(new Intent(mContext, TrainTicketActivity.class));
                                        } else if ("aixinka".equals(code)) {
                                            // The stored isUCLogin flag, false when unset, decides
                                            // between the card application screen and the login
                                            // screen.
                                            if ((Boolean) SPUtils.get(mContext, "isUCLogin", false)) {
                                                startActivity(new Intent(mContext, ApplyCardActivity.class).putExtra("stationName", stationNow).putExtra("stationId", stationId).putExtra("mapUrl", stationMap));
                                            } else {
                                                startActivity(new Intent(mContext, LoginActivity.class));
                                            }
                                        } else {
                                            ToastUtil.showNothingWindow(mContext, R.layout.activity_search);
                                        }
                                    }
                                } else {
                                    ToastUtil.showNothingWindow(mContext, R.layout.activity_search);
                                }
                            }
                        }));
                    } else if (data.type == 3) {
                        searchData();
                        TrainNumSearchAdapter adapter = new TrainNumSearchAdapter(mContext, dataBeanList);
                        lv.setAdapter(adapter);
                        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Train rows record their trainNo in history, then pass it with
                                // the shortened station name to the train number screen.
                                processingData(dataBeanList.get(position).trainNo);
                                Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                                intent.putExtra("trainNo", dataBeanList.get(position).trainNo);
                                intent.putExtra("stationName", AppUtil.subStationName(stationNow));
                                startActivity(intent);
                            }
                        }));
                    } else if (data.type == 4) {
                        searchData();
                        StationHotelSearchAdapter adapter = new StationHotelSearchAdapter(mContext, dataBeanList);
                        lv.setAdapter(adapter);
                        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                processingData(dataBeanList.get(position).hotelInfo.hotelName);
                                // The whole row goes in as a Serializable extra, so the row class
                                // must implement Serializable or this cast throws.
                                startActivity(new Intent(mContext, HotelDetailSearchActivity.class).putExtra("hotelInfo", (Serializable) dataBeanList.get(position)));
                            }
                        }));
                    } else {
                        searchEmpty();
                    }
                } else {
                    searchEmpty();
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<SearchAllBean> call, Throwable t) {
                // Only a failure for the current, uncancelled query is reported. Otherwise the
                // progress indicator and the screen are left to the request that is still current.
                if (!call.isCanceled() && query.equals(searchNow)) {
                    hidKprogress();
                    searchEmpty();
                    ToastUtil.showNetError(mContext);
                }
            }
        });
    }

    /**
     * Moves a tapped result's name to the front of the history, caps the list's length, saves it
     * and redraws the labels. It also hides the keyboard, because every result tap ends up here
     * before leaving the screen.
     */
    private void processingData(String name) {
        closeKeyBoard();
        if (searchList.size() == 0) {
            searchList.add(0, name);
        } else {
            // Any entry equal to name that the scan meets is removed, so re-tapping a known result
            // moves it to the head instead of adding a copy.
            for (int i = 0; i < searchList.size(); i++) {
                if (name.equals(searchList.get(i))) {
                    searchList.remove(i);
                }
            }
            searchList.add(0, name);
        }
        // When the list reaches ten entries, the tenth is dropped. For example, nine saved names
        // plus a new one give ten, index 9 is removed, and nine remain.
        if (searchList.size() == 10) {
            searchList.remove(9);
        }
        // Saved under the same key that initView reads, so the history survives leaving and
        // reopening the screen.
        SPUtils.setObject(mContext, "SerachHomePage", searchList);
        setSearch();
    }

    @OnClick({R.id.iv_close, R.id.iv_delete_history, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                etSearch.setText("");
                break;
            case R.id.iv_delete_history:
                searchList.clear();
                SPUtils.setObject(mContext, "SerachHomePage", searchList);
                setSearch();
                break;
            case R.id.tv_finish:
                finish();
                closeKeyBoard();
                break;
        }
    }

    /**
     * 非搜索的内容
     */
    private void noSearch() {
        // Shown for an empty query; searchEmpty and searchData below set the same three views, so
        // only one area is ever visible.
        llFirst.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        lv.setVisibility(View.GONE);
    }

    /**
     * 搜索的内容为空
     */
    private void searchEmpty() {
        llFirst.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        lv.setVisibility(View.GONE);
    }

    /**
     * 搜索到的内容
     */
    private void searchData() {
        llFirst.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
    }

    /**
     * 功能描述:关闭键盘事件
     */
    private void closeKeyBoard() {
        // Hides the soft keyboard of the window that holds the search box; it runs before leaving
        // for a result and when the screen is closed.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
}
