/*
 * Lets the user pick a station and returns it to the calling screen as a result. On creation,
 * updateData reads three station lists (all, hot and by location) from the local store. If any of
 * them is missing, it requests all three from the server, and loadFinish waits until every call
 * has ended before init sorts the full list and builds the indexed list adapter. Focusing the
 * search field swaps the indexed list for a result list that shows saved history, and typing
 * filters the full list by name or English name. Picking a station from either list goes through
 * backWithData, which records it in history and finishes with RESULT_OK.
 */
package com.fenvilia.wisdomstation.activity;

import android.app.Activity;
import android.content.Context;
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

import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.NewResultStationListAdapter;
import com.fenvilia.wisdomstation.adapter.NewStationListAdapter;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.NewStationResponse;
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

public class ChooseStationActivity extends BaseActivity {

    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.slb_bar)
    SideLetterBar slbBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_all)
    ListView lvAll;
    @BindView(R.id.lv_result)
    ListView lvResult;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_clean_history)
    TextView tvCleanHistory;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Full, hot and location-based station lists. Each stays null until it is loaded from the
     * store or the server, and init replaces any null with an empty list.
     */
    private List<NewStation> mAllStations;
    private List<NewStation> mHotStations;
    private List<NewStation> mCityStations;

    /**
     * Current search matches. Every non-empty query replaces this with a new list instead of
     * clearing it.
     */
    private List<NewStation> mResultStations = new ArrayList<>();
    private NewStationListAdapter mStationAdapter;
    private NewResultStationListAdapter mResultAdapter;

    /**
     * Each request callback sets its flag when it completes or fails without being cancelled, and
     * loadFinish builds the list only once all three flags are true.
     */
    private boolean isAllFinish;
    private boolean isHotFinish;
    private boolean isCityFinish;
    /**
     * Mirrors the search field's focus, so the text watcher ignores the setText("") that runs
     * after focus is cleared.
     */
    private boolean isFocus;
    private boolean isAllSuc;
    private boolean isHotSuc;
    private boolean isCitySuc;

    /**
     * History store for chosen stations, created in initView. It feeds the result list whenever
     * the search box is empty.
     */
    private CommonSaveUtil saveUtil;

    /**
     * Orders stations by English name with String.compareTo, so the order is case-sensitive and
     * every station must have a non-null getStationEn.
     */
    private Comparator<NewStation> comparator = new Comparator<NewStation>() {
        @Override
        public int compare(NewStation station, NewStation t1) {
            String letter1 = station.getStationEn();
            String letter2 = t1.getStationEn();
            return letter1.compareTo(letter2);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_station);
        // Views must be bound before updateData runs. When all three lists are cached, updateData
        // calls init synchronously and setAdapter writes to lvAll, while saveUtil and
        // mResultAdapter are needed only after user input.
        ButterKnife.bind(this);
        updateData();
        initView();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
    }

    private void setAdapter() {
        // The adapter gets a copy of the sorted full list, so later reassignment of mAllStations
        // does not change it. The hot and location lists are passed as they are.
        mStationAdapter = new NewStationListAdapter(this, new ArrayList<>(mAllStations),mHotStations,mCityStations);
        mStationAdapter.setOnCityClickListener(new NewStationListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(NewStation station) {
                backWithData(station);
            }
        });
        lvAll.setAdapter(mStationAdapter);
    }

    private void initView() {
        saveUtil = new CommonSaveUtil<NewStation>(mContext, NewStation.class);
        tvTitle.setText("站点选择");
        slbBar.setOverlay(tvLetter);
        slbBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                // Letter touches before loading finishes are ignored because the adapter does not
                // exist yet. After that, the list jumps to the position the adapter reports for
                // the letter.
                if (mStationAdapter != null) {
                    int letterPosition = mStationAdapter.getLetterPosition(s);
                    lvAll.setSelection(letterPosition);
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
                // Gaining focus hides the indexed list and side bar and shows saved history.
                // Losing focus restores them and hides the whole result area, including any empty
                // hint.
                if (hasFocus) {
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
                // Reacts only while the field has focus, so emptying the text on cancel does not
                // reopen the result area.
                if (isFocus) {
                    // The query is upper-cased and tested against the raw name and the upper-cased
                    // English name, so the English match ignores case: input b becomes B and
                    // matches an English name abc.
                    s = s.toUpperCase();
                    // An emptied query returns to the history view with its clear button.
                    if (TextUtils.isEmpty(s)) {
                        tvEmpty.setVisibility(View.GONE);
                        tvResult.setText("历史记录");
                        tvCleanHistory.setVisibility(View.VISIBLE);
                        mResultAdapter.changeData(saveUtil.getSaveList());
                    } else {
                        lvResult.setVisibility(View.VISIBLE);
                        mResultStations = new ArrayList<>();
                        // Before the lists load, mAllStations may still be null, which yields no
                        // matches and shows the empty view.
                        if (mAllStations != null && mAllStations.size() > 0) {
                            for (NewStation station : mAllStations) {
                                if (station.getName().contains(s) || station.getStationEn().toUpperCase().contains(s)) {
                                    mResultStations.add(station);
                                }
                            }
                        }
                        mResultAdapter.changeData(mResultStations);
                        // When nothing matches, the empty view is shown, the adapter is emptied and
                        // the header is left as it was.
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
        // Created after the listeners are registered but before any focus or text event can reach
        // them. It starts with the empty mResultStations.
        mResultAdapter = new NewResultStationListAdapter(this, mResultStations);
        lvResult.setAdapter(mResultAdapter);
        lvResult.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Result rows come either from history or from the current search, and both take
                // the same return path.
                closeKeyBoard();
                NewStation station = mResultAdapter.getItem(position);
                backWithData(station);
            }
        }));
    }

    private void backWithData(NewStation station) {
        // The choice is saved to history before returning under the extra key data, and the
        // keyboard is hidden before finish.
        saveUtil.saveData(station);
        Intent intent = new Intent();
        intent.putExtra("data", station);
        setResult(Activity.RESULT_OK, intent);
        closeKeyBoard();
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_clean_history,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Scrolls the indexed list back to its first row.
                lvAll.setSelection(0);
                break;
            case R.id.iv_back:
                closeKeyBoard();
                finish();
                break;
            case R.id.tv_cancel:
                closeKeyBoard();
                // Focus is cleared first so the focus listener restores the full list and isFocus
                // is already false when the text is emptied.
                etSearch.clearFocus();
                etSearch.setText("");
                break;
            case R.id.tv_clean_history:
                // History is cleared, and the result list is refilled from the now empty store.
                saveUtil.clearData();
                mResultAdapter.changeData(saveUtil.getSaveList());
                break;
        }
    }

    private void updateData() {
        String latStr = AppUtil.getLatStr(mContext);
        String lngStr = AppUtil.getLngStr(mContext);
        // Missing coordinates fall back to fixed latitude and longitude strings, which are used
        // only by the location request.
        if (TextUtils.isEmpty(latStr)) {
            latStr = "30.52";
        }
        if (TextUtils.isEmpty(lngStr)) {
            lngStr = "114.31";
        }
        mAllStations = getData("allListStation");
        mHotStations = getData("allListHotStation");
        mCityStations = getData("locationStation");

        // Use the cached lists when all three exist, otherwise load them from the server
        if (mAllStations == null || mHotStations == null || mCityStations == null) {
            // The saved list version, 0 if none was stored, is sent with the full-list request.
            // All three requests are sent even if only one list was missing from the store.
            int version = (int) SPUtils.get(mContext, "allStationVersion", 0);
            addCall(RestfulService.getTrainLinkServiceAPI().findAllStation(version)).enqueue(new Callback<NewStationResponse>() {
                @Override
                public void onResponseOK(Call<NewStationResponse> call, Response<NewStationResponse> response) {
                    NewStationResponse stationResponse = response.body();
                    if (stationResponse.getCode() == 0) {
                        isAllSuc = true;
                        // An empty list in a successful reply keeps the stored list. A non-empty
                        // list replaces it, and its version is stored for the next request.
                        if (stationResponse.getData().size() == 0) {
                            mAllStations = getData("allListStation");
                        } else {
                            SPUtils.put(mContext, "allStationVersion", stationResponse.version);
                            mAllStations = stationResponse.getData();
                            SPUtils.setObject(mContext, "allCity", "allListStation", stationResponse.getData());
                        }
                    }
                    // A non-zero code still counts as finished and leaves mAllStations as it was,
                    // possibly null.
                    isAllFinish = true;
                    loadFinish();
                }

                @Override
                public void onFailure(Call<NewStationResponse> call, Throwable t) {
                    // A cancelled call never sets its flag, so loadFinish cannot reach init after
                    // a cancellation.
                    if (!call.isCanceled()) {
                        isAllFinish = true;
                        loadFinish();
                    }
                }
            });

            addCall(RestfulService.getTrainLinkServiceAPI().findAllHotStation()).enqueue(new Callback<NewStationResponse>() {
                @Override
                public void onResponseOK(Call<NewStationResponse> call, Response<NewStationResponse> response) {
                    NewStationResponse stationResponse = response.body();
                    // A successful reply replaces and stores the hot list, and any reply marks the
                    // hot request finished.
                    if (stationResponse.getCode() == 0) {
                        isHotSuc = true;
                        mHotStations = stationResponse.getData();
                        SPUtils.setObject(mContext, "allCity", "allListHotStation", stationResponse.getData());
                    }
                    isHotFinish = true;
                    loadFinish();
                }

                @Override
                public void onFailure(Call<NewStationResponse> call, Throwable t) {
                    if (!call.isCanceled()) {
                        isHotFinish = true;
                        loadFinish();
                    }
                }
            });

            addCall(RestfulService.getTrainLinkServiceAPI().findByLocation(latStr, lngStr)).enqueue(new Callback<NewStationResponse>() {
                @Override
                public void onResponseOK(Call<NewStationResponse> call, Response<NewStationResponse> response) {
                    NewStationResponse stationResponse = response.body();
                    // Same pattern for the location list, fetched with the coordinates chosen
                    // above.
                    if (stationResponse.getCode() == 0) {
                        isCitySuc = true;
                        mCityStations = stationResponse.getData();
                        SPUtils.setObject(mContext, "allCity", "locationStation", stationResponse.getData());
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
        } else {
            init();
        }
    }

    private List<NewStation> getData(String key) {
        // Reads a list from the allCity store under the given key. A null return is what sends
        // updateData to the server.
        return (ArrayList<NewStation>) SPUtils.getObject(mContext, "allCity", key, ArrayList.class);
    }

    private void loadFinish() {
        // The three callbacks can finish in any order, and init runs only from the callback that
        // completes the set of flags.
        if (isAllFinish && isHotFinish && isCityFinish) {
            init();
        }
    }

    private void init() {
        // Missing lists become empty so the adapter always gets non-null lists. The full list is
        // then sorted in place, which also sets the order of search results.
        if (mAllStations == null) {
            mAllStations = new ArrayList<>();
        }
        if (mHotStations == null) {
            mHotStations = new ArrayList<>();
        }
        if (mCityStations == null) {
            mCityStations = new ArrayList<>();
        }
        Collections.sort(mAllStations, comparator);
        setAdapter();
    }

    private void closeKeyBoard() {
        // Hides the soft keyboard using the search field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

}
