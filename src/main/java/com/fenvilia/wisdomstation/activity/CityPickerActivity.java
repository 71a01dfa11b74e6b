/*
 * Shows a searchable, letter-indexed list of stations or cities and returns the picked City to the
 * caller. The intent's "type" extra chooses the list: 0 for stations, anything else for cities.
 * initData starts a background thread that parses a JSON asset, sorts it by pinyin and posts it to
 * handler, which builds the main list adapter on the UI thread; until then mAllCities is null.
 * Focusing the search box swaps the full list for a result list showing either pick history of the
 * current type or matches for the typed keyword. Picks from the result list are saved to history
 * first; picks from the main list are returned directly.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.CityListAdapter;
import com.fenvilia.wisdomstation.adapter.ResultListAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.CityHistory;
import com.fenvilia.wisdomstation.util.CityHistoryDataSave;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.SideLetterBar2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityPickerActivity extends BaseActivity {

    @BindView(R.id.et_search)
     EditText searchBox;
    @BindView(R.id.iv_search_clear)
     ImageView clearBtn;
    @BindView(R.id.listview_all_city)
     ListView mListView;
    @BindView(R.id.activity_cp_history_tv)
    TextView historyTv;
    @BindView(R.id.activity_cp_history_rl)
    RelativeLayout historyRl;
    @BindView(R.id.side_letter_bar)
     SideLetterBar2 mLetterBar;
    @BindView(R.id.tv_letter_overlay)
     TextView overlay;
    @BindView(R.id.activity_cp_clean_history)
    TextView cleanHistoryTv;
    @BindView(R.id.activity_listview_search_result)
     ListView mResultListView;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;
    private CityListAdapter mCityAdapter;
    /**
     * Null until handler receives the parsed list, which is why the search filter checks it before
     * looping.
     */
    private List<City> mAllCities;
    private ResultListAdapter mResultAdapter;
    /**
     * Extra key for the result Intent. putExtra with a City compiles only if City is Serializable
     * or Parcelable.
     */
    public static final String KEY_PICKED_CITY = "picked_city";
    /**
     * Rebuilt on every non-empty keystroke from the full list.
     */
    private List<City> mResultCities;
    private int type=0;//0 为车站，否则为城市
    private CityHistoryDataSave mCityHistoryDataSave;//历史记录
    /**
     * History entries of the current type only, screened from mCityList. Both the focus listener
     * and the empty-keyword branch rebuild the result list from it.
     */
    private List<CityHistory> mTimeCityList;
    /**
     * All stored history entries of both types. saveCityToList writes it back whole through
     * setDataList.
     */
    private List<CityHistory> mCityList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_city_list);
        // Views must be bound before initView attaches listeners to them.
        ButterKnife.bind(this);
        // initData runs before initView so mTimeCityList exists by the time the focus listener can
        // read it.
        initData();
        initView();
    }

    private void initData() {
        // Also used by startThread, which runs after this line, to choose the asset file.
        type = getIntent().getIntExtra("type",0);
        startThread();
        //历史城市记录begin
        mCityHistoryDataSave = new CityHistoryDataSave(mContext);
        mCityList = mCityHistoryDataSave.getDataList();
        //历史记录类型：1 车站，2 城市
        mTimeCityList = mCityHistoryDataSave.screen(type==0?1:2,mCityList);
        //历史城市记录end
    }

    /**
     * 初始化列表信息拉取
     */
    private void startThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<City> cities = null;
                try {
                    // Type 0 reads the station asset; any other type reads the city asset.
                    InputStream is = mContext.getAssets().open(type==0?"stationName.json":"cityName.json");//读取本地json数据文件
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    StringBuffer stringBuffer = new StringBuffer();
                    String str = null;
                    // Lines are joined without separators, which is harmless for JSON because
                    // newlines there are only whitespace.
                    while((str = br.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                    is.close();
                    br.close();
                    String data = stringBuffer.toString();
                    cities = new Gson().fromJson(data,new TypeToken<List<City>>(){}.getType());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // An IOException, or empty content for which Gson returns null, leaves cities
                // null. An empty list keeps the sort and the adapter working with no rows.
                if (cities == null) {
                    cities = new ArrayList<City>();
                }
                // Sorting happens on the background thread, so the adapter receives rows already
                // grouped by pinyin order. For example, "beijing" sorts before "shanghai".
                Collections.sort(cities,comparator);
                // what = 1 is the only code handler acts on; the sorted list travels in obj.
                Message message = new Message();
                message.what = 1;
                message.obj = cities;
                handler.sendMessage(message);
            }

        }).start();
    }


    /**
     * A Handler built without a Looper binds to the thread that creates it, here the main thread
     * during activity construction. handleMessage therefore touches the adapter and ListView on
     * the UI thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mAllCities = (List<City>) msg.obj;
                    init();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the main adapter once the list arrives. Picks go back through backWithData, and the
     * locate header is refreshed both here and on each locate click.
     */
    private void init() {
        mCityAdapter = new CityListAdapter(this,mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city) {
                backWithData(city);
            }

            @Override
            public void onLocateClick() {
                getLocateCity();
            }
        });
        getLocateCity();
        mListView.setAdapter(mCityAdapter);
    }
    /**
     * Passes updateLocateState one state code with null when "locateCity" is empty in preferences,
     * and another code with the stored name otherwise.
     */
    private void getLocateCity(){
        String locateCity = (String) SPUtils.get(mContext,"locateCity","");
        if (TextUtils.isEmpty(locateCity)){
            mCityAdapter.updateLocateState(666, null);
        }else {
            mCityAdapter.updateLocateState(888, locateCity);
        }
    }

    private Comparator<City> comparator = new Comparator<City>() {
        @Override
        public int compare(City lhs, City rhs) {
            return lhs.getPinyin().compareTo(rhs.getPinyin());
        }
    };

    private void initView() {
        // Touching a letter scrolls the main list to the position getLetterPosition reports for
        // that letter.
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar2.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox.setOnFocusChangeListener(mOnFocusChangeListener);

        // cancel() makes the box unfocusable, so a click turns focus back on before requesting it.
        // The keyboard is toggled only when isInputMethodActive reports false.
        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBox.setFocusable(true);
                searchBox.setFocusableInTouchMode(true);
                searchBox.requestFocus();
                if (!isInputMethodActive())
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is upper-cased and matched against the name or the upper-cased
                // pinyin. For example, typing "shang" becomes "SHANG", which matches pinyin
                // "shanghai" via "SHANGHAI".
                String keyword = s.toString().toUpperCase();
                // Clearing the text goes back to the history view with its header and clean
                // button.
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);

                    //历史城市记录begin
                    List<City> cities = new ArrayList<>();
                    for (int i= 0;i<mTimeCityList.size();i++){
                        cities.add(mTimeCityList.get(i).getCity());
                    }
                    historyTv.setText("历史记录");
                    cleanHistoryTv.setVisibility(View.VISIBLE);

                    // mResultAdapter is assigned at the end of initView, before any typed text can
                    // trigger this listener.
                    mResultAdapter.changeData(cities);
                    //历史城市记录end
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    mResultCities =  new ArrayList<>();
                    if (mAllCities != null) {
                        for (City city : mAllCities){
                            if (city.getName().contains(keyword) || city.getPinyin().toUpperCase().contains(keyword)){
                                mResultCities.add(city);
                            }
                        }
                    }
                    mResultAdapter.changeData(mResultCities);
                    // With no matches, only the empty view is shown. The header text is left as it
                    // was.
                    if (mResultCities.size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.GONE);

                        historyTv.setText("最佳匹配");
                        cleanHistoryTv.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Starts with null data; changeData supplies history or search results later.
        mResultAdapter = new ResultListAdapter(this,null);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only result-list picks are recorded in history before returning.
                City city =  mResultAdapter.getItem(position);
                saveCityToList(city);//保存选择城市

                backWithData(city);
            }
        });
    }

    /**
     * Returns the City under KEY_PICKED_CITY with RESULT_OK and closes the picker.
     */
    private void backWithData(City city){
        Intent intent = new Intent();
        intent.putExtra(KEY_PICKED_CITY,city);
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.cp_view_back, R.id.iv_search_clear, R.id.tv_search_cancel, R.id.activity_cp_clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cp_view_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // setText("") also fires afterTextChanged with an empty keyword, which reloads the
                // history list.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case R.id.tv_search_cancel:
                cancel();
                break;
            // clearData drops the current type's entries from memory, clean removes them from
            // storage, and the result list is emptied.
            case R.id.activity_cp_clean_history:
                clearData();
                mCityHistoryDataSave.clean(type==0?1:2);
                mResultAdapter.changeData(new ArrayList<City>());
                break;
                default:break;
        }
    }

    /**
     * Acts only while the box is focusable, meaning search mode may be on. It clears any typed
     * text, and if the main list is hidden it leaves search mode. The box shrinks back to wrap
     * width and becomes unfocusable, and the keyboard is hidden.
     */
    private void cancel() {
        if (searchBox.isFocusable()){
            if (clearBtn.getVisibility() == View.VISIBLE){
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            if (mListView.getVisibility() != View.VISIBLE) {
                searchBox.clearFocus();
                searchBox.setFocusable(false);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchBox.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.weight = 0;
                searchBox.setLayoutParams(layoutParams);

                mListView.setVisibility(View.VISIBLE);
                mLetterBar.setVisibility(View.VISIBLE);
                historyRl.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                cleanHistoryTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enters search mode: the box fills the row (width 0, weight 1), and the main list, overlay
     * and letter bar are hidden in favour of the history header and result list.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchBox.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.weight = 1;
            searchBox.setLayoutParams(layoutParams);

            mListView.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            mLetterBar.setVisibility(View.GONE);
            historyRl.setVisibility(View.VISIBLE);
            mResultListView.setVisibility(View.VISIBLE);

            // History rows are pushed only when there are any; otherwise the result list keeps
            // whatever data it had.
            if (mTimeCityList.size() > 0) {
                cleanHistoryTv.setVisibility(View.VISIBLE);

                List<City> cities = new ArrayList<>();
                for (int i= 0;i<mTimeCityList.size();i++){
                    cities.add(mTimeCityList.get(i).getCity());
                }

                // The listener is attached before mResultAdapter is created in initView, so an
                // early focus change skips the update.
                if (mResultAdapter != null) {
                    mResultAdapter.changeData(cities);
                }
            }

        }
    };


    /**
     * 保存所选城市到集合
     * @param city 所选的城市
     */
    private void saveCityToList(City city){
        // Matches by name across all history entries, whatever their type. A match is removed and
        // the new entry goes to index 0; a new name is appended. For example, [A, B, C] with C
        // picked becomes [C, A, B], and picking D gives [A, B, C, D]. Each path persists the whole
        // list.
        CityHistory cityHistory = new CityHistory(type==0?1:2,city);
        if (mCityList.size() != 0){
            for (int i = 0;i<mCityList.size();i++){
                CityHistory c = mCityList.get(i);
                if (c.getCity().getName().equals(city.getName())){//过滤历史重复数据
                    mCityList.remove(i);
                    mCityList.add(0,cityHistory);
                    mCityHistoryDataSave.setDataList(mCityList);
                    return;
                }
            }
            mCityList.add(cityHistory);
            mCityHistoryDataSave.setDataList(mCityList);
        }else {
            mCityList.add(cityHistory);
            mCityHistoryDataSave.setDataList(mCityList);
        }
    }
    /**
     * 从集合中清除数据
     * <p>
     *     清除城市对象从集合，如果要市清除历史记录此参数要手动清除，这其实不属于此方法
     * </p>
     */
    private void clearData(){
        // Matches are collected first and then removed with remove(Object), which relies on
        // CityHistory.equals. Nothing is persisted here; the caller does that with clean.
        ArrayList<CityHistory> temps =new ArrayList<>();
        for (int i = 0;i<mTimeCityList.size();i++){
            if (mCityList.contains(mTimeCityList.get(i))){
                temps.add(mTimeCityList.get(i));
            }
        }
        for (int i = 0;i<temps.size();i++){
            mCityList.remove(temps.get(i));
        }
        mTimeCityList.clear();
    }
    /**
     * 获取软键盘的显示状态
     */
    private boolean isInputMethodActive() {
        // Uses the no-argument isActive, whose result the search-box click handler uses to decide
        // whether to toggle the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return imm.isActive();
    }
}
