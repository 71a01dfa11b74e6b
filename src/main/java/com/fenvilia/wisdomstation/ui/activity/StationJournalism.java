/*
 * Shows a paged list of station news for AppData.CityStation in a pull-to-refresh list. The
 * pageIndex field is the shared state: pulling down resets it to 1 and reloads, while pulling up
 * or tapping the text view increments it and fetches that page. A failed request steps the index
 * back. onResponse replaces the model on page 1 and appends to it on later pages; an empty later
 * page only shows a "no more data" message. Tapping a row opens WebJournalismActivity with that
 * item's url and a fixed title.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationJournalismAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.StationFragmentInformationModel;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StationJournalism  extends BaseActivity{
    private PullToRefreshListView station_journalism_listview;
    /**
     * Starts at 1, the page loaded when the screen opens, and onResponse reads it to choose
     * between replacing and appending.
     */
    private int pageIndex=1;
    private TextView station_journalism_text;
    private StationFragmentInformationModel model;
    private  StationJournalismAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.station_journalism);
        context=this;
        setTitel("车站资讯");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);

        // The list view must be found before init, because init's first request and its item
        // listener both use it.
        initlistview();
        init();
    }
    public void init(){
        httpInformation(pageIndex);
        station_journalism_text=(TextView)findViewById(R.id.station_journalism_text);
        station_journalism_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as pulling up: shows progress and asks for the next page.
                showKProgress();
                pageIndex++;
                httpInformation(pageIndex);
            }
        });
        // Replaces the empty item listener set in initlistview.
        station_journalism_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one for the header row that the pull-to-refresh list places before the
                // data, so the first item at position 1 maps to index 0.
                GoUrl(model.list.get(position - 1).url);
            }
        });
    }
    public void httpInformation(int number){

        // The page number is sent as a string along with the current city station.
        AppApi.getInstance().SelectStationInformation(AppData.CityStation,number+"",new
                StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                LogUtil.e("Information_response", "Exception");
                station_journalism_listview.onRefreshComplete();
                // Steps back so the failed page is requested again next time, and never goes below
                // 1. For example, if page 3 fails, pageIndex becomes 2 and the next pull-up asks
                // for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }

            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("Information_response", response);
                StationFragmentInformationModel NewModel = new Gson().fromJson(response,
                        StationFragmentInformationModel.class);
                // Branches on the pageIndex field, not on the number argument passed in.
                if (pageIndex == 1) {
                    model = NewModel;
                    // An adapter is only created when the first page has a list; until then later
                    // pages have no adapter to update.
                    if (model.list != null) {
                        adapter = new  StationJournalismAdapter(model);
                        station_journalism_listview.setAdapter(adapter);
                    }
                    station_journalism_listview.onRefreshComplete();

                    hidKprogress();
                } else if (pageIndex > 1  && NewModel.list != null && NewModel.list.size() > 0) {
                    for (int i = 0; i < NewModel.list.size(); i++) {
                        model.list.add(NewModel.list.get(i));
                    }
                    adapter.SetModel(model);
                    adapter.notifyDataSetChanged();
                    station_journalism_listview.onRefreshComplete();
                    hidKprogress();
                } else {
                    Show("没有更多数据了！");
                    station_journalism_listview.onRefreshComplete();
                    hidKprogress();
                }

            }
        });


    }

    public void GoUrl(String InfoJump){
        Intent i=new Intent(context, WebJournalismActivity.class);
        i.putExtra("InfoJump",InfoJump);
        i.putExtra("Title","车站资讯");
        context.startActivity(i);
    }
    public void initlistview(){
        station_journalism_listview = (PullToRefreshListView)findViewById(R.id.station_journalism_listview);
        station_journalism_listview.getRefreshableView().setDivider(null);
        // BOTH turns on the pull-down gesture (reload) and the pull-up gesture (next page).
        station_journalism_listview.setMode(PullToRefreshBase.Mode.BOTH);
        // Proxy (true, false) sets the labels of the top loading layout only; the end labels are
        // set separately below with (false, true).
        station_journalism_listview.getLoadingLayoutProxy(true, false)
                .setPullLabel(getString(R.string.pull_to_load_x));
        station_journalism_listview.getLoadingLayoutProxy(true, false)
                .setRefreshingLabel(getString(R.string.loading_x));
        station_journalism_listview.getLoadingLayoutProxy(true, false)
                .setReleaseLabel(getString(R.string.release_to_load_x));
        station_journalism_listview.getRefreshableView().setSelector(android.R.color.transparent);
        ILoadingLayout endLabels = station_journalism_listview.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.pull_to_load_xx));
        endLabels.setRefreshingLabel(getString(R.string.loading_xx));
        endLabels.setReleaseLabel(getString(R.string.release_to_load));
        station_journalism_listview.getRefreshableView().setSelector(android.R.color.transparent);
        station_journalism_listview.getRefreshableView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Does nothing; init later replaces it with the handler that opens the url.
        station_journalism_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        station_journalism_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                showKProgress();
                // Clears the shown rows at once so stale items are not visible while page 1
                // reloads.
                if (model != null && model.list != null && adapter != null) {
                    model.list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageIndex = 1;
                httpInformation(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                showKProgress();
                // Advances before requesting; onError undoes this if the request fails.
                pageIndex++;
                Log.e("下拉刷新方法>>>>>>>",pageIndex+"");
                httpInformation(pageIndex);

            }
        });
    }
}
