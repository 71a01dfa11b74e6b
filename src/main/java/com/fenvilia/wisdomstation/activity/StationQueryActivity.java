/*
 * Searches trains for the station named in the intent. Non-empty input queries the server and
 * lists the matching train numbers, while empty input shows the search history as labels instead.
 * Picking a result or a history label moves that entry to the front of the history, which keeps at
 * most 10 entries and is saved through SPUtils under "records". It then opens
 * StationQueryInfoActivity with the train and the station name. The records list is one shared
 * instance read by the label click handler, shown by the labels view and written back to storage.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationSearchBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationQueryActivity extends BaseActivity {


    @BindView(R.id.activity_query_search)
    EditText searchEt;
    @BindView(R.id.activity_query_search_clear)
    ImageView searchClear;
    @BindView(R.id.activity_query_labels)
    LabelsView mLabels;
    @BindView(R.id.activity_query_record_clean)
    ImageView recordCleanIv;
    @BindView(R.id.activity_query_record)
    TextView recordTv;
    @BindView(R.id.activity_query_lv)
    ListView mListView;

    /**
     * Sent with every search request and passed on to the info screen as the "startName" extra.
     */
    private String stationName;
    /**
     * Ordered with the most recent entry first. setRecords and clearRecords change this same
     * instance in place, so the label handler's position lookup matches what is shown.
     */
    private ArrayList<String> records;
    private SearchListAdapter mSearchListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_query);
        stationName = getIntent().getStringExtra("stationName");
        initView();
    }

    private void initView() {
        // The history must be loaded before the labels are filled from it a few lines below.
        records = getRecords();
        mSearchListAdapter = new SearchListAdapter();
        mListView.setAdapter(mSearchListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item is a train number string, because setDatas keeps only getTrainNo from
                // each result.
                String item = mSearchListAdapter.getItem(position);
                setRecords(records,item);
                startStationInfo(item);
            }
        });

        mLabels.setSelectType(LabelsView.SelectType.SINGLE);
        mLabels.setLabels(records);

        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                // The selection is cleared right away so that no label stays highlighted after
                // returning from the info screen.
                mLabels.clearAllSelect();
                // The position matches records because setRecords calls setLabels again after
                // every reorder.
                String item = records.get(position);
                setRecords(records,item);
                startStationInfo(item);
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    mLabels.setVisibility(View.GONE);
                    searchClear.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    recordTv.setText("最佳匹配");
                    recordCleanIv.setVisibility(View.INVISIBLE);
                    searchStation(text);
                } else {
                    mLabels.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.INVISIBLE);
                    mListView.setVisibility(View.GONE);
                    recordTv.setText("历史记录");
                    recordCleanIv.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Fires on the IME send or done action, or on an Enter key-down. It returns false,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String trim = searchEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        searchStation(trim);
                    }
                }
                return false;
            }
        });
    }

    private void startStationInfo(String item) {
        Intent intent = new Intent(mContext, StationQueryInfoActivity.class);
        intent.putExtra("train",item);
        intent.putExtra("startName",stationName);
        startActivity(intent);
    }

    /**
     * A null body or a failed call clears the results list. A reply whose state is not "1" only
     * shows the server's msg and keeps the previous results on screen.
     */
    private void searchStation(String text) {
        RestfulService.getCommonServiceAPI().getStationSearchList(stationName, text).enqueue(new Callback<StationSearchBean>() {
            @Override
            public void onResponse(Call<StationSearchBean> call, Response<StationSearchBean> response) {
                StationSearchBean body = response.body();
                if (body == null) {
                    mSearchListAdapter.setDatas(null);
                    ToastUtil.showShort(mContext, "网络请求失败");
                    return;
                }
                if ("1".equals(body.getState())) {
                    List<StationSearchBean.ListBean> list = body.getList();
                    mSearchListAdapter.setDatas(list);
                } else {
                    ToastUtil.showShort(mContext,body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationSearchBean> call, Throwable t) {
                mSearchListAdapter.setDatas(null);
                ToastUtil.showShort(mContext, "网络请求失败");
            }
        });
    }

    @OnClick({R.id.activity_query_cancel, R.id.activity_query_search_clear, R.id.activity_query_record_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_query_cancel:
                finish();
                break;
            case R.id.activity_query_search_clear:
                searchEt.setText("");
                break;
            case R.id.activity_query_record_clean:
                // Clears the shown labels, the in-memory list the handlers use and the stored copy
                // together, so all three stay in step.
                mLabels.setLabels(null);
                clearRecords();
                break;
        }
    }

    private void clearRecords() {
        records.clear();
        SPUtils.setObject(mContext, "records", new ArrayList<String>());
    }

    /**
     * Returns an empty list when nothing is stored under "records", so callers never get null.
     */
    public ArrayList<String> getRecords() {
        ArrayList<String> object = (ArrayList<String>) SPUtils.getObject(mContext, "records", ArrayList.class);
        if (object == null) {
            object = new ArrayList<>();
        }
        return object;
    }

    /**
     * A null or empty item is ignored. Example: with records [A,B,C] and item C, the loop walks
     * the copy, finds C at index 2, removes it and reinserts it at 0, giving [C,A,B]. A new item
     * added to a full list of 10 first drops the oldest last entry, so the size never grows past
     * 10.
     */
    public void setRecords(ArrayList<String> records,String item) {
        if (!TextUtils.isEmpty(item)) {
            if (records.contains(item)) {
                ArrayList<String> temp = new ArrayList<>();
                temp.addAll(records);
                for (int i = 0; i < temp.size(); i++) {
                    String record = temp.get(i);
                    if (record.equals(item)) {
                        records.remove(i);
                        records.add(0,record);
                    }
                }
            } else {
                if (records.size() >= 10) {
                    records.remove(records.size()-1);
                }
                records.add(0,item);
            }
            mLabels.setLabels(records);
            SPUtils.setObject(mContext, "records", records);
        }
    }

    /**
     * Holds only train number strings, taken from the search results in setDatas.
     */
    class SearchListAdapter extends BaseAdapter {

        private ArrayList<String> datas = new ArrayList<>();
        private final LayoutInflater inflater;

        public SearchListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public String getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled: a new row gets its ViewHolder stored as the tag, and a reused row
            // gets it back from there.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_search_list,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            return convertView;
        }

        /**
         * Replaces the whole list. Passing null, as the failure paths do, leaves it empty, and
         * notifyDataSetChanged redraws the rows either way.
         */
        public void setDatas(List<StationSearchBean.ListBean> list) {
            datas.clear();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    datas.add(list.get(i).getTrainNo());
                }
            }
            notifyDataSetChanged();
        }

        /**
         * ButterKnife.bind fills tv from the row view, so the holder is ready as soon as it is
         * built.
         */
        class ViewHolder{
            @BindView(R.id.item_search_list_tv)
            TextView tv;

            public  ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
        }
    }

}
