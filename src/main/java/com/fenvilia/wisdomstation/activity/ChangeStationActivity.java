/*
 * Lets the user pick a station and returns it to the calling screen as the "data" extra with
 * RESULT_OK. onCreate first loads three station lists (all, hot and nearby). They come from the
 * "allCity" preference cache or, if any list is missing, from three parallel requests. Once all
 * three are settled, init sorts the full list and builds the alphabetical adapter. Focusing the
 * search box swaps the full list and letter bar for a result panel. That panel shows saved history
 * while the box is empty, and name or English-name matches once text is typed. Every pick goes
 * through backWithData, which also records it in the history.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.NewResultStationListAdapter;
import com.fenvilia.wisdomstation.adapter.NewStationListAdapter;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.NewStationResponse;
import com.fenvilia.wisdomstation.bean.StationResponse;
import com.fenvilia.wisdomstation.listeners.TextWatcher;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.CommonSaveUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.SideLetterBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeStationActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_all)
    ListView lvAll;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.slb_bar)
    SideLetterBar slbBar;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_clean_history)
    TextView tvCleanHistory;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.lv_result)
    ListView lvResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Initial empty list handed to the result adapter in initView. Each search builds a new list
     * here and passes it to the adapter through changeData.
     */
    private List<NewStation> mResultStations = new ArrayList<>();

    /**
     * Null until updateData fills it from cache or network; init replaces any null with an empty
     * list before the adapter is built.
     */
    private List<NewStation> mAllStations;
    private List<NewStation> mHotStations;
    private List<NewStation> mCityStations;

    private NewStationListAdapter mStationAdapter;
    private NewResultStationListAdapter mResultAdapter;
    private CommonSaveUtil saveUtil;
    /**
     * Mirrors the search box focus so the text watcher ignores text changes made while the box is
     * unfocused, such as the reset done by the cancel button.
     */
    private boolean isFocus;

    /**
     * Each "Finish" flag is set once its request has either answered or failed without being
     * cancelled; loadFinish waits for all three before building the list.
     */
    private boolean isAllFinish;
    private boolean isAllSuc;
    private boolean isHotFinish;
    private boolean isHotSuc;
    private boolean isCityFinish;
    private boolean isCitySuc;

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_station);
        ButterKnife.bind(this);
        // updateData runs before initView, so with a full cache the station adapter exists before
        // the search views are wired. Nothing here reads saveUtil or mResultAdapter until the user
        // interacts.
        updateData();
        initView();
    }

    private void setAdapter() {
        // The adapter gets a copy of the sorted full list, so later searches over mAllStations do
        // not share the adapter's list object.
        mStationAdapter = new NewStationListAdapter(this, new ArrayList<>(mAllStations), mHotStations, mCityStations);
        mStationAdapter.setOnCityClickListener(
                new NewStationListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(NewStation name) {
                        // Cities tapped in the main list end the screen the same way as search
                        // results do.
                        backWithData(name);
                    }
                });
        lvAll.setAdapter(mStationAdapter);
    }

    private void initView() {
        saveUtil = new CommonSaveUtil<>(mContext, NewStation.class);
        tvTitle.setText("切换站点");
        // The letter bar shows the touched letter in tvLetter. It jumps the list to the adapter's
        // position for that letter, and nothing happens while the adapter is still loading.
        slbBar.setOverlay(tvLetter);
        slbBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (mStationAdapter != null){
                    int position = mStationAdapter.getLetterPosition(letter);
                    lvAll.setSelection(position);
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
                // Focus shows the result panel with the saved history; losing focus restores the
                // full list and letter bar and hides every result-panel view.
                if (hasFocus){
                    lvAll.setVisibility(View.GONE);
                    llBar.setVisibility(View.GONE);
                    rlResult.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.VISIBLE);
                    tvCleanHistory.setVisibility(View.VISIBLE);
                    tvResult.setText("历史记录");
                    mResultAdapter.changeData(saveUtil.getSaveList());
                } else {
                    lvAll.setVisibility(View.VISIBLE);
                    llBar.setVisibility(View.VISIBLE);
                    rlResult.setVisibility(View.GONE);
                    lvResult.setVisibility(View.GONE);
                    tvCleanHistory.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                if (isFocus){
                    // The query is upper-cased and tested against the raw name and the upper-cased
                    // English name. For example, "han" becomes "HAN", which matches an English
                    // name "Hankou" through "HANKOU".
                    s = s.toUpperCase();
                    // Clearing the text returns the panel to the history view rather than showing
                    // an empty result.
                    if (TextUtils.isEmpty(s)){
                        tvEmpty.setVisibility(View.GONE);
                        tvResult.setText("历史记录");
                        tvCleanHistory.setVisibility(View.VISIBLE);
                        mResultAdapter.changeData(saveUtil.getSaveList());
                    } else {
                        lvResult.setVisibility(View.VISIBLE);
                        mResultStations = new ArrayList<>();
                        // Stations may still be loading when the user types; with no list yet the
                        // search gives zero matches and shows tvEmpty.
                        if (mAllStations != null && mAllStations.size() > 0) {
                            for (NewStation bean : mAllStations) {
                                if (bean.getName().contains(s)
                                        || bean.getStationEn().toUpperCase().contains(s)) {
                                    mResultStations.add(bean);
                                }
                            }
                        }
                        mResultAdapter.changeData(mResultStations);
                        // With no matches only tvEmpty is shown; the heading and the clear-history
                        // link keep whatever state they had.
                        if (mResultStations.size() == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                            tvCleanHistory.setVisibility(View.GONE);
                            tvResult.setText("最佳匹配");
                        }
                    }
                }
            }
        });
        // Created last in initView, after the listeners that use it. Those listeners only fire on
        // later user input, so the field is set by then.
        mResultAdapter = new NewResultStationListAdapter(this, mResultStations);
        lvResult.setAdapter(mResultAdapter);
        lvResult.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeKeyBoard();
                // Items come from the adapter's current data, which is either the history or the
                // latest matches, depending on the panel state.
                NewStation stationDataBean = mResultAdapter.getItem(position);
                backWithData(stationDataBean);
            }
        }));
    }

    private void backWithData(NewStation station) {
        // Adds the pick to the history shown when the search box gets focus, before the result is
        // set and the screen closes.
        saveUtil.saveData(station);
        Intent intent = new Intent();
        intent.putExtra("data",station);
        setResult(RESULT_OK,intent);
        closeKeyBoard();
        finish();
    }


    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_cancel,R.id.tv_clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeKeyBoard();
                finish();
                break;
            case R.id.iv_search:
                lvAll.setSelection(0);
                break;
            // Focus is cleared before the text is reset. The blur handler restores the full list
            // and sets isFocus to false, so the watcher then ignores the empty text instead of
            // reloading the history.
            case R.id.tv_cancel:
                closeKeyBoard();
                etSearch.clearFocus();
                etSearch.setText("");
                break;
            case R.id.tv_clean_history:
                // Reloads the adapter from storage after clearing, so the panel reflects what
                // saveUtil now holds.
                saveUtil.clearData();
                mResultAdapter.changeData(saveUtil.getSaveList());
                break;
        }
    }

    private void updateData() {
        String lat = AppUtil.getLatStr(mContext);
        String lng = AppUtil.getLngStr(mContext);
        // When no location is stored, fixed coordinates are sent to the nearby-station request
        // instead.
        if (TextUtils.isEmpty(lat)){
            lat = "30.52";
        }
        if (TextUtils.isEmpty(lng)){
            lng = "114.31";
        }

        mAllStations = getData("allListStationWuHan");
        mHotStations = getData("allListHotStationWuHan");
        mCityStations = getData("locationStation");
        // All three cached lists present means no network call at all; one missing list triggers a
        // refetch of all three.
        if (mAllStations != null && mHotStations != null && mCityStations != null){
            init();
        } else {
            int version = (int)SPUtils.get(mContext,"allWuHanStationVersion",0);
            addCall(RestfulService.getCommonServiceAPI().findWuHanAllStation()).enqueue(new Callback<NewStationResponse>() {
                @Override
                public void onResponseOK(Call<NewStationResponse> call, Response<NewStationResponse> response) {
                    NewStationResponse stationResponse = response.body();
                    // A code of 0 means success. An empty data list keeps the cached full list,
                    // which may be null. Otherwise the version and the list are stored for the
                    // next launch.
                    if (stationResponse.getCode() == 0){//请求成功的code为0
                        isAllSuc = true;
                        if (stationResponse.getData().size() == 0){
                            mAllStations = getData("allListStationWuHan");
                        } else {
                            SPUtils.put(mContext,"allWuHanStationVersion",stationResponse.version);
                            mAllStations = stationResponse.getData();
                            SPUtils.setObject(mContext,"allCity","allListStationWuHan",stationResponse.getData());
                        }
                    }
                    // The flag is set even when the code is non-zero, so a failed reply still lets
                    // loadFinish proceed with whatever list is present.
                    isAllFinish = true;
                    loadFinish();
                }

                @Override
                public void onFailure(Call<NewStationResponse> call, Throwable t) {
                    // Cancelled calls set no flag, so loadFinish never runs init for a request
                    // that was cancelled.
                    if (!call.isCanceled()) {
                        isAllFinish = true;
                        loadFinish();
                    }
                }
            });
            addCall(RestfulService.getVegaStationServiceApi().findWuhanHotStation()).enqueue(new Callback<StationResponse>() {
                @Override
                public void onResponseOK(Call<StationResponse> call, Response<StationResponse> response) {
                    StationResponse stationResponse = response.body();
                    // This service marks success with state "1". Its data is a raw JSON array:
                    // each element is parsed with Gson into a StationBean and copied field by
                    // field into a NewStation before caching.
                    if ("1".equals(stationResponse.getState())) {
                        isHotSuc = true;
                        JsonArray array = stationResponse.getData();
                        List<NewStation> list = new ArrayList<>();
                        for (JsonElement jsonElement : array) {
                            StationResponse.StationBean stationDataBean = new Gson().fromJson(jsonElement, StationResponse.StationBean.class);
                            NewStation bean = new NewStation();
                            bean.setId(stationDataBean.getId());
                            bean.setStationEn(stationDataBean.getStationEn());
                            bean.setName(stationDataBean.getStationName());
                            bean.setMapUrl(stationDataBean.getMapUrl());
                            bean.setCityCode(stationDataBean.getCityCode());
                            list.add(bean);
                        }
                        mHotStations = list;
                        SPUtils.setObject(mContext,"allCity","allListHotStationWuHan",list);
                    }
                    isHotFinish = true;
                    loadFinish();
                }

                @Override
                public void onFailure(Call<StationResponse> call, Throwable t) {
                    if (!call.isCanceled()) {
                        isHotFinish = true;
                        loadFinish();
                    }
                }
            });
            addCall(RestfulService.getTrainLinkServiceAPI().findByLocation(lat, lng)).enqueue(new Callback<NewStationResponse>() {
                @Override
                public void onResponseOK(Call<NewStationResponse> call, Response<NewStationResponse> response) {
                    NewStationResponse stationResponse = response.body();
                    // Nearby stations are fetched for lat and lng and cached under
                    // "locationStation". A non-zero code leaves mCityStations as it was.
                    if (stationResponse.getCode() == 0) {//请求成功的code为0
                        isCitySuc = true;
                        mCityStations = stationResponse.getData();
                        SPUtils.setObject(mContext,"allCity","locationStation",stationResponse.getData());
                    }
                    isCityFinish = true;
                    loadFinish();
                }

                @Override
                public void onFailure(Call<NewStationResponse> call, Throwable t) {
                    if (!call.isCanceled()) {
                        isCityFinish = true;
                        loadFinish();
                    }
                }
            });
        }
    }

    private List<NewStation> getData(String key){
        // Reads a list stored under the "allCity" group by key. Callers treat null as no cached
        // data.
        return (ArrayList<NewStation>) SPUtils.getObject(mContext,"allCity",key, ArrayList.class);
    }

    private void loadFinish(){
        // Runs after each request settles, but builds the list only when the last of the three has
        // finished, whatever order the replies arrive in.
        if (isAllFinish && isHotFinish && isCityFinish){
            init();
        }
    }

    private void init(){
        // Missing lists become empty so sorting and the adapter never receive null.
        if (mAllStations == null){
            mAllStations = new ArrayList<>();
        }
        if (mHotStations == null){
            mHotStations = new ArrayList<>();
        }
        if (mCityStations == null){
            mCityStations = new ArrayList<>();
        }
        // Sorting by English name orders the list alphabetically before the adapter computes
        // letter positions for the side bar.
        Collections.sort(mAllStations, comparator);
        setAdapter();
    }

    private Comparator<NewStation> comparator = new Comparator<NewStation>() {
        @Override
        public int compare(NewStation lhs, NewStation rhs) {
            return lhs.getStationEn().compareTo(rhs.getStationEn());
        }
    };

    /**
     * 隐藏软键盘
     */
    private void closeKeyBoard() {
        // The keyboard is dismissed using the search box's window token, which works whether or
        // not the box still has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }


}
