/*
 * Shows the broadcast messages for the city in AppData.CityStation as a paged pull-to-refresh
 * list. Every load goes through http, which sends a page number. When the reply arrives, http
 * either rebuilds the list from page 0 or appends a later page to ModelList. pageIndex is the
 * state that all paths share: pull-down resets it to 0, while pull-up and a tap on
 * station_radio_text raise it by one before requesting. initlistview must run before any reply is
 * handled, because both callbacks end by calling onRefreshComplete on the list view.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationRadioAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.MessageReceiverModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StationRadio extends BaseActivity {
    private TextView station_radio_text;
    private PullToRefreshListView station_radio_listview;
    private MessageReceiverModel BigModel =new MessageReceiverModel();
    /**
     * Holds the items of every page loaded so far; it is cleared only when a page 0 reply arrives,
     * and later pages are appended after it.
     */
    private List<MessageReceiverModel.InfoList> ModelList = new ArrayList<>();
    private StationRadioAdapter stationRadioAdapter;
    /**
     * The page most recently requested, starting at 0; each callback compares the page of its
     * reply against it.
     */
    private int pageIndex=0;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.stationradio);
        context=this;
        setTitel("车站广播");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        station_radio_text=(TextView)findViewById(R.id.station_radio_text);
        // The request for page 0 goes out before initlistview assigns station_radio_listview on
        // the next line; both calls must stay in onCreate so the list view exists by the time a
        // callback uses it.
        http(AppData.CityStation,pageIndex);
        initlistview();
        station_radio_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same step as a pull-up: raise the page first, then request it, so repeated taps
                // ask for pages 1, 2, 3 in turn.
                pageIndex++;
                http(AppData.CityStation,pageIndex);
            }
        });
    }
    /**
     * Sends the page number as a decimal string. The reply is sorted by the requested page i, and
     * a reply for a page beyond pageIndex (left over from before a reset) is ignored.
     */
    public void http(String cityname,int i){
        // Kept as a final copy so the callback knows which page its reply belongs to, even after
        // pageIndex has moved on.
        final int page = i;
        AppApi.getInstance().MessageReceiver(cityname, i + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // pageIndex steps back from the failed page, so the next pull-up asks for it again.
                if (page > 0 && page == pageIndex) {
                    // Example: a pull-up raises pageIndex to 3 and page 3 fails, so pageIndex
                    // returns to 2 and the next pull-up asks for 3 again; a failed page 0 is not
                    // stepped back, which keeps pageIndex at least 0.
                    pageIndex--;
                }
                // onRefreshComplete is called on every path of both callbacks, so the header or
                // footer stops showing its loading state whatever the outcome.
                station_radio_listview.onRefreshComplete();
                Show("掉网啦亲，请检查网络！");
            }
            @Override
            public void onResponse(String response) {
                Log.e("广播列表的response：", response);
                MessageReceiverModel Model = new MessageReceiverModel();
                Model = new Gson().fromJson(response, MessageReceiverModel.class);
                // Example: a pull-up sends page 2, then a pull-down resets pageIndex to 0 and
                // sends page 0; when the reply for page 2 arrives, 2 > 0, so it is dropped before
                // it touches ModelList.
                if (page > pageIndex) {
                    return;
                }
                if (page == 0) {
                    // 第一页的数据作为后续分页追加的基础
                    ModelList.clear();
                    if (Model.infoList != null) {
                        ModelList.addAll(Model.infoList);
                    }
                    stationRadioAdapter = new StationRadioAdapter(context, Model.infoList);
                    station_radio_listview.setAdapter(stationRadioAdapter);
                    stationRadioAdapter.notifyDataSetChanged();
                    station_radio_listview.onRefreshComplete();
                } else if (ModelList.size() > 1 && page > 0 && Model.infoList != null) {
                    for (int i = 0; i < Model.infoList.size(); i++) {
                        ModelList.add(Model.infoList.get(i));
                    }
                    stationRadioAdapter = new StationRadioAdapter(context, ModelList);
                    station_radio_listview.setAdapter(stationRadioAdapter);
                    stationRadioAdapter.notifyDataSetChanged();
                    station_radio_listview.onRefreshComplete();
                } else {
                    Show("没有跟多数据了");
                    station_radio_listview.onRefreshComplete();
                }
            }
        });
    }

    public  void initlistview(){
        station_radio_listview=(PullToRefreshListView)findViewById(R.id.station_radio_listview);
        station_radio_listview.getRefreshableView().setDivider(null);
        // BOTH enables pull-down at the top and pull-up at the bottom; getLoadingLayoutProxy(true,
        // false) labels the top header and getLoadingLayoutProxy(false, true) labels the bottom
        // footer.
        station_radio_listview.setMode(PullToRefreshBase.Mode.BOTH);
        station_radio_listview.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_to_load_x));
        station_radio_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.loading_x));
        station_radio_listview.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_to_load_x));
        station_radio_listview.getRefreshableView().setSelector(android.R.color.transparent);
        station_radio_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load_xx));
        station_radio_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading_xx));
        station_radio_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        station_radio_listview.getRefreshableView().setSelector(android.R.color.transparent);
        station_radio_listview.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        station_radio_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // OnRefreshListener2 gives one callback for each direction, which lets the top reset
        // paging and the bottom advance it.
        station_radio_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新方法代码
                pageIndex = 0;
                http(AppData.CityStation,pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.e("下拉刷新方法>>>>>>>", "" + pageIndex);
                pageIndex++;
                http(AppData.CityStation,pageIndex);
            }
        });    }
}
