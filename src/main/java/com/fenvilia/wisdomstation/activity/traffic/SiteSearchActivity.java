/*
 * Picks a start or destination point for a trip and returns its name and LatLonPoint to the caller
 * under "name" and "point". The screen shows either a persisted history list or live AMap input
 * tips: an empty field shows history, while typing queries tips asynchronously into searchList.
 * Choosing a tip or history entry moves it to the front of the history, saves the list under
 * KEY_NAME and returns it. Saved home and company points act as one-tap shortcuts; when one is
 * missing or being edited, CommonAddressActivity is opened and its result is stored and displayed.
 * init creates both adapters before it registers the watcher and click listeners that use them.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Point;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteSearchActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.tv_home_text)
    TextView tvHomeText;
    @BindView(R.id.tv_company_text)
    TextView tvCompanyText;
    @BindView(R.id.tv_edit_1)
    TextView tvEdit1;
    @BindView(R.id.tv_edit_2)
    TextView tvEdit2;
    /**
     * Cap on history entries; checkData trims the last one before a new tip is added at the front.
     */
    private final int MAX_SIZE = 10;
    /**
     * Most recent first; it backs historyAdapter and is written to preferences under KEY_NAME.
     */
    private ArrayList<Point> historyList = new ArrayList<>();
    private ArrayList<Tip> searchList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Preference key for the history, "goList" for a start point or "toList" for a destination, so
     * the two histories are kept apart.
     */
    private String KEY_NAME;
    private String locateCity;
    /**
     * Loaded from the "home" and "company" keys in init and replaced in onActivityResult; null
     * means not set, which changes what a tap on the text does.
     */
    private Point homePoint;
    private Point companyPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_search);
        ButterKnife.bind(this);
        init();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                lvSearch.setVisibility(View.GONE);
                // History comes back only when it has entries; otherwise both lists stay hidden.
                if (historyList.size() > 0) lvHistory.setVisibility(View.VISIBLE);
                else lvHistory.setVisibility(View.GONE);
            } else {
                InputtipsQuery inputTips = new InputtipsQuery(s.toString(), locateCity);
                inputTips.setCityLimit(false);
                Inputtips inputTip = new Inputtips(mContext, inputTips);
                final String keyword = s.toString();
                // Only tips for the text still in the field are shown.
                inputTip.setInputtipsListener((list, rCode) -> {
                    // For example, if a reply for "sh" arrives when the field already reads "sha",
                    // it is dropped.
                    if (keyword.equals(etInput.getText().toString())) InputtipsListener.onGetInputtips(list, rCode);
                });
                inputTip.requestInputtipsAsyn();
                // searchList still holds the previous reply's tips here, so they stay visible
                // until the new reply replaces them.
                lvHistory.setVisibility(View.GONE);
                if (searchList.size() > 0) lvSearch.setVisibility(View.VISIBLE);
                else lvSearch.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Drops tips without a coordinate, since both saving history and returning the result read
     * tip.getPoint().
     */
    private Inputtips.InputtipsListener InputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            searchList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPoint() != null) {
                    searchList.add(list.get(i));
                }
            }
            searchAdapter.notifyDataSetChanged();
            if (searchList.size() > 0) lvSearch.setVisibility(View.VISIBLE);
            else lvSearch.setVisibility(View.GONE);
        }
    };

    private void init() {
        // type 0 or a missing extra selects the start-point history and hint; any other value
        // selects the destination.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            KEY_NAME = "goList";
            etInput.setHint("请输入出发地");
        } else {
            KEY_NAME = "toList";
            etInput.setHint("请输入目的地");
        }
        locateCity = AppUtil.getLocateCity(mContext);
        List<Point> list = SPUtils.getObject(mContext, KEY_NAME, List.class);
        if (list != null) historyList.addAll(list);
        else lvHistory.setVisibility(View.INVISIBLE);
        searchAdapter = new SearchAdapter();
        lvSearch.setAdapter(searchAdapter);

        historyAdapter = new HistoryAdapter();
        lvHistory.setAdapter(historyAdapter);

        etInput.addTextChangedListener(watcher);

        lvSearch.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(onItemClickListener));
        // Both lists share one listener, which tells them apart by the parent's view id.
        lvHistory.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(onItemClickListener));

        homePoint = SPUtils.getObject(mContext, "home", Point.class);
        if (homePoint != null) {
            // Shown as district followed by name; the edit button appears only once a point
            // exists.
            tvHomeText.setText(homePoint.getDistrict() + homePoint.getName());
            tvEdit1.setVisibility(View.VISIBLE);
        }
        companyPoint = SPUtils.getObject(mContext, "company", Point.class);
        if (companyPoint != null) {
            tvCompanyText.setText(companyPoint.getDistrict() + companyPoint.getName());
            tvEdit2.setVisibility(View.VISIBLE);
        }
    }

    private void saveData(Tip tip) {
        // An entry with the same name is removed first so it moves to the front instead of
        // appearing twice; the loop breaks right after removing, because going on with a for-each
        // over a changed ArrayList throws ConcurrentModificationException.
        for (Point point : historyList) {
            if (tip.getName().equals(point.getName())) {
                historyList.remove(point);
                break;
            }
        }
        // The trim runs after the duplicate removal: with 10 entries and a duplicate, removal
        // leaves 9 and nothing more is cut; with 10 and no duplicate, index 9 is dropped, so
        // adding at the front gives 10 again.
        checkData();
        Point point = new Point(tip.getName(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getDistrict());
        historyList.add(0, point);
        SPUtils.setObject(mContext, KEY_NAME, historyList);
    }

    private void saveData(Point point) {
        // The point comes from historyList itself, so it is found and removed, and re-adding it at
        // index 0 keeps the size unchanged, so no trim is needed.
        historyList.remove(point);
        historyList.add(0, point);
        SPUtils.setObject(mContext, KEY_NAME, historyList);
    }

    private void checkData() {
        // Trims only at exactly MAX_SIZE entries, removing the last one at index 9.
        if (historyList.size() == MAX_SIZE) historyList.remove(MAX_SIZE - 1);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String name;
            LatLonPoint point;
            if (parent.getId() == R.id.lv_search) {
                Tip tip = searchList.get(position);
                // History is saved before returnData, since returnData finishes the activity.
                saveData(tip);
                name = tip.getName();
                point = tip.getPoint();
            } else {
                Point p = historyList.get(position);
                saveData(p);
                name = p.getName();
                point = p.getPoint();
            }
            returnData(name, point);
        }
    };

    class ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView tvName;
        @BindView(R.id.item_tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class SearchAdapter extends ArrayAdapter<Tip> {
        public SearchAdapter() {
            super(mContext, 0, searchList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = View.inflate(mContext, R.layout.item_site_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(getItem(position).getName());
            holder.tvAddress.setText(getItem(position).getDistrict());
            return convertView;
        }
    }

    class HistoryAdapter extends ArrayAdapter<Point> {
        public HistoryAdapter() {
            super(mContext, 0, historyList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = View.inflate(mContext, R.layout.item_site_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(getItem(position).getName());
            holder.tvAddress.setText(getItem(position).getDistrict());
            return convertView;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit_1, R.id.tv_edit_2, R.id.tv_home_text, R.id.tv_company_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_home_text:
                if (homePoint == null) {
                    // With no saved home, the tap opens the picker with type 0 and request code 0;
                    // onActivityResult maps code 0 to home and 1 to company.
                    startActivityForResult(new Intent(mContext, CommonAddressActivity.class).putExtra("type", 0), 0);
                } else {
                    // A saved point is returned to the caller at once, which ends this screen.
                    returnData(homePoint.getName(), homePoint.getPoint());
                }
                break;
            case R.id.tv_company_text:
                if (companyPoint == null) {
                    startActivityForResult(new Intent(mContext, CommonAddressActivity.class).putExtra("type", 1), 1);
                } else {
                    returnData(companyPoint.getName(), companyPoint.getPoint());
                }
                break;
            // The edit buttons always reopen the picker, even when a point is already saved.
            case R.id.tv_edit_1:
                startActivityForResult(new Intent(mContext, CommonAddressActivity.class).putExtra("type", 0), 0);
                break;
            case R.id.tv_edit_2:
                startActivityForResult(new Intent(mContext, CommonAddressActivity.class).putExtra("type", 1), 1);
                break;
        }
    }

    private void returnData(String name, LatLonPoint point) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        // The caller gets the location as a LatLonPoint, not as the app's Point type.
        intent.putExtra("point", point);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CommonAddressActivity sets RESULT_OK only after a row is tapped, always with a "point"
        // extra, so backing out of the picker changes nothing here.
        if (resultCode == RESULT_OK) {
            Point point = (Point) data.getSerializableExtra("point");
            switch (requestCode) {
                case 0:
                    homePoint = point;
                    tvHomeText.setText(homePoint.getDistrict() + homePoint.getName());
                    if (tvEdit1.getVisibility() != View.VISIBLE) tvEdit1.setVisibility(View.VISIBLE);
                    // Storing it under "home" lets init restore the shortcut next time.
                    SPUtils.setObject(mContext, "home", homePoint);
                    break;
                case 1:
                    companyPoint = point;
                    tvCompanyText.setText(companyPoint.getDistrict() + companyPoint.getName());
                    if (tvEdit2.getVisibility() != View.VISIBLE) tvEdit2.setVisibility(View.VISIBLE);
                    SPUtils.setObject(mContext, "company", companyPoint);
                    break;
            }
        }
    }
}
