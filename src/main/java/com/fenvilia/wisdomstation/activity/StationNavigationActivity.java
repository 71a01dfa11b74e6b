/*
 * Fetches the navigation stations for the schedule id passed in the intent, turns each station
 * name into pinyin, sorts the stations by that pinyin and lists them next to a side letter bar
 * that jumps to the first station for a letter. Tapping a station, or the start or end label,
 * opens BeaconMapActivity with that station's map URL. The network callback fills mItemList with
 * name and URL pairs. It then has init build the sorted City list and adapter, and initView attach
 * them. Last, it shows or hides the start and end labels depending on whether their map URLs are
 * empty.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.promeg.pinyinhelper.Pinyin;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationNavigationListAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.GetNavigationStation;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.SideLetterBar2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationNavigationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.listview_all_city)
    ListView mListView;
    @BindView(R.id.side_letter_bar)
    SideLetterBar2 mLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView overlay;
    @BindView(R.id.ll_have_date)
    LinearLayout mLlHaveDate;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_no_data_tips)
    TextView mTvNoDataTips;

    /**
     * Created in init and only attached to the list in initView, so it stays null until a
     * successful response arrives.
     */
    private StationNavigationListAdapter mCityAdapter;
    private List<City> mAllCities = new ArrayList<>();
    private List<String> mStations = new ArrayList<>();

    /**
     * Read from the "scheduleId" extra and sent as the only parameter of the station request.
     */
    private String mScheduleId;
    private LoadingDialog mDialog;

    /**
     * The start and end names come from intent extras and are only used as label text, while the
     * map URLs below come from the response and are opened by the label clicks.
     */
    private String mStartStation;
    private String mEndStation;
    private String mStartMapUrl;
    private String mEndMapUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_navigation);
        ButterKnife.bind(this);

        // Built before getHttp, which shows it at once and dismisses it in both callbacks.
        mDialog = new LoadingDialog(mContext);

        mTvTitle.setText("选择导航站点");

        mScheduleId = getIntent().getStringExtra("scheduleId");
        mStartStation = getIntent().getStringExtra("startStation");
        mEndStation = getIntent().getStringExtra("endStation");

        // The list, adapter and labels are all set up inside the asynchronous callback, so the
        // screen stays empty until the response is handled.
        getHttp();

    }

    private void getHttp() {
        mDialog.show();
        RestfulService.getCommonServiceAPI().getNavigationStation(mScheduleId).enqueue(new Callback<GetNavigationStation>() {
            @Override
            public void onResponse(Call<GetNavigationStation> call, Response<GetNavigationStation> response) {
                mDialog.dismiss();
                GetNavigationStation getStation = response.body();
                // Retrofit gives a null body for a non-2xx status or an empty reply, and both
                // cases are reported as a network error.
                if (getStation == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }

                // Only state "1" builds the list; any other state just shows the server's msg and
                // leaves the screen empty.
                if ("1".equals(getStation.state)) {
                     List<GetNavigationStation.DataBean.ListBean> list = getStation.data.list;

                    for (int i = 0; i < list.size(); i++) {
                        mItemList.add(new msg(list.get(i).stationName, list.get(i).mapUrl)); //站点
                    }
                    Log.e("mStationsA", ""+mStations);
                    // init must come first, because it creates mCityAdapter, which initView
                    // attaches and the letter listener reads.
                    init();
                    initView();

                    mStartMapUrl = getStation.data.startMapUrl;
                    mEndMapUrl = getStation.data.endMapUrl;

                    //按出发站、到达站地图地址是否为空分为四种情况
                    if (TextUtils.isEmpty(mStartMapUrl) && TextUtils.isEmpty(mEndMapUrl)) {
                        mLlHaveDate.setVisibility(View.GONE);
                        mTvNoDataTips.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(mStartMapUrl) && TextUtils.isEmpty(mEndMapUrl)) {
                        mLlHaveDate.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the tips view's space in the layout, while GONE would
                        // let the layout collapse.
                        mTvNoDataTips.setVisibility(View.INVISIBLE);

                        mTvStart.setVisibility(View.VISIBLE);
                        mTvStart.setText(mStartStation + "(出发站)");

                        // Example: start URL "a" with an empty end URL shows only the start label,
                        // so only tv_start can be tapped.
                        mTvEnd.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(mStartMapUrl) && !TextUtils.isEmpty(mEndMapUrl)) {
                        mLlHaveDate.setVisibility(View.VISIBLE);
                        mTvNoDataTips.setVisibility(View.INVISIBLE);

                        mTvEnd.setVisibility(View.VISIBLE);
                        mTvEnd.setText(mEndStation + "(到达站)");

                        mTvStart.setVisibility(View.GONE);
                    } else {
                        mLlHaveDate.setVisibility(View.VISIBLE);
                        mTvNoDataTips.setVisibility(View.INVISIBLE);

                        mTvStart.setText(mStartStation + "(出发站)");
                        mTvEnd.setText(mEndStation + "(到达站)");

                        mTvStart.setVisibility(View.VISIBLE);
                        mTvEnd.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtil.showShort(mContext, getStation.msg);
                }
            }

            @Override
            public void onFailure(Call<GetNavigationStation> call, Throwable t) {
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Each name and URL pair becomes a City that is keyed by the name's pinyin, joined with an
     * empty separator, and carries the URL the click handler opens.
     */
    private void init() {


        Log.e("mStationsB", ""+mStations);
        for (msg msg : mItemList) {
            String alias = msg.station;
            String pinyin = Pinyin.toPinyin(alias, "");
            Log.e(TAG, "pingyin = " + pinyin);
            String url = msg.url;
            Log.e(TAG, "url = " + url);
            City city = new City(alias, pinyin);

            city.setUrl(url);


            mAllCities.add(city);
        }
        Log.e("mAllCities", ""+mAllCities);

        // Sorting happens before the adapter is built, so the list shows the stations in pinyin
        // order.
        Collections.sort(mAllCities, comparator);
        mCityAdapter = new StationNavigationListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new StationNavigationListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city) {
                // Opens the map for the tapped station using the URL copied from the response in
                // init.
                BeaconMapActivity.startSearch(mContext,city.getUrl());
            }

            @Override
            public void onLocateClick() {

            }

        });
    }

    private void initView() {
        mListView.setAdapter(mCityAdapter);

        //设置右侧触摸监听
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar2.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                //该字母首次出现的位置
                int position = mCityAdapter.getLetterPosition(letter);
                // Scrolls the list so that the returned position sits at the top.
                mListView.setSelection(position);
            }
        });
    }

    /**
     * Returns the City as the "data" extra with RESULT_OK and closes the screen, so the caller's
     * onActivityResult receives it.
     */
    private void backWithData(City city) {
        Intent data = new Intent();
        data.putExtra("data", city);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * After a successful response, each label is visible only when its map URL is non-empty. The
     * shared row hides both labels when both URLs are empty.
     */
    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                BeaconMapActivity.startSearch(mContext, mStartMapUrl);
                break;
            case R.id.tv_end:
                BeaconMapActivity.startSearch(mContext, mEndMapUrl);
                break;
        }
    }

    //排序（右侧栏）
    private Comparator<City> comparator = new Comparator<City>() {

        @Override
        public int compare(City lhs, City rhs) {
            return lhs.getPy().compareTo(rhs.getPy());
        }
    };

    /**
     * Filled by the response callback and read once by init. It is a field initializer, so it
     * exists before onCreate runs.
     */
    private List<msg> mItemList = new ArrayList<msg>();//站点列表

    /**
     * Holds one station's name and map URL between parsing the response and building the City
     * objects.
     */
    private class msg{    //站点名称及其地图地址
        public String station = "";
        public String url= "";

        public msg(String station, String url) {
            this.station = station;
            this.url = url;
        }
    }

}
